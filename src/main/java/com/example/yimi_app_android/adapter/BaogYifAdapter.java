/*
 * Binds a list of BaogdairBean.DataBean records into rows of baog_yif_layout, and every row
 * carries the same fixed status label. Each bind fills the text fields from the record at that
 * position. It also wires three click paths: copying the tracking number to the clipboard, opening
 * TheOrderDetailsActivity for the order, and forwarding a row tap to the listener registered
 * through BaogdsOnItemClickListener. A row's label prefix and icon are chosen from the record's
 * isPointProduct value.
 */
package com.example.yimi_app_android.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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
import com.example.yimi_app_android.activity.TheOrderDetailsActivity;
import com.example.yimi_app_android.bean.BaogdairBean;

import java.util.List;

public class BaogYifAdapter extends RecyclerView.Adapter<BaogYifAdapter.Holder> {
    private Context context;
    private BaogdsOnItemClick baogdsOnItemClick;
    /**
     * Stored by reference from the constructor and read on every bind and count, so whoever owns
     * the list must notify the adapter after changing it.
     */
    private List<BaogdairBean.DataBean> list_yif;

    public BaogYifAdapter(Context context, List<BaogdairBean.DataBean> list_yif) {
        this.context = context;
        this.list_yif = list_yif;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.baog_yif_layout,null);
        return new Holder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        // String concatenation turns any value, including null, into text, so a missing number
        // shows as "null" rather than throwing.
        holder.text_order_yif_number.setText(""+list_yif.get(position).getExpressNum());
        holder.text_yif_kg.setText(list_yif.get(position).getActualweight()+"KG");
        holder.text_yif_type.setText(list_yif.get(position).getProductTypeName());
        // Expects at least one size entry; only the first entry's count is shown, followed by the
        // piece-count suffix.
        holder.text_yif_js.setText(list_yif.get(position).getOsizes().get(0).getNum()+"件");
        holder.text_bgyif_type.setText("已发出");
        holder.text_bx_yif.setText(list_yif.get(position).getProductName());

        // The copied value is read back from the bound TextView and trimmed, so it is exactly what
        // the row displays.
        holder.text_bgyif_fz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取剪贴板管理器
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText(null, holder.text_order_yif_number.getText().toString().trim() );
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                Toast.makeText(context, "快递单号复制成功", Toast.LENGTH_SHORT).show();
            }
        });
        holder.btn_yif_selectdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // State and order id are read at click time for the position captured at bind
                // time, and both are sent as strings.
                int state = list_yif.get(position).getState();
                String order_id = list_yif.get(position).getOrderId()+"";
                Intent intent = new Intent(context, TheOrderDetailsActivity.class);
                intent.putExtra("te_dd_df_num",order_id+"");
                intent.putExtra("dd_type",state+"");
                // proState is always the constant "5" from this adapter, whatever the record's own
                // state.
                intent.putExtra("proState","5");
                context.startActivity(intent);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the tap with the bound position; a listener must have been set through
                // BaogdsOnItemClickListener before rows are tapped.
                baogdsOnItemClick.setOnItemClick(view,position);
            }
        });


        // When getIsPointProduct() returns null, concatenation gives the string "null", so the
        // first branch covers the missing value. Any value other than "null", "1" or "2" leaves
        // the label and icon unchanged.
        String type = list_yif.get(position).getIsPointProduct()+"";
        if (type.equals("null")){
            holder.te_yif_bh.setText("快递单号：");
            Glide.with(context).load(R.mipmap.dabg).into(holder.image_yif_baog);
        }else if (type.equals("1")){
            holder.te_yif_bh.setText("订单编号：");
            Glide.with(context).load(R.mipmap.chaosc).into(holder.image_yif_baog);
        }else if (type.equals("2")){
            holder.te_yif_bh.setText("订单编号：");
            Glide.with(context).load(R.mipmap.std).into(holder.image_yif_baog);
        }


    }

    @Override
    public int getItemCount() {
        return list_yif.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView text_yif_payment;
        private TextView text_order_yif_number;
        private TextView text_yif_type;
        private TextView text_yif_kg;
        private TextView text_yif_js;
        private Button btn_yif_selectdd;
        private TextView te_yif_bh;
        private ImageView image_yif_baog;
        private TextView text_bgyif_type;
        private TextView text_bgyif_fz;
        private TextView text_bx_yif;

        public Holder(@NonNull View view) {
            super(view);
            text_order_yif_number = (TextView) view.findViewById(R.id.text_order_yif_number);
            text_yif_type = (TextView) view.findViewById(R.id.text_yif_type);
            text_yif_kg = (TextView) view.findViewById(R.id.text_yif_kg);
            text_yif_js = (TextView) view.findViewById(R.id.text_yif_js);
            btn_yif_selectdd = (Button) view.findViewById(R.id.btn_yif_selectdd);
            te_yif_bh = (TextView) view.findViewById(R.id.te_yif_bh);
            image_yif_baog = (ImageView) view.findViewById(R.id.image_yif_baog);
            text_bgyif_type = (TextView) view.findViewById(R.id.text_bgyif_type);
            text_bgyif_fz = (TextView) view.findViewById(R.id.text_bgyif_fz);
            text_bx_yif = (TextView) view.findViewById(R.id.text_bx_yif);
        }
    }

    /**
     * Registers the single row-tap callback; a later call replaces the earlier one.
     */
    public void BaogdsOnItemClickListener(BaogdsOnItemClick baogdsOnItemClick){
        this.baogdsOnItemClick = baogdsOnItemClick;
    }

    public interface BaogdsOnItemClick{
        void setOnItemClick(View view,int i);
    }

}
