/*
 * Binds order records to list rows showing the order id, package count, amount due and a status
 * label mapped from the numeric state. A row tap and the cancel button each pass the view and
 * position to their own listener, set through OnDaifItemListener and OnDaifQxDdListener. The pay
 * button opens PhotoPaymentOrderActivity with a fixed pay type, the cost as a string and the order
 * id. Both listeners are called directly on click, so they have to be set before the matching
 * taps.
 */
package com.example.yimi_app_android.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.PhotoPaymentOrderActivity;
import com.example.yimi_app_android.bean.OrdersByStateBean;
import com.example.yimi_app_android.units.Util;

import java.util.List;

public class DingdDaifuAdapter extends RecyclerView.Adapter<DingdDaifuAdapter.Holder> {

    private AlertDialog.Builder alert_qxbaog;//取消提示框
    private AlertDialog alert_ding_daif;

    private Context context;
    /**
     * Stored as passed, not copied; getItemCount and every bind read it.
     */
    private List<OrdersByStateBean.DataBean> list;

    public DingdDaifuAdapter(Context context, List<OrdersByStateBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.dingdaifu_adapter_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        Util.getToken(context);

        // Prefixing "" makes the id a string, and a null id shows as "null".
        holder.te_dd_df_num.setText("" + list.get(position).getOrderId());//订单号
        holder.baog_ding_daif_name.setText("包裹" + list.get(position).getNum() + "个");//包裹数
        // When thisIsOpenVip is 1 a suffix is added, e.g. a cost of 50 shows "需付金额：CN￥50（含会员）".
        if (list.get(position).getThisIsOpenVip() == 1) {
            holder.text_dingdf_xuf.setText("需付金额：CN￥" + list.get(position).getCost() + "（含会员）");//需付金额
        } else {
            holder.text_dingdf_xuf.setText("需付金额：CN￥" + list.get(position).getCost());//需付金额
        }

        // Captured at bind time for the pay button, while the other handlers look the row up by
        // position when tapped.
        final String orderId = list.get(position).getOrderId(); //订单号
        int state = list.get(position).getState();//状态
        // Only states 1 to 5 set the label; any other value leaves the previous text on a reused
        // row.
        if (state == 1) {
            holder.text_dd_weifu.setText("未付款");
        } else if (state == 2) {
            holder.text_dd_weifu.setText("已付款");
        } else if (state == 3) {
            holder.text_dd_weifu.setText("打包中");
        } else if (state == 4) {
            holder.text_dd_weifu.setText("已发货");
        } else if (state == 5) {
            holder.text_dd_weifu.setText("已收货");
        }

        //点击子条目
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row taps are not handled here; the listener decides what to open for the given
                // position.
                onItemClickDaif.setOnItemClickDaif(v, position);

            }
        });

        //取消订单
        holder.btn_ding_daif_qux.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onQxDdClickDaif.setOnQxDdClickDaif(v, position);
            }
        });
        //付款
        holder.btn_ding_daif_fuk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The cost is turned into a string because the payment screen receives it as a
                // String extra.
                String cost = list.get(position).getCost() + "";
                Intent intent = new Intent(context, PhotoPaymentOrderActivity.class);
                //支付类型 跳转标记
                intent.putExtra("pay_type", "3");
                //支付价格
                intent.putExtra("payPrice", cost);
                //订单号
                intent.putExtra("orderId", orderId);
                context.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private TextView te_dd_df_num, text_dd_weifu, baog_ding_daif_name, text_dingdf_xuf;
        private Button btn_ding_daif_qux, btn_ding_daif_fuk;

        public Holder(@NonNull View itemView) {
            super(itemView);
            //订单号
            te_dd_df_num = itemView.findViewById(R.id.te_dd_df_num);
            //订单状态
            text_dd_weifu = itemView.findViewById(R.id.text_dd_weifu);
            //包裹数
            baog_ding_daif_name = itemView.findViewById(R.id.baog_ding_daif_name);
            // 取消
            btn_ding_daif_qux = itemView.findViewById(R.id.btn_ding_daif_qux);
            //定单付款
            btn_ding_daif_fuk = itemView.findViewById(R.id.btn_ding_daif_fuk);
            //需付金额
            text_dingdf_xuf = itemView.findViewById(R.id.text_dingdf_xuf);

        }
    }

    /**
     * Null until OnDaifItemListener is called.
     */
    private OnItemClickDaif onItemClickDaif;


    public void OnDaifItemListener(OnItemClickDaif onItemClickDaif) {
        this.onItemClickDaif = onItemClickDaif;
    }

    public interface OnItemClickDaif {
        void setOnItemClickDaif(View view, int position);
    }

    /**
     * Null until OnDaifQxDdListener is called.
     */
    private OnQxDdClickDaif onQxDdClickDaif;

    public void OnDaifQxDdListener(OnQxDdClickDaif onQxDdClickDaif) {
        this.onQxDdClickDaif = onQxDdClickDaif;
    }

    public interface OnQxDdClickDaif {
        void setOnQxDdClickDaif(View view, int position);
    }
}
