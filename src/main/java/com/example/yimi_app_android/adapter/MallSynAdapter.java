/*
 * Fills cards in a second product list from the same product record type and opens the product
 * detail screen on a tap. The flow is the usual adapter cycle: onCreateViewHolder inflates a card,
 * the Holder caches its views, and onBindViewHolder fills them per position. The badge and price
 * rules match the sales card adapter. The only difference on a tap is an extra "ismspt" value of
 * "2" sent with the product id. The list reference passed in is kept as is, so changes to it need
 * an adapter notification.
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

public class MallSynAdapter extends RecyclerView.Adapter<MallSynAdapter.Holder> {


    /**
     * Serves inflation, image loading and activity launch. No new-task flag is added, so it needs
     * to be an activity context for startActivity.
     */
    private Context context;
    private List<ProductListBean.DataBean> list;

    public MallSynAdapter(Context context, List<ProductListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the layout's root sizing
        // attributes.
        View view = LayoutInflater.from(context).inflate(R.layout.mall_syn_adapter_layout, parent, false);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();


        holder.itemView.setLayoutParams(layoutParams);

        // Final so the anonymous click listener can capture the record of this bind.
        final ProductListBean.DataBean dataBean = list.get(position);

        // Both branches set visibility so that a recycled card never shows a stale badge.
        if (dataBean.getIsNew()==1){
            holder.rela_mallsyn_new.setVisibility(View.VISIBLE);
        }else {
            holder.rela_mallsyn_new.setVisibility(View.GONE);
        }

        // A flag of 1 shows the VIP tag and the VIP discounted cost. Otherwise the tag is hidden
        // and the regular price is shown. For example, isVip 0 with price 59 shows "59".
        if (dataBean.getIsVip()==1){

            holder.rela_mallsyn_vip.setVisibility(View.VISIBLE);
            holder.text_mallsyn_price.setText(""+dataBean.getVipDiscountCost());
        }else {
            holder.rela_mallsyn_vip.setVisibility(View.GONE);
            holder.text_mallsyn_price.setText(""+dataBean.getPrice());
        }

        // The limit image appears only when the value is exactly 3.
        if (dataBean.getNationAstrict()==3){
            holder.image_limit_mallsyn.setVisibility(View.VISIBLE);
        }else {
            holder.image_limit_mallsyn.setVisibility(View.GONE);
        }

        Glide.with(context).load(dataBean.getImage()).into(holder.image_mallsyn);
        holder.image_mallsyn.setType(1,3,5);
        holder.text_mallsyn_name.setText(dataBean.getStoreName());
        // Numeric fields are concatenated into strings because setText(int) would treat the number
        // as a resource id.
        holder.text_mallsyn_otprice.setText(""+dataBean.getOtPrice());
        holder.text_mallsyn_yis.setText("已售卖"+dataBean.getSale()+"件");

        // setFlags overwrites all paint flags. Anti-aliasing is included alongside strike-through
        // so the struck-out original price keeps smooth edges.
        holder.text_mallsyn_otprice.getPaint().setFlags( Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int id=dataBean.getId();
                Intent intent= new Intent(context, ShoppParticularsActivity.class);
                // Both extras are strings. The detail screen receives the product id under
                // "shopid", plus "ismspt" set to "2", which the sales card adapter does not send.
                intent.putExtra("shopid",id+"");
                intent.putExtra("ismspt","2");
                context.startActivity(intent);


            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Caches the card's views once per holder. Each cast fails at creation if the layout's view at
     * that id has another type.
     */
    public class Holder extends RecyclerView.ViewHolder {

        UserDefinedCircleImageView    image_mallsyn;
        ImageView image_limit_mallsyn;
        ImageView image_shopping_trolley;
        TextView text_mallsyn_name;
        TextView text_mallsyn_zhe;
        TextView text_mallsyn_price;
        TextView text_mallsyn_otprice;
        TextView text_mallsyn_yis;
        TextView text_mallsyn_cn;
        LinearLayout rela_mallsyn_new;
        RelativeLayout rela_mallsyn_vip;


        public Holder(View view) {
            super(view);

            text_mallsyn_name=(TextView)view.findViewById(R.id.text_mallsyn_name);
            text_mallsyn_cn=(TextView)view.findViewById(R.id.text_mallsyn_cn);
            text_mallsyn_price=(TextView)view.findViewById(R.id.text_mallsyn_price);
            text_mallsyn_otprice=(TextView)view.findViewById(R.id.text_mallsyn_otprice);
            text_mallsyn_yis=(TextView)view.findViewById(R.id.text_mallsyn_yis);
            image_limit_mallsyn=(ImageView)view.findViewById(R.id.image_limit_mallsyn);
            image_shopping_trolley=(ImageView)view.findViewById(R.id.image_shopping_trolley);
            rela_mallsyn_new=(LinearLayout)view.findViewById(R.id.rela_mallsyn_new);
            rela_mallsyn_vip=(RelativeLayout)view.findViewById(R.id.rela_mallsyn_vip);

            image_mallsyn=(UserDefinedCircleImageView)view.findViewById(R.id.image_mallsyn);
            text_mallsyn_zhe=(TextView)view.findViewById(R.id.text_mallsyn_zhe);

        }
    }
}
