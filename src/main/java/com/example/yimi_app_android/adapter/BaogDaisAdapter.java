/*
 * Binds each bean in a shared list to a row showing a package that is waiting for a request
 * ("待申请"). Each row shows the express number, the weight, the product type, the name and the
 * number of size entries. Split rows (isSplit 1) hide the checkbox, the operation text and the
 * photo button, and binding writes ischai back into the bean: false for split rows, true for the
 * rest. The operation text opens a popup with a photo entry and a split-request entry. A row with
 * an original express number turns blue and shows that number in a popup when tapped. Detail taps
 * and checkbox taps go to two listeners that must be set through their setters, and every bind
 * also starts an order-type request whose results reach the empty IView callbacks.
 */
package com.example.yimi_app_android.adapter;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.OpenThePackageActivity;
import com.example.yimi_app_android.activity.RealPhotosActivity;
import com.example.yimi_app_android.bean.BaogdairBean;
import com.example.yimi_app_android.bean.OrderTypeBean;
import com.example.yimi_app_android.callback.OnClickListenterModel;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;

import java.util.List;

/**
 * The presenter made in onBindViewHolder reports back through setSuccess and setError, both of
 * which are empty.
 */
public class BaogDaisAdapter extends RecyclerView.Adapter<BaogDaisAdapter.Holder> implements IContact.IView{

    private Context context;
    /**
     * Each call to onCreateViewHolder replaces view; popwindView holds the most recent
     * original-number popup content.
     */
    private View view,popwindView;
    private OnClickListenterModel onClickListenterModel=null;

    private List<BaogdairBean.DataBean> list_bala;
    /**
     * The onBindViewHolder parameter of the same name hides this field, so binding always uses the
     * holder it was given.
     */
    private Holder holder;
    private BaogdsOnItemClick baogdsOnItemClick;
    private AlertDialog.Builder alert_dais;
    private AlertDialog alertDialog_dais;

    /**
     * The operation popup and the original-number popup share this field, so it refers to
     * whichever one opened last.
     */
    private PopupWindow popupWindow;
    private OrderTypeBean orderTypeBean;
    /**
     * Each bind replaces this with a new instance.
     */
    private PresenterImpl presenter;
    /**
     * Set from the first osizes entry of the last bound row that had one; a row with an empty list
     * leaves the earlier value in place.
     */
    private String typ;
    /**
     * Holds the id of the row bound most recently.
     */
    private String id1;

    public BaogDaisAdapter(Context context, List<BaogdairBean.DataBean> list_bala) {
        this.context = context;
        this.list_bala = list_bala;
    }

    /**
     * Unique view types mean a holder is rebound only at its own position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = View.inflate(context, R.layout.baog_dais_layout,null);
        holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The token is read again on every bind, for the order-type request below.
        String token = Util.getToken(context);//获取之前保存好的token

        holder.te_dh_ds_num.setText(list_bala.get(position).getExpressNum()+"");
        holder.text_kg_num.setText(list_bala.get(position).getActualweight()+"");
        // The checkbox takes its state from the bean on each bind, so a value the listener stores
        // in the bean survives rebinding.
        holder.check_duilan.setChecked(list_bala.get(position).ischeck());
        id1 = list_bala.get(position).getId();
        String productName = list_bala.get(position).getProductName();
        List<BaogdairBean.DataBean.OsizesBean> osizes = list_bala.get(position).getOsizes();
        holder.baog_dais_name.setText(productName);

            //查看是否有原单号
            String OldExpressNum = list_bala.get(position).getOldExpressNum()+"";
            // Only the value 1 counts as split; every other value, 0 included, makes the checkbox,
            // operation text and photo button visible.
            if (list_bala.get(position).getIsSplit() ==1){
                holder.image_huicheck.setVisibility(View.VISIBLE);
                holder.image_chaifenz.setVisibility(View.VISIBLE);
                holder.check_duilan.setVisibility(View.GONE);
                holder.text_bg_cz.setVisibility(View.GONE);
                holder.btn_shiwu_photo.setVisibility(View.GONE);
            }else{
                holder.image_huicheck.setVisibility(View.GONE);
                holder.image_chaifenz.setVisibility(View.GONE);
                holder.check_duilan.setVisibility(View.VISIBLE);
                holder.text_bg_cz.setVisibility(View.VISIBLE);
                holder.btn_shiwu_photo.setVisibility(View.VISIBLE);
            }

        //打开拆分弹框
        holder.text_bg_cz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View popupView = View.inflate(context, R.layout.alert_dais, null);
                TextView jingxi_paiz = (TextView) popupView.findViewById(R.id.jingxi_paiz);
                TextView shenq_chaif = (TextView) popupView.findViewById(R.id.shenq_chaif);
                // The last argument makes the popup focusable, so it takes input while it is open.
                popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                // 点击其他地方消失
                popupWindow.setTouchable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
                // 设置好参数之后再show
                popupWindow.showAsDropDown(v);
                //实物拍照
                jingxi_paiz.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String expressNum = list_bala.get(position).getExpressNum();
                        // The photo popup sends the osizes count as "osize_one", the "img" extra
                        // gets "null" when there is no image, and "sw" 2 marks this route.
                        int num = osizes.size();
                        Object online_at = list_bala.get(position).getImg();
                        String baogh_id = list_bala.get(position).getId();
                        Intent intent = new Intent(context, RealPhotosActivity.class);
                        intent.putExtra("sw","2");
                        intent.putExtra("Ids",baogh_id);
                        intent.putExtra("expresNums",expressNum+"");
                        intent.putExtra("osize_one",""+num);
                        intent.putExtra("img",""+online_at);
                        context.startActivity(intent);
                        popupWindow.dismiss();
                    }
                });

                //申请拆分
                shenq_chaif.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String baogh_id = list_bala.get(position).getId();
                        Intent intent = new Intent(context, OpenThePackageActivity.class);
                        intent.putExtra("baog_id",baogh_id);
                        // The position is stored under "osize_posit" in SpUtils before the
                        // activity starts, so the split screen can find it.
                        SpUtils.getInstance(context).setInt("osize_posit",position);
                        context.startActivity(intent);
                        popupWindow.dismiss();
                    }
                });
            }
        });

        // OldExpressNum is "null" when there is no original number, which gives the dark colour
        // and no tap handler; otherwise both views turn blue and both open the same popup.
        if (OldExpressNum.equals("null")){
            // 黑色
            holder.te_dh_bh.setTextColor(0XFF2D2E2D);
            holder.te_dh_ds_num.setTextColor(0XFF2D2E2D);
        }else{
            //蓝色
            holder.te_dh_bh.setTextColor(0XFF81A9FC);
            holder.te_dh_ds_num.setTextColor(0XFF81A9FC);
            holder.te_dh_bh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popwindView= View.inflate(context, R.layout.old_odd_layout,null);
                    TextView text_old_odd=popwindView.findViewById(R.id.text_old_odd);
                    // The popup text joins the label with the original number, e.g. "原始单号: "
                    // followed by the number.
                    text_old_odd.setText("原始单号: "+OldExpressNum);
                    popupWindow = new PopupWindow(popwindView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    // 点击其他地方消失
                    popupWindow.setTouchable(true);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
                    // 设置好参数之后再show
                    popupWindow.showAsDropDown(v);
                }
            });
        holder.te_dh_ds_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popwindView= View.inflate(context, R.layout.old_odd_layout,null);
                TextView text_old_odd=popwindView.findViewById(R.id.text_old_odd);
                text_old_odd.setText("原始单号: "+OldExpressNum);
                popupWindow = new PopupWindow(popwindView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                // 点击其他地方消失
                popupWindow.setTouchable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
                // 设置好参数之后再show
                popupWindow.showAsDropDown(v);
            }
        });
        }
        // Matches "null", "1" and "2" ("1" loads chaosc, "2" loads std); any other text leaves the
        // label and image as they were.
        String telephone = ""+list_bala.get(position).getIsPointProduct();
        Log.i("baog_position",position+"");
        if (telephone.equals("null")){
            holder.te_dh_bh.setText("快递号：");
            Glide.with(context).load(R.mipmap.dabg).into(holder.image_ds_baog);
        }else if (telephone.equals("1")){
            holder.te_dh_bh.setText("订单编号：");
            Glide.with(context).load(R.mipmap.chaosc).into(holder.image_ds_baog);
        }else if (telephone.equals("2")){
            holder.te_dh_bh.setText("订单编号：");
            Glide.with(context).load(R.mipmap.std).into(holder.image_ds_baog);
        }
            holder.text_xiangq.setText(list_bala.get(position).getProductTypeName());

            //获取类型下面的增值服务
            presenter = new PresenterImpl(this);
            presenter.setOrderType("api/dect/order_product_type",token);
            // Reads the first osizes entry when there is one.
            if (!osizes.isEmpty()) {
                typ = list_bala.get(position).getOsizes().get(0).getTyp();
                Log.i("typaaa",typ);
            }

        // Shows how many osizes entries there are, e.g. "3" for three.
        holder.baog_dais_num.setText(osizes.size()+"");

        //快递详情
        holder.rela_bds_xiangq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs BaogdsOnItemClickListener to have been called first, because
                // baogdsOnItemClick starts as null.
                baogdsOnItemClick.setOnItemClick(v,position);
            }
        });

       //复选框
       holder.check_duilan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // By the time the listener runs, the checkbox has already toggled, so isChecked()
              // gives the new state; it needs setOnClickListenterModel to have been called.
              onClickListenterModel.onItemClick(holder.check_duilan.isChecked(),v,position);
            }
        });

         //实物拍照
        holder.btn_shiwu_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String expressNum = list_bala.get(position).getExpressNum();
                int num = osizes.size();
                Object online_at = list_bala.get(position).getImg();
                    Intent intent = new Intent(context, RealPhotosActivity.class);
                    intent.putExtra("Ids",list_bala.get(position).getId());
                    // The direct photo button sends "sw" 1, which tells it apart from the popup
                    // route, and sends the same count and image extras.
                    intent.putExtra("sw","1");
                    intent.putExtra("expresNums",expressNum+"");
                    intent.putExtra("osize_one",""+num);
                    intent.putExtra("img",""+online_at);
                    context.startActivity(intent);
            }
        });

        // This relies on the visibility set by the isSplit check above: split rows get ischai
        // false and all other rows get true.
        if (holder.image_huicheck.getVisibility()==View.VISIBLE){
            list_bala.get(position).setIschai(false);
        }else{
            list_bala.get(position).setIschai(true);
        }

        //type
        holder.text_bgdais_type.setText("待申请");

        //单件复制
        holder.text_bgdais_fz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
                // Copies the number exactly as displayed, with surrounding spaces trimmed.
                ClipData clipData = ClipData.newPlainText(null, holder.te_dh_ds_num.getText().toString().trim());
                clipboard.setPrimaryClip(clipData);
                Toast.makeText(context, "快递单号复制成功", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list is shared with the caller, and changes to it show only after a notify call.
        return list_bala.size();
    }

    @Override
    public void setSuccess(String result) {

    }

    @Override
    public void setError(String msg) {

    }

    /**
     * Looks up each child view once, so binding does no further lookups.
     */
    public class Holder extends RecyclerView.ViewHolder{

        private TextView te_dh_ds_num;
        private TextView text_ds_fz;
        private ImageView image_ds_baog;
        private TextView text_xiangq;
        private TextView text_kg_num;
        private TextView baog_dais_num;
        private TextView text_bg_cz;
        private Button btn_shiwu_photo;
        private CheckBox check_duilan;
        private TextView te_dh_bh;
        private RelativeLayout rela_bds_xiangq,rela_baog_check;
        private ImageView image_huicheck,image_chaifenz;
        private TextView text_bgdais_fz;
        private TextView text_bgdais_type;
        private TextView baog_dais_name;

        public Holder(View inflate) {
            super(inflate);
            rela_bds_xiangq = (RelativeLayout) inflate.findViewById(R.id.rela_bds_xiangq);
            rela_baog_check = (RelativeLayout) inflate.findViewById(R.id.rela_baog_check);
            te_dh_ds_num = (TextView) inflate.findViewById(R.id.te_dh_ds_num);
            text_ds_fz = (TextView) inflate.findViewById(R.id.text_ds_fz);
            image_ds_baog = (ImageView) inflate.findViewById(R.id.image_ds_baog);
            text_xiangq = (TextView) inflate.findViewById(R.id.text_xiangq);
            text_kg_num = (TextView) inflate.findViewById(R.id.text_kg_num);
            baog_dais_num = (TextView) inflate.findViewById(R.id.baog_dais_num);
            text_bg_cz = (TextView) inflate.findViewById(R.id.text_bg_cz);
            btn_shiwu_photo = (Button) inflate.findViewById(R.id.btn_shiwu_photo);
            check_duilan = (CheckBox) inflate.findViewById(R.id.check_duilan);
            te_dh_bh = (TextView) inflate.findViewById(R.id.te_dh_bh);
            image_huicheck = (ImageView) inflate.findViewById(R.id.image_huicheck);
            image_chaifenz = (ImageView) inflate.findViewById(R.id.image_chaifenz);
            text_bgdais_fz = (TextView) inflate.findViewById(R.id.text_bgdais_fz);
            text_bgdais_type = (TextView) inflate.findViewById(R.id.text_bgdais_type);
            baog_dais_name = (TextView) inflate.findViewById(R.id.baog_dais_name);
        }
    }

    public interface BaogdsOnItemClick{
        /**
         * Gets the detail row that was tapped and its bound position.
         */
        void setOnItemClick(View v,int position);
    }

    /**
     * Must be called before any detail tap.
     */
    public void BaogdsOnItemClickListener(BaogdsOnItemClick baogdsOnItemClick){
        this.baogdsOnItemClick = baogdsOnItemClick;
    }

    /**
     * Must be called before any checkbox tap, because the field starts as null.
     */
    public void setOnClickListenterModel(OnClickListenterModel onClickListenterModel){
        this.onClickListenterModel = onClickListenterModel;
    }
}
