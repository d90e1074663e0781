/*
 * Shows a list of entries, each with a main title, a subtitle and an image loaded by Glide.
 * onCreateViewHolder inflates the row and the Holder caches three views. onBindViewHolder reads
 * the record at that position and fills the views. The list reference passed in is the one read on
 * every bind and size query.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.MesnotsBean;

import java.util.List;

public class MesnotsAdapter extends RecyclerView.Adapter<MesnotsAdapter.Holder> {

    private Context context;

    private List<MesnotsBean.DataBean> list;

    public MesnotsAdapter(Context context, List<MesnotsBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        // With a null root, the attributes on the layout's top-level element that depend on a
        // parent are not applied. RecyclerView gives the row default layout params when it adds
        // it.
        View view = View.inflate(context, R.layout.mesnots_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {

        holder.text_main_heading.setText(list.get(position).getMainTitle());
        holder.text_subtitle.setText(list.get(position).getSecondTitle());

        // CenterCrop runs first so the image fills the view, then RoundedCorners rounds the
        // cropped result with a radius of 7 pixels. DiskCacheStrategy.ALL stores both the source
        // and the transformed image on disk.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(7)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide ties the request to the target view, so when a recycled view is bound again its
        // earlier load is replaced.
        Glide.with(context).load(list.get(position).getImgPath()).apply(options).into(holder.image_mesnots);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's two text views and image view, found once when the holder is created.
     */
    public class Holder extends RecyclerView.ViewHolder {

        TextView text_main_heading;
        TextView text_subtitle;
        ImageView image_mesnots;



        public Holder(@NonNull View itemView) {
            super(itemView);

            text_main_heading=(TextView)itemView.findViewById(R.id.text_main_heading);
            text_subtitle=(TextView)itemView.findViewById(R.id.text_subtitle);
            image_mesnots=(ImageView)itemView.findViewById(R.id.image_mesnots);
        }
    }
}
