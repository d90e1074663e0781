/*
 * Binds a list of interaction records to RecyclerView rows. Each row shows an avatar that Glide
 * loads center-cropped with rounded corners, a headline chosen by the record's type, a message
 * text and a creation time. The adapter keeps the caller's list itself, so both the item count and
 * binding read that list live.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.TheInteractiveBean;

import java.util.List;

public class TheInteractiveAdapter extends RecyclerView.Adapter<TheInteractiveAdapter.Holder> {

    private Context context;
    private List<TheInteractiveBean.DataBean> list;
    public TheInteractiveAdapter(Context context, List<TheInteractiveBean.DataBean> list) {

        this.context=context;
        this.list=list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root layout params of the row layout are not
        // resolved against the RecyclerView.
        View view=View.inflate(context, R.layout.theinteractiveada_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Center crop runs before rounding, so the 14-pixel corners are cut on the final cropped
        // bitmap rather than on one that is cropped afterwards.
        MultiTransformation multiTransformation = new MultiTransformation(
                new CenterCrop(),    //将图片进行中心裁剪
                new RoundedCorners(14)  //圆角度数
        );
        // ALL keeps both the source and the transformed image on disk, so rebinding a recycled row
        // can be served from cache.
        RequestOptions requestOptions=new RequestOptions().transform(multiTransformation)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(list.get(position).getHeadPhoto()).apply(requestOptions).into(holder.image_theinada_toux);
        // Type 1 shows the shopping icon with a "left you a message" headline, and type 2 hides it
        // with "followed you". Any other type sets neither, so a recycled holder keeps the icon
        // visibility and headline from its previous binding.
        if (list.get(position).getType()==1){
            holder.image_shopping.setVisibility(View.VISIBLE);
            holder.text_the_main.setText(list.get(position).getClientNo()+"   给您留言了");
        }else  if (list.get(position).getType()==2){
            holder.image_shopping.setVisibility(View.GONE);
            holder.text_the_main.setText(list.get(position).getClientNo()+"   关注了您");
        }
        holder.text_the_child.setText(list.get(position).getProductMessage());
        // Appending an empty string turns the creation time into text whatever its type; a null
        // object shows as "null".
        holder.text_the_time.setText(list.get(position).getCreateTime()+"");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ImageView image_theinada_toux,image_shopping;
        private TextView text_the_child,text_the_main,text_the_time;

        public Holder(View itemView) {
            super(itemView);
            image_theinada_toux = itemView.findViewById(R.id.image_theinada_toux);
            image_shopping = itemView.findViewById(R.id.image_shopping);
            text_the_child = itemView.findViewById(R.id.text_the_child);
            text_the_main = itemView.findViewById(R.id.text_the_main);
            text_the_time = itemView.findViewById(R.id.text_the_time);
        }
    }
}
