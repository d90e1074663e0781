/*
 * Lists StoreDiscountBean.DataBean entries as store coupon cards inflated from
 * coupot_store_layout. onBindViewHolder copies the amount, threshold, name, time and description
 * into the row and shows the image_store_kdq marker only for entries whose isTension is 1. It also
 * wires the header row to swap arrows and toggle the expand layout, and makes the lan button open
 * MainActivity with manss set to 2. Holder caches the child views once per created row.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.bean.StoreDiscountBean;
import com.example.yimi_app_android.units.UMEXpandLayout;

import java.util.List;

public class CouponStoreAdapter extends RecyclerView.Adapter<CouponStoreAdapter.Holder> {
    private Context context;
    /**
     * Holds the caller's list itself, not a copy, and must be non-null because the count and every
     * bind read it directly.
     */
    private List<StoreDiscountBean.DataBean> list_store;


    public CouponStoreAdapter(Context context, List<StoreDiscountBean.DataBean> list_store) {
            this.context = context;
            this.list_store = list_store;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_* attributes on the layout root are not applied
        // and RecyclerView supplies default params.
        View view = View.inflate(context, R.layout.coupot_store_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        // Amount and threshold go through plain string concatenation with no split on the dot, so
        // a fractional value keeps its decimals as printed, and a null shows as "null".
        holder.text_store_price.setText(""+list_store.get(position).getMoney());
        holder.text_store_wumenk.setText(""+list_store.get(position).getDoorsill());
        holder.text_yhj_store_name.setText(list_store.get(position).getName());
        holder.text_store_time.setText(list_store.get(position).getTime());
        holder.text_store_wula.setText(list_store.get(position).getDes());
        // Visibility is set in both cases because holders are reused: 1 shows the marker, while 0
        // or any other value hides it.
        int is = list_store.get(position).getIsTension();
        if(is == 1){
            holder.image_store_kdq.setVisibility(View.VISIBLE);
        }else {
            holder.image_store_kdq.setVisibility(View.GONE);
        }
        // Each bind replaces the row's single click listener. The arrows follow the state read
        // before toggling: expanded shows shang and hides xia, collapsed does the reverse, then
        // toggleExpand flips the layout.
        holder.rela_store_sx.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (holder.ume_xpan_store.isExpand()) {
                    holder.image_store_xia.setVisibility(View.GONE);
                    holder.image_store_shang.setVisibility(View.VISIBLE);
                    holder.ume_xpan_store.toggleExpand();
                } else {
                    holder.image_store_xia.setVisibility(View.VISIBLE);
                    holder.image_store_shang.setVisibility(View.GONE);
                    holder.ume_xpan_store.toggleExpand();
                }
            }
        });
        // Running this after the listener is set is fine, since the listener only reads the expand
        // state when tapped. It is called with false on every bind so a recycled row does not keep
        // the previous row's state.
        holder.ume_xpan_store.initExpand(false);

        // manss is put as an int, so MainActivity must read it with an int getter.
        holder.btn_store_lan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("manss",2);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so list changes need a notify call to
        // stay in step.
        return list_store.size();
    }

    /**
     * Only some of the declared views are looked up in the constructor; the fields left unassigned
     * stay null and must not be touched in onBindViewHolder.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private ImageView iamge_store_lan,image_store_kdq;
        private ImageView image_store_shang, image_store_xia;
        private TextView text_store_price, text_store_wumenk, text_store_manjian, text_store_youhj_lan, text_store_time;
        private Button btn_store_cheng, btn_store_fen, btn_store_lan;
        private TextView text_store_xiangx, text_store_wula;
        private TextView text_yhj_store_name,text_store_youhj_fen,text_store_youhj_huang;
        private ImageView iamge_store_huang;
        private ImageView iamge_store_hong;
        private UMEXpandLayout ume_xpan_store;
        private RelativeLayout rela_store_sx;
        private TextView text_store_fu;

        public Holder(@NonNull View itemView) {
            super(itemView);
            iamge_store_lan = itemView.findViewById(R.id.iamge_store_lan);
            image_store_shang = itemView.findViewById(R.id.image_store_shang);
            image_store_xia = itemView.findViewById(R.id.image_store_xia);
            text_store_price = itemView.findViewById(R.id.text_store_price);
            text_store_wumenk = itemView.findViewById(R.id.text_store_wumenk);
            text_store_manjian = itemView.findViewById(R.id.text_store_manjian);
            text_store_youhj_lan = itemView.findViewById(R.id.text_store_youhj_lan);
            text_store_time = itemView.findViewById(R.id.text_store_time);
            text_store_wula = itemView.findViewById(R.id.text_store_wula);
            text_yhj_store_name = itemView.findViewById(R.id.text_yhj_store_name);
            text_store_xiangx = itemView.findViewById(R.id.text_store_xiangx);
            btn_store_lan = itemView.findViewById(R.id.btn_store_lan);
            ume_xpan_store = itemView.findViewById(R.id.ume_xpan_store);
            rela_store_sx = itemView.findViewById(R.id.rela_store_sx);
            text_store_fu = itemView.findViewById(R.id.text_store_fu);
            image_store_kdq = itemView.findViewById(R.id.image_store_kdq);


        }
    }
}
