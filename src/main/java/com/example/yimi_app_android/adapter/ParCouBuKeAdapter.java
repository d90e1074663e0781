/*
 * Shows the coupons that cannot be used, one row each, in a RecyclerView. Binding a row fills in
 * the unusable reason, name, validity window, restriction text and face value. It then uses
 * channelSillType together with the string form of isVip to pick one of two amount and threshold
 * layouts; the "_two" views are shown only for type 4. Each row has an expandable section that is
 * reset to collapsed on every bind and toggled by tapping its header, which also swaps the up and
 * down arrow images. The constructor's list is read by index, so its size is the row count.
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
import com.example.yimi_app_android.bean.ParCouKeBean;
import com.example.yimi_app_android.units.UMEXpandLayout;

import java.util.List;

public class ParCouBuKeAdapter extends RecyclerView.Adapter<ParCouBuKeAdapter.Holder>{

    /**
     * Kept by reference and read on every bind, so changes to this list appear only after the
     * owner notifies the adapter.
     */
    private List<ParCouKeBean.NotUsedListBean> list_buke;
    private Context context;

    public ParCouBuKeAdapter(Context context,List<ParCouKeBean.NotUsedListBean> list_buke) {
        this.context = context;
        this.list_buke = list_buke;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root means the row layout's own layout_ attributes are not
        // resolved against the RecyclerView parent.
        View view = View.inflate(context, R.layout.parcoubuke_layout,null);
        return new ParCouBuKeAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        // Rows are recycled, so the expand state is forced back to collapsed on each bind; the
        // arrow images are not reset here and keep whatever an earlier click on this holder set.
        holder.ume_xpan_bukeyi.initExpand(false);
        holder.text_par_bukey.setText(list_buke.get(position).getNotUsedReason()+"");
        //满减券与无门槛
        String couponMinMoneyone = list_buke.get(position).getCouponMinMoney()+"";
        // Only the integer part before the dot is kept: a minimum of 50.0 becomes "50.0", splits
        // to ["50","0"], and shows as 满50元可用,并且指定渠道; a value with no dot is used whole.
        String[] split = couponMinMoneyone.split("\\.");
        holder.text_parcoubuke_wumenk_two.setText("满"+split[0]+"元可用,并且指定渠道");

        //张现红包价格
        String couponMoneyone = list_buke.get(position).getCouponMoney()+"";
        // The face value is truncated the same way (20.0 shows as "20") and written into both
        // price views, so whichever layout the branches below make visible has it.
        String[] splits = couponMoneyone.split("\\.");
        holder.text_buk_cou_price.setText(splits[0]+"");
        holder.text_buk_price_two.setText(splits[0]+"");

        //红包名称
        holder.text_yhj_parcoubuke_name.setText(list_buke.get(position).getCouponName()+"");
        //红包使用时间
        String time = list_buke.get(position).getCouponGetTime() +"—"+ list_buke.get(position).getCouponExpireTime();
        // The validity window is the get time, an em dash, then the expire time, each in its own
        // string form.
        holder.text_parcoubuke_time.setText(time);

        //适用菜品
        holder.text_parcoubuke_wula.setText(list_buke.get(position).getCouponRestrictDesc()+"");

        list_buke.get(position).getCouponMinMoney();

        // isVip goes through string concatenation, so a null value becomes the text "null". The
        // branches below match "1" for VIP and "null" for non-VIP. Any other pairing changes no
        // visibility, and a recycled row keeps the state left by its previous bind.
        int channelSillType = list_buke.get(position).getChannelSillType();
        String isVip = list_buke.get(position).getIsVip()+"";
        //红色+不门槛渠道
        if (channelSillType ==1 &&isVip.equals("1")){
            // VIP coupon of type 1 shows the first layout with the 无门槛 label, and hides the
            // channel line and every "_two" view.
            holder.text_parcoubuke_wumenk.setText("无门槛");
            holder.text_parcoubuke_qud.setVisibility(View.GONE);
            holder.text_buk_fu_two.setVisibility(View.GONE);
            holder.text_buk_price_two.setVisibility(View.GONE);
            holder.text_parcoubuke_wumenk_two.setVisibility(View.GONE);
            holder.text_buk_fu.setVisibility(View.VISIBLE);
            holder.text_buk_cou_price.setVisibility(View.VISIBLE);
            holder.text_parcoubuke_wumenk.setVisibility(View.VISIBLE);
        }else if (channelSillType ==1 &&isVip.equals("null")){
            // Non-VIP type 1 shows the same visible set and label as the VIP case above.
            holder.text_parcoubuke_qud.setVisibility(View.GONE);
            holder.text_buk_fu.setVisibility(View.VISIBLE);
            holder.text_buk_cou_price.setVisibility(View.VISIBLE);
            holder.text_parcoubuke_wumenk.setVisibility(View.VISIBLE);

            holder.text_buk_fu_two.setVisibility(View.GONE);
            holder.text_buk_price_two.setVisibility(View.GONE);
            holder.text_parcoubuke_wumenk_two.setVisibility(View.GONE);
            holder.text_parcoubuke_wumenk.setText("无门槛");
        }else if (channelSillType ==2&&isVip.equals("null")){
            // Type 2 is a spend threshold: a minimum of 30.0 gives the first-layout label 满30元可用,
            // with the channel line hidden.
            holder.text_parcoubuke_qud.setVisibility(View.GONE);
            holder.text_parcoubuke_wumenk.setText("满"+split[0]+"元可用");
            holder.text_buk_fu_two.setVisibility(View.GONE);
            holder.text_buk_price_two.setVisibility(View.GONE);
            holder.text_parcoubuke_wumenk_two.setVisibility(View.GONE);
            holder.text_buk_fu.setVisibility(View.VISIBLE);
            holder.text_buk_cou_price.setVisibility(View.VISIBLE);
            holder.text_parcoubuke_wumenk.setVisibility(View.VISIBLE);
        }else if (channelSillType ==3&&isVip.equals("null")){
            // Type 3 is channel-restricted: the label reads 指定渠道 and the channel line lists
            // getChannelNames() under a "0." prefix.
            holder.text_parcoubuke_wumenk.setText("指定渠道");
            holder.text_parcoubuke_qud.setText("0.以下渠道可用："+list_buke.get(position).getChannelNames());
            holder.text_parcoubuke_qud.setVisibility(View.VISIBLE);
            holder.text_buk_fu_two.setVisibility(View.GONE);
            holder.text_buk_price_two.setVisibility(View.GONE);
            holder.text_parcoubuke_wumenk_two.setVisibility(View.GONE);
            holder.text_buk_fu.setVisibility(View.VISIBLE);
            holder.text_buk_cou_price.setVisibility(View.VISIBLE);
            holder.text_parcoubuke_wumenk.setVisibility(View.VISIBLE);
        }else if (channelSillType ==4&&isVip.equals("null")){
            // Type 4 is the only case that switches to the "_two" views. They carry the combined
            // threshold-and-channel text set earlier, and the channel line stays visible beneath
            // them.
            holder.text_parcoubuke_qud.setText("0.以下渠道可用："+list_buke.get(position).getChannelNames());
            holder.text_buk_fu_two.setVisibility(View.VISIBLE);
            holder.text_buk_price_two.setVisibility(View.VISIBLE);
            holder.text_parcoubuke_wumenk_two.setVisibility(View.VISIBLE);
            holder.text_buk_fu.setVisibility(View.GONE);
            holder.text_buk_cou_price.setVisibility(View.GONE);
            holder.text_parcoubuke_wumenk.setVisibility(View.GONE);

            holder.text_parcoubuke_qud.setVisibility(View.VISIBLE);
        }


        //展开收缩
        holder.rela_parcoubuke_sx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrows are set from the state before the toggle: an expanded section is
                // collapsed and shows the up image, while a collapsed one expands and shows the
                // down image.
                if (holder.ume_xpan_bukeyi.isExpand()) {
                    holder.image_parcoubuke_xia.setVisibility(View.GONE);
                    holder.image_parcoubuke_shang.setVisibility(View.VISIBLE);
                    holder.ume_xpan_bukeyi.toggleExpand();
                } else {
                    holder.image_parcoubuke_xia.setVisibility(View.VISIBLE);
                    holder.image_parcoubuke_shang.setVisibility(View.GONE);
                    //展开动画
                    holder.ume_xpan_bukeyi.toggleExpand();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so the list passed in must not be null.
        return list_buke.size();
    }


    /**
     * Looks up each row view once by id when the row is inflated, so that every later bind reuses
     * the same references.
     */
    public class Holder extends RecyclerView.ViewHolder{

        private RelativeLayout rela_parcoubukecou_num_two;
        private RelativeLayout rela_parcoubukecou_num;
        private TextView text_buk_fu_two;
        private TextView text_buk_fu;

        private TextView text_parcoubuke_youhj_huang;//优惠卷页面会员专享标志
        private TextView text_yhj_parcoubuke_name;//红包名称
        private TextView text_parcoubuke_time;//红包使用时间
        private TextView text_parcoubuke_wula;
        private TextView text_parcoubuke_qud;//渠道
        private TextView text_par_bukey;//不可用原因
        private RelativeLayout rela_parcoubuke_sx;//点击伸缩

        /**
         * This expandable section's isExpand/toggleExpand state is what the header click handler
         * reads and flips.
         */
        private UMEXpandLayout ume_xpan_bukeyi;
        private TextView text_parcoubuke_wumenk_two;//无门槛
        private TextView text_parcoubuke_wumenk;//无门槛
        private TextView text_buk_cou_price;//张现价格
        private TextView text_buk_price_two;//张现价格


        private ImageView image_parcoubuke_shang;//展开后的goup图片
        private ImageView image_parcoubuke_xia;//收缩后的goup图片
        private RelativeLayout rela_parcoubuke_zheng;
        public Holder(@NonNull View itemView) {
            super(itemView);

            rela_parcoubukecou_num_two = itemView.findViewById(R.id.rela_parcoubukecou_num_two);
            rela_parcoubukecou_num = itemView.findViewById(R.id.rela_parcoubukecou_num);
            text_buk_fu_two = itemView.findViewById(R.id.text_buk_fu_two);
            text_buk_fu = itemView.findViewById(R.id.text_buk_fu);
            text_parcoubuke_youhj_huang = itemView.findViewById(R.id.text_parcoubuke_youhj_huang);
            text_yhj_parcoubuke_name = itemView.findViewById(R.id.text_yhj_parcoubuke_name);
            text_parcoubuke_time = itemView.findViewById(R.id.text_parcoubuke_time);
            text_parcoubuke_wula = itemView.findViewById(R.id.text_parcoubuke_wula);
            text_parcoubuke_qud = itemView.findViewById(R.id.text_parcoubuke_qud);
            text_par_bukey = itemView.findViewById(R.id.text_par_bukey);
            rela_parcoubuke_sx = itemView.findViewById(R.id.rela_parcoubuke_sx);
            ume_xpan_bukeyi = itemView.findViewById(R.id.ume_xpan_bukeyi);
            text_parcoubuke_wumenk_two = itemView.findViewById(R.id.text_parcoubuke_wumenk_two);
            text_parcoubuke_wumenk = itemView.findViewById(R.id.text_parcoubuke_wumenk);
            text_buk_cou_price = itemView.findViewById(R.id.text_buk_cou_price);
            text_buk_price_two = itemView.findViewById(R.id.text_buk_price_two);
            image_parcoubuke_shang = itemView.findViewById(R.id.image_parcoubuke_shang);
            image_parcoubuke_xia = itemView.findViewById(R.id.image_parcoubuke_xia);
            rela_parcoubuke_zheng = itemView.findViewById(R.id.rela_parcoubuke_zheng);
        }
    }
}
