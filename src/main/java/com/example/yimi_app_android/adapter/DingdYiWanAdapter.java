/*
 * Binds completed orders into RecyclerView rows that show the order id, the package count and the
 * paid deposit. The row and its buttons start other activities for that order. The adapter keeps
 * the caller's list by reference, so getItemCount and every bind read its current contents. The
 * evaluation flag of each order decides which buttons appear. Click handlers read the order from
 * the list again when tapped, using the position captured at bind time. Two of the buttons open
 * the same logistics screen with identical extras.
 */
package com.example.yimi_app_android.adapter;

import android.annotation.SuppressLint;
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
import com.example.yimi_app_android.activity.OrderToEvaluateActivity;
import com.example.yimi_app_android.activity.TheOrderDetailsActivity;
import com.example.yimi_app_android.bean.OrdersByStateBean;

import java.util.List;

public class DingdYiWanAdapter extends RecyclerView.Adapter<DingdYiWanAdapter.Holder> {
    private Context context;
    /**
     * Held by reference and never modified here, so changes made by the caller show up after they
     * notify the adapter.
     */
    private List<OrdersByStateBean.DataBean> list_dingyiwan;
    public DingdYiWanAdapter(Context context, List<OrdersByStateBean.DataBean> list_dingyiwan) {
        this.context = context;
        this.list_dingyiwan=list_dingyiwan;
    }
    /**
     * Looks up the row's views once per inflated layout, so each bind only sets text, listeners
     * and visibility.
     */
    public class  Holder extends RecyclerView.ViewHolder{
        //已完成
        private TextView te_dd_yiwan_num;
        private TextView baog_ding_yiwan_name;
        private TextView text_yaj_yiwan;
        private Button btn_ding_yiwan_qux;
        private Button btn_ding_yiwan_pingj;
        private Button btn_ding_yiwan_chak;
        public Holder(View view) {
            super(view);
            te_dd_yiwan_num = view.findViewById(R.id.te_dd_yiwan_num);
            baog_ding_yiwan_name = view.findViewById(R.id.baog_ding_yiwan_name);
            text_yaj_yiwan = view.findViewById(R.id.text_yaj_yiwan);
            btn_ding_yiwan_qux = view.findViewById(R.id.btn_ding_yiwan_qux);
            btn_ding_yiwan_pingj = view.findViewById(R.id.btn_ding_yiwan_pingj);
            btn_ding_yiwan_chak = view.findViewById(R.id.btn_ding_yiwan_chak);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, the layout's own root layout_* attributes are not applied, and the
        // LayoutManager gives the item default layout params.
        View view=View.inflate(context, R.layout.dingyiwan_adapter_layout,null);
        return new Holder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        //已完成
        String orderId=list_dingyiwan.get(position).getOrderId();
        holder.te_dd_yiwan_num.setText(orderId);
        // For example, getNum 3 shows 包裹3个.
        holder.baog_ding_yiwan_name.setText("包裹"+list_dingyiwan.get(position).getNum()+"个");
        holder.text_yaj_yiwan.setText("实付押金: CN￥"+list_dingyiwan.get(position).getCost());
        // Concatenating with an empty string turns a null flag into the text null, and a value 1
        // held as a double into 1.0. The visibility check at the end compares against these
        // strings.
        String state=list_dingyiwan.get(position).getIsEvaluate()+"";
        // Captured at bind time and sent unchanged to the evaluation screen.
        String orderPackPerson=list_dingyiwan.get(position).getOrderPackPerson();
        // orderId and orderPackPerson come from the bind, not from the list at click time.
        // fanh_type is always 2 here.
        holder.btn_ding_yiwan_pingj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,OrderToEvaluateActivity.class);
                intent.putExtra("orderId",orderId);
                intent.putExtra("orderPackPerson",orderPackPerson);
                intent.putExtra("fanh_type","2");
                context.startActivity(intent);
            }
        });
        holder.btn_ding_yiwan_qux.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every field is read from the list when the button is tapped, at the position
                // fixed when this row was bound.
                String attnProvince=list_dingyiwan.get(position).getAttnProvince();
                String channelLogo=list_dingyiwan.get(position).getChannelLogo();
                String channelName=list_dingyiwan.get(position).getChannelName();
                String createTime=list_dingyiwan.get(position).getCreateTime();
                String attnPhone=list_dingyiwan.get(position).getAttnPhone();
                String attnPerson=list_dingyiwan.get(position).getAttnPerson();
                String attnAddress=list_dingyiwan.get(position).getAttnAddress();
                String attnPostcode=list_dingyiwan.get(position).getAttnPostcode();
                String outTime=list_dingyiwan.get(position).getOutTime();
                String packingTime=list_dingyiwan.get(position).getPackingTime();
                String signforTime=list_dingyiwan.get(position).getSignforTime();
                String orderId=list_dingyiwan.get(position).getOrderId();
                String orderExpreNum=list_dingyiwan.get(position).getOrderExpreNum();
                Intent intent=new Intent(context,DingLogisticsInformationActivity.class);
                intent.putExtra("text_dd_weifufhs","已完成");
                // Taken back from the TextView, which holds the orderId set during the bind, and
                // trimmed.
                intent.putExtra("te_dd_dfh_num",holder.te_dd_yiwan_num.getText().toString().trim());
                intent.putExtra("attnProvince",attnProvince);
                // The empty-string prefix turns a null field into the text null instead of a null
                // extra. attnProvince and orderExpreNum are passed without it, so they can arrive
                // as null.
                intent.putExtra("channelLogo",""+channelLogo);
                intent.putExtra("channelName",""+channelName);
                intent.putExtra("createTime",""+createTime);
                intent.putExtra("attnPhone",""+attnPhone);
                intent.putExtra("attnPerson",""+attnPerson);
                intent.putExtra("attnAddress",""+attnAddress);
                intent.putExtra("attnPostcode",""+attnPostcode);
                intent.putExtra("outTime",""+outTime);
                intent.putExtra("packingTime",""+packingTime);
                intent.putExtra("signforTime",""+signforTime);
                intent.putExtra("orderId",""+orderId);
                // The receiving screen reads biaoji and text_dd_weifufhs. Both are fixed for every
                // row of this adapter.
                intent.putExtra("biaoji","5");
                intent.putExtra("orderExpreNum",orderExpreNum);
                context.startActivity(intent);
            }
        });
        // Sends exactly the same extras to the same activity as the handler above.
        holder.btn_ding_yiwan_chak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String attnProvince=list_dingyiwan.get(position).getAttnProvince();
                String channelLogo=list_dingyiwan.get(position).getChannelLogo();
                String channelName=list_dingyiwan.get(position).getChannelName();
                String createTime=list_dingyiwan.get(position).getCreateTime();
                String attnPhone=list_dingyiwan.get(position).getAttnPhone();
                String attnPerson=list_dingyiwan.get(position).getAttnPerson();
                String attnAddress=list_dingyiwan.get(position).getAttnAddress();
                String attnPostcode=list_dingyiwan.get(position).getAttnPostcode();
                String outTime=list_dingyiwan.get(position).getOutTime();
                String packingTime=list_dingyiwan.get(position).getPackingTime();
                String signforTime=list_dingyiwan.get(position).getSignforTime();
                String orderId=list_dingyiwan.get(position).getOrderId();
                String orderExpreNum=list_dingyiwan.get(position).getOrderExpreNum();
                Intent intent=new Intent(context,DingLogisticsInformationActivity.class);
                intent.putExtra("text_dd_weifufhs","已完成");
                intent.putExtra("te_dd_dfh_num",holder.te_dd_yiwan_num.getText().toString().trim());
                intent.putExtra("attnProvince",attnProvince);
                intent.putExtra("channelLogo",""+channelLogo);
                intent.putExtra("channelName",""+channelName);
                intent.putExtra("createTime",""+createTime);
                intent.putExtra("attnPhone",""+attnPhone);
                intent.putExtra("attnPerson",""+attnPerson);
                intent.putExtra("attnAddress",""+attnAddress);
                intent.putExtra("attnPostcode",""+attnPostcode);
                intent.putExtra("outTime",""+outTime);
                intent.putExtra("packingTime",""+packingTime);
                intent.putExtra("signforTime",""+signforTime);
                intent.putExtra("orderId",""+orderId);
                intent.putExtra("biaoji","5");
                intent.putExtra("orderExpreNum",orderExpreNum);
                context.startActivity(intent);
            }
        });
        // A tap on the row itself opens the order details with the displayed order number and
        // fixed type codes.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order number is read from the bound TextView rather than the list.
                String te_dd_df_num=holder.te_dd_yiwan_num.getText().toString().trim();
                Intent intent=new Intent(context, TheOrderDetailsActivity.class);
                intent.putExtra("te_dd_df_num",te_dd_df_num);
                intent.putExtra("dd_type","5");
                intent.putExtra("proState","5");
                context.startActivity(intent);
            }
        });
        // State 1.0 shows only btn_ding_yiwan_chak. State null shows the other two buttons. Any
        // other string changes no visibility, so the buttons keep the layout's state or the state
        // from the previous bind of this holder.
        if (state.equals("1.0")){
            holder.btn_ding_yiwan_pingj.setVisibility(View.GONE);
            holder.btn_ding_yiwan_qux.setVisibility(View.GONE);
            holder.btn_ding_yiwan_chak.setVisibility(View.VISIBLE);
        }else if (state.equals("null")){
            holder.btn_ding_yiwan_pingj.setVisibility(View.VISIBLE);
            holder.btn_ding_yiwan_qux.setVisibility(View.VISIBLE);
            holder.btn_ding_yiwan_chak.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The row count always follows the size of the shared list.
        return list_dingyiwan.size();
    }
}
