/*
 * Shows one row per province from a shipping channel's province list, with the province name, the
 * first-weight value and the additional-weight value. Each row reads directly from the list passed
 * to the constructor.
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

public class RemotePaymentAdapter extends RecyclerView.Adapter<RemotePaymentAdapter.Holder> {
    private Context context;
    private List<SearchChannelBean.ChannelListBean.ChannelProvinceListBean> channelProvinceListBeanList;
    public RemotePaymentAdapter(Context context, List<SearchChannelBean.ChannelListBean.ChannelProvinceListBean> channelProvinceListBeanList){
        this.context=context;
        this.channelProvinceListBeanList=channelProvinceListBeanList;
    }
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent; RecyclerView attaches the returned view itself.
        View view = View.inflate(context,R.layout.remote_adapter_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        holder.text_remote_diq.setText(channelProvinceListBeanList.get(position).getProvinceName());
        // The empty-string prefix makes the number text. Passing an int straight to setText would
        // be treated as a string resource id and look up a resource instead; for example, 12
        // becomes the text "12".
        holder.text_remote_shouz.setText(""+channelProvinceListBeanList.get(position).getShou());
        holder.text_remote_xuz.setText(""+channelProvinceListBeanList.get(position).getXu());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed in, so changes the caller makes to that list show
        // only after the adapter is notified.
        return channelProvinceListBeanList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView text_remote_diq;/////地区
        private TextView text_remote_shouz;///首重
        private TextView text_remote_xuz;///续重
        public Holder(View itemView) {
            super(itemView);
            text_remote_diq=itemView.findViewById(R.id.text_remote_diq);
            text_remote_shouz=itemView.findViewById(R.id.text_remote_shouz);
            text_remote_xuz=itemView.findViewById(R.id.text_remote_xuz);
        }
    }
}
