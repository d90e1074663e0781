/*
 * Shows the images attached to one feedback item in a RecyclerView, one ImageView row per
 * FeedxiangBean.DataBean.ImgListBean. Each bind takes the image path at the position, logs it
 * under the tag impat and hands it to Glide, which loads it asynchronously into the row's
 * ImageView.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.util.Log;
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
import com.example.yimi_app_android.bean.FeedxiangBean;

import java.util.List;

public class FeedBackTheImageAdapter extends RecyclerView.Adapter<FeedBackTheImageAdapter.Holder> {
    private Context context;
    private List<FeedxiangBean.DataBean.ImgListBean> imgList;

    public FeedBackTheImageAdapter(Context context, List<FeedxiangBean.DataBean.ImgListBean> imgList) {
        this.context = context;
        this.imgList = imgList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.feedbtimage_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Describes a center crop followed by corners rounded with a 24-pixel radius, caching both
        // the source data and the transformed result on disk.
        RequestOptions requestOptions = new RequestOptions()
                // 防止图片拉伸
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(24)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        String imgPath = imgList.get(position).getImgPath();
        Log.i("impat",imgPath);
        // Glide ties the request to the context's lifecycle, and a new load into a recycled
        // ImageView replaces the earlier request on that view.
        Glide.with(context).load(imgPath).into(holder.image_feedbt);

    }

    @Override
    public int getItemCount() {
        // One row per image entry; an empty list shows nothing.
        return imgList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        ImageView image_feedbt;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_feedbt = itemView.findViewById(R.id.image_feedbt);
        }
    }
}
