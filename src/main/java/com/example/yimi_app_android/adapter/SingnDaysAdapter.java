/*
 * Shows sign-in rows: each row shows the client's point count, the consecutive sign-in days, and
 * the sum of the entry's pointArray as the coins on offer for a full streak. The sum is recomputed
 * on every bind into the adapter-wide zongj field.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.SingnDaysBean;

import java.util.List;

public class SingnDaysAdapter extends RecyclerView.Adapter<SingnDaysAdapter.Holder> {
    private Context context;
    private List<SingnDaysBean.DataBean> list_singn;
    private int zongj=0;

    public SingnDaysAdapter(Context context, List<SingnDaysBean.DataBean> list_singn) {
        this.context = context;
        this.list_singn = list_singn;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = View.inflate(context, R.layout.singndays_layout, null);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        // Appending an empty string turns the point count into text, so setText doesn't read it as
        // a resource id.
        holder.mibi_num.setText(list_singn.get(i).getClient().getPoint()+"");
        // The day count from getClientSignContinueDays is inserted into the fixed Chinese
        // sentence.
        holder.text_remark.setText("已经连续签到"+list_singn.get(i).getClientSignContinueDays()+"天");
        List<Integer> pointArray = list_singn.get(i).getPointArray();
        // zongj is one field shared by all rows, so it is reset before summing; otherwise each
        // row's total would include the rows bound before it. Example: pointArray
        // [5,5,10,10,10,20,30] gives 90, and an empty array gives 0.
        zongj=0;
        for (int j=0;j<pointArray.size();j++){
            zongj+=pointArray.get(j);
        }
        // The computed total is inserted into the fixed sentence shown below the row.
        holder.text_zongmibi.setText("连续签到7天可获得"+zongj+"米币");
    }

    @Override
    public int getItemCount() {
        return list_singn.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView mibi_num;
        private TextView  text_remark;
        private TextView text_zongmibi;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mibi_num=itemView.findViewById(R.id.mibi_num);
            text_remark=itemView.findViewById(R.id.text_remark);
            text_zongmibi=itemView.findViewById(R.id.text_zongmibi);
        }
    }
}
