/*
 * Lists notification messages and styles each row by its type code and its read flag. The Holder
 * caches the row views and remembers the text colours from the layout, so a row can drop the grey
 * styling when it is rebound. onBindViewHolder sets the text, picks an icon and colours, and
 * forwards taps to the listener registered with OnDaifItemListener, which must be set before any
 * tap. remove deletes an entry and refreshes the list. getItemViewType returns the position, so
 * each row has its own view type.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.MessNotifiBean;

import java.util.List;

public class MessageNotAdapter extends RecyclerView.Adapter<MessageNotAdapter.Holder> {

    private Context context;
    private List<MessNotifiBean.DataBean> list;

    public MessageNotAdapter(Context context, List<MessNotifiBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.messmot_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {

        // ty picks the icon family (1, 2 or 3), and isLook picks the grey or coloured variant
        // within it.
        int ty = list.get(position).getTy();
        int isLook = list.get(position).getIsLook();
        // Concatenating with an empty string turns the creation time into text.
        String s=""+list.get(position).getCreateTime();
        String title = list.get(position).getTitle();

        String info = list.get(position).getInfo();
        holder.text_mesmot_title.setText(title);
        holder.text_mesmot_time.setText(s);
        holder.text_mesmot_mes.setText(info);



        // Messages with isLook != 1 get the grey icon and grey text
        if (ty==1){
            if (isLook!=1){
                holder.image_mesmot.setBackgroundResource(R.mipmap.huixx);
                holder.text_mesmot_title.setTextColor(0xffb7b7b7);
                holder.text_mesmot_mes.setTextColor(0xffb7b7b7);
                holder.text_mesmot_time.setTextColor(0xffb7b7b7);
            }else{
                holder.image_mesmot.setBackgroundResource(R.mipmap.lanxx);
                // Resets the colours to those captured in the Holder constructor, undoing any grey
                // applied to this holder on an earlier bind.
                holder.restoreTextColors();
            }

        }else if (ty==2){
            if (isLook!=1){
                holder.image_mesmot.setBackgroundResource(R.mipmap.huihuod);
                holder.text_mesmot_title.setTextColor(0xffb7b7b7);
                holder.text_mesmot_mes.setTextColor(0xffb7b7b7);
                holder.text_mesmot_time.setTextColor(0xffb7b7b7);
            }else {
                holder.image_mesmot.setBackgroundResource(R.mipmap.huanghuod);
                holder.restoreTextColors();
            }

        }else if (ty==3){
            if (isLook!=1){
                holder.image_mesmot.setBackgroundResource(R.mipmap.huilingd);
                holder.text_mesmot_title.setTextColor(0xffb7b7b7);
                holder.text_mesmot_mes.setTextColor(0xffb7b7b7);
                holder.text_mesmot_time.setTextColor(0xffb7b7b7);
            }else {
                holder.image_mesmot.setBackgroundResource(R.mipmap.lanlingd);
                holder.restoreTextColors();
            }

        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured at bind time. The listener field is used without a
                // null check, so OnDaifItemListener must be called before the list can be tapped.
                onItemClickDaif.setOnItemClickDaif(v, position);
            }
        });

    }

    /**
     * list.remove shifts later entries down by one. notifyItemRemoved runs the removal animation,
     * and notifyDataSetChanged then rebinds every row so the positions captured by click listeners
     * match the list again. A position outside the list throws IndexOutOfBoundsException.
     */
    public void remove(int position){
        list.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class Holder extends RecyclerView.ViewHolder {

        ImageView image_mesmot;
        TextView text_mesmot_title;
        TextView text_mesmot_time;
        TextView text_mesmot_mes;
        /**
         * These hold the layout's original colour lists, read before any bind changes them, so
         * restoreTextColors can put them back.
         */
        ColorStateList titleColors;
        ColorStateList timeColors;
        ColorStateList mesColors;


        public Holder(@NonNull View itemView) {
            super(itemView);

            image_mesmot=(ImageView)itemView.findViewById(R.id.image_mesmot);
            text_mesmot_title=(TextView)itemView.findViewById(R.id.text_mesmot_title);
            text_mesmot_time=(TextView)itemView.findViewById(R.id.text_mesmot_time);
            text_mesmot_mes=(TextView)itemView.findViewById(R.id.text_mesmot_mes);
            titleColors=text_mesmot_title.getTextColors();
            timeColors=text_mesmot_time.getTextColors();
            mesColors=text_mesmot_mes.getTextColors();
        }

        private void restoreTextColors() {
            text_mesmot_title.setTextColor(titleColors);
            text_mesmot_time.setTextColor(timeColors);
            text_mesmot_mes.setTextColor(mesColors);
        }
    }


    private OnItemClickDaif onItemClickDaif;

    public interface OnItemClickDaif{
        void setOnItemClickDaif(View view,int position);
    }

    /**
     * Replaces any earlier listener. Only one listener is held at a time.
     */
    public void OnDaifItemListener(OnItemClickDaif onItemClickDaif){
        this.onItemClickDaif = onItemClickDaif;
    }


    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type makes RecyclerView pool holders per position. A
        // holder is only reused for the same index, and the number of view types grows with the
        // list size.
        return position;
    }
}
