/*
 * Binds product cards showing name, main image and price. Each image is sized to half the screen
 * width minus a fixed spacing, so two cards fit across the screen. Images are loaded by Glide with
 * a centre crop, then 7-pixel rounded corners, and cached on disk. The holder looks up every card
 * view once, and onBindViewHolder fills the name, price and image for the current position.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.SearchproductListByICIdBean;
import com.example.yimi_app_android.units.ScreenUtil;

import java.util.List;

public class ComHomeLayAdapter extends RecyclerView.Adapter<ComHomeLayAdapter.Holder> {

    private Context context;
    private  List<SearchproductListByICIdBean.DataBean> list;

    public ComHomeLayAdapter(Context context,List<SearchproductListByICIdBean.DataBean> list) {
        this.context=context;
        this.list=list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false lets the item root's layout
        // attributes from XML become real RecyclerView layout params without adding the view to
        // the parent yet.
        View view = LayoutInflater.from(context).inflate(R.layout.comhomelay_layout, parent, false);
        return new Holder(view);
    }

    /**
     * The height-to-width ratio of rela_chl_big is compared against this value in
     * onBindViewHolder.
     */
    private final double STANDARD_SCALE = 1.1;
    private final float SCALE = 4f / 3f;

    @Override
    public void onBindViewHolder(Holder holder, final int position) {

            // The holder's existing params object is changed in place. Width is (screen width −
            // space) / 2 in integer pixels, for example (1080 − 20) / 2 = 530.
            ViewGroup.LayoutParams lp = holder.image_shit_chl.getLayoutParams();
             lp.width =(ScreenUtil.getScreenWidth(context) - space) / 2;

            // These are the container's current measured size. A view that has not been laid out
            // reports 0 × 0, and 0f / 0f is NaN, which fails the comparison, so the else branch
            // runs.
            float shit_width=holder.rela_chl_big.getWidth();
            float shit_height=holder.rela_chl_big.getHeight();

            // Both branches assign the same value as the width, so the image comes out square
            // either way, for example 530 × 530.
            if (shit_height/shit_width>STANDARD_SCALE){
                lp.height = (ScreenUtil.getScreenWidth(context) - space) / 2;
            }
            else {
                lp.height = (ScreenUtil.getScreenWidth(context) - space) / 2;
            }

        holder.text_shit_name_chl.setText(list.get(position).getProductName());
        // MultiTransformation applies CenterCrop first and RoundedCorners(7) second, so the
        // corners are rounded on the cropped image. DiskCacheStrategy.ALL caches both the source
        // data and the transformed result.
        RequestOptions options = new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(7))).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(list.get(position).getProductMainImg())
                .apply(options)
                .into(holder.image_shit_chl);
        // Concatenating with "" turns whatever getProductPrice returns into its string form before
        // it is set as the text.
        holder.text_shit_price_chl.setText(list.get(position).getProductPrice()+"");

    }

    @Override
    public int getItemCount() {
        return list.size() ;
    }

    //布局初始化
    public class Holder extends RecyclerView.ViewHolder {

        TextView text_shit_name_chl,text_shit_price_chl,text_xynum_chl,text_chl_name_chl;
        ImageView image_shit_chl,image_chl_toux_chl;
        RelativeLayout rela_chl_big;

        public Holder(View itemView) {
            super(itemView);

            text_shit_name_chl=itemView.findViewById(R.id.text_shit_name_chl);
            text_shit_price_chl=itemView.findViewById(R.id.text_shit_price_chl);
            text_xynum_chl=itemView.findViewById(R.id.text_xynum_chl);
            text_chl_name_chl=itemView.findViewById(R.id.text_chl_name_chl);

            image_shit_chl=itemView.findViewById(R.id.image_shit_chl);
            image_chl_toux_chl=itemView.findViewById(R.id.image_chl_toux_chl);

            rela_chl_big=itemView.findViewById(R.id.rela_chl_big);
        }
    }

    //间距
    int space=20;
}
