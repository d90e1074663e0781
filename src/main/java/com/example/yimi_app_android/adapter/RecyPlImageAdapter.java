/*
 * Shows a list of image URLs as rounded thumbnails and opens a tapped image full size in a dialog.
 * The row at position 3 is drawn as a summary tile: its thumbnail is darkened and a total-count
 * label and icon appear. Every other row clears the darkening and hides the label and icon. One
 * AlertDialog field holds the dialog opened most recently, and the close handler cancels whatever
 * that field holds at the moment of the tap.
 */
package com.example.yimi_app_android.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.yimi_app_android.R;

import java.util.List;

public class RecyPlImageAdapter extends RecyclerView.Adapter<RecyPlImageAdapter.Holder> {

    private Context context;
    private List<String> img_rec;

    public RecyPlImageAdapter(Context context, List<String> img_rec) {
        this.context = context;
        this.img_rec = img_rec;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate( context , R.layout.plimage_layout , null );
        return new Holder( view );
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {

        // Center-crops first and then rounds the corners with a 7 pixel radius;
        // DiskCacheStrategy.ALL caches both the original and the transformed image on disk.
        RequestOptions options=new RequestOptions()
                .transform( new MultiTransformation( new CenterCrop() , new RoundedCorners( 7 ) ) )
                .diskCacheStrategy( DiskCacheStrategy.ALL );//缓存

        Glide.with( context ).load( img_rec.get(position) ).apply( options ).into( holder.image_pltu );

        // Set on every row even when hidden; with 6 URLs, for example, every row's label reads
        // 共6张.
        holder.text_gonguods.setText( "共"+img_rec.size()+"张" );
        // Position 3 is the fourth item. Both branches are needed because a recycled holder keeps
        // the color filter and visibility left by the row it showed before.
        if ( position == 3){
            // #99000000 is black at alpha 0x99, roughly 60% opacity, laid over the thumbnail so
            // the count label stays readable.
            holder.image_pltu.setColorFilter( Color.parseColor("#99000000") );

            holder.text_gonguods.setVisibility( View.VISIBLE );
            holder.image_gonguods.setVisibility( View.VISIBLE );
        } else {
            holder.image_pltu.clearColorFilter();

            holder.text_gonguods.setVisibility( View.GONE );
            holder.image_gonguods.setVisibility( View.GONE );
        }

        //点击事件
        holder.itemView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击打开一个alertdialog 显示当前图片
                String img = img_rec.get(position);

                View view = View.inflate( context , R.layout.alert_image_xiang , null );

                ImageView image_xiang = view.findViewById( R.id.image_xiang );

                Glide.with( context ).load( img ).into( image_xiang );
                //alertdialog
                dialog_mibm=new AlertDialog.Builder(context, R.style.dialogNoBg).create();
                dialog_mibm.show();

                //关闭
                image_xiang.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the enlarged image closes the dialog.
                        dialog_mibm.cancel();
                    }
                } );

                // The view is set only after show(), because AlertDialog installs its own layout
                // when it is first shown and would replace content set earlier.
                dialog_mibm.getWindow().setContentView(view);

            }
        } );

    }
    private AlertDialog dialog_mibm;

    @Override
    public int getItemCount() {
        return img_rec.size();
    }

    public class Holder extends RecyclerView.ViewHolder{

        ImageView image_pltu;
        ImageView image_gonguods;
        TextView text_gonguods;

        public Holder(@NonNull View itemView) {
            super( itemView );

            image_pltu = (ImageView) itemView.findViewById( R.id.image_pltu );
            image_gonguods = (ImageView) itemView.findViewById( R.id.image_gonguods );
            text_gonguods = (TextView) itemView.findViewById( R.id.text_gonguods );
        }
    }
}
