/*
 * Shows order-tracking entries as rows of status text and time, using one querylog_layout row per
 * entry. The adapter keeps the caller's list, not a copy, and reads it on every bind and count, so
 * the caller changes that same list and then notifies. The last row swaps which of two marker
 * views is visible, so the end of the list is drawn differently from the entries above it.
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

public class ShopChuLiAdapter extends RecyclerView.Adapter<ShopChuLiAdapter.Holder> {
    private Context context;
    private List<LogisticsBean.DataBean.PlaceAnOrderBean> list;

    public ShopChuLiAdapter(Context context, List<LogisticsBean.DataBean.PlaceAnOrderBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With a null parent, the layout_width and layout_height of the XML root aren't applied,
        // and RecyclerView gives the row its own default layout params.
        View inflate = View.inflate(context, R.layout.querylog_layout, null);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        holder.text_logis_yick.setText(list.get(i).getStatus());
        holder.text_chuk_time.setText(list.get(i).getTime());
        // With three entries, positions 0 and 1 show view_f and hide view_lwsdf, and position 2
        // (size-1) does the reverse. Both branches set both views because holders are reused, so a
        // holder that last showed the final row is reset when it binds another entry.
        if (i==list.size()-1){
            holder.view_f.setVisibility(View.GONE);
            holder.view_lwsdf.setVisibility(View.VISIBLE);
        }else{
            holder.view_f.setVisibility(View.VISIBLE);
            holder.view_lwsdf.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        TextView text_logis_yick;
        TextView text_chuk_time;
        View view_f;
        View view_lwsdf;
        public Holder(@NonNull View itemView) {
            super(itemView);
            text_logis_yick=itemView.findViewById(R.id.text_logis_yick);
            text_chuk_time=itemView.findViewById(R.id.text_chuk_time);
            view_f=itemView.findViewById(R.id.view_f);
            view_lwsdf=itemView.findViewById(R.id.view_lwsdf);
        }
    }
}
