/*
 * Shows banner images in a scrolling list, loading each item's image URL with Glide. Item count
 * follows the list given at construction. Each bind starts a new Glide request into the row's
 * image view, and that request takes the place of any earlier request on that recycled view.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.BannerListBean;

import java.util.List;

public class HdHuaDongAdapter extends RecyclerView.Adapter<HdHuaDongAdapter.Holder> {

    private Context context;
    private List<BannerListBean.DataBean> list;

    public HdHuaDongAdapter(Context context, List<BannerListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent and attached by RecyclerView later.
        View view = View.inflate(context, R.layout.hdhuadong_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HdHuaDongAdapter.Holder holder, int position) {
        String bitmap = list.get(position).getImgUrl();
        // The image is first center-cropped to fill the view, then its corners are rounded with a
        // 14-pixel radius. DiskCacheStrategy.ALL keeps both the downloaded source and the
        // transformed result on disk, so a rebind can skip the network and the transformation.
        RequestOptions options = new RequestOptions().transform(new MultiTransformation<Bitmap>(
            new CenterCrop(), new RoundedCorners(14))
        ).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
            .load(bitmap)
            .apply(options)
            .into(holder.image_hdhuadong);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        ImageView image_hdhuadong;
        public Holder(@NonNull View itemView) {
            super(itemView);
            // The view is looked up once per holder, so every later bind reuses the same
            // reference.
            image_hdhuadong = (ImageView) itemView.findViewById(R.id.image_hdhuadong);
        }
    }
}
