/*
 * Shows a post's attached products as rows with a rounded, center-cropped image, the product name
 * and its price. It has no click handling and reads the caller's list by position.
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
import com.example.yimi_app_android.bean.CommunityClientBean;

import java.util.List;

public class GoodsPostAdapter extends RecyclerView.Adapter<GoodsPostAdapter.Holder> {
    private Context context;
    private List<CommunityClientBean.DataBean.ProductListBean> list;

    public GoodsPostAdapter(Context context, List<CommunityClientBean.DataBean.ProductListBean> list) {
        this.context=context;
        this.list=list;

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root's layout params are not resolved against the
        // RecyclerView.
        View view=View.inflate(context,R.layout.goods_post_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Built on every bind. CenterCrop runs before RoundedCorners(7), so the 7-pixel corners
        // are cut from the already-cropped bitmap. DiskCacheStrategy.ALL caches both the source
        // and the transformed result.
        RequestOptions options
                = new RequestOptions()
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(7)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(list.get(position).getProductMainImg()).apply(options).into(holder.image_goodspost);
        holder.text_goodspost_name_chl.setText(list.get(position).getProductName());
        // Concatenation makes the price a String; an int passed straight to setText would be taken
        // as a string resource id.
        holder.text_goodspost_price_chl.setText(""+list.get(position).getProductPrice());
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, and the list must be non-null.
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        ImageView image_goodspost;
        TextView text_goodspost_name_chl,text_goodspost_price_chl;
        public Holder(@NonNull View itemView) {
            super(itemView);
            image_goodspost=itemView.findViewById(R.id.image_goodspost);
        text_goodspost_name_chl=itemView.findViewById(R.id.text_goodspost_name_chl);
        text_goodspost_price_chl=itemView.findViewById(R.id.text_goodspost_price_chl);
        }
    }
}
