/*
 * Adapter over OneMeterIntellBean.DataBean items whose row count is the size of the list given to
 * the constructor. The context and list are stored at construction, and only the list is read, by
 * getItemCount. The holder wraps a row view and declares no view fields, and the bind step sets
 * nothing on it.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.bean.OneMeterIntellBean;

import java.util.List;

public class OneMeterIntelligenAdapter extends RecyclerView.Adapter<OneMeterIntelligenAdapter.Holder> {
    private Context context;
    private List<OneMeterIntellBean.DataBean> list;

    public OneMeterIntelligenAdapter(Context context, List<OneMeterIntellBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder{

        public Holder(View itemView)
        {
            super(itemView);
        }
    }
}
