/*
 * Shows a history of point changes, each with a remark, a time and a signed amount.
 * onCreateViewHolder inflates the row, the Holder caches its three text views, and
 * onBindViewHolder fills them from the record at the given position. The amount's sign decides its
 * prefix and colour.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.MibiDetailBean;

import java.util.List;

public class MibiDetailAdapter extends RecyclerView.Adapter<MibiDetailAdapter.Holder> {

    private Context context;
    private List<MibiDetailBean.DataBean> list;

    public MibiDetailAdapter(Context context, List<MibiDetailBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating with a null root drops the parent-dependent attributes on the layout's
        // top-level element. RecyclerView assigns default layout params instead.
        View view = View.inflate(context, R.layout.mibidetail_adapter_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        holder.text_mibimx_bz.setText(list.get(position).getRemark());
        holder.text_mibimx_time.setText(list.get(position).getCreateTime());

        // The point value is read once here for the sign test, but getPoint is called again when
        // the text is built.
        int point = list.get(position).getPoint();

        // A positive value gets an explicit plus sign and an orange colour, so 20 shows "+20". A
        // negative value already carries its minus sign and is shown in grey, so -5 shows "-5".
        // Zero matches neither branch, and the text and colour left by the layout or an earlier
        // bind stay as they were.
        if (point>0){
            holder.text_mibimx_num.setText("+"+list.get(position).getPoint());
            holder.text_mibimx_num.setTextColor(0xfffba64b);
        }else if (point<0){
            holder.text_mibimx_num.setText(""+list.get(position).getPoint());
            holder.text_mibimx_num.setTextColor(0xff7e7e7e);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the remark, time and amount views for one row.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private TextView text_mibimx_bz;
        private TextView text_mibimx_time;
        private TextView text_mibimx_num;

        public Holder(@NonNull View itemView) {
            super(itemView);

            text_mibimx_bz=(TextView)itemView.findViewById(R.id.text_mibimx_bz);
            text_mibimx_time=(TextView)itemView.findViewById(R.id.text_mibimx_time);
            text_mibimx_num=(TextView)itemView.findViewById(R.id.text_mibimx_num);
        }
    }
}
