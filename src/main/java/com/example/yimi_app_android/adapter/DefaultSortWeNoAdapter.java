/*
 * Lists the channels in PaixiweNotBean's WeightOutChannelListBean list as rows. Each row holds the
 * channel name and a Glide-loaded logo darkened by a translucent black filter, so these channels
 * are shown apart from the selectable ones.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.PaixiweNotBean;

import java.util.List;

public class DefaultSortWeNoAdapter extends RecyclerView.Adapter<DefaultSortWeNoAdapter.Holder> {

    private Context context;
    private List<PaixiweNotBean.WeightOutChannelListBean> listBeans;

    public DefaultSortWeNoAdapter(Context context, List<PaixiweNotBean.WeightOutChannelListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // A null parent means RecyclerView, not the inflater, assigns the row's layout parameters.
        View view = View.inflate(context, R.layout.nowedefaultadapter_layout, null);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // Glide fetches the logo off the main thread and drops any pending request on this
        // ImageView, so a reused row never briefly keeps an older channel's image.
        Glide.with(context).load(listBeans.get(position).getChannelLogo()).into(holder.image_wenospecial);

        holder.text_wenoqdname.setText(listBeans.get(position).getName());

        // The alpha byte 0x99 makes the black about 60% opaque, and the default SRC_ATOP mode
        // tints only where the logo has pixels. The filter is reapplied on every bind and stays on
        // the view while Glide's image arrives.
        holder.image_wenospecial.setColorFilter(Color.parseColor("#99000000"));

    }

    @Override
    public int getItemCount() {
        // Size of the list given at construction; the caller must notify the adapter after
        // changing that list.
        return listBeans.size();
    }


    public class Holder extends RecyclerView.ViewHolder {


        private final ImageView image_wenospecial;
        private final TextView text_wenoqdname;

        public Holder(View view) {
            super(view);
            image_wenospecial = view.findViewById(R.id.image_wenospecial);
            text_wenoqdname = view.findViewById(R.id.text_wenoqdname);

        }
    }
}
