/*
 * Lists the cart's invalid items, showing only each entry's image, title and spec string in
 * shoppingtrolost_layout. There is no checkbox, price, quantity, countdown or click listener, so
 * these rows can't be selected or changed through this adapter. The list is kept by reference and
 * read on every bind and count.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.ShoppingCartListBean;
import com.example.yimi_app_android.units.UserDefinedCircleImageView;

import java.util.List;

public class ShoppingTrolleyLoseEfficacyAdapter extends RecyclerView.Adapter<ShoppingTrolleyLoseEfficacyAdapter.Holder> {


    private Context context;
    private List<ShoppingCartListBean.InvalidBean> list;

    public ShoppingTrolleyLoseEfficacyAdapter(Context context, List<ShoppingCartListBean.InvalidBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate=View.inflate(context, R.layout.shoppingtrolost_layout, null);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        // The image is loaded and styled the same way as in the valid-item rows, with Glide and
        // setType(1) on the circular image view.
        Glide.with(context).load(list.get(i).getImage()).into(holder.image_tro_lost);
        holder.image_tro_lost.setType(1);
        holder.text_tro_lost_name.setText(list.get(i).getTitle());
        holder.text_tro_lost_guige.setText(list.get(i).getSuk());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The holder finds its three views once, at creation, so each bind only sets the image and two
     * texts.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private UserDefinedCircleImageView image_tro_lost;
        private  TextView text_tro_lost_name;
        private  TextView text_tro_lost_guige;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_tro_lost=itemView.findViewById(R.id.image_tro_lost);
            text_tro_lost_name=itemView.findViewById(R.id.text_tro_lost_name);
            text_tro_lost_guige=itemView.findViewById(R.id.text_tro_lost_guige);
        }
    }
}
