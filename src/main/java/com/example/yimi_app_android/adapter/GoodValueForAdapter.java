/*
 * Binds hot products priced in coins into a list, choosing per row between a member-price layout
 * and a plain-price layout. The member layout applies only when the stored "isvips" preference is
 * "1" and the product's isJoinVipDiscount is 1. In that case it shows a discount label, the VIP
 * price and the struck-through plain price. Tapping the item opens MCDetailsActivity with the id
 * and the same price the row shows. A tap on the discount area is passed to the listener set
 * through OnSetBtnGvfListener.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.MCDetailsActivity;
import com.example.yimi_app_android.bean.SelectAllProductBean;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.UserDefinedCircleImageView;

import java.util.List;

public class GoodValueForAdapter extends RecyclerView.Adapter<GoodValueForAdapter.Holder> {
    private Context context;
    private List<SelectAllProductBean.HotPointProductListBean> list_good;

    public GoodValueForAdapter(Context context, List<SelectAllProductBean.HotPointProductListBean> list_good) {
        this.context=context;
        this.list_good=list_good;

    }
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root's layout params are not taken from the
        // RecyclerView.
        View view=View.inflate(context,R.layout.good_value_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        double discount = list_good.get(position).getVipDiscount();
        // Scales the discount to a tenths figure and keeps the part before the dot. For example,
        // 0.75 becomes "7.5", so the label shows 7 and the fraction is dropped.
        String disvip = "" + discount * 10;
        String[] aStrings = disvip.split("\\.");//按照.拆分
        Glide.with(context).load(list_good.get(position).getMainImg()).into(holder.image_czdh);
        holder.text_czdh_name.setText(list_good.get(position).getName());
        holder.text_goodchsmibi_num.setText(""+list_good.get(position).getRemainStock());
        holder.image_czdh.setType(1, 4, 5);
        // On every bind this replaces the text's paint flags with strike-through and
        // anti-aliasing, whichever layout the row ends up in.
        holder.text_goodhuimibi_num.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//删除中划线
        int isvip=list_good.get(position).getIsJoinVipDiscount();
        // Read on each bind with a null default; the "1".equals check below treats null as not a
        // member.
        String isvips = SpUtils.getInstance(context).getString("isvips",null);
        int vippria=list_good.get(position).getVipPrice();
        int price=list_good.get(position).getPrice();


        if ("1".equals(isvips)&&isvip==1){
            holder.text_l.setVisibility(View.VISIBLE);
            holder.image_zheim.setVisibility(View.VISIBLE);
            holder.text_ls.setVisibility(View.GONE);
            holder.image_lijqim.setVisibility(View.GONE);
            holder.text_l.setText("会员" + aStrings[0] + "折抢");
            holder.text_goodhuimibi_num.setVisibility(View.VISIBLE);
            holder.text_goodmibi_num.setText(""+vippria);
            // Shows the plain price with the coin suffix, struck through, next to the VIP price.
            holder.text_goodhuimibi_num.setText(price+"米币");
        }else {
            holder.text_l.setVisibility(View.GONE);
            holder.image_zheim.setVisibility(View.GONE);
            holder.text_ls.setVisibility(View.VISIBLE);
            holder.image_lijqim.setVisibility(View.VISIBLE);
            holder.text_goodmibi_num.setText(""+price);
            holder.text_goodhuimibi_num.setVisibility(View.GONE);

        }

        holder.rela_jiuzheq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OnSetBtnGvfListener must have been called before any tap; the position passed is
                // the one from this bind.
                onBtnGvfClick.setOnClickBtn(view,position);
            }
        });



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is read at tap time using the bound position, while the price choice
                // reuses values captured at bind time.
                int ids = list_good.get(position).getId();
                Intent intent = new Intent(context, MCDetailsActivity.class);
                intent.putExtra("id", ""+ids);
                // Repeats the bind condition so that the detail screen receives the same price the
                // row shows.
                if ("1".equals(isvips)&&isvip==1){
                    intent.putExtra("price",""+vippria);
                }else {
                    intent.putExtra("price",""+price);
                }

                context.startActivity(intent);
            }
        });



    }

    @Override
    public int getItemCount() {
        return list_good.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private UserDefinedCircleImageView image_czdh;
        private TextView text_czdh_name,text_goodmibi_num,text_goodhuimibi_num,text_goodchsmibi_num,text_l,text_ls;
        private RelativeLayout rela_jiuzheq;
        private ImageView image_zheim,image_lijqim;
        public Holder(@NonNull View itemView) {
            super(itemView);

            image_czdh=itemView.findViewById(R.id.image_czdh);
                        text_czdh_name=itemView.findViewById(R.id.text_czdh_name);
                        text_goodmibi_num=itemView.findViewById(R.id.text_goodmibi_num);
            text_goodhuimibi_num=itemView.findViewById(R.id.text_goodhuimibi_num);
            text_goodchsmibi_num=itemView.findViewById(R.id.text_goodchsmibi_num);
            rela_jiuzheq=itemView.findViewById(R.id.rela_jiuzheq);

            text_l=itemView.findViewById(R.id.text_l);
            text_ls=itemView.findViewById(R.id.text_ls);
            image_zheim=itemView.findViewById(R.id.image_zheim);
            image_lijqim=itemView.findViewById(R.id.image_lijqim);
        }
    }



    //点击事件
    private OnBtnGvfClick onBtnGvfClick;
    /**
     * Stores a single listener, and a later call replaces the earlier one.
     */
    public void OnSetBtnGvfListener(OnBtnGvfClick onBtnGvfClick){
        this.onBtnGvfClick=onBtnGvfClick;
    }

    /**
     * Receives the tapped discount-area view and the row position.
     */
    public interface OnBtnGvfClick{
        void setOnClickBtn(View view,int i);
    }
}
