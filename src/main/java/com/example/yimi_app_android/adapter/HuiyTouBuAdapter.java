/*
 * Displays a fixed set of six membership benefits, each with a bundled image and a label chosen by
 * position. Each bind sets the icon and text, then installs a click listener that forwards the
 * position to the listener registered through BaogdsOnItemClickListener. Last, if a CallBack is
 * set, bind hands the holder to it for further changes. The item count is constant, so positions 0
 * to 5 each reach one branch.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;

public class HuiyTouBuAdapter extends RecyclerView.Adapter<HuiyTouBuAdapter.Holder> {

    private Context context;

    public HuiyTouBuAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.huiytoubu_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Position alone picks the benefit. For example, position 3 loads liangviptbox with the
        // label 商城专享价, and position 5 loads liangvipxing with 米币兑换.
        if (position == 0) {
            Glide.with(context).load(R.mipmap.liangvipcoupon).into(holder.image_huiytou);
            holder.text_huiytou.setText("会员专属券");
        } else if (position == 1) {
            Glide.with(context).load(R.mipmap.liangvipdiamond).into(holder.image_huiytou);
            holder.text_huiytou.setText("会员标识");
        } else if (position == 2) {
            Glide.with(context).load(R.mipmap.liangviptrumpet).into(holder.image_huiytou);
            holder.text_huiytou.setText("优惠价量");
        } else if (position == 3) {
            Glide.with(context).load(R.mipmap.liangviptbox).into(holder.image_huiytou);
            holder.text_huiytou.setText("商城专享价");
        } else if (position == 4) {
            Glide.with(context).load(R.mipmap.liangvipservice).into(holder.image_huiytou);
            holder.text_huiytou.setText("专属客服");
        } else if (position == 5) {
            Glide.with(context).load(R.mipmap.liangvipxing).into(holder.image_huiytou);
            holder.text_huiytou.setText("米币兑换");
        }
        // The listener calls baogdsOnItemClick directly, so BaogdsOnItemClickListener has to be
        // called before any row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baogdsOnItemClick.setOnItemClick(v,position);
            }
        });
        // The callback runs after the default image, text and click listener are set, so it can
        // override any of them. Its item argument is the constant 6, boxed as an Integer for the
        // generic parameter.
        if (mCallBack!=null){
            mCallBack.convert(holder,6,position);
        }
    }

    @Override
    public int getItemCount() {
        return 6;
    }

    public class Holder extends RecyclerView.ViewHolder {

        ImageView image_huiytou;
        TextView text_huiytou;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_huiytou = (ImageView) itemView.findViewById(R.id.image_huiytou);
            text_huiytou = (TextView) itemView.findViewById(R.id.text_huiytou);
        }
    }

    private BaogdsOnItemClick baogdsOnItemClick;

    public interface BaogdsOnItemClick{
        void setOnItemClick(View v, int position);
    }

    public void BaogdsOnItemClickListener(BaogdsOnItemClick baogdsOnItemClick1){
        this.baogdsOnItemClick = baogdsOnItemClick1;
    }

    CallBack mCallBack;

    /**
     * convert is generic in its item type, so the implementer receives whatever object the adapter
     * passes, which here is always an Integer.
     */
    public  interface  CallBack{

        <T> void convert(Holder holder, T item, int position);
    }

    public void setCallBack(CallBack callBack){
        mCallBack = callBack;
    }
}
