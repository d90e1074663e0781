/*
 * Binds a list of delivery-address beans to rows that show contact name, phone number and labelled
 * address, plus a checkbox that reflects whether the entry is the default. The hosting screen
 * registers two separate callbacks. OnAddListClickLinster sets the one for a tap on the whole row,
 * and setOnCheckAddClickListener sets the one for a tap on the checkbox. Each callback receives
 * the clicked view and the row position.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.AddListBean;
import com.example.yimi_app_android.units.Util;

import java.util.List;

public class AddListAdapter extends RecyclerView.Adapter<AddListAdapter.Holder>{

    private Context context;
    private List<AddListBean.HouseAddBean> list;
    /**
     * Holds only the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    private View view;

    private OnAddListClick onAddListClick;
    /**
     * The row-tap callback is invoked without a null check, so it must be set before any row can
     * be tapped.
     */
    public void OnAddListClickLinster(OnAddListClick onAddListClick){
        this.onAddListClick=onAddListClick;
    }

    public AddListAdapter(Context context, List<AddListBean.HouseAddBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = View.inflate(context, R.layout.add_list_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        // Both branches are needed because holders are recycled: without the else, a row reused
        // from a default entry would stay checked. Only a value of exactly 1 counts as default.
        if (list.get(position).getIsDefault() == 1){
            holder.checkbox_addlst_secc.setChecked(true);
        }else {
            holder.checkbox_addlst_secc.setChecked(false);
        }
        Util.getToken(context);
        list.get(position).getId();
        list.get(position).getTy();
        holder.text_addlst_name.setText(list.get(position).getPerson());
        holder.text_addlst_num.setText(list.get(position).getPhone());
        // A fixed label is prepended, so an address "X" shows as the label followed by X.
        holder.text_addlst_xxdz.setText("收货地址："+list.get(position).getAdd());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAddListClick.setAddListClick(view,position);
            }
        });
        holder.checkbox_addlst_secc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter never changes the bean's default flag itself, so this listener must
                // update the data for the new state to survive a rebind.
                mCheckAddItemClickListener.onCheckAddItemClick(position,view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public class Holder extends RecyclerView.ViewHolder {
        TextView text_addlst_name;
        TextView text_addlst_num;
        TextView text_addlst_xxdz;
        TextView text_shezaddress;
        CheckBox checkbox_addlst_secc;
        LinearLayout lin_addlst_sc,lin_addlst_bj;
        TextView text_addlst_hyh;

        public Holder(View view) {
            super(view);

            text_addlst_name = view.findViewById(R.id.text_addlst_name);
            text_addlst_num = view.findViewById(R.id.text_addlst_num);
            text_addlst_xxdz = view.findViewById(R.id.text_addlst_xxdz);

            text_shezaddress = view.findViewById(R.id.text_shezaddress);
            checkbox_addlst_secc = view.findViewById(R.id.checkbox_addlst_secc);
        }
    }
    public interface OnAddListClick{

        void setAddListClick(View view,int position);
    }

    protected OnCheckAddItemClickListener mCheckAddItemClickListener;

    //设置接口监听
    public void setOnCheckAddClickListener(OnCheckAddItemClickListener mCheckAddItemClickListener) {
        this.mCheckAddItemClickListener = mCheckAddItemClickListener;
    }

    //复选框接口函数
    public interface OnCheckAddItemClickListener {
        void onCheckAddItemClick(int position,View view);
    }
}
