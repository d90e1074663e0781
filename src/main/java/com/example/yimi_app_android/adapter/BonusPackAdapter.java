/*
 * Shows bonus coupon packages in RecyclerView rows with coupon value, count, name, formatted
 * price, a struck-through total face value and buy buttons. Each bind reads the "isycxs"
 * preference through SpUtils and picks which buy button is visible from the entry's isBuy. A "2"
 * in that preference then hides both buttons. Tapping the buy button forwards the tapped view and
 * position to the OnBuyClick registered through OnBuyClickListener.
 */
package com.example.yimi_app_android.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.SelectVipRuleBean;
import com.example.yimi_app_android.units.SpUtils;

import java.text.NumberFormat;
import java.util.List;

public class BonusPackAdapter extends RecyclerView.Adapter<BonusPackAdapter.Holder>{
    private AlertDialog dialog_bpa;
    private Context context;
    private List<SelectVipRuleBean.DataBean.AddPackageListBean> list;

    public BonusPackAdapter(Context context, List<SelectVipRuleBean.DataBean.AddPackageListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View top_one = View.inflate(context, R.layout.bonuspack_layout, null);
        return new Holder(top_one);
    }

    /**
     * Overwritten on every bind with the pieces of the current row's coupon amount string; only
     * its first element is used for display.
     */
    private String[] split;

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {

        // Read on every bind and only compared with "2" below; null when the key is absent.
        String ycxsst = SpUtils.getInstance(context).getString("isycxs", null);

        String price = ""+ list.get(position).getPrice();
        String[] split2 = price.split("\\.");


        String money = ""+list.get(position).getCouponMoney();
        // Splitting on a literal dot keeps the integer part: 20.0 becomes "20.0", then "20",
        // displayed as "20元". A string with no dot yields one element, the whole string.
        split = money.split("\\.");
        holder.text_bonus_yuan.setText(split[0]+"元");
        holder.text_bonus_zhang.setText(list.get(position).getNum()+"张");
        holder.text_mst_jlb.setText(list.get(position).getAddName());


        double aDouble = list.get(position).getPrice();
        // The default-locale formatter groups digits and keeps at most three fraction digits.
        // Under an English locale, 1234.5 shows as "1,234.5" and 12.0 as "12".
        String formatmoney = NumberFormat.getInstance().format(aDouble);
        holder.text_mst_numz.setText(""+formatmoney);

        int num = list.get(position).getNum();
        double couponMoney2 = list.get(position).getCouponMoney();
        double omitPrice = list.get(position).getOmitPrice();
        double originalPrice = list.get(position).getOriginalPrice();
        // The struck-through total is count times coupon value, for example 5 × 20.0 = 100.0,
        // shown as "100.0".
        double v = num * couponMoney2;
        holder.text_mst_numj.setText(v+"");
        holder.text_mst_numj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);


        // isBuy is compared as a string, so a value of 1 shows the purchased button and hides the
        // buy button; any other value does the reverse.
        if (("" + list.get(position).getIsBuy()).equals("1")){
            holder.btn_shop_buyft.setVisibility(View.GONE);
            holder.btn_shop_onbuyft.setVisibility(View.VISIBLE);
        }else {
            holder.btn_shop_buyft.setVisibility(View.VISIBLE);
            holder.btn_shop_onbuyft.setVisibility(View.GONE);
        }


        holder.btn_shop_buyft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the tapped button and the bound position. OnBuyClickListener must have
                // been called first, since the callback is invoked without a check.
                OnBuyClick.setOnBuyClick(v,position);

            }
        });

        // Runs after the isBuy branch so it can override it: with "isycxs" set to "2", neither
        // button is shown whatever isBuy says.
        if ("2".equals(ycxsst)){
            holder.btn_shop_buyft.setVisibility(View.GONE);
            holder.btn_shop_onbuyft.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 商品
     */
    public class Holder extends RecyclerView.ViewHolder{
        TextView text_bonus_yuan,text_bonus_zhang,text_mst_jlb,text_mst_numz,text_mst_numj;
        Button btn_shop_buyft,btn_shop_onbuyft;
        public Holder(View itemView) {
            super(itemView);
            text_bonus_yuan = (TextView) itemView.findViewById(R.id.text_bonus_yuan);

            text_bonus_zhang = (TextView) itemView.findViewById(R.id.text_bonus_zhang);
            text_mst_jlb = (TextView) itemView.findViewById(R.id.text_mst_jlb);
            text_mst_numz = (TextView) itemView.findViewById(R.id.text_mst_numz);
            text_mst_numj = (TextView) itemView.findViewById(R.id.text_mst_numj);

            btn_shop_buyft = (Button) itemView.findViewById(R.id.btn_shop_buyft);
            btn_shop_onbuyft = (Button) itemView.findViewById(R.id.btn_shop_onbuyft);
        }
    }


    /**
     * The field shares its name with the interface, and in expressions Java resolves a simple name
     * as a variable before a type, so OnBuyClick.setOnBuyClick calls this stored callback.
     */
    private OnBuyClick OnBuyClick;

    public void OnBuyClickListener(OnBuyClick OnBuyClick){
        this.OnBuyClick = OnBuyClick;
    }

    public interface OnBuyClick{
        public void setOnBuyClick(View view , int i);
    }
}
