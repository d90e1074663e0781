/*
 * Lists AllTrackcomBean entries as rows with a name and an id. A row tap is passed, with its
 * position, to the callback set through OnAlerttrackcomListener. The adapter keeps the caller's
 * list by reference, so the caller must notify the adapter after changing that list.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.AllTrackcomBean;

import java.util.List;

public class AllTrackcomAdapter extends RecyclerView.Adapter<AllTrackcomAdapter.Holder> {

    private Context context;
    private List<AllTrackcomBean.DataBean> list_alltrack;

    private OnItemClicktrackcom onItemClicktrackcom;
    public void OnAlerttrackcomListener(OnItemClicktrackcom onItemClicktrackcom){
        this.onItemClicktrackcom=onItemClicktrackcom;
    }

    public AllTrackcomAdapter(Context context, List<AllTrackcomBean.DataBean> list_alltrack) {
        this.context = context;
        this.list_alltrack = list_alltrack;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.alltrack_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text_alltrack.setText(list_alltrack.get(position).getName());
        // Empty-string concatenation converts the id to text, so setText never treats a number as
        // a resource id.
        holder.text_alltrack_id.setText(""+list_alltrack.get(position).getId());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback must be registered before any tap because it is invoked without a
                // null check. The position is the one captured when the row was bound.
                onItemClicktrackcom.setOnItemClicktrackcom(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_alltrack.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView text_alltrack;
        private TextView text_alltrack_id;

        public Holder(View view) {
            super(view);
            text_alltrack = view.findViewById(R.id.text_alltrack);
            text_alltrack_id = view.findViewById(R.id.text_alltrack_id);
        }
    }
    public interface OnItemClicktrackcom{
        void setOnItemClicktrackcom(View view,int posi);
    }
}
