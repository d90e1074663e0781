/*
 * Shows each CouponBean.DataBean as a coupon card built from coupot_layout inside a RecyclerView.
 * onBindViewHolder first fills the texts from the bean, then picks one of five visual styles from
 * the channel threshold type and the VIP flag, showing one badge image, one label and one action
 * button and hiding the others. Tapping the header row swaps the arrow images and toggles the
 * expand layout. Each action button opens ParcelInformationActivity with extras that differ by
 * button. Holder only caches the view lookups, and the adapter keeps the caller's list by
 * reference, so edits to that list show up after a notify call.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.ParcelInformationActivity;
import com.example.yimi_app_android.bean.CouponBean;
import com.example.yimi_app_android.units.UMEXpandLayout;

import java.util.List;

public class CouponExpressAdapter extends RecyclerView.Adapter<CouponExpressAdapter.Holder> {
    private Context context;
    /**
     * Holds the caller's list itself, not a copy, and must be non-null because getItemCount and
     * every bind read it directly.
     */
    private List<CouponBean.DataBean> list_cou;

    public CouponExpressAdapter(Context context, List<CouponBean.DataBean> list_cou) {
                this.context = context;
                this.list_cou = list_cou;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the layout_* attributes on the layout's root are
        // not applied and RecyclerView supplies its own layout params.
        View view = View.inflate(context, R.layout.coupot_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        // Called with false on every bind, before anything else, because holders are reused across
        // positions and a recycled row would otherwise start from the last row's expand state.
        holder.ume_xpan.initExpand(false);
        // String concatenation turns a null VIP value into the text "null", which is what most
        // branches below test for. A value that prints as 1.0 gives "1.0". Any other text, such as
        // "1" or "0.0", matches none of the branches.
        String isvip = "" + list_cou.get(position).getIsVip();
        String money = "" + list_cou.get(position).getCouponMinMoney();
        // Splitting on a literal dot keeps only the whole part. A minimum of 50.0 gives doors[0] =
        // "50", so the text reads 满50元可用. A value with no dot is kept whole, and a null becomes
        // "null".
        String[] doors = money.split("\\.");
        // These two texts are set before the branches because the type 4 branch shows them without
        // writing them itself. The other branches hide or overwrite them.
        holder.text_express_wumenk_two.setText("满" + doors[0] + "元可用,并且指定渠道");
        holder.text_express_qud.setText("0.以下渠道可用：" + list_cou.get(position).getChannelNames());
        String price = "" + list_cou.get(position).getCouponMoney();
        // The same whole-part split is used for the discount amount: 8.5 gives "8", which the
        // check below turns into " 8", while 20.0 gives "20" unchanged. The part before the dot
        // must parse as an int, or Integer.valueOf throws NumberFormatException.
        String[] couponMoneys = price.split("\\.");
        Log.i("couponMoneys", "" + couponMoneys[0]);
        // single-digit amounts get a leading space
        if (Integer.valueOf(couponMoneys[0]) < 10) {
            holder.text_express_price.setText(" " + couponMoneys[0]);
            holder.text_express_price_two.setText(" " + couponMoneys[0]);
        } else {
            holder.text_express_price.setText("" + couponMoneys[0]);
            holder.text_express_price_two.setText("" + couponMoneys[0]);
        }

        holder.text_yhj_express_name.setText("" + list_cou.get(position).getCouponName());
        holder.text_express_time.setText(list_cou.get(position).getCouponGetTime() + "—" + list_cou.get(position).getCouponExpireTime());
        holder.text_express_wula.setText("" + list_cou.get(position).getCouponRestrictDesc());

        String couponMinMoney = "" + list_cou.get(position).getCouponMinMoney();
        int isQiangZhi = list_cou.get(position).getChannelSillType();//1.无门坎2.任意门坎3.指定渠道4.指定渠道且任意门坎
        String couponRestrictChannel = "" + list_cou.get(position).getCouponRestrictChannel();
        // At most one branch runs, chosen by threshold type plus VIP text. A combination not
        // listed here, for example type 2 with "1.0", changes no visibility or color, so the row
        // keeps whatever the previously bound position left on this recycled holder. Inside a
        // branch, every badge, label, button, the channel text and both price groups get an
        // explicit visibility so nothing leaks from an earlier bind.
        if (isQiangZhi == 1 && isvip.equals("1.0")) {
            // This is the VIP no-threshold style: the huang badge and label and the cheng button,
            // with the price group in 0xff75420b text instead of the white used by the other
            // branches.
            holder.iamge_express_lan.setVisibility(View.GONE);
            holder.iamge_express_huang.setVisibility(View.VISIBLE);
            holder.iamge_express_hong.setVisibility(View.GONE);

            holder.text_express_youhj_huang.setVisibility(View.VISIBLE);
            holder.text_express_youhj_fen.setVisibility(View.GONE);
            holder.text_express_youhj_lan.setVisibility(View.GONE);
            holder.btn_express_cheng.setVisibility(View.VISIBLE);
            holder.btn_express_fen.setVisibility(View.GONE);
            holder.btn_express_lan.setVisibility(View.GONE);
            holder.text_express_fu.setTextColor(0xff75420b);
            holder.text_express_price.setTextColor(0xff75420b);
            holder.text_express_wumenk.setTextColor(0xff75420b);
            holder.text_express_wumenk.setText("无门槛");
            holder.text_express_qud.setVisibility(View.GONE);
            holder.text_express_fu_two.setVisibility(View.GONE);
            holder.text_express_price_two.setVisibility(View.GONE);
            holder.text_express_wumenk_two.setVisibility(View.GONE);
            holder.text_express_fu.setVisibility(View.VISIBLE);
            holder.text_express_price.setVisibility(View.VISIBLE);
            holder.text_express_wumenk.setVisibility(View.VISIBLE);

        } else if (isQiangZhi == 1 && isvip.equals("null")) {
            holder.iamge_express_lan.setVisibility(View.GONE);
            holder.iamge_express_huang.setVisibility(View.GONE);
            holder.iamge_express_hong.setVisibility(View.VISIBLE);

            holder.text_express_youhj_huang.setVisibility(View.GONE);
            holder.text_express_youhj_fen.setVisibility(View.VISIBLE);
            holder.text_express_youhj_lan.setVisibility(View.GONE);
            holder.btn_express_cheng.setVisibility(View.GONE);
            holder.btn_express_fen.setVisibility(View.VISIBLE);
            holder.btn_express_lan.setVisibility(View.GONE);

            holder.text_express_fu.setTextColor(0xffffffff);
            holder.text_express_price.setTextColor(0xffffffff);
            holder.text_express_wumenk.setTextColor(0xffffffff);
            holder.text_express_fu.setVisibility(View.VISIBLE);
            holder.text_express_price.setVisibility(View.VISIBLE);
            holder.text_express_wumenk.setVisibility(View.VISIBLE);

            holder.text_express_fu_two.setVisibility(View.GONE);
            holder.text_express_price_two.setVisibility(View.GONE);
            holder.text_express_wumenk_two.setVisibility(View.GONE);
            holder.text_express_wumenk.setText("无门槛");
            holder.text_express_qud.setVisibility(View.GONE);

        } else if (isQiangZhi == 2 && isvip.equals("null")) {
            holder.iamge_express_lan.setVisibility(View.VISIBLE);
            holder.iamge_express_huang.setVisibility(View.GONE);
            holder.iamge_express_hong.setVisibility(View.GONE);

            holder.text_express_youhj_huang.setVisibility(View.GONE);
            holder.text_express_youhj_fen.setVisibility(View.GONE);
            holder.text_express_youhj_lan.setVisibility(View.VISIBLE);
            holder.btn_express_cheng.setVisibility(View.GONE);
            holder.btn_express_fen.setVisibility(View.GONE);
            holder.btn_express_lan.setVisibility(View.VISIBLE);
            holder.text_express_wumenk.setText("满" + doors[0] + "元可用");
            holder.text_express_qud.setVisibility(View.GONE);
            holder.text_express_fu.setTextColor(0xffffffff);
            holder.text_express_price.setTextColor(0xffffffff);
            holder.text_express_wumenk.setTextColor(0xffffffff);
            holder.text_express_fu_two.setVisibility(View.GONE);
            holder.text_express_price_two.setVisibility(View.GONE);
            holder.text_express_wumenk_two.setVisibility(View.GONE);
            holder.text_express_fu.setVisibility(View.VISIBLE);
            holder.text_express_price.setVisibility(View.VISIBLE);
            holder.text_express_wumenk.setVisibility(View.VISIBLE);

        } else if (isQiangZhi == 3 && isvip.equals("null")) {
            holder.iamge_express_lan.setVisibility(View.VISIBLE);
            holder.iamge_express_huang.setVisibility(View.GONE);
            holder.iamge_express_hong.setVisibility(View.GONE);

            holder.text_express_youhj_huang.setVisibility(View.GONE);
            holder.text_express_youhj_fen.setVisibility(View.GONE);
            holder.text_express_youhj_lan.setVisibility(View.VISIBLE);
            holder.btn_express_cheng.setVisibility(View.GONE);
            holder.btn_express_fen.setVisibility(View.GONE);
            holder.btn_express_lan.setVisibility(View.VISIBLE);
            holder.text_express_wumenk.setText("指定渠道");
            holder.text_express_qud.setText("0.以下渠道可用：" + list_cou.get(position).getChannelNames());
            holder.text_express_qud.setVisibility(View.VISIBLE);
            holder.text_express_fu.setTextColor(0xffffffff);
            holder.text_express_price.setTextColor(0xffffffff);
            holder.text_express_wumenk.setTextColor(0xffffffff);

            holder.text_express_fu_two.setVisibility(View.GONE);
            holder.text_express_price_two.setVisibility(View.GONE);
            holder.text_express_wumenk_two.setVisibility(View.GONE);
            holder.text_express_fu.setVisibility(View.VISIBLE);
            holder.text_express_price.setVisibility(View.VISIBLE);
            holder.text_express_wumenk.setVisibility(View.VISIBLE);

        } else if (isQiangZhi == 4 && isvip.equals("null")) {
            holder.text_express_fu_two.setVisibility(View.VISIBLE);
            holder.text_express_price_two.setVisibility(View.VISIBLE);
            holder.text_express_wumenk_two.setVisibility(View.VISIBLE);
            holder.text_express_fu.setVisibility(View.GONE);
            holder.text_express_price.setVisibility(View.GONE);
            holder.text_express_wumenk.setVisibility(View.GONE);
            holder.iamge_express_lan.setVisibility(View.VISIBLE);
            holder.iamge_express_huang.setVisibility(View.GONE);
            holder.iamge_express_hong.setVisibility(View.GONE);

            holder.text_express_youhj_huang.setVisibility(View.GONE);
            holder.text_express_youhj_fen.setVisibility(View.GONE);
            holder.text_express_youhj_lan.setVisibility(View.VISIBLE);
            holder.btn_express_cheng.setVisibility(View.GONE);
            holder.btn_express_fen.setVisibility(View.GONE);
            holder.btn_express_lan.setVisibility(View.VISIBLE);

            holder.text_express_qud.setVisibility(View.VISIBLE);

            holder.text_express_fu_two.setTextColor(0xffffffff);
            holder.text_express_price_two.setTextColor(0xffffffff);
            holder.text_express_wumenk_two.setTextColor(0xffffffff);

        }

        // A View keeps one click listener, so setting a new one on each bind replaces the old one
        // instead of stacking. The arrows follow the state read before toggling: if the layout
        // reports expanded, shang is shown and xia hidden; otherwise the reverse. toggleExpand
        // then flips the layout.
        holder.rela_express_sx.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (holder.ume_xpan.isExpand()) {
                    holder.image_express_xia.setVisibility(View.GONE);
                    holder.image_express_shang.setVisibility(View.VISIBLE);
                    holder.ume_xpan.toggleExpand();

                } else {
                    holder.image_express_xia.setVisibility(View.VISIBLE);
                    holder.image_express_shang.setVisibility(View.GONE);
                    holder.ume_xpan.toggleExpand();
                }
            }
        });

        // Only this VIP button adds sqfh = "0" and passes 2 for fragment_small_two; the other two
        // buttons pass 1. fragment_two and fragment_small_two are ints while the other extras are
        // Strings, so the receiving activity must read each key with the matching getter type.
        holder.btn_express_cheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ParcelInformationActivity.class);
                intent.putExtra("fragment_two", 2);
                intent.putExtra("fragment_small_two", 2);
                intent.putExtra("sqfh","0");
                intent.putExtra("isnav","0");
                intent.putExtra("toubu","2");
                context.startActivity(intent);
            }
        });

        // The fen and lan buttons send identical extras.
        holder.btn_express_fen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ParcelInformationActivity.class);
                intent.putExtra("fragment_two", 2);
                intent.putExtra("fragment_small_two", 1);
                intent.putExtra("isnav","0");
                intent.putExtra("toubu","2");
                context.startActivity(intent);
            }
        });

        holder.btn_express_lan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ParcelInformationActivity.class);
                intent.putExtra("fragment_two", 2);
                intent.putExtra("fragment_small_two", 1);
                intent.putExtra("isnav","0");
                intent.putExtra("toubu","2");
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so any change to that list must be
        // followed by a notify call to keep the views in step with it.
        return list_cou.size();
    }

    /**
     * Looks each child view up once, when the row is created, so binds do not repeat findViewById.
     * Fields not assigned in this constructor stay null and cannot be used by onBindViewHolder.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private RelativeLayout rela_cou_num_two;
        private ImageView iamge_express_huang;
        private TextView text_express_price_two,text_express_wumenk_two,text_express_fu_two;
        private ImageView iamge_express_hong, iamge_express_lan;
        private ImageView image_express_shang, image_express_xia;
        private TextView text_express_price, text_express_wumenk, text_express_youhj_huang, text_express_youhj_lan, text_express_time;
        private Button btn_express_cheng, btn_express_fen, btn_express_lan;
        private TextView text_express_xiangx, text_express_wula, text_express_qud;
        private TextView text_yhj_express_name, text_express_youhj_fen;
        private UMEXpandLayout ume_xpan;
        private RelativeLayout rela_express_sx;
        private TextView text_express_fu;


        public Holder(@NonNull View itemView) {
            super(itemView);
            iamge_express_huang = itemView.findViewById(R.id.iamge_express_huang);
            iamge_express_hong = itemView.findViewById(R.id.iamge_express_hong);
            iamge_express_lan = itemView.findViewById(R.id.iamge_express_lan);
            image_express_shang = itemView.findViewById(R.id.image_express_shang);
            image_express_xia = itemView.findViewById(R.id.image_express_xia);
            text_express_price = itemView.findViewById(R.id.text_express_price);
            text_express_wumenk = itemView.findViewById(R.id.text_express_wumenk);
            text_express_youhj_huang = itemView.findViewById(R.id.text_express_youhj_huang);
            text_express_youhj_fen = itemView.findViewById(R.id.text_express_youhj_fen);
            text_express_youhj_lan = itemView.findViewById(R.id.text_express_youhj_lan);
            text_express_time = itemView.findViewById(R.id.text_express_time);
            btn_express_cheng = itemView.findViewById(R.id.btn_express_cheng);
            btn_express_fen = itemView.findViewById(R.id.btn_express_fen);
            btn_express_lan = itemView.findViewById(R.id.btn_express_lan);
            text_express_xiangx = itemView.findViewById(R.id.text_express_xiangx);
            ume_xpan = itemView.findViewById(R.id.ume_xpan);
            text_express_wula = itemView.findViewById(R.id.text_express_wula);
            text_yhj_express_name = itemView.findViewById(R.id.text_yhj_express_name);
            rela_express_sx = itemView.findViewById(R.id.rela_express_sx);
            text_express_fu = itemView.findViewById(R.id.text_express_fu);
            text_express_qud = itemView.findViewById(R.id.text_express_qud);
            text_express_fu_two = itemView.findViewById(R.id.text_express_fu_two);
            text_express_price_two = itemView.findViewById(R.id.text_express_price_two);
            text_express_wumenk_two = itemView.findViewById(R.id.text_express_wumenk_two);

        }
    }
}
