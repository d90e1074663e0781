/*
 * getItemCount and getItemViewType decide the grid. Every index below list.size() is a picture
 * cell, and index list.size() is the add tile, present only while the list is under selectMax.
 * Both kinds inflate the same layout, and onBindViewHolder tells them apart by view type, hiding
 * the delete button on the add tile. Picture cells choose the file path from the crop and compress
 * flags, show a duration label with an audio or video icon, and load the image through Glide. The
 * adapter never edits the list itself; removal happens in the OnlldeClickCou listener.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.yimi_app_android.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.StringUtils;

import java.io.File;
import java.util.List;

/**
 * Grid of picked media with a trailing add tile while fewer than selectMax items are chosen. The
 * add tile calls the onAddPicClickListener given to the constructor; a delete button hands its
 * position to the OnlldeClickCou listener, which removes the item.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * View type of the add tile, returned for index list.size().
     */
    public static final int TYPE_CAMERA = 1;
    /**
     * View type of every cell that shows a picked item.
     */
    public static final int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * 最多可选图片数
     */
    private int selectMax = 6;
    /**
     * Null until setList is called, and the grid shows nothing while it is null.
     */
    private List<LocalMedia> list;

    /**
     * Takes effect on the next count query, so notify the adapter after changing it.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Returns the same instance the adapter draws from, so changes made through it show after a
     * notify.
     */
    public List<LocalMedia> getList() {
        return list;
    }

    public void setList(List<LocalMedia> list) {
        // Stores the reference without notifying, so the caller must call notifyDataSetChanged
        // afterwards.
        this.list = list;

    }

    protected OnItemClickListener mItemClickListener;



    private onAddPicClickListener mOnAddPicClickListener;

    /**
     * The list is not given here, so the grid stays empty until setList.
     */
    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * A null list shows nothing, not even the add tile. With 4 items and a maximum of 6 the grid
     * has 5 cells, the last being the add tile. At 6 items there is no add tile.
     */
    @Override
    public int getItemCount() {
        if (this.list == null) {
            return 0;
        } else {
            if (this.list.size() < selectMax) {
                return this.list.size() + 1;
            } else {
                return this.list.size();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves both view types. onBindViewHolder turns it into the add tile or a
        // picture cell.
        View view = mInflater.inflate(R.layout.item_filter_image, parent, false);

        return new ViewHolder(view);
    }


    /**
     * The add tile sits at index list.size(). When the list is full, getItemCount never reaches
     * that index. Expects a non-null list, which holds because a null list yields zero items.
     */
    private boolean isShowAddItem(int position) {
        Log.i("BaseData",position+"position");
        int a = list.size() == 0 ? 0 : list.size();
        Log.i("BaseData",a+"size");
        return position == a;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //少于最大张数，显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            // The add tile only shows the add image and calls onAddPicClick. The listener from the
            // constructor is used without a null check.
            holder.mImg.setImageResource(R.mipmap.tujiah);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();//拍照和选择图片选择框


                }
            });
            // INVISIBLE rather than GONE keeps the delete area's space, so the add tile lines up
            // with picture cells.
            holder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            holder.ll_del.setVisibility(View.VISIBLE);
            // The adapter does not remove anything itself. OnlldeListener must be set before any
            // delete is tapped, and that listener must remove the item and notify. Once the list
            // drops below selectMax, the add tile returns through getItemCount.
            holder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The adapter position at tap time, or -1 when the cell is no longer bound.
                    onlldeClickCou.setOnlldeClickCou(view, holder.getAdapterPosition());
                }
            });
            // Safe because picture cells only occur at indexes below list.size().
            LocalMedia media = list.get(position);
            int mimeType = media.getMimeType();
            String path = "";
            // A compressed file wins whenever one exists. The cut path is used only for cut,
            // uncompressed media; otherwise the original path is used.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            if (media.isCompressed()) {
                // Integer division in kilobytes: 2047 bytes logs "1k".
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());
            int pictureType = PictureMimeType.isPictureType(media.getPictureType());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());

            }
            long duration = media.getDuration();

            // Duration shows for picture type 2, and always for audio below.
            holder.tv_duration.setVisibility(pictureType == 2
                    ? View.VISIBLE : View.GONE);
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.tv_duration.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_audio);
                StringUtils.modifyTextViewDrawable(holder.tv_duration, drawable, 0);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.video_icon);
                StringUtils.modifyTextViewDrawable(holder.tv_duration, drawable, 0);
            }
            // The label text is set for every picture cell, even when the line above hid it.
            holder.tv_duration.setText(DateUtils.timeParse(duration));
            // Audio gets a fixed placeholder instead of a Glide load.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.mImg.setImageResource(R.drawable.audio_placeholder);
            } else {
                // centerCrop fills the square cell, the colour placeholder shows while loading,
                // and DiskCacheStrategy.ALL keeps both the source and the transformed image on
                // disk.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(holder.itemView.getContext())
                        .load(path)
                        .apply(options)
                        .into(holder.mImg);
            }




        }
    }
    //附加监听点击
    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    public  interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout ll_del;
        TextView tv_duration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fankui_fiv);
            ll_del = view.findViewById(R.id.ll_del);
            tv_duration = view.findViewById(R.id.tv_duration);
        }
    }

    //点击移除图片
    private OnlldeClickCou onlldeClickCou;
    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void OnlldeListener(OnlldeClickCou onlldeClickCou){
        this.onlldeClickCou=onlldeClickCou;
    }

    /**
     * Receives the tapped delete view and the cell's adapter position at tap time.
     */
    public interface OnlldeClickCou{
        void setOnlldeClickCou(View view, int position);
    }


    //点击选择图片
    public interface onAddPicClickListener{
        void onAddPicClick();
    }
}
