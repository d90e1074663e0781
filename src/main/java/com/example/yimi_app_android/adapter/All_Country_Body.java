/*
 * Shows nested country-list entries as rows with a name and an area code. A row tap is forwarded,
 * with its position, to the callback set through AllOnItemClickListener. It binds AllCountryBean
 * list items and inflates its own row layout, all_country_ti.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.AllCountryBean;

import java.util.List;

public class All_Country_Body extends RecyclerView.Adapter<All_Country_Body.Holder> {

    private Context context;
    private List<AllCountryBean.DataBean.ListBean> list;
    private AllOnItemClick allOnItemClick;
    public void AllOnItemClickListener(AllOnItemClick allOnItemClick){
        this.allOnItemClick=allOnItemClick;
    }

    public All_Country_Body(Context context, List<AllCountryBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.all_country_ti, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text_country.setText(list.get(position).getName());
        // The area code is shown as supplied, with no formatting applied.
        holder.text_num.setText(list.get(position).getAreacode());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Invoked without a null check, so the listener must be registered before rows can
                // be tapped. The position refers to the list given to the constructor.
                allOnItemClick.setOnItemClick(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private TextView text_country;
        private TextView text_num;
        public Holder(View view) {
            super(view);
            text_country = view.findViewById(R.id.text_country);
            text_num = view.findViewById(R.id.text_num);
        }
    }

    public interface AllOnItemClick{
        void setOnItemClick(View view,int pos);
    }
}
