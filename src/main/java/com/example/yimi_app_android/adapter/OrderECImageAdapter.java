/*
 * Shows evaluation images from OrderEvaluationBean.DataBean.ImgListBean entries, one row per
 * entry. Each entry's image path is loaded with Glide into the row's ImageView, center-cropped and
 * given rounded corners. The rows have no click handling.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.OrderEvaluationBean;

import java.util.List;

public class OrderECImageAdapter extends RecyclerView.Adapter<OrderECImageAdapter.Holder>
{
    private Context context;
    private List<OrderEvaluationBean.DataBean.ImgListBean> list;
    public OrderECImageAdapter(Context context, List<OrderEvaluationBean.DataBean.ImgListBean> list) {
        this.context = context;
        this.list = list;
    }
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View viewDocument = View.inflate(context, R.layout.order_image_layout, null);
        return new Holder(viewDocument);
    }
    public void onBindViewHolder(final Holder holder, int position)
    {
        // The path is handed to Glide as given; Glide decides how to fetch it from its form.
        String imgurl = list.get(position).getImgPath();
        // 设置glide加载圆角图片
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(7)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide ties the request to the context's lifecycle and replaces any earlier request into
        // the same ImageView when the holder is reused.
        Glide.with(context).load(imgurl).apply(options).into(holder.image_oil);
    }

    @Override
    public int getItemCount()
    {
        return list.size();
    }
    public class Holder extends RecyclerView.ViewHolder
    {
        ImageView image_oil;
        public Holder(View itemView)
        {
            super(itemView);
            image_oil = (ImageView) itemView.findViewById(R.id.image_oil);
        }
    }

}
