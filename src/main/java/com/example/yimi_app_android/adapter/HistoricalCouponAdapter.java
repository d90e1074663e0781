/*
 * Renders a user's past coupons: each row shows amount, threshold, name, validity period,
 * restriction text and a usage badge, plus a collapsible detail section. onBindViewHolder fills
 * the text fields from the item and picks the used or expired badge from the state value. It then
 * switches which price, background and channel views are visible, based on the channel type and
 * the VIP flag. Each row's toggle area flips its expand layout and swaps the up and down arrow
 * icons. All state lives in the bound item and the recycled holder views.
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

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.HistoryCouponBean;
import com.example.yimi_app_android.units.UMEXpandLayout;

import java.util.List;

public class HistoricalCouponAdapter extends RecyclerView.Adapter<HistoricalCouponAdapter.Holder> {

    private Context context;
    private List<HistoryCouponBean.DataBean> list_his_con;

    public HistoricalCouponAdapter(Context context, List<HistoryCouponBean.DataBean> list_his_con) {
        this.context = context;
        this.list_his_con = list_his_con;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.historical_coupon_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {

        // Every bind starts with the detail section collapsed, so a recycled row never keeps the
        // expanded state of the coupon it showed before.
        holder.ume_xpan_his_cou.initExpand(false);
        int i = list_his_con.get(position).getState();

        // The threshold is turned into text and cut at the first dot to drop the fraction. A value
        // printed as 100.0 splits into "100" and "0", giving "满100元可用,并且指定渠道". If the text has no
        // dot, the whole string stays in element 0.
        String is_his_cou_wumen_two = list_his_con.get(position).getCouponMinMoney() + "";
        String[] array_his_wumen_two = is_his_cou_wumen_two.split("\\.");
        holder.text_his_cou_wumenk_two.setText("满" + array_his_wumen_two[0] + "元可用,并且指定渠道");

        // The coupon amount is cut the same way, so 20.5 shows as 20. Both price views get this
        // whole-number part, and the branches below decide which of them is visible.
        String price_his = list_his_con.get(position).getCouponMoney() + "";
        String[] price_his_array = price_his.split("\\.");

        holder.text_his_cou_price.setText(price_his_array[0] + "");
        holder.text_his_price_two.setText(price_his_array[0] + "");
        holder.text_his_cou_name.setText(list_his_con.get(position).getCouponName() + "");
        holder.text_his_cou_time.setText(list_his_con.get(position).getCouponGetTime()
                                                 + "—"
                                                 + list_his_con.get(position).getCouponExpireTime());
        holder.text_his_cou_wula
                .setText(list_his_con.get(position).getCouponRestrictDesc() + "");

        list_his_con.get(position).getCouponMinMoney();
        int channel = list_his_con.get(position).getChannelSillType();

        // If getIsVip returns null, string concatenation yields the text "null", which is what the
        // branches below compare against. A value printed as 1.0 marks a VIP coupon.
        String is_his_vip = list_his_con.get(position).getIsVip() + "";

        // State 2 shows the used badge and state 3 shows the expired badge. Any other state leaves
        // both badges as the holder last had them.
        if (i == 2) {
            holder.image_his_cou_ysy.setVisibility(View.VISIBLE);
            holder.image_his_cou_ygq.setVisibility(View.GONE);
        } else if (i == 3) {
            holder.image_his_cou_ysy.setVisibility(View.GONE);
            holder.image_his_cou_ygq.setVisibility(View.VISIBLE);
        }

        // These are the defaults for every bind: plain background shown, VIP background and
        // channel list hidden. A row whose channel and VIP combination matches no branch below
        // keeps these defaults. A recycled row therefore never shows a previous coupon's VIP
        // background or channel list.
        holder.iamge_his_cou_huivip.setVisibility(View.GONE);
        holder.iamge_his_cou_huibeij.setVisibility(View.VISIBLE);
        holder.text_his_cou_qud.setVisibility(View.GONE);

        // Channel 1 with VIP flag 1.0 swaps to the VIP background and labels the coupon as having
        // no threshold, using the first price layout.
        if (channel == 1 && is_his_vip.equals("1.0")) {
            holder.iamge_his_cou_huivip.setVisibility(View.VISIBLE);
            holder.iamge_his_cou_huibeij.setVisibility(View.GONE);
            holder.text_his_cou_manjian.setText("无门槛");
            holder.text_his_fu_two.setVisibility(View.GONE);
            holder.text_his_price_two.setVisibility(View.GONE);
            holder.rela_his_chang.setVisibility(View.GONE);
            holder.text_his_fu.setVisibility(View.VISIBLE);
            holder.text_his_cou_price.setVisibility(View.VISIBLE);
            holder.text_his_cou_manjian.setVisibility(View.VISIBLE);

        } else if (channel == 1 && is_his_vip.equals("null")) {
            holder.iamge_his_cou_huivip.setVisibility(View.GONE);
            holder.iamge_his_cou_huibeij.setVisibility(View.VISIBLE);
            holder.text_his_fu.setVisibility(View.VISIBLE);
            holder.text_his_cou_price.setVisibility(View.VISIBLE);
            holder.text_his_cou_manjian.setVisibility(View.VISIBLE);
            holder.text_his_fu_two.setVisibility(View.GONE);
            holder.text_his_price_two.setVisibility(View.GONE);
            holder.rela_his_chang.setVisibility(View.GONE);
            holder.text_his_cou_manjian.setText("无门槛");

        } else if (channel == 2 && is_his_vip.equals("null")) {
            holder.text_his_cou_manjian.setText("满" + array_his_wumen_two[0] + "元可用");
            holder.text_his_fu_two.setVisibility(View.GONE);
            holder.text_his_price_two.setVisibility(View.GONE);
            holder.rela_his_chang.setVisibility(View.GONE);
            holder.text_his_fu.setVisibility(View.VISIBLE);
            holder.text_his_cou_price.setVisibility(View.VISIBLE);
            holder.text_his_cou_manjian.setVisibility(View.VISIBLE);

        } else if (channel == 3 && is_his_vip.equals("null")) {
            holder.text_his_cou_manjian.setText("指定渠道");
            holder.text_his_cou_qud.setText("0.以下渠道可用：" + list_his_con.get(position).getChannelNames());
            holder.text_his_cou_qud.setVisibility(View.VISIBLE);

            holder.text_his_fu_two.setVisibility(View.GONE);
            holder.text_his_price_two.setVisibility(View.GONE);
            holder.rela_his_chang.setVisibility(View.GONE);
            holder.text_his_fu.setVisibility(View.VISIBLE);
            holder.text_his_cou_price.setVisibility(View.VISIBLE);
            holder.text_his_cou_manjian.setVisibility(View.VISIBLE);

        } else if (channel == 4 && is_his_vip.equals("null")) {

            holder.text_his_fu_two.setVisibility(View.VISIBLE);
            holder.text_his_price_two.setVisibility(View.VISIBLE);
            holder.rela_his_chang.setVisibility(View.VISIBLE);
            holder.text_his_fu.setVisibility(View.GONE);
            holder.text_his_cou_price.setVisibility(View.GONE);
            holder.text_his_cou_manjian.setVisibility(View.GONE);
            holder.text_his_cou_qud.setText("0.以下渠道可用：" + list_his_con.get(position).getChannelNames());
            holder.text_his_cou_qud.setVisibility(View.VISIBLE);
        }


        // The listener reads the layout's state at click time. When the section is expanded, it
        // shows the up arrow, hides the down arrow and collapses it. When collapsed, it does the
        // opposite before expanding. holder is final so this anonymous class can use it.
        holder.rela_his_cou_sx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.ume_xpan_his_cou.isExpand()) {
                    holder.image_his_cou_xia.setVisibility(View.GONE);
                    holder.image_his_cou_shang.setVisibility(View.VISIBLE);
                    holder.ume_xpan_his_cou.toggleExpand();
                } else {
                    holder.image_his_cou_xia.setVisibility(View.VISIBLE);
                    holder.image_his_cou_shang.setVisibility(View.GONE);
                    holder.ume_xpan_his_cou.toggleExpand();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list_his_con.size();
    }

    /**
     * Every row view is looked up once when the holder is created. onBindViewHolder only changes
     * text and visibility on these references.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private ImageView iamge_his_cou_huivip;
        private ImageView iamge_his_cou_huibeij;
        private TextView text_his_cou_price;
        private ImageView image_his_cou_ygq;
        private ImageView image_his_cou_ysy;
        private TextView text_his_cou_manjian;
        private TextView text_his_cou_youhj_huang;
        private TextView text_his_cou_name;
        private TextView text_his_cou_time;
        private TextView text_his_cou_wula;
        private ImageView image_his_cou_shang;
        private ImageView image_his_cou_xia;
        private RelativeLayout rela_his_cou_num;
        private UMEXpandLayout ume_xpan_his_cou;
        private RelativeLayout rela_his_cou_sx;
        private TextView text_his_price_two;
        private TextView text_his_fu_two;
        private TextView text_his_cou_wumenk_two;
        private TextView text_his_cou_qud;
        private RelativeLayout rela_his_chang;
        private TextView text_his_fu;

        public Holder(@NonNull View itemView) {
            super(itemView);
            iamge_his_cou_huivip = (ImageView) itemView.findViewById(R.id.iamge_his_cou_huivip);
            iamge_his_cou_huibeij = (ImageView) itemView.findViewById(R.id.iamge_his_cou_huibeij);
            text_his_cou_price = (TextView) itemView.findViewById(R.id.text_his_cou_price);
            image_his_cou_ygq = (ImageView) itemView.findViewById(R.id.image_his_cou_ygq);
            image_his_cou_ysy = (ImageView) itemView.findViewById(R.id.image_his_cou_ysy);
            text_his_cou_manjian = (TextView) itemView.findViewById(R.id.text_his_cou_manjian);
            text_his_cou_youhj_huang =
                    (TextView) itemView.findViewById(R.id.text_his_cou_youhj_huang);
            text_his_cou_name = (TextView) itemView.findViewById(R.id.text_his_cou_name);
            text_his_cou_time = (TextView) itemView.findViewById(R.id.text_his_cou_time);
            text_his_cou_wula = (TextView) itemView.findViewById(R.id.text_his_cou_wula);
            image_his_cou_shang = (ImageView) itemView.findViewById(R.id.image_his_cou_shang);
            image_his_cou_xia = (ImageView) itemView.findViewById(R.id.image_his_cou_xia);
            rela_his_cou_num = (RelativeLayout) itemView.findViewById(R.id.rela_his_cou_num);
            ume_xpan_his_cou = (UMEXpandLayout) itemView.findViewById(R.id.ume_xpan_his_cou);
            rela_his_cou_sx = (RelativeLayout) itemView.findViewById(R.id.rela_his_cou_sx);
            text_his_price_two = (TextView) itemView.findViewById(R.id.text_his_price_two);
            text_his_fu_two = (TextView) itemView.findViewById(R.id.text_his_fu_two);
            text_his_cou_wumenk_two = (TextView) itemView.findViewById(R.id.text_his_cou_wumenk_two);
            text_his_fu = (TextView) itemView.findViewById(R.id.text_his_fu);
            text_his_cou_qud = (TextView) itemView.findViewById(R.id.text_his_cou_qud);
            rela_his_chang = (RelativeLayout) itemView.findViewById(R.id.rela_his_chang);
        }
    }
}
