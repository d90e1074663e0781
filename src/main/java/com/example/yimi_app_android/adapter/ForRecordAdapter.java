/*
 * Shows exchange-record rows in a RecyclerView from ForRecordBean.DataBean entries. Binding picks
 * one of two icons from the product type and writes the remark, creation time, id and point cost
 * into four text views. Rows have no click handling, so the list is display only.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.ForRecordBean;

import java.util.List;

//兑换记录
public class ForRecordAdapter extends RecyclerView.Adapter<ForRecordAdapter.Holder> {
    private Context context;
    private List<ForRecordBean.DataBean> list;

    public ForRecordAdapter(Context context, List<ForRecordBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with a null root, so the parent's layout parameters are not applied
        // to it here.
        View view = View.inflate(context, R.layout.for_record_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Product type 1 shows image_forrecord_shop and 2 shows image_forrecord_quan. Any other
        // value leaves both icons as they were from the row's previous bind.
        int productType = list.get(position).getProductType();
        if(productType==1){
            holder.image_forrecord_shop.setVisibility(View.VISIBLE);
            holder.image_forrecord_quan.setVisibility(View.GONE);
        }else if(productType==2){
            holder.image_forrecord_shop.setVisibility(View.GONE);
            holder.image_forrecord_quan.setVisibility(View.VISIBLE);
        }
        holder.text_forrecord_name.setText(list.get(position).getRemark());
        holder.text_forrecord_time.setText(list.get(position).getCreateTime());
        // The id follows the fixed label, so id 1024 shows as "订单编号：1024".
        holder.text_forrecord_serial_number.setText("订单编号："+list.get(position).getId());
        // The cost always gets a leading minus: payPoint 50 shows as "-50", and a value that is
        // already negative would show two signs, as in "--50".
        holder.text_forrecord_num.setText("-"+list.get(position).getPayPoint());

    }

    @Override
    public int getItemCount() {
        // Row count equals the list size, and the list is the caller's own, held by reference.
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ImageView image_forrecord_shop, image_forrecord_quan;
        private TextView text_forrecord_name, text_forrecord_time, text_forrecord_serial_number, text_forrecord_num;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_forrecord_shop = itemView.findViewById(R.id.image_forrecord_shop);
            image_forrecord_quan = itemView.findViewById(R.id.image_forrecord_quan);
            text_forrecord_name = itemView.findViewById(R.id.text_forrecord_name);
            text_forrecord_time = itemView.findViewById(R.id.text_forrecord_time);
            text_forrecord_serial_number = itemView.findViewById(R.id.text_forrecord_serial_number);
            text_forrecord_num = itemView.findViewById(R.id.text_forrecord_num);
        }
    }
}
