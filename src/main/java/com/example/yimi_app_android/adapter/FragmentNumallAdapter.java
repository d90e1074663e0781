/*
 * Lists FAQ entries by title in a RecyclerView and opens DetailsProblemActivity for the tapped
 * entry. Binding sets the title text and a click listener. The listener reads fid and title from
 * the list at the bound position and passes both as String extras.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.DetailsProblemActivity;
import com.example.yimi_app_android.bean.FaqBean;

import java.util.List;

//常见问题
public class FragmentNumallAdapter extends RecyclerView.Adapter<FragmentNumallAdapter.Holder> {
    private Context context;
    private List<FaqBean.DataBean> faq_list;

    public FragmentNumallAdapter(Context context, List<FaqBean.DataBean> faq_list) {
        this.context = context;
        this.faq_list = faq_list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null root means the parent's layout parameters are not applied when the row is
        // inflated.
        View view = View.inflate(context, R.layout.listinfo_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        String title = faq_list.get(position).getTitle();
        holder.text_went.setText(title);

        // Reset on every bind, so a recycled row opens the entry it currently shows, not the one
        // it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title = faq_list.get(position).getTitle();
                int fid = faq_list.get(position).getFid();
                Intent intent = new Intent(context, DetailsProblemActivity.class);
                // Both extras go out as text: fid 7 becomes "7", and a null title becomes the text
                // "null" rather than a missing extra.
                intent.putExtra("fid", "" + fid);
                intent.putExtra("title", "" + title);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return faq_list.size();
    }

    /**
     * Holds the title text and image views of one listinfo_layout row.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private TextView text_went;
        private ImageView image_went;
        public Holder(@NonNull View itemView) {
            super(itemView);
            text_went = itemView.findViewById(R.id.text_went);
            image_went = itemView.findViewById(R.id.image_went);
        }
    }
}
