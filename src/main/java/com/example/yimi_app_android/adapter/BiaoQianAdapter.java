/*
 * Lists type labels in a RecyclerView, each row showing a type name, its id and a delete icon.
 * Binding fills the two texts and wires the icon. The icon's tap handler forwards the row view and
 * bound position to the OnItemClick registered through OnSetItemListener, leaving the actual
 * removal to that callback's owner.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.ShopTypeBean;

import java.util.List;

public class BiaoQianAdapter extends RecyclerView.Adapter<BiaoQianAdapter.Holder>{

    /**
     * Label entries indexed by adapter position; the callback's owner is expected to update this
     * list and notify the adapter after a delete.
     */
    private List<ShopTypeBean> list;
    private Context context;

    public BiaoQianAdapter(Context context, List<ShopTypeBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        View address = View.inflate(context, R.layout.type_aaa, null);

        return new Holder(address);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {

        holder.text_ava.setText(list.get(position).getTypename());
        // The id is shown as a string, for example typeid 7 becomes "7".
        holder.text_ava_id.setText(""+ list.get(position).getTypeid());

        //        删除按钮
        holder.image_x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the whole row view and the position captured at bind. OnSetItemListener
                // must have been called before any tap, since onItemClick is invoked without a
                // check.
                onItemClick.setOnItemClick(holder.itemView,position);
            }
        });

    }

    public class Holder extends RecyclerView.ViewHolder{
        private TextView text_ava,text_ava_id;
        private ImageView image_x;

        public Holder(View itemView) {
            super(itemView);

            text_ava = (TextView) itemView.findViewById(R.id.text_ava);
            image_x = (ImageView) itemView.findViewById(R.id.image_x);
            text_ava_id = (TextView) itemView.findViewById(R.id.text_ava_id);
        }
    }

    private OnItemClick onItemClick;
    public void OnSetItemListener(OnItemClick onItemClick){
        this.onItemClick = onItemClick;
    }

    /**
     * Delete callback: receives the row view and its position.
     */
    public interface OnItemClick{
//                删除
        void setOnItemClick(View view , int i);
    }
}
