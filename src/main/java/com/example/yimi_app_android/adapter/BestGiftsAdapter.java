/*
 * Renders point-priced gift products from SelectAllProductBean into best_gifts_layout cards. Each
 * card shows the image, the remaining and total stock, the name, and a price in points. Visibility
 * of the discount badge views is decided in two passes: first by the product's isJoinVipDiscount
 * flag, then overridden by the "isvip" value stored in SpUtils. A card tap opens MCDetailsActivity
 * with the id and both prices. The redeem button reports to the callback registered through
 * OnSetBtnListener.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.MCDetailsActivity;
import com.example.yimi_app_android.bean.SelectAllProductBean;
import com.example.yimi_app_android.units.SpUtils;

import java.util.List;

public class BestGiftsAdapter extends RecyclerView.Adapter<BestGiftsAdapter.Holder>{
    private Context context;
    private List<SelectAllProductBean.AllPointProductListBean> list;
    private OnBtnGiftsClick onBtnGiftsClick;

    public BestGiftsAdapter(Context context, List<SelectAllProductBean.AllPointProductListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.best_gifts_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        // The discount factor is scaled by ten and only the integer part before the dot is kept.
        // For example, 0.85 gives 8.5, which becomes "8.5" and then "8", and 0.9 gives 9.0, which
        // becomes "9".
        double dou = list.get(position).getVipDiscount()*10.0;
        String sa = dou+"";
        String[] indexss = sa.split("\\.");
        //获取登录数据
        String vip = SpUtils.getInstance(context).getString("isvip", null);
        Glide.with(context).load(list.get(position).getMainImg()).into(holder.image_bestgif_shop);
        /*
        库存设置
         */
        holder.text_bestgif_shop_kuc_num.setText(""+list.get(position).getRemainStock());
        // Total stock is prefixed with a slash so it reads as remaining over total next to the
        // count above.
        holder.text_bestgif_shop_kuc_numall.setText("/"+list.get(position).getAllStock());

        holder.text_bestgif_shop_name.setText(list.get(position).getName());
        //普通会员价格
        final int price = list.get(position).getPrice();
        //vip会员价格
        final int vipPrice = list.get(position).getVipPrice();
        final int isvip = list.get(position).getIsJoinVipDiscount();
        SpUtils.getInstance(context).getString("isvips", null);
         // A product flag of 1 shows all four discount views and the VIP price. Any other value
         // hides them and shows the regular price.
         if (isvip == 1){
             holder.text_bestgif_jiuzhe.setText(indexss[0]+"折");
             holder.image_bestgif_biaozong.setVisibility(View.VISIBLE);
             holder.text_bestgif_huiy.setVisibility(View.VISIBLE);
             holder.text_bestgif_jiuzhe.setVisibility(View.VISIBLE);
             holder.text_zhehouy.setVisibility(View.VISIBLE);
             holder.text_bestgif_jiage.setText(vipPrice+"米币");
         }else {
             holder.image_bestgif_biaozong.setVisibility(View.GONE);
             holder.text_bestgif_huiy.setVisibility(View.GONE);
             holder.text_bestgif_jiuzhe.setVisibility(View.GONE);
             holder.text_zhehouy.setVisibility(View.GONE);
             holder.text_bestgif_jiage.setText(price+"米币");
         }

        int shop_kuc = list.get(position).getRemainStock();
         // Uses the remaining count shown above, not the total stock. Exactly one of the two
         // buttons ends up visible.
         if (shop_kuc <= 0){
             holder.btn_bestgif_liji_duih.setVisibility(View.GONE);
             holder.btn_bestgif_liji_kucbuz.setVisibility(View.VISIBLE);
         }else if (shop_kuc>0){
             holder.btn_bestgif_liji_duih.setVisibility(View.VISIBLE);
             holder.btn_bestgif_liji_kucbuz.setVisibility(View.GONE);
         }

         //判断会员是否是vip
        if ("0.0".equals(vip)){
            holder.image_bestgif_biaozong.setVisibility(View.GONE);
            holder.text_bestgif_huiy.setVisibility(View.GONE);
            holder.text_bestgif_jiuzhe.setVisibility(View.GONE);
        }else if ("1.0".equals(vip) && isvip == 1){
            holder.image_bestgif_biaozong.setVisibility(View.VISIBLE);
            holder.text_bestgif_huiy.setVisibility(View.VISIBLE);
            holder.text_bestgif_jiuzhe.setVisibility(View.VISIBLE);
        }

        holder.btn_bestgif_liji_duih.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the redeem button, which is shown when stock is above zero, reaches the
                // callback; OnSetBtnListener must have been called first.
                onBtnGiftsClick.setOnGiftsClickBtn(view,position);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int storeid = list.get(position).getId();
                Intent intent = new Intent(context, MCDetailsActivity.class);
                // All three extras are strings; the price sent is the one captured at bind time,
                // whichever price the card displays.
                intent.putExtra("id",storeid+"");
                intent.putExtra("price",price+"");
                intent.putExtra("vipprice",vipPrice+"");

                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder{
        private ImageView image_bestgif_biaozong;
        private ImageView image_bestgif_shop;
        private TextView text_bestgif_huiy;
        private TextView text_bestgif_jiuzhe;
        private TextView text_bestgif_shop_kuc_num;
        private TextView text_bestgif_shop_name;
        private TextView text_bestgif_jiage;
        private Button btn_bestgif_liji_duih,btn_bestgif_liji_kucbuz;
        private TextView text_zhehouy;
        private TextView text_bestgif_shop_kuc_numall;

        public Holder(@NonNull View view) {
            super(view);
            image_bestgif_biaozong = (ImageView) view.findViewById(R.id.image_bestgif_biaozong);
            image_bestgif_shop = (ImageView) view.findViewById(R.id.image_bestgif_shop);
            text_bestgif_huiy = (TextView) view.findViewById(R.id.text_bestgif_huiy);
            text_bestgif_jiuzhe = (TextView) view.findViewById(R.id.text_bestgif_jiuzhe);
            text_bestgif_shop_kuc_num = (TextView) view.findViewById(R.id.text_bestgif_shop_kuc_num);
            text_bestgif_shop_name = (TextView) view.findViewById(R.id.text_bestgif_shop_name);
            text_bestgif_jiage = (TextView) view.findViewById(R.id.text_bestgif_jiage);
            btn_bestgif_liji_duih = (Button) view.findViewById(R.id.btn_bestgif_liji_duih);
            btn_bestgif_liji_kucbuz = (Button) view.findViewById(R.id.btn_bestgif_liji_kucbuz);
            text_zhehouy = (TextView) view.findViewById(R.id.text_zhehouy);
            text_bestgif_shop_kuc_numall = (TextView) view.findViewById(R.id.text_bestgif_shop_kuc_numall);
        }
    }

    /**
     * Holds one callback; calling again replaces it.
     */
    public void OnSetBtnListener(OnBtnGiftsClick onBtnGiftsClick){
        this.onBtnGiftsClick = onBtnGiftsClick;
    }

    public interface OnBtnGiftsClick{
        void setOnGiftsClickBtn(View view,int i);
    }
}
