/*
 * Binds each NavBean.DataBean to a parcel row with the express number, product type, weight with a
 * KG suffix and product name. It then shows or hides about twenty views according to the item's
 * state code. State codes 1, 2, 3, 6 and 7 each have a branch, and 6 and 7 set the same
 * visibilities. After the state block, the point-product value chooses the number label and the
 * row icon. For values 1.0 and 2.0 it also hides the edit and cancel buttons again, overriding
 * what the state branch set. A tap on the copy text puts the displayed number on the system
 * clipboard.
 */
package com.example.yimi_app_android.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.NavBean;

import java.util.List;

public class NavAdapter extends RecyclerView.Adapter<NavAdapter.Holder> {
    private Context context;
    /**
     * Kept as the caller's list reference; binding and the item count read it directly.
     */
    private List<NavBean.DataBean> list_baog_all;

    public NavAdapter(Context context, List<NavBean.DataBean> list) {
        this.context = context;
        this.list_baog_all = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewDocument = View.inflate(context, R.layout.baogall_adapter_layout, null);
        return new Holder(viewDocument);
    }
    public void onBindViewHolder(final Holder holder, final int position) {
        // Appending "" turns the value into text for the CharSequence setText, so a null number
        // object is shown as the word null.
        holder.te_baogall_num .setText(list_baog_all.get(position).getExpressNum()+"");
        holder.text_baogall_type.setText(list_baog_all.get(position).getProductTypeName()+"");
        // Example: a weight of 2.5 is shown as 2.5KG, with no space and no rounding added.
        holder.text_baogall_kg.setText(list_baog_all.get(position).getActualweight()+"KG");
        holder.baog_baogall_name.setText(list_baog_all.get(position).getProductName());
        // Each branch sets its visibilities explicitly because holders are reused. A state outside
        // 1, 2, 3, 6 and 7 matches no branch, so every view keeps the visibility left by the
        // layout or by the item previously bound to this holder.
        int s = list_baog_all.get(position).getState();
        // State 1 shows the product name, the count and the edit and cancel buttons, and hides
        // weight, type, photo and select views; text_tuchu_baoall is not set in this branch.
        if (s == 1) {
            holder. image_bluecar_all.setVisibility(View.VISIBLE);
            holder. image_bluebao_all.setVisibility(View.GONE);
            holder.baog_baogall_name.setVisibility(View.VISIBLE);
            holder. text_bx_all.setVisibility(View.GONE);
            holder. image_baogall_jingg.setVisibility(View.GONE);
            holder. text_baogall_type.setVisibility(View.GONE);
            holder. baog_baogall_num.setVisibility(View.VISIBLE);
            holder. text_baogall_jian.setVisibility(View.VISIBLE);
            holder. btn_xiugai_baogall.setVisibility(View.VISIBLE);
            holder. btn_quxiao_baogall.setVisibility(View.VISIBLE);
            holder. image_ydk_all.setVisibility(View.GONE);
            holder.text_baogall_kg.setVisibility(View.GONE);
            holder.text_baogall_js.setVisibility(View.GONE);
            holder. btn_baogall_selectdd.setVisibility(View.GONE);
            holder.btn_shiwu_all_photo.setVisibility(View.GONE);
            holder.text_bg_cz.setVisibility(View.GONE);

        } else if (s == 3) {
            holder. image_bluecar_all.setVisibility(View.VISIBLE);
            holder. image_bluebao_all.setVisibility(View.GONE);
            holder.baog_baogall_name.setVisibility(View.VISIBLE);
            holder. text_bx_all.setVisibility(View.GONE);
            holder. image_baogall_jingg.setVisibility(View.GONE);
            holder. text_baogall_type.setVisibility(View.GONE);
            holder. baog_baogall_num.setVisibility(View.VISIBLE);
            holder. text_baogall_jian.setVisibility(View.VISIBLE);
            holder.text_baogall_kg.setVisibility(View.GONE);
            holder.text_baogall_js.setVisibility(View.GONE);
            holder. btn_baogall_selectdd.setVisibility(View.GONE);
            holder.btn_shiwu_all_photo.setVisibility(View.GONE);
            holder.text_bg_cz.setVisibility(View.GONE);
            holder. btn_xiugai_baogall.setVisibility(View.GONE);
            holder. btn_quxiao_baogall.setVisibility(View.GONE);
            holder. image_ydk_all.setVisibility(View.VISIBLE);
            holder. text_tuchu_baoall.setVisibility(View.GONE);
        } else if (s == 2) {
            holder. image_bluecar_all.setVisibility(View.VISIBLE);
            holder. image_bluebao_all.setVisibility(View.GONE);
            holder. baog_baogall_name.setVisibility(View.GONE);
            holder. text_bx_all.setVisibility(View.VISIBLE);
            holder. image_baogall_jingg.setVisibility(View.VISIBLE);
            holder. text_baogall_type.setVisibility(View.VISIBLE);
            holder. baog_baogall_num.setVisibility(View.GONE);
            holder. text_baogall_jian.setVisibility(View.GONE);
            holder.text_baogall_kg.setVisibility(View.VISIBLE);
            holder.text_baogall_js.setVisibility(View.VISIBLE);
            holder. btn_quxiao_baogall.setVisibility(View.GONE);
            holder. btn_xiugai_baogall.setVisibility(View.GONE);
            holder. btn_baogall_selectdd.setVisibility(View.GONE);
            holder.btn_shiwu_all_photo.setVisibility(View.VISIBLE);
            holder.text_bg_cz.setVisibility(View.VISIBLE);
            holder. image_ydk_all.setVisibility(View.GONE);
        } else if (s == 6) {
            holder. baog_baogall_name.setVisibility(View.GONE);
            holder. text_bx_all.setVisibility(View.VISIBLE);
            holder. image_baogall_jingg.setVisibility(View.VISIBLE);
            holder. text_baogall_type.setVisibility(View.VISIBLE);
            holder. baog_baogall_num.setVisibility(View.GONE);
            holder. text_baogall_jian.setVisibility(View.GONE);
            holder.text_baogall_kg.setVisibility(View.VISIBLE);
            holder.text_baogall_js.setVisibility(View.VISIBLE);
            holder. btn_quxiao_baogall.setVisibility(View.GONE);
            holder. btn_xiugai_baogall.setVisibility(View.GONE);
            holder. btn_baogall_selectdd.setVisibility(View.VISIBLE);
            holder.btn_shiwu_all_photo.setVisibility(View.GONE);
            holder.text_bg_cz.setVisibility(View.GONE);
            holder. image_ydk_all.setVisibility(View.GONE);
        } else if (s == 7) {
            holder. baog_baogall_name.setVisibility(View.GONE);
            holder. text_bx_all.setVisibility(View.VISIBLE);
            holder. image_baogall_jingg.setVisibility(View.VISIBLE);
            holder. text_baogall_type.setVisibility(View.VISIBLE);
            holder. baog_baogall_num.setVisibility(View.GONE);
            holder. text_baogall_jian.setVisibility(View.GONE);
            holder.text_baogall_kg.setVisibility(View.VISIBLE);
            holder.text_baogall_js.setVisibility(View.VISIBLE);
            holder. btn_quxiao_baogall.setVisibility(View.GONE);
            holder. btn_xiugai_baogall.setVisibility(View.GONE);
            holder. btn_baogall_selectdd.setVisibility(View.VISIBLE);
            holder.btn_shiwu_all_photo.setVisibility(View.GONE);
            holder.text_bg_cz.setVisibility(View.GONE);
            holder. image_ydk_all.setVisibility(View.GONE);
        }
        //复制单号
        holder. text_bgall_fz.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                android.content.ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is null; only the plain text body is used.
                ClipData mClipData = ClipData.newPlainText(null, holder.te_baogall_num.getText().toString().trim());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                Toast.makeText(context,"快递单号复制成功",Toast.LENGTH_SHORT).show();
            }
        });
        // String conversion turns a null object into "null" and a double 1 into "1.0", so the
        // checks below compare against those text forms; any other text matches no branch.
        String ispoint = list_baog_all.get(position).getIsPointProduct()+"";
        // With no point-product value, the label names an express number and the default parcel
        // icon loads; the buttons keep what the state branch set.
        if(ispoint.equals("null")){
            holder. te_dh_bh.setText("快递单号：");
            Glide.with(context).load(R.mipmap.dabg).into(holder. image_baog_all);
        }else if(ispoint.equals("1.0")){
            holder. te_dh_bh.setText("订单编号：");
            Glide.with(context).load(R.mipmap.std).into(holder. image_baog_all);
            holder. btn_xiugai_baogall.setVisibility(View.GONE);
            holder. btn_quxiao_baogall.setVisibility(View.GONE);
        }else if(ispoint.equals("2.0")){
            holder. te_dh_bh.setText("订单编号：");
            Glide.with(context).load(R.mipmap.chaosc).into(holder. image_baog_all);
            holder. btn_xiugai_baogall.setVisibility(View.GONE);
            holder. btn_quxiao_baogall.setVisibility(View.GONE);
        }
    }
    @Override
    public int getItemCount() {
        return list_baog_all.size();
    }



    /**
     * Caches every row view that binding sets or toggles, looked up once per inflated row.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private ImageView image_bluecar_all,image_bluebao_all,image_baog,image_baogall_jingg,image_baog_all,image_ydk_all;
        private TextView te_dh_bh, te_baogall_num;
        private Button btn_xiugai_baogall;
        private TextView text_bx_all, text_baogall_type, baog_baogall_name,baog_baogall_num,text_baogall_jian,
                text_bg_cz,text_baogall_kg,text_baogall_js;
        private Button btn_baogall_selectdd,btn_quxiao_baogall,btn_shiwu_all_photo;
        private TextView text_tuchu_baoall,text_bgall_fz;
        public Holder(View itemView) {
            super(itemView);
            image_bluecar_all=itemView.findViewById(R.id.image_bluecar_all);
            image_bluebao_all=itemView.findViewById(R.id.image_bluebao_all);
            image_baog=itemView.findViewById(R.id.image_baog);
            image_baogall_jingg=itemView.findViewById(R.id.image_baogall_jingg);
            image_baog_all=itemView.findViewById(R.id.image_baog_all);
            image_ydk_all=itemView.findViewById(R.id.image_ydk_all);
            te_dh_bh=itemView.findViewById(R.id.te_dh_bh);
            te_baogall_num=itemView.findViewById(R.id.te_baogall_num);
            btn_xiugai_baogall=itemView.findViewById(R.id.btn_xiugai_baogall);
            text_bx_all=itemView.findViewById(R.id.text_bx_all);
            text_baogall_type=itemView.findViewById(R.id.text_baogall_type);
            baog_baogall_name=itemView.findViewById(R.id.baog_baogall_name);
            baog_baogall_num=itemView.findViewById(R.id.baog_baogall_num);
            text_baogall_jian=itemView.findViewById(R.id.text_baogall_jian);
            text_bg_cz=itemView.findViewById(R.id.text_bg_cz);
            text_baogall_kg=itemView.findViewById(R.id.text_baogall_kg);
            text_baogall_js=itemView.findViewById(R.id.text_baogall_js);
            btn_baogall_selectdd=itemView.findViewById(R.id.btn_baogall_selectdd);
            btn_quxiao_baogall=itemView.findViewById(R.id.btn_quxiao_baogall);
            btn_shiwu_all_photo=itemView.findViewById(R.id.btn_shiwu_all_photo);
            text_tuchu_baoall=itemView.findViewById(R.id.text_tuchu_baoall);
            text_bgall_fz=itemView.findViewById(R.id.text_bgall_fz);
        }
    }



}
