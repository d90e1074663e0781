/*
 * Shows a list of channel cost entries in a RecyclerView, one row per entry, with the entry's
 * SurName as the label and its Money value as a CN￥ price. onCreateViewHolder inflates the row
 * layout, the Holder looks up the two text views once, and onBindViewHolder fills them from the
 * list given to the constructor.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.SearchChannelBean;

import java.util.List;

//增值服务费用选择页面适配器
public class AmountCostListAdapter extends RecyclerView.Adapter<AmountCostListAdapter.Holder> {
    private Context context;
    /**
     * Kept by reference, not copied, and getItemCount reads its size, so whoever changes this list
     * must notify the adapter.
     */
    private List<SearchChannelBean.ChannelListBean.ChannelCostListBean> zengzhi_name_list;

    public AmountCostListAdapter(Context context, List<SearchChannelBean.ChannelListBean.ChannelCostListBean> zengzhi_name_list) {
        this.context=context;
        this.zengzhi_name_list=zengzhi_name_list;
    }
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the row root's layout params are not resolved against the
        // RecyclerView.
        View view=View.inflate(context, R.layout.amountofdetail_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.text_atode_name.setText(zengzhi_name_list.get(position).getSurName());
        // Plain concatenation with no formatting, so the price shows in the value's own string
        // form; for example, 12.5 becomes CN￥12.5.
        holder.text_atode_price.setText("CN"+"￥"+zengzhi_name_list.get(position).getMoney());

    }

    @Override
    public int getItemCount() {
        return zengzhi_name_list.size();
    }

    public class Holder extends RecyclerView.ViewHolder{
        private TextView text_atode_name;
        private TextView text_atode_price;
        public Holder(@NonNull View view) {
            super(view);
            text_atode_name=view.findViewById(R.id.text_atode_name);
            text_atode_price=view.findViewById(R.id.text_atode_price);

        }
    }
}
