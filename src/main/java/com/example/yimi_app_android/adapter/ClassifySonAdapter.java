/*
 * Shows sub-category entries as rows, each with a picture loaded by Glide into a
 * UserDefinedCircleImageView and the category name below it. Taps are forwarded with the view and
 * row position to the OnItemClick registered through OnSetItemListener. Each bind reloads the
 * image and sets the name again, so a recycled holder never keeps the previous entry's picture
 * request or text.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.CommodityClassificationBean;
import com.example.yimi_app_android.units.UserDefinedCircleImageView;

import java.util.List;

/**
 * 子容器adapter
 */
public class ClassifySonAdapter extends RecyclerView.Adapter<ClassifySonAdapter.Holder> {

    private Context context;
    private List<CommodityClassificationBean.DataBean.CategorysBean> list;

    public ClassifySonAdapter(Context context,List<CommodityClassificationBean.DataBean.CategorysBean> list) {
        this.context=context;
        this.list=list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=View.inflate(context,R.layout.classifyson_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // Glide loads the entry's pic asynchronously and ties the request to this image view.
        // Binding a recycled holder to a new position replaces the earlier request for that view.
        Glide.with(context).load(list.get(position).getPic()).into(holder.image_classinfyson);
        // The type value 1 is applied on every bind, so reused views always get the same setting.
        holder.image_classinfyson.setType(1);
        holder.text_class_sonname.setText(list.get(position).getCateName());

        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is fixed at bind time. onItemClick is called without a null check,
                // so OnSetItemListener must be called before rows can be tapped.
                onItemClick.setOnItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //布局初始化
    public class Holder extends RecyclerView.ViewHolder {


        UserDefinedCircleImageView image_classinfyson;
        TextView text_class_sonname;

        public Holder(View itemView) {
            super(itemView);


            image_classinfyson=itemView.findViewById(R.id.image_classinfyson);
            text_class_sonname=itemView.findViewById(R.id.text_class_sonname);

        }
    }


    /**
     * Stays null until OnSetItemListener is called, and only one listener is held at a time.
     */
    private OnItemClick onItemClick;

    public interface OnItemClick {
        void setOnItemClick(View view, int position);
    }

    public void OnSetItemListener(OnItemClick onClick) {
        onItemClick = onClick;
    }

}
