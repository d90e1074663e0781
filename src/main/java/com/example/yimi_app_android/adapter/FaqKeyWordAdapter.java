/*
 * Lists FAQ question titles. Tapping a row opens DetailsProblemActivity with that entry's fid and
 * title as string extras, and the final row swaps text_yitx for text_chachude.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.DetailsProblemActivity;
import com.example.yimi_app_android.bean.FaqKeyWordBean;

import java.util.List;

public class FaqKeyWordAdapter extends RecyclerView.Adapter<FaqKeyWordAdapter.Holder> {
    private List<FaqKeyWordBean.DataBean> list;
    private Context context;

    public FaqKeyWordAdapter(Context context, List<FaqKeyWordBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public class Holder extends RecyclerView.ViewHolder {
        //FAQ页面
        TextView text_canshan;
        TextView text_yitx;
        TextView text_chachude;

        public Holder(View view) {
            super(view);
            //FAQ页面
            text_canshan = view.findViewById(R.id.text_canshan);
            text_yitx = view.findViewById(R.id.text_yitx);
            text_chachude = view.findViewById(R.id.text_chachude);
        }
    }

    @NonNull
    @Override
    public FaqKeyWordAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.faqkeyword_layout, null);
        return new FaqKeyWordAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FaqKeyWordAdapter.Holder holder, int position) {
        //faq页面
        String title = list.get(position).getTitle();
        holder.text_canshan.setText(title);
        // When tapped, the handler reads the title and fid again from the list at the position
        // captured in this bind, rather than using the bound text.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title_ = list.get(position).getTitle();
                int fid = list.get(position).getFid();
                Intent intent = new Intent(context, DetailsProblemActivity.class);
                // fid is an int and is sent as its decimal string, for example 12 becomes "12". A
                // null title becomes the text null.
                intent.putExtra("fid", fid + "");
                intent.putExtra("title", title_ + "");
                context.startActivity(intent);
            }
        });
        // Only the last row hides text_yitx and shows text_chachude. Other rows restore the
        // default state, since a recycled holder may have shown the last row before.
        if (position==list.size()-1){
            holder.text_yitx.setVisibility(View.GONE);
            holder.text_chachude.setVisibility(View.VISIBLE);
        } else {
            holder.text_yitx.setVisibility(View.VISIBLE);
            holder.text_chachude.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
