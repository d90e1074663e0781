/*
 * Shows CommonCouBean entries as rows with a name and an area code. A row tap is handed, with its
 * position, to the callback set through HuiChuanXiabiaoss. The adapter holds no selection state;
 * the caller works out what the position means by reading the same list it supplied.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.CommonCouBean;

import java.util.List;

public class AllCountryAdapter extends RecyclerView.Adapter<AllCountryAdapter.Holder> {


    private Context context;
    private List<CommonCouBean.DataBean> commMuList;


    private HuiChuanXiabiao huiChuanXiabiao;
    public void HuiChuanXiabiaoss(HuiChuanXiabiao huiChuanXiabiao){
        this.huiChuanXiabiao=huiChuanXiabiao;
    }

    public AllCountryAdapter(Context context, List<CommonCouBean.DataBean> commMuList) {
        this.context = context;
        this.commMuList = commMuList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.all_country, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text_name_ca.setText(commMuList.get(position).getName());
        // The area code is shown exactly as supplied, with no prefix or formatting added here.
        holder.text_num_ca.setText(commMuList.get(position).getAreacode());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Invoked without a null check, so the callback must be registered before the list
                // is tapped; the position is the one captured at bind time.
                huiChuanXiabiao.setHuiChuanXiabiao(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return commMuList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private TextView text_name_ca;
        private TextView text_num_ca;

        public Holder(View view) {
            super(view);

            text_name_ca = view.findViewById(R.id.text_name_ca);
            text_num_ca = view.findViewById(R.id.text_num_ca);
        }
    }

    public interface HuiChuanXiabiao{
        void setHuiChuanXiabiao(View view, int pos);
    }
}
