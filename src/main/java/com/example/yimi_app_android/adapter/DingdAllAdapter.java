/*
 * Displays a list of orders in a RecyclerView, turning each order's numeric state into a set of
 * visible labels and buttons. Most buttons open another screen and pass the row's order data as
 * Intent extras. The sign-for button instead sends a request through PutQianShouPresenter, which
 * reports back through this adapter's setQianShouSuccess or setQianShouError as toasts. The cancel
 * button is handed to an outside OnBtnClickListener, which must be registered with
 * setBtnClickListener before a user can tap it.
 */
package com.example.yimi_app_android.adapter;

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
import com.example.yimi_app_android.bean.OrdersByStateBean;
import com.example.yimi_app_android.mvp.icontact.PutQianShouContact;
import com.example.yimi_app_android.mvp.presenters.PutQianShouPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts both as the list adapter and as the view the sign-for presenter reports to, so presenter
 * results arrive on this object rather than on a screen.
 */
public class DingdAllAdapter extends RecyclerView.Adapter<DingdAllAdapter.Holder> implements PutQianShouContact.IView {
    private Context context;
    /**
     * The adapter reads this list but never changes it; rows always reflect whatever the list
     * holds when they are bound or clicked.
     */
    private List<OrdersByStateBean.DataBean> list;
    /**
     * Shared by all rows and replaced on every bind, so a sign-for click uses whichever presenter
     * the field holds at the moment of the click.
     */
    private PutQianShouPresenter putQianShouPresenter;
    public DingdAllAdapter(Context context, List<OrdersByStateBean.DataBean> list) {
        this.context=context;
        this.list = list;
    }
    @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // With a null root, the layout parameters on the row layout's top view are not
            // applied, so the RecyclerView gives the row its default parameters.
            View view=View.inflate(context, R.layout.dingall_adapter_layout,null);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final Holder holder, final int position) {
            // Each new presenter is given this adapter as its view, so every result comes back to
            // setQianShouSuccess or setQianShouError below.
            putQianShouPresenter = new PutQianShouPresenter(this);
            // The token is read once per bind and captured by the sign-for listener, so a click
            // sends the token that was current when the row was drawn.
            final String token = Util. getToken(context);
            // The state is captured here, and both the visibility chain and the click handlers
            // branch on this bind-time value.
            final int state = list.get(position).getState();
            holder.te_dd_all_num.setText("" + list.get(position).getOrderId());
            holder.baog_ding_all_name.setText("包裹" + list.get(position).getNum() + "个");
            holder.text_yaj_all.setText("实付押金: CN￥" + list.get(position).getCost());
            final String orderId = list.get(position).getOrderId();
            // A flag of 1 adds the membership suffix; for example, a cost of 30 gives
            // "需付金额：CN￥30（含会员）", while any other flag value gives "需付金额：CN￥30".
            if (list.get(position).getThisIsOpenVip()==1){
                holder.text_dingdf_xuf_all.setText("需付金额：CN￥" + list.get(position).getCost()+"（含会员）");
            }else {
                holder.text_dingdf_xuf_all.setText("需付金额：CN￥" + list.get(position).getCost());
            }

            // Each branch sets every toggled view, because recycled holders keep the visibility
            // left by the previous row. A state outside 1 to 7 matches no branch, so that row
            // keeps the labels and buttons of whatever row last used the holder. States 3, 6 and 7
            // share one display.
            if (state == 1) {
                //未付款
                holder.text_all_weifu.setVisibility(View.VISIBLE);
                holder.text_all_weifu.setText("未付款");
                holder.btn_ding_all_qux.setVisibility(View.VISIBLE);
                holder.btn_ding_all_fuk.setVisibility(View.VISIBLE);
                holder.image_yiwanc_all.setVisibility(View.GONE);
                holder.text_yaj_all.setVisibility(View.GONE);
                holder.text_dingdf_xuf_all.setVisibility(View.VISIBLE);
                holder.btn_ding_all_chak.setVisibility(View.GONE);
                holder.btn_ding_all_qians.setVisibility(View.GONE);
                holder.btn_ding_all_pingj.setVisibility(View.GONE);
                holder.btn_ding_all_chakblue.setVisibility(View.GONE);
            } else if (state == 2) {
                //已付款
                holder.text_all_weifu.setVisibility(View.VISIBLE);
                holder.text_all_weifu.setText("已付款");
                holder.btn_ding_all_qux.setVisibility(View.VISIBLE);
                holder.btn_ding_all_fuk.setVisibility(View.GONE);
                holder.image_yiwanc_all.setVisibility(View.GONE);
                holder.text_yaj_all.setVisibility(View.VISIBLE);
                holder.text_dingdf_xuf_all.setVisibility(View.GONE);
                holder.btn_ding_all_chak.setVisibility(View.GONE);
                holder.btn_ding_all_qians.setVisibility(View.GONE);
                holder.btn_ding_all_pingj.setVisibility(View.GONE);
                holder.btn_ding_all_chakblue.setVisibility(View.VISIBLE);

            } else if (state == 3 || state == 6 || state == 7) {
                //打包中
                holder.text_all_weifu.setVisibility(View.VISIBLE);
                holder.text_all_weifu.setText("打包中");
                holder.btn_ding_all_qux.setVisibility(View.GONE);
                holder.btn_ding_all_fuk.setVisibility(View.GONE);
                holder.image_yiwanc_all.setVisibility(View.GONE);
                holder.text_yaj_all.setVisibility(View.VISIBLE);
                holder.text_dingdf_xuf_all.setVisibility(View.GONE);
                holder.btn_ding_all_chak.setVisibility(View.GONE);
                holder.btn_ding_all_qians.setVisibility(View.GONE);
                holder.btn_ding_all_pingj.setVisibility(View.GONE);
                holder.btn_ding_all_chakblue.setVisibility(View.VISIBLE);
            } else if (state == 4) {
                //该订单已发货
                holder.text_all_weifu.setVisibility(View.VISIBLE);
                holder.text_all_weifu.setText("已发货");
                holder.btn_ding_all_qux.setVisibility(View.GONE);
                holder.btn_ding_all_fuk.setVisibility(View.GONE);
                holder.image_yiwanc_all.setVisibility(View.GONE);
                holder.text_yaj_all.setVisibility(View.VISIBLE);
                holder.text_dingdf_xuf_all.setVisibility(View.GONE);
                holder.btn_ding_all_chak.setVisibility(View.VISIBLE);
                holder.btn_ding_all_qians.setVisibility(View.VISIBLE);
                holder.btn_ding_all_pingj.setVisibility(View.GONE);
                holder.btn_ding_all_chakblue.setVisibility(View.GONE);

            } else if (state == 5) {
                //已签收
                holder.text_all_weifu.setVisibility(View.GONE);
                // The label is hidden in this state, but the text is still set because the
                // logistics button copies this label's text into its Intent.
                holder.text_all_weifu.setText("已签收");
                holder.image_yiwanc_all.setVisibility(View.VISIBLE);
                holder.btn_ding_all_qux.setVisibility(View.GONE);
                holder.btn_ding_all_fuk.setVisibility(View.GONE);
                holder.text_yaj_all.setVisibility(View.VISIBLE);
                holder.text_dingdf_xuf_all.setVisibility(View.GONE);
                holder.btn_ding_all_chak.setVisibility(View.VISIBLE);
                holder.btn_ding_all_qians.setVisibility(View.GONE);
                holder.btn_ding_all_pingj.setVisibility(View.VISIBLE);
                holder.btn_ding_all_chakblue.setVisibility(View.GONE);
            }

            // Shown only in state 1. It opens the payment screen with pay type "3", the cost as a
            // string and the order id captured at bind time.
            holder.btn_ding_all_fuk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cost is read again at click time through the bind-time position, so it
                    // reflects the list's current entry at that index.
                    String payPrice = "" + list.get(position).getCost();
                    Intent intent = new Intent(context, PhotoPaymentOrderActivity.class);
                    intent.putExtra("pay_type", "3");
                    intent.putExtra("payPrice", payPrice);
                    intent.putExtra("orderId", orderId);
                    context.startActivity(intent);
                }
            });
            holder.btn_ding_all_qux.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel is delegated with the row position and the clicked view. If no
                    // listener was registered through setBtnClickListener, the field is null and
                    // this call throws.
                    onBtnClickListener.onCheckBtnClick(position,v);
                }
            });

            // Shown only in states 2, 3, 6 and 7, so one of the biaoji branches below always
            // matches when this button is tapped.
            holder.btn_ding_all_chakblue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String attnProvince = list.get(position).getAttnProvince();
                    String channelLogo = list.get(position).getChannelLogo();
                    String channelName = list.get(position).getChannelName();
                    String createTime = list.get(position).getCreateTime();
                    String attnPhone = list.get(position).getAttnPhone();
                    String attnPerson = list.get(position).getAttnPerson();
                    String attnAddress = list.get(position).getAttnAddress();
                    String attnPostcode = list.get(position).getAttnPostcode();
                    String outTime = list.get(position).getOutTime();
                    String packingTime = list.get(position).getPackingTime();
                    String signforTime = list.get(position).getSignforTime();
                    String orderId = list.get(position).getOrderId();
                    String orderExpreNum = list.get(position).getOrderExpreNum();

                    Intent intent = new Intent(context, DingLogisticsInformationActivity.class);
                    // These two extras come from the rendered views rather than the data, so they
                    // carry the status label and the order number exactly as displayed.
                    intent.putExtra("text_dd_weifufhs", holder.text_all_weifu.getText().toString().trim());
                    intent.putExtra("te_dd_dfh_num", holder.te_dd_all_num.getText().toString().trim());
                    // This extra skips the "" + prefix. A null province is passed as null, whereas
                    // the fields below turn null into the text "null" through string
                    // concatenation.
                    intent.putExtra("attnProvince", attnProvince);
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
                    // State 2 sends biaoji "2", and the packing states 3, 6 and 7 all send "3".
                    // This matches the order-details mapping further down.
                    if (state == 2) {
                        intent.putExtra("biaoji", "2");
                    } else if (state == 3 || state == 6 || state == 7) {
                        intent.putExtra("biaoji", "3");
                    }
                    intent.putExtra("orderExpreNum", "" + orderExpreNum);
                    context.startActivity(intent);
                }
            });

            // Shown only in states 4 and 5 and builds the same extras as the blue button, so
            // changes to one extras list usually belong in both. Here biaoji is "4" or "5".
            holder.btn_ding_all_chak.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String attnProvince = list.get(position).getAttnProvince();
                    String channelLogo = list.get(position).getChannelLogo();
                    String channelName = list.get(position).getChannelName();
                    String createTime = list.get(position).getCreateTime();
                    String attnPhone = list.get(position).getAttnPhone();
                    String attnPerson = list.get(position).getAttnPerson();
                    String attnAddress = list.get(position).getAttnAddress();
                    String attnPostcode = list.get(position).getAttnPostcode();
                    String outTime = list.get(position).getOutTime();
                    String packingTime = list.get(position).getPackingTime();
                    String signforTime = list.get(position).getSignforTime();
                    String orderId = list.get(position).getOrderId();
                    String orderExpreNum = list.get(position).getOrderExpreNum();

                    Intent intent=new Intent(context, DingLogisticsInformationActivity.class);
                    intent.putExtra("text_dd_weifufhs",holder.text_all_weifu.getText().toString().trim());
                    intent.putExtra("te_dd_dfh_num",holder.te_dd_all_num.getText().toString().trim());
                    intent.putExtra("attnProvince",attnProvince);
                    intent.putExtra("channelLogo","" + channelLogo);
                    intent.putExtra("channelName","" + channelName);
                    intent.putExtra("createTime","" + createTime);
                    intent.putExtra("attnPhone","" + attnPhone);
                    intent.putExtra("attnPerson","" + attnPerson);
                    intent.putExtra("attnAddress","" + attnAddress);
                    intent.putExtra("attnPostcode","" + attnPostcode);
                    intent.putExtra("outTime","" + outTime);
                    intent.putExtra("packingTime","" + packingTime);
                    intent.putExtra("signforTime","" + signforTime);
                    intent.putExtra("orderId","" + orderId);
                    // For state 5 the status extra still reads "已签收" even though that label is
                    // hidden on screen.
                    if (state == 4) {
                        intent.putExtra("biaoji", "4");
                    } else if (state == 5) {
                        intent.putExtra("biaoji", "5");
                    }
                    intent.putExtra("orderExpreNum","" + orderExpreNum);
                    context.startActivity(intent);
                }
            });

            // Shown only in state 4, the shipped state. It sends the order id under the key
            // "orderId" with path "api/orders" and the bind-time token.
            holder.btn_ding_all_qians.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String dd_id = list.get(position).getOrderId();
                    Map<String, String> hashMap = new HashMap<String, String>();
                    hashMap.put("orderId", dd_id);
                    // The outcome is shown only as a toast in the callbacks below, and nothing
                    // there updates the list entry's state.
                    putQianShouPresenter.setQianShou("api/orders", token, hashMap);
                    // This runs right after the request is handed to the presenter, without
                    // waiting for a callback. The adapter leaves the list untouched, so the rows
                    // redraw from the same data.
                    notifyDataSetChanged();
                }
            });

            // Shown only in state 5. It opens the evaluation screen with the order id, the packing
            // person and fanh_type "1".
            holder.btn_ding_all_pingj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String orderPackPerson = list.get(position).getOrderPackPerson();
                    Intent intent = new Intent(context, OrderToEvaluateActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("orderPackPerson", orderPackPerson);
                    intent.putExtra("fanh_type", "1");
                    context.startActivity(intent);
                }
            });

        // A tap anywhere on the row opens the order details, keyed by the order number read back
        // from the displayed text.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String te_dd_df_num = holder.te_dd_all_num.getText().toString().trim();
                Intent intent = new Intent(context, TheOrderDetailsActivity.class);
                intent.putExtra("te_dd_df_num", te_dd_df_num);
                // Maps the state to dd_type, so state 6 or 7 sends "3". A state outside 1 to 7
                // leaves dd_type out entirely.
                if (state == 1) {
                    intent.putExtra("dd_type", "1");
                } else if (state == 2) {
                    intent.putExtra("dd_type", "2");
                } else if (state == 3 || state == 6 || state == 7) {
                    intent.putExtra("dd_type", "3");
                } else if (state == 4) {
                    intent.putExtra("dd_type", "4");
                } else if (state == 5) {
                    intent.putExtra("dd_type", "5");
                }
                // proState is always "5", whatever the order's state.
                intent.putExtra("proState", "5");
               context.startActivity(intent);
            }
        });



    }

        @Override
        public int getItemCount() {
            // The list must not be null, since its size is read directly.
            return list.size();
        }

        /**
         * Looks up every row view once, when the holder is created, so binding only sets text,
         * visibility and listeners.
         */
        public class Holder extends RecyclerView.ViewHolder {
            TextView text_all_weifu;
            TextView baog_ding_all_name;
            TextView text_yaj_all;
            Button btn_ding_all_qux;
            Button btn_ding_all_fuk;
            ImageView image_yiwanc_all;
            TextView te_dd_all_num;
            Button btn_ding_all_chak;
            Button btn_ding_all_qians;
            Button btn_ding_all_pingj;
            Button btn_ding_all_chakblue;
            TextView text_dingdf_xuf_all;
            /**
             * Any id missing from the row layout leaves its field null, and binding it would then
             * throw.
             */
            public Holder(@NonNull View itemView) {
                super(itemView);
                text_all_weifu=(TextView) itemView.findViewById(R.id.text_all_weifu);
                baog_ding_all_name=(TextView) itemView.findViewById(R.id.baog_ding_all_name);
                text_yaj_all=(TextView) itemView.findViewById(R.id.text_yaj_all);
                btn_ding_all_qux=(Button) itemView.findViewById(R.id.btn_ding_all_qux);
                btn_ding_all_fuk=(Button) itemView.findViewById(R.id.btn_ding_all_fuk);
                image_yiwanc_all=(ImageView) itemView.findViewById(R.id.image_yiwanc_all);
                te_dd_all_num=(TextView) itemView.findViewById(R.id.te_dd_all_num);
                btn_ding_all_chak=(Button) itemView.findViewById(R.id.btn_ding_all_chak);
                btn_ding_all_qians=(Button) itemView.findViewById(R.id.btn_ding_all_qians);
                btn_ding_all_pingj=(Button) itemView.findViewById(R.id.btn_ding_all_pingj);
                btn_ding_all_chakblue=(Button) itemView.findViewById(R.id.btn_ding_all_chakblue);
                text_dingdf_xuf_all=(TextView) itemView.findViewById(R.id.text_dingdf_xuf_all);
            }
        }


    /**
     * Called through the presenter after a sign-for request. The response is parsed as
     * AddressBean, which is only used here for its code and message.
     */
    @Override
    public void setQianShouSuccess(String data) {
        Gson gson = new Gson();
        // A body that is not valid JSON for AddressBean makes Gson throw here, before any toast is
        // shown.
        AddressBean bean = gson.fromJson(data, AddressBean.class);
        int code = bean.getCode();
        String msg = bean.getMsg();
        // Only code 200 counts as success and shows the fixed confirmation. Any other code shows
        // the message sent back in the response.
        if (code == 200) {
            Toast.makeText(context, "订单签收成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setQianShouError(String errorData) {
        // The error text from the presenter is shown as it is, with nothing added to it.
        Toast.makeText(context, errorData, Toast.LENGTH_SHORT).show();
    }


    // 1. 定义一个接口
    public interface OnBtnClickListener {
        /**
         * Receives the adapter position captured at bind time and the view that was tapped.
         */
        void onCheckBtnClick(int position,View v);
    }

    // 2. 声明接口对象
    protected DingdAllAdapter.OnBtnClickListener onBtnClickListener;

    // 3. 提供一个设置监听的方法
    public void setBtnClickListener(DingdAllAdapter.OnBtnClickListener onBtnClickListener) {
        // Registering again replaces the previous listener, since only one is held.
        this.onBtnClickListener = onBtnClickListener;
    }

}
