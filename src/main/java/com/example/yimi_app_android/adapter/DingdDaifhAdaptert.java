/*
 * Binds order records to list rows, each showing the order number, package count, deposit paid and
 * a status label mapped from the numeric state. Each row has three click paths. The cancel button
 * hands the tapped view and row position to a listener registered through OnDaifQxDdListener. The
 * logistics button copies the order's shipping, carrier and timing fields into an Intent for
 * DingLogisticsInformationActivity. A tap on the row opens TheOrderDetailsActivity with the order
 * id and fixed marker values. The cancel handler calls the listener directly, so
 * OnDaifQxDdListener has to be called before any cancel button is tapped.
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
import com.example.yimi_app_android.activity.DingLogisticsInformationActivity;
import com.example.yimi_app_android.activity.TheOrderDetailsActivity;
import com.example.yimi_app_android.bean.OrdersByStateBean;
import com.example.yimi_app_android.units.Util;

import java.util.List;

public class DingdDaifhAdaptert extends RecyclerView.Adapter<DingdDaifhAdaptert.Holder> {

    private AlertDialog.Builder alert_qxbaog;//取消提示框
    private AlertDialog alert_ding_daif;
    private Context context;
    /**
     * Stored as passed in, not copied, so the caller owns the list; the item count and every bind
     * and click read it.
     */
    private List<OrdersByStateBean.DataBean> list_dingfh;

    public DingdDaifhAdaptert(Context context, List<OrdersByStateBean.DataBean> list_dingfh) {
        this.context = context;
        this.list_dingfh = list_dingfh;
    }

    @NonNull
    @Override
    public DingdDaifhAdaptert.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row's size comes from the RecyclerView's layout manager
        // rather than the root's XML layout params.
        View view = View.inflate(context, R.layout.dingdaifh_adapter_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DingdDaifhAdaptert.Holder holder, final int position) {
        holder.te_dd_dfh_num.setText(list_dingfh.get(position).getOrderId());//订单号
        // The count is placed between fixed text, e.g. a getNum of 3 shows "包裹3个".
        holder.baog_ding_daifh_name.setText("包裹" + list_dingfh.get(position).getNum() + "个");//包裹数
        holder.text_yaj_dingfh.setText("实付押金: CN￥" + list_dingfh.get(position).getCost());//实付押金

        Util.getToken(context);

        // Only states 1 to 5 set the label; any other value sets nothing, so a reused row keeps
        // the text its view last showed.
        int state1 = list_dingfh.get(position).getState();
        if (state1 == 1) {
            holder.text_dd_weifufh.setText("未付款");
        } else if (state1 == 2) {
            holder.text_dd_weifufh.setText("已付款");
        } else if (state1 == 3) {
            holder.text_dd_weifufh.setText("打包中");
        } else if (state1 == 4) {
            holder.text_dd_weifufh.setText("已发货");
        } else if (state1 == 5) {
            holder.text_dd_weifufh.setText("已收货");
        }
        //取消订单
        holder.btn_ding_daifh_qux.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The adapter does no cancelling itself; the registered listener gets the position
                // and does the work.
                onQxDdClickDaif.setOnQxDdClickDaif(v, position);

            }
        });
        //查看物流信息
        holder.btn_ding_daifh_fuk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All fields are read at click time from the list entry at the position captured
                // when the row was bound.
                String attnProvince = list_dingfh.get(position).getAttnProvince();//收货省份
                String channelLogo = list_dingfh.get(position).getChannelLogo();//物流公司标识
                String channelName = list_dingfh.get(position).getChannelName();//物流公司
                String createTime = list_dingfh.get(position).getCreateTime();//创建订单时间
                String attnPhone = list_dingfh.get(position).getAttnPhone();//手机
                String attnPerson = list_dingfh.get(position).getAttnPerson();//收货人
                String attnAddress = list_dingfh.get(position).getAttnAddress();//收货地址
                String attnPostcode = list_dingfh.get(position).getAttnPostcode();//收件人邮政编码
                String outTime = list_dingfh.get(position).getOutTime();//出库耗时
                String packingTime = list_dingfh.get(position).getPackingTime();//打包耗时
                String signforTime = list_dingfh.get(position).getSignforTime();//收货耗时
                String orderId = list_dingfh.get(position).getOrderId();//订单号
                String orderExpreNum = list_dingfh.get(position).getOrderExpreNum();//物流单号


                Intent intent = new Intent(context, DingLogisticsInformationActivity.class);
                // Status and order number come from the row's text views, so the status carries
                // the mapped label (e.g. "已发货") rather than the raw number.
                intent.putExtra("text_dd_weifufhs", holder.text_dd_weifufh.getText().toString().trim());  //订单状态
                intent.putExtra("te_dd_dfh_num", holder.te_dd_dfh_num.getText().toString().trim());//订单号

                //收货省份
                intent.putExtra("attnProvince", attnProvince);
                //物流公司 图片标识
                intent.putExtra("channelLogo", channelLogo + "");

                //物流公司名字
                intent.putExtra("channelName", channelName + "");
                //订单创建时间
                intent.putExtra("createTime", createTime + "");
                //收货人电话
                intent.putExtra("attnPhone", attnPhone + "");
                //收货人
                intent.putExtra("attnPerson", attnPerson + "");
                //收货地址
                intent.putExtra("attnAddress", attnAddress + "");
                //收件人邮政编码
                intent.putExtra("attnPostcode", attnPostcode + "");
                //出库耗时
                intent.putExtra("outTime", outTime + "");
                //打包耗时
                intent.putExtra("packingTime", packingTime + "");
                //收货耗时
                intent.putExtra("signforTime", signforTime + "");
                //订单号
                intent.putExtra("orderId", orderId + "");
                //标记
                intent.putExtra("biaoji", "2");
                //物流单号
                intent.putExtra("orderExpreNum", orderExpreNum + "");

                context.startActivity(intent);

            }
        });


        //点击子条目跳转
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only the order id is read from the bean; status and number again come from the
                // displayed text.
                String orderId = list_dingfh.get(position).getOrderId();//订单号

                //订单详情标记
                Intent intent = new Intent(context, TheOrderDetailsActivity.class);
                intent.putExtra("te_dd_df_num", orderId);
                intent.putExtra("dd_type", "2");//待发货标记
                intent.putExtra("text_dd_weifufhs", holder.text_dd_weifufh.getText().toString().trim());
                intent.putExtra("te_dd_dfh_num", holder.te_dd_dfh_num.getText().toString().trim());
                //订单状态
                intent.putExtra("proState", "5" + "");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_dingfh.size();
    }

    /**
     * Holds references to the row's views, looked up once per inflated row so that binding does
     * not search the layout again.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private TextView te_dd_dfh_num, text_dd_weifufh, baog_ding_daifh_name, text_yaj_dingfh;
        private Button btn_ding_daifh_qux, btn_ding_daifh_fuk;

        public Holder(@NonNull View itemView) {
            super(itemView);
            //订单号
            te_dd_dfh_num = itemView.findViewById(R.id.te_dd_dfh_num);
            //订单状态
            text_dd_weifufh = itemView.findViewById(R.id.text_dd_weifufh);
            //包裹数
            baog_ding_daifh_name = itemView.findViewById(R.id.baog_ding_daifh_name);
            //实付押金
            text_yaj_dingfh = itemView.findViewById(R.id.text_yaj_dingfh);
            //物流信息
            btn_ding_daifh_fuk = itemView.findViewById(R.id.btn_ding_daifh_fuk);
            // 取消
            btn_ding_daifh_qux = itemView.findViewById(R.id.btn_ding_daifh_qux);
        }
    }

    /**
     * Null until OnDaifQxDdListener is called.
     */
    private DingdDaifhAdaptert.OnQxDdClickDaif onQxDdClickDaif;

    public void OnDaifQxDdListener(DingdDaifhAdaptert.OnQxDdClickDaif onQxDdClickDaif) {
        this.onQxDdClickDaif = onQxDdClickDaif;
    }

    public interface OnQxDdClickDaif {
        void setOnQxDdClickDaif(View view, int position);
    }
}
