/*
 * Shows the parcels found by a claim search, one row per bean, with the product name, product
 * type, tracking number and actual weight. It also sets an image that depends on whether the item
 * is a point product. Each row has a cancel button whose tap goes, with the row position and the
 * button, to the listener the caller set through setBtnClickListener. The adapter only forwards
 * the tap; the caller's listener decides what it does.
 */
package com.example.yimi_app_android.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.SearchClaimBeam;
import com.example.yimi_app_android.units.Util;

import java.util.List;

/**
 *物品清单
 **/
public class SearchClaimAdapter extends RecyclerView.Adapter<SearchClaimAdapter.Holder> {
    private Context context;
    private List<SearchClaimBeam.DataBean> list_search;
    private AlertDialog.Builder alert_search;
    private AlertDialog alertDialog_search;
    private Button qxbaog_qd_sear;
    private Button qxbaog_qx_sear;
    /**
     * Set by setBtnClickListener. It needs to be set before any cancel button is tapped, because
     * the click handler calls it directly.
     */
    protected SearchClaimAdapter.OnBtnClickListener onBtnClickListener;
    public SearchClaimAdapter(Context context, List<SearchClaimBeam.DataBean> list_search) {
        this.context=context;
        this.list_search=list_search;

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context,R.layout.search_chaim_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // The remote image loaded here is replaced by the local icons below when the point-product
        // flag is null, 1 or 2. Any other flag value keeps this remote image.
        Glide.with(context).load(list_search.get(position).getImg()).into(holder.image_ds_baog_search);/////图片
        holder.te_dh_ds_num_sera.setText(list_search.get(position).getExpressNum());/////单号
        // Concatenating with an empty string makes the weight text rather than a resource id; for
        // example, 2.5 shows as "2.5".
        holder.text_kg_num_search.setText(""+list_search.get(position).getActualweight());////kg数量
        list_search.get(position).getId();//领取包裹id
        Util.getToken(context);
        String productName = list_search.get(position).getProductName();///产品名称
        String productTypeName = list_search.get(position).getProductTypeName();//详情
        holder.baog_dais_name_search.setText(productName);///产品
        holder.text_xiangq_search.setText(productTypeName);//详情
        // Concatenation turns a null flag into the text "null", so a missing flag is tested by
        // string comparison instead of a null check. For example, a flag of 1 becomes "1" and
        // loads the second icon.
        String provinceProduct=""+list_search.get(position).getIsPointProduct();
        if (provinceProduct.equals("null")){
            Glide.with(context).load(R.mipmap.dabg).into(holder.image_ds_baog_search);/////图片
        }else if (provinceProduct.equals("1")){
            Glide.with(context).load(R.mipmap.chaosc).into(holder.image_ds_baog_search);/////图片
        }else if (provinceProduct.equals("2")){
            Glide.with(context).load(R.mipmap.std).into(holder.image_ds_baog_search);/////图片
        }
        // The position used here is the one passed to this bind, so the listener gets the index
        // the row had when it was bound.
        holder.btn_quxiao_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnClickListener.onCheckBtnClick(position,v);
            }
        });
    }
    @Override
    public int getItemCount() {
        return list_search.size();
    }
    //按钮点击通过接口回调给外部
    public interface OnBtnClickListener {
        void onCheckBtnClick(int position, View v);
    }
    /**
     * Replaces any listener set before; only one listener is held at a time.
     */
    public void setBtnClickListener(SearchClaimAdapter.OnBtnClickListener onBtnClickListener){
        this.onBtnClickListener = onBtnClickListener;
    }
    public class Holder extends RecyclerView.ViewHolder {
        private ImageView image_ds_baog_search;//产品图片
        private TextView te_dh_ds_num_sera; //单号
        private TextView text_xiangq_search; //详情
        private TextView text_kg_num_search;//kg
        private TextView baog_dais_num_search;//申请中
        private Button btn_quxiao_search;
        private TextView baog_dais_name_search;//产品名称
        public Holder(View itemView) {
            super(itemView);
            image_ds_baog_search=itemView.findViewById(R.id.image_ds_baog_search);
            te_dh_ds_num_sera=itemView.findViewById(R.id.te_dh_ds_num_sera);
            text_xiangq_search=itemView.findViewById(R.id.text_xiangq_search);
            text_kg_num_search=itemView.findViewById(R.id.text_kg_num_search);
            baog_dais_num_search=itemView.findViewById(R.id.baog_dais_num_search);
            btn_quxiao_search=itemView.findViewById(R.id.btn_quxiao_search);
            baog_dais_name_search=itemView.findViewById(R.id.baog_dais_name_search);
        }
    }
}
