/*
 * Shows child category names from SearchChildrenCateListBean as tappable rows. Each bind sets the
 * name and puts a click handler on the row's RelativeLayout that passes the view and position to a
 * RecoOnItemClick callback. That callback lives in a field that has the same name as the
 * interface. It is registered through RecoOnItemClickListener, which has to be called before any
 * row is tapped.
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
import com.example.yimi_app_android.bean.SearchChildrenCateListBean;

import java.util.List;

public class RecommendSenAdapter extends RecyclerView.Adapter<RecommendSenAdapter.Holder> {

    private Context context;
    private List<SearchChildrenCateListBean.DataBean> listBeans;

    public RecommendSenAdapter(Context context, List<SearchChildrenCateListBean.DataBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate( context , R.layout.recommendsen_layout , null );
        return new Holder( view );
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {

        holder.text_recommsen.setText( listBeans.get(position).getCateName() );

        // The handler goes on the RelativeLayout found by id, not on itemView, so only taps that
        // reach that layout trigger the callback.
        holder.rela_recommendsen.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside this expression the name RecoOnItemClick resolves to the adapter field,
                // not the interface, because Java prefers a variable over a type when a name could
                // be either.
                RecoOnItemClick.setOnItemClick( v , position );
            }
        } );

    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    public class Holder extends RecyclerView.ViewHolder{

        private TextView text_recommsen;
        private RelativeLayout rela_recommendsen;

        public Holder(@NonNull View itemView) {
            super( itemView );

            text_recommsen = (TextView) itemView.findViewById( R.id.text_recommsen);
            rela_recommendsen = (RelativeLayout) itemView.findViewById( R.id.rela_recommendsen );
        }
    }

    public interface RecoOnItemClick{
        /**
         * Receives the tapped view first and the bound position second, the reverse of the other
         * adapters' listener order.
         */
        void setOnItemClick(View view, int position);
    }

    private RecoOnItemClick RecoOnItemClick;
    /**
     * Stores the callback used by every row's click handler; a later call replaces it.
     */
    public void RecoOnItemClickListener(RecoOnItemClick onItemClick){
        this.RecoOnItemClick = onItemClick;
    }

}
