/*
 * Renders one row per ordered product on an evaluation form and writes what the user enters
 * straight back into the list's beans. Each bound row shows the product image, title and spec. It
 * wires two star bars that store a 1–5 score into the product and service score fields, and a text
 * watcher that copies the comment text. It also sets up a six-column image grid whose add action
 * is forwarded, with the row index, to the listener set through OnJiahListener. The list is shared
 * with the caller, so reading it back through getList after editing yields the collected scores,
 * comments and image selections.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.ShopDingBean;
import com.example.yimi_app_android.units.FullyGridLayoutManager;
import com.example.yimi_app_android.units.RatingBar;

import java.util.List;

public class ProductEvaReleAdapter extends RecyclerView.Adapter<ProductEvaReleAdapter.Holder> {
    private Context context;
    /**
     * Shared with the caller: the row listeners change these beans in place, so the caller reads
     * the entered evaluation from the same objects.
     */
    private List<ShopDingBean.DataBean.ProductsBean> list;
    protected ProductEvaRele_One_Adapter.OnItemClickListener mItemClickListener;
    private View view;
    private PopupWindow pop;
    // 最大支持6张图片
    private int maxSelectNum = 6;
    /**
     * Replaced on every bind, so it refers only to the image grid adapter of the row bound most
     * recently.
     */
    private GridImageMoreAdapter adapter;
    private String photo_url = "";
    private ProductEvaRele_One_Adapter.OnlldeClickCou onlldeClickCou;
    /**
     * Receives the row index when a row's image grid asks to add an image; it must be set through
     * OnJiahListener before the user taps add, since the grid callback invokes it directly.
     */
    private ProductEvaRele_One_Adapter.OnJiahClickCou onJiahClickCou;
    private ProductEvaRele_One_Adapter.Holder holder;
    public ProductEvaReleAdapter(Context context, List<ShopDingBean.DataBean.ProductsBean> list) {
        this.context = context;
        this.list = list;

    }

    public List<ShopDingBean.DataBean.ProductsBean> getList() {
        return list;
    }

    /**
     * Swaps the backing list and redraws every row; later edits are written into the new list.
     */
    public void setList(List<ShopDingBean.DataBean.ProductsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = View.inflate(context, R.layout.product_rela_layout, null);
        return new Holder(view);
    }

    /**
     * Listeners are installed fresh on each bind and capture this position, so a recycled holder
     * writes into the bean of the row it currently shows.
     */
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        //商品图片
        Glide.with(context).load(list.get(position).getImage()).into(holder.image_pingj_z);
        //商品名称
        holder.image_pingj_name.setText(list.get(position).getTitle());
        //商品的规格
        holder.image_pingj_guige.setText(list.get(position).getSuk());

        //星星  商品评价  评价文字
        holder.rat_proer_allp.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // Only exact whole ratings from 1 to 5 match; any other value, such as 0 or 3.5,
                // leaves the label and the stored score unchanged. Example: four stars shows the
                // fourth label and stores "4" as the product score.
                if (ratingCount == 1) {
                    holder.text_set_allevaluate.setText("非常差");
                    holder.text_set_allevaluate.setVisibility(View.VISIBLE);
                    list.get(position).setProductScore("1");
                } else if (ratingCount == 2) {
                    holder.text_set_allevaluate.setText("差");
                    holder.text_set_allevaluate.setVisibility(View.VISIBLE);
                    list.get(position).setProductScore("2");
                } else if (ratingCount == 3) {
                    holder.text_set_allevaluate.setText("一般");
                    holder.text_set_allevaluate.setVisibility(View.VISIBLE);
                    list.get(position).setProductScore("3");
                } else if (ratingCount == 4) {
                    holder.text_set_allevaluate.setText("满意");
                    holder.text_set_allevaluate.setVisibility(View.VISIBLE);
                    list.get(position).setProductScore("4");
                } else if (ratingCount == 5) {
                    holder.text_set_allevaluate.setText("非常满意");
                    holder.text_set_allevaluate.setVisibility(View.VISIBLE);
                    list.get(position).setProductScore("5");
                }
            }
        });
        //星星  物流服务
        holder.rat_proer_wlservice.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // Same mapping as the product rating, but it writes the service score and its own
                // label.
                if (ratingCount == 1) {
                    holder.text_set_serviceevaluate.setText("非常差");
                    holder.text_set_serviceevaluate.setVisibility(View.VISIBLE);
                    list.get(position).setServiceScore("1");
                } else if (ratingCount == 2) {
                    holder.text_set_serviceevaluate.setText("差");
                    holder.text_set_serviceevaluate.setVisibility(View.VISIBLE);
                    list.get(position).setServiceScore("2");
                } else if (ratingCount == 3) {
                    holder.text_set_serviceevaluate.setText("一般");
                    holder.text_set_serviceevaluate.setVisibility(View.VISIBLE);
                    list.get(position).setServiceScore("3");
                } else if (ratingCount == 4) {
                    holder.text_set_serviceevaluate.setText("满意");
                    holder.text_set_serviceevaluate.setVisibility(View.VISIBLE);
                    list.get(position).setServiceScore("4");
                } else if (ratingCount == 5) {
                    holder.text_set_serviceevaluate.setText("非常满意");
                    holder.text_set_serviceevaluate.setVisibility(View.VISIBLE);
                    list.get(position).setServiceScore("5");
                }
            }
        });

        // Holders are recycled, so the watcher added for an earlier row must be removed first;
        // otherwise typing here would also overwrite that earlier row's comment.
        if (holder.commentWatcher != null) {
            holder.edit_detail.removeTextChangedListener(holder.commentWatcher);
        }
        // Kept on the holder so the next bind can find and detach it.
        holder.commentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the whole current text as a String on every change, so the bean always
                // matches what the field shows.
                list.get(position).setComments(s + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.edit_detail.addTextChangedListener(holder.commentWatcher);

        // Six columns match the six-image limit, so a full selection fits on one line of the grid.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 6, GridLayoutManager.VERTICAL, false);
        holder.recycler_image_produ.setLayoutManager(manager);
        adapter = new GridImageMoreAdapter(context);
        // The grid works on the product's own selection list, so images picked in this row stay
        // with this product.
        adapter.setList(list.get(position).getSelectList());
        adapter.setSelectMax(maxSelectNum);
        holder.recycler_image_produ.setAdapter(adapter);
        adapter.OnaddimageListener(new GridImageMoreAdapter.OnaddimageClickCou() {
            @Override
            public void setOnaddimageClickCou() {
                // Passes this row's index so the caller knows which product's selection to add to.
                onJiahClickCou.onAdd(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * Stores the click listener; like the other setters here, it takes the interface declared in
     * ProductEvaRele_One_Adapter.
     */
    public void setOnItemClickListener(
            ProductEvaRele_One_Adapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public class Holder extends RecyclerView.ViewHolder {
        ImageView image_pingj_z;
        TextView image_pingj_name;
        TextView image_pingj_guige;
        TextView text_set_allevaluate;
        TextView text_set_serviceevaluate;
        RatingBar rat_proer_allp;
        RatingBar rat_proer_wlservice;
        EditText edit_detail;
        RecyclerView recycler_image_produ;
        /**
         * The watcher currently attached to edit_detail, or null before the first bind.
         */
        TextWatcher commentWatcher;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_pingj_z = itemView.findViewById(R.id.image_pingj_z);
            image_pingj_name = itemView.findViewById(R.id.image_pingj_name);
            image_pingj_guige = itemView.findViewById(R.id.image_pingj_guige);
            text_set_allevaluate = itemView.findViewById(R.id.text_set_allevaluate);
            text_set_serviceevaluate = itemView.findViewById(R.id.text_set_serviceevaluate);
            rat_proer_allp = itemView.findViewById(R.id.rat_proer_allp);
            rat_proer_wlservice = itemView.findViewById(R.id.rat_proer_wlservice);
            edit_detail = itemView.findViewById(R.id.edit_detail);
            recycler_image_produ = itemView.findViewById(R.id.recycler_image_produ);
        }
    }

    public void OnlldeListener(
            ProductEvaRele_One_Adapter.OnlldeClickCou onlldeClickCou) {
        this.onlldeClickCou = onlldeClickCou;
    }

    public interface OnlldeClickCou {
        void setOnlldeClickCou(View view, int flag);
    }

    /**
     * Registers the callback that gets the row index when that row's image grid requests another
     * image.
     */
    public void OnJiahListener(
            ProductEvaRele_One_Adapter.OnJiahClickCou onJiahClickCou) {
        this.onJiahClickCou = onJiahClickCou;
    }

    public interface OnJiahClickCou {
        void onAdd(int flag);
    }
}
