/*
 * Builds per-product evaluation rows for ShopdpjBean products, where a star tap, a comment edit or
 * an image pick is stored directly on the product bean at that position. Binding shows the image,
 * title and spec, maps the 1–5 product and service ratings to a label and a score string, and
 * keeps one comment watcher per holder. It also gives each row a six-column image grid whose add
 * requests reach the OnJiahClickCou listener with the row index. Every position reports its own
 * view type, and the inner grid has nested scrolling turned off.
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
import com.example.yimi_app_android.bean.ShopdpjBean;
import com.example.yimi_app_android.units.FullyGridLayoutManager;
import com.example.yimi_app_android.units.RatingBar;

import java.util.List;

public class ProductEvaRele_One_Adapter extends RecyclerView.Adapter<ProductEvaRele_One_Adapter.Holder> {
    private Context context;
    /**
     * The caller's list, edited in place by the row listeners; the caller later reads scores,
     * comments and selections from it.
     */
    private List<ShopdpjBean.DataBean.ProductsBean> list;
    protected OnItemClickListener mItemClickListener;
    private View view;
    private PopupWindow pop;
    // 最大支持6张图片
    private int maxSelectNum = 6;
    /**
     * Overwritten on each bind, so only the grid adapter of the latest bound row is held here.
     */
    private GridImageMoreAdapter adapter;
    private String photo_url = "";
    private OnlldeClickCou onlldeClickCou;
    /**
     * Called with the row index when an image grid requests an add; it has to be registered
     * through OnJiahListener before any add tap reaches it.
     */
    private OnJiahClickCou onJiahClickCou;
    /**
     * Last holder created, overwritten by each onCreateViewHolder call.
     */
    private Holder holder;

    public ProductEvaRele_One_Adapter(Context context, List<ShopdpjBean.DataBean.ProductsBean> list) {
        this.context = context;
        this.list = list;
    }

    public List<ShopdpjBean.DataBean.ProductsBean> getList() {
        return list;
    }

    /**
     * Replaces the data and triggers a full redraw; scores and comments entered afterwards go into
     * the new list.
     */
    public void setList(List<ShopdpjBean.DataBean.ProductsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = View.inflate(context, R.layout.product_rela_layout, null);
        holder = new Holder(view);
        return holder;
    }

    /**
     * Each bind attaches new listeners that close over this position, so every input in the row
     * updates the bean at that index.
     */
    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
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
                // Exact matches only: ratings 1 through 5 set the label, show it and store the
                // score as "1"–"5"; a fractional or zero rating changes nothing. Example: a rating
                // of 2 shows the second label and stores "2".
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
                // Mirrors the product mapping, writing to the service score and the service label
                // instead.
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

        // Without detaching the previous watcher, a recycled holder's text field would keep
        // writing into the product it showed before.
        if (holder.commentWatcher != null) {
            holder.edit_detail.removeTextChangedListener(holder.commentWatcher);
        }
        holder.commentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Saves the field's full text on each change, as a String, into the product's
                // comments.
                list.get(position).setComments(s + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.edit_detail.addTextChangedListener(holder.commentWatcher);

        // Span count 6 equals the maximum image count, so six images fill exactly one grid line.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 6, GridLayoutManager.VERTICAL, false);
        holder.recycler_image_produ.setLayoutManager(manager);
        adapter = new GridImageMoreAdapter(context);
        // Binds the grid to the product's own selection list, so added images are tracked per
        // product.
        adapter.setList(list.get(position).getSelectList());
        adapter.setSelectMax(maxSelectNum);
        holder.recycler_image_produ.setAdapter(adapter);
        adapter.OnaddimageListener(new GridImageMoreAdapter.OnaddimageClickCou() {
            @Override
            public void setOnaddimageClickCou() {
                // The row index tells the listener which product's selection list the new image
                // belongs to.
                onJiahClickCou.onAdd(position);
            }
        });

       // Nested scrolling is off so that, inside the outer list, scroll gestures go to the outer
       // list rather than this inner grid.
       holder.recycler_image_produ.setNestedScrollingEnabled(false);


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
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
        /**
         * Holds the watcher attached in the last bind so it can be removed on the next one.
         */
        TextWatcher commentWatcher;
        RecyclerView recycler_image_produ;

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

    public void OnlldeListener(OnlldeClickCou onlldeClickCou) {
        this.onlldeClickCou = onlldeClickCou;
    }

    public interface OnlldeClickCou {
        void setOnlldeClickCou(View view, int flag);
    }

    /**
     * Sets the listener for add-image requests coming from the row grids.
     */
    public void OnJiahListener(OnJiahClickCou onJiahClickCou) {
        this.onJiahClickCou = onJiahClickCou;
    }

    public interface OnJiahClickCou {
        void onAdd(int flag);
    }

    /**
     * Every position gets a distinct view type, so RecyclerView only reuses a holder for the same
     * position; rows never swap holders between products.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
