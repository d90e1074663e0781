/*
 * Binds each bean in a shared list to a row showing a package that is still waiting to be stored
 * ("待入库"). Each row shows the product name, the express number and the first size entry's number.
 * The isPointProduct value, read as text, chooses the number label and the package image. Together
 * with state, it also decides whether the modify and cancel buttons show, or one of two marker
 * views instead. Copy puts the shown number on the clipboard, cancel goes to the registered
 * OnItemBtnClick, and modify opens PredictionActivity with the row's fields as string extras.
 */
package com.example.yimi_app_android.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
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
import com.example.yimi_app_android.activity.PredictionActivity;
import com.example.yimi_app_android.bean.BaogdairBean;
import com.example.yimi_app_android.mvp.IContact;

import java.util.List;

/**
 * Also implements IContact.IView, but both of its callbacks are empty, so presenter results have
 * no effect here.
 */
public class BaogDairAdapter extends RecyclerView.Adapter<BaogDairAdapter.Holder> implements IContact.IView {

    private Context context;
    private List<BaogdairBean.DataBean> list_baog;
    /**
     * Each onCreateViewHolder call replaces this, so it holds the row inflated most recently, and
     * the cancel callback passes whatever it holds when tapped.
     */
    private View view;
    private OnItemBtnClick onItemBtnClick;

    public BaogDairAdapter(Context context, List<BaogdairBean.DataBean> list_baog) {
        this.context=context;
        this.list_baog=list_baog;
    }

    /**
     * Each position is its own view type, so RecyclerView rebinds a recycled holder only at the
     * position it was made for; for example, type 3 holders serve only position 3.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the RecyclerView is not used to resolve the root's layout_
        // attributes.
        view = View.inflate(context, R.layout.baog_dair_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.baog_dair_name.setText(list_baog.get(position).getProductName());
        // Adding "" turns a null express number into the text "null".
        holder.te_dh_bh_num.setText(list_baog.get(position).getExpressNum()+"");
        // The first osizes entry's number is shown in full. An empty osizes list shows nothing.
        String num = list_baog.get(position).getOsizes().isEmpty() ? "" : Integer.valueOf(list_baog.get(position).getOsizes().get(0).getNum()).toString();
        Log.i("lalalakakaka",num);
        holder.baog_dair_num.setText(num);
        // Turned into text so a missing value reads "null"; the branches below match only "null",
        // "1.0" and "2.0", and any other text leaves the label and image unchanged.
        String iszd = list_baog.get(position).getIsPointProduct()+"";
        if (iszd.equals("null")){
            holder.te_dh_bh.setText("快递单号：");
            Glide.with(context).load(R.mipmap.dabg).into(holder.image_baog);
        }else if (iszd.equals("1.0")){
            holder.te_dh_bh.setText("订单编号：");
            Glide.with(context).load(R.mipmap.std).into(holder.image_baog);
            holder.btn_xiugai.setVisibility(View.GONE);
            holder.btn_quxiao.setVisibility(View.GONE);
        }else if (iszd.equals("2.0")){
            holder.te_dh_bh.setText("订单编号：");
            Glide.with(context).load(R.mipmap.chaosc).into(holder.image_baog);
            holder.btn_xiugai.setVisibility(View.GONE);
            holder.btn_quxiao.setVisibility(View.GONE);
        }
        // Read here but used only below, where state 3 overrides the button visibility set by the
        // isPointProduct branches.
        int state = list_baog.get(position).getState();
        holder.text_bgdair_type.setText("待入库");

        //一件复制快递单号
        holder.text_bgdair_fz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager  clipboard = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, holder.te_dh_bh_num.getText().toString().trim());
                clipboard.setPrimaryClip(clipData);
                Toast.makeText(context, "快递单号复制成功", Toast.LENGTH_SHORT).show();
            }
        });

        //撤销和修改是否隐藏
        if (state==3){
            holder.btn_xiugai.setVisibility(View.GONE);
            holder.btn_quxiao.setVisibility(View.GONE);
            holder.image_ydk.setVisibility(View.VISIBLE);
        }else {
            // Values 1.0 and 2.0 show text_dair_wolg in place of the buttons, "null" shows the
            // buttons, and other values leave the buttons as they were.
            if (iszd.equals("1.0")){
                holder.btn_xiugai.setVisibility(View.GONE);
                holder.btn_quxiao.setVisibility(View.GONE);
                holder.text_dair_wolg.setVisibility(View.VISIBLE);
            }else if (iszd.equals("2.0")){
                holder.btn_xiugai.setVisibility(View.GONE);
                holder.btn_quxiao.setVisibility(View.GONE);
                holder.text_dair_wolg.setVisibility(View.VISIBLE);
            }else if (iszd.equals("null")){
                holder.btn_xiugai.setVisibility(View.VISIBLE);
                holder.btn_quxiao.setVisibility(View.VISIBLE);
                holder.text_dair_wolg.setVisibility(View.GONE);
            }
            holder.image_ydk.setVisibility(View.GONE);
        }

        //撤销快递
        holder.btn_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is passed on; a tap fails unless
                // OnSetItemBtnListener has been called first.
                onItemBtnClick.setOnItemClickBtn(view,position);
            }
        });

        //修改预报
        holder.btn_xiugai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is visible only for rows where isPointProduct reads "null" and state
                // is not 3, so only those rows reach this code.
                String productName = list_baog.get(position).getProductName();
                String expressNum = list_baog.get(position).getExpressNum();
                String productTypeName = list_baog.get(position).getProductTypeName();
                // Sent as the size extra, this is the count of osizes entries, not any entry's
                // num.
                int num = list_baog.get(position).getOsizes().size();
                String remark = list_baog.get(position).getRemark();
                int warehouseId = list_baog.get(position).getWarehouseId();
                int invoice = list_baog.get(position).getInvoice();
                int checkTheGoods = list_baog.get(position).getCheckTheGoods();
                String id = list_baog.get(position).getId();
                // Reads the first osizes entry, so it needs a non-empty list, unlike the display
                // code above.
                String typ = list_baog.get(position).getOsizes().get(0).getTyp();
                Intent intent = new Intent(context, PredictionActivity.class);
                intent.putExtra("id",id);
                // "yubtype" and "bg_al_dr" are fixed "2" markers, and every numeric field is sent
                // as a string (warehouseId 5 becomes "5").
                intent.putExtra("yubtype","2");
                intent.putExtra("productName",productName);
                intent.putExtra("expressNum",expressNum);
                intent.putExtra("productTypeName",productTypeName);
                intent.putExtra("size",""+num);
                intent.putExtra("remark",remark);
                intent.putExtra("warehouseId",""+warehouseId);
                intent.putExtra("invoice",""+invoice);
                intent.putExtra("checkTheGoods",""+checkTheGoods);
                intent.putExtra("typ",""+typ);
                intent.putExtra("bg_al_dr","2");
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so any change the caller makes shows only after a notify
        // call.
        return list_baog.size();
    }

    @Override
    public void setSuccess(String result) {

    }

    @Override
    public void setError(String msg) {

    }

    /**
     * Looks up each child view once, so binding does no further lookups.
     */
    public class Holder extends RecyclerView.ViewHolder{

        private TextView te_dh_bh,te_dh_bh_num;
        private TextView baog_dair_name,baog_dair_num;

        private Button btn_quxiao,btn_xiugai;
        private ImageView image_ydk,image_baog;
        private TextView text_bgdair_fz;
        private TextView text_bgdair_type;
        private TextView text_dair_wolg;


        public Holder(View inflate) {
            super(inflate);
            te_dh_bh= (TextView) inflate.findViewById(R.id.te_dh_bh);
            te_dh_bh_num= (TextView) inflate.findViewById(R.id.te_dh_bh_num);
            baog_dair_name= (TextView) inflate.findViewById(R.id.baog_dair_name);
            baog_dair_num= (TextView) inflate.findViewById(R.id.baog_dair_num);

            btn_quxiao= (Button) inflate.findViewById(R.id.btn_quxiao);
            btn_xiugai= (Button) inflate.findViewById(R.id.btn_xiugai);

            image_ydk = (ImageView) inflate.findViewById(R.id.image_ydk);
            image_baog = (ImageView) inflate.findViewById(R.id.image_baog);
            text_bgdair_fz = (TextView) inflate.findViewById(R.id.text_bgdair_fz);
            text_bgdair_type = (TextView) inflate.findViewById(R.id.text_bgdair_type);
            text_dair_wolg = (TextView) inflate.findViewById(R.id.text_dair_wolg);
        }
    }

    //撤销按钮点击事件
    public interface OnItemBtnClick{
        /**
         * Receives the inflated view held in the view field and the bound row's position.
         */
        void setOnItemClickBtn(View v, int position);
    }

    /**
     * Must be called before any cancel tap, because onItemBtnClick starts as null.
     */
    public void OnSetItemBtnListener(OnItemBtnClick onItemBtnClick){
        this.onItemBtnClick = onItemBtnClick;
    }
}
