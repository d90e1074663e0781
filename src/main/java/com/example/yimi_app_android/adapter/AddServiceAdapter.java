/*
 * Shows a list of add-on service beans as rows with a price, a name, a checkbox and the service
 * id. Checkbox taps go to one callback, registered through OnonCheCouListener. The checkbox state
 * is read from each bean's ischeck flag on every bind, so the selection lives in the data rather
 * than in the views.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.AddServiceBean;

import java.util.List;

public class AddServiceAdapter extends RecyclerView.Adapter<AddServiceAdapter.Holder> {

    private Context context;
    private List<AddServiceBean.DataBean> addser_list;

    private OnCheClick onCheClick;
    public void OnonCheCouListener(OnCheClick onCheClick){
        this.onCheClick=onCheClick;
    }

    public AddServiceAdapter(Context context, List<AddServiceBean.DataBean> addser_list) {
        this.context = context;
        this.addser_list = addser_list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.zengzi_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Concatenating with an empty string turns the price value into text before it is shown.
        holder.text_jg_num.setText(""+addser_list.get(position).getPrice());
        holder.text_jg_type.setText(addser_list.get(position).getName());
        // Set on every bind so a recycled row never keeps another entry's check mark.
        holder.che_zeng.setChecked(addser_list.get(position).ischeck());
        holder.zengzfw_id.setText(""+addser_list.get(position).getId());

        holder.che_zeng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap toggles the CheckBox on screen only. The bean keeps its old flag until
                // this listener updates it, and the next rebind shows the bean's value again.
                onCheClick.setOnCheClickCou(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return addser_list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView text_jg_num;
        private TextView text_jg_type;
        private CheckBox che_zeng;
        private TextView zengzfw_id;
        public Holder(View view) {
            super(view);
            text_jg_num = view.findViewById(R.id.text_jg_num);
            text_jg_type = view.findViewById(R.id.text_jg_type);
            che_zeng = view.findViewById(R.id.che_zeng);
            zengzfw_id = view.findViewById(R.id.zengzfw_id);
        }
    }

    public interface OnCheClick{
        void setOnCheClickCou(View view, int pos);
    }
}
