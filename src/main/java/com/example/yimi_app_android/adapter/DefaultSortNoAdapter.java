/*
 * Lists the channels from PaixunotBean's TypeNotAllowedChannelListBean list. Each row shows the
 * channel name and its logo, which Glide loads and which is covered by a translucent dark filter
 * so the rows appear greyed out.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.PaixunotBean;

import java.util.List;

public class DefaultSortNoAdapter extends RecyclerView.Adapter<DefaultSortNoAdapter.Holder>{

    private Context context;
    private List<PaixunotBean.TypeNotAllowedChannelListBean> typeNot_list;

    public DefaultSortNoAdapter(Context context, List<PaixunotBean.TypeNotAllowedChannelListBean> typeNot_list) {
        this.context = context;
        this.typeNot_list = typeNot_list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated without a parent, so RecyclerView supplies the row's layout parameters when
        // attaching it.
        View view = View.inflate(context,R.layout.nodefaultadapter_layout,null);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {


        // Glide loads asynchronously and cancels any earlier request on this ImageView, so a
        // recycled row shows only the logo of its current channel.
        Glide.with(context).load(typeNot_list.get(position).getChannelLogo()).into(holder.image_nospecial);

        holder.text_noqdname.setText(typeNot_list.get(position).getName());

        // "#99000000" is black with alpha 0x99, about 60% opaque. setColorFilter with a plain
        // color uses SRC_ATOP, so the dark layer covers only the logo's drawn pixels. The filter
        // sits on the ImageView, so it also applies to a logo that Glide delivers after the bind.
        holder.image_nospecial.setColorFilter(Color.parseColor("#99000000"));


    }

    @Override
    public int getItemCount() {
        // Row count follows the list passed to the constructor, which the adapter reads by
        // reference.
        return typeNot_list.size();
    }


    public class Holder extends RecyclerView.ViewHolder {


        private final ImageView image_nospecial;
        private final TextView text_noqdname;

        public Holder(View view) {
            super(view);
            image_nospecial = view.findViewById(R.id.image_nospecial);
            text_noqdname = view.findViewById(R.id.text_noqdname);

        }
    }

}
