/*
 * Renders the same points-store product rows as BestVipMiBiShopAdapter, but inflated from
 * bvmibi_shop_one_layout. Each bind shows image, name, a VIP price and a struck-through regular
 * price in 米币 and reads the "oal" preference through SpUtils. The bind then sets a tap handler
 * that starts MCDetailsActivity with the product id and either the VIP or the regular price. A
 * BaogdsOnItemClick callback can be registered through BaogdsOnItemClickListener.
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
import com.example.yimi_app_android.activity.MCDetailsActivity;
import com.example.yimi_app_android.bean.SelectVipRuleBean;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.UserDefinedCircleImageView;

import java.util.List;

public class BestVipMiBiShopOneAdapter extends RecyclerView.Adapter<BestVipMiBiShopOneAdapter.Holder>{
    private Context context;

    /**
     * Backing list read by position for counts, binds and taps; it must be non-null and changed
     * only together with a notify call.
     */
    private List<SelectVipRuleBean.DataBean.PointStoreProductListBean> list;

    public BestVipMiBiShopOneAdapter(Context context, List<SelectVipRuleBean.DataBean.PointStoreProductListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public BestVipMiBiShopOneAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed to inflate, so XML root layout params are dropped and the
        // LayoutManager supplies defaults.
        View top_one = View.inflate(context, R.layout.bvmibi_shop_one_layout, null);
        return new BestVipMiBiShopOneAdapter.Holder(top_one);
    }

    @Override
    public void onBindViewHolder(final BestVipMiBiShopOneAdapter.Holder holder, final int position) {

        Glide.with(context).load(list.get(position).getMainImg()).into(holder.image_bvmibi);
        holder.image_bvmibi.setType(1,4,3);


        holder.text_bvmibi_name.setText(list.get(position).getName());
        // Prices are concatenated with the unit text, so a VIP price of 80 displays as "80米币" and
        // a regular price of 100 as "100米币".
        holder.text_bvmibi_price.setText(list.get(position).getVipPrice()+"米币");
        holder.text_bvmibi_yuanprice.setText(list.get(position).getPrice()+"米币");
        // Applied on every bind since a recycled holder may have been used for another row;
        // setFlags overwrites any flags previously on the paint.
        holder.text_bvmibi_yuanprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);


        // Captured by the click handler below, so the price choice reflects the preference as it
        // was at bind time; null when the key was never stored.
        String oal = SpUtils.getInstance(context).getString("oal", null);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are fetched from the list on tap, using the position fixed when this row
                // was bound.
                int id = list.get(position).getId();
                int isJoinVipDiscount = list.get(position).getIsJoinVipDiscount();
                int vipPrice = list.get(position).getVipPrice();
                int price = list.get(position).getPrice();

                Intent intent = new Intent(context, MCDetailsActivity.class);
                intent.putExtra("id",""+id);
                // The VIP price applies only when both "oal" equals "1" and isJoinVipDiscount
                // equals 1. Otherwise, including a null "oal", the regular price is sent. Example:
                // oal null, price 100, vipPrice 80 sends "100".
                if ("1".equals(oal)){
                    if (isJoinVipDiscount == 1){
                        //                        vip价
                        intent.putExtra("price",""+vipPrice);
                    }else {
                        //                        原价
                        intent.putExtra("price",""+price);
                    }
                }else {
                    //                    原价
                    intent.putExtra("price",""+price);
                }
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 商品
     */
    public class Holder extends RecyclerView.ViewHolder{
        /**
         * Holder caches the image and three text views found in the constructor.
         */
        UserDefinedCircleImageView image_bvmibi;
        TextView text_bvmibi_name,text_bvmibi_price,text_bvmibi_yuanprice;
        public Holder(View itemView) {
            super(itemView);
            image_bvmibi = (UserDefinedCircleImageView) itemView.findViewById(R.id.image_bvmibi);
            text_bvmibi_name = (TextView) itemView.findViewById(R.id.text_bvmibi_name);
            text_bvmibi_price = (TextView) itemView.findViewById(R.id.text_bvmibi_price);
            text_bvmibi_yuanprice = (TextView) itemView.findViewById(R.id.text_bvmibi_yuanprice);
        }
    }

    private BaogdsOnItemClick baogdsOnItemClick;

    public void BaogdsOnItemClickListener(BaogdsOnItemClick baogdsOnItemClick){
        this.baogdsOnItemClick = baogdsOnItemClick;
    }

    /**
     * Callback contract receiving a view and an int index, set through BaogdsOnItemClickListener.
     */
    public interface BaogdsOnItemClick{
        void setOnItemClick(View view , int i);
    }
}
