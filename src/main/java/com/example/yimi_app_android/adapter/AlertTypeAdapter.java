/*
 * Shows product-type entries as rows with a name, a value and a checkbox, and separates two kinds
 * of tap. A row tap goes to the listener set through OnonChetyListener; a checkbox tap goes to the
 * one set through OnitemChetyListener. The two interfaces declare the same method, but as distinct
 * types they let the caller handle each kind of tap differently.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.DectBean;

import java.util.List;

public class AlertTypeAdapter extends RecyclerView.Adapter<AlertTypeAdapter.Holder> {

    private Context context;
    private List<DectBean.DataBean.OrderProductTypeBean> list;

    private OntyCheClick onCheytClick;
    public void OnonChetyListener(OntyCheClick onCheytClick){
        this.onCheytClick=onCheytClick;
    }

    private OnitemCheClick onitemCheytClick;
    public void OnitemChetyListener(OnitemCheClick onitemCheytClick){
        this.onitemCheytClick=onitemCheytClick;
    }

    public AlertTypeAdapter(Context context, List<DectBean.DataBean.OrderProductTypeBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.alerttype_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text_type.setText(list.get(position).getDataName());
        holder.text_type_id.setText(""+list.get(position).getDataValue());
        // Read from the bean on each bind so recycled rows show the right state. A checkbox tap
        // changes only the view until a listener updates the bean.
        holder.check_pt_spd.setChecked(list.get(position).ischeck());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Row taps and checkbox taps each need their own registered listener, since
                // neither call checks for null.
                onCheytClick.setOnCheClickCou(view,position);
            }
        });

        holder.check_pt_spd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fires for the checkbox only; the checkbox handles the tap before it can reach
                // the row listener.
                onitemCheytClick.setOnCheClickCou(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView text_type;
        TextView text_type_id;
        CheckBox check_pt_spd;

        public Holder(View view) {
            super(view);
            text_type = view.findViewById(R.id.text_type);
            text_type_id = view.findViewById(R.id.text_type_id);
            check_pt_spd = view.findViewById(R.id.check_pt_spd);
        }
    }

    public interface OnitemCheClick{
        void setOnCheClickCou(View view, int pos);
    }

    public interface OntyCheClick{
        void setOnCheClickCou(View view, int pos);
    }
}
