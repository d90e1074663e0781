/*
 * Shows account transaction records in RecyclerView rows: type name, signed amount, time, balance
 * and remark. The entry's ty field picks the label, sign and amount color, and the other fields
 * are copied straight from the entry at the bound position.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.BillrecBean;

import java.util.List;

public class BilliRecAdapter extends RecyclerView.Adapter<BilliRecAdapter.Holder>{
    private Context context;
    private List<BillrecBean.DataBean> list;

    public BilliRecAdapter(Context context, List<BillrecBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        View keyan = View.inflate(context, R.layout.adapter_billirec_layout, null);

        return new Holder(keyan);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        // ty 1 is shown as a recharge with a "+" amount, and ty 2 as an expense with a "-" amount.
        // Any other value matches neither branch, so the type and amount views keep whatever a
        // recycled holder last showed, or the layout default.
        int ty = list.get(position).getTy();
        if (ty == 1){
            holder.text_name_type.setText("充值");
            holder.text_jiaorjian.setText("+"+list.get(position).getCost());
            // Colors are ARGB ints with full alpha (0xff prefix); the recharge color is reddish
            // and the expense color near-black.
            holder.text_jiaorjian.setTextColor(0xffD55B62);
        }else if (ty == 2){
            holder.text_name_type.setText("支出");
            holder.text_jiaorjian.setText("-"+list.get(position).getCost());
            holder.text_jiaorjian.setTextColor(0xff2D2E2D);
        }

        holder.billi_time.setText(list.get(position).getCreateTime());
        // The balance from getOver is prefixed with the currency sign, while time and remark are
        // set as returned.
        holder.text_billi_yue.setText("￥"+list.get(position).getOver());
        holder.text_billi_beiz.setText(list.get(position).getRemark());


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder{
        /**
         * Five text views cached per row at construction.
         */
        private TextView text_name_type,text_jiaorjian,billi_time,text_billi_yue,text_billi_beiz;

        public Holder(View itemView) {
            super(itemView);
            text_name_type = (TextView) itemView.findViewById(R.id.text_name_type);
            text_jiaorjian = (TextView) itemView.findViewById(R.id.text_jiaorjian);
            billi_time = (TextView) itemView.findViewById(R.id.billi_time);
            text_billi_yue = (TextView) itemView.findViewById(R.id.text_billi_yue);
            text_billi_beiz = (TextView) itemView.findViewById(R.id.text_billi_beiz);
        }
    }
}
