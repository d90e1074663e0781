/*
 * Lists the products of one store order: each row shows a product's image, title, spec string,
 * price and quantity. Tapping a row opens ShoppParticularsActivity for that product.
 * onBindViewHolder both fills the row and attaches its click listener, so every rebind replaces
 * the listener with one bound to the new position. The adapter keeps the caller's context and list
 * as given.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.ShoppParticularsActivity;
import com.example.yimi_app_android.bean.StoreOrderInfoBean;
import com.example.yimi_app_android.units.UserDefinedCircleImageView;

import java.util.List;

public class ShopXiangXAdapter extends RecyclerView.Adapter<ShopXiangXAdapter.Holder> {
    private Context context;
    private List<StoreOrderInfoBean.DataBean.ProductsBean> list;

    public ShopXiangXAdapter(Context context, List<StoreOrderInfoBean.DataBean.ProductsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = View.inflate(context, R.layout.shopding_xiang_layout, null);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        Glide.with(context).load(list.get(position).getImage()).into(holder.image_mallneworiduct);
        holder.image_mallneworiduct.setType(1);
        holder.text_shopding_xiang_name.setText(list.get(position).getTitle());
        holder.text_shxiang_guige.setText(list.get(position).getSuk());
        // Appending an empty string turns price and quantity into text; an int passed straight to
        // setText would be read as a string resource id.
        holder.text_shopding_xiang_price.setText(list.get(position).getPrice()+"");
        holder.text_shopding_guigenum.setText(list.get(position).getNum()+"");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reads the product at the position captured when the row was bound, not
                // the holder's current position. So the list must not shift between binding and
                // the tap.
                int id=list.get(position).getProductId();
                Intent intent=new Intent(context, ShoppParticularsActivity.class);
                // The product id travels as a String under "shopid", with "ismspt" set to "2". The
                // receiving activity has to read both as string extras under these keys.
                intent.putExtra("shopid",id+"");
                intent.putExtra("ismspt","2");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        UserDefinedCircleImageView image_mallneworiduct;
        TextView text_shopding_xiang_name;
        TextView text_shxiang_guige;
        TextView text_shopding_xiang_price;
        TextView text_shopding_guigenum;


        public Holder(@NonNull View itemView) {
            super(itemView);
            image_mallneworiduct=itemView.findViewById(R.id.image_mallneworiduct);
            text_shopding_xiang_name=itemView.findViewById(R.id.text_shopding_xiang_name);
            text_shxiang_guige=itemView.findViewById(R.id.text_shxiang_guige);
            text_shopding_xiang_price=itemView.findViewById(R.id.text_shopding_xiang_price);
            text_shopding_guigenum=itemView.findViewById(R.id.text_shopding_guigenum);
        }
    }
}
