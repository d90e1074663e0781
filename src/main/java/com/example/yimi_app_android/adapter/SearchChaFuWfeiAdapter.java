/*
 * Lists the fee items of a shipping channel, one row per cost bean, each showing the fee name and
 * its amount with a CN￥ prefix. Rows read directly from the list given to the constructor.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.SearchChannelBean;

import java.util.List;

public class SearchChaFuWfeiAdapter extends RecyclerView.Adapter<SearchChaFuWfeiAdapter.Holder> {
    private Context context;
    private List<SearchChannelBean.ChannelListBean.ChannelCostListBean> list;

    public SearchChaFuWfeiAdapter(Context context, List<SearchChannelBean.ChannelListBean.ChannelCostListBean> list) {
        this.context=context;
        this.list=list;

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context,R.layout.pxzhiwfe_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text_pxzhi_name.setText(list.get(position).getSurName());
        // String concatenation builds the label from the amount whatever its numeric type; for
        // example, an amount of 25.5 shows as "CN￥25.5".
        holder.text_pxzhi_price.setText("CN￥"+list.get(position).getMoney());
    }


    @Override
    public int getItemCount() {
        // With an empty cost list no rows are created.
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView text_pxzhi_name;//费用名称
        TextView text_pxzhi_price;//费用
        public Holder(View itemView) {
            super(itemView);
            text_pxzhi_name=itemView.findViewById(R.id.text_pxzhi_name);
            text_pxzhi_price=itemView.findViewById(R.id.text_pxzhi_price);
        }
    }
}
