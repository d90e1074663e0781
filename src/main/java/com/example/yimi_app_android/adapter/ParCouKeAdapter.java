/*
 * Shows the coupons that can be used, one row each, and marks the one whose id matches the id
 * saved under "id_yhj" in SpUtils. Each bind fills in the dates, name, restriction text, amounts
 * and channel text, then uses channelSillType and the string form of isVip to choose the badge
 * images, text colours and which of two amount layouts is visible. The header tap toggles an
 * expandable section, which is collapsed again on every bind. Tapping the row body passes the
 * bound position and the view to an OnRelaClickListener that the owner must install through
 * setRelaClickListener.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.ParCouKeBean;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.UMEXpandLayout;

import java.util.List;

public class ParCouKeAdapter extends RecyclerView.Adapter<ParCouKeAdapter.Holder>{

    /**
     * Held by reference and read on every bind; size and order come from the owner's list.
     */
    private List<ParCouKeBean.DataBean> list_ke;
    private Context context;

    public ParCouKeAdapter(Context context,List<ParCouKeBean.DataBean> list_ke) {
        this.context = context;
        this.list_ke = list_ke;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with a null root, so its layout_ attributes are not applied against
        // the parent RecyclerView.
        View view = View.inflate(context, R.layout.parcouke_layout,null);
        return new ParCouKeAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        // Recycled rows start collapsed every time they are bound; the arrow images are changed
        // only by clicks.
        holder.ume_par_couke.initExpand(false);
        //设置选中的标志
        String coupon_id_data = SpUtils.getInstance(context).getString("id_yhj", null);
        // Adding ">>>" to both sides turns each into a string, so a missing preference compares as
        // "null>>>" instead of throwing. A stored "12" matches a coupon whose id prints as 12, and
        // only that row shows the check image.
        if ((coupon_id_data+">>>").equals(list_ke.get(position).getId()+">>>")){
            holder.image_par_xuanz.setVisibility(View.VISIBLE);
        }else {
            holder.image_par_xuanz.setVisibility(View.GONE);
        }
        // Validity is shown as the get time, an em dash, then the expire time; the same text is
        // set again further down.
        String time = list_ke.get(position).getCouponGetTime() +"—"+ list_ke.get(position).getCouponExpireTime();
        holder.text_parcouke_time.setText(time);
        //判断是什么渠道
        String isVip = list_ke.get(position).getIsVip()+"";
        int channelSillType = list_ke.get(position).getChannelSillType();
        //加满减红包
        String couponMinMoneyone = list_ke.get(position).getCouponMinMoney()+"";
        // The minimum is cut at the dot: 50.0 becomes "50", giving 满50元可用,并且指定渠道 for the type 4
        // layout.
        String[] split = couponMinMoneyone.split("\\.");
        holder.text_parcouke_wumenk_two.setText("满"+split[0]+"元可用,并且指定渠道");
        Log.i("couponMoneyone",split[0]+"");
        //指定渠道
        holder.text_parcouke_qud.setText("0.以下渠道可用：" + list_ke.get(position).getChannelNames());

        //张现红包价格
        String couponMoneyone = list_ke.get(position).getCouponMoney()+"";
        // The face value is cut the same way (20.0 shows "20") and written to both price views, so
        // whichever layout is visible shows it.
        String[] splits = couponMoneyone.split("\\.");
        Log.i("couponMoneys",splits[0]+"");
        //正常优惠卷
        holder.text_parcouke_price.setText(splits[0]+"");
        holder.text_parcouke_price_two.setText(splits[0]+"");
        //名字
        holder.text_yhj_parcouke_name.setText(list_ke.get(position).getCouponName()+"");

        holder.text_parcouke_time.setText(list_ke.get(position).getCouponGetTime() +"—"+ list_ke.get(position).getCouponExpireTime());
        //菜品
        holder.text_parcouke_wula.setText(list_ke.get(position).getCouponRestrictDesc()+"");


        //红色+不门槛渠道
        if (channelSillType==1&&isVip.equals("1.0")){
            // A VIP coupon of type 1 shows the VIP badge image and its label, colours its amount
            // and label text 0xff75420b, and uses the first layout with 无门槛.
            holder.iamge_parcouke_huang.setVisibility(View.VISIBLE);
            holder.iamge_parcouke_hong.setVisibility(View.GONE);
            holder.text_parcouke_youhj_huang.setVisibility(View.VISIBLE);
            holder.text_parcouke_youhj_fen.setVisibility(View.GONE);

            holder.text_parcouke_fu.setTextColor(0xff75420b);
            holder.text_parcouke_price.setTextColor(0xff75420b);
            holder.text_parcouke_wumenk.setTextColor(0xff75420b);
            holder.text_parcouke_wumenk.setText("无门槛");
            holder.text_parcouke_qud.setVisibility(View.GONE);
            holder.text_parcouke_fu_two.setVisibility(View.GONE);
            holder.text_parcouke_price_two.setVisibility(View.GONE);
            holder.text_parcouke_wumenk_two.setVisibility(View.GONE);
            holder.text_parcouke_fu.setVisibility(View.VISIBLE);
            holder.text_parcouke_price.setVisibility(View.VISIBLE);
            holder.text_parcouke_wumenk.setVisibility(View.VISIBLE);
        }else if (channelSillType ==1 &&isVip.equals("null")){
            // Non-VIP type 1 shows the other badge image and label, turns the first-layout text
            // white, and uses 无门槛.
            holder.iamge_parcouke_huang.setVisibility(View.GONE);
            holder.iamge_parcouke_hong.setVisibility(View.VISIBLE);
            holder.text_parcouke_youhj_huang.setVisibility(View.GONE);
            holder.text_parcouke_youhj_fen.setVisibility(View.VISIBLE);

            holder.text_parcouke_fu.setTextColor(0xffffffff);
            holder.text_parcouke_price.setTextColor(0xffffffff);
            holder.text_parcouke_wumenk.setTextColor(0xffffffff);

            holder.text_parcouke_fu.setVisibility(View.VISIBLE);
            holder.text_parcouke_price.setVisibility(View.VISIBLE);
            holder.text_parcouke_wumenk.setVisibility(View.VISIBLE);

            holder.text_parcouke_fu_two.setVisibility(View.GONE);
            holder.text_parcouke_price_two.setVisibility(View.GONE);
            holder.text_parcouke_wumenk_two.setVisibility(View.GONE);
            holder.text_parcouke_wumenk.setText("无门槛");
            holder.text_parcouke_qud.setVisibility(View.GONE);
        }else if (channelSillType ==2 &&isVip.equals("null")){
            // For type 2, both badge images and both labels are hidden, and a minimum of 30.0
            // gives the label 满30元可用 in white.
            holder.iamge_parcouke_huang.setVisibility(View.GONE);
            holder.iamge_parcouke_hong.setVisibility(View.GONE);
            holder.text_parcouke_youhj_huang.setVisibility(View.GONE);
            holder.text_parcouke_youhj_fen.setVisibility(View.GONE);

            holder.text_parcouke_wumenk.setText("满"+split[0]+"元可用");
            holder.text_parcouke_qud.setVisibility(View.GONE);
            holder.text_parcouke_fu.setTextColor(0xffffffff);
            holder.text_parcouke_price.setTextColor(0xffffffff);
            holder.text_parcouke_wumenk.setTextColor(0xffffffff);

            holder.text_parcouke_fu_two.setVisibility(View.GONE);
            holder.text_parcouke_price_two.setVisibility(View.GONE);
            holder.text_parcouke_wumenk_two.setVisibility(View.GONE);
            holder.text_parcouke_fu.setVisibility(View.VISIBLE);
            holder.text_parcouke_price.setVisibility(View.VISIBLE);
            holder.text_parcouke_wumenk.setVisibility(View.VISIBLE);
        }else if (channelSillType ==3 &&isVip.equals("null")){
            // Type 3 hides all badges, labels the amount 指定渠道, and shows the channel list line.
            holder.iamge_parcouke_huang.setVisibility(View.GONE);
            holder.iamge_parcouke_hong.setVisibility(View.GONE);
            holder.text_parcouke_youhj_huang.setVisibility(View.GONE);
            holder.text_parcouke_youhj_fen.setVisibility(View.GONE);
            holder.text_parcouke_wumenk.setText("指定渠道");
            holder.text_parcouke_qud.setText("0.以下渠道可用："+list_ke.get(position).getChannelNames());
            holder.text_parcouke_qud.setVisibility(View.VISIBLE);

            holder.text_parcouke_fu.setTextColor(0xffffffff);
            holder.text_parcouke_price.setTextColor(0xffffffff);
            holder.text_parcouke_wumenk.setTextColor(0xffffffff);

            holder.text_parcouke_fu_two.setVisibility(View.GONE);
            holder.text_parcouke_price_two.setVisibility(View.GONE);
            holder.text_parcouke_wumenk_two.setVisibility(View.GONE);
            holder.text_parcouke_fu.setVisibility(View.VISIBLE);
            holder.text_parcouke_price.setVisibility(View.VISIBLE);
            holder.text_parcouke_wumenk.setVisibility(View.VISIBLE);
        }else if (channelSillType ==4 &&isVip.equals("null")){
            // Type 4 is the only case that swaps to the "_two" views, which carry the combined
            // threshold-and-channel text. Every badge is hidden and the channel line is shown.
            holder.text_parcouke_fu_two.setVisibility(View.VISIBLE);
            holder.text_parcouke_price_two.setVisibility(View.VISIBLE);
            holder.text_parcouke_wumenk_two.setVisibility(View.VISIBLE);
            holder.text_parcouke_fu.setVisibility(View.GONE);
            holder.text_parcouke_price.setVisibility(View.GONE);
            holder.text_parcouke_wumenk.setVisibility(View.GONE);

            holder.iamge_parcouke_huang.setVisibility(View.GONE);
            holder.iamge_parcouke_hong.setVisibility(View.GONE);
            holder.text_parcouke_youhj_huang.setVisibility(View.GONE);
            holder.text_parcouke_youhj_fen.setVisibility(View.GONE);

            holder.text_parcouke_qud.setVisibility(View.VISIBLE);

            // Only the "_two" views are coloured here; the first-layout colours stay as whatever
            // the holder last had.
            holder.text_parcouke_fu_two.setTextColor(0xffffffff);
            holder.text_parcouke_price_two.setTextColor(0xffffffff);
            holder.text_parcouke_wumenk_two.setTextColor(0xffffffff);
        }







        //展开收缩
        holder.rela_parcouke_sx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch reads the state before toggling: an expanded section collapses and
                // shows the up image, and a collapsed one expands and shows the down image.
                if (holder.ume_par_couke.isExpand()) {
                    holder.image_parcouke_xia.setVisibility(View.GONE);
                    holder.image_parcouke_shang.setVisibility(View.VISIBLE);
                    holder.ume_par_couke.toggleExpand();
                } else {
                    holder.image_parcouke_xia.setVisibility(View.VISIBLE);
                    holder.image_parcouke_shang.setVisibility(View.GONE);
                    //展开动画
                    holder.ume_par_couke.toggleExpand();
                }
            }
        });
        // Tapping the row body hands the bound position and the tapped view to the listener. The
        // position is captured at bind time, and the listener is called with no null check, so
        // setRelaClickListener must run before any row can be tapped.
        holder.rela_oarcouke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //接口回调
                onRelaClickListener.onCheckRelaClick(position,v);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count is the list's size, so the list must not be null.
        return list_ke.size();
    }


    /**
     * Each row view is looked up once by id when the row is inflated and reused by every bind of
     * that holder.
     */
    public class Holder extends RecyclerView.ViewHolder{
        private ImageView iamge_parcouke_huang;//可用优惠卷会员标识
        private ImageView iamge_parcouke_hong;//可用优惠卷会员标识

        private TextView text_parcouke_wumenk_two;//无门槛
        private TextView text_parcouke_wumenk;//无门槛
        private TextView text_parcouke_price_two;//张现价格
        private TextView text_parcouke_price;//张现价格
        private TextView text_parcouke_youhj_huang;//优惠卷页面会员专享标志
        private TextView text_parcouke_youhj_fen;//优惠卷页面会员专享标志
        private TextView text_parcouke_time;//红包使用时间
        private TextView text_parcouke_qud;//渠道
        private TextView text_parcouke_wula;
        private RelativeLayout rela_parcouke_sx;//点击伸缩

        private TextView text_parcouke_fu;
        private TextView text_parcouke_fu_two;
        private TextView text_yhj_parcouke_name;//优惠卷的标题
        private UMEXpandLayout ume_par_couke;


        private ImageView image_parcouke_shang;//展开后的goup图片
        private ImageView image_parcouke_xia;//收缩后的goup图片

        private RelativeLayout rela_oarcouke;
        /**
         * Made visible only on the row whose id equals the saved "id_yhj" value; every other row
         * hides it.
         */
        private ImageView image_par_xuanz;//选中的标识符号
        public Holder(@NonNull View itemView) {
            super(itemView);
            iamge_parcouke_huang = itemView.findViewById(R.id.iamge_parcouke_huang);
            iamge_parcouke_hong = itemView.findViewById(R.id.iamge_parcouke_hong);
            text_parcouke_price_two = itemView.findViewById(R.id.text_parcouke_price_two);
            text_parcouke_price = itemView.findViewById(R.id.text_parcouke_price);
            text_parcouke_wumenk = itemView.findViewById(R.id.text_parcouke_wumenk);
            text_parcouke_wumenk_two = itemView.findViewById(R.id.text_parcouke_wumenk_two);
            text_parcouke_time = itemView.findViewById(R.id.text_parcouke_time);
            text_parcouke_qud = itemView.findViewById(R.id.text_parcouke_qud);
            text_parcouke_wula = itemView.findViewById(R.id.text_parcouke_wula);
            text_parcouke_youhj_huang = itemView.findViewById(R.id.text_parcouke_youhj_huang);
            text_parcouke_youhj_fen = itemView.findViewById(R.id.text_parcouke_youhj_fen);
            rela_parcouke_sx = itemView.findViewById(R.id.rela_parcouke_sx);
            text_parcouke_fu = itemView.findViewById(R.id.text_parcouke_fu);
            text_parcouke_fu_two = itemView.findViewById(R.id.text_parcouke_fu_two);
            text_yhj_parcouke_name = itemView.findViewById(R.id.text_yhj_parcouke_name);
            ume_par_couke = itemView.findViewById(R.id.ume_par_couke);
            image_parcouke_shang = itemView.findViewById(R.id.image_parcouke_shang);
            image_parcouke_xia = itemView.findViewById(R.id.image_parcouke_xia);

            rela_oarcouke = itemView.findViewById(R.id.rela_oarcouke);
            image_par_xuanz = itemView.findViewById(R.id.image_par_xuanz);
        }
    }


    /**
     * 点击优惠卷条目的回调
     */
    protected OnRelaClickListener onRelaClickListener;

    /**
     * Implemented by the owner to react to a tap on a coupon row, given the adapter position bound
     * to that row.
     */
    public interface OnRelaClickListener{
        void onCheckRelaClick(int position, View view);
    }
    /**
     * Replaces any earlier listener; it must be set before a row tap is delivered.
     */
    public void setRelaClickListener(OnRelaClickListener onRelaClickListener) {
        this.onRelaClickListener = onRelaClickListener;
    }
}
