/*
 * Binds product entries into RecyclerView rows, each showing an image, the store name, the VIP
 * discounted price, the struck-through regular price and a savings label. onCreateViewHolder
 * inflates the row and Holder looks up its views once. onBindViewHolder then fills them from the
 * entry at that position and attaches a tap handler that opens ShoppParticularsActivity with the
 * entry's id.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.ShoppParticularsActivity;
import com.example.yimi_app_android.bean.ProductListBean;
import com.example.yimi_app_android.units.DoubleJingDu;
import com.example.yimi_app_android.units.UserDefinedCircleImageView;

import java.util.List;

public class BestIsVipOneAdapter extends RecyclerView.Adapter<BestIsVipOneAdapter.Holder>{
    private Context context;

    /**
     * Backing data held by reference; getItemCount and each bind index into it by adapter
     * position, so it must be non-null and stay in step with what RecyclerView was last told.
     */
    private List<ProductListBean.DataBean> list;

    public BestIsVipOneAdapter(Context context, List<ProductListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public BestIsVipOneAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root layout_width and layout_height in the XML are not
        // applied and the row falls back to the LayoutManager's default layout params.
        View top_one = View.inflate(context, R.layout.best_isvip_one_layout, null);
        return new BestIsVipOneAdapter.Holder(top_one);
    }

    @Override
    public void onBindViewHolder(final BestIsVipOneAdapter.Holder holder, final int position) {
        // Both prices are doubles shown through string concatenation, so a price of 99 appears as
        // "99.0"; the same two values feed the savings label below.
        double price = list.get(position).getPrice();
        double vipDiscountCost = list.get(position).getVipDiscountCost();
        Glide.with(context).load(list.get(position).getImage()).into(holder.image_bestisvip);
        holder.image_bestisvip.setType(1,4,3);

        holder.text_bestisvip_zheprice.setText(""+vipDiscountCost);
        holder.text_bestisvip_yuan.setText(""+price);
        // setFlags replaces all paint flags with exactly strike-through plus anti-aliasing, and it
        // runs on every bind because holders are recycled between rows.
        holder.text_bestisvip_yuan.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.text_bestisvip_name.setText(list.get(position).getStoreName());

        //        省钱
        double subDouble = DoubleJingDu.subDouble(price, vipDiscountCost);
        // The label is the fixed prefix followed by whatever DoubleJingDu.subDouble returns for
        // (price, vipDiscountCost), rendered by default double-to-string conversion.
        holder.text_lisheng.setText("立省￥"+subDouble);



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The id is read at tap time using the position captured at bind. It is sent as
                // the string extra "shopid" alongside a fixed "ismspt" of "2", and the activity is
                // started from the adapter's context.
                int id = list.get(position).getId();
                Intent intent = new Intent(context, ShoppParticularsActivity.class);
                intent.putExtra("shopid",""+id);
                intent.putExtra("ismspt","2");
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Count is the list size at the moment RecyclerView asks, so list changes need a matching
        // notify call before rows update.
        return list.size();
    }

    /**
     * 商品
     */
    public class Holder extends RecyclerView.ViewHolder{
        /**
         * Views are found once per inflated row and reused by every later bind of this holder.
         */
        UserDefinedCircleImageView image_bestisvip;
        TextView text_bestisvip_name,text_bestisvip_zheprice,text_bestisvip_yuan,text_lisheng;
        public Holder(View itemView) {
            super(itemView);
            image_bestisvip = (UserDefinedCircleImageView) itemView.findViewById(R.id.image_bestisvip);
            text_bestisvip_name = (TextView) itemView.findViewById(R.id.text_bestisvip_name);
            text_bestisvip_zheprice = (TextView) itemView.findViewById(R.id.text_bestisvip_zheprice);
            text_bestisvip_yuan = (TextView) itemView.findViewById(R.id.text_bestisvip_yuan);
            text_lisheng = (TextView) itemView.findViewById(R.id.text_lisheng);

        }
    }

}
