/*
 * Shows store coupons in a RecyclerView, one row per StoreDiscountBean.DataBean in list_store,
 * which the adapter keeps by reference. onCreateViewHolder inflates a row and Holder looks up its
 * child views once. onBindViewHolder fills the texts from the bean, picks one of two status images
 * from getStatus, and wires the rela_store_sx_shop header to open or close a UMEXpandLayout while
 * swapping two arrow images. Every bind ends with initExpand(false), so each bound row starts
 * closed whatever its recycled holder showed before.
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
import com.example.yimi_app_android.bean.StoreDiscountBean;
import com.example.yimi_app_android.units.UMEXpandLayout;

import java.util.List;

public class CouponStoreCannotAdapter extends RecyclerView.Adapter<CouponStoreCannotAdapter.Holder> {
    private Context context;
    /**
     * Read directly by every bind and by getItemCount; after changing its contents the caller must
     * notify the adapter so rows are rebound.
     */
    private List<StoreDiscountBean.DataBean> list_store;

    public CouponStoreCannotAdapter(Context context, List<StoreDiscountBean.DataBean> list_store) {
        this.context = context;
        this.list_store = list_store;

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root means the row's own root layout attributes are not applied at
        // inflate time; RecyclerView gives the row default layout parameters when it attaches it.
        View view = View.inflate(context, R.layout.coupot_store_cannot_layout, null);


        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        // Appending an empty string turns the numeric value into text, so setText receives a
        // CharSequence; if the getter returns an int, passing it directly would be read as a
        // string resource id.
        holder.text_store_price_shop.setText(list_store.get(position).getMoney() + "");
        holder.text_store_wumenk_shop.setText(list_store.get(position).getDoorsill() + "");
        holder.text_yhj_store_name_shop.setText(list_store.get(position).getName());
        holder.text_store_time_shop.setText(list_store.get(position).getTime());
        holder.text_store_wula_shop.setText(list_store.get(position).getDes());

        // Only statuses 2 and 3 touch the two badge images: 2 shows image_his_cou_ysy_shop and
        // hides image_his_cou_ygq_shop_shop, and 3 does the reverse. Any other value leaves both
        // images as the layout or an earlier bound row left them.
        int status = list_store.get(position).getStatus();
        if(status == 2){
            holder.image_his_cou_ysy_shop.setVisibility(View.VISIBLE);
            holder.image_his_cou_ygq_shop_shop.setVisibility(View.GONE);
        }else  if(status == 3){
            holder.image_his_cou_ysy_shop.setVisibility(View.GONE);
            holder.image_his_cou_ygq_shop_shop.setVisibility(View.VISIBLE);
        }
        // isExpand is read at click time, so the branch follows the layout's current state. The
        // arrow images are swapped before toggleExpand so that they match the state the layout
        // moves into; for example, an expanded row ends closed with image_store_shang_shop
        // visible.
        holder.rela_store_sx_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(holder.ume_xpan_store_shop.isExpand()){
                    holder.image_store_xia_shop.setVisibility(View.GONE);
                    holder.image_store_shang_shop.setVisibility(View.VISIBLE);
                    holder.ume_xpan_store_shop.toggleExpand();
                }else{
                    holder.image_store_xia_shop.setVisibility(View.VISIBLE);
                    holder.image_store_shang_shop.setVisibility(View.GONE);
                    holder.ume_xpan_store_shop.toggleExpand();
                }


            }
        });
        // Runs after the listener is attached and on every bind, so a recycled holder that was
        // left open is closed for its new row.
        holder.ume_xpan_store_shop.initExpand(false);

    }

    @Override
    public int getItemCount() {
        // Row count is the live size of list_store, so added or removed items appear only after
        // the adapter is notified.
        return list_store.size();
    }



    /**
     * Caches the row's child views, found once per inflated row, so that onBindViewHolder does no
     * view lookups.
     */
    public class Holder extends RecyclerView.ViewHolder {


        private final ImageView image_store_xia_shop;
        private final ImageView image_store_shang_shop;
        private ImageView iamge_store_hong_shop;
        private ImageView iamge_store_huang_shop;
        private ImageView iamge_store_lan_shop;
        private TextView text_store_price_shop;
        private TextView text_store_wumenk_shop;
        private TextView text_store_manjian_shop;
        private TextView text_store_youhj_fen_shop;
        private TextView text_store_youhj_huang_shop;
        private TextView text_store_youhj_lan_shop;
        private TextView text_store_time_shop;
        private TextView text_store_wula_shop;
        private TextView text_yhj_store_name_shop;
        private TextView text_store_xiangx_shop;
        private UMEXpandLayout ume_xpan_store_shop;
        private RelativeLayout rela_store_sx_shop;
        private TextView text_store_fu_shop;
        private ImageView image_store_kdq_shop;
        private ImageView image_his_cou_ysy_shop;
        private ImageView image_his_cou_ygq_shop_shop;

        public Holder(View view) {
            super(view);
            iamge_store_lan_shop = view.findViewById(R.id.iamge_store_lan_shop);
            image_store_shang_shop = view.findViewById(R.id.image_store_shang_shop);
            image_store_xia_shop = view.findViewById(R.id.image_store_xia_shop);
            text_store_price_shop = view.findViewById(R.id.text_store_price_shop);
            text_store_wumenk_shop = view.findViewById(R.id.text_store_wumenk_shop);
            text_store_manjian_shop = view.findViewById(R.id.text_store_manjian_shop);
            text_store_youhj_lan_shop = view.findViewById(R.id.text_store_youhj_lan_shop);
            text_store_time_shop = view.findViewById(R.id.text_store_time_shop);
            text_store_wula_shop = view.findViewById(R.id.text_store_wula_shop);
            text_yhj_store_name_shop = view.findViewById(R.id.text_yhj_store_name_shop);
            text_store_xiangx_shop = view.findViewById(R.id.text_store_xiangx_shop);
            ume_xpan_store_shop = view.findViewById(R.id.ume_xpan_store_shop);
            rela_store_sx_shop = view.findViewById(R.id.rela_store_sx_shop);
            text_store_fu_shop = view.findViewById(R.id.text_store_fu_shop);
            image_his_cou_ysy_shop = view.findViewById(R.id.image_his_cou_ysy_shop);
            image_his_cou_ygq_shop_shop = view.findViewById(R.id.image_his_cou_ygq_shop_shop);


        }
    }


}
