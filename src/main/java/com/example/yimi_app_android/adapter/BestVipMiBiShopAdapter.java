/*
 * Shows points-store products in RecyclerView rows with image, name, a VIP price and a
 * struck-through regular price, both followed by the 米币 unit text. Each bind reads the "oal"
 * string from SpUtils and captures it in that row's tap handler. The handler opens
 * MCDetailsActivity with the product id and a price chosen from that flag and the product's
 * isJoinVipDiscount. A BaogdsOnItemClick callback can be registered through
 * BaogdsOnItemClickListener.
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

public class BestVipMiBiShopAdapter extends RecyclerView.Adapter<BestVipMiBiShopAdapter.Holder>{
    private Context context;

    /**
     * Backing data indexed by adapter position in getItemCount, onBindViewHolder and the tap
     * handler; it must be non-null.
     */
    private List<SelectVipRuleBean.DataBean.PointStoreProductListBean> list;

    public BestVipMiBiShopAdapter(Context context, List<SelectVipRuleBean.DataBean.PointStoreProductListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public BestVipMiBiShopAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row's root layout params come from the LayoutManager
        // defaults rather than the XML.
        View top_one = View.inflate(context, R.layout.bvmibi_shop_layout, null);
        return new BestVipMiBiShopAdapter.Holder(top_one);
    }

    @Override
    public void onBindViewHolder(final BestVipMiBiShopAdapter.Holder holder, final int position) {

        Glide.with(context).load(list.get(position).getMainImg()).into(holder.image_bvmibi);
        holder.image_bvmibi.setType(1,4,3);


        holder.text_bvmibi_name.setText(list.get(position).getName());
        // The VIP price goes in the main price view and the regular price in the struck-through
        // view; an integer value of 400 renders as "400米币".
        holder.text_bvmibi_price.setText(list.get(position).getVipPrice()+"米币");
        holder.text_bvmibi_yuanprice.setText(list.get(position).getPrice()+"米币");
        // Flags are replaced outright and reapplied on each bind because recycled holders carry
        // their old paint state.
        holder.text_bvmibi_yuanprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);


        // Read once per bind. A missing key yields null, and null or any value other than "1"
        // makes the tap send the regular price. Because the listener captures this local, a later
        // change to the preference is only seen after the row is bound again.
        String oal = SpUtils.getInstance(context).getString("oal", null);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four values are read from the list when tapped, at the position captured
                // when the row was bound.
                int id = list.get(position).getId();
                int isJoinVipDiscount = list.get(position).getIsJoinVipDiscount();
                int vipPrice = list.get(position).getVipPrice();
                int price = list.get(position).getPrice();

                Intent intent = new Intent(context, MCDetailsActivity.class);
                intent.putExtra("id",""+id);
                // The VIP price is sent only when "oal" is "1" and isJoinVipDiscount is 1.
                // Example: oal "1", isJoinVipDiscount 0, price 500, vipPrice 400 sends "500"; with
                // isJoinVipDiscount 1 it sends "400". Both extras are put as strings.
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
         * Row views looked up once in the constructor so repeated binds only set text, image and
         * paint flags.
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
     * Callback contract taking a view and an int index; an implementation is stored in
     * baogdsOnItemClick by BaogdsOnItemClickListener.
     */
    public interface BaogdsOnItemClick{
        void setOnItemClick(View view , int i);
    }
}
