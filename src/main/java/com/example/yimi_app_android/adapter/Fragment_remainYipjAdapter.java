/*
 * Shows evaluated orders in a RecyclerView, where each RemainBean.DataBean row displays its order
 * number, its evaluation text and a star count taken from allServer. Two views, image_remyi and
 * ddxq, open TheOrderDetailsActivity with the same extras. Two others, rela_zongt_pj and
 * text_yipingj_wenzi, open OrderEvaluationCenterActivity with a flag that says whether written
 * evaluation content exists. That flag comes from comparing the remark with a fixed placeholder
 * sentence, so it depends on the exact wording supplied for rows without content.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.OrderEvaluationCenterActivity;
import com.example.yimi_app_android.activity.TheOrderDetailsActivity;
import com.example.yimi_app_android.bean.RemainBean;

import java.util.List;

//已评价
public class Fragment_remainYipjAdapter extends RecyclerView.Adapter<Fragment_remainYipjAdapter.Holder> {
    private Context context;
    /**
     * Held by reference, so every listener reads whatever the caller's list holds at tap time.
     */
    private List<RemainBean.DataBean> list;

    public Fragment_remainYipjAdapter(Context context, List<RemainBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so the parent's layout parameters are not applied to the row.
        View view = View.inflate(context, R.layout.fragment_remyipj_adapter, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Read once at bind time and captured by both evaluation listeners, so they compare the
        // same text the row shows.
        String evaluateRemark = list.get(position).getEvaluateRemark();
        int allServer = list.get(position).getAllServer();
        final String orderId = list.get(position).getOrderId();
        // The state is captured at bind time for the details extras, while the two details
        // listeners fetch the orderId again from the list when tapped.
        final int state = list.get(position).getState();
        holder.te_rem_yipj_ddh_num.setText(orderId);
        holder.text_yipingj_wenzi.setText(evaluateRemark);

        // image_remyi and ddxq start the same details screen with identical extras, including the
        // fixed proState "5" that the awaiting-evaluation list also sends.
        holder.image_remyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String orderId = list.get(position).getOrderId();
                Intent intent = new Intent(context, TheOrderDetailsActivity.class);
                intent.putExtra("te_dd_df_num", orderId);
                // The state goes out as text, so 4 becomes "4".
                intent.putExtra("dd_type", "" + state);
                intent.putExtra("proState", "5");
                context.startActivity(intent);
            }
        });
        holder.ddxq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String orderId = list.get(position).getOrderId();
                Intent intent = new Intent(context, TheOrderDetailsActivity.class);
                intent.putExtra("te_dd_df_num", orderId);
                intent.putExtra("dd_type", "" + state);
                intent.putExtra("proState", "5");
                context.startActivity(intent);
            }
        });

        // isNeirong is "0" only when the remark equals the placeholder sentence exactly, and "1"
        // otherwise, so a remark with extra spaces or other wording counts as written content. A
        // null remark makes equals throw.
        holder.rela_zongt_pj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //判断是否填写评价内容
                if (evaluateRemark.equals("您没有填写评价内容")) {
                    Intent intent = new Intent(context, OrderEvaluationCenterActivity.class);
                    intent.putExtra("orderId", orderId);
                    // "0" marks an order whose evaluation has no written text.
                    intent.putExtra("isNeirong", "0");
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, OrderEvaluationCenterActivity.class);
                    intent.putExtra("orderId", orderId);
                    // "1" marks any remark that differs from the placeholder sentence.
                    intent.putExtra("isNeirong", "1");
                    context.startActivity(intent);
                }
            }
        });

        // Tapping the remark text follows the same rule as the panel, so both open the evaluation
        // screen with the same orderId and flag.
        holder.text_yipingj_wenzi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否填写评价内容
                if (evaluateRemark.equals("您没有填写评价内容")) {
                    Intent intent = new Intent(context, OrderEvaluationCenterActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("isNeirong", "0");
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, OrderEvaluationCenterActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("isNeirong", "1");
                    context.startActivity(intent);
                }
            }
        });


        // For allServer from 1 to 5, that many star images are shown, counting from
        // image_pingfen_one. For example, 3 shows one, two and three and hides four and five.
        if (allServer == 1) {
            holder.image_pingfen_one.setVisibility(View.VISIBLE);
            holder.image_pingfen_two.setVisibility(View.GONE);
            holder.image_pingfen_three.setVisibility(View.GONE);
            holder.image_pingfen_four.setVisibility(View.GONE);
            holder.image_pingfen_five.setVisibility(View.GONE);
        } else if (allServer == 2) {
            holder.image_pingfen_one.setVisibility(View.VISIBLE);
            holder.image_pingfen_two.setVisibility(View.VISIBLE);
            holder.image_pingfen_three.setVisibility(View.GONE);
            holder.image_pingfen_four.setVisibility(View.GONE);
            holder.image_pingfen_five.setVisibility(View.GONE);
        } else if (allServer == 3) {
            holder.image_pingfen_one.setVisibility(View.VISIBLE);
            holder.image_pingfen_two.setVisibility(View.VISIBLE);
            holder.image_pingfen_three.setVisibility(View.VISIBLE);
            holder.image_pingfen_four.setVisibility(View.GONE);
            holder.image_pingfen_five.setVisibility(View.GONE);
        } else if (allServer == 4) {
            holder.image_pingfen_one.setVisibility(View.VISIBLE);
            holder.image_pingfen_two.setVisibility(View.VISIBLE);
            holder.image_pingfen_three.setVisibility(View.VISIBLE);
            holder.image_pingfen_four.setVisibility(View.VISIBLE);
            holder.image_pingfen_five.setVisibility(View.GONE);
        } else if (allServer == 5) {
            holder.image_pingfen_one.setVisibility(View.VISIBLE);
            holder.image_pingfen_two.setVisibility(View.VISIBLE);
            holder.image_pingfen_three.setVisibility(View.VISIBLE);
            holder.image_pingfen_four.setVisibility(View.VISIBLE);
            holder.image_pingfen_five.setVisibility(View.VISIBLE);
        } else if (allServer == 0) {
            // Zero hides all five stars. A value outside 0 to 5 matches no branch and leaves the
            // stars as this recycled holder last had them.
            holder.image_pingfen_one.setVisibility(View.GONE);
            holder.image_pingfen_two.setVisibility(View.GONE);
            holder.image_pingfen_three.setVisibility(View.GONE);
            holder.image_pingfen_four.setVisibility(View.GONE);
            holder.image_pingfen_five.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return list.size();
    }

    /**
     * Caches the displayed and clickable views of one fragment_remyipj_adapter row, so the
     * per-bind visibility changes and listeners need no repeated lookups.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView ddxq;
        TextView te_rem_yipj_ddh_num, text_yipingj_wenzi;
        /**
         * The five star images in display order; binding shows a leading run of them whose length
         * equals allServer.
         */
        ImageView image_pingfen_one, image_pingfen_two, image_pingfen_three, image_pingfen_four, image_pingfen_five;
        TextView text_zongt_pj;
        ImageView image_remyi;
        /**
         * A panel that, like text_yipingj_wenzi, opens the evaluation screen.
         */
        RelativeLayout rela_zongt_pj;

        public Holder(@NonNull View itemView) {
            super(itemView);
            te_rem_yipj_ddh_num = itemView.findViewById(R.id.te_rem_yipj_ddh_num);
            text_yipingj_wenzi = itemView.findViewById(R.id.text_yipingj_wenzi);
            image_pingfen_one = itemView.findViewById(R.id.image_pingfen_one);
            image_pingfen_two = itemView.findViewById(R.id.image_pingfen_two);
            image_pingfen_three = itemView.findViewById(R.id.image_pingfen_three);
            image_pingfen_four = itemView.findViewById(R.id.image_pingfen_four);
            image_pingfen_five = itemView.findViewById(R.id.image_pingfen_five);
            text_zongt_pj = itemView.findViewById(R.id.text_zongt_pj);
            image_remyi = itemView.findViewById(R.id.image_remyi);
            ddxq = itemView.findViewById(R.id.ddxq);
            rela_zongt_pj = itemView.findViewById(R.id.rela_zongt_pj);

        }
    }
}
