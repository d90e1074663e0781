/*
 * Lists CommonCouBean entries as rows with a name and an id. A row tap is forwarded, with its
 * position, to the callback set through OnAlertCouListener. The caller receives only an index, so
 * it must resolve it against the same list instance the adapter was built with.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.CommonCouBean;

import java.util.List;

public class AlertCouAdapter extends RecyclerView.Adapter<AlertCouAdapter.Holder> {
    private Context context;
    private List<CommonCouBean.DataBean> list_com;

    private OnItemClickCou onItemClickCou;
    public void OnAlertCouListener(OnItemClickCou onItemClickCou){
        this.onItemClickCou=onItemClickCou;
    }

    public AlertCouAdapter(Context context, List<CommonCouBean.DataBean> list_com) {
        this.context = context;
        this.list_com = list_com;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.couadapter_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text_couada.setText(list_com.get(position).getName());
        // Empty-string concatenation converts the id to text; if the id is an int, passing it
        // straight to setText would select the overload that treats it as a string resource id.
        holder.text_couada_id.setText(""+list_com.get(position).getId());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Invoked without a null check, so the listener must be registered before any row
                // is tapped; the position is the one captured when the row was bound.
                onItemClickCou.setOnItemClickCou(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_com.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView text_couada;
        private TextView text_couada_id;
        public Holder(View view) {
            super(view);
            text_couada = view.findViewById(R.id.text_couada);
            text_couada_id = view.findViewById(R.id.text_couada_id);
        }
    }

    public interface OnItemClickCou{
        void setOnItemClickCou(View view,int posi);
    }
}
