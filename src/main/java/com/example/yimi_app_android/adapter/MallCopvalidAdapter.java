package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.ListByCartIdsBean;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.UMEXpandLayout;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Lists coupons that can be used on the current cart. The one whose id equals the value saved
 * under key id2 through SpUtils gets a marker image, and the marker is hidden on every other row.
 * The amount is formatted without trailing zeros. The details sit in a collapsible UMEXpandLayout
 * toggled by the header row. A tap on the card is passed to OnMallClickListener, which the host
 * sets through setMallClickListener.
 */
public class MallCopvalidAdapter extends RecyclerView.Adapter<MallCopvalidAdapter.Holder> {

    private Context context;
    private List<ListByCartIdsBean.ValidBean> list;
    /**
     * Null until setMallClickListener runs; it is read each time a card is tapped.
     */
    protected OnMallClickListener onMallClickListener;

    public MallCopvalidAdapter(Context context, List<ListByCartIdsBean.ValidBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view=View.inflate(context,R.layout.mallcop_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // Read again on every bind, so a newly saved id shows once the list is rebound; with
        // nothing saved, the default text null is what gets compared.
        String discounId = SpUtils.getInstance(context).getString("id2", "null");
        // The id is turned into text so it can be compared with the stored string, e.g. id 12
        // becomes 12 and matches a stored 12.
        String id = "" + list.get(position).getId();

        double money = list.get(position).getMoney();

        // The pattern has no grouping and up to 11 optional fraction digits, so trailing zeros and
        // a bare decimal point drop, e.g. 20.0 shows 20 and 5.50 shows 5.5.
        DecimalFormat decimalFormat = new DecimalFormat("###################.###########");
        String moneyfloat=decimalFormat.format(money);

        // Both branches set visibility, so a recycled holder never keeps the marker from an
        // earlier row.
        if(id.equals(discounId)){

            holder.image_macop_shop_yhj.setVisibility(View.VISIBLE);

        }else {

            holder.image_macop_shop_yhj.setVisibility(View.GONE);
        }


        //默认不展开
        holder.ume_macop_store.initExpand(false);
        //优惠卷金额
        holder.text_macop_price.setText(""+moneyfloat);
        // 满减
        holder.text_macop_manjian.setText(list.get(position).getDoorsill());
        //  优惠卷名
        holder.text_yhj_macop_name.setText(list.get(position).getName());
          //  优惠卷使用时间
        holder.text_macop_time.setText(list.get(position).getTime());
 //  优惠卷使用范围
        holder.text_macop_wula.setText(list.get(position).getDes());
        holder.rela_macop_sx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断下拉布局当前是否已经展开,已经展开了就收缩
                if(holder.ume_macop_store.isExpand()){
                    holder.image_macop_xia.setVisibility(View.GONE);
                    holder.image_macop_shang.setVisibility(View.VISIBLE);
                    holder.ume_macop_store.toggleExpand();
                }else {//已经收缩了 就展开
                    holder.image_macop_xia.setVisibility(View.VISIBLE);
                    holder.image_macop_shang.setVisibility(View.GONE);
                    holder.ume_macop_store.toggleExpand();
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gives the host the bind-time position and the tapped view; the adapter does not
                // move the marker itself, which is only recomputed from id2 on the next bind.
                onMallClickListener.onCheckMallClick(position, view);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One card per valid coupon; an empty list shows no rows.
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder{
        TextView text_macop_price,text_macop_manjian,text_macop_youhj_lan,text_yhj_macop_name,
                text_macop_time,text_macop_wula;
        RelativeLayout rela_macop_sx;
        UMEXpandLayout ume_macop_store;
        ImageView image_macop_shang,image_macop_xia,image_macop_shop_yhj;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_macop_price = itemView.findViewById(R.id.text_macop_price);
            text_macop_manjian = itemView.findViewById(R.id.text_macop_manjian);
            text_macop_youhj_lan = itemView.findViewById(R.id.text_macop_youhj_lan);
            text_yhj_macop_name = itemView.findViewById(R.id.text_yhj_macop_name);
            text_macop_time = itemView.findViewById(R.id.text_macop_time);
            text_macop_wula = itemView.findViewById(R.id.text_macop_wula);
            rela_macop_sx = itemView.findViewById(R.id.rela_macop_sx);
            ume_macop_store = itemView.findViewById(R.id.ume_macop_store);
            image_macop_shang = itemView.findViewById(R.id.image_macop_shang);
            image_macop_xia = itemView.findViewById(R.id.image_macop_xia);
            image_macop_shop_yhj = itemView.findViewById(R.id.image_macop_shop_yhj);


        }
    }
    //条目点击回调
    public interface OnMallClickListener{
        void onCheckMallClick(int position, View checkView);
    }
    public void setMallClickListener(OnMallClickListener onMallClickListener) {
        this.onMallClickListener = onMallClickListener;
    }
}
