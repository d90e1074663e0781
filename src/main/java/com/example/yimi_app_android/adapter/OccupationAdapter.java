/*
 * Lists OccipationBean.DataBean entries, with each row showing the dictionary label and its sort
 * number as text. A tap on a row is reported to the OnItemListener with the row's view and its
 * position. The listener is stored by setItemListener and is read only when a tap happens, so it
 * can be registered after the rows are bound.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.OccipationBean;

import java.util.List;

public class OccupationAdapter extends RecyclerView.Adapter<OccupationAdapter.Holder> {
    private Context context;
    private List<OccipationBean.DataBean> list;

    public OccupationAdapter(Context context, List<OccipationBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewDocument = View.inflate(context, R.layout.occupation_layout, null);
        return new Holder(viewDocument);
    }

    public void onBindViewHolder(final Holder holder, final int position) {
        holder.text_zhiye.setText(list.get(position).getDictLabel());
        // Appending "" makes this the CharSequence setText; a bare numeric argument would pick the
        // overload that treats the number as a string resource id.
        holder.text_zhiye_id.setText(list.get(position).getDictSort()+"");
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The position passed is the one captured when this row was last bound.
                onItemListener.onItemClick(v,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private TextView text_zhiye, text_zhiye_id;

        public Holder(View itemView) {
            super(itemView);
            text_zhiye = (TextView) itemView.findViewById(R.id.text_zhiye);
            text_zhiye_id = (TextView) itemView.findViewById(R.id.text_zhiye_id);

        }
    }
    /**
     * RecyclerView监听对象
     */
    protected OnItemListener onItemListener;

    public interface OnItemListener
    {
        void onItemClick(View v, int pos);
    }

    public void setItemListener(OnItemListener ite)
    {
        onItemListener = ite;
    }

}
