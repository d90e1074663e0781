/*
 * Binds order records to RecyclerView rows showing the order id, the package count, the paid
 * deposit and a status label derived from the state. Each row has three click paths. The sign
 * button is passed back to the owner through the OnItemClick callback set with OnSetItemListener.
 * The second button opens DingLogisticsInformationActivity with the record's fields, tagged with
 * biaoji "4". Tapping the row opens TheOrderDetailsActivity with dd_type "4". The callback is used
 * without a null check, so OnSetItemListener must be called before any sign button can be tapped.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.DingLogisticsInformationActivity;
import com.example.yimi_app_android.activity.TheOrderDetailsActivity;
import com.example.yimi_app_android.bean.OrdersByStateBean;
import com.example.yimi_app_android.units.Util;

import java.util.List;

public class DingShouhAdapter extends RecyclerView.Adapter<DingShouhAdapter.Holder> {

    /**
     * Sign-button callback. It stays null until OnSetItemListener sets it.
     */
    private OnItemClick onItemClick;

    private Context context;
    /**
     * Backing records, kept by reference. Binds and clicks index it by adapter position.
     */
    private List<OrdersByStateBean.DataBean> list_dingshouh;

    public DingShouhAdapter(Context context, List<OrdersByStateBean.DataBean> list_dingshouh) {
        this.context = context;
        this.list_dingshouh = list_dingshouh;
    }

    /**
     * Looks up the row's views once per inflated row, including both buttons.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private TextView te_dd_shouh_num, text_dd_weifush, baog_ding_shouh_name, text_yaj_shouh;
        private Button btn_ding_shouh_qians, btn_ding_shouh_fuk;

        public Holder(View itemView) {
            super(itemView);
            te_dd_shouh_num = itemView.findViewById(R.id.te_dd_shouh_num);
            text_dd_weifush = itemView.findViewById(R.id.text_dd_weifush);
            baog_ding_shouh_name = itemView.findViewById(R.id.baog_ding_shouh_name);
            text_yaj_shouh = itemView.findViewById(R.id.text_yaj_shouh);
            btn_ding_shouh_qians = itemView.findViewById(R.id.btn_ding_shouh_qians);
            btn_ding_shouh_fuk = itemView.findViewById(R.id.btn_ding_shouh_fuk);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent; RecyclerView attaches the returned view itself.
        View inflate = View.inflate(context, R.layout.dingshouh_adapter_layout, null);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        Util.getToken(context);

        holder.te_dd_shouh_num.setText(list_dingshouh.get(position).getOrderId());
        // Example: getNum 2 and cost 30 give "包裹2个" and "实付押金: CN￥30".
        holder.baog_ding_shouh_name.setText("包裹" + list_dingshouh.get(position).getNum() + "个");
        holder.text_yaj_shouh.setText("实付押金: CN￥" + list_dingshouh.get(position).getCost());
        int state = list_dingshouh.get(position).getState();
        // Maps only states 1 to 5: unpaid, paid, packing, shipped, received. Unlike
        // DingDabaozAdapter, states 6 and 7 set no text here.
        if (state == 1) {
            holder.text_dd_weifush.setText("未付款");
        } else if (state == 2) {
            holder.text_dd_weifush.setText("已付款");
        } else if (state == 3) {
            holder.text_dd_weifush.setText("打包中");
        } else if (state == 4) {
            holder.text_dd_weifush.setText("已发货");
        } else if (state == 5) {
            holder.text_dd_weifush.setText("已收货");
        }

        // The sign button does nothing in the adapter itself. It passes the view and the bound
        // position to the owner, which decides what to do.
        holder.btn_ding_shouh_qians.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onItemClick.setOnItemClick(v, position);
            }
        });

        // Opens the logistics screen using the record at the position captured at bind time.
        holder.btn_ding_shouh_fuk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // attnProvince is passed without the "" prefix, so a null value stays null in the
                // intent.
                String attnProvince = list_dingshouh.get(position).getAttnProvince();
                String channelLogo = list_dingshouh.get(position).getChannelLogo();
                String channelName = list_dingshouh.get(position).getChannelName();
                String createTime = list_dingshouh.get(position).getCreateTime();
                String attnPhone = list_dingshouh.get(position).getAttnPhone();
                String attnPerson = list_dingshouh.get(position).getAttnPerson();
                String attnAddress = list_dingshouh.get(position).getAttnAddress();
                String attnPostcode = list_dingshouh.get(position).getAttnPostcode();
                String outTime = list_dingshouh.get(position).getOutTime();
                String packingTime = list_dingshouh.get(position).getPackingTime();
                String signforTime = list_dingshouh.get(position).getSignforTime();
                String orderId = list_dingshouh.get(position).getOrderId();
                String orderExpreNum = list_dingshouh.get(position).getOrderExpreNum();

                Intent intent = new Intent(context, DingLogisticsInformationActivity.class);
                // These two extras copy the row's displayed label and order id.
                intent.putExtra("text_dd_weifufhs", holder.text_dd_weifush.getText().toString().trim());
                intent.putExtra("te_dd_dfh_num", holder.te_dd_shouh_num.getText().toString().trim());
                intent.putExtra("attnProvince", attnProvince);
                // Prefixing with "" makes a null field arrive as the string "null".
                intent.putExtra("channelLogo", "" + channelLogo);
                intent.putExtra("channelName", "" + channelName);
                intent.putExtra("createTime", "" + createTime);
                intent.putExtra("attnPhone", "" + attnPhone);
                intent.putExtra("attnPerson", "" + attnPerson);
                intent.putExtra("attnAddress", "" + attnAddress);
                intent.putExtra("attnPostcode", "" + attnPostcode);
                intent.putExtra("outTime", "" + outTime);
                intent.putExtra("packingTime", "" + packingTime);
                intent.putExtra("signforTime", "" + signforTime);
                intent.putExtra("orderId", "" + orderId);
                // biaoji "4" marks this list as the source, where DingDabaozAdapter sends "3".
                intent.putExtra("biaoji", "4");
                intent.putExtra("orderExpreNum", "" + orderExpreNum);
                context.startActivity(intent);
            }
        });


        // A row tap sends only the order id, dd_type "4" and proState "5". Unlike
        // DingDabaozAdapter, it adds no label and no te_dd_dfh_num.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String div_freight = holder.te_dd_shouh_num.getText().toString().trim();
                Intent intent = new Intent(context, TheOrderDetailsActivity.class);
                intent.putExtra("te_dd_df_num", div_freight);
                intent.putExtra("dd_type", "4");
                intent.putExtra("proState", "5");
                context.startActivity(intent);
            }
        });


    }


    @Override
    public int getItemCount() {
        // Row count follows the list, so the adapter must be notified after the list changes.
        return list_dingshouh.size();
    }

    /**
     * Stores the sign-button callback, replacing any earlier one. Call it before rows can be
     * tapped.
     */
    public void OnSetItemListener(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Callback for the sign button. pos is the adapter position the row was bound at.
     */
    public interface OnItemClick {
        void setOnItemClick(View v, int pos);
    }
}
