/*
 * Lists top-level categories from SearchCategoryListBean, setting each row's name and passing row
 * taps, with position and view, to an ItemClickListener. After that default binding, an optional
 * CallBack receives the holder, the entry and the position so the caller can adjust the row
 * further. onBindViewHolder itself never touches the image view in Holder, so only such a callback
 * sets it. setItemClick_rec has to be called before rows are tapped, while setCallBacks is
 * optional.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.SearchCategoryListBean;

import java.util.List;

public class RecommendYoYouAdapter extends RecyclerView.Adapter<RecommendYoYouAdapter.Holder> {

    private Context context;
    private List<SearchCategoryListBean.DataBean> list;

    public RecommendYoYouAdapter(Context context, List<SearchCategoryListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = View.inflate( context , R.layout.recommend_yoyou_layout , null );

        return new Holder( view );
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {

        holder.text_recomm.setText( list.get( position ).getCateName() );

        //点击监听
        holder.itemView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, then the view, in the order
                // ItemClickListener declares.
                listener_rec.onItemClickListener( position , v );
            }
        } );

        // Runs after the text and click listener are set, so a callback can override either one;
        // it is skipped when no callback was registered.
        if (mCallBacks != null) {
            mCallBacks.convert(holder, list.get(position), position);
         }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder{

        TextView text_recomm;
        /**
         * Looked up but not bound by this adapter; only a CallBack can fill it.
         */
        ImageView image_recomm;

        public Holder(@NonNull View itemView) {
            super( itemView );

            text_recomm = (TextView) itemView.findViewById( R.id.text_recomm );
            image_recomm = (ImageView) itemView.findViewById( R.id.image_recomm );
        }
    }

    public interface ItemClickListener{
        void onItemClickListener(int position,View view);
    }
    //item点击监听
    private ItemClickListener listener_rec;

    public void setItemClick_rec( ItemClickListener listener_rec){
        this.listener_rec = listener_rec;
    }

    CallBack mCallBacks;
    public interface CallBack {
        /**
         * T is inferred at each call; the only call here passes a SearchCategoryListBean.DataBean,
         * so an implementation can cast to that type.
         */
        public <T> void convert(Holder holder, T t, int position);
    }
    public void setCallBacks(CallBack mCallBacks) {
        this.mCallBacks = mCallBacks;
    }
}
