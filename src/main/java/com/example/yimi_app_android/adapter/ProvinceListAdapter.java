/*
 * Lists the province rows of a search channel, one line each showing the province name and the
 * shou and xu values taken from the bean at that position.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.SearchChannelBean;

import java.util.List;

public class ProvinceListAdapter extends RecyclerView.Adapter<ProvinceListAdapter.Holder> {
    private Context context;
    private List<SearchChannelBean.ChannelListBean.ChannelProvinceListBean> channelProvinceListBeanList;

    public ProvinceListAdapter(Context context, List<SearchChannelBean.ChannelListBean.ChannelProvinceListBean> channelProvinceListBeanList) {
        this.context = context;
        this.channelProvinceListBeanList = channelProvinceListBeanList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.remote_adapter_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.text_remote_diq.setText(channelProvinceListBeanList.get(position).getProvinceName());
        // Appending "" makes the value a String, so a numeric value is shown as text instead of
        // being read as a string resource id by setText.
        holder.text_remote_shouz.setText(channelProvinceListBeanList.get(position).getShou()+"");
        holder.text_remote_xuz.setText(channelProvinceListBeanList.get(position).getXu()+"");
    }

    @Override
    public int getItemCount() {
        // One line per province bean; an empty list shows no rows.
        return channelProvinceListBeanList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private TextView text_remote_diq;

        private TextView text_remote_shouz;
        private TextView text_remote_xuz;

        public Holder(@NonNull View itemView) {
            super(itemView);

            text_remote_diq = itemView.findViewById(R.id.text_remote_diq);
            text_remote_shouz = itemView.findViewById(R.id.text_remote_shouz);
            text_remote_xuz = itemView.findViewById(R.id.text_remote_xuz);

        }
    }
}
