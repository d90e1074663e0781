/*
 * Shows FAQ content blocks where each entry is either text or an image. The entry's ty value picks
 * which view is visible, and info holds either the text or the image address. The list is kept by
 * reference from the constructor.
 */
package com.example.yimi_app_android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.ListInfoBean;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.Holder> {
    private List<ListInfoBean.DataBean> list;
    private Context context;

    public FaqAdapter(Context context, List<ListInfoBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public class Holder extends RecyclerView.ViewHolder {
        //FAQ页面
        TextView text_faq;
        ImageView image_faq;

        public Holder(View view) {
            super(view);
            //FAQ页面
            text_faq = view.findViewById(R.id.text_faq);
            image_faq = view.findViewById(R.id.image_faq);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, the root's layout_* attributes are not applied, and the LayoutManager
        // supplies default params.
        View view = View.inflate(context, R.layout.faq_layout, null);
        return new Holder(view);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        //faq页面
        int ty = list.get(position).getTy();
        String info = list.get(position).getInfo();
        // Glide is asked to load info for every row, including text rows whose image view is then
        // hidden.
        Glide.with(context).load(info).into(holder.image_faq);
        // ty 1 puts info into the text view and shows only that. ty 2 shows only the image. Any
        // other value changes no visibility, so a recycled holder keeps whatever it showed last.
        if (ty == 1) {
            holder.text_faq.setText(info);
            holder.text_faq.setVisibility(View.VISIBLE);
            holder.image_faq.setVisibility(View.GONE);
        } else if (ty == 2) {
            holder.text_faq.setVisibility(View.GONE);
            holder.image_faq.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
