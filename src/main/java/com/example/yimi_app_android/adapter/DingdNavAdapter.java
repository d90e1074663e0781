/*
 * Turns a list of order records into RecyclerView rows. Each row's integer state decides which
 * status label, deposit text, completion image and action buttons are visible. Row buttons either
 * open another activity with extras copied from that row's record (payment, logistics, evaluation,
 * order details) or send a request through a presenter (cancel through the delete-orders
 * presenter, sign-for through the sign-for presenter), passing the user's token and the order id.
 * The adapter is the view for both presenters, so their replies come back to the callback methods
 * near the end, which parse the JSON with Gson and show a toast.
 */
package com.example.yimi_app_android.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.DingLogisticsInformationActivity;
import com.example.yimi_app_android.activity.OrderToEvaluateActivity;
import com.example.yimi_app_android.activity.PhotoPaymentOrderActivity;
import com.example.yimi_app_android.activity.TheOrderDetailsActivity;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.DeleteOrdersBean;
import com.example.yimi_app_android.bean.SeleChaTimeBean;
import com.example.yimi_app_android.mvp.icontact.DeleteOrdersContact;
import com.example.yimi_app_android.mvp.icontact.PutQianShouContact;
import com.example.yimi_app_android.mvp.presenters.DeleteOrdersPresenter;
import com.example.yimi_app_android.mvp.presenters.PutQianShouPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing both presenter IView contracts is what lets a presenter built with this adapter
 * deliver its results to this same instance.
 */
public class DingdNavAdapter extends RecyclerView.Adapter<DingdNavAdapter.Holder> implements DeleteOrdersContact.IView,
        PutQianShouContact.IView {

    private Context context;
    /**
     * Held by reference, not copied; the item count and every click handler read from it at the
     * bound position.
     */
    private List<SeleChaTimeBean.DataBean> list;
    /**
     * Replaced by a new instance on every bind; a click handler uses whichever instance the field
     * holds at the moment of the click.
     */
    private DeleteOrdersPresenter deleteOrdersPresenter;
    private PutQianShouPresenter putQianShouPresenter;
    /**
     * Holds the most recently shown cancel dialog; both buttons inside that dialog dismiss
     * whatever dialog is stored here.
     */
    private AlertDialog dialog_dd_qx;

    public DingdNavAdapter(Context context, List<SeleChaTimeBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public DingdNavAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the inflater does not apply layout params from the row
        // layout's root.
        View view = View.inflate(context, R.layout.dingnav_adapter_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DingdNavAdapter.Holder holder, @SuppressLint("RecyclerView") final int position) {
        // Both presenters receive this adapter as their view, so cancel replies reach
        // setDeleteOrdersSuccess/Error and sign-for replies reach setQianShouSuccess/Error.
        putQianShouPresenter = new PutQianShouPresenter(this);
        deleteOrdersPresenter = new DeleteOrdersPresenter(this);
        // The token is read once per bind and captured by the cancel and sign-for handlers.
        final String token = Util.getToken(context);
        // The state drives the visibility blocks below and the extras sent by the logistics and
        // details handlers. A state outside 1 to 7 matches no branch, so a recycled row keeps the
        // visibility from its previous binding.
        final int state = list.get(position).getState();
        // Appending "" turns a null order id into the text "null". The details handler later reads
        // the order number back from this view.
        holder.te_ddnav_all_num.setText(list.get(position).getOrderId() + "");
        holder.baog_ding_allnav_name.setText("包裹" + list.get(position).getNum() + "个");
        // The deposit text is set for every row, but state 1 hides it.
        holder.text_yajnav_all.setText("实付押金: CN￥" + list.get(position).getCost());
        final String orderId = list.get(position).getOrderId();
        // State 1 shows the status label with the cancel and pay buttons; the deposit and every
        // view button are hidden.
        if(state==1){
            holder.text_allnav_weifu.setVisibility(View.VISIBLE);
            holder.text_allnav_weifu.setText("未付款");
            holder.btn_ding_allnav_qux.setVisibility(View.VISIBLE);
            holder.btn_ding_allnav_fuk.setVisibility(View.VISIBLE);
            holder.image_yiwancnav_all.setVisibility(View.GONE);
            holder.text_yajnav_all.setVisibility(View.GONE);
            holder.btn_ding_allnav_chak.setVisibility(View.GONE);
            holder.btn_ding_allnav_qians.setVisibility(View.GONE);
            holder.btn_ding_allnav_pingj.setVisibility(View.GONE);
            holder.btn_ding_allnav_chakblue.setVisibility(View.GONE);
        }else if(state==2){
            holder.text_allnav_weifu.setVisibility(View.VISIBLE);
            holder.text_allnav_weifu.setText("已付款");
            holder.btn_ding_allnav_qux.setVisibility(View.VISIBLE);
            holder.btn_ding_allnav_fuk.setVisibility(View.GONE);
            holder.image_yiwancnav_all.setVisibility(View.GONE);
            holder.text_yajnav_all.setVisibility(View.VISIBLE);
            holder.btn_ding_allnav_chak.setVisibility(View.GONE);
            holder.btn_ding_allnav_qians.setVisibility(View.GONE);
            holder.btn_ding_allnav_pingj.setVisibility(View.GONE);
            holder.btn_ding_allnav_chakblue.setVisibility(View.VISIBLE);
        }else if(state==3 || state==6 || state==7){
            holder.text_allnav_weifu.setVisibility(View.VISIBLE);
            holder.text_allnav_weifu.setText("打包中");
            holder.btn_ding_allnav_qux.setVisibility(View.GONE);
            holder.btn_ding_allnav_fuk.setVisibility(View.GONE);
            holder.image_yiwancnav_all.setVisibility(View.GONE);
            holder.text_yajnav_all.setVisibility(View.VISIBLE);
            holder.btn_ding_allnav_chak.setVisibility(View.GONE);
            holder.btn_ding_allnav_qians.setVisibility(View.GONE);
            holder.btn_ding_allnav_pingj.setVisibility(View.GONE);
            holder.btn_ding_allnav_chakblue.setVisibility(View.VISIBLE);
        }else if(state==4) {
            holder.text_allnav_weifu.setVisibility(View.VISIBLE);
            holder.text_allnav_weifu.setText("已发货");
            holder.btn_ding_allnav_qux.setVisibility(View.GONE);
            holder.btn_ding_allnav_fuk.setVisibility(View.GONE);
            holder.image_yiwancnav_all.setVisibility(View.GONE);
            holder.text_yajnav_all.setVisibility(View.VISIBLE);
            holder.btn_ding_allnav_chak.setVisibility(View.VISIBLE);
            holder.btn_ding_allnav_qians.setVisibility(View.VISIBLE);
            holder.btn_ding_allnav_pingj.setVisibility(View.GONE);
            holder.btn_ding_allnav_chakblue.setVisibility(View.GONE);
        }else if(state==5){
            holder.text_allnav_weifu.setVisibility(View.GONE);
            // The text is set even though the label is hidden, because the logistics handler reads
            // this view's text into its extras.
            holder.text_allnav_weifu.setText("已签收");
            holder.image_yiwancnav_all.setVisibility(View.VISIBLE);
            holder.btn_ding_allnav_qux.setVisibility(View.GONE);
            holder.btn_ding_allnav_fuk.setVisibility(View.GONE);
            holder.text_yajnav_all.setVisibility(View.VISIBLE);
            holder.btn_ding_allnav_chak.setVisibility(View.VISIBLE);
            holder.btn_ding_allnav_qians.setVisibility(View.GONE);
            holder.btn_ding_allnav_pingj.setVisibility(View.VISIBLE);
            holder.btn_ding_allnav_chakblue.setVisibility(View.GONE);
        }

        //去支付
        holder.btn_ding_allnav_fuk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String payPrice = list.get(position).getCost()+"";
                Intent intent =new Intent(context, PhotoPaymentOrderActivity.class);
                intent.putExtra("pay_type","3");
                intent.putExtra("payPrice",payPrice);
                intent.putExtra("orderId",orderId);
                context.startActivity(intent);
            }
        });

        //取消订单
        holder.btn_ding_allnav_qux.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View inflate = View.inflate(context, R.layout.alert_qxdingd, null);
                Button qd = inflate.findViewById(R.id.qxdingd_qd);//确定
                Button qx = inflate.findViewById(R.id.qxdingd_qx);//取消
                // The dialog is shown first and its window content is replaced after show(). The
                // dialog installs its own layout when it is first shown, which would otherwise
                // overwrite the custom view.
                dialog_dd_qx = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
                dialog_dd_qx.show();
                qd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The order id is read again from the list at click time, using the
                        // position captured at bind.
                        String orderId = list.get(position).getOrderId();
                        Map<String, String> map = new HashMap<>();
                        map.put("orderId", orderId);
                        // Sends the "api/orders" path, the token and a map with a single orderId
                        // key. The dialog closes right after the request is sent, without waiting
                        // for the reply.
                        deleteOrdersPresenter.setDeleteOrders("api/orders", token, map);
                        dialog_dd_qx.cancel();
                    }
                });
                qx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_dd_qx.cancel();
                    }
                });
                dialog_dd_qx.getWindow().setContentView(inflate);
            }
        });
        //物流详情
        View.OnClickListener wuliuListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String attnProvince = list.get(position).getAttnProvince();
                Object channelLogo = list.get(position).getChannelLogo();//物流logo
                Object channelName = list.get(position).getChannelName();
                String createTime = list.get(position).getCreateTime();
                String attnPhone = list.get(position).getAttnPhone();
                String attnPerson = list.get(position).getAttnPerson();
                String attnAddress = list.get(position).getAttnAddress();
                String attnPostcode = list.get(position).getAttnPostcode();
                Object outTime = list.get(position).getOutTime();
                String packingTime = list.get(position).getPackingTime() + "";
                String signforTime = list.get(position).getSignforTime() + "";
                String orderId = list.get(position).getOrderId();
                Object orderExpreNum = list.get(position).getOrderExpreNum();
                Intent intent = new Intent(context, DingLogisticsInformationActivity.class);
                // The status label and order number come from the row's views rather than the
                // list, so they carry whatever text the last bind set.
                intent.putExtra("text_dd_weifufhs", holder.text_allnav_weifu.getText().toString().trim());
                intent.putExtra("te_dd_dfh_num", holder.te_ddnav_all_num.getText().toString().trim());
                intent.putExtra("attnProvince", attnProvince);//买家所地区
                intent.putExtra("channelLogo", channelLogo+"");//物流LOGO
                intent.putExtra("channelName", channelName+"");//物流公司名称
                intent.putExtra("createTime", createTime+"");//下单时间
                intent.putExtra("attnPhone", attnPhone+"");//订单绑定的终端通知客户的电话
                intent.putExtra("attnPerson", attnPerson+"");//寄送人的名字
                intent.putExtra("attnAddress", attnAddress+"");//寄送家庭住址
                intent.putExtra("attnPostcode", attnPostcode+"");//寄送人的邮政编码
                intent.putExtra("outTime", outTime+"");//出库时间
                intent.putExtra("packingTime", packingTime+"");//打包时间
                intent.putExtra("signforTime", signforTime+"");//签收时间
                intent.putExtra("orderId", orderId+"");//订单id
                // States 4 and 5 pass "4" or "5"; any other state, for example 2 or 6, passes "2".
                intent.putExtra("biaoji", state == 4 || state == 5 ? state + "" : "2");
                intent.putExtra("orderExpreNum", orderExpreNum+"");
                context.startActivity(intent);
            }
        };
        holder.btn_ding_allnav_chakblue.setOnClickListener(wuliuListener);
        holder.btn_ding_allnav_chak.setOnClickListener(wuliuListener);
        //签收
        holder.btn_ding_allnav_qians.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String orderId = list.get(position).getOrderId();
                Map<String, String> map = new HashMap<>();
                map.put("orderId", orderId);
                // The same "api/orders" path and single-key map as cancel, but sent through the
                // sign-for presenter.
                putQianShouPresenter.setQianShou("api/orders", token, map);
                notifyDataSetChanged();
            }
        });
        //评价
        holder.btn_ding_allnav_pingj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending "" gives a string even when the pack person value is null.
                String orderPackPerson = list.get(position).getOrderPackPerson() + "";
                Intent intent = new Intent(context, OrderToEvaluateActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("orderPackPerson", orderPackPerson);
                // The evaluate screen receives the order id captured at bind, plus a fixed
                // fanh_type of "2".
                intent.putExtra("fanh_type", "2");
                context.startActivity(intent);
            }
        });
        //订单详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String te_dd_df_num = holder.te_ddnav_all_num.getText().toString().trim();
                Intent intent = new Intent(context, TheOrderDetailsActivity.class);
                intent.putExtra("te_dd_df_num", te_dd_df_num);
                if (state == 1) {//未付款
                    intent.putExtra("dd_type", "1");
                } else if (state == 2) {//已付款
                    intent.putExtra("dd_type", "2");
                } else if (state == 3 || state ==6 || state == 7) {//打包中
                    intent.putExtra("dd_type", "3");
                } else if (state == 4) {//已发货
                    intent.putExtra("dd_type", "4");
                }else if(state==5){
                    intent.putExtra("dd_type", "5");
                }
                intent.putExtra("proState", "5");
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the backing list's current size, so changes to the list show up
        // after the next notify call.
        return list.size();
    }

    /**
     * The reply is parsed into DeleteOrdersBean. Both branches toast the server's msg, so a 200
     * code and any other code look the same to the user.
     */
    @Override
    public void setDeleteOrdersSuccess(String data) {
        Gson gson = new Gson();
        DeleteOrdersBean deleteOrdersBean = gson.fromJson(data, DeleteOrdersBean.class);
        int code = deleteOrdersBean.getCode();
        String msg = deleteOrdersBean.getMsg();
        if (code == 200) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setDeleteOrdersError(String data) {
        // The error string from the presenter is shown unchanged.
        Toast.makeText(context, data, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setQianShouSuccess(String data) {
        // The sign-for reply is parsed with AddressBean, using only its code and msg. Code 200
        // shows a fixed success text; any other code shows the server's msg.
        Gson gson = new Gson();
        AddressBean requestData = gson.fromJson(data, AddressBean.class);
        int code = requestData.getCode();
        String msg = requestData.getMsg();
        if (code == 200) {
            Toast.makeText(context, "订单签收成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setQianShouError(String data) {
        // The error string from the presenter is shown unchanged.
        Toast.makeText(context, data, Toast.LENGTH_SHORT).show();
    }

    /**
     * Looks up each child view once per inflated row, so a rebind only changes text, visibility
     * and listeners.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView te_ddnav_all_num;
        TextView baog_ding_allnav_name;
        TextView text_yajnav_all;
        TextView text_allnav_weifu;
        Button btn_ding_allnav_qians;
        Button btn_ding_allnav_pingj;
        Button btn_ding_allnav_qux;
        Button btn_ding_allnav_chak;
        Button btn_ding_allnav_fuk;
        Button btn_ding_allnav_chakblue;
        ImageView image_yiwancnav_all;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_allnav_weifu = itemView.findViewById(R.id.text_allnav_weifu);
            baog_ding_allnav_name = itemView.findViewById(R.id.baog_ding_allnav_name);
            text_yajnav_all = itemView.findViewById(R.id.text_yajnav_all);
            btn_ding_allnav_qux = itemView.findViewById(R.id.btn_ding_allnav_qux);
            btn_ding_allnav_fuk = itemView.findViewById(R.id.btn_ding_allnav_fuk);
            btn_ding_allnav_chak = itemView.findViewById(R.id.btn_ding_allnav_chak);
            te_ddnav_all_num = itemView.findViewById(R.id.te_ddnav_all_num);
            btn_ding_allnav_qians = itemView.findViewById(R.id.btn_ding_allnav_qians);
            btn_ding_allnav_pingj = itemView.findViewById(R.id.btn_ding_allnav_pingj);
            btn_ding_allnav_chakblue = itemView.findViewById(R.id.btn_ding_allnav_chakblue);
            image_yiwancnav_all = itemView.findViewById(R.id.image_yiwancnav_all);
        }
    }
}
