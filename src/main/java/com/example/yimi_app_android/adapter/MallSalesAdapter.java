/*
 * Fills cards for a list of product records and opens the product detail screen when a card is
 * tapped. onCreateViewHolder inflates the card layout, and each Holder looks up its views once.
 * onBindViewHolder then fills those views from the record at the given position, showing or hiding
 * badges and choosing which price to show from the record's flags. The adapter keeps the list
 * reference it was given, so the caller must notify the adapter after changing that list.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.ShoppParticularsActivity;
import com.example.yimi_app_android.bean.ProductListBean;
import com.example.yimi_app_android.units.UserDefinedCircleImageView;

import java.util.List;

public class MallSalesAdapter extends RecyclerView.Adapter<MallSalesAdapter.Holder> {

    /**
     * Used for inflation, for Glide requests and for startActivity. Starting an activity from a
     * non-activity context needs a new-task flag, and none is set here.
     */
    private Context context;
    private List<ProductListBean.DataBean> list;

    public MallSalesAdapter(Context context, List<ProductListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false applies the layout's own root layout
        // attributes, while RecyclerView stays in charge of attaching the view.
        View view = LayoutInflater.from(context).inflate(R.layout.mall_sales_adapter_layout, parent, false);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        holder.itemView.setLayoutParams(layoutParams);

        // Declared final so the click listener below captures the record bound in this call.
        final ProductListBean.DataBean dataBean = list.get(position);

        // Each badge is set in both branches because a recycled holder keeps whatever visibility
        // its previous row left behind.
        if (dataBean.getIsNew()==1){
            holder.rela_mallsales_new.setVisibility(View.VISIBLE);
        }else {
            holder.rela_mallsales_new.setVisibility(View.GONE);
        }

        // A flag of 1 shows the VIP tag and puts the VIP discounted cost in the main price. Any
        // other value hides the tag and shows the regular price. For example, isVip 1 with
        // vipDiscountCost 89.9 and price 99 shows "89.9" next to the tag.
        if (dataBean.getIsVip()==1){

            holder.rela_mallsales_vip.setVisibility(View.VISIBLE);
            holder.text_mallsales_price.setText(""+dataBean.getVipDiscountCost());
        }else {
            holder.rela_mallsales_vip.setVisibility(View.GONE);
            holder.text_mallsales_price.setText(""+dataBean.getPrice());
        }

        // Only the value 3 shows the limit image. Every other value hides it.
        if (dataBean.getNationAstrict()==3){
            holder.image_limit_mallsales.setVisibility(View.VISIBLE);
        }else {
            holder.image_limit_mallsales.setVisibility(View.GONE);
        }

        Glide.with(context).load(dataBean.getImage()).into(holder.image_mallsales);
        // Called after the Glide request is set up, on every bind, so each recycled view gets the
        // same setting again.
        holder.image_mallsales.setType(1,3,5);
        holder.text_mallsales_name.setText(dataBean.getStoreName());
        // Concatenating with an empty string turns numbers into text. Passing an int straight to
        // setText would be read as a string resource id.
        holder.text_mallsales_zhe.setText(""+dataBean.getVipDiscount());
        holder.text_mallsales_otprice.setText(""+dataBean.getOtPrice());
        // The sale count is placed between a fixed prefix and suffix.
        holder.text_mallsales_yis.setText("已售卖"+dataBean.getSale()+"件");

        // setFlags replaces the paint's whole flag set. Anti-aliasing is therefore combined here
        // with strike-through so the struck-out original price stays smooth.
        holder.text_mallsales_otprice.getPaint().setFlags( Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The id is sent as a string under "shopid", so the detail screen has to read it
                // as a string extra.
                int id = dataBean.getId();
                Intent intent= new Intent(context, ShoppParticularsActivity.class);
                intent.putExtra("shopid",id+"");
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the view lookups for one card so a rebind does not search the view tree again. Each
     * cast throws if the layout's view at that id has a different type.
     */
    public class Holder extends RecyclerView.ViewHolder {

        UserDefinedCircleImageView image_mallsales;
        ImageView image_limit_mallsales;
        ImageView image_mallsales_trolley;
        TextView text_mallsales_name;
        TextView text_mallsales_zhe;
        TextView text_mallsales_price;
        TextView text_mallsales_otprice;
        TextView text_mallsales_yis;
        TextView text_mallsales_cn;
        LinearLayout rela_mallsales_new;
        RelativeLayout rela_mallsales_vip;


        public Holder(View view) {
            super(view);


            image_mallsales=(UserDefinedCircleImageView)view.findViewById(R.id.image_mallsales);
            image_limit_mallsales=(ImageView)view.findViewById(R.id.image_limit_mallsales);
            image_mallsales_trolley=(ImageView)view.findViewById(R.id.image_mallsales_trolley);

            text_mallsales_name=(TextView)view.findViewById(R.id.text_mallsales_name);
            text_mallsales_zhe=(TextView)view.findViewById(R.id.text_mallsales_zhe);
            text_mallsales_cn=(TextView)view.findViewById(R.id.text_mallsales_cn);
            text_mallsales_price=(TextView)view.findViewById(R.id.text_mallsales_price);
            text_mallsales_otprice=(TextView)view.findViewById(R.id.text_mallsales_otprice);
            text_mallsales_yis=(TextView)view.findViewById(R.id.text_mallsales_yis);
            rela_mallsales_new=(LinearLayout)view.findViewById(R.id.rela_mallsales_new);
            rela_mallsales_vip=(RelativeLayout)view.findViewById(R.id.rela_mallsales_vip);

        }
    }
}
