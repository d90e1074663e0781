/*
 * Lists the parcels of an order, showing each parcel's product type name and product name. Tapping
 * the photo image opens TheParcelPhotosActivity with the order id, the row position, the main
 * image and the parcel's picture list. Tapping anywhere else on the row forwards the position to
 * the listener the owner installs with setItemClickListener. Both handlers are attached again on
 * every bind, because holders are recycled across positions.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.TheParcelPhotosActivity;
import com.example.yimi_app_android.bean.OrdersIdBean;

import java.io.Serializable;
import java.util.List;

public class ThePrderBaoGuoAdapter extends RecyclerView.Adapter<ThePrderBaoGuoAdapter.Holder> {

    private Context context;
    private List<OrdersIdBean.DataBean.OlListBean> olListBeans;

    public ThePrderBaoGuoAdapter(Context context, List<OrdersIdBean.DataBean.OlListBean> olListBeans) {
        this.context=context;
        this.olListBeans=olListBeans;
    }

    @Override
    public Holder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view=View.inflate(context, R.layout.theprderbaog_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {

        holder.text_thepb.setText(olListBeans.get(position).getProductTypeName());
        holder.baogxiangq.setText(olListBeans.get(position).getProductName());
        // The order id is captured when the row is bound, while the picture list and image are
        // read from the list only when the photo is tapped.
        final String orderId = olListBeans.get(position).getOrderId();
        holder.image_baog_theprd_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // The cast lets the list travel in the Bundle under the key pictureList, which
            // requires the list object to implement Serializable.
            List<OrdersIdBean.DataBean.OlListBean.PictureListBean> pictureList = olListBeans.get(position).getPictureList();
                String img = olListBeans.get(position).getImg();
                Intent intent=new Intent(context,TheParcelPhotosActivity.class);
                intent.putExtra("orderId",orderId);
                // This is the adapter position captured when the row was bound.
                intent.putExtra("position",position);
                intent.putExtra("img",img);
                Bundle bundle=new Bundle();
                bundle.putSerializable("pictureList", (Serializable) pictureList);
                intent.putExtras(bundle);
               context.startActivity(intent);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is invoked without a check, so the owner sets it through
                // setItemClickListener before rows can be tapped.
                onItemClickListener.onCheckItemClick(position, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return olListBeans.size();
    }

    /**
     * This is null until setItemClickListener is called, and a later call replaces the earlier
     * listener.
     */
    protected OnItemClickListener onItemClickListener;

    public interface  OnItemClickListener{
        void onCheckItemClick(int position , View view);
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView text_thepb,baogxiangq;
        ImageView image_baog_theprd_photo;

        public Holder(View itemView) {
            super(itemView);
            text_thepb = itemView.findViewById(R.id.text_thepb);
            image_baog_theprd_photo = itemView.findViewById(R.id.image_baog_theprd_photo);
            baogxiangq = itemView.findViewById(R.id.baogxiangq);

        }
    }
}
