/*
 * Lists coupons that cannot be used on the current cart, one card per coupon. Each card shows the
 * amount, threshold, name, valid time, scope and the reason the coupon cannot be used. The details
 * sit in an UMEXpandLayout that is reset to collapsed on every bind. Tapping the header row
 * toggles the layout and swaps which of the two arrow images is visible. The adapter keeps the
 * caller's list and has no click callback.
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
import com.example.yimi_app_android.bean.ListByCartIdsBean;
import com.example.yimi_app_android.units.UMEXpandLayout;

import java.util.List;

public class MallCopInValidAdapter extends RecyclerView.Adapter<MallCopInValidAdapter.Holder> {

    private Context context;
    private List<ListByCartIdsBean.InvalidBean> list;

    public MallCopInValidAdapter(Context context, List<ListByCartIdsBean.InvalidBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=View.inflate(context,R.layout.mallcopinvalid_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        //默认不展开
        holder.ume_macinva_bukeyi.initExpand(false);
        //优惠卷金额
        holder.text_macinva_price_two.setText(list.get(position).getMoney()+"");
        //满减
        holder.text_macinva_wumenk.setText(list.get(position).getDoorsill());
        //优惠卷名
        holder.text_yhj_macinva_name.setText(list.get(position).getName());
        //优惠卷使用时间
        holder.text_macinva_time.setText(list.get(position).getTime());
        //优惠卷使用范围
        holder.text_macinva_wula.setText(list.get(position).getDes());
        //优惠卷无法使用原因
        holder.text_macinva_bukey.setText(list.get(position).getCause());
        // The handler reads the layout's state at tap time, so it acts on whatever the bind-time
        // reset or earlier taps left.
        holder.rela_macinva_sx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断下拉布局当前是否已经展开,已经展开了就收缩
                if (holder.ume_macinva_bukeyi.isExpand()) {

                    holder.image_macinva_xia.setVisibility(View.GONE);
                    holder.image_macinva_shang.setVisibility(View.VISIBLE);
                    holder.ume_macinva_bukeyi.toggleExpand();
                } else {//已经收缩了 就展开
                    holder.image_macinva_xia.setVisibility(View.VISIBLE);
                    holder.image_macinva_shang.setVisibility(View.GONE);
                    holder.ume_macinva_bukeyi.toggleExpand();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // One card per invalid coupon; an empty list shows no rows.
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder{
        TextView text_macinva_price_two,text_macinva_wumenk,text_yhj_macinva_name,text_macinva_youhj_huang
                ,text_macinva_time,text_macinva_wula,text_macinva_bukey;
        RelativeLayout rela_macinva_sx;
        UMEXpandLayout ume_macinva_bukeyi;
        ImageView image_macinva_shang,image_macinva_xia;


        /**
         * Every child view is looked up once per holder, so binding only has to set values.
         */
        public Holder(@NonNull View itemView) {
            super(itemView);
            text_macinva_price_two = itemView.findViewById(R.id.text_macinva_price_two);
            text_macinva_wumenk = itemView.findViewById(R.id.text_macinva_wumenk);
            text_yhj_macinva_name = itemView.findViewById(R.id.text_yhj_macinva_name);
            text_macinva_youhj_huang = itemView.findViewById(R.id.text_macinva_youhj_huang);
            text_macinva_time = itemView.findViewById(R.id.text_macinva_time);
            text_macinva_wula = itemView.findViewById(R.id.text_macinva_wula);
            text_macinva_bukey = itemView.findViewById(R.id.text_macinva_bukey);
            rela_macinva_sx = itemView.findViewById(R.id.rela_macinva_sx);
            ume_macinva_bukeyi = itemView.findViewById(R.id.ume_macinva_bukeyi);
            image_macinva_shang = itemView.findViewById(R.id.image_macinva_shang);
            image_macinva_xia = itemView.findViewById(R.id.image_macinva_xia);
        }
    }
}
