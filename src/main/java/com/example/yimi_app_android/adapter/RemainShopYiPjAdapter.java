/*
 * Shows a list of product reviews the user has already posted, one row per bean, with the product
 * image, product name, review text and a row of up to five star icons. Tapping the image or the
 * product row opens the product detail page for that item. Tapping the review area or the review
 * text opens the review detail page. The extras sent there depend on whether the review text is
 * the fixed placeholder shown when no review was written. Rows are filled from the list given to
 * the constructor, and clicks read the bean at the position captured when the row was bound.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.MallEvaluationDetailsActivity;
import com.example.yimi_app_android.activity.ShoppParticularsActivity;
import com.example.yimi_app_android.bean.RemainSYiPBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the caller's list reference itself rather than a copy, so the caller must notify the
 * adapter after changing that list for rows to match.
 */
public class RemainShopYiPjAdapter extends RecyclerView.Adapter<RemainShopYiPjAdapter.Holder> {
    private Context context;
    private List<RemainSYiPBean.DataBean> list;

    public RemainShopYiPjAdapter(Context context,List<RemainSYiPBean.DataBean> list){
        this.context=context;
        this.list = list;
    }
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so RecyclerView attaches the row itself. The layout must
        // contain every id the Holder looks up.
        View view = View.inflate(context,R.layout.fragment_shop_remyipj_adapter,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // The review text is read once, at bind time, and the click handlers below test it. All
        // the other fields they send are read again from the list when the tap happens.
        final String evaluateRemark=list.get(position).getReply();///评论

        final int grade = list.get(position).getGrade();///评分
        list.get(position).getOid();

        holder.shop_ddxq.setText(list.get(position).getProductName());/// 详情
        holder.text_shop_yipingj_wenzi.setText(evaluateRemark);////评价

        // The image is center-cropped to fill the view first and then given rounded corners with a
        // radius of 7 pixels. DiskCacheStrategy.ALL keeps both the downloaded source and the
        // transformed result on disk, so rebinding a scrolled row can skip the network.
        RequestOptions requestOptions = new RequestOptions().transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(7))).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(list.get(position).getProductImg()).apply(requestOptions).into(holder.image_shop_baog);

        // The image and the product row below send identical intents, so both open the same
        // product page.
        holder.image_shop_baog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenating with an empty string turns the numeric product id into text, since
                // the detail activity receives "shopid" as a String extra; for example, id 105
                // becomes "105".
                String sopId = "" + list.get(position).getProductId();
                Intent intent = new Intent(context, ShoppParticularsActivity.class);
                intent.putExtra("shopid", "" + sopId);
                // "ismspt" is "2" here, while the flash-sale list sends "1" for the same activity,
                // so the detail page can tell the two entry points apart.
                intent.putExtra("ismspt", "2");
                context.startActivity(intent);
            }
        });

        holder.rela_ddxq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sopId = "" + list.get(position).getProductId();
                Intent intent = new Intent(context, ShoppParticularsActivity.class);
                intent.putExtra("shopid", "" + sopId);
                intent.putExtra("ismspt", "2");
                context.startActivity(intent);
            }
        });

        // Tapping the overall-review area and tapping the review text both run the same branch
        // logic.
        holder.rela_shop_zongt_pj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String productName=list.get(position).getProductName();
                String avatar =""+list.get(position).getAvatar();
                int grade = list.get(position).getGrade();
                String createTime=list.get(position).getCreateTime();
                String reply = list.get(position).getReply();
                ArrayList<String>  replyImgs = list.get(position).getReplyImgs();

                // When the review equals the fixed placeholder text, only "isNeirong" = "0" is
                // sent, and the detail page gets no product, avatar, grade or images.
                if (evaluateRemark.equals("您没有填写评价内容")){
                    Intent intent = new Intent(context,MallEvaluationDetailsActivity.class);
                    intent.putExtra("isNeirong","0");
                    context.startActivity(intent);
                }else {
                    Intent intent = new Intent(context,MallEvaluationDetailsActivity.class);
                    intent.putExtra("productName",productName);
                    intent.putExtra("avatar",avatar);
                    // The grade is sent as a string; a grade of 4 arrives as "4".
                    intent.putExtra("grade",""+grade);
                    intent.putExtra("createTime",createTime);
                    intent.putExtra("reply",reply);
                    // The image URL list is sent as a String ArrayList extra, so the detail page
                    // must read it with getStringArrayListExtra under "replyImgs".
                    intent.putStringArrayListExtra("replyImgs",replyImgs);
                    intent.putExtra("isNeirong","1");
                    context.startActivity(intent);
                }

            }
        });

        // Repeats the branch logic at the review-area click, so tapping the text opens the same
        // review page.
        holder.text_shop_yipingj_wenzi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String productName=list.get(position).getProductName();
                String avatar =""+list.get(position).getAvatar();
                int grade = list.get(position).getGrade();
                String createTime=list.get(position).getCreateTime();
                String reply = list.get(position).getReply();
                ArrayList<String>  replyImgs = list.get(position).getReplyImgs();

                if (evaluateRemark.equals("您没有填写评价内容")){
                    Intent intent = new Intent(context,MallEvaluationDetailsActivity.class);
                    intent.putExtra("isNeirong","0");
                    context.startActivity(intent);
                }else {
                    Intent intent = new Intent(context,MallEvaluationDetailsActivity.class);
                    intent.putExtra("productName",productName);
                    intent.putExtra("avatar",avatar);
                    intent.putExtra("grade",""+grade);
                    intent.putExtra("createTime",createTime);
                    intent.putExtra("reply",reply);
                    intent.putStringArrayListExtra("replyImgs",replyImgs);
                    intent.putExtra("isNeirong","1");
                    context.startActivity(intent);
                }
            }
        });

        // Shows the first grade icons and hides the rest with GONE, which also removes their
        // space. For example, grade 3 shows icons one to three and hides four and five, and grade
        // 0 hides all five. A grade outside 0 to 5 matches no branch, so these calls leave the
        // icons' visibility unchanged.
        if (grade ==1){
            holder.image_shop_pingfen_one.setVisibility(View.VISIBLE);
            holder.image_shop_pingfen_two.setVisibility(View.GONE);
            holder.image_shop_pingfen_three.setVisibility(View.GONE);
            holder.image_shop_pingfen_four.setVisibility(View.GONE);
            holder.image_shop_pingfen_five.setVisibility(View.GONE);
        }else if (grade ==2){
            holder.image_shop_pingfen_one.setVisibility(View.VISIBLE);
            holder.image_shop_pingfen_two.setVisibility(View.VISIBLE);
            holder.image_shop_pingfen_three.setVisibility(View.GONE);
            holder.image_shop_pingfen_four.setVisibility(View.GONE);
            holder.image_shop_pingfen_five.setVisibility(View.GONE);
        }else if (grade ==3){
            holder.image_shop_pingfen_one.setVisibility(View.VISIBLE);
            holder.image_shop_pingfen_two.setVisibility(View.VISIBLE);
            holder.image_shop_pingfen_three.setVisibility(View.VISIBLE);
            holder.image_shop_pingfen_four.setVisibility(View.GONE);
            holder.image_shop_pingfen_five.setVisibility(View.GONE);
        }else if (grade ==4){
            holder.image_shop_pingfen_one.setVisibility(View.VISIBLE);
            holder.image_shop_pingfen_two.setVisibility(View.VISIBLE);
            holder.image_shop_pingfen_three.setVisibility(View.VISIBLE);
            holder.image_shop_pingfen_four.setVisibility(View.VISIBLE);
            holder.image_shop_pingfen_five.setVisibility(View.GONE);
        }else if (grade ==5){
            holder.image_shop_pingfen_one.setVisibility(View.VISIBLE);
            holder.image_shop_pingfen_two.setVisibility(View.VISIBLE);
            holder.image_shop_pingfen_three.setVisibility(View.VISIBLE);
            holder.image_shop_pingfen_four.setVisibility(View.VISIBLE);
            holder.image_shop_pingfen_five.setVisibility(View.VISIBLE);
        }else if (grade ==0){
            holder.image_shop_pingfen_one.setVisibility(View.GONE);
            holder.image_shop_pingfen_two.setVisibility(View.GONE);
            holder.image_shop_pingfen_three.setVisibility(View.GONE);
            holder.image_shop_pingfen_four.setVisibility(View.GONE);
            holder.image_shop_pingfen_five.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the list's current size; an empty list shows no rows.
        return list.size();
    }

    /**
     * Caches the row's child views once per inflated row so binding does not repeat findViewById
     * lookups.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView text_shop_yipingj_wenzi;//文字
        TextView text_shop_zongt_pj;//总体评价
        ImageView image_shop_pingfen_one;//评分图标1
        ImageView image_shop_pingfen_two;//评分图标2
        ImageView image_shop_pingfen_three;//评分图标3
        ImageView image_shop_pingfen_four;//评分图标4
        ImageView image_shop_pingfen_five;//评分图标5
        TextView shop_ddxq;//订单信息
        ImageView image_shop_baog;//商品图片
        RelativeLayout rela_ddxq;
        RelativeLayout rela_shop_zongt_pj;
        TextView te_shop_rem_yipj_ddh_num;///订单号
        public Holder(View itemView) {
            super(itemView);
            text_shop_yipingj_wenzi=itemView.findViewById(R.id.text_shop_yipingj_wenzi);
            text_shop_zongt_pj=itemView.findViewById(R.id.text_shop_zongt_pj);
            image_shop_pingfen_one=itemView.findViewById(R.id.image_shop_pingfen_one);
            image_shop_pingfen_two=itemView.findViewById(R.id.image_shop_pingfen_two);
            image_shop_pingfen_three=itemView.findViewById(R.id.image_shop_pingfen_three);
            image_shop_pingfen_four=itemView.findViewById(R.id.image_shop_pingfen_four);
            image_shop_pingfen_five=itemView.findViewById(R.id.image_shop_pingfen_five);
            shop_ddxq=itemView.findViewById(R.id.shop_ddxq);
            image_shop_baog=itemView.findViewById(R.id.image_shop_baog);
            rela_ddxq=itemView.findViewById(R.id.rela_ddxq);
            rela_shop_zongt_pj=itemView.findViewById(R.id.rela_shop_zongt_pj);
        }
    }
}
