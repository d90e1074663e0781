/*
 * Lists warehouse beans as rows with a title and an id. A tap on any row is forwarded, with its
 * position, to the callback registered through OnAlertCouListener. The caller uses that position
 * to look up the chosen warehouse in the same list it passed in.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.WarehouseBean;

import java.util.List;

public class AlertCangAdapter extends RecyclerView.Adapter<AlertCangAdapter.Holder> {

    private Context context;
    private List<WarehouseBean.DataBean> list_ware;

    /**
     * Invoked in onClick without a null check, so it must be registered before the list can be
     * tapped.
     */
    private OnItemClickCang onItemClickCang;
    public void OnAlertCouListener(OnItemClickCang onItemClickCang){
        this.onItemClickCang=onItemClickCang;
    }

    public AlertCangAdapter(Context context, List<WarehouseBean.DataBean> list_ware) {
        this.context = context;
        this.list_ware = list_ware;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.cangadapter_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text_cang.setText(list_ware.get(position).getTitle());
        // The id goes into its own view next to the title, so each row carries both the shown name
        // and the key of its entry.
        holder.text_cangid.setText(list_ware.get(position).getId());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured at bind time, not a value read back from the view.
                onItemClickCang.OnItemClickCang(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_ware.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView text_cang;
        private TextView text_cangid;
        public Holder(View view) {
            super(view);
            text_cang = view.findViewById(R.id.text_cang);
            text_cangid = view.findViewById(R.id.text_cangid);
        }
    }
    public interface OnItemClickCang{
        void OnItemClickCang(View view,int posi);
    }
}
