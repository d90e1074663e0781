/*
 * Shows category names as tappable rows. Tapping a row passes its position and view to the
 * ItemClickListener set through setItemClicks. An optional CallBack set through setCallBacks
 * receives each bound holder, its data item and its position to adjust the row further. For
 * example, the callback can fill the image view, which this adapter does not fill itself.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.SearchClientCategoryBean;

import java.util.List;

public class YouLikeAdapter extends RecyclerView.Adapter<YouLikeAdapter.Holder> {

    private List<SearchClientCategoryBean.DataBean> list;
    private Context context;
    /**
     * This is null until setItemClicks is called, and binding does not check it.
     */
    private ItemClickListener listeners;
    CallBack mCallBacks;
    public YouLikeAdapter(Context context, List<SearchClientCategoryBean.DataBean> list) {
        this.context=context;
        this.list=list;
    }

    @Override
    public YouLikeAdapter.Holder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view=View.inflate(context, R.layout.youlike_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final YouLikeAdapter.Holder holder, final int position) {
        holder.text_youlike.setText(list.get(position).getCateName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time, so setItemClicks must have been
                // called before any row is tapped.
                listeners.onItemClickListener(position,v);
            }
        });
        // Unlike the click listener, the callback is optional. It runs after the category name is
        // set, so it can override that text.
        if(mCallBacks != null){
            mCallBacks.convert(holder,list.get(position),position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    //设置点击事件Item
    public void setItemClicks(ItemClickListener listener){
        this.listeners = listener;
    }
    public void setCallBacks(CallBack callBacks) {
        mCallBacks = callBacks;
    }
    public interface CallBack {
        <T> void convert(Holder holder, T t, int position);
    }
    public interface ItemClickListener {
        void onItemClickListener(int postion , View v);
    }
    /**
     * The holder keeps the text and image views found once per inflated row, and a CallBack can
     * reach them through the holder passed to convert.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView text_youlike;
        ImageView image_youlike;
        public Holder(View itemView) {
            super(itemView);
            text_youlike=itemView.findViewById(R.id.text_youlike);
            image_youlike=itemView.findViewById(R.id.image_youlike);


        }
    }
}
