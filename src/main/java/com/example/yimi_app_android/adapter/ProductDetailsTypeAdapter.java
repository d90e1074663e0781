/*
 * Lists a product's attribute groups, one row per group, showing the group name and a horizontal
 * list of that group's values. Each bind gives the row's inner RecyclerView a new horizontal
 * LinearLayoutManager and a ProductTypeXiangAdapter built from the group's values and the row
 * position.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.StoreProductBean;

import java.util.List;

public class ProductDetailsTypeAdapter extends RecyclerView.Adapter<ProductDetailsTypeAdapter.Holder> {
    private Context context;
    private List<StoreProductBean.DataBean.AttrsBean> list_da;
    /**
     * Overwritten on every bind, so it ends up holding the values of whichever row was bound last.
     */
    private List<StoreProductBean.DataBean.AttrsBean.AttrBean> attr;

    public ProductDetailsTypeAdapter(Context context, List<StoreProductBean.DataBean.AttrsBean> list_da) {
        this.context = context;
        this.list_da = list_da;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout parameters of the XML root are not resolved
        // against the RecyclerView.
        View inflate = View.inflate(context, R.layout.prodety_layout, null);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        attr = list_da.get(position).getAttr();
        holder.text_prodety_zoname.setText(list_da.get(position).getAttrName());
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(RecyclerView.HORIZONTAL);
        // The row position is passed along so the inner adapter receives which group row it
        // serves.
        ProductTypeXiangAdapter xiangAdapter = new ProductTypeXiangAdapter(context, attr, position);
        holder.recy_oridety_xiang.setLayoutManager(lm);
        holder.recy_oridety_xiang.setAdapter(xiangAdapter);

    }

    @Override
    public int getItemCount() {
        return list_da.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView text_prodety_zoname;
        RecyclerView recy_oridety_xiang;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_prodety_zoname = (TextView) itemView.findViewById(R.id.text_prodety_zoname);
            recy_oridety_xiang = (RecyclerView) itemView.findViewById(R.id.recy_oridety_xiang);
        }
    }
}
