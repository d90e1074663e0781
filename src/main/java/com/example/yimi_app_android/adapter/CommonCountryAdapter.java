/*
 * Lists countries, with each row showing the entry's name and area code. A row tap is reported
 * with the tapped view and its position to the OnItemClick registered via commonCountryLicket, and
 * the caller uses the position to find the entry in its list.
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

public class CommonCountryAdapter extends RecyclerView.Adapter<CommonCountryAdapter.Holder> {

    private Context context;
    private List<CommonCouBean.DataBean> list;

    public CommonCountryAdapter(Context context,List<CommonCouBean.DataBean> list) {
        this.context=context;
        this.list=list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the row gets layout params supplied by the RecyclerView's layout
        // manager rather than from the item XML's root attributes.
        View view=View.inflate(context,R.layout.common_country,null);
        Holder holder=new Holder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {

        holder.country_name.setText(list.get(position).getName());
        holder.country_num.setText(list.get(position).getAreacode());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time. mItemClick is called without a null
                // check, so commonCountryLicket must run before rows can be tapped.
                mItemClick.setOnItemClick(v,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }






    public class Holder extends RecyclerView.ViewHolder {

        private TextView country_name,country_num;

        public Holder(View itemView) {
            super(itemView);

            country_name=itemView.findViewById(R.id.country_name);
            country_num=itemView.findViewById(R.id.country_num);
        }

    }

    //接口
    private OnItemClick mItemClick;

    public interface OnItemClick {
        void setOnItemClick(View view, int position);
    }

    public void commonCountryLicket(OnItemClick onItemClick) {
        this.mItemClick = onItemClick;
    }


}
