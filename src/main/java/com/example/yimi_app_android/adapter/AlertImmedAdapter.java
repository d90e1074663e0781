/*
 * Lists a channel's card entries as rows with a card name and card id, and reports taps to the
 * callback set through setItemClickListener. The tap target is the inner layout lin_kedian_imm
 * rather than the whole row, so only taps landing on that layout are reported, with the bound
 * position.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.ChannelDanBean;

import java.util.List;

public class AlertImmedAdapter extends RecyclerView.Adapter<AlertImmedAdapter.Holder> {

    private Context context;
    private List<ChannelDanBean.DataBean.ChannelCardListBean> listBeans;

    public AlertImmedAdapter(Context context,  List<ChannelDanBean.DataBean.ChannelCardListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.immidnum_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        holder.text_zj_huzs.setText(listBeans.get(position).getCardName());
        // Appending an empty string converts the card id to text, so setText shows it as
        // characters rather than looking it up as a resource id.
        holder.text_zj_hz_ids.setText(listBeans.get(position).getCardId()+"");

        holder.lin_kedian_imm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is invoked without a null check, so it must be set before the list
                // is tapped. It receives the clicked layout, not the row.
                onItemClickListener.onCheckItemClick(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    protected OnItemClickListener onItemClickListener;

    //设置接口监听
    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onCheckItemClick(View view,int posi);
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView text_zj_huzs;
        TextView text_zj_hz_ids;
        LinearLayout lin_kedian_imm;

        public Holder(View view) {
            super(view);
            text_zj_huzs = view.findViewById(R.id.text_zj_huzs);
            text_zj_hz_ids = view.findViewById(R.id.text_zj_hz_ids);
            lin_kedian_imm = view.findViewById(R.id.lin_kedian_imm);
        }
    }
}
