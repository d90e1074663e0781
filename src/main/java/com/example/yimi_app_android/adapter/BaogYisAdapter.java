/*
 * Binds BaogdairBean.DataBean records into baog_yis_layout rows, each with a fixed status label.
 * It shows the tracking number, weight, type, piece count and product name, and picks a label
 * prefix and icon from isPointProduct. A copy action puts the displayed number on the clipboard.
 * Unlike the shipped-list adapter, it does not open a detail screen itself: the row tap and the
 * button tap go to two separate callbacks, registered by OnSetItemListener and OnSetbtnListener.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.BaogdairBean;

import java.util.List;

public class BaogYisAdapter extends RecyclerView.Adapter<BaogYisAdapter.Holder> {
    private Context context;
    /**
     * Held by reference from the constructor; changes made by the owner need an adapter notify
     * call before they show.
     */
    private List<BaogdairBean.DataBean> list_yis;
    private OnItemClick onItemClick;
    /**
     * Reassigned on every onCreateViewHolder, so it holds the most recently inflated row.
     */
    private View view;
    private OnbtnClick onbtnClick;

    public BaogYisAdapter(Context context, List<BaogdairBean.DataBean> list_yis) {
        this.context = context;
        this.list_yis = list_yis;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         view = View.inflate(context, R.layout.baog_yis_layout,null);
        return new Holder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position means a holder is only recycled for the same position.
        return position;

    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        holder.text_order_number.setText(""+list_yis.get(position).getExpressNum());
        holder.text_yis_kg.setText(list_yis.get(position).getActualweight()+"KG");
        holder.text_yis_type.setText(list_yis.get(position).getProductTypeName());
        // Needs a non-empty size list, because only index 0 is read for the piece count.
        holder.text_yis_js.setText(list_yis.get(position).getOsizes().get(0).getNum()+"件");
        holder.text_bx.setText(list_yis.get(position).getProductName());
        holder.text_bgyis_type.setText("已申请");

        holder.text_bgyis_fz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取剪贴板管理器
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText(null, holder.text_order_number.getText().toString().trim());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                Toast.makeText(context, "快递单号复制成功", Toast.LENGTH_SHORT).show();
            }
        });

        // A null isPointProduct becomes the string "null" here. Values outside "null", "1" and "2"
        // keep whatever label and image the holder already had.
        String type = list_yis.get(position).getIsPointProduct()+"";
        if (type.equals("null")){
            holder.te_yis_bh.setText("快递号：");
            Glide.with(context).load(R.mipmap.dabg).into(holder.image_yis_baog);

        }else if (type.equals("1")){
            holder.te_yis_bh.setText("订单编号：");
            Glide.with(context).load(R.mipmap.chaosc).into(holder.image_yis_baog);

        }else if (type.equals("2")){
            holder.te_yis_bh.setText("订单编号：");
            Glide.with(context).load(R.mipmap.std).into(holder.image_yis_baog);

        }



        holder.btn_yis_selectdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Button taps go to onbtnClick with the position captured at bind time;
               // OnSetbtnListener must have been called first.
               onbtnClick.setOnbtnClick(view,position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Row taps go to the separate onItemClick callback set by OnSetItemListener, so
                // the button and the row can act differently.
                onItemClick.setOnItemClick(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_yis.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView text_order_number;
        private TextView text_yis_type;
        private TextView text_yis_kg;
        private TextView text_yis_js;
        private Button btn_yis_selectdd;
        private TextView te_yis_bh;
        private ImageView image_yis_baog;
        private TextView text_bgyis_type;
        private TextView text_bgyis_fz;
        private TextView text_bx;

        public Holder(@NonNull View view) {
            super(view);
            text_order_number = (TextView) view.findViewById(R.id.text_order_number);
            text_yis_type = (TextView) view.findViewById(R.id.text_yis_type);
            text_yis_kg = (TextView) view.findViewById(R.id.text_yis_kg);
            text_yis_js = (TextView) view.findViewById(R.id.text_yis_js);
            btn_yis_selectdd = (Button) view.findViewById(R.id.btn_yis_selectdd);
            te_yis_bh = (TextView) view.findViewById(R.id.te_yis_bh);
            image_yis_baog = (ImageView) view.findViewById(R.id.image_yis_baog);
            text_bgyis_type = (TextView) view.findViewById(R.id.text_bgyis_type);
            text_bgyis_fz = (TextView) view.findViewById(R.id.text_bgyis_fz);
            text_bx = (TextView) view.findViewById(R.id.text_bx);
        }
    }

    public void OnSetItemListener(OnItemClick onItemClick){
        this.onItemClick = onItemClick;
    }
    public interface OnItemClick{
        void setOnItemClick(View view,int i);
    }

    public interface OnbtnClick{
        void setOnbtnClick(View view , int i);
    }

    public void OnSetbtnListener(OnbtnClick onbtnClick){
        this.onbtnClick = onbtnClick;
    }
}
