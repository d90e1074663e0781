/*
 * Shows a list of product reviews. Each row shows the reviewer's avatar loaded with Glide, a
 * masked nickname, the comment text, the creation time, up to five score icons and a horizontal
 * strip of review images drawn by RecyPlImageAdapter. All rows share the default view type, so
 * holders are reused across positions, and each bind sets the views from the entry at its
 * position. The last row also hides a divider view and shows an extra text view.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.EvaListBean;

import java.util.List;
import java.util.Objects;

public class TheEvaListAdapter extends RecyclerView.Adapter<TheEvaListAdapter.Holder> {
    private Context context;
    private List<EvaListBean.DataBean> list;
    /**
     * Holds the image adapter from the most recent bind that had images. Each row's strip keeps
     * its own adapter through setAdapter, so this field does not track any one row.
     */
    private RecyPlImageAdapter recyPlImageAdapter;

    public TheEvaListAdapter(Context context, List<EvaListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root layout params of theevalist_adapter_layout
        // are not applied to the row.
        View inflate = View.inflate(context, R.layout.theevalist_adapter_layout, null);
        Holder holder = new Holder(inflate);

        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Glide.with(context).load(list.get(position).getAvatar()).into(holder.image_huitou_evalist_one);

        String nickname = Objects.toString(list.get(position).getNickname(), "");
        // The masked name keeps the first 3 and last 2 characters. For example, "abcdefg" becomes
        // "abc***fg", and "abcd" becomes "abc***cd" because the two parts overlap. A shorter
        // nickname keeps what it has, so "ab" becomes "ab***ab", and a null one is shown as "***".
        String substring1 = nickname.substring(0, Math.min(3, nickname.length()));
        String substring2 = nickname.substring(Math.max(0, nickname.length() - 2), nickname.length());
        holder.text_username_evalist_one.setText(substring1 + "***" + substring2);
        holder.text_ping_evalist_neir.setText(list.get(position).getComments());

        // The string concatenation turns a null creation time into the text "null" instead of
        // failing.
        holder.text_evalist_time.setText(list.get(position).getCreateTime() + "");
        int productScore = list.get(position).getProductScore();
        // Only the last position hides the divider view_i and shows text_shop_pingj. For other
        // positions these two views are not touched in this method.
        if (position == list.size() - 1) {
            holder.view_i.setVisibility(View.GONE);
            holder.text_shop_pingj.setVisibility(View.VISIBLE);
        }

        List<String> images = list.get(position).getImages();
        // When images is null, the image strip's adapter is cleared, so it shows nothing.
        if (images != null) {
            // A horizontal manager that reports it cannot scroll horizontally, so the user cannot
            // scroll the image strip. Only the images that fit in its width are seen.
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            // A new adapter is made on each bind, so a reused holder shows the images of its
            // current review.
            recyPlImageAdapter = new RecyPlImageAdapter(context, images);
            holder.recy_pl_image.setLayoutManager(manager);
            holder.recy_pl_image.setAdapter(recyPlImageAdapter);
        } else {
            holder.recy_pl_image.setAdapter(null);
        }


        // Shows the first productScore icons and hides the rest. For example, a score of 3 shows
        // icons one to three and hides four and five. A score outside 1 to 5 matches no branch, so
        // the icons keep whatever visibility they already had.
        if (productScore == 1) {
            holder.image_redxin_evalist_one.setVisibility(View.VISIBLE);
            holder.image_redxin_evalist_two.setVisibility(View.GONE);
            holder.image_redxin_evalist_three.setVisibility(View.GONE);
            holder.image_redxin_evalist_four.setVisibility(View.GONE);
            holder.image_redxin_evalist_five.setVisibility(View.GONE);
        } else if (productScore == 2) {
            holder.image_redxin_evalist_one.setVisibility(View.VISIBLE);
            holder.image_redxin_evalist_two.setVisibility(View.VISIBLE);
            holder.image_redxin_evalist_three.setVisibility(View.GONE);
            holder.image_redxin_evalist_four.setVisibility(View.GONE);
            holder.image_redxin_evalist_five.setVisibility(View.GONE);
        } else if (productScore == 3) {
            holder.image_redxin_evalist_one.setVisibility(View.VISIBLE);
            holder.image_redxin_evalist_two.setVisibility(View.VISIBLE);
            holder.image_redxin_evalist_three.setVisibility(View.VISIBLE);
            holder.image_redxin_evalist_four.setVisibility(View.GONE);
            holder.image_redxin_evalist_five.setVisibility(View.GONE);
        } else if (productScore == 4) {
            holder.image_redxin_evalist_one.setVisibility(View.VISIBLE);
            holder.image_redxin_evalist_two.setVisibility(View.VISIBLE);
            holder.image_redxin_evalist_three.setVisibility(View.VISIBLE);
            holder.image_redxin_evalist_four.setVisibility(View.VISIBLE);
            holder.image_redxin_evalist_five.setVisibility(View.GONE);
        } else if (productScore == 5) {
            holder.image_redxin_evalist_one.setVisibility(View.VISIBLE);
            holder.image_redxin_evalist_two.setVisibility(View.VISIBLE);
            holder.image_redxin_evalist_three.setVisibility(View.VISIBLE);
            holder.image_redxin_evalist_four.setVisibility(View.VISIBLE);
            holder.image_redxin_evalist_five.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        // One row per review, taken from the list as stored by the constructor.
        return list.size();
    }

    /**
     * Looks up each view once, when the holder is created, so a bind only sets their contents.
     */
    public class Holder extends RecyclerView.ViewHolder {

        ImageView image_huitou_evalist_one;
        ImageView image_redxin_evalist_one;
        ImageView image_redxin_evalist_two;
        ImageView image_redxin_evalist_three;
        ImageView image_redxin_evalist_four;
        ImageView image_redxin_evalist_five;
        TextView text_username_evalist_one;
        TextView text_ping_evalist_neir;
        RecyclerView recy_pl_image;
        TextView text_evalist_time;
        TextView text_shop_pingj;
        View view_i;

        public Holder(View itemView) {
            super(itemView);

            image_huitou_evalist_one = itemView.findViewById(R.id.image_huitou_evalist_one);
            image_redxin_evalist_one = itemView.findViewById(R.id.image_redxin_evalist_one);
            image_redxin_evalist_two = itemView.findViewById(R.id.image_redxin_evalist_two);
            image_redxin_evalist_three = itemView.findViewById(R.id.image_redxin_evalist_three);
            image_redxin_evalist_four = itemView.findViewById(R.id.image_redxin_evalist_four);
            image_redxin_evalist_five = itemView.findViewById(R.id.image_redxin_evalist_five);
            text_username_evalist_one = itemView.findViewById(R.id.text_username_evalist_one);
            text_ping_evalist_neir = itemView.findViewById(R.id.text_ping_evalist_neir);
            recy_pl_image = itemView.findViewById(R.id.recy_pl_image);
            text_evalist_time = itemView.findViewById(R.id.text_evalist_time);
            view_i = itemView.findViewById(R.id.view_i);
            text_shop_pingj = itemView.findViewById(R.id.text_shop_pingj);


        }
    }
}
