/*
 * Lists orders, each row holding a nested vertical RecyclerView of that order's products and a
 * button that opens the review-release screen. On every bind, the outer onBindViewHolder builds a
 * new LinearLayoutManager and ChildShopDpjAdapter for the row's product list. The button sends the
 * order id, a type value of "2" and the whole product list as a Serializable extra to
 * ProductEvaluationReleaseActivity. Tapping a product in the inner list opens
 * ShoppParticularsActivity with that product's id and an ismspt flag of "2". The inner adapter
 * reads the outer adapter's context field, which works because it is a non-static inner class.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.ProductEvaluationReleaseActivity;
import com.example.yimi_app_android.activity.ShoppParticularsActivity;
import com.example.yimi_app_android.bean.ShopdpjBean;

import java.io.Serializable;
import java.util.List;

public class RemainShopDpjAdapter extends RecyclerView.Adapter<RemainShopDpjAdapter.Holder> {

    private Context context;
    private List<ShopdpjBean.DataBean> list;

    public RemainShopDpjAdapter(Context context, List<ShopdpjBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = View.inflate( context , R.layout.remain_shopdpj_adapter , null );

        return new Holder( view );
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {

        // Final so the button handler can capture it; the same list object goes to both the child
        // adapter and the intent bundle.
        final List<ShopdpjBean.DataBean.ProductsBean> products = list.get(position).getProducts();

        //子 的 recyclerview
        RecyclerView recy_zishopdpj = holder.recy_zishopdpj;
        // A fresh layout manager and child adapter are made on each bind, replacing whatever a
        // recycled holder showed before; one layout manager cannot be attached to two
        // RecyclerViews.
        LinearLayoutManager manager = new LinearLayoutManager( context );
        ChildShopDpjAdapter childShopDpjAdapter = new ChildShopDpjAdapter(products);
        recy_zishopdpj.setLayoutManager(manager);
        recy_zishopdpj.setAdapter( childShopDpjAdapter );

        //立即评价
        holder.btn_ljpjyiwc.setOnClickListener( new View.OnClickListener() {
            // Both extras are sent as Strings built by concatenation, so order id 1024 becomes
            // "1024" and type 2 becomes "2", and the receiver has to read them as strings.
            @Override
            public void onClick(View v) {
                //参数1：订单id
                int id = list.get(position).getId();
                //跳转到发表
                Intent intent = new Intent( context , ProductEvaluationReleaseActivity.class );
                //参数1:id
                intent.putExtra( "id" , id+"" );
                //参数2
                intent.putExtra( "ty" , 2+"" );
                //参数3：商品
                Bundle bundle = new Bundle();
                // The cast requires the list to be a Serializable implementation such as
                // ArrayList; otherwise it throws ClassCastException before the activity starts.
                bundle.putSerializable( "product_one", (Serializable) products );
                intent.putExtras( bundle);

                // Started from the context given to the adapter's constructor.
                context.startActivity( intent );

            }
        } );
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 外层recyclerview holder
     */
    public class Holder extends RecyclerView.ViewHolder{

        RecyclerView recy_zishopdpj;
        Button btn_ljpjyiwc;

        public Holder(@NonNull View itemView) {
            super( itemView );

            recy_zishopdpj = (RecyclerView) itemView.findViewById( R.id.recy_zishopdpj );
            btn_ljpjyiwc = (Button) itemView.findViewById( R.id.btn_ljpjyiwc );
        }
    }


    /**
     * 子recyclerview
     */
    private class ChildShopDpjAdapter extends RecyclerView.Adapter<ChildShopDpjAdapter.ViewHolder> {

        /**
         * Holds one order's products and shadows the outer adapter's list field, so inside this
         * class list always means that product list.
         */
        private List<ShopdpjBean.DataBean.ProductsBean> list;
        public ChildShopDpjAdapter(List<ShopdpjBean.DataBean.ProductsBean> list) {
            this.list = list;
        }
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflation and the Glide loads below both use the enclosing adapter's context.
            View view = View.inflate( context , R.layout.childshopdpj_adapter  , null );
            return new ViewHolder( view );
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

            holder.text_chile_name.setText( list.get(position).getTitle() );

            String image = list.get(position).getImage();

            // Same 7 pixel rounded center-crop as the image list adapter, with both the original
            // and the transformed image cached on disk.
            RequestOptions options=new RequestOptions()
                    .transform( new MultiTransformation( new CenterCrop() , new RoundedCorners( 7 ) ) )
                    .diskCacheStrategy( DiskCacheStrategy.ALL );//缓存
            Glide.with( context ).load( image ).apply( options ).into( holder.image_chile_dpj );

            //每条item点击事件
            holder.itemView.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    list.get(position).getCartId();

                    // The product id is turned into a String by concatenation, so product 57 is
                    // sent as "57".
                    String productIdS = ""+list.get(position).getProductId();
                    Intent intent = new Intent( context , ShoppParticularsActivity.class);
                    //参数1：商品id
                    intent.putExtra( "shopid" , ""+productIdS);
                    //参数2:是否从评价进入
                    intent.putExtra( "ismspt" , 2+"" );
                    // A product tap opens the detail screen on its own, apart from the outer row's
                    // review button.
                    context.startActivity( intent );

                }
            } );
        }

        @Override
        public int getItemCount() {
            // Returns the size of this order's product list, so an order with no products shows an
            // empty inner list.
            return list.size();
        }

        /**
         * Holds the product image and name views of one inner row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder{

            ImageView image_chile_dpj;
            TextView text_chile_name;

            public ViewHolder(@NonNull View itemView) {
                super( itemView );

                image_chile_dpj = (ImageView) itemView.findViewById( R.id.image_chile_dpj );
                text_chile_name = (TextView) itemView.findViewById( R.id.text_chile_name );
            }
        }
    }


}
