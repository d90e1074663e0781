/*
 * Shows purchased products in a RecyclerView, one row per BuyProductBean.DataBean entry, with its
 * image, title, attribute text, price and quantity. onCreateViewHolder inflates the row layout and
 * Holder looks up its child views once. onBindViewHolder then fills those views from the list
 * entry at the bound position. A row tap is passed, with its position and the tapped view, to the
 * listener registered through setItemClickListener, so that listener has to be set before any row
 * can be tapped.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.BuyProductBean;
import com.example.yimi_app_android.units.UserDefinedCircleImageView;

import java.util.List;

public class PurchaseInformationAdapter extends RecyclerView.Adapter<PurchaseInformationAdapter.Holder> {

    private Context context;
    private List<BuyProductBean.DataBean> list;

    public PurchaseInformationAdapter(Context context, List<BuyProductBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The row is inflated with a null parent, so layout params on the layout's root are not
        // applied against the RecyclerView.
        View view = View.inflate( context , R.layout.purchase_info_layout , null );

        return new Holder( view );
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {

        Glide.with( context ).load( list.get(position).getImage() ).into( holder.image_purchaseinfo );
        // The type value 1 is set on the custom circle view on every bind, after the Glide request
        // for it has been started.
        holder.image_purchaseinfo.setType(1);

        holder.text_purchaseinfo_name.setText( list.get(position).getTitle() );
        holder.text_purchaseinfo_guige.setText( list.get(position).getAttr() );
        // Price and quantity are joined to an empty string so setText gets text; an int passed
        // directly to setText would be read as a string resource id.
        holder.text_purchaseinfo_price.setText( ""+list.get(position).getPrice() );

        holder.text_purchaseinfo_guigenum.setText( ""+list.get(position).getNum() );

        //点击监听
        holder.itemView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound, not one looked up again
                // at click time.
                onItemClickListener.onCheckItemClick(position,v);
            }
        } );
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's five child views so each bind avoids another findViewById search.
     */
    public class Holder extends RecyclerView.ViewHolder{

        UserDefinedCircleImageView image_purchaseinfo;
        TextView text_purchaseinfo_name;
        TextView text_purchaseinfo_guige;
        TextView text_purchaseinfo_price;
        TextView text_purchaseinfo_guigenum;//数量

        public Holder(@NonNull View itemView) {
            super( itemView );

            image_purchaseinfo = (UserDefinedCircleImageView) itemView.findViewById( R.id.image_purchaseinfo );
            text_purchaseinfo_name = (TextView) itemView.findViewById( R.id.text_purchaseinfo_name );
            text_purchaseinfo_guige = (TextView) itemView.findViewById( R.id.text_purchaseinfo_guige );
            text_purchaseinfo_price = (TextView) itemView.findViewById( R.id.text_purchaseinfo_price );
            text_purchaseinfo_guigenum = (TextView) itemView.findViewById( R.id.text_purchaseinfo_guigenum );
        }
    }

    //声明监听器接口
    public interface OnItemClickListener{
        /**
         * Called with the bound position and the row view that was tapped.
         */
        void onCheckItemClick(int position, View view);
    }
    //声明监听器
    protected OnItemClickListener onItemClickListener;
    //提供set方法
    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        // Replaces any earlier listener; all rows share this one field.
        this.onItemClickListener = onItemClickListener;
    }
}
