/*
 * Fills a product grid in which each card loads the product image with Glide and shows the name,
 * sold count and price. Badges are toggled from the item's flags. The image is sized to half the
 * screen width minus a fixed gap and made square. isNew and isVip each drive their own views and
 * together decide the shared tag view, and a nationAstrict of 3 shows the overseas image. Tapping
 * a card opens ShoppParticularsActivity with the product id as a string extra.
 */
package com.example.yimi_app_android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.ShoppParticularsActivity;
import com.example.yimi_app_android.bean.ProductListBean;
import com.example.yimi_app_android.units.ScreenUtil;

import java.util.List;

/**
 * 商品列表Adapter
 */
public class GetShoppingItemsAdapter extends RecyclerView.Adapter<GetShoppingItemsAdapter.Holder>{
    private Context context;
    private List<ProductListBean.DataBean> list;
    /**
     * Threshold for the card's height-to-width ratio; both branches of that check set the same
     * height.
     */
    private final double STANDARD_SCALE	= 1.1;
    private final float SCALE = 80 / 60f;/**指定宽高比（4 ÷ 3）*/
    /**
     * Pixels taken off the screen width before it is halved for the image width.
     */
    int space = 20;
    public GetShoppingItemsAdapter(Context context, List<ProductListBean.DataBean> list){
        this.context =context;
        this.list = list;

    }
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the item root's layout params come
        // from the RecyclerView, which adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.shoppingitems_adapter_layout, parent, false);
        return new Holder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final ProductListBean.DataBean listlist = list.get(position);

        ViewGroup.LayoutParams layoutParams = holder.image_shit.getLayoutParams();/**获取屏幕宽度并减去左右padding,再除以2,即可得到图片应当设置的宽度*/
        // The division happens in int before the casts, so a 1080-pixel screen gives (1080 - 20) /
        // 2 = 530, and a 1081-pixel screen also gives 530.
        int width = (int) ((float) ((ScreenUtil.getScreenWidth(context) - space) / 2));
        layoutParams.width = width;
        // Before the card is laid out both sizes are 0, so 0 / 0f is NaN and NaN > 1.1 is false,
        // and the else branch runs. Either way the image ends up square.
        float scale = holder.rela_sitemada.getHeight() / (float) holder.rela_sitemada.getWidth();
        if (scale > STANDARD_SCALE) {/**高比宽大，则高度设置为根据宽度计算得来*/
            layoutParams.height = width;
            /**宽比高大，则高度设置为根据宽度计算得来*/
        } else {
            layoutParams.height = width;
        }
        double xianja = list.get(position).getVipDiscountCost();
        holder.image_shit.setLayoutParams(layoutParams);

        // The VIP discount cost is written on every bind but is only visible when isVip is 1.
        holder.text_yjshop.setText(""+xianja);


        int ispoen=listlist.getIsNew();

        if (ispoen == 1){

            holder.rela_shit_new.setVisibility(View.VISIBLE);
        }else{
            holder.rela_shit_new.setVisibility(View.GONE);
        }

        // Both branches set the plain price. An isVip of 1 also shows the VIP block, its icon and
        // the discount-cost views; any other value hides them.
        int isvipok=listlist.getIsVip();
        if (isvipok==1){
            holder.rela_best_vip.setVisibility(View.VISIBLE);
            holder.text_shit_price.setText(""+listlist.getPrice());
            holder.image_best_heiheihei.setVisibility(View.VISIBLE);
            holder.text_yjshop.setVisibility(View.VISIBLE);
            holder.text_yjshopfu.setVisibility(View.VISIBLE);


        }else{
            holder.rela_best_vip.setVisibility(View.GONE);

            holder.text_shit_price.setText(""+listlist.getPrice());
            holder.image_best_heiheihei.setVisibility(View.GONE);

            holder.text_yjshop.setVisibility(View.GONE);
            holder.text_yjshopfu.setVisibility(View.GONE);

        }
        int nationAstrict = listlist.getNationAstrict();
        if(nationAstrict == 3){
            holder.image_limit_overseas.setVisibility(View.VISIBLE);
        }else {
            holder.image_limit_overseas.setVisibility(View.GONE);
        }


        Glide.with(context).load(listlist.getImage()).into(holder.image_shit);
        holder.text_shit_name.setText(listlist.getStoreName());
        holder.text_shit_yis.setText("已售卖"+listlist.getSale()+"件");
        // listlist is captured at bind time, and rebinding the holder replaces this listener, so a
        // tap opens the product last bound to this holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int ids = listlist.getId();
                Intent intent = new Intent(context,ShoppParticularsActivity.class);
                // Both extras travel as strings: the id is converted by concatenation and ismspt
                // is the fixed value "2".
                intent.putExtra("shopid",""+ids);
                intent.putExtra("ismspt","2");
                context.startActivity(intent);
            }
        });
        // The tag view shows when either the VIP flag or the new flag is 1, and it is hidden only
        // when neither is.
        if (isvipok ==1|| ispoen==1) {
            holder.text_xpandzx.setVisibility(View.VISIBLE);
        }else {
            holder.text_xpandzx.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView text_shit_name,text_shit_zhe,text_shit_price,text_shit_yis,text_yjshop,text_yjshopfu,text_xpandzx;
        private LinearLayout rela_shit_new;
        private ImageView image_shit,image_shopping_trolley,image_best_heiheihei,image_limit_overseas;
        private RelativeLayout rela_best_vip,rela_allzong,rela_sitemada;

        public Holder(@NonNull View itemView) {
            super(itemView);
            rela_allzong=itemView.findViewById(R.id.rela_allzong);
            rela_sitemada=itemView.findViewById(R.id.rela_sitemada);
            image_shit=itemView.findViewById(R.id.image_shit);
            image_shopping_trolley=itemView.findViewById(R.id.image_shopping_trolley);
            text_shit_name=itemView.findViewById(R.id.text_shit_name);
            text_shit_zhe=itemView.findViewById(R.id.text_shit_zhe);
            text_shit_price=itemView.findViewById(R.id.text_shit_price);
            text_shit_yis=itemView.findViewById(R.id.text_shit_yis);
            rela_shit_new=itemView.findViewById(R.id.rela_shit_new);
            rela_best_vip=itemView.findViewById(R.id.rela_best_vip);
            image_limit_overseas=itemView.findViewById(R.id.image_limit_overseas);
            text_yjshop=itemView.findViewById(R.id.text_yjshop);
            text_yjshopfu=itemView.findViewById(R.id.text_yjshopfu);
            image_best_heiheihei=itemView.findViewById(R.id.image_best_heiheihei);
            text_xpandzx=itemView.findViewById(R.id.text_xpandzx);


        }
    }
}
