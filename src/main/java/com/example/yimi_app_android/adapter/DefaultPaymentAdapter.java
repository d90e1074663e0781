/*
 * Lists per-province rows, one for each ChannelProvinceListBean in the list passed to the
 * constructor; each row shows the province name and the getShou and getXu values as text.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.PaiXuBean;

import java.util.List;

public class DefaultPaymentAdapter extends RecyclerView.Adapter<DefaultPaymentAdapter.Holder> {
    private Context context;
    private List<PaiXuBean.ChannelListBean.ChannelProvinceListBean> channelProvinceListBeanList;

    public DefaultPaymentAdapter(Context context, List<PaiXuBean.ChannelListBean.ChannelProvinceListBean> channelProvinceListBeanList) {
        this.context = context;
        this.channelProvinceListBeanList = channelProvinceListBeanList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The row layout is inflated without a parent, so RecyclerView supplies default layout
        // parameters when it attaches the row.
        View view = View.inflate(context, R.layout.remote_adapter_layout, null);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        holder.text_remote_diq.setText(channelProvinceListBeanList.get(position).getProvinceName());
        // getShou and getXu are turned into text by appending an empty string, so setText treats
        // them as characters and not, if they are ints, as resource ids.
        holder.text_remote_shouz.setText(channelProvinceListBeanList.get(position).getShou()+"");
        holder.text_remote_xuz.setText(channelProvinceListBeanList.get(position).getXu()+"");


    }

    @Override
    public int getItemCount() {
        // Follows the list passed in; because the list is held by reference, changes to it show
        // only after the adapter is notified.
        return channelProvinceListBeanList.size();
    }


    public class Holder extends RecyclerView.ViewHolder {


        private TextView text_remote_diq;
        private TextView text_remote_shouz;
        private TextView text_remote_xuz;

        public Holder(View view) {
            super(view);
            text_remote_diq = view.findViewById(R.id.text_remote_diq);
            text_remote_shouz = view.findViewById(R.id.text_remote_shouz);
            text_remote_xuz = view.findViewById(R.id.text_remote_xuz);

        }
    }
}
