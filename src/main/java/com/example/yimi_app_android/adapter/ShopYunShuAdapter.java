/*
 * Shows the in-transit entries of a logistics record, one row per entry with its status and time.
 * It reuses querylog_layout from the order-tracking adapter but binds only the two text views. It
 * never touches view_f or view_lwsdf, so those keep the visibility given in the layout.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.LogisticsBean;

import java.util.List;

public class ShopYunShuAdapter extends RecyclerView.Adapter<ShopYunShuAdapter.Holder> {
    private Context context;
    private List<LogisticsBean.DataBean.TransitBean> dataBeans;

    public ShopYunShuAdapter(Context context, List<LogisticsBean.DataBean.TransitBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate =View.inflate(context, R.layout.querylog_layout, null);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        holder.text_logis_yick.setText(dataBeans.get(i).getStatus());
        holder.text_chuk_time.setText(dataBeans.get(i).getTime());
    }

    @Override
    public int getItemCount() {
        // The size is read on each call, so an empty list yields no rows, and a list that grows
        // shows the extra entries after the next notify.
        return dataBeans.size();
    }

    public  class Holder extends RecyclerView.ViewHolder{
        TextView text_logis_yick;
        TextView text_chuk_time;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_logis_yick=itemView.findViewById(R.id.text_logis_yick);
            text_chuk_time=itemView.findViewById(R.id.text_chuk_time);

        }
    }
}
