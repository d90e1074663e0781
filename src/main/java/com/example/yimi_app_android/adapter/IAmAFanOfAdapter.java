/*
 * Lists plain strings, one per row, putting each string into the row's main text view. The holder
 * also locates an avatar, secondary text, a time field and two button areas. Binding fills only
 * the main text, so those other views show whatever the layout itself defines.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;

import java.util.List;

public class IAmAFanOfAdapter extends RecyclerView.Adapter<IAmAFanOfAdapter.Holder> {

    private Context context;
    private List<String> list;

    public IAmAFanOfAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent, and RecyclerView attaches it when laying it out.
        View view = View.inflate(context, R.layout.iam_afanof_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IAmAFanOfAdapter.Holder holder, int position) {
        // The row's text is the string at the same index in the list. Row count is that list's
        // size, so the list must not change without notifying the adapter.
        holder.text_iamafanof_main.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        ImageView image_iamafanof_toux;
        TextView text_iamafanof_main, text_iamafanof_child, text_iamafanof_time;
        RelativeLayout rela_huf_iamafanof, rela_gz_iamafanof;

        /**
         * All six views are found once per holder, so binds do no lookups.
         */
        public Holder(@NonNull View itemView) {
            super(itemView);
            image_iamafanof_toux = (ImageView) itemView.findViewById(R.id.image_iamafanof_toux);
            text_iamafanof_main = (TextView) itemView.findViewById(R.id.text_iamafanof_main);
            text_iamafanof_child = (TextView) itemView.findViewById(R.id.text_iamafanof_child);
            text_iamafanof_time = (TextView) itemView.findViewById(R.id.text_iamafanof_time);
            rela_huf_iamafanof = (RelativeLayout) itemView.findViewById(R.id.rela_huf_iamafanof);
            rela_gz_iamafanof = (RelativeLayout) itemView.findViewById(R.id.rela_gz_iamafanof);
        }
    }
}
