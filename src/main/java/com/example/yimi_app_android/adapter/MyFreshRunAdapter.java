/*
 * Shows a list of strings, one row per string, with each string placed in the row's main task
 * text. The holder also looks up an avatar image, a child text, a time text and a container. The
 * bind step fills only the main text, so those other views keep whatever the layout defines. There
 * is no click handling.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;

import java.util.List;

public class MyFreshRunAdapter extends RecyclerView.Adapter<MyFreshRunAdapter.Holder>
{
    private Context context;
    private List<String> list;

    public MyFreshRunAdapter(Context context, List<String> list)
    {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Each row is inflated from my_freshrun_layout without a parent view.
        View viewDocument = View.inflate(context, R.layout.my_freshrun_layout, null);
        return new Holder(viewDocument);
    }

    public void onBindViewHolder(final Holder holder, final int position)
    {
        // The main text is the only per-item data, so it is the only value reset when a holder is
        // reused for another position.
        holder.text_myfreshrun_main.setText(list.get(position));
    }

    @Override
    public int getItemCount()
    {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder
    {
        ImageView image_myfreshrun_toux;//头像
        TextView text_myfreshrun_main ;//任务内容
        TextView text_myfreshrun_child;//任务内容子类
        TextView text_myfreshrun_time ;//任务时间
        RelativeLayout rela_guaz;//挂子
        public Holder(View itemView)
        {
            super(itemView);
            image_myfreshrun_toux = itemView.findViewById(R.id.image_myfreshrun_toux);
            text_myfreshrun_main = itemView.findViewById(R.id.text_myfreshrun_main);
            text_myfreshrun_child = itemView.findViewById(R.id.text_myfreshrun_child);
            text_myfreshrun_time = itemView.findViewById(R.id.text_myfreshrun_time);
            rela_guaz = itemView.findViewById(R.id.rela_guaz);
        }


    }
}
