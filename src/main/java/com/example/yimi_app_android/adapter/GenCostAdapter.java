/*
 * Turns a list of account entries into RecyclerView rows, each showing a remark, the creation
 * time, an amount and the remaining balance. The entry's state decides how the amount looks. State
 * 2 draws it dark and shows the separate minus-sign view. State 3 draws it red with a "+" prefix
 * and hides that view. Any other state sets neither the amount text nor its colour, so a recycled
 * row keeps what it showed before. The adapter keeps the caller's list reference and reads it by
 * position.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.GenCostBean;

import java.util.List;

public class GenCostAdapter extends RecyclerView.Adapter<GenCostAdapter.Holder>{
    private Context context;
    private List<GenCostBean.DataBean> list;

    public  GenCostAdapter(Context context,List<GenCostBean.DataBean> list){
        this.context=context;
        this.list=list;

    }



    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root's layout_width and layout_height are not
        // resolved against the RecyclerView.
        View view=View.inflate(context, R.layout.gencost_adapter_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holderin, int position) {
        holderin.text_gencost_name.setText(""+list.get(position).getRemark());
        holderin.text_gencost_time.setText(""+list.get(position).getCreateTime());
        int fn=list.get(position).getState();
        // The amount becomes text by concatenation, and the length of that text decides below
        // whether a one-digit fraction gets trimmed.
        String sn=""+list.get(position).getAcquisition();
        if (fn==2){
            holderin.text_gencost_zhi.setTextColor(0xff2D2E2D);
            holderin.text_jianhao.setVisibility(View.VISIBLE);
            // A three-character amount such as "5.0" splits on the escaped dot into "5" and "0". A
            // zero fraction shows "5", while "5.5" shows as is. Longer amounts, e.g. "12.5", are
            // shown unchanged.
            if (sn.length()==3){
                String s[]=sn.split("\\.");
                // s.length is the array length, which is 2 for "5.0", so this is substring(0,1)
                // and takes the fraction's first character.
                String lis=s[1].substring(0,s.length-1);
                if (lis.equals("0")){
                    holderin.text_gencost_zhi.setText(""+s[0]);
                }else {
                    holderin.text_gencost_zhi.setText(""+sn);
                }

            }else {
                holderin.text_gencost_zhi.setText(""+sn);

            }

        }else if (fn==3){
            holderin.text_gencost_zhi.setTextColor(0xffD55B62);
            holderin.text_jianhao.setVisibility(View.GONE);

            // Same trimming as state 2 but with a "+" prefix: "5.0" shows "+5" and "5.5" shows
            // "+5.5".
            if (sn.length()==3){
                String s[]=sn.split("\\.");
                String lis=s[1].substring(0,s.length-1);
                if (lis.equals("0")){
                    holderin.text_gencost_zhi.setText("+"+s[0]);
                }else {
                    holderin.text_gencost_zhi.setText("+"+sn);
                }


            }else {
                holderin.text_gencost_zhi.setText("+"+sn);

            }
        }

        // The balance is shown after a fixed label and currency sign, with no trimming of its
        // fraction.
        holderin.text_gencost_balance.setText("余额：￥"+list.get(position).getRemainingSum());


    }

    @Override
    public int getItemCount() {
        // The list must be non-null, and its size is the row count.
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView text_gencost_name,text_gencost_time,text_gencost_zhi,text_jianhao,text_gencost_balance;
        public Holder(@NonNull View itemView) {
            super(itemView);
            text_gencost_name=itemView.findViewById(R.id.text_gencost_name);
            text_gencost_time=itemView.findViewById(R.id.text_gencost_time);
            text_gencost_zhi=itemView.findViewById(R.id.text_gencost_zhi);
            text_jianhao=itemView.findViewById(R.id.text_jianhao);
            text_gencost_balance=itemView.findViewById(R.id.text_gencost_balance);
        }
    }
}
