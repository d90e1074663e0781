/*
 * Displays the values of one product attribute as selectable tags and reports a tapped value to
 * the product detail screen. Binding stores each row's index in the tag view and picks a
 * highlighted or grey background from the value's check flag. A tap marks that value as selected
 * and calls the activity's OnClickListener with this adapter's attribute position and the tapped
 * index.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.ShoppParticularsActivity;
import com.example.yimi_app_android.bean.StoreProductBean;

import java.util.List;

public class ProductTypeXiangAdapter extends RecyclerView.Adapter<ProductTypeXiangAdapter.Holder> {
    private Context context;
    private List<StoreProductBean.DataBean.AttrsBean.AttrBean> list_xiao;
    private View view;
    /**
     * Index of the attribute group this list of values belongs to; it is passed as the first
     * argument on every tap.
     */
    private int mPosition;
    private OnItemClick onItemClick;

    public ProductTypeXiangAdapter(Context context, List<StoreProductBean.DataBean.AttrsBean.AttrBean> list_xiao, int mPosition) {
        this.context = context;
        this.list_xiao = list_xiao;
        this.mPosition = mPosition;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = View.inflate(context, R.layout.protyxiang_adapter, null);
        return new Holder(view);
    }

    /**
     * Lets the caller change which attribute group taps are reported for, without creating a new
     * adapter.
     */
    public void setPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The tag carries the bound index so the click listener, set once in the holder, reads the
        // current row rather than the one it was created for.
        holder.text_xiang_type.setTag(position);
        holder.text_xiang_type.setText(list_xiao.get(position).getValue());

        // Background follows the bean's check flag: checked values get the blue-framed style, all
        // others the grey one.
        if (list_xiao.get(position).ischeck()){
            holder.text_xiang_type.setBackgroundResource(R.drawable.five_lan_kuang);
            String aa = list_xiao.get(position).getValue();

        }else {
            holder.text_xiang_type.setBackgroundResource(R.drawable.five_hui_bei);
        }
    }

    @Override
    public int getItemCount() {
        return list_xiao.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView text_xiang_type;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_xiang_type = itemView.findViewById(R.id.text_xiang_type);
            text_xiang_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The context must be ShoppParticularsActivity or the cast fails. Example:
                    // with mPosition 1, tapping the third value calls OnClickListener(1, 2).
                    list_xiao.get((int) v.getTag()).setSelect(true);
                    ((ShoppParticularsActivity) context).OnClickListener(mPosition, (Integer) v.getTag());
                }
            });
        }
    }

    public interface OnItemClick {
        void setOnItemClick(View v, int position);
    }

    public void OnSetItemListener(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;

    }


}
