/*
 * Shows one image per banner entry. Each row inflates shophuod_layout, and Glide loads the entry's
 * image URL into the row's ImageView. The list is held by reference, so its size at each call
 * decides how many rows exist.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.BannerListBean;

import java.util.List;

public class ShopHuoDongAdapter extends RecyclerView.Adapter<ShopHuoDongAdapter.Holder> {
    private Context context;
    private List<BannerListBean.DataBean> list;

    public ShopHuoDongAdapter(Context context, List<BannerListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = View.inflate(context, R.layout.shophuod_layout, null);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        // Glide ties the request to the adapter's context. Loading into a reused ImageView
        // replaces any earlier request for that view, so a recycled row doesn't end up showing the
        // previous banner.
        Glide.with(context).load(list.get(i).getImgUrl()).into(holder.image_shop_hd);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        ImageView image_shop_hd;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_shop_hd=itemView.findViewById(R.id.image_shop_hd);
        }
    }
}
