/*
 * Binds each problem-order row to a card showing the order id, parcel count and deposit. It then
 * picks which buttons and warning views are shown from the row's problem state. State 1 shows the
 * warning icon and text plus the immediate-handle and cancel buttons. State 2 shows the submitted
 * text plus the view button and a second cancel button. Both cancel buttons report to the
 * OnQxDdClickDaif callback, which the host registers through OnDaifQxDdListener; the handle and
 * view buttons open ImmediateActivity, and a tap on the row opens TheOrderDetailsActivity.
 */
package com.example.yimi_app_android.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.ImmediateActivity;
import com.example.yimi_app_android.activity.TheOrderDetailsActivity;
import com.example.yimi_app_android.bean.LssueOrdersBean;
import com.example.yimi_app_android.units.Util;

import java.util.List;

public class LssueOrdersAdapter extends RecyclerView.Adapter<LssueOrdersAdapter.Holder> {

    private Context context;
    private List<LssueOrdersBean.DataBean> list;
    /**
     * Overwritten on every bind with the bound row's state and read only by the branch that
     * follows, so between binds it holds the last bound row's value.
     */
    private int proState;//问题订单状态
    /**
     * Receives taps from both cancel buttons; it stays null until OnDaifQxDdListener is called.
     */
    private OnQxDdClickDaif onQxDdClickDaif;
    private AlertDialog.Builder alert_qxbaog;
    private AlertDialog alert_ding_daif;
    public LssueOrdersAdapter(Context context, List<LssueOrdersBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=View.inflate(context,R.layout.dingwentding_adapter_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Util.getToken(context);
        // The row click handler reads this text back as the order number, so it must stay the
        // plain order id.
        holder.te_dd_wenti_num.setText(list.get(position).getOrderId());
        // Parcel count wrapped in fixed text, e.g. a count of 3 shows 包裹3个.
        holder.baog_ding_wenti_name.setText("包裹"+list.get(position).getNum()+"个");
        holder.text_wenti_yiwan.setText("实付押金: CN￥"+list.get(position).getCost());
        proState = list.get(position).getOrdersProblem().getProState();
        list.get(position).getState();
        list.get(position).getOverTimeState();
        // Only states 1 and 2 are handled, and each branch sets all seven views, so a holder
        // switching between those two rows shows nothing stale; any other state leaves visibility
        // as the layout or an earlier binding of this recycled holder left it.
        if (proState==1){
            holder.image_wenti_jingshi.setVisibility(View.VISIBLE);
            holder.text_wenti_went.setVisibility(View.VISIBLE);
            holder.btn_ding_wenti_pingj.setVisibility(View.VISIBLE);
            holder.btn_ding_yiwan_qux.setVisibility(View.VISIBLE);
            holder.btn_ding_wenti_chak.setVisibility(View.GONE);
            holder.btn_ding_yiwan_qux_one.setVisibility(View.GONE);
            holder.text_dingwen_tijiao.setVisibility(View.GONE);
        }else if (proState==2){
            holder.text_dingwen_tijiao.setVisibility(View.VISIBLE);
            holder.btn_ding_wenti_chak.setVisibility(View.VISIBLE);
            holder.btn_ding_yiwan_qux_one.setVisibility(View.VISIBLE);
            holder.image_wenti_jingshi.setVisibility(View.GONE);
            holder.text_wenti_went.setVisibility(View.GONE);
            holder.btn_ding_wenti_pingj.setVisibility(View.GONE);
            holder.btn_ding_yiwan_qux.setVisibility(View.GONE);
        }
        //取消订单
        holder.btn_ding_yiwan_qux.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured at bind time and the tapped view; what cancelling
                // does is left to the host's callback.
                onQxDdClickDaif.setOnQxDdClickDaif(view,position);
            }
        });
        holder.btn_ding_yiwan_qux_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state-2 cancel button goes to the same callback, so the host can only tell
                // the two buttons apart by the view it receives.
                onQxDdClickDaif.setOnQxDdClickDaif(view,position);
            }
        });
        //   立即处理
        holder.btn_ding_wenti_pingj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Extras come from the row at the bound position; the problem id is joined into a
                // string, so a null id arrives as the text null.
                String warehouseId = list.get(position).getWarehouseId();
                String transitTd = list.get(position).getTransitTd();
                String id = list.get(position).getOrdersProblem().getId();
                Intent intent=new Intent(context,ImmediateActivity.class);
                intent.putExtra("id",""+id);
                intent.putExtra("warehouseId",warehouseId);
                intent.putExtra("transitTd",transitTd);
                context.startActivity(intent);
            }
        });
        //查看
        holder.btn_ding_wenti_chak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String warehouseId = list.get(position).getWarehouseId();//网点id
                String transitTd = list.get(position).getTransitTd();//中转站id
                String id = list.get(position).getOrdersProblem().getId();//问题订单id
                // Same target and same three extras as the immediate-handle button, so
                // ImmediateActivity gets nothing telling it which button opened it.
                Intent intent=new Intent(context,ImmediateActivity.class);
                intent.putExtra("id",""+id);
                intent.putExtra("warehouseId",warehouseId);
                intent.putExtra("transitTd",transitTd);
                context.startActivity(intent);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order number is taken from the row's displayed text, trimmed, rather than
                // from the list item.
                String te_dd_df_num = holder.te_dd_wenti_num.getText().toString().trim();
                Intent intent=new Intent(context, TheOrderDetailsActivity.class);
                intent.putExtra("te_dd_df_num",te_dd_df_num);
                intent.putExtra("dd_type","6");//传type 6 表示是问题订单
                // The state is read again from this row's item, not from the shared field, so it
                // always matches the tapped row; it is sent as a string.
                intent.putExtra("proState",""+list.get(position).getOrdersProblem().getProState());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The adapter holds the caller's list reference, so changes to that list appear once the
        // caller notifies the adapter.
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder{
       private TextView te_dd_wenti_num,text_wenti_went,baog_ding_wenti_name,text_wenti_yiwan,
               text_dingwen_tijiao;
       private ImageView image_wenti_jingshi;
       private Button btn_ding_yiwan_qux,btn_ding_wenti_pingj,btn_ding_wenti_chak,btn_ding_yiwan_qux_one;

        public Holder(@NonNull View itemView) {
            super(itemView);
            te_dd_wenti_num =itemView.findViewById(R.id.te_dd_wenti_num);
            text_wenti_went=itemView.findViewById(R.id.text_wenti_went);
            baog_ding_wenti_name=itemView.findViewById(R.id.baog_ding_wenti_name);
            text_wenti_yiwan=itemView.findViewById(R.id.text_wenti_yiwan);
            image_wenti_jingshi=itemView.findViewById(R.id.image_wenti_jingshi);
            btn_ding_yiwan_qux=itemView.findViewById(R.id.btn_ding_yiwan_qux);
            btn_ding_wenti_pingj=itemView.findViewById(R.id.btn_ding_wenti_pingj);
            btn_ding_wenti_chak=itemView.findViewById(R.id.btn_ding_wenti_chak);
            text_dingwen_tijiao=itemView.findViewById(R.id.text_dingwen_tijiao);
            btn_ding_yiwan_qux_one=itemView.findViewById(R.id.btn_ding_yiwan_qux_one);
        }
    }
    //抽象接口
    public interface OnQxDdClickDaif{
        void setOnQxDdClickDaif(View view,int positon);
    }
    //设置点击监听
    public void OnDaifQxDdListener(OnQxDdClickDaif onQxDdClickDaif){

        // Replaces any earlier callback; it must be set before a cancel button can be tapped.
        this.onQxDdClickDaif=onQxDdClickDaif;

    }
}
