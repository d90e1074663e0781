/*
 * Binds a list of order records to RecyclerView rows that show the order id, the package count,
 * the paid deposit and a status label derived from the numeric state. Each row has two click
 * paths. The button opens DingLogisticsInformationActivity with the record's address, channel and
 * time fields plus the label as shown, tagged with biaoji "3". Tapping the row opens
 * TheOrderDetailsActivity with the order id and dd_type "3". The constructor's list is kept by
 * reference and read on every bind and click, so it must still hold the row's record when a click
 * fires.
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

import java.util.List;

public class DingDabaozAdapter extends RecyclerView.Adapter<DingDabaozAdapter.Holder> {

    private Context context;
    /**
     * Backing records. getItemCount reports its size, and every bind and click indexes it by
     * adapter position.
     */
    private List<OrdersByStateBean.DataBean> list_dingdabz;

    public DingDabaozAdapter(Context context, List<OrdersByStateBean.DataBean> list_dingdabz) {
        this.context = context;
        this.list_dingdabz = list_dingdabz;
    }

    /**
     * Looks up the row's views once per inflated row, so each bind only sets text and listeners.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private TextView te_dd_dabz_num, baog_ding_dabz_name, text_dd_weifudb, text_yaj_dabz;
        private Button btn_ding_dabz_fuk;

        public Holder(View itemView) {
            super(itemView);
            te_dd_dabz_num = itemView.findViewById(R.id.te_dd_dabz_num);
            baog_ding_dabz_name = itemView.findViewById(R.id.baog_ding_dabz_name);
            text_dd_weifudb = itemView.findViewById(R.id.text_dd_weifudb);
            text_yaj_dabz = itemView.findViewById(R.id.text_yaj_dabz);
            btn_ding_dabz_fuk = itemView.findViewById(R.id.btn_ding_dabz_fuk);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent; RecyclerView attaches the returned view itself.
        View inflate = View.inflate(context, R.layout.dingdabaoz_adapter_layout, null);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        holder.te_dd_dabz_num.setText(list_dingdabz.get(position).getOrderId());
        // Example: getNum 3 gives "包裹3个" (3 packages), and a cost of 12.5 gives "实付押金: CN￥12.5".
        holder.baog_ding_dabz_name.setText("包裹" + list_dingdabz.get(position).getNum() + "个");
        holder.text_yaj_dabz.setText("实付押金: CN￥" + list_dingdabz.get(position).getCost());
        // Maps state to a label: 1 unpaid, 2 paid, 3, 6 or 7 packing, 4 shipped, 5 received. Any
        // other value sets no text here.
        int state = list_dingdabz.get(position).getState();
        if (state == 1) {
            holder.text_dd_weifudb.setText("未付款");
        } else if (state == 2) {
            holder.text_dd_weifudb.setText("已付款");
        } else if (state == 3 || state == 6 || state == 7) {
            holder.text_dd_weifudb.setText("打包中");
        } else if (state == 4) {
            holder.text_dd_weifudb.setText("已发货");
        } else if (state == 5) {
            holder.text_dd_weifudb.setText("已收货");
        }

        // The click reads the record at the position captured when the row was bound.
        holder.btn_ding_dabz_fuk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // attnProvince goes into the intent as is, so it can arrive as null, unlike the
                // fields below.
                String attnProvince = list_dingdabz.get(position).getAttnProvince();
                String orderExpreNum = list_dingdabz.get(position).getOrderExpreNum();

                String channelLogo = list_dingdabz.get(position).getChannelLogo();
                String channelName = list_dingdabz.get(position).getChannelName();
                String createTime = list_dingdabz.get(position).getCreateTime();
                String attnPhone = list_dingdabz.get(position).getAttnPhone();
                String attnPerson = list_dingdabz.get(position).getAttnPerson();
                String attnAddress = list_dingdabz.get(position).getAttnAddress();
                String attnPostcode = list_dingdabz.get(position).getAttnPostcode();
                String outTime = list_dingdabz.get(position).getOutTime();
                String packingTime = list_dingdabz.get(position).getPackingTime();
                String signforTime = list_dingdabz.get(position).getSignforTime();
                String orderId = list_dingdabz.get(position).getOrderId();

                Intent intent = new Intent(context, DingLogisticsInformationActivity.class);
                // These two extras copy the text the row displays, so the receiver gets the mapped
                // label and the order id.
                intent.putExtra("text_dd_weifufhs", holder.text_dd_weifudb.getText().toString().trim());
                intent.putExtra("te_dd_dfh_num", holder.te_dd_dabz_num.getText().toString().trim());
                intent.putExtra("attnProvince", attnProvince);
                // Concatenating with "" turns a null field into the string "null", so these extras
                // are never null.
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
                intent.putExtra("orderExpreNum", "" + orderExpreNum);
                // biaoji "3" tags the logistics screen as opened from this list; DingShouhAdapter
                // sends "4".
                intent.putExtra("biaoji", "3");
                context.startActivity(intent);
            }
        });


        // Tapping anywhere else on the row opens the order details screen.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String div_freight = holder.te_dd_dabz_num.getText().toString().trim();
                Intent intent = new Intent(context, TheOrderDetailsActivity.class);
                // The order id is sent under both te_dd_df_num and te_dd_dfh_num. proState is
                // always "5", whatever the row's state.
                intent.putExtra("te_dd_df_num", div_freight);
                intent.putExtra("dd_type", "3");
                intent.putExtra("text_dd_weifufhs", holder.text_dd_weifudb.getText().toString().trim());
                intent.putExtra("te_dd_dfh_num", holder.te_dd_dabz_num.getText().toString().trim());
                intent.putExtra("proState", "5");
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Row count follows the list, so the adapter must be notified after the list changes.
        return list_dingdabz.size();
    }
}
