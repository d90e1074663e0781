/*
 * Shows flash-sale products, one row per bean, with the image, title, sale price and a
 * struck-through original price. A row shows either a buy button or a sold-out button, depending
 * on stock. Tapping the row or the buy button opens the product detail page with the product id
 * and "ismspt" set to "1". Each row reads the list given to the constructor at the position it was
 * bound with.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.ShoppParticularsActivity;
import com.example.yimi_app_android.bean.SeckillCommodityMessageBean;
import com.example.yimi_app_android.units.UserDefinedCircleImageView;

import java.util.List;

public class SeckillMessageAdapter extends RecyclerView.Adapter<SeckillMessageAdapter.Holder> {
    private Context context;
    private List<SeckillCommodityMessageBean.DataBean> list;

    public SeckillMessageAdapter(Context context,List<SeckillCommodityMessageBean.DataBean> list){
        this.context = context;
        this.list    = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context,R.layout.seckill_message_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        Glide.with(context).load(list.get(position).getImage()).into(holder.image_seckill_message);
        // Called after starting the Glide load on the same custom image view; the three arguments
        // are passed as they stand.
        holder.image_seckill_message.setType(1, 3, 5);
        holder.text_seckillmsg_name.setText(list.get(position).getTitle());
        holder.text_seckillmsg_price.setText("￥"+list.get(position).getPrice());
        // The original price is drawn with a line through it by the paint flags set just below.
        // STRIKE_THRU and ANTI_ALIAS are combined with OR because setPaintFlags replaces all
        // existing flags, and dropping anti-aliasing would make the text jagged.
        holder.text_seckillmsg_huiprice.setText("￥"+list.get(position).getOtPrice());
        // A stock of zero or below hides the buy button and shows the sold-out one; for example,
        // stock 0 shows the sold-out button, and stock 3 shows the buy button. Both branches set
        // both buttons, so a reused row never keeps the other state.
        if (list.get(position).getStock()<=0){
            holder.btn_snap_up.setVisibility(View.GONE);
            holder.btn_grab_the.setVisibility(View.VISIBLE);
        }else {
            holder.btn_snap_up.setVisibility(View.VISIBLE);
            holder.btn_grab_the.setVisibility(View.GONE);
        }
        //设置中划线
        holder.text_seckillmsg_huiprice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // The whole row and the buy button send identical intents. The sold-out button gets no
        // handler here, so a tap on it does not open this page.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pId = list.get(position).getId();
                Intent intent = new Intent(context, ShoppParticularsActivity.class);
                intent.putExtra("shopid", "" + pId);
                // "1" marks the flash-sale entry point; the review list sends "2" to the same
                // activity.
                intent.putExtra("ismspt", "1");
                context.startActivity(intent);
            }
        });
        holder.btn_snap_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pId = list.get(position).getId();
                Intent intent = new Intent(context, ShoppParticularsActivity.class);
                intent.putExtra("shopid", "" + pId);
                intent.putExtra("ismspt", "1");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the current size of the list passed in.
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private UserDefinedCircleImageView image_seckill_message;//秒杀图片
        private TextView text_seckillmsg_name;/////秒杀名称
        private TextView text_seckillmsg_price;///价格
        private TextView text_seckillmsg_huiprice;//////原价
        private Button btn_snap_up;//秒杀抢
        private Button btn_grab_the;/////已抢光
        public Holder(View itemView) {
            super(itemView);
            image_seckill_message=itemView.findViewById(R.id.image_seckill_message);
            text_seckillmsg_name=itemView.findViewById(R.id.text_seckillmsg_name);
            text_seckillmsg_price=itemView.findViewById(R.id.text_seckillmsg_price);
            text_seckillmsg_huiprice=itemView.findViewById(R.id.text_seckillmsg_huiprice);
            btn_snap_up=itemView.findViewById(R.id.btn_snap_up);
            btn_grab_the=itemView.findViewById(R.id.btn_grab_the);
        }
    }
}
