/*
 * Shows ProductListBean.DataBean products in best_isvip_layout cards, each with the member price,
 * the original price struck through, and the amount saved between them. The image is loaded with
 * Glide into a UserDefinedCircleImageView, which is then configured through setType. Tapping a
 * card opens ShoppParticularsActivity with the product id and a fixed ismspt value of "2".
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.ShoppParticularsActivity;
import com.example.yimi_app_android.bean.ProductListBean;
import com.example.yimi_app_android.units.DoubleJingDu;
import com.example.yimi_app_android.units.UserDefinedCircleImageView;

import java.util.List;

public class BestIsVipAdapter extends RecyclerView.Adapter<BestIsVipAdapter.Holder> {
    private Context context;
    /**
     * Kept by reference, so the caller must notify the adapter after changing it.
     */
    private List<ProductListBean.DataBean> list;

    public BestIsVipAdapter(Context context, List<ProductListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public BestIsVipAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.best_isvip_layout,null);
        return new BestIsVipAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BestIsVipAdapter.Holder holder, final int position) {
        //普通会员价格
        double price =  list.get(position).getPrice();
        //vip会员价格
        double vipPrice = list.get(position).getVipDiscountCost();
        Glide.with(context).load(list.get(position).getImage()).into(holder.image_bestisvip);
        holder.image_bestisvip.setType(1,4,3);
        // Doubles print with a decimal point, so a whole amount such as 12 shows as "12.0".
        holder.text_bestisvip_zheprice.setText(vipPrice+"");
        holder.text_bestisvip_yuan.setText(price+"");
        // setFlags replaces the paint's existing flags with just strike-through and anti-aliasing,
        // rather than adding to them.
        holder.text_bestisvip_yuan.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG| Paint.ANTI_ALIAS_FLAG);

        String name = list.get(position).getStoreName();
        holder.text_bestisvip_name.setText(name);
        // Savings are original price minus member price, computed by DoubleJingDu.subDouble; for
        // example, 99.0 and 79.0 give "立省￥20.0".
        double sub = DoubleJingDu.subDouble(price,vipPrice);
        holder.text_lishengtou.setText("立省￥"+sub);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is read when the card is tapped, for the position captured at bind time,
                // and is passed as a string.
                int id = list.get(position).getId();
                Intent intent = new Intent(context, ShoppParticularsActivity.class);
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

    public class Holder extends RecyclerView.ViewHolder{
        UserDefinedCircleImageView image_bestisvip;
        TextView text_bestisvip_zheprice;
        TextView text_bestisvip_yuan;
        TextView text_bestisvip_name;
        TextView text_lishengtou;

        public Holder(@NonNull View view) {
            super(view);
            image_bestisvip = (UserDefinedCircleImageView) view.findViewById(R.id.image_bestisvip);
            text_bestisvip_name = (TextView) view.findViewById(R.id.text_bestisvip_name);
            text_bestisvip_zheprice = (TextView) view.findViewById(R.id.text_bestisvip_zheprice);
            text_bestisvip_yuan = (TextView) view.findViewById(R.id.text_bestisvip_yuan);
            text_lishengtou = (TextView) view.findViewById(R.id.text_lishengtou);
        }
    }
}
