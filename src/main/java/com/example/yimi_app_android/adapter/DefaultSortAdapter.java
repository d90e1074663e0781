/*
 * Renders the shipping channels of a PaiXuBean as rows. Each row shows the name, period, total
 * money and the two give prices as text, the channel logo through Glide, and two surcharge amounts
 * taken from the channel's cost list by their Chinese names. Because holders are recycled, Holder
 * records the layout's initial surcharge texts, and each bind restores them before applying the
 * current channel's costs. A click on rela_view_details is passed, with the bound position, to the
 * OnRelaClickListener registered through setRelaClickListener. That listener must be set before
 * any row is clicked, since it is called without a null check.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.PaiXuBean;

import java.util.List;

/**
 * 默认排序
 */
public class DefaultSortAdapter extends RecyclerView.Adapter<DefaultSortAdapter.Holder> {

    private Context context;
    private List<PaiXuBean.ChannelListBean> list_default;
    /**
     * Overwritten by every onCreateViewHolder call, so it holds the most recently inflated row and
     * not necessarily the row being bound; this is the view that the click listener passes on.
     */
    private View view;
    private String card_name = "";
    private String cost_name = "";
    private String cost_price = "";
    private List<PaiXuBean.ChannelListBean.ChannelProvinceListBean> defaultProvinceList;
    /**
     * Receives detail-area clicks; it stays null until setRelaClickListener is called.
     */
    protected OnRelaClickListener onrelaClickListener;
    /**
     * Reassigned on every bind to the current channel's cost list, so it is only meaningful during
     * that bind.
     */
    private List<PaiXuBean.ChannelListBean.ChannelCostListBean> channelCostList;

    /**
     * Callback for a tap on a row's details area; postition is the adapter position captured when
     * the row was bound.
     */
    public interface OnRelaClickListener {
        void onCheckRelaClick(int postition, View view);

    }

    public DefaultSortAdapter(Context context, List<PaiXuBean.ChannelListBean> list_default) {
        this.context = context;
        this.list_default = list_default;

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = View.inflate(context, R.layout.defaultadapter_layout, null);


        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {



        holder.text_special_name.setText(list_default.get(position).getName());
        holder.text_carriage_time.setText(list_default.get(position).getPeriod());
        // Appending an empty string turns the numbers into text; for example, a double 35.0 would
        // show as "35.0".
        holder.text_cn_numb.setText(list_default.get(position).getTotalMoney() + "");
        holder.text_sz_price.setText(list_default.get(position).getGivePrice() + "");
        holder.text_xz_price.setText(list_default.get(position).getGiveAddPrice() + "");




        list_default.get(position).getRemarks();
        channelCostList = list_default.get(position).getChannelCostList();
        // size fails if getChannelCostList returns null, so each channel bean must carry a list,
        // which may be empty.
        int size = channelCostList.size();

        // Restores both price views and both labels to their captured defaults first, because a
        // recycled holder may still be hidden or show "：暂无" from an earlier channel.
        holder.text_bg_price.setVisibility(View.VISIBLE);
        holder.text_fw_price.setVisibility(View.VISIBLE);
        holder.text_bg_price.setText(holder.bgPriceDefault);
        holder.text_fw_price.setText(holder.fwPriceDefault);
        holder.Cn.setText(holder.cnDefault);
        holder.Cns.setText(holder.cnsDefault);

        // With no cost entries at all, both labels read "：暂无" and both price views are hidden.
        if (size == 0){
            holder.Cn.setText("：暂无");
            holder.text_bg_price.setVisibility(View.GONE);
            holder.text_fw_price.setVisibility(View.GONE);
            holder.Cns.setText("：暂无");

        }else {
            // Each entry is matched by exact name against the two surcharge names; other names are
            // ignored, and a name that never appears keeps its default text. For example, entries
            // [报关费 12.5, 服务费 0] give text_bg_price "12.5", while text_fw_price is hidden and Cns
            // reads "：暂无". Nothing in the loop makes a hidden view visible again, so after a zero
            // entry a later non-zero duplicate changes only the hidden text.
            for (int i = 0; i < channelCostList.size(); i++) {
                String surName = channelCostList.get(i).getSurName();
                double money = channelCostList.get(i).getMoney();
                if (surName.equals("报关费")) {
                    if(money == 0){
                        holder.text_bg_price.setVisibility(View.GONE);
                        holder.Cn.setText("：暂无");
                    }else{
                        holder.text_bg_price.setText(money + "");
                    }

                }
                if (channelCostList.get(i).getSurName().equals("服务费")) {
                    if (money == 0) {
                        holder.text_fw_price.setVisibility(View.GONE);
                        holder.Cns.setText("：暂无");
                    }else{
                        holder.text_fw_price.setText(money + "");
                    }


                }
            }
        }



        // Glide loads the logo asynchronously and replaces any earlier request on the same
        // ImageView, so a recycled row does not keep showing the previous channel's logo.
        Glide.with(context).load(list_default.get(position).getChannelLogo()).into(holder.image_special);



        List<PaiXuBean.ChannelListBean.ChannelCardListBean> channelCardList = list_default.get(position).getChannelCardList();
        for (int i = 0; i < channelCardList.size(); i++) {
            card_name = card_name + channelCardList.get(i).getCardName() + ",";


        }


        list_default.get(position).getName();
        list_default.get(position).getChannelLogo();
        list_default.get(position).getFirst();
        list_default.get(position).getGiveAddPrice();//续重价格

        holder.text_bg_price.getText().toString().trim();//报关费
        holder.text_fw_price.getText().toString().trim();//服务费

        list_default.get(position).getActualWeight();
        list_default.get(position).getGivePrice();//首重价格
        holder.text_cn_numb.getText().toString().trim();//运费合计

        list_default.get(position).getBegWt();
        list_default.get(position).getEndWt();
        list_default.get(position).getNotAllowTypeName();

        // A new listener is attached on every bind and replaces the previous one, so a recycled
        // row reports the position it was last bound to.
        holder.rela_view_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onrelaClickListener.onCheckRelaClick(position,view);

            }
        });




    }

    @Override
    public int getItemCount() {
        return list_default.size();
    }


    public class Holder extends RecyclerView.ViewHolder {


        private final TextView text_special_name;
        private final TextView text_carriage_time;
        private final TextView text_cn_numb;
        private final TextView text_sz_price;
        private final TextView text_bg_price;
        private final TextView text_xz_price;
        private final TextView text_fw_price;
        private final ImageView image_special;
        private final TextView Cn;
        private final TextView Cns;
        private final TextView fuwu;
        private final TextView baoguan;
        private final RelativeLayout rela_view_details;
        /**
         * Texts read from the freshly inflated layout before any bind; onBindViewHolder uses them
         * as the reset values for the surcharge views.
         */
        private final CharSequence bgPriceDefault;
        private final CharSequence fwPriceDefault;
        private final CharSequence cnDefault;
        private final CharSequence cnsDefault;

        public Holder(View view) {
            super(view);
            text_special_name = view.findViewById(R.id.text_special_name);
            text_carriage_time = view.findViewById(R.id.text_carriage_time);
            text_cn_numb = view.findViewById(R.id.text_cn_numb);
            text_sz_price = view.findViewById(R.id.text_sz_price);
            text_bg_price = view.findViewById(R.id.text_bg_price);
            text_xz_price = view.findViewById(R.id.text_xz_price);
            text_fw_price = view.findViewById(R.id.text_fw_price);
            image_special = view.findViewById(R.id.image_special);
            Cn = view.findViewById(R.id.Cn);
            Cns = view.findViewById(R.id.Cns);
            fuwu = view.findViewById(R.id.fuwu);
            baoguan = view.findViewById(R.id.baoguan);
            rela_view_details = view.findViewById(R.id.rela_view_details);
            bgPriceDefault = text_bg_price.getText();
            fwPriceDefault = text_fw_price.getText();
            cnDefault = Cn.getText();
            cnsDefault = Cns.getText();


        }
    }

    /**
     * Stores the single callback for detail clicks; a later call replaces the earlier listener.
     */
    public void setRelaClickListener(final OnRelaClickListener onrelaClickListener) {
        this.onrelaClickListener = onrelaClickListener;
    }

}
