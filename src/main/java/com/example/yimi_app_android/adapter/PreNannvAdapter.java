/*
 * Binds dictionary entries to rows, showing each entry's label and its value as text. Row taps are
 * forwarded to a listener registered through OnButtonCouListener, together with the row position
 * captured at bind time.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.NannvBean;

import java.util.List;

public class PreNannvAdapter extends RecyclerView.Adapter<PreNannvAdapter.Holder>  {
    private Context context;
    private List<NannvBean.DataBean> list_nannv;

    public PreNannvAdapter(Context context, List<NannvBean.DataBean> list_nannv) {
        this.context = context;
        this.list_nannv = list_nannv;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.pre_nannv_adapter,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
       holder.btn_geng_nan.setText(list_nannv.get(position).getDictLabel());
       // The value is concatenated with an empty string so that setText receives text rather than
       // a number.
       holder.te_nvid.setText(list_nannv.get(position).getDictValue()+"");
       // A new listener is set on the whole row at every bind, so a recycled row reports its
       // current position.
       holder.itemView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // onButtonClick is called directly, so OnButtonCouListener must have been called
               // before any row is tapped.
               onButtonClick.setOnButtonClickCou(v,position);

           }
       });

    }

    @Override
    public int getItemCount() {
        return list_nannv.size();
    }

    public class Holder extends RecyclerView.ViewHolder{

        private TextView btn_geng_nan;
        private TextView te_nvid;

        public Holder(View view) {
            super(view);
            btn_geng_nan = view.findViewById(R.id.btn_geng_nan);
            te_nvid = view.findViewById(R.id.te_nvid);
        }
    }

    /**
     * Receives the tapped row view and its position in list_nannv, so the caller can look up the
     * chosen entry.
     */
    public interface  OnButtonClick{

        void setOnButtonClickCou(View view,int position);

    }
    private  OnButtonClick onButtonClick;

    /**
     * Stores a single listener, and any later call replaces it.
     */
    public  void OnButtonCouListener(OnButtonClick onButtonClick){

        this.onButtonClick = onButtonClick;

    }


}
