/*
 * Shows orders awaiting evaluation in a RecyclerView, with an order number, package count and
 * deposit line for each RemainBean.DataBean. A tap on the evaluate button goes to the listener set
 * through setBtnClickListener along with the row position. A tap anywhere else on the row opens
 * TheOrderDetailsActivity for that order, so the hosting screen decides what the button does.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.TheOrderDetailsActivity;
import com.example.yimi_app_android.bean.RemainBean;

import java.util.List;

//待评价
public class Fragment_RemainDaipjAdapter extends RecyclerView.Adapter<Fragment_RemainDaipjAdapter.Holder> {
    private Context context;
    private List<RemainBean.DataBean> list;
    /**
     * Set through setBtnClickListener; it must be set before any row's button is tapped, because
     * the button's handler calls it directly.
     */
    protected OnBtnClickListener onBtnClickListener;

    public Fragment_RemainDaipjAdapter(Context context, List<RemainBean.DataBean> list) {
        this.context = context;
        this.list = list;

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.fragment_remdaipj_adapter, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        // getOrderId yields a String here, so setText shows it as text rather than treating it as
        // a resource id.
        holder.te_rem_ddh_num.setText(list.get(position).getOrderId());
        // The count sits inside fixed text, so num 3 shows as "包裹3个".
        holder.baog_rem_shul.setText("包裹" + list.get(position).getNum() + "个");
        holder.text_shifu_yiwan.setText("实付押金：CN￥" + list.get(position).getCost());
        holder.btn_rem_pingj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the bound position and the clicked view are passed on, so the listener must
                // find the entry in the list it gave this adapter.
                onBtnClickListener.onCheckBtnClick(position, view);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int state = list.get(position).getState();
                String orderId = list.get(position).getOrderId();
                Intent intent = new Intent(context, TheOrderDetailsActivity.class);
                intent.putExtra("te_dd_df_num", orderId);
                intent.putExtra("dd_type", "" + state);
                // This adapter always sends proState "5", while dd_type carries the row's state
                // code as text; for example, state 4 becomes "4".
                intent.putExtra("proState", "5");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView te_rem_ddh_num, baog_rem_shul, text_shifu_yiwan;
        Button btn_rem_pingj;

        public Holder(@NonNull View itemView) {
            super(itemView);
            te_rem_ddh_num = itemView.findViewById(R.id.te_rem_ddh_num);
            baog_rem_shul = itemView.findViewById(R.id.baog_rem_shul);
            text_shifu_yiwan = itemView.findViewById(R.id.text_shifu_yiwan);
            btn_rem_pingj = itemView.findViewById(R.id.btn_rem_pingj);

        }
    }

    /**
     * Replaces any earlier listener, and the new one serves every row, including rows already
     * bound.
     */
    public void setBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    /**
     * Callback for the evaluate button, receiving the bound row position and the button view.
     */
    public interface OnBtnClickListener {
        void onCheckBtnClick(int position, View view);
    }
}
