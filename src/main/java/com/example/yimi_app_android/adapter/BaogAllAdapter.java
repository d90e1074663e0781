/*
 * Shows each package record as a RecyclerView row whose labels, icons and buttons depend on its
 * numeric state and on its IsPointProduct value. onBindViewHolder first fills the texts, then
 * wires the operate popup and four buttons, then a state branch sets visibilities and the status
 * label. Last, an IsPointProduct check sets the number caption and icon and may hide the modify
 * and cancel buttons again. The modify, cancel, view-order and real-photo buttons pass the click
 * to callbacks registered through the OnSet methods, while the popup's two entries start
 * activities themselves. getItemViewType returns the position, so a holder is only reused for the
 * same position.
 */
package com.example.yimi_app_android.adapter;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.OpenThePackageActivity;
import com.example.yimi_app_android.activity.RealPhotosActivity;
import com.example.yimi_app_android.bean.BaogdairBean;
import com.example.yimi_app_android.units.SpUtils;

import java.util.List;

//包裹获取申请页面所有包裹列表适配器

public class BaogAllAdapter extends RecyclerView.Adapter<BaogAllAdapter.Holder> {
    private Context context;
    private List<BaogdairBean.DataBean> list_baog_all;
    /**
     * Shared by every row: each tap on an operate button replaces it with a new popup, and the
     * entry click handlers dismiss whichever popup was made last.
     */
    private PopupWindow popupWindow;
    /**
     * Each of these four callbacks is null until its OnSet method is called, and the matching
     * click handler calls it directly, so register all four before the rows can be tapped.
     */
    private OnItemXiuGBtnClick onItemBtnXiuGClick;//修改
    private OnItemQuXiBtnClick onItemBtnQuXiClick;//取消订单
    private OnItemSelecBtnClick onItemBtnSelecClick;//订单详情
    private OnItemShiWBtnClick onItemBtnShiWClick;//申请实物图


    public BaogAllAdapter(Context context, List<BaogdairBean.DataBean> list_baog_all) {
        this.context=context;
        this.list_baog_all=list_baog_all;
    }
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=View.inflate(context, R.layout.baogall_adapter_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, @SuppressLint("RecyclerView") int position) {
        // The empty-string prefix turns the value into text for setText; a null express number or
        // type name would show as the word null.
        holder.te_baogall_num.setText(""+list_baog_all.get(position).getExpressNum());//快递单号
        holder.text_baogall_type.setText(""+list_baog_all.get(position).getProductTypeName());//包裹类型
        // The sub-order count is read once here and used for both the count badge and the piece
        // count, and the fine-photo entry in the popup also uses it.
        List<?> osizes = list_baog_all.get(position).getOsizes();
        holder.baog_baogall_num.setText(""+osizes.size());//包裹子单有几个
        // For example, three sub-orders show 3 in the badge and 3件 as the piece count.
        holder.text_baogall_js.setText(osizes.size()+"件");//件数
        holder.text_baogall_kg.setText(list_baog_all.get(position).getActualweight()+"KG");//包裹重量
        holder.baog_baogall_name.setText(list_baog_all.get(position).getProductName());//包裹名字
        // Only the values 1, 2, 3, 6 and 7 have a branch below; for any other value the status
        // label, the copy click and the visibilities are left as the layout inflates them.
        int state = list_baog_all.get(position).getState();//包裹状态

        //操作按钮，弹出精细拍照和申请拆件菜单
        holder.text_bg_cz_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View popup_topup= View.inflate(context, R.layout.alert_dais,null);
                TextView jingxi_paiz=popup_topup.findViewById(R.id.jingxi_paiz);
                TextView shenq_chaif=popup_topup.findViewById(R.id.shenq_chaif);
                // The final true makes the popup focusable, so it takes key and touch focus while
                // it is showing.
                popupWindow=new PopupWindow(popup_topup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);//第一个参数为弹出里面的View
                popupWindow.setTouchable(true);//使其聚集 要想监听菜单里控件的事件就必须要调用此方法
                popupWindow.setOutsideTouchable(true);//设置点击外面区域让其隐藏
                // A background drawable is set, empty here, because PopupWindow relies on having a
                // background to dismiss on outside touches on some Android releases.
                popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));//设置空白

                popupWindow.showAsDropDown(view);//在按钮图标下方弹出

                jingxi_paiz.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String expressNum = list_baog_all.get(position).getExpressNum();
                        // The count is sent as a string, for example 3 sub-orders become "3",
                        // because every extra in this intent goes in as a String.
                        int osize_one = osizes.size();
                        // The image is put through an empty-string prefix below, so a null image
                        // arrives as the string null.
                        Object img = list_baog_all.get(position).getImg();
                        String baog_id = list_baog_all.get(position).getId();

                        Intent intent=new Intent(context, RealPhotosActivity.class);
                        // The sw extra is fixed to "2" for this entry point into
                        // RealPhotosActivity.
                        intent.putExtra("sw","2");
                        intent.putExtra("Ids",baog_id);
                        intent.putExtra("expresNums",""+expressNum);
                        intent.putExtra("osize_one",""+osize_one);
                        intent.putExtra("img",""+img);
                        context.startActivity(intent);
                        // The popup is dismissed after startActivity so the menu is gone when the
                        // user comes back to this screen.
                        popupWindow.dismiss();
                    }
                });

                shenq_chaif.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String baog_id = list_baog_all.get(position).getId();
                        //申请拆件
                        Intent intent=new Intent(context,OpenThePackageActivity.class);
                        intent.putExtra("baog_id",baog_id);
                        // Besides the intent extra, the row position is saved in shared
                        // preferences under osize_posit, where code that reads that key can find
                        // which row asked for the split.
                        SpUtils spUtils=SpUtils.getInstance(context);
                        spUtils.setInt("osize_posit",position);
                        context.startActivity(intent);
                        popupWindow.dismiss();

                    }


                });

            }
        });

        //修改按钮
        holder.btn_xiugai_baogall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the tapped view and the bound position on to the registered callback; the
                // adapter itself does nothing else on this click.
                onItemBtnXiuGClick.setOnItemXiuGClickBtn(view,position);
            }
        });
        //取消按钮
        holder.btn_quxiao_baogall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemBtnQuXiClick.setOnItemQuXiClickBtn(view,position);
            }
        });
        //查看订单按钮
        holder.btn_baogall_selectdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemBtnSelecClick.setOnItemSelecClickBtn(view,position);
            }
        });
        //申请实物图按钮
        holder.btn_shiwu_all_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemBtnShiWClick.setOnItemShiWClickBtn(view,position);
            }
        });

        //根据包裹状态切换显示
        if(state==1){
            //包裹
            holder.image_bluecar_all.setVisibility(View.VISIBLE);
            // State 1 (waiting for warehouse entry) shows the name, the sub-order count and the
            // modify and cancel buttons, and hides weight, pieces and every other action.
            holder.image_bluebao_all.setVisibility(View.GONE);
            holder.baog_baogall_name.setVisibility(View.VISIBLE);
            holder.text_bx_all.setVisibility(View.GONE);
            holder.image_baogall_jingg.setVisibility(View.GONE);
            holder.text_baogall_type.setVisibility(View.GONE);
            holder.baog_baogall_num.setVisibility(View.VISIBLE);
            holder.text_baogall_jian.setVisibility(View.VISIBLE);
            holder.btn_xiugai_baogall.setVisibility(View.VISIBLE);
            holder.btn_quxiao_baogall.setVisibility(View.VISIBLE);
            holder.image_ydk_all.setVisibility(View.GONE);
            //按钮
            holder.text_baogall_kg.setVisibility(View.GONE);
            holder.text_baogall_js.setVisibility(View.GONE);
            holder.btn_baogall_selectdd.setVisibility(View.GONE);
            holder.btn_shiwu_all_photo.setVisibility(View.GONE);
            // Hiding the operate button here means the popup cannot be opened for rows in state 1.
            holder.text_bg_cz_all.setVisibility(View.GONE);

            //包裹状态
            holder.text_bgall_type.setText("待入库");

            //复制单号
            holder.text_bgall_fz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardManager cmb = (ClipboardManager)context.getSystemService(context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText((CharSequence)null, holder.te_baogall_num.getText().toString().trim()));
                    Toast.makeText(context, "快递单号复制成功", Toast.LENGTH_SHORT).show();
                }
            });
        }else if(state==3){
            //包裹
            holder.image_bluecar_all.setVisibility(View.VISIBLE);
            // State 3 uses the same waiting-for-entry label as state 1 but hides modify and cancel
            // and shows image_ydk_all instead.
            holder.image_bluebao_all.setVisibility(View.GONE);
            holder.baog_baogall_name.setVisibility(View.VISIBLE);
            holder.text_bx_all.setVisibility(View.GONE);
            holder.image_baogall_jingg.setVisibility(View.GONE);
            holder.text_baogall_type.setVisibility(View.GONE);
            holder.baog_baogall_num.setVisibility(View.VISIBLE);
            holder.text_baogall_jian.setVisibility(View.VISIBLE);

            holder.text_baogall_kg.setVisibility(View.GONE);
            holder.text_baogall_js.setVisibility(View.GONE);

            //按钮
            holder.btn_baogall_selectdd.setVisibility(View.GONE);
            holder.btn_shiwu_all_photo.setVisibility(View.GONE);
            // This branch sets text_bg_cz, not text_bg_cz_all, so the operate button keeps its
            // inflated visibility in state 3.
            holder.text_bg_cz.setVisibility(View.GONE);

            holder.btn_xiugai_baogall.setVisibility(View.GONE);
            holder.btn_quxiao_baogall.setVisibility(View.GONE);
            holder.image_ydk_all.setVisibility(View.VISIBLE);
            // Only state 3 changes text_tuchu_baoall; other branches leave it as inflated.
            holder.text_tuchu_baoall.setVisibility(View.GONE);

            //包裹状态
            holder.text_bgall_type.setText("待入库");

            holder.text_bgall_fz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardManager cmb = (ClipboardManager)context.getSystemService(context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText((CharSequence)null, holder.te_baogall_num.getText().toString().trim()));
                    Toast.makeText(context, "快递单号复制成功", Toast.LENGTH_SHORT).show();
                }
            });

        }else if(state==2){
            //包裹
            holder.image_bluecar_all.setVisibility(View.VISIBLE);
            // State 2 (waiting for application) swaps the name and count for the type, weight and
            // pieces, and shows the real-photo and operate buttons.
            holder.image_bluebao_all.setVisibility(View.GONE);
            holder.baog_baogall_name.setVisibility(View.GONE);
            holder.text_bx_all.setVisibility(View.VISIBLE);
            holder.image_baogall_jingg.setVisibility(View.VISIBLE);
            holder.text_baogall_type.setVisibility(View.VISIBLE);
            holder.baog_baogall_num.setVisibility(View.GONE);
            holder.text_baogall_jian.setVisibility(View.GONE);
            holder.text_baogall_kg.setVisibility(View.VISIBLE);
            holder.text_baogall_js.setVisibility(View.VISIBLE);
            //按钮
            holder.btn_quxiao_baogall.setVisibility(View.GONE);
            holder.btn_xiugai_baogall.setVisibility(View.GONE);
            holder.btn_baogall_selectdd.setVisibility(View.GONE);
            holder.btn_shiwu_all_photo.setVisibility(View.VISIBLE);//申请实物图
            // This is the only branch that shows the operate button, so only state-2 rows can open
            // the photo or split popup.
            holder.text_bg_cz_all.setVisibility(View.VISIBLE);
            holder.image_ydk_all.setVisibility(View.GONE);

            //包裹状态
            holder.text_bgall_type.setText("待申请");
            holder.text_bgall_fz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardManager cmb = (ClipboardManager)context.getSystemService(context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText((CharSequence)null, holder.te_baogall_num.getText().toString().trim()));
                    Toast.makeText(context, "快递单号复制成功", Toast.LENGTH_SHORT).show();
                }
            });

        }else if(state==6){
            //包裹
            holder.baog_baogall_name.setVisibility(View.GONE);
            // State 6 (applied) shows type, weight and pieces plus the view-order button; it does
            // not set the two blue icons, which keep their inflated visibility.
            holder.text_bx_all.setVisibility(View.VISIBLE);
            holder.image_baogall_jingg.setVisibility(View.VISIBLE);
            holder.text_baogall_type.setVisibility(View.VISIBLE);
            holder.baog_baogall_num.setVisibility(View.GONE);
            holder.text_baogall_jian.setVisibility(View.GONE);
            holder.text_baogall_kg.setVisibility(View.VISIBLE);
            holder.text_baogall_js.setVisibility(View.VISIBLE);

            //按钮
            holder.btn_quxiao_baogall.setVisibility(View.GONE);
            holder.btn_xiugai_baogall.setVisibility(View.GONE);
            holder.btn_baogall_selectdd.setVisibility(View.VISIBLE);
            holder.btn_shiwu_all_photo.setVisibility(View.GONE);
            holder.text_bg_cz.setVisibility(View.GONE);
            holder.image_ydk_all.setVisibility(View.GONE);

            //包裹状态
            holder.text_bgall_type.setText("已申请");
            holder.text_bgall_fz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardManager cmb = (ClipboardManager)context.getSystemService(context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText((CharSequence)null, holder.te_baogall_num.getText().toString().trim()));
                    Toast.makeText(context, "快递单号复制成功", Toast.LENGTH_SHORT).show();
                }
            });
        }else if(state==7){
            //包裹
            holder.baog_baogall_name.setVisibility(View.GONE);
            // State 7 (shipped) sets the same visibilities as state 6 and differs only in its
            // status label.
            holder.text_bx_all.setVisibility(View.VISIBLE);
            holder.image_baogall_jingg.setVisibility(View.VISIBLE);
            holder.text_baogall_type.setVisibility(View.VISIBLE);
            holder.baog_baogall_num.setVisibility(View.GONE);
            holder.text_baogall_jian.setVisibility(View.GONE);
            holder.text_baogall_kg.setVisibility(View.VISIBLE);
            holder.text_baogall_js.setVisibility(View.VISIBLE);

            //按钮
            holder.btn_quxiao_baogall.setVisibility(View.GONE);
            holder.btn_xiugai_baogall.setVisibility(View.GONE);
            holder.btn_baogall_selectdd.setVisibility(View.VISIBLE);
            holder.btn_shiwu_all_photo.setVisibility(View.GONE);
            holder.text_bg_cz.setVisibility(View.GONE);
            holder.image_ydk_all.setVisibility(View.GONE);

            //包裹状态
            holder.text_bgall_type.setText("已发出");
            holder.text_bgall_fz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardManager cmb = (ClipboardManager)context.getSystemService(context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText((CharSequence)null, holder.te_baogall_num.getText().toString().trim()));
                    Toast.makeText(context, "快递单号复制成功", Toast.LENGTH_SHORT).show();
                }
            });
        }
        //1.0 申请子单;2.0 申请拆件
        String IsPointProduct = ""+list_baog_all.get(position).getIsPointProduct();

        // Plain packages with no IsPointProduct value are captioned with an express number and get
        // the dabg icon.
        if(IsPointProduct.equals("null")){
            holder.te_dh_bh.setText("快递单号：");
            Glide.with(context).load(R.mipmap.dabg).into(holder.image_baog_all);

        }else if(IsPointProduct.equals("1.0")){//申请子单
            holder.te_dh_bh.setText("订单编号：");
            Glide.with(context).load(R.mipmap.std).into(holder.image_baog_all);
            // Runs after the state branch, so sub-order rows never show modify or cancel, even in
            // state 1.
            holder.btn_xiugai_baogall.setVisibility(View.GONE);
            holder.btn_quxiao_baogall.setVisibility(View.GONE);

        }else if(IsPointProduct.equals("2.0")){//申请拆件

            holder.te_dh_bh.setText("订单编号：");
            Glide.with(context).load(R.mipmap.chaosc).into(holder.image_baog_all);
            // Split-request rows also hide modify and cancel, overriding the state branch in the
            // same way.
            holder.btn_xiugai_baogall.setVisibility(View.GONE);
            holder.btn_quxiao_baogall.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemCount() {
        // No null check on the list: the constructor must receive a non-null list.
        return list_baog_all.size();
    }

    //修改接口实例
    public void OnSetItemBtnXiuGListener(OnItemXiuGBtnClick onItemBtnXiuGClick){
        // Only one callback of each kind is kept; a second call replaces the first.
        this.onItemBtnXiuGClick=onItemBtnXiuGClick;

    }
    public interface OnItemXiuGBtnClick{
        void setOnItemXiuGClickBtn(View v, int position);
    }


    //取消接口实例
    public void OnSetItemBtnQuXiListener(OnItemQuXiBtnClick onItemBtnQuXiClick){
        this.onItemBtnQuXiClick=onItemBtnQuXiClick;

    }
    public interface OnItemQuXiBtnClick{
        void setOnItemQuXiClickBtn(View v, int position);
    }

    //订单详情接口实例
    public void OnSetItemBtnSelecListener(OnItemSelecBtnClick onItemBtnSelecClick){
        this.onItemBtnSelecClick=onItemBtnSelecClick;

    }
    public interface OnItemSelecBtnClick{
        void setOnItemSelecClickBtn(View v, int position);
    }

    //申请实物图接口实例
    public void OnSetItemBtnShiWListener(OnItemShiWBtnClick onItemBtnShiWClick){
        this.onItemBtnShiWClick=onItemBtnShiWClick;

    }
    public interface OnItemShiWBtnClick{
        void setOnItemShiWClickBtn(View v, int position);
    }

    //返回位置item类型
    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type keeps a holder bound to one position, so
        // visibility changes made for one row's state never carry over to another row, at the cost
        // of no holder reuse across positions.
        return position;
    }


    public class Holder extends RecyclerView.ViewHolder{
        private ImageView image_bluecar_all;
        private ImageView image_bluebao_all;
        /**
         * image_baog is looked up but never set in onBindViewHolder.
         */
        private ImageView image_baog;
        private ImageView image_baogall_jingg;
        private ImageView image_baog_all;
        private ImageView image_ydk_all;
        private TextView te_dh_bh;
        private TextView te_baogall_num;
        private Button btn_xiugai_baogall;
        private TextView text_bgall_fz;
        private TextView text_bgall_type;
        private TextView text_bg_cz_all;
        private TextView text_bx_all;
        private TextView text_baogall_type;
        private TextView baog_baogall_name;
        private TextView baog_baogall_num;
        private TextView text_baogall_jian;
        private TextView text_bg_cz;
        private TextView text_baogall_kg;
        private TextView text_baogall_js;
        private Button btn_baogall_selectdd;
        private Button btn_quxiao_baogall;
        private Button btn_shiwu_all_photo;
        private TextView text_tuchu_baoall;


        public Holder(@NonNull View view) {
            super(view);
            image_bluecar_all=view.findViewById(R.id.image_bluecar_all);
            image_bluebao_all=view.findViewById(R.id.image_bluebao_all);
            image_baog=view.findViewById(R.id.image_baog);
            image_baogall_jingg=view.findViewById(R.id.image_baogall_jingg);
            image_baog_all=view.findViewById(R.id.image_baog_all);
            image_ydk_all=view.findViewById(R.id.image_ydk_all);
            te_dh_bh=view.findViewById(R.id.te_dh_bh);
            te_baogall_num=view.findViewById(R.id.te_baogall_num);
            btn_xiugai_baogall=view.findViewById(R.id.btn_xiugai_baogall);
            text_bgall_fz=view.findViewById(R.id.text_bgall_fz);
            text_bgall_type=view.findViewById(R.id.text_bgall_type);
            text_bg_cz_all=view.findViewById(R.id.text_bg_cz_all);
            text_bx_all=view.findViewById(R.id.text_bx_all);
            text_baogall_type=view.findViewById(R.id.text_baogall_type);
            baog_baogall_name=view.findViewById(R.id.baog_baogall_name);
            baog_baogall_num=view.findViewById(R.id.baog_baogall_num);
            text_baogall_jian=view.findViewById(R.id.text_baogall_jian);
            text_bg_cz=view.findViewById(R.id.text_bg_cz);
            text_baogall_kg=view.findViewById(R.id.text_baogall_kg);
            text_baogall_js=view.findViewById(R.id.text_baogall_js);
            btn_baogall_selectdd=view.findViewById(R.id.btn_baogall_selectdd);
            btn_quxiao_baogall=view.findViewById(R.id.btn_quxiao_baogall);
            btn_shiwu_all_photo=view.findViewById(R.id.btn_shiwu_all_photo);
            text_tuchu_baoall=view.findViewById(R.id.text_tuchu_baoall);



        }
    }
}
