/*
 * Creates one row from storeproduct_adapter_layout for each entry in the given list. The row count
 * is the list's size, and no data from the entries is put into the views, so every row looks as
 * the layout was inflated.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.StoreProductBean;

import java.util.List;

public class StoreProductAdapter extends RecyclerView.Adapter<StoreProductAdapter.Holder> {
    private Context context;
    private List<StoreProductBean.DataBean> list;

    public StoreProductAdapter(Context context, List<StoreProductBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root layout params from the layout file are not
        // applied to the row.
        View inflate = View.inflate(context, R.layout.storeproduct_adapter_layout, null);
        Holder holder = new Holder(inflate);

        return holder;
    }

    /**
     * No data is bound, so the position makes no difference to what a row shows.
     */
    @Override
    public void onBindViewHolder(Holder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        public Holder(View itemView) {
            super(itemView);
        }
    }
}
