/*
 * Lists the cost entries of a channel from PaiXuBean, one row each with the entry's name and its
 * money amount. onCreateViewHolder inflates a row, Holder caches its two text views, and
 * onBindViewHolder fills them. There is no click handling, so the rows are display only.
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

public class PxZhiFuWfeiAdapter extends RecyclerView.Adapter<PxZhiFuWfeiAdapter.Holder>  {

    private Context context;
    private List<PaiXuBean.ChannelListBean.ChannelCostListBean> list;

    public PxZhiFuWfeiAdapter(Context context, List<PaiXuBean.ChannelListBean.ChannelCostListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate( context , R.layout.pxzhiwfe_layout , null );

        return new Holder( view );
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        holder.text_pxzhi_name.setText( list.get(position).getSurName() );

        // The amount follows the currency prefix unformatted, so a money value of 12.5 shows as
        // CN￥12.5.
        holder.text_pxzhi_price.setText( "CN￥"+list.get(position).getMoney() );
    }

    @Override
    public int getItemCount() {
        // The adapter keeps the caller's list reference, so the count follows that list's current
        // size.
        return list.size();
    }

    /**
     * Holds the name and price text views looked up once per inflated row.
     */
    public class Holder extends RecyclerView.ViewHolder{

        TextView text_pxzhi_name;
        TextView text_pxzhi_price;

        public Holder(@NonNull View itemView) {
            super( itemView );

            text_pxzhi_name = (TextView) itemView.findViewById( R.id.text_pxzhi_name );
            text_pxzhi_price = (TextView) itemView.findViewById( R.id.text_pxzhi_price );
        }
    }
}
