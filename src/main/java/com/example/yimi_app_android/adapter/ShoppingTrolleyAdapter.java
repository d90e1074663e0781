/*
 * Binds the valid items of a shopping cart. Each row shows a checkbox, image, title, spec,
 * quantity and price, plus a running hour/minute/second countdown. The host registers listeners
 * through the OnSet… methods and setItemClickListener, and taps on the checkbox, plus, minus and
 * row body are forwarded to them. The adapter itself never updates an item's check flag or
 * quantity. Price and countdown read "isvip" and "data" from SpUtils, so those values must be
 * stored before the list binds. Each listener must be set before the user can tap, because the
 * handlers call them without a null check.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.ShoppingCartListBean;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.UserDefinedCircleImageView;
import com.example.yimi_app_android.units.Util;

import java.util.List;

public class ShoppingTrolleyAdapter extends RecyclerView.Adapter<ShoppingTrolleyAdapter.Holder> {

    private Context context;
    private List<ShoppingCartListBean.ValidBean> list;
    private OnJiaTroClick onJiaTroClick;
    private OnJianTroClick onJianTroClick;
    private OnCheckTroClick onCheckTroClick;
    private long longtime;
    private String stopTime;
    private long stopTimelong;
    private long time;
    private View view;
    private int i=0;
    private CountDownTimer count_one;
    private String stoptimesting;
    private Integer text_tro_numint;

    public ShoppingTrolleyAdapter(Context context, List<ShoppingCartListBean.ValidBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        view=View.inflate(context, R.layout.shoppingtrolley_adapter_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        Util.getToken(context);
        final int isVip = list.get(position).getIsVip();
        // The checkbox is reset from the item's ischeck flag on every bind, so a recycled row
        // shows this item's selection rather than the previous one's.
        holder.check_tro.setChecked(list.get(position).ischeck());
        Glide.with(context).load(list.get(position).getImage()).into(holder.image_tro);
        holder.image_tro.setType(1);
        holder.text_tro_name.setText(list.get(position).getTitle());
        holder.text_tro_guige.setText(list.get(position).getSuk());
        holder.text_tro_num.setText(list.get(position).getCartNum()+"");
        // The same cart quantity is written into both text_tro_num and text_tro_num_zhen.
        holder.text_tro_num_zhen.setText(list.get(position).getCartNum()+"");
        int ty=list.get(position).getTy();
        String data = SpUtils.getInstance(context).getString("data", "0");
        // vip价格和商品价格更换
        if ("1".equals(SpUtils.getInstance(context).getString("isvip", null)) && isVip==1){
            holder.text_tro_price.setText(list.get(position).getVipPrice()+"");
            holder.rela_vip_shoptro.setVisibility(View.VISIBLE);
            holder.rela_kill_peice.setVisibility(View.GONE);
        }else{
            holder.text_tro_price.setText(list.get(position).getPrice()+"");
            holder.rela_vip_shoptro.setVisibility(View.GONE);
            holder.rela_kill_peice.setVisibility(View.VISIBLE);
        }
        // "data" must hold a decimal count of milliseconds; until the flash-sale countdown has
        // answered it counts as 0. A non-numeric value makes Long.parseLong throw
        // NumberFormatException. Every row counts down from this same value.
        Long aLong = Long.parseLong(data);
        // The click only reports the row view and bound position; toggling the item's selection
        // and refreshing the list are up to the listener.
        holder.check_tro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckTroClick.setOnCheckTroClickBtn(holder.itemView,position);
            }
        });
        // This runs after the price branch and sets rela_kill_peice again, so ty alone decides its
        // final visibility. With ty 2 the countdown strip and sale-price area are shown; any other
        // value hides both, whatever the VIP branch chose.
        if (ty==2){
            holder.lin_tro_kill_time.setVisibility(View.VISIBLE);
            holder.rela_kill_peice.setVisibility(View.VISIBLE);
        }else{
            holder.lin_tro_kill_time.setVisibility(View.GONE);
            holder.rela_kill_peice.setVisibility(View.GONE);
        }

        // A new timer is started on every bind, and count_one refers only to the latest one. The
        // timer that the holder ran before is cancelled first, so only one writes to each holder.
        if (holder.count_one != null) {
            holder.count_one.cancel();
        }
        // A timer runs for every row, even where the countdown strip is hidden, ticking every 1000
        // ms from aLong. When aLong is 0 or less, CountDownTimer calls onFinish at once and never
        // onTick, so the digit views keep their layout text.
        holder.count_one = count_one = new CountDownTimer(aLong, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 3,725,000 ms gives hour 3725000/3600000 = 1, min (3725/60)%60 = 2, s
                // 3725%60 = 5, shown as 01:02:05. Hours have no wrap, so 90,000,000 ms shows 25.
                long hour = millisUntilFinished / (60l * 60l * 1000l);
                long min = ((millisUntilFinished/1000) / 60) % 60;
                long s = (millisUntilFinished/1000) % 60;
                if (s >=60l){
                    s=s%60;
                    min=min+(s/60l);
                }
                if (min>=60l){
                    min=min%60;
                    hour=hour+(min/60);
                }
                // Values below 10 get a leading zero, so 5 becomes "05". Larger values print as
                // they are, so 100 hours shows "100".
                if (hour<10l){
                    holder.text_tro_hour.setText("0"+hour);
                }else{
                    holder.text_tro_hour.setText(""+hour);
                }
                if (min<10l){
                    holder.text_tro_minute.setText("0"+min);
                }else{
                    holder.text_tro_minute.setText(""+min);
                }
                if (s<10l){
                    holder.text_tro_second.setText("0"+s);
                }else{
                    holder.text_tro_second.setText(""+s);
                }
            }

            // With an empty onFinish, the digits from the last onTick stay on screen after the
            // countdown ends.
            @Override
            public void onFinish() {

            }
        }.start();

        // Plus and minus taps forward the row view and bound position only; changing the cart
        // quantity and rebinding belong to the listener.
        holder.image_tro_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onJiaTroClick.setOnJiaTroClickBtn(holder.itemView,position);

            }
        });
        holder.image_tro_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onJianTroClick.setOnJianTroClickBtn(holder.itemView,position);
            }
        });
        // Unlike the other three callbacks, which take (view, position), this one passes
        // (position, view).
        holder.rela_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onCheckItemClick(position,v);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The holder's own count_one links a running timer to this row, so the next bind on the same
     * holder can cancel it.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private CheckBox check_tro;
        private ImageView image_tro_jian;
        private ImageView image_tro_jia;
        private UserDefinedCircleImageView image_tro;
        private TextView text_tro_name;
        private TextView text_tro_guige;
        private TextView  text_tro_price;
        private TextView text_tro_num;
        private TextView text_tro_hour;
        private TextView text_tro_minute;
        private TextView text_tro_second;
        private RelativeLayout rela_kill_peice;
        private LinearLayout lin_tro_kill_time;
        private TextView text_tro_fu;
        private  TextView text_tro_num_zhen;
        private  RelativeLayout rela_vip_shoptro;
        private RelativeLayout rela_item;
        private CountDownTimer count_one;

        public Holder(@NonNull View itemView) {
            super(itemView);
            check_tro=itemView.findViewById(R.id.check_tro);
            image_tro_jian=itemView.findViewById(R.id.image_tro_jian);
            image_tro_jia=itemView.findViewById(R.id.image_tro_jia);
            image_tro=itemView.findViewById(R.id.image_tro);
            text_tro_name=itemView.findViewById(R.id.text_tro_name);
            text_tro_guige=itemView.findViewById(R.id.text_tro_guige);
            text_tro_price=itemView.findViewById(R.id.text_tro_price);
            text_tro_num=itemView.findViewById(R.id.text_tro_num);
            text_tro_hour=itemView.findViewById(R.id.text_tro_hour);
            text_tro_minute=itemView.findViewById(R.id.text_tro_minute);
            text_tro_second=itemView.findViewById(R.id.text_tro_second);
            rela_kill_peice=itemView.findViewById(R.id.rela_kill_peice);
            lin_tro_kill_time=itemView.findViewById(R.id.lin_tro_kill_time);
            text_tro_fu=itemView.findViewById(R.id.text_tro_fu);
            text_tro_num_zhen=itemView.findViewById(R.id.text_tro_num_zhen);
            rela_vip_shoptro=itemView.findViewById(R.id.rela_vip_shoptro);
            rela_item=itemView.findViewById(R.id.rela_item);

        }
    }
    /**
     * Removes the entry from the caller's list, so a position outside the list throws
     * IndexOutOfBoundsException. The full refresh after notifyItemRemoved rebinds every row, so
     * the positions captured in click listeners match the shifted list.
     */
    public void remove(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }
    //选择商品的接口
    public interface OnCheckTroClick{
        public  void  setOnCheckTroClickBtn(View view, int position);
    }
    //加商品接口
    public interface OnJiaTroClick{
        public  void  setOnJiaTroClickBtn(View view,int position);
    }
    //减商品的接口
    public interface OnJianTroClick{
        public  void  setOnJianTroClickBtn(View view,int position);
    }
    /**
     * Each setter keeps a single listener of its kind, and registering again replaces the earlier
     * one.
     */
    public void OnSetCheckTroListener(OnCheckTroClick onCheckTroListener){
        this.onCheckTroClick=onCheckTroListener;
    }
    public void OnSetJiaTroListener(OnJiaTroClick onJiaTroClick){
        this.onJiaTroClick=onJiaTroClick;
    }
    public void OnSetJianTroListener(OnJianTroClick onJianTroListener){
        this.onJianTroClick=onJianTroListener;
    }

    /**
     * Called on a row-body tap and set through setItemClickListener.
     */
    protected OnItemClickListener onItemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener){
        this.onItemClickListener = itemClickListener;
    }
    public interface OnItemClickListener{
        public void onCheckItemClick(int position, View view);
    }
}
