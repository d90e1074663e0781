/*
 * Displays logistics tracking entries from QueryLogisticsBean, each row pairing a status
 * description with its date. The list passed to the constructor is read directly on every bind and
 * count, so rows appear in that list's order and follow its current contents. No click handling is
 * set up.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.QueryLogisticsBean;

import java.util.List;

public class QueryLogisticsAdapter extends RecyclerView.Adapter<QueryLogisticsAdapter.Holder> {

    private Context context;
    private List<QueryLogisticsBean.DataBean> list;

    public QueryLogisticsAdapter(Context context, List<QueryLogisticsBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate( context , R.layout.querylog_layout , null );
        return new Holder( view );
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // Both values are shown exactly as the bean returns them; the date gets no parsing or
        // formatting here.
        holder.text_logis_yick.setText( list.get(position).getStatusDescription() );

        holder.text_chuk_time.setText( list.get(position).getDate() );

    }

    @Override
    public int getItemCount() {
        // Returns zero for an empty list, which leaves the RecyclerView with no rows.
        return list.size();
    }

    /**
     * Holds the status and time text views, looked up once when the row is inflated.
     */
    public class Holder extends RecyclerView.ViewHolder{

        TextView text_logis_yick;
        TextView text_chuk_time;

        public Holder(@NonNull View itemView) {
            super( itemView );

            text_logis_yick = (TextView) itemView.findViewById( R.id.text_logis_yick );
            text_chuk_time = (TextView) itemView.findViewById( R.id.text_chuk_time );
        }
    }
}
