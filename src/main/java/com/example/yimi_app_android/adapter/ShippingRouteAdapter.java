/*
 * Lists shipping channels from SearchChannelBean.ChannelListBean, one row each with a logo, name,
 * period, total, prices, id, two fee entries and a comma-separated card list. The Holder records
 * the layout's original fee texts and visibilities when it is created. Every bind restores those
 * values first and then fills the row, so values from an earlier channel do not carry over.
 * Tapping the details area puts the channel's province and cost lists and many other fields into
 * an Intent for ShippingDetailsActivity; some of those fields are read back from the row's text
 * views. Tapping elsewhere in the row forwards the position to the OnItemClickListener set through
 * setItemClickListener.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.ShippingDetailsActivity;
import com.example.yimi_app_android.bean.SearchChannelBean;

import java.io.Serializable;
import java.util.List;

public class ShippingRouteAdapter extends RecyclerView.Adapter<ShippingRouteAdapter.Holder> {
    private Context context;
    private List<SearchChannelBean.ChannelListBean> list_search;
    /**
     * channelProvinceList and channelCostList are shared by all rows and overwritten by each bind
     * and each click. The click handler reloads both from its own row before use, so a value left
     * by another row is never sent.
     */
    private List<SearchChannelBean.ChannelListBean.ChannelProvinceListBean> channelProvinceList;//省份
    private List<SearchChannelBean.ChannelListBean.ChannelCostListBean> channelCostList;//费用
    protected OnItemClickListener onItemClickListener;
    /**
     * card_name is emptied at the start of each bind and rebuilt from that row's cards before it
     * is shown.
     */
    private String card_name = "", cost_name = "", cost_price = "";

    public ShippingRouteAdapter(Context context, List<SearchChannelBean.ChannelListBean> list_search) {
        this.context = context;
        this.list_search = list_search;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = View.inflate(context, R.layout.shipprou_layout, null);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        card_name = "";
        // A recycled row may still show the fee values and labels set for its earlier channel.
        holder.resetFees();
        holder.text_shi_rou_name.setText(list_search.get(position).getName());
        holder.text_carriage_sr_time.setText(list_search.get(position).getPeriod());//时效
        holder.text_cn_sr_numb.setText(list_search.get(position).getTotalMoney() + "");//运费合计
        holder.text_sshi_rou_price.setText(list_search.get(position).getGivePrice() + "");
        holder.text_xshi_rou_price.setText(list_search.get(position).getGiveAddPrice() + "");//续价
        holder.text_qud_id.setText(list_search.get(position).getId());//id
        channelCostList = list_search.get(position).getChannelCostList();
        // With no cost entries, both fee labels read "：暂无" and both fee amounts are hidden.
        if (channelCostList.size() == 0) {
            holder.Cn.setText("：暂无");
            holder.text_bshi_rou_price.setVisibility(View.GONE);
            holder.text_fshi_rou_price.setVisibility(View.GONE);
            holder.Cns.setText("：暂无");

        } else {
            // Only entries named "报关费" and "服务费" are used, and they fill text_bshi_rou_price and
            // text_fshi_rou_price; other names are ignored. A zero amount hides that view and sets
            // its label to "：暂无", and a non-zero amount sets the amount text. A fee missing from a
            // non-empty list keeps the layout defaults restored by resetFees. If a name appears
            // more than once, later entries overwrite the text, but once a zero entry hides a view
            // nothing later in the loop shows it again.
            for (int ii = 0; ii < channelCostList.size(); ii++) {
                String surName = channelCostList.get(ii).getSurName();
                double money = channelCostList.get(ii).getMoney();
                if (surName.equals("报关费")) {
                    if (money == 0.0) {
                        holder.text_bshi_rou_price.setVisibility(View.GONE);
                        holder.Cn.setText("：暂无");
                    } else {
                        holder.text_bshi_rou_price.setText(money + "");//报关费
                    }
                }
                if (channelCostList.get(ii).getSurName().equals("服务费")) {//服务费
                    if (money == 0.0) {
                        holder.text_fshi_rou_price.setVisibility(View.GONE);
                        holder.Cns.setText("：暂无");
                    } else {
                        holder.text_fshi_rou_price.setText(money + "");
                    }

                }


            }
        }

        Glide.with(context).load(list_search.get(position).getChannelLogo()).into(holder.image_shi_rou);
        List<SearchChannelBean.ChannelListBean.ChannelCardListBean> channelCardList = list_search.get(position).getChannelCardList();
        // Each card name is followed by a comma, so cards A and B give "A,B,", and a row with no
        // cards gets an empty text.
        for (int i = 0; i < channelCardList.size(); i++) {
            card_name += channelCardList.get(i).getCardName() + ",";
        }
        Log.i("card_name", card_name);
        holder.text_card_id_zhenjh.setText(card_name);

        // Taps on rela_shi_rou_details do not reach this listener, because that view has its own
        // click listener and takes the touch.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onCheckItemClick(position, v);
            }
        });

        holder.rela_shi_rou_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                channelProvinceList = list_search.get(position).getChannelProvinceList();
                channelCostList = list_search.get(position).getChannelCostList();
                String sr_name = list_search.get(position).getName();
                String channelLogos = list_search.get(position).getChannelLogo();
                double first = list_search.get(position).getFirst();
                double giveAddPrice = list_search.get(position).getGiveAddPrice();
                // These fee texts come from the row's views, not the data. When a fee is zero its
                // view is hidden but still holds the layout default restored by resetFees, and
                // that default is what gets sent.
                String sr_text_bshi_rou_price = holder.text_bshi_rou_price.getText().toString().trim();
                String sr_text_fshi_rou_price = holder.text_fshi_rou_price.getText().toString().trim();
                double sr_actualWeight = list_search.get(position).getActualWeight();
                double sr_givePrice = list_search.get(position).getGivePrice();
                String sr_text_cn_sr_numb = holder.text_cn_sr_numb.getText().toString().trim();
                double sr_begWt = list_search.get(position).getBegWt();
                double sr_endWt = list_search.get(position).getEndWt();
                String notAllowTypeName = list_search.get(position).getNotAllowTypeName();
                double carry = list_search.get(position).getCarry();
                double weight = list_search.get(position).getWeight();
                String remarks = list_search.get(position).getRemarks();
                Intent intent = new Intent(context, ShippingDetailsActivity.class);
                Bundle bundle = new Bundle();
                // putSerializable needs the lists to be Serializable at runtime; the cast throws a
                // ClassCastException if the list object is not.
                bundle.putSerializable("channelProvinceList", (Serializable) channelProvinceList);
                bundle.putSerializable("channelCostList_One", (Serializable) channelCostList);
                intent.putExtras(bundle);
                intent.putExtra("sr_name", sr_name);
                // All numbers are sent as strings built with + "", so they must be read back as
                // strings; a getFirst() of 1.0 arrives as "1.0". "type" is always "2" from this
                // adapter.
                intent.putExtra("sr_first", first + "");
                intent.putExtra("sr_giveAddPrice", giveAddPrice + "");
                intent.putExtra("sr_text_bshi_rou_price", sr_text_bshi_rou_price + "");
                intent.putExtra("sr_text_fshi_rou_price", sr_text_fshi_rou_price + "");
                intent.putExtra("sr_actualWeight", sr_actualWeight + "");
                intent.putExtra("sr_givePrice", sr_givePrice + "");
                intent.putExtra("weight", weight + "");
                intent.putExtra("sr_text_cn_sr_numb", sr_text_cn_sr_numb + "");
                intent.putExtra("sr_begWt", sr_begWt + "");
                intent.putExtra("sr_endWt", sr_endWt + "");
                intent.putExtra("channelLogos", channelLogos + "");
                intent.putExtra("notAllowTypeName", notAllowTypeName + "");
                intent.putExtra("type", "2");
                intent.putExtra("carry", carry + "");
                intent.putExtra("remarks", remarks + "");
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when context is not an
                // Activity, such as an application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            }
        });
    }


    @Override
    public int getItemCount() {
        return list_search.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private ImageView image_shi_rou;
        private TextView text_shi_rou_name, text_carriage_sr_time, text_cn_sr_numb, text_sshi_rou_price
                , text_bshi_rou_price, text_fshi_rou_price, baoguan_shi_rou, fuwu_shi_rou, text_card_id_zhenjh, Cn, Cns;
        private RelativeLayout rela_shi_rou_details;
        private TextView text_xshi_rou_price;
        private TextView text_qud_id;//渠道id
        /**
         * Copies of the layout's original fee texts and visibilities, taken once in the
         * constructor before any bind changes the views; resetFees puts them back.
         */
        private CharSequence cnText, cnsText, bText, fText;
        private int bVisibility, fVisibility;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_shi_rou = itemView.findViewById(R.id.image_shi_rou);
            text_shi_rou_name = itemView.findViewById(R.id.text_shi_rou_name);
            text_carriage_sr_time = itemView.findViewById(R.id.text_carriage_sr_time);
            text_cn_sr_numb = itemView.findViewById(R.id.text_cn_sr_numb);
            text_sshi_rou_price = itemView.findViewById(R.id.text_sshi_rou_price);
            text_bshi_rou_price = itemView.findViewById(R.id.text_bshi_rou_price);
            text_fshi_rou_price = itemView.findViewById(R.id.text_fshi_rou_price);
            rela_shi_rou_details = itemView.findViewById(R.id.rela_shi_rou_details);
            text_xshi_rou_price = itemView.findViewById(R.id.text_xshi_rou_price);
            baoguan_shi_rou = itemView.findViewById(R.id.baoguan_shi_rou);
            fuwu_shi_rou = itemView.findViewById(R.id.fuwu_shi_rou);
            text_qud_id = itemView.findViewById(R.id.text_qud_id);
            text_card_id_zhenjh = itemView.findViewById(R.id.text_card_id_zhenjh);
            Cn = itemView.findViewById(R.id.Cn);
            Cns = itemView.findViewById(R.id.Cns);
            // Captured here because this is the only point at which the views still hold the
            // inflated layout's values.
            cnText = Cn.getText();
            cnsText = Cns.getText();
            bText = text_bshi_rou_price.getText();
            fText = text_fshi_rou_price.getText();
            bVisibility = text_bshi_rou_price.getVisibility();
            fVisibility = text_fshi_rou_price.getVisibility();

        }

        /**
         * Called first in onBindViewHolder; it undoes any fee hiding and "：暂无" labels a previous
         * channel left on this recycled row.
         */
        private void resetFees() {
            Cn.setText(cnText);
            Cns.setText(cnsText);
            text_bshi_rou_price.setText(bText);
            text_fshi_rou_price.setText(fText);
            text_bshi_rou_price.setVisibility(bVisibility);
            text_fshi_rou_price.setVisibility(fVisibility);
        }
    }

    /**
     * Gets the tapped position and the row view. The owner must register it with
     * setItemClickListener before any row is tapped, or the tap throws a NullPointerException.
     */
    public interface OnItemClickListener {
        void onCheckItemClick(int position, View v);

    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {

        this.onItemClickListener = onItemClickListener;
    }

}
