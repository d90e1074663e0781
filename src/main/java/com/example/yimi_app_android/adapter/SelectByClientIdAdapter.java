/*
 * Shows a list of client addresses, one row per SelectclientIdBean.DataBean: contact, phone,
 * province joined to address, client number and code type, with a checkbox ticked when
 * getIsdefaultAddress() is 1. Each row has four click targets: the checkbox, lin_sele_bj,
 * lin_sele_sc and the whole row. Each target forwards the row position and the tapped view to its
 * own listener, which the owning screen must register through that listener's setter before the
 * view can be tapped. The adapter only reports clicks; changing the data and refreshing the list
 * are left to those listeners. Its DefaultAddressContact.IView callbacks are empty.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.SelectclientIdBean;
import com.example.yimi_app_android.mvp.icontact.DefaultAddressContact;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;

import java.util.List;

public class SelectByClientIdAdapter extends RecyclerView.Adapter<SelectByClientIdAdapter.Holder> implements DefaultAddressContact.IView {
    private Context context;
    /**
     * Held by reference as passed; getItemCount and every bind read it directly.
     */
    private List<SelectclientIdBean.DataBean> select_list;
    /**
     * Each of these four listeners is null until its setter runs, so a tap on the matching view
     * before that throws a NullPointerException.
     */
    protected SelectByClientIdAdapter.OnCheckItemClickListener mCheckItemClickListener;
    protected OndeleteItemClickListener ondeleteItemClickListener;
    protected OnItemClickListener onItemClickListener;
    protected OnCompileClickListener onCompileClickListener;
    private boolean onbind = false;


    public SelectByClientIdAdapter(Context context, List<SelectclientIdBean.DataBean> select_list) {
        this.context = context;
        this.select_list = select_list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = View.inflate(context, R.layout.selectclient_layout, null);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        final String token = Util.getToken(context);
        String contact = select_list.get(position).getContact();
        String phone = select_list.get(position).getPhone();
        String address = select_list.get(position).getAddress();
        String clientNo = select_list.get(position).getClientNo();
        String codeType = select_list.get(position).getCodeType() + "";
        String province = select_list.get(position).getProvince();
        holder.text_sele_name.setText(contact);
        holder.text_sele_num.setText(phone);
        holder.text_sele_xxdz.setText(province + address);
        holder.text_sele_hyh.setText(clientNo);
        holder.text_codeType.setText(codeType);
        final String id = select_list.get(position).getId();
        // Every bind overwrites the "idaa" entry, so it holds the id of whichever row was bound
        // last, which follows scrolling rather than any tap.
        SpUtils.getInstance(context).setString("idaa", id + "");
        int isdefaultAddress = select_list.get(position).getIsdefaultAddress();
        String isdefault = String.valueOf(isdefaultAddress);
        Log.i("isdefaultAddressss", isdefault + "");
        // Comparing the string form against "1" is the same as testing the int for 1, so 0 or 2
        // leaves the box unticked. Both branches set the state because a recycled holder keeps the
        // previous row's tick.
        if (isdefault.equals("1")) {
            holder.checkbox_secc.setChecked(true);
        } else {
            holder.checkbox_secc.setChecked(false);
        }


        // A CheckBox toggles its own tick before this listener runs, so the shown state can differ
        // from the data until the row is bound again; the listener gets only the position to act
        // on.
        holder.checkbox_secc.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                mCheckItemClickListener.onCheckItemClick(position, v);


            }
        });


        // lin_sele_bj goes to the OnCompileClickListener and lin_sele_sc to the
        // OndeleteItemClickListener; these listeners sit on the layouts, not on image_compile or
        // image_dele.
        holder.lin_sele_bj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCompileClickListener.onCheckItemClick(position, v);

            }
        });

        holder.lin_sele_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ondeleteItemClickListener.onCheckItemClick(position, v);

            }
        });
        // The whole-row listener only gets taps outside the checkbox and the two layouts, because
        // those views have their own click listeners and take the touch.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onCheckItemClick(position, v);

            }
        });
    }

    @Override
    public int getItemCount() {
        return select_list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private TextView text_sele_name, text_sele_num, text_sele_xxdz, text_sele_hyh, text_codeType;
        private ImageView image_compile, image_dele;
        private CheckBox checkbox_secc;
        private LinearLayout lin_sele_bj, lin_sele_sc;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_sele_name = itemView.findViewById(R.id.text_sele_name);
            text_codeType = itemView.findViewById(R.id.text_codeType);
            text_sele_num = itemView.findViewById(R.id.text_sele_num);
            text_sele_xxdz = itemView.findViewById(R.id.text_sele_xxdz);
            checkbox_secc = itemView.findViewById(R.id.checkbox_secc);
            image_compile = itemView.findViewById(R.id.image_compile);
            image_dele = itemView.findViewById(R.id.image_dele);
            text_sele_hyh = itemView.findViewById(R.id.text_sele_hyh);
            lin_sele_bj = itemView.findViewById(R.id.lin_sele_bj);
            lin_sele_sc = itemView.findViewById(R.id.lin_sele_sc);

        }
    }


    /**
     * All four listener interfaces share the same signature, position then view, so they differ
     * only in which view triggers them.
     */
    public interface OnCheckItemClickListener {
        void onCheckItemClick(int position, View view);
    }

    public void setOnCheckClickListener(SelectByClientIdAdapter.OnCheckItemClickListener mCheckItemClickListener) {
        this.mCheckItemClickListener = mCheckItemClickListener;

    }

    public interface OndeleteItemClickListener {
        void onCheckItemClick(int position, View view);
    }

    public void setOndeleteClickListener(SelectByClientIdAdapter.OndeleteItemClickListener ondeleteItemClickListener) {

        this.ondeleteItemClickListener = ondeleteItemClickListener;
    }

    public interface OnItemClickListener {
        void onCheckItemClick(int position, View view);
    }

    public void setItemClickListener(SelectByClientIdAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnCompileClickListener {
        void onCheckItemClick(int position, View view);
    }

    public void setCompileClickListener(SelectByClientIdAdapter.OnCompileClickListener onCompileClickListener) {
        this.onCompileClickListener = onCompileClickListener;

    }


    /**
     * Empty: the adapter meets the DefaultAddressContact.IView contract but does nothing on
     * success or error.
     */
    @Override
    public void setDefaultAddressSuccess(String bean) {

    }

    @Override
    public void setDefaultAddressError(String message) {

    }

}
