/*
 * Lists the extra charges of an order, one row each with the cost name and a price prefixed by
 * "CN￥". Rows are read straight from the list passed to the constructor.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.OrdersIdBean;

import java.util.List;

public class TheOrderDetailsAdapter extends RecyclerView.Adapter<TheOrderDetailsAdapter.Holder> {
    private Context context;
    private List<OrdersIdBean.DataBean.AppendListBean> list;

    public TheOrderDetailsAdapter(Context context, List<OrdersIdBean.DataBean.AppendListBean> list) {
        this.context = context;
        this.list = list;
    }
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=View.inflate(context, R.layout.shipp_detlayout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {

        // Concatenating an empty string makes the name text, so a null name is shown as "null".
        holder.text_shippd_name.setText(list.get(position).getCostName()+"");
        // The currency prefix is joined directly to the value, for example a cost of 12 shows as
        // "CN￥12".
        holder.text_shippd_price.setText("CN￥"+list.get(position).getCost());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView text_shippd_name,text_shippd_price;


        public Holder(View itemView) {
            super(itemView);
            text_shippd_name = itemView.findViewById(R.id.text_shippd_name);
            text_shippd_price = itemView.findViewById(R.id.text_shippd_price);

        }
    }

}
