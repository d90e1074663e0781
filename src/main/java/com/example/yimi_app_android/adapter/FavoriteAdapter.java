/*
 * Binds favourited products into rows that show the image, title, collect count, price and VIP
 * price, and marks products that are no longer valid. Tapping a row opens the product screen with
 * an ismspt flag chosen by ty. Tapping the checkbox forwards the row position to the
 * FavorCheckClick callback, which must be registered through FavorCheckClickListener before any
 * checkbox tap. remove deletes entries from the caller's own list, since the list is kept by
 * reference.
 */
package com.example.yimi_app_android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.ShoppParticularsActivity;
import com.example.yimi_app_android.bean.FavoriteBean;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.UserDefinedCircleImageView;

import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.Holder> {
    private Context context;
    private List<FavoriteBean.DataBean> list;

    public FavoriteAdapter(Context context, List<FavoriteBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public class Holder extends RecyclerView.ViewHolder {
        //收藏页面布局
        UserDefinedCircleImageView image_fav;
        TextView text_fav_name;
        TextView text_fav_fav;
        TextView text_fav_price;
        TextView text_shix;
        RelativeLayout rela_fav_miaos;
        private CheckBox check_favo;
        ImageView image_fav_overseas;
        RelativeLayout rela_fav_hui;//灰色半透明的布局
        TextView text_favvip_price;
        ImageView image_vipheib;

        RelativeLayout rela_fav_vip;//会员
        TextView text_fav_zhe;

        public Holder(View view) {
            super(view);
            image_fav = view.findViewById(R.id.image_fav);
            text_fav_name = view.findViewById(R.id.text_fav_name);
            text_fav_fav = view.findViewById(R.id.text_fav_fav);
            text_fav_price = view.findViewById(R.id.text_fav_price);
            text_shix = view.findViewById(R.id.text_shix);
            rela_fav_miaos = view.findViewById(R.id.rela_fav_miaos);
            rela_fav_hui = view.findViewById(R.id.rela_fav_hui);
            image_fav_overseas = view.findViewById(R.id.image_fav_overseas);
            check_favo = view.findViewById(R.id.check_favo);
            text_favvip_price = view.findViewById(R.id.text_favvip_price);
            image_vipheib = view.findViewById(R.id.image_vipheib);
        }
    }

    /**
     * Set to the newly inflated view by every onCreateViewHolder call. The checkbox handler passes
     * this field to the callback.
     */
    private View view;

    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = View.inflate(context, R.layout.favorite_adapter_layout, null);
        return new Holder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        //收藏页面
        String glprice = SpUtils.getInstance(context).getString("glprice", null) + "";
        holder.check_favo.setChecked(list.get(position).isIscheck());
        if (glprice.equals("null")) {
            holder.check_favo.setVisibility(View.GONE);
        } else if (glprice.equals("1")) {
            holder.check_favo.setVisibility(View.VISIBLE);
        } else if (glprice.equals("2")) {
            holder.check_favo.setVisibility(View.GONE);
        }
        Glide.with(context).load(list.get(position).getImage()).into(holder.image_fav);
        holder.image_fav.setType(1);
        holder.text_fav_name.setText(list.get(position).getTitle());
        holder.text_fav_fav.setText(list.get(position).getCollectNum());
        holder.text_fav_price.setText("￥" + list.get(position).getPrice());
        holder.text_favvip_price.setText("￥" + list.get(position).getVipPrice());
        int ty = list.get(position).getTy();
        // For ty 2, this hides the VIP price and badge, but the VIP check that follows sets those
        // two views again. With isVip 1 they become visible once more.
        if (ty == 2) {
            holder.rela_fav_miaos.setVisibility(View.VISIBLE);
            holder.text_favvip_price.setVisibility(View.GONE);
            holder.image_vipheib.setVisibility(View.GONE);
        } else if (ty == 1) {
            holder.rela_fav_miaos.setVisibility(View.GONE);
        }
        //是否vip
        if (list.get(position).getIsVip() == 1) {
            holder.text_favvip_price.setVisibility(View.VISIBLE);
            holder.image_vipheib.setVisibility(View.VISIBLE);
        } else {
            holder.text_favvip_price.setVisibility(View.GONE);
            holder.image_vipheib.setVisibility(View.GONE);
        }
        //是否是有效的商品
        if (list.get(position).getIsValid() == 1) {
            holder.rela_fav_hui.setVisibility(View.GONE);
            holder.text_shix.setVisibility(View.GONE);
            //点赞
            holder.text_fav_fav.setVisibility(View.VISIBLE);
            //定价
            holder.text_fav_price.setVisibility(View.VISIBLE);
            //是否海外购
            holder.image_fav_overseas.setVisibility(View.VISIBLE);
        } else {
            holder.rela_fav_hui.setVisibility(View.VISIBLE);
            holder.text_shix.setVisibility(View.VISIBLE);
            //点赞
            holder.text_fav_fav.setVisibility(View.GONE);
            //定价
            holder.text_fav_price.setVisibility(View.GONE);
            //是否海外购
            holder.image_fav_overseas.setVisibility(View.GONE);
            holder.image_vipheib.setVisibility(View.GONE);
            holder.text_favvip_price.setVisibility(View.GONE);
        }
        //是否海外购
        if (list.get(position).getNationAstrict() == 3) {
            holder.image_fav_overseas.setVisibility(View.VISIBLE);
        } else {
            holder.image_fav_overseas.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ty = list.get(position).getTy();
                list.get(position).getId();
                int productId = list.get(position).getProductId();
                Intent intent = new Intent(context, ShoppParticularsActivity.class);
                // ty 1 sends ismspt 2 and ty 2 sends ismspt 1. Any other ty sends no ismspt extra,
                // while shopid is always sent as productId's decimal string.
                if (ty == 1) {
                    //普通商品
                    intent.putExtra("ismspt", "2");
                } else if (ty == 2) {
                    //秒杀商品
                    intent.putExtra("ismspt", "1");
                }
                intent.putExtra("shopid", productId + "");
                context.startActivity(intent);
            }
        });
        //点击选中
        holder.check_favo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // favorCheckClick is called without a null check, so a listener must already be
                // registered. The position is the one captured at this bind.
                favorCheckClick.setFavorCheckClick(view, position);
            }
        });
    }

    /**
     * Removes the entry from the caller's list as well, since it is the same object. An
     * out-of-range position makes List.remove throw. notifyDataSetChanged then rebinds all rows,
     * which refreshes the positions captured by the click handlers.
     */
    public void remove(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Implemented by the caller to react to a checkbox tap at a given list position.
     */
    public interface FavorCheckClick {
        public void setFavorCheckClick(View view, int position);
    }

    private FavorCheckClick favorCheckClick;

    /**
     * Replaces any previously registered callback.
     */
    public void FavorCheckClickListener(FavorCheckClick favorCheckClick) {
        this.favorCheckClick = favorCheckClick;
    }
}
