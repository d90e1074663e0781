/*
 * Binds product cards for the mall list: image, name, VIP discount, struck-through original price
 * and sold count. Badges are shown or hidden from the item's isNew, isVip and nationAstrict
 * values. VIP items show the VIP discount price and all other items show the plain price. A tap on
 * a card opens ShoppParticularsActivity with the product id as a string extra named shopid.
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

public class MallNewProduct extends RecyclerView.Adapter<MallNewProduct.Holder> {

    private Context context;
    private List<ProductListBean.DataBean> list;

    public MallNewProduct(Context context, List<ProductListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MallNewProduct.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the root's layout attributes from
        // the row XML apply and RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.mall_newproduct_adapter_layout,parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MallNewProduct.Holder holder, int position) {

        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        holder.itemView.setLayoutParams(lp);

        ProductListBean.DataBean dataBean = list.get(position);

        // Only the value 1 shows the new badge; both branches set visibility, so a recycled holder
        // never keeps an earlier item's badge.
        if(dataBean.getIsNew() == 1){
            holder.rela_mallneworiduct_new.setVisibility(View.VISIBLE);
        }else {
            holder.rela_mallneworiduct_new.setVisibility(View.GONE);
        }

        //判断是否是会员商品
        if(dataBean.getIsVip() == 1){
            holder.rela_mallneworiduct_vip.setVisibility(View.VISIBLE);
            //显示会员价格
            holder.text_mallneworiduct_price.setText(""+dataBean.getVipDiscountCost());
        }else {
            holder.rela_mallneworiduct_vip.setVisibility(View.GONE);
            //显示普通价格
            holder.text_mallneworiduct_price.setText(""+dataBean.getPrice());
        }

        // Only the value 3 shows the limit image; every other value hides it.
        if(dataBean.getNationAstrict() == 3){
            holder.image_limit_mallneworiduct.setVisibility(View.VISIBLE);
        }else {
            holder.image_limit_mallneworiduct.setVisibility(View.GONE);
        }
        //商品图片
        Glide.with(context).load(dataBean.getImage()).into(holder.image_mallneworiduct);
        holder.image_mallneworiduct.setType(1, 3,5);
        //商品名字
        holder.text_mallneworiduct_name.setText(dataBean.getStoreName());
        //会员折扣
        holder.text_mallneworiduct_zhe.setText(""+dataBean.getVipDiscount());
        //本身原价
        holder.text_mallneworiduct_otprice.setText(""+dataBean.getOtPrice());
        // Sold count wrapped in fixed text, e.g. a sale of 12 shows 已售卖12件.
        holder.text_mallneworiduct_yis.setText("已售卖"+dataBean.getSale()+"件");

        //给textview加删除线
        holder.text_mallneworiduct_otprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|
                Paint.ANTI_ALIAS_FLAG);
        //事件点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id comes from the item captured at bind time and is passed as text, e.g. 305
                // is sent as 305.
                int id = dataBean.getId();
                Intent intent = new Intent(context, ShoppParticularsActivity.class);
                intent.putExtra("shopid",""+id);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One card per product in the caller's list; an empty list shows no cards.
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder{
        UserDefinedCircleImageView image_mallneworiduct;
        ImageView image_mallneworiduct_trolley,image_limit_mallneworiduct;
        TextView text_mallneworiduct_name,text_mallneworiduct_zhe,text_mallneworiduct_cn,
                text_mallneworiduct_price,text_mallneworiduct_otprice,text_mallneworiduct_yis;
        LinearLayout rela_mallneworiduct_new;
        RelativeLayout rela_mallneworiduct_vip;


        public Holder(@NonNull View itemView) {
            super(itemView);
            image_mallneworiduct = itemView.findViewById(R.id.image_mallneworiduct);
            image_limit_mallneworiduct = itemView.findViewById(R.id.image_limit_mallneworiduct);
            image_mallneworiduct_trolley = itemView.findViewById(R.id.image_mallneworiduct_trolley);
            text_mallneworiduct_name = itemView.findViewById(R.id.text_mallneworiduct_name);
            text_mallneworiduct_zhe = itemView.findViewById(R.id.text_mallneworiduct_zhe);
            text_mallneworiduct_cn = itemView.findViewById(R.id.text_mallneworiduct_cn);
            text_mallneworiduct_price = itemView.findViewById(R.id.text_mallneworiduct_price);
            text_mallneworiduct_otprice = itemView.findViewById(R.id.text_mallneworiduct_otprice);
            text_mallneworiduct_yis = itemView.findViewById(R.id.text_mallneworiduct_yis);
            rela_mallneworiduct_new = itemView.findViewById(R.id.rela_mallneworiduct_new);
            rela_mallneworiduct_vip = itemView.findViewById(R.id.rela_mallneworiduct_vip);
        }
    }
}
