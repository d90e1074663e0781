/*
 * Binds team member entries to rows that show the client number, the creation time, the earnings
 * and the order amount. Both amounts get a leading yuan sign. A null amount is shown as a fixed
 * default instead of the text "null".
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.ParenterTeamBean;

import java.util.List;

public class PartnerTeamAdapter extends RecyclerView.Adapter <PartnerTeamAdapter.Holder>{
    private  Context context;
    private List<ParenterTeamBean.DataBean.GenClientListBean> list;

    public PartnerTeamAdapter(Context context, List<ParenterTeamBean.DataBean.GenClientListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated from the stored context rather than from the parent.
        View view = View.inflate(context, R.layout.partnertea_ad_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {

        holder.text_hehr_phone.setText(list.get(position).getClientNo());   //手机号
        holder.text_shouy_time.setText(list.get(position).getClientCreateTime());  //时间
        // Concatenating with an empty string turns a null amount into the text "null", which the
        // checks below compare against.
        String earnings = list.get(position).getEarnings()+"";
        String orderMoney = list.get(position).getOrderMoney()+"";
        // For example, a null earnings value shows "￥0.0", while an earnings value of 12.5 shows
        // "￥12.5".
        if (earnings.equals("null")){
            holder.text_shouy_num.setText("￥0.0"); //收益金额
        }else {
            holder.text_shouy_num.setText("￥"+list.get(position).getEarnings()); //收益金额
        }

        // The default for a null order amount is "￥0", without the decimal part that the earnings
        // default has.
        if (orderMoney.equals("null")){
            holder.text_jiaoyie_num.setText("￥0");   //交易金额
        }else {
            holder.text_jiaoyie_num.setText("￥"+list.get(position).getOrderMoney());   //交易金额
        }




    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the four text views of a row, found once when the row is created.
     */
    public class Holder extends RecyclerView.ViewHolder{

        private TextView text_hehr_phone;
        private TextView text_shouy_time;
        private TextView text_shouy_num;
        private TextView text_jiaoyie_num;


        public Holder(View view) {
            super(view);
            text_hehr_phone = view.findViewById(R.id.text_hehr_phone);
            text_shouy_time = view.findViewById(R.id.text_shouy_time);
            text_shouy_num = view.findViewById(R.id.text_shouy_num);
            text_jiaoyie_num = view.findViewById(R.id.text_jiaoyie_num);

        }
    }
}
