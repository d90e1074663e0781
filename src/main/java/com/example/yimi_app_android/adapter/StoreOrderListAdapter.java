/*
 * Shows a store's order list, one row per order in the given list. Each row shows the creation
 * time, a status label, up to two action buttons, a totals line and a nested list of the order's
 * products drawn by the inner CategoryAdapter. Which buttons, texts and colours appear is chosen
 * from the order's status, and also from its refund name (for status 2) or its comment flag (for
 * status 4). Taps are forwarded to three callbacks that the caller registers through the OnSet…
 * methods: one for a row tap, one for the "hou" button and one for the "qian" button, each given
 * the tapped view and the row's position. The listeners call these callbacks directly, so a
 * callback must be registered before the user can tap the control that uses it.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.ShopDingBean;
import com.example.yimi_app_android.units.UserDefinedCircleImageView;

import java.util.List;

public class StoreOrderListAdapter extends RecyclerView.Adapter<StoreOrderListAdapter.Holder> {
    private Context context;
    /**
     * Stored by reference, so the caller's later changes to this list are what bind and
     * getItemCount read.
     */
    private List<ShopDingBean.DataBean> list;
    private OnStoreolItemBtnClick onStoreolItemBtnClick;
    private OnStoreBtnClick onStoreBtnClick;
    private OnStoreQianBtnClick onStoreQianBtnClick;
    /**
     * Reassigned on each bind to the product list of the order being bound; the inner adapter is
     * given that same list.
     */
    private List<ShopDingBean.DataBean.ProductsBean> products;
    /**
     * This field, like id and isComment, is overwritten on every bind, so after binding it holds
     * the values of the most recently bound row, not of any particular one.
     */
    private int status;
    /**
     * Holds the most recently created holder; onBindViewHolder works on its own parameter of the
     * same name, which shadows this field.
     */
    private Holder holder;
    private int id;
    private int isComment;

    public StoreOrderListAdapter(Context context, List<ShopDingBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same position. When
     * the list changes, that position can hold another order, so a bind first resets the label's
     * visibility and the button's background and text colour.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout params on the root of
        // store_shoplist_layout are not applied to the row view.
        View inflate = View.inflate(context, R.layout.store_shoplist_layout, null);
        holder = new Holder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        holder.text_time_shoplist.setText(list.get(position).getCreateTime());
        status = list.get(position).getStatus();
        int totalNum = list.get(position).getTotalNum();
        // Read here because it chooses the sub-branch for status 4 below.
        isComment = list.get(position).getIsComment();
        double payPrice = list.get(position).getPayPrice();
        id = list.get(position).getId();
        int status1 = list.get(position).getStatus();
        String rname = list.get(position).getRname();
        products = list.get(position).getProducts();
        RecyclerView recy_shlist_xiang = holder.recy_shlist_xiang;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // A new inner adapter is built on every bind, so the nested list always shows the products
        // of the order now bound.
        CategoryAdapter categoryAdapter = new CategoryAdapter(products);
        recy_shlist_xiang.setLayoutManager(linearLayoutManager);

        // Touches on the nested product list are passed to the row view and that view's result is
        // returned. When the row consumes a touch, which it can because a row click listener is
        // set in every status branch below, a tap on a product behaves like a tap on the row and
        // the inner list does not handle it.
        holder.recy_shlist_xiang.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.e("zmm", "onTouch--->11111111111");
                return holder.itemView.onTouchEvent(event);
            }
        });

        // Status 3, the "退款中" and "已退款" cases and the isComment 2 case never set the button style
        // themselves, so they show the default look only because of this reset.
        holder.text_shopding_type.setVisibility(View.VISIBLE);
        holder.btn_shopding_hou.setBackground(holder.houBackground);
        holder.btn_shopding_hou.setTextColor(holder.houTextColors);
        // Status 1 shows only the hou button. A tap on that button goes to onStoreBtnClick, and a
        // tap anywhere else on the row goes to onStoreolItemBtnClick.
        if (status == 1) {
            holder.text_shopding_type.setText("待付款");
            holder.btn_shopding_qian.setVisibility(View.GONE);
            holder.btn_shopding_hou.setVisibility(View.VISIBLE);
            holder.btn_shopding_hou.setText("立即付款");
            holder.btn_shopding_hou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onStoreBtnClick.setOnStoreBtnClickBtn(v, position);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onStoreolItemBtnClick.setOnStoreolItemClickBtn(v, position);
                }
            });
            holder.image_have_evaluation.setVisibility(View.GONE);
        }else if (status==2){
            // Status 2 branches on the refund name, compared with equals, so rname must not be
            // null here. If it matches none of the three strings, no text, visibility or listener
            // is set in this branch, and only the reset above applies.
            if (rname.equals("未退款")) {
                holder.text_shopding_type.setText("待发货");
                holder.btn_shopding_qian.setVisibility(View.GONE);
                holder.btn_shopding_hou.setVisibility(View.VISIBLE);
                // This sub-branch and the isComment 1 case are the only ones that swap the hou
                // button to the baog_hei background and an opaque 0xff535353 text colour.
                holder.btn_shopding_hou.setBackgroundResource(R.drawable.baog_hei);
                holder.btn_shopding_hou.setTextColor(0xff535353);
                holder.btn_shopding_hou.setText("查看详情");
                holder.btn_shopding_hou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onStoreBtnClick.setOnStoreBtnClickBtn(v, position);
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onStoreolItemBtnClick.setOnStoreolItemClickBtn(v, position);
                    }
                });
                holder.image_have_evaluation.setVisibility(View.GONE);
            }else if (rname.equals("退款中")) {
                holder.btn_shopding_qian.setVisibility(View.GONE);
                holder.btn_shopding_hou.setVisibility(View.VISIBLE);
                holder.image_have_evaluation.setVisibility(View.GONE);
                holder.text_shopding_type.setVisibility(View.VISIBLE);
                holder.btn_shopding_hou.setText("查看详情");
                // In this case the label shows the refund name itself rather than a fixed status
                // text.
                holder.text_shopding_type.setText(rname);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onStoreolItemBtnClick.setOnStoreolItemClickBtn(v, position);
                    }
                });
                holder.btn_shopding_hou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onStoreBtnClick.setOnStoreBtnClickBtn(v,position);
                    }
                });
            }else if (rname.equals("已退款")){
                // This is the only status 2 case that shows the qian button, and its taps go to
                // the separate onStoreQianBtnClick callback.
                holder.btn_shopding_qian.setVisibility(View.VISIBLE);
                holder.btn_shopding_hou.setVisibility(View.VISIBLE);
                holder.btn_shopding_qian.setText("删除记录");
                holder.btn_shopding_hou.setText("查看详情");
                holder.image_have_evaluation.setVisibility(View.GONE);
                holder.text_shopding_type.setVisibility(View.VISIBLE);
                holder.text_shopding_type.setText(rname);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onStoreolItemBtnClick.setOnStoreolItemClickBtn(v, position);
                    }
                });
                holder.btn_shopding_qian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onStoreQianBtnClick.setOnStoreBtnClickBtn(v, position);
                    }
                });
                holder.btn_shopding_hou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onStoreBtnClick.setOnStoreBtnClickBtn(v, position);
                    }
                });
            }
        }else if (status == 3) {
            // Status 3 shows both buttons: the qian button goes to onStoreQianBtnClick and the hou
            // button to onStoreBtnClick.
            holder.text_shopding_type.setText("已发货");
            holder.btn_shopding_qian.setVisibility(View.VISIBLE);
            holder.btn_shopding_hou.setVisibility(View.VISIBLE);
            holder.btn_shopding_qian.setText("查看物流");
            holder.btn_shopding_hou.setText("确认收货");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onStoreolItemBtnClick.setOnStoreolItemClickBtn(v, position);
                }
            });
            holder.image_have_evaluation.setVisibility(View.GONE);
            holder.btn_shopding_qian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onStoreQianBtnClick.setOnStoreBtnClickBtn(v, position);
                }
            });
            holder.btn_shopding_hou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onStoreBtnClick.setOnStoreBtnClickBtn(v, position);
                }
            });
        }else if (status==4){
            // Status 4 depends on isComment. A value of 2 keeps the label and hides the evaluation
            // image, and a value of 1 does the reverse. Any other value only gets the label text
            // set after this block.
            if (isComment==2){
                holder.image_have_evaluation.setVisibility(View.GONE);
                holder.text_shopding_type.setVisibility(View.VISIBLE);
                holder.btn_shopding_qian.setVisibility(View.VISIBLE);
                holder.btn_shopding_hou.setVisibility(View.VISIBLE);
                holder.btn_shopding_qian.setText("查看物流");
                holder.btn_shopding_hou.setText("立即评价");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onStoreolItemBtnClick.setOnStoreolItemClickBtn(v, position);
                    }
                });
                holder.btn_shopding_qian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onStoreQianBtnClick.setOnStoreBtnClickBtn(v, position);
                    }
                });
                holder.btn_shopding_hou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onStoreBtnClick.setOnStoreBtnClickBtn(v, position);
                    }
                });
            }else if (isComment==1){
                // When isComment is 1 the evaluation image replaces the status label, and the
                // button texts move: the qian button reads "删除订单" and the hou button "查看物流".
                holder.image_have_evaluation.setVisibility(View.VISIBLE);
                holder.text_shopding_type.setVisibility(View.GONE);
                holder.btn_shopding_qian.setVisibility(View.VISIBLE);
                holder.btn_shopding_hou.setVisibility(View.VISIBLE);
                holder.btn_shopding_qian.setText("删除订单");
                holder.btn_shopding_hou.setText("查看物流");
                holder.btn_shopding_hou.setBackgroundResource(R.drawable.baog_hei);
                holder.btn_shopding_hou.setTextColor(0xff535353);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onStoreolItemBtnClick.setOnStoreolItemClickBtn(v, position);
                    }
                });
                holder.btn_shopding_hou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onStoreBtnClick.setOnStoreBtnClickBtn(v, position);
                    }
                });
                holder.btn_shopding_qian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onStoreQianBtnClick.setOnStoreBtnClickBtn(v, position);
                    }
                });
            }
            // This runs after both isComment branches, so each gets this label text. When
            // isComment is 1 the label is hidden, so the text is not seen.
            holder.text_shopding_type.setText("已签收");
        }

        // Worked example: totalNum 3 and payPrice 59.9 give "共3件商品，总金额￥59.9". Because payPrice is
        // a double, a price of 60 is shown as "60.0".
        holder.text_shopding_jianprice.setText("共" + totalNum + "件商品，总金额￥" + payPrice);

        // The layout manager was set before this call, and the new adapter replaces any adapter
        // from an earlier bind of this holder.
        recy_shlist_xiang.setAdapter(categoryAdapter);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once when the holder is created, so each bind reuses these
     * references.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView text_time_shoplist;
        TextView text_shopding_type;
        TextView text_shopding_jianprice;
        RecyclerView recy_shlist_xiang;
        Button btn_shopding_hou;
        Button btn_shopding_qian;
        ImageView image_have_evaluation;
        Drawable houBackground;
        ColorStateList houTextColors;

        public Holder(View itemView) {
            super(itemView);
            text_time_shoplist = itemView.findViewById(R.id.text_time_shoplist);
            text_shopding_type = itemView.findViewById(R.id.text_shopding_type);
            text_shopding_jianprice = itemView.findViewById(R.id.text_shopding_jianprice);
            recy_shlist_xiang = itemView.findViewById(R.id.recy_shlist_xiang);
            btn_shopding_hou = itemView.findViewById(R.id.btn_shopding_hou);
            btn_shopding_qian = itemView.findViewById(R.id.btn_shopding_qian);
            image_have_evaluation = itemView.findViewById(R.id.image_have_evaluation);
            // Captures the hou button's background and text colours as inflated from the layout,
            // so that a bind can restore them after a branch has restyled the button.
            houBackground = btn_shopding_hou.getBackground();
            houTextColors = btn_shopding_hou.getTextColors();
        }
    }

    /**
     * A non-static inner class, so it inflates rows and loads images with the outer adapter's
     * context. It shows one row per product of a single order.
     */
    private class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
        List<ShopDingBean.DataBean.ProductsBean> list_pro;

        public CategoryAdapter(List<ShopDingBean.DataBean.ProductsBean> products) {
            this.list_pro = products;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the layout params on the root of
            // shopding_xiang_layout are not applied to the row.
            View inflate = View.inflate(context, R.layout.shopding_xiang_layout, null);
            ViewHolder viewHolder = new ViewHolder(inflate);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            // Glide loads the product image into the custom circle image view, and setType(1) is
            // then called on that view for each row.
            Glide.with(context).load(list_pro.get(i).getImage()).into(viewHolder.image_mallneworiduct);
            viewHolder.image_mallneworiduct.setType(1);
            viewHolder.text_shopding_xiang_name.setText(list_pro.get(i).getTitle());
            viewHolder.text_shxiang_guige.setText(list_pro.get(i).getSuk());
            // Appending "" turns the value into a String, so the String overload of setText is
            // used. An int passed to setText would be treated as a string resource id.
            viewHolder.text_shopding_xiang_price.setText(list_pro.get(i).getPrice() + "");
            viewHolder.text_shopding_guigenum.setText(list_pro.get(i).getNum() + "");

        }


        @Override
        public int getItemCount() {
            // The row count comes from the order's product list, so that list must not be null
            // when the nested list is laid out.
            return list_pro.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            UserDefinedCircleImageView image_mallneworiduct;
            TextView text_shopding_xiang_name;
            TextView text_shxiang_guige;
            TextView text_shopding_xiang_price;
            TextView text_shopding_guigenum;

            public ViewHolder(View itemView) {
                super(itemView);
                image_mallneworiduct = itemView.findViewById(R.id.image_mallneworiduct);
                text_shopding_xiang_name = itemView.findViewById(R.id.text_shopding_xiang_name);
                text_shxiang_guige = itemView.findViewById(R.id.text_shxiang_guige);
                text_shopding_xiang_price = itemView.findViewById(R.id.text_shopding_xiang_price);
                text_shopding_guigenum = itemView.findViewById(R.id.text_shopding_guigenum);
            }
        }
    }

    /**
     * Registers the row-tap callback. Every status branch from 1 to 4 sets a row click listener
     * that calls it.
     */
    public void OnSetItemBtnListener(OnStoreolItemBtnClick onStoreolItemBtnClick) {
        this.onStoreolItemBtnClick = onStoreolItemBtnClick;
    }

    public interface OnStoreolItemBtnClick {
        void setOnStoreolItemClickBtn(View v, int i);
    }

    /**
     * Registers the hou-button callback. The hou button is made visible in every status branch,
     * and every sub-branch that sets its click listener calls this callback.
     */
    public void OnSetstoreBtnListener(OnStoreBtnClick onStoreBtnClick) {
        this.onStoreBtnClick = onStoreBtnClick;
    }

    public interface OnStoreBtnClick {
        void setOnStoreBtnClickBtn(View v, int i);
    }
    /**
     * Registers the qian-button callback, which is called only in the "已退款" case of status 2, in
     * status 3 and in status 4.
     */
    public void OnSetstoreQianBtnListener(OnStoreQianBtnClick onStoreQianBtnClick) {
        this.onStoreQianBtnClick = onStoreQianBtnClick;
    }

    /**
     * The method name matches the one in OnStoreBtnClick, but this is a separate type, so the
     * caller can give the two buttons different handlers.
     */
    public interface OnStoreQianBtnClick {
        void setOnStoreBtnClickBtn(View v, int i);
    }
}
