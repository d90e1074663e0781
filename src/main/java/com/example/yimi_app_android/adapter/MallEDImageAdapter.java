/*
 * Shows a list of image URLs, one ImageView per row. Glide loads each image, crops it to fill the
 * view and rounds its corners.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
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

import java.util.List;

public class MallEDImageAdapter extends RecyclerView.Adapter<MallEDImageAdapter.Holder> {

    private Context context;
    private List<String> list;

    public MallEDImageAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=View.inflate(context,R.layout.mell_image_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        String url = list.get(position);
        // CenterCrop runs before RoundedCorners inside MultiTransformation, so the corners are cut
        // on the already cropped bitmap; 7 is the corner radius in pixels. DiskCacheStrategy.ALL
        // keeps both the source image and the transformed result on disk.
        RequestOptions options = new RequestOptions().transform(new MultiTransformation(
                        new CenterCrop(),
                        new RoundedCorners(7)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide ties the request to the adapter's context; loading into a recycled ImageView
        // replaces that view's earlier request, so a scrolled row cannot show the previous URL's
        // image.
        Glide.with(context).load(url).apply(options).into(holder.image_med);
    }

    @Override
    public int getItemCount() {
        // One image per URL; an empty list shows nothing.
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder{
        ImageView image_med;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_med = itemView.findViewById(R.id.image_med);
        }
    }
}
