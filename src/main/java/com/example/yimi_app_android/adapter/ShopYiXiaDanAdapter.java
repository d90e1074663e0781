/*
 * Renders the shipment entries of a logistics record as rows of status and time, one
 * placedanorder_layout row per entry. There is no special last row here: each bind just copies two
 * strings from the entry at that position.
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

public class ShopYiXiaDanAdapter extends RecyclerView.Adapter<ShopYiXiaDanAdapter.Holder> {
    private Context context;
    private List<LogisticsBean.DataBean.ShipmentsBean> shipmentsBeans;

    public ShopYiXiaDanAdapter(Context context, List<LogisticsBean.DataBean.ShipmentsBean> shipmentsBeans) {
        this.context = context;
        this.shipmentsBeans = shipmentsBeans;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
         View inflate =View.inflate(context, R.layout.placedanorder_layout, null);

        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        // Both texts are set on every bind, so a recycled holder always shows the current entry
        // instead of text left over from an earlier one.
        holder.text_placean_yick.setText(shipmentsBeans.get(i).getStatus());
        holder.text_placean_time.setText(shipmentsBeans.get(i).getTime());
    }

    @Override
    public int getItemCount() {
        return shipmentsBeans.size();
    }
     /**
      * The two text views are looked up once, when the row is created, so binding only sets text.
      */
     public class Holder extends RecyclerView.ViewHolder{
        private  TextView text_placean_yick, text_placean_time;
        public Holder(@NonNull View itemView) {
            super(itemView);
            text_placean_yick=itemView.findViewById(R.id.text_placean_yick);
            text_placean_time=itemView.findViewById(R.id.text_placean_time);
        }
    }
}
