/*
 * Displays products as RecyclerView rows: each row shows the main image loaded with Glide, the
 * remaining and total stock, the name, a discount label and a price ending in "米币". Rows whose
 * getIsJoinVipDiscount() is 1 show the discount views and the VIP price, and other rows hide those
 * views and show the regular price. The remaining stock decides which of two buttons is visible.
 * Tapping the row opens MCDetailsActivity with the product id and the price read back from the
 * row's own text. Tapping btn_mibi_liji_duih calls the OnBtnClick registered through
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

public class SelectAllProductAdapter extends RecyclerView.Adapter<SelectAllProductAdapter.Holder> {
    private Context context;
    /**
     * Stored as passed, not copied, and rows read it by position at bind time, so the caller must
     * notify the adapter after changing it.
     */
    private List<SelectAllProductBean.HotPointProductListBean> allPointProductListBeans;
    /**
     * Null until OnSetBtnListener is called, so a tap on btn_mibi_liji_duih before then throws a
     * NullPointerException.
     */
    private OnBtnClick onBtnClick;

    public SelectAllProductAdapter(Context context, List<SelectAllProductBean.HotPointProductListBean> allPointProductListBeans) {
        this.context = context;
        this.allPointProductListBeans = allPointProductListBeans;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = View.inflate(context, R.layout.seleall_product_layout, null);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        // The discount is scaled by ten and cut at the decimal point: 0.9 gives 9.0, then "9.0",
        // then "9", and 0.75 gives "7.5" and so "7". The dot is escaped because split takes a
        // regex, where a bare "." would match every character.
        String dis = allPointProductListBeans.get(position).getVipDiscount() * 10.0 + "";
        String[] s = dis.split("\\.");
        String s1 = SpUtils.getInstance(context).getString("isvip", null);
        Glide.with(context).load(allPointProductListBeans.get(position).getMainImg()).into(holder.image_mibi_shop);
        holder.text_mibi_shop_kuc_num.setText(allPointProductListBeans.get(position).getRemainStock() + "");
        holder.text_mibi_shop_kuc_numall.setText("/"+allPointProductListBeans.get(position).getAllStock());
        holder.text_mibi_shop_name.setText(allPointProductListBeans.get(position).getName());
        // The label is filled for every row but is only made visible in the VIP-discount branch
        // below.
        holder.text_sele_jiuzhe.setText(s[0] + "折");
        // The button shown depends on the remaining stock (getRemainStock) shown above. Zero or
        // less shows the out-of-stock button. Both views are set in each branch
        // because a recycled holder keeps the previous row's visibility.
        int allstock = allPointProductListBeans.get(position).getRemainStock();
        if (allstock <= 0) {
            holder.btn_mibi_liji_duih.setVisibility(View.GONE);
            holder.btn_mibi_liji_kucbuz.setVisibility(View.VISIBLE);
        } else if (allstock > 0) {
            holder.btn_mibi_liji_duih.setVisibility(View.VISIBLE);
            holder.btn_mibi_liji_kucbuz.setVisibility(View.GONE);
        }
        // Only the value 1 counts as joining the VIP discount; any other value hides the four
        // discount views and shows getPrice() instead of getVipPrice().
        int isJoinVipDiscount = allPointProductListBeans.get(position).getIsJoinVipDiscount();
        String isvips = SpUtils.getInstance(context).getString("isvips", null);
        if (isJoinVipDiscount == 1) {
            holder.text_sele_jiuzhe.setText(s[0] + "折");
            holder.image_sele_biaozong.setVisibility(View.VISIBLE);
            holder.text_sele_huiy.setVisibility(View.VISIBLE);
            holder.text_sele_jiuzhe.setVisibility(View.VISIBLE);
            holder.text_zhehou.setVisibility(View.VISIBLE);
            holder.text_mibi_jiage.setText(allPointProductListBeans.get(position).getVipPrice() + "米币");
        } else {
            holder.image_sele_biaozong.setVisibility(View.GONE);
            holder.text_sele_huiy.setVisibility(View.GONE);
            holder.text_sele_jiuzhe.setVisibility(View.GONE);
            holder.text_zhehou.setVisibility(View.GONE);
            holder.text_mibi_jiage.setText(allPointProductListBeans.get(position).getPrice() + "米币");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int id = allPointProductListBeans.get(position).getId();
                // The price is read from the text shown in this row, so it is the VIP price when
                // the row took the discount branch and the regular price otherwise; "120米币"
                // becomes "120".
                String price1 = holder.text_mibi_jiage.getText().toString().trim();
                // strip the trailing two-character currency suffix
                String price = price1.substring(0, price1.length() - 2);
                Intent intent = new Intent(context, MCDetailsActivity.class);
                intent.putExtra("id", id + "");
                intent.putExtra("price", price + "");
                context.startActivity(intent);
            }
        });
        // Only the row position goes to the callback, and the caller looks the product up in its
        // own list. This button is visible only while remaining stock is above zero.
        holder.btn_mibi_liji_duih.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnClick.setOnClickBtn(v, position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return allPointProductListBeans.size();
    }

    /**
     * Looks up every child view once when the row is created, so binding a recycled row only sets
     * values.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private ImageView image_mibi_shop;
        private TextView text_mibi_shop_kuc_num, text_mibi_shop_name, text_mibi_jiage;
        private Button btn_mibi_liji_duih, btn_mibi_liji_kucbuz;
        private ImageView image_sele_biaozong;
        private TextView text_sele_huiy, text_sele_jiuzhe, text_zhehou, text_mibi_shop_kuc_numall;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_mibi_shop = itemView.findViewById(R.id.image_mibi_shop);
            text_mibi_shop_kuc_num = itemView.findViewById(R.id.text_mibi_shop_kuc_num);
            text_mibi_shop_name = itemView.findViewById(R.id.text_mibi_shop_name);
            text_mibi_jiage = itemView.findViewById(R.id.text_mibi_jiage);
            btn_mibi_liji_duih = itemView.findViewById(R.id.btn_mibi_liji_duih);
            btn_mibi_liji_kucbuz = itemView.findViewById(R.id.btn_mibi_liji_kucbuz);
            image_sele_biaozong = itemView.findViewById(R.id.image_sele_biaozong);
            text_sele_huiy = itemView.findViewById(R.id.text_sele_huiy);
            text_sele_jiuzhe = itemView.findViewById(R.id.text_sele_jiuzhe);
            text_zhehou = itemView.findViewById(R.id.text_zhehou);
            text_mibi_shop_kuc_numall = itemView.findViewById(R.id.text_mibi_shop_kuc_numall);
        }
    }

    /**
     * Implemented by the owner of the list to act on btn_mibi_liji_duih taps; it receives the
     * tapped view and the row position.
     */
    public interface OnBtnClick {
        void setOnClickBtn(View view, int position);
    }

    public void OnSetBtnListener(OnBtnClick onBtnClick) {
        this.onBtnClick = onBtnClick;
    }
}
