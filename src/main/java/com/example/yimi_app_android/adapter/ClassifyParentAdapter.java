/*
 * Shows top-level category entries as rows displaying each entry's category name. Row taps go to
 * the ItemClickListener set with setItemClick. When a CallBack is set, each bound row is also
 * passed to it for extra setup. During binding, the name is set and the click handler installed
 * before convert runs, so the callback can change or add to that row's views. The adapter keeps
 * the list reference passed to the constructor, so changes to that list show up after a notify
 * call.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.CommodityClassificationBean;

import java.util.List;

/**
 * 父容器adapter
 */
public class ClassifyParentAdapter extends RecyclerView.Adapter<ClassifyParentAdapter.Holder> {

    private Context context;
    private List<CommodityClassificationBean.DataBean> list;

    public ClassifyParentAdapter(Context context, List<CommodityClassificationBean.DataBean> list) {
        this.context=context;
        this.list=list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View.inflate with a null root does not build layout params from the item XML's root
        // attributes, so the RecyclerView's layout manager supplies default params when the row is
        // attached.
        View view=View.inflate(context,R.layout.classify_parent_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {

        holder.text_clpar.setText(list.get(position).getCateName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the one captured when the row was bound. The listener is
                    // called without a null check, so setItemClick must run before any row can be
                    // tapped.
                    listener.onItemClickListener(position, view);
                }
            });


        // The callback is optional and is skipped while unset. When set, it gets the holder, this
        // row's DataBean and its position.
        if (mCallBack!= null){
            mCallBack.convert(holder,list.get(position),position);
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Set through setItemClick and read by every row's click handler, so replacing it affects rows
     * that are already bound.
     */
    private ItemClickListener listener;
    public void setItemClick(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClickListener(int position, View view);
    }


    //布局初始化
    public class Holder extends RecyclerView.ViewHolder {


        TextView text_clpar;
        ImageView image_classifybei;

        public Holder(View itemView) {
            super(itemView);


            text_clpar=itemView.findViewById(R.id.text_clpar);
            image_classifybei=itemView.findViewById(R.id.image_classifybei);

        }
    }


    /**
     * Package-private, so classes in this package can assign it directly as well as through
     * setCallBack.
     */
    CallBack mCallBack;

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * convert is generic in T, so an implementation picks T at the call. This adapter always
     * passes a CommodityClassificationBean.DataBean.
     */
    public  interface CallBack {
        <T> void convert(Holder holder, T data, int position);
    }

}
