/*
 * Shows a list of coupons, each with its amount and an expiry line. onCreateViewHolder inflates
 * the row, the Holder caches two text views, and onBindViewHolder formats the amount and expiry
 * date of the record at the given position. The list reference passed in is read directly on every
 * bind and count.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.BestVipTongBean;

import java.util.List;

public class MonthvipCouponAdapter extends RecyclerView.Adapter<MonthvipCouponAdapter.Holder> {

    private Context context;
    private List<BestVipTongBean.DataBean> list;

    public MonthvipCouponAdapter(Context context, List<BestVipTongBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, the top-level layout's parent-dependent attributes are not applied,
        // and RecyclerView gives the row default layout params.
        View view = View.inflate(context, R.layout.monthvip_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // Show only the integer part of the coupon amount
        String s=""+list.get(position).getCouponMoney();
        // The split takes a regular expression, so the dot is escaped to match a literal period.
        // For example, "15.0" splits into "15" and "0", and "15" is shown. Text with no dot comes
        // back whole as the only element.
        String[] ss = s.split("\\.");

        holder.text_mothvip_price.setText(""+ss[0]);
        // The expiry time is followed by a fixed suffix label.
        holder.text_mothvip_daoqtime.setText(list.get(position).getCouponExpireTime()+"到期");

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the amount and expiry text views for one coupon row.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView text_mothvip_price;
        TextView text_mothvip_daoqtime;

        public Holder(@NonNull View itemView) {
            super(itemView);

            text_mothvip_price=(TextView)itemView.findViewById(R.id.text_mothvip_price);
            text_mothvip_daoqtime=(TextView)itemView.findViewById(R.id.text_mothvip_daoqtime);
        }
    }
}
