/*
 * Shows a list of category names, one per row, and reports taps on each row's relative-layout area
 * to a listener the host registers. The host passes the list at construction. It must call
 * GuwhOnItemClickListener before any row is tapped, because the click handler calls the stored
 * listener directly. Row count and row text both come from the same list, so the list must not
 * change without notifying the adapter.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.SearchClientCategoryBean;

import java.util.List;

public class GuessWhatYouLikeAdapter extends RecyclerView.Adapter<GuessWhatYouLikeAdapter.Holder> {

    private Context context;
    private List<SearchClientCategoryBean.DataBean> list;

    public GuessWhatYouLikeAdapter(Context context, List<SearchClientCategoryBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with no parent view, so it starts detached and RecyclerView attaches
        // it when it lays the row out.
        View view = View.inflate(context, R.layout.mychannel_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Each bind installs a fresh listener that captures this position. The text comes from
        // getCateName of the item at the same index.
        holder.text_xihuanbu.setText(list.get(position).getCateName());
        holder.rela_jianjianjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                guwhOnItemClick.setOnItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        TextView text_xihuanbu;
        RelativeLayout rela_jianjianjian, rela_mychannel;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_xihuanbu = (TextView) itemView.findViewById(R.id.text_xihuanbu);
            rela_jianjianjian = (RelativeLayout) itemView.findViewById(R.id.rela_jianjianjian);
            rela_mychannel = (RelativeLayout) itemView.findViewById(R.id.rela_mychannel);
        }
    }

    /**
     * Set only through GuwhOnItemClickListener, and null until that call.
     */
    private GuwhOnItemClick guwhOnItemClick;

    public interface GuwhOnItemClick{
        void setOnItemClick(View v, int position);
    }

    public void GuwhOnItemClickListener(GuwhOnItemClick guwhOnItemClick){
        this.guwhOnItemClick = guwhOnItemClick;
    }
}
