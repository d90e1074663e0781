/*
 * Shows a RecyclerView list of feedback records, one row per FeedBackRecordBean.DataBean, and
 * opens FeedbackTheDetailsAvtivity when a row is tapped. onBindViewHolder reads the record at the
 * bound position, switches three status images by its state code and fills in the time and problem
 * text. The click listener reads the same list entry again at tap time and passes its id, images,
 * problem and state as intent extras. The list is held by reference, so the caller's later changes
 * to it appear once the adapter is notified.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.FeedbackTheDetailsAvtivity;
import com.example.yimi_app_android.bean.FeedBackRecordBean;

import java.io.Serializable;
import java.util.List;

//反馈记录
public class FeedBackRecordAdapter extends RecyclerView.Adapter<FeedBackRecordAdapter.Holder> {
    /**
     * Used both to inflate rows and to start the details activity, so it must be able to start
     * activities.
     */
    private Context context;
    private List<FeedBackRecordBean.DataBean> list;

    public FeedBackRecordAdapter(Context context, List<FeedBackRecordBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View.inflate with a null root does not apply the layout's root layout parameters against
        // the RecyclerView parent.
        View view = View.inflate(context, R.layout.feed_backrecord_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        // State codes 1 and 2 both show only image_weicaina, and 3 shows image_yicaina and
        // image_yicaina_red. Any other code matches no branch and leaves the three images as this
        // recycled holder last had them.
        int state = list.get(position).getState();
        String createTime = list.get(position).getCreateTime();
        String problem = list.get(position).getProblem();
        if (state == 1) {
            holder.image_yicaina.setVisibility(View.GONE);
            holder.image_weicaina.setVisibility(View.VISIBLE);
            holder.image_yicaina_red.setVisibility(View.GONE);
        } else if (state == 2) {
            //未采纳
            holder.image_yicaina.setVisibility(View.GONE);
            holder.image_weicaina.setVisibility(View.VISIBLE);
            holder.image_yicaina_red.setVisibility(View.GONE);
        } else if (state == 3) {
            //已采纳
            holder.image_yicaina.setVisibility(View.VISIBLE);
            holder.image_weicaina.setVisibility(View.GONE);
            holder.image_yicaina_red.setVisibility(View.VISIBLE);
        }
        holder.text_caina_time.setText(createTime);
        holder.text_fdbkcd_went.setText(problem);

        // The listener is replaced on every bind and captures the bound position, so a recycled
        // row opens the entry it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = list.get(position).getId();
                List<FeedBackRecordBean.DataBean.ImgListBean> imgList = list.get(position).getImgList();
                String problem = list.get(position).getProblem();
                int state = list.get(position).getState();
                Intent intent=new Intent(context, FeedbackTheDetailsAvtivity.class);
                Bundle bundle=new Bundle();
                // The image list is cast to Serializable, so its runtime List class must implement
                // Serializable or the cast throws; it is stored under the key channelProvinceList.
                bundle.putSerializable("channelProvinceList", (Serializable) imgList);
                intent.putExtras(bundle);
                intent.putExtra("problem_it",problem);
                // State and id are joined to an empty string, so state 3 is sent as "3" and must
                // be read back as a String extra, not an int.
                intent.putExtra("state_it",""+state);
                intent.putExtra("id_yifk",""+id);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return list.size();
    }

    /**
     * Looks up the row's views once per inflated row, so later binds reuse them.
     */
    public class Holder extends RecyclerView.ViewHolder {
        ImageView image_yicaina, image_weicaina, image_yicaina_red, image_bkcd_xiang;
        TextView text_caina_time, text_fdbkcd_went;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_yicaina = itemView.findViewById(R.id.image_yicaina);
            image_weicaina = itemView.findViewById(R.id.image_weicaina);
            image_yicaina_red = itemView.findViewById(R.id.image_yicaina_red);
            image_bkcd_xiang = itemView.findViewById(R.id.image_bkcd_xiang);
            text_caina_time = itemView.findViewById(R.id.text_caina_time);
            text_fdbkcd_went = itemView.findViewById(R.id.text_fdbkcd_went);

        }
    }
}
