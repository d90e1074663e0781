/*
 * Shows one shop order's details and the actions allowed in its current state. onStart reads the
 * order id and state extras, clears the product list and asks StoreOrderInfoPresenter for the
 * order. setStoreOrderInfoSuccess then refills the product list, computes an auto-confirm
 * countdown, chooses the visible rows, status picture and button labels from typenum (and from
 * rname or isComment), and binds fresh click listeners. Those listeners send cancel,
 * refund-cancel, confirm-receipt, remove and add-to-cart requests through the other presenters, or
 * open the payment, refund or logistics screens. The success callbacks show a toast and then
 * either navigate to MallOrdersActivity, return a result code and finish, or (for the cart) only
 * toast. The type_in field tells the remove callback which follow-up to perform.
 */
package com.example.yimi_app_android.activity;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.ShopXiangXAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.ApplyForGenBean;
import com.example.yimi_app_android.bean.ClaimOrderBean;
import com.example.yimi_app_android.bean.StoreOrderInfoBean;
import com.example.yimi_app_android.mvp.icontact.CancelOrderContact;
import com.example.yimi_app_android.mvp.icontact.StoreCartContact;
import com.example.yimi_app_android.mvp.icontact.StoreOrderCancelSaleIContact;
import com.example.yimi_app_android.mvp.icontact.StoreOrderDeliveryIContact;
import com.example.yimi_app_android.mvp.icontact.StoreOrderInfoContect;
import com.example.yimi_app_android.mvp.icontact.StoreOrderRemoveIContact;
import com.example.yimi_app_android.mvp.presenters.CancelOrderPresenter;
import com.example.yimi_app_android.mvp.presenters.StoreCartPresenter;
import com.example.yimi_app_android.mvp.presenters.StoreOrderCancelSalePresenter;
import com.example.yimi_app_android.mvp.presenters.StoreOrderDeliveryPresenter;
import com.example.yimi_app_android.mvp.presenters.StoreOrderInfoPresenter;
import com.example.yimi_app_android.mvp.presenters.StoreOrderRemovePresenter;
import com.example.yimi_app_android.units.DestroyActivityUtil;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;
import com.m7.imkfsdk.KfStartHelper;
import com.m7.imkfsdk.utils.permission.PermissionXUtil;
import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;
import com.moor.imkf.requesturl.RequestUrl;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//商城订单详情页
public class ShopTheOrderDetailsActivity extends BaseActivity implements View.OnClickListener, StoreOrderInfoContect.IView, CancelOrderContact.IView, StoreCartContact.IView, StoreOrderDeliveryIContact.IView, StoreOrderRemoveIContact.IView, StoreOrderCancelSaleIContact.IView {

    /**
     * Status-header texts plus the address, item-count and price labels; which header texts are
     * visible is decided per branch in setStoreOrderInfoSuccess, while the address, count and
     * price texts are filled for every successful reply.
     */
    private TextView text_daifk_one, text_sheng_time, text_daifk_three, text_sheng_timezhen, text_sheng_haisheng,
            text_sheng_shengtime, text_daifah_two, text_daifah_three, text_daifah_four, text_shopdetails_cangk, text_shopxiang_cellphone,
            text_shopxiang_address, text_shopdetails_jian, text_shop_zong_price, text_shop_shifu_price, text_appfordra_xuanz;
    /**
     * Copy button: its click puts the order number shown in text_shopding_bh on the clipboard
     * through onClick.
     */
    private Button btn_shopding_fz;
    /**
     * Lists the order's products through shopXiangXAdapter, which is backed by the shared list
     * field.
     */
    private RecyclerView recy_shopdetails_xiang;
    /**
     * Row containers of the order-info block (create, pay, sign, pay-state, refund and pay-way
     * times); each state branch sets their first visibility and the expand handler on
     * text_shop_mour reveals more of them.
     */
    private LinearLayout lin_shopde_xiatime, lin_shopde_fuktime, lin_shopde_qianstime, lin_shopde_paystate, lin_shopde_refundtime, lin_shopde_payway;
    //上下拉图片
    private ImageView image_sp_xiajian, image_xiang_type, image_shoptod_xiang;
    /**
     * Value texts inside those rows; text_shopding_bh holds the order number that the copy button
     * reads, and text_shop_mour is the expand link whose handler is rebound per state.
     */
    private TextView text_shopding_bh, text_shopde_xiatime, text_shopde_fuktime, text_shopde_qianstime, text_shopde_paystate, text_shopde_payway, text_shopde_refundtime,
            text_shop_mour;
    /**
     * Every presenter below is built with this activity as its view, so each request's outcome
     * arrives in the matching set...Success or set...Error method of this class.
     */
    private StoreOrderInfoPresenter storeOrderInfoPresenter;
    private CancelOrderPresenter cancelOrderPresenter;
    private StoreOrderDeliveryPresenter storeOrderDeliveryPresenter;
    private StoreOrderCancelSalePresenter storeOrderCancelSalePresenter;
    private StoreOrderRemovePresenter storeOrderRemovePresenter;
    private AlertDialog.Builder builder_lianxkf;
    private AlertDialog alert_kef;
    /**
     * Adapter built once over the list field; the list object itself is never replaced, only
     * cleared and refilled, so notifyDataSetChanged is enough to refresh the screen.
     */
    private ShopXiangXAdapter shopXiangXAdapter;
    private String str_spid = "", str_sxid = "", str_ty = "", str_num = "";
    /**
     * Products of the order now shown; cleared in each onStart, filled by the info reply, handed
     * to the refund screen and walked by the add-to-cart handlers.
     */
    private List<StoreOrderInfoBean.DataBean.ProductsBean> list = new ArrayList<>();
    /**
     * Shared by both the cancel-order and the confirm-receipt dialogs; each button click creates a
     * new dialog and overwrites this reference so the inner buttons can cancel it.
     */
    private AlertDialog dialog_shop_yifh;
    /**
     * Login token read in initData; each presenter call in this class passes it along with the
     * request URL.
     */
    private String token;
    private TextView text_shenhe, text_tui_success;
    /**
     * Intent extras re-read in each onStart. This id is the order id string used for the info
     * request URL, for cancelling an unpaid order and for the payment screen; the other actions
     * use the numeric id from the reply, which hides this field inside setStoreOrderInfoSuccess.
     */
    private String id, typenum, isComment;
    /**
     * Sends one add-to-cart request per product; replies come back through setStoreCartSuccess.
     */
    private StoreCartPresenter storeCartPresenter;
    /**
     * Remove, cancel-refund and after-sale dialogs kept in fields so the anonymous listeners
     * inside each dialog can cancel the one just shown.
     */
    private AlertDialog dialog_remove, dialog_qxsh, dialog_mibm;
    /**
     * The three action buttons; their labels, colours, visibility and listeners are reassigned by
     * every successful info reply, so a refetch replaces the earlier handlers (a View keeps a
     * single click listener).
     */
    private Button btn_shopding_xianghou, btn_shopding_xiangzhong, btn_shopding_xiangqian;
    /**
     * Value texts inside the pay-state, pay-way and refund-time rows; the expand handlers switch
     * them separately from their row containers.
     */
    private TextView text_paystate, text_payway, text_refundtime;
    /**
     * Remove follow-up selector: 0 until a remove is confirmed, 1 when confirmed from the refunded
     * branch, 2 when confirmed from the reviewed-complete branch; setStoreOrderRemoveSuccess reads
     * it.
     */
    private int type_in = 0;
    /**
     * Current time in milliseconds, truncated to whole seconds, from the last countdown
     * calculation; it is a field, so if parsing fails it keeps its previous value (0 on the first
     * reply).
     */
    private long time;
    /**
     * Sign time from the last reply, kept in a field so the expand handlers, which run later, can
     * hide the sign-time row when it is null and show it otherwise.
     */
    private String signTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initData attaches the adapter to the
        // RecyclerView found in initView; the presenters made in initView must exist before
        // onStart sends the first request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_the_order_details);
        initView();
        initData();
        setListener();
    }

    @Override
    void setListener() {

    }

    @Override
    void initView() {
        text_daifk_one = findViewById(R.id.text_daifk_one);
        text_sheng_time = findViewById(R.id.text_sheng_time);
        text_daifk_three = findViewById(R.id.text_daifk_three);
        text_sheng_timezhen = findViewById(R.id.text_sheng_timezhen);
        text_sheng_haisheng = findViewById(R.id.text_sheng_haisheng);
        text_sheng_shengtime = findViewById(R.id.text_sheng_shengtime);
        text_daifah_two = findViewById(R.id.text_daifah_two);
        text_daifah_three = findViewById(R.id.text_daifah_three);
        text_daifah_four = findViewById(R.id.text_daifah_four);
        text_shopdetails_cangk = findViewById(R.id.text_shopdetails_cangk);
        text_shopxiang_cellphone = findViewById(R.id.text_shopxiang_cellphone);
        text_shopxiang_address = findViewById(R.id.text_shopxiang_address);
        text_shopdetails_jian = findViewById(R.id.text_shopdetails_jian);
        text_shop_zong_price = findViewById(R.id.text_shop_zong_price);
        text_shop_shifu_price = findViewById(R.id.text_shop_shifu_price);
        btn_shopding_fz = findViewById(R.id.btn_shopding_fz);
        recy_shopdetails_xiang = findViewById(R.id.recy_shopdetails_xiang);
        text_shenhe = findViewById(R.id.text_shenhe);
        text_tui_success = findViewById(R.id.text_tui_success);
        text_appfordra_xuanz = findViewById(R.id.text_appfordra_xuanz);
        image_xiang_type = findViewById(R.id.image_xiang_type);
        btn_shopding_xianghou = findViewById(R.id.btn_shopding_xianghou);
        btn_shopding_xiangzhong = findViewById(R.id.btn_shopding_xiangzhong);
        btn_shopding_xiangqian = findViewById(R.id.btn_shopding_xiangqian);
        lin_shopde_xiatime = findViewById(R.id.lin_shopde_xiatime);
        lin_shopde_fuktime = findViewById(R.id.lin_shopde_fuktime);
        lin_shopde_qianstime = findViewById(R.id.lin_shopde_qianstime);
        lin_shopde_paystate = findViewById(R.id.lin_shopde_paystate);
        lin_shopde_refundtime = findViewById(R.id.lin_shopde_refundtime);
        lin_shopde_payway = findViewById(R.id.lin_shopde_payway);
        btn_shopding_fz = findViewById(R.id.btn_shopding_fz);
        //上下拉图片
        image_sp_xiajian = findViewById(R.id.image_sp_xiajian);
        text_shopding_bh = findViewById(R.id.text_shopding_bh);
        text_shopde_xiatime = findViewById(R.id.text_shopde_xiatime);
        text_shopde_fuktime = findViewById(R.id.text_shopde_fuktime);
        text_shopde_qianstime = findViewById(R.id.text_shopde_qianstime);
        text_shopde_paystate = findViewById(R.id.text_shopde_paystate);
        text_shopde_payway = findViewById(R.id.text_shopde_payway);
        text_shopde_refundtime = findViewById(R.id.text_shopde_refundtime);
        image_shoptod_xiang = findViewById(R.id.image_shoptod_xiang);
        text_paystate = findViewById(R.id.text_paystate);
        text_payway = findViewById(R.id.text_payway);
        text_refundtime = findViewById(R.id.text_refundtime);
        text_shop_mour = findViewById(R.id.text_shop_mour);
        // Presenters are created here rather than in onStart so a single instance of each serves
        // every refetch.
        storeOrderInfoPresenter = new StoreOrderInfoPresenter(this);
        cancelOrderPresenter = new CancelOrderPresenter(this);
        // Only the copy button and the back image go through this activity's onClick; the action
        // buttons and the expand link get anonymous listeners per reply.
        btn_shopding_fz.setOnClickListener(this);
        image_shoptod_xiang.setOnClickListener(this);
        storeCartPresenter = new StoreCartPresenter(this);
        storeOrderDeliveryPresenter = new StoreOrderDeliveryPresenter(this);
        storeOrderRemovePresenter = new StoreOrderRemovePresenter(this);
        storeOrderCancelSalePresenter = new StoreOrderCancelSalePresenter(this);
        // Passes this activity to DestroyActivityUtil's immediate_addActivity.
        exitActivity();
    }

    @Override
    void initData() {
        token = Util.getToken(this);
        // The adapter receives the same list instance that onStart clears and the info reply
        // fills, so both sides see one set of products.
        shopXiangXAdapter = new ShopXiangXAdapter(this, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recy_shopdetails_xiang.setLayoutManager(linearLayoutManager);
        recy_shopdetails_xiang.setAdapter(shopXiangXAdapter);
    }

    @Override
    public void onClick(View v) {
        ClipboardManager manager;
        String text = "";
        switch (v.getId()) {
            case R.id.image_shoptod_xiang:
                // Back image: closes this screen with no result set.
                finish();
                break;
            case R.id.btn_shopding_fz:
                // Copies the order number as currently shown, trimmed; before the first successful
                // reply this is whatever the layout put in the view.
                text = text_shopding_bh.getText().toString().trim();
                manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                manager.setText(text);
                Toast.makeText(context, "订单编号复制成功", Toast.LENGTH_SHORT).show();
                break;

        }
    }


    /**
     * Starts the customer-service chat: sets the request base to RequestUrl.ALIYUN_REQUEST, then
     * calls initSdkChat with an access id and two empty strings. Only reached from the after-sale
     * dialogs, after PermissionXUtil reports the requested permissions granted.
     */
    private void initSdk() {
        KfStartHelper kfStartHelper = new KfStartHelper(this);
        //初始化客服SDK
        RequestUrl.setRequestBasic(RequestUrl.ALIYUN_REQUEST);
        kfStartHelper.initSdkChat("YOUR_KF_ACCESS_ID", "", "");
    }

    @Override
    protected void onStart() {
        // Runs on every return to this screen, for example back from payment, refund or logistics,
        // so the order is refetched each time and the UI redrawn from fresh data.
        super.onStart();
        Intent intent = getIntent();
        typenum = intent.getStringExtra("typenum");
        isComment = intent.getStringExtra("isComment");
        id = intent.getStringExtra("id");
        // Cleared before the request because the reply appends with addAll; without this, each
        // return to the screen would show the products once more.
        list.clear();
        // If the id extra is absent, string concatenation puts null into the URL.
        storeOrderInfoPresenter.setStoreOrderInfo("api/store/order/info/" + id, token);

    }

    @Override
    public void setCancelOrderSuccess(String s) {
        ApplyForGenBean applyForGenBean = new Gson().fromJson(s, ApplyForGenBean.class);
        int code = applyForGenBean.getCode();
        String msg = applyForGenBean.getMsg();
        if (code == 200) {
            Intent intent = new Intent(this, MallOrdersActivity.class);
            intent.putExtra("shop_dingtype", "2");
            intent.putExtra("isnav_mall", "2");
            startActivity(intent);
            finish();
            // The toast is built from the context field after finish() has been called.
            Toast.makeText(context, "订单删除成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setCancelOrderError(String data) {
        // Error callbacks in this class show the presenter's error text unchanged in a short
        // toast.
        Toast.makeText(context, data, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setStoreCartSuccess(String s) {
        ClaimOrderBean claimOrderBean = new Gson().fromJson(s, ClaimOrderBean.class);
        int code = claimOrderBean.getCode();
        String msg = claimOrderBean.getMsg();
        if (code == 200) {
            Toast.makeText(context, "商品添加成功", Toast.LENGTH_SHORT).show();
        } else if (code == 500) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setStoreCartError(String data) {
        Toast.makeText(context, data, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setStoreOrderCancelSaleSuccess(String s) {
        AddressBean cancelOrderPresenter = new Gson().fromJson(s, AddressBean.class);
        int code = cancelOrderPresenter.getCode();
        String msg = cancelOrderPresenter.getMsg();
        if (code == 200) {
            Toast.makeText(context, "售后申请取消成功", Toast.LENGTH_SHORT).show();
            // Result code 2 with an empty intent reaches the caller only if this screen was
            // started for a result.
            setResult(2, new Intent());
            finish();
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setStoreOrderCancelSaleError(String data) {
        Toast.makeText(context, data, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setStoreOrderDeliverySuccess(String s) {
        AddressBean storeOrderDeliveryPresenter = new Gson().fromJson(s, AddressBean.class);
        int code = storeOrderDeliveryPresenter.getCode();
        String msg = storeOrderDeliveryPresenter.getMsg();
        if (code == 200) {
            Toast.makeText(this, "收货完成", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, MallOrdersActivity.class);
            intent.putExtra("shop_dingtype", "2");
            intent.putExtra("isnav_mall", "4");
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setStoreOrderDeliveryError(String data) {
        Toast.makeText(context, data, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setStoreOrderInfoSuccess(String s) {
        StoreOrderInfoBean storeOrderInfoBean = new Gson().fromJson(s, StoreOrderInfoBean.class);
        int code = storeOrderInfoBean.getCode();
        if (code == 200) {
            StoreOrderInfoBean.DataBean data = storeOrderInfoBean.getData();
            List<StoreOrderInfoBean.DataBean.ProductsBean> products = data.getProducts();
            // Appends because onStart has already emptied the list; the adapter is then told to
            // redraw.
            list.addAll(products);
            shopXiangXAdapter.notifyDataSetChanged();
            String userPhone = data.getUserPhone();
            String userAddress = data.getUserAddress();
            int totalNum = data.getTotalNum();
            double totalPrice = data.getTotalPrice();
            double payPrice = data.getPayPrice();
            String orderId = data.getOrderId();//订单编号
            String createTime = data.getCreateTime();//下单时间
            String payTime = data.getPayTime();//付款时间
            // Stored in the field rather than a local so the expand handlers see it when clicked
            // later.
            signTime = data.getSignTime();//签收时间
            String payStatus = data.getPayStatus();//支付状态
            String getRefundReasonTime = data.getRefundReasonTime() + "";//退款时间
            int payType = data.getPayType();//支付类型
            double payPostage = data.getPayPostage();//邮费
            // This local hides the id field. Inside this method and its anonymous listeners, plain
            // id means the order's numeric id from the reply, while
            // ShopTheOrderDetailsActivity.this.id means the intent extra.
            final int id = data.getId();
            int status = data.getStatus();
            String rname = data.getRname();
            // Concatenation turns a null stop time into the text "null", which the check below
            // uses to skip the countdown.
            String getStopTime = data.getStopTime() + "";//等待时间
            if (!getStopTime.equals("null")) {
                // The stop time is parsed as a millisecond timestamp; a non-numeric value would
                // throw NumberFormatException here.
                long getStopTime_1 = Long.parseLong(getStopTime);
                //当前时间
                Calendar calendar = Calendar.getInstance();
                // Builds the current time as text from Calendar fields and parses it back, which
                // yields now in milliseconds with the milliseconds dropped.
                String newdata = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + " " + calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date parse = simpleDateFormat.parse(newdata);
                    time = parse.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Milliseconds left until the stop time; it is positive while the stop time is
                // still ahead.
                final long time_s = getStopTime_1 - time;
                Log.i("sojhdfskj", getStopTime + "---------");
                Log.i("sojhdfskj", time + "---------");
                Log.i("sojhdfskj", "" + time_s + "---------");
                // Splits the remainder into whole units. Example: time_s = 90,061,000 gives days 1
                // (86,400,000), hours 1 (3,600,000 of the 3,661,000 left), minutes 1 and seconds
                // 1; time_s = 5,400,000 gives days 0, hours 1, minutes 30.
                long days = time_s / (1000 * 60 * 60 * 24);
                long hours = (time_s % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minutes = (time_s % (1000 * 60 * 60)) / (1000 * 60);
                long seconds = (time_s % (1000 * 60)) / 1000;
                // When exactly one day is left the short label shows a fixed 23小时59分钟; otherwise
                // it shows hours and minutes, so 5,400,000 ms gives 1小时30分钟. The long label gives
                // days and hours, for example 1天1小时自动确认 for 90,061,000 ms.
                if (days == 1) {
                    text_sheng_timezhen.setText("23小时59分钟");
                } else {
                    text_sheng_timezhen.setText(hours + "小时" + minutes + "分钟");
                }
                text_sheng_shengtime.setText("" + days + "天" + hours + "小时自动确认");


            }

            // typenum must be non-null here since equals is called on it. "1" shows the pay-now
            // and cancel-order buttons, "2" splits by refund state in rname, "3" shows confirm
            // receipt, logistics and after-sale, and "4" splits by isComment. Any other value only
            // gets the common fields at the end.
            if (typenum.equals("1")) {
                Glide.with(context).load(R.mipmap.spxzhi).into(image_xiang_type);
                text_daifk_one.setVisibility(View.VISIBLE);
                text_sheng_time.setVisibility(View.VISIBLE);
                text_daifk_three.setVisibility(View.GONE);
                text_sheng_timezhen.setVisibility(View.VISIBLE);
                text_sheng_haisheng.setVisibility(View.GONE);
                text_sheng_shengtime.setVisibility(View.GONE);
                text_daifah_two.setVisibility(View.GONE);
                text_daifah_three.setVisibility(View.GONE);
                text_daifah_four.setVisibility(View.GONE);

                lin_shopde_xiatime.setVisibility(View.VISIBLE);
                lin_shopde_fuktime.setVisibility(View.GONE);
                lin_shopde_paystate.setVisibility(View.VISIBLE);
                lin_shopde_refundtime.setVisibility(View.GONE);
                lin_shopde_payway.setVisibility(View.GONE);
                lin_shopde_qianstime.setVisibility(View.GONE);

                text_paystate.setVisibility(View.VISIBLE);
                text_payway.setVisibility(View.GONE);
                text_refundtime.setVisibility(View.GONE);

                //上下拉,隐藏显示
                text_shop_mour.setVisibility(View.GONE);
                image_sp_xiajian.setVisibility(View.GONE);

                //button 显示
                btn_shopding_xianghou.setText("立即付款");
                btn_shopding_xiangzhong.setText("取消订单");
                btn_shopding_xianghou.setVisibility(View.VISIBLE);
                btn_shopding_xiangzhong.setVisibility(View.VISIBLE);
                btn_shopding_xiangqian.setVisibility(View.GONE);


                //取消订单，在弹窗中
                btn_shopding_xiangzhong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        View view_dd_shop_yifh = View.inflate(ShopTheOrderDetailsActivity.this, R.layout.alert_shop_qxdd, null);
                        RelativeLayout rela_ale_dd_qx = view_dd_shop_yifh.findViewById(R.id.rela_ale_dd_qx);
                        RelativeLayout rela_ale_dd_qr = view_dd_shop_yifh.findViewById(R.id.rela_ale_dd_qr);

                        // dialogNoBg is applied here; the custom layout is put on the window after
                        // show(), because show() builds the dialog's own content and this call
                        // replaces it.
                        dialog_shop_yifh = new AlertDialog.Builder(ShopTheOrderDetailsActivity.this, R.style.dialogNoBg).create();
                        dialog_shop_yifh.show();
                        rela_ale_dd_qx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog_shop_yifh.cancel();
                            }
                        });
                        rela_ale_dd_qr.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //接口
                                cancelOrderPresenter.setCancelOrder("api/store/order/cancelOrder/" + ShopTheOrderDetailsActivity.this.id, token);
                                dialog_shop_yifh.cancel();

                            }
                        });
                        dialog_shop_yifh.getWindow().setContentView(view_dd_shop_yifh);
                    }
                });


                //立即付款
                btn_shopding_xianghou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent1 = new Intent(context, PhotoPaymentOrderActivity.class);
                        intent1.putExtra("pay_type", "5");
                        intent1.putExtra("payPrice", payPrice + "");
                        intent1.putExtra("id", ShopTheOrderDetailsActivity.this.id + "");
                        context.startActivity(intent1);
                    }
                });


            } else if (typenum.equals("2")) {
                // rname must be non-null here since equals is called on it. Three refund states
                // are handled: 未退款 (apply for refund), 退款中 (cancel refund) and 已退款 (add to cart or
                // delete); any other value leaves the header and buttons as they were.
                if (rname.equals("未退款")) {
                    Glide.with(context).load(R.mipmap.spxnz).into(image_xiang_type);
                    text_daifk_one.setVisibility(View.GONE);
                    text_sheng_time.setVisibility(View.GONE);
                    text_daifk_three.setVisibility(View.GONE);
                    text_sheng_timezhen.setVisibility(View.GONE);
                    text_sheng_haisheng.setVisibility(View.GONE);
                    text_sheng_shengtime.setVisibility(View.GONE);
                    text_daifah_two.setVisibility(View.VISIBLE);
                    text_daifah_three.setVisibility(View.GONE);
                    text_daifah_four.setVisibility(View.GONE);

                    lin_shopde_xiatime.setVisibility(View.VISIBLE);
                    lin_shopde_fuktime.setVisibility(View.VISIBLE);
                    lin_shopde_paystate.setVisibility(View.GONE);
                    lin_shopde_refundtime.setVisibility(View.GONE);
                    lin_shopde_payway.setVisibility(View.GONE);
                    lin_shopde_qianstime.setVisibility(View.GONE);

                    text_paystate.setVisibility(View.VISIBLE);
                    text_payway.setVisibility(View.GONE);
                    text_refundtime.setVisibility(View.GONE);

                    //button 显示
                    btn_shopding_xianghou.setText("申请退款");
                    // The grey text and baog_hei background are set explicitly because the same
                    // button can be restyled by other branches.
                    btn_shopding_xianghou.setTextColor(Color.parseColor("#535353"));
                    btn_shopding_xianghou.setBackgroundResource(R.drawable.baog_hei);
                    btn_shopding_xianghou.setVisibility(View.VISIBLE);
                    btn_shopding_xiangzhong.setVisibility(View.GONE);
                    btn_shopding_xiangqian.setVisibility(View.GONE);

                    //申请退款
                    btn_shopding_xianghou.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent1 = new Intent(ShopTheOrderDetailsActivity.this, ApplicationForDrawbackActivity.class);
                            intent1.putExtra("totalNum", totalNum + "");
                            intent1.putExtra("totalPrice", payPrice + "");
                            intent1.putExtra("payPostage", payPostage + "");
                            intent1.putExtra("id", id + "");
                            Bundle bundle = new Bundle();
                            // The cast succeeds only if the list object Gson produced implements
                            // Serializable; otherwise it throws ClassCastException on click.
                            bundle.putSerializable("productds_list", (Serializable) products);
                            intent1.putExtras(bundle);
                            startActivity(intent1);
                        }
                    });

                    //上下拉,隐藏显示
                    text_shop_mour.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            text_shop_mour.setVisibility(View.GONE);
                            image_sp_xiajian.setVisibility(View.GONE);
                            lin_shopde_xiatime.setVisibility(View.VISIBLE);
                            lin_shopde_fuktime.setVisibility(View.VISIBLE);
                            lin_shopde_paystate.setVisibility(View.VISIBLE);
                            lin_shopde_payway.setVisibility(View.VISIBLE);
                            lin_shopde_qianstime.setVisibility(View.GONE);
                            text_paystate.setVisibility(View.GONE);
                            text_payway.setVisibility(View.VISIBLE);
                            text_refundtime.setVisibility(View.GONE);
                        }
                    });
                } else if (rname.equals("退款中")) {
                    Glide.with(context).load(R.mipmap.spxshenhez).into(image_xiang_type);
                    text_daifk_one.setVisibility(View.GONE);
                    text_sheng_time.setVisibility(View.GONE);
                    text_daifk_three.setVisibility(View.GONE);
                    text_sheng_timezhen.setVisibility(View.GONE);
                    text_sheng_haisheng.setVisibility(View.GONE);
                    text_sheng_shengtime.setVisibility(View.GONE);
                    text_daifah_two.setVisibility(View.GONE);
                    text_daifah_three.setVisibility(View.GONE);
                    text_daifah_four.setVisibility(View.GONE);
                    text_shenhe.setVisibility(View.VISIBLE);
                    text_tui_success.setVisibility(View.GONE);

                    lin_shopde_xiatime.setVisibility(View.GONE);
                    lin_shopde_fuktime.setVisibility(View.GONE);
                    lin_shopde_paystate.setVisibility(View.VISIBLE);
                    lin_shopde_refundtime.setVisibility(View.GONE);
                    lin_shopde_payway.setVisibility(View.VISIBLE);
                    lin_shopde_qianstime.setVisibility(View.GONE);

                    text_paystate.setVisibility(View.GONE);
                    text_payway.setVisibility(View.VISIBLE);
                    text_refundtime.setVisibility(View.GONE);

                    //button 显示
                    btn_shopding_xianghou.setText("取消退款");
                    btn_shopding_xianghou.setTextColor(Color.parseColor("#535353"));
                    btn_shopding_xianghou.setBackgroundResource(R.drawable.baog_hei);
                    btn_shopding_xianghou.setVisibility(View.VISIBLE);
                    btn_shopding_xiangzhong.setVisibility(View.GONE);
                    btn_shopding_xiangqian.setVisibility(View.GONE);
                    //取消退款
                    btn_shopding_xianghou.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //弹窗
                            View view_qxsh = View.inflate(ShopTheOrderDetailsActivity.this.context, R.layout.alert_qxsh, null);
                            RelativeLayout rela_ale_mi_qx = view_qxsh.findViewById(R.id.rela_ale_mib_qx);
                            RelativeLayout rela_ale_mi_qr = view_qxsh.findViewById(R.id.rela_ale_mib_qr);
                            dialog_qxsh = new AlertDialog.Builder(ShopTheOrderDetailsActivity.this.context, R.style.dialogNoBg).create();
                            dialog_qxsh.show();
                            rela_ale_mi_qx.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog_qxsh.cancel();
                                }
                            });
                            rela_ale_mi_qr.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    //接口
                                    storeOrderCancelSalePresenter.setStoreOrderCancelSale("api/store/order/cancelSale/" + id, token);
                                    dialog_qxsh.cancel();
                                }
                            });
                            dialog_qxsh.getWindow().setContentView(view_qxsh);
                        }
                    });

                    //上下拉,隐藏显示
                    text_shop_mour.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            text_shop_mour.setVisibility(View.GONE);
                            image_sp_xiajian.setVisibility(View.GONE);
                            lin_shopde_xiatime.setVisibility(View.VISIBLE);
                            lin_shopde_fuktime.setVisibility(View.VISIBLE);
                            lin_shopde_paystate.setVisibility(View.VISIBLE);
                            lin_shopde_refundtime.setVisibility(View.VISIBLE);
                            lin_shopde_payway.setVisibility(View.VISIBLE);
                            // signTime is read from the field at click time, so it reflects the
                            // latest reply rather than the one that bound this handler.
                            if (signTime == null) {
                                lin_shopde_qianstime.setVisibility(View.GONE);
                            } else {
                                lin_shopde_qianstime.setVisibility(View.VISIBLE);
                            }
                            text_paystate.setVisibility(View.GONE);
                            text_payway.setVisibility(View.GONE);
                            text_refundtime.setVisibility(View.VISIBLE);
                        }
                    });
                } else if (rname.equals("已退款")) {
                    Glide.with(context).load(R.mipmap.spxwanc).into(image_xiang_type);
                    text_daifk_one.setVisibility(View.GONE);
                    text_sheng_time.setVisibility(View.GONE);
                    text_daifk_three.setVisibility(View.GONE);
                    text_sheng_timezhen.setVisibility(View.GONE);
                    text_sheng_haisheng.setVisibility(View.GONE);
                    text_sheng_shengtime.setVisibility(View.GONE);
                    text_daifah_two.setVisibility(View.GONE);
                    text_daifah_three.setVisibility(View.GONE);
                    text_daifah_four.setVisibility(View.GONE);
                    text_shenhe.setVisibility(View.GONE);
                    text_tui_success.setVisibility(View.VISIBLE);

                    lin_shopde_xiatime.setVisibility(View.GONE);
                    lin_shopde_fuktime.setVisibility(View.GONE);
                    lin_shopde_paystate.setVisibility(View.VISIBLE);
                    lin_shopde_refundtime.setVisibility(View.GONE);
                    lin_shopde_payway.setVisibility(View.VISIBLE);
                    lin_shopde_qianstime.setVisibility(View.GONE);

                    text_paystate.setVisibility(View.GONE);
                    text_payway.setVisibility(View.VISIBLE);
                    text_refundtime.setVisibility(View.GONE);

                    //button 显示
                    btn_shopding_xianghou.setText("加入购物车");
                    // Blue text and baog_lan background distinguish add-to-cart from the grey
                    // refund buttons set in the other branches.
                    btn_shopding_xianghou.setTextColor(Color.parseColor("#8AA2FA"));
                    btn_shopding_xianghou.setBackgroundResource(R.drawable.baog_lan);
                    btn_shopding_xianghou.setVisibility(View.VISIBLE);
                    btn_shopding_xiangzhong.setVisibility(View.VISIBLE);
                    btn_shopding_xiangzhong.setText("删除订单");
                    btn_shopding_xiangqian.setVisibility(View.GONE);
                    //删除订单
                    btn_shopding_xiangzhong.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //弹窗确认后调用删除接口
                            View view_remove = View.inflate(ShopTheOrderDetailsActivity.this, R.layout.alert_shopremove, null);
                            RelativeLayout rela_ale_remo_qx = view_remove.findViewById(R.id.rela_ale_remo_qx);
                            RelativeLayout rela_ale_remo_qr = view_remove.findViewById(R.id.rela_ale_remo_qr);
                            dialog_remove = new AlertDialog.Builder(ShopTheOrderDetailsActivity.this, R.style.dialogNoBg).create();
                            dialog_remove.show();
                            rela_ale_remo_qx.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog_remove.cancel();
                                }
                            });
                            rela_ale_remo_qr.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Set before the request so setStoreOrderRemoveSuccess returns
                                    // result code 3 and finishes instead of opening the orders
                                    // list.
                                    type_in = 1;
                                    storeOrderRemovePresenter.setStoreOrderRemove("api/store/order/remove/" + id, token);
                                    dialog_remove.cancel();
                                }
                            });
                            dialog_remove.getWindow().setContentView(view_remove);
                        }
                    });
                    //加入购物车
                    btn_shopding_xianghou.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Each product gets its own map and its own request; for an order of
                            // three products, three requests go out and three replies arrive in
                            // setStoreCartSuccess.
                            for (int i = 0; i < list.size(); i++) {
                                int attrId = list.get(i).getAttrId();//产品规格ID
                                int productId = list.get(i).getProductId();//产品ID
                                int ty = list.get(i).getTy();
                                int num = list.get(i).getNum();//个数
                                Map<String, String> strStringMap = new HashMap<>();
                                strStringMap.put("productId", productId + "");
                                strStringMap.put("type", ty + "");
                                strStringMap.put("attrId", attrId + "");
                                strStringMap.put("num", num + "");
                                storeCartPresenter.setStoreCart("api/store/cart", token, strStringMap);
                            }
                        }
                    });

                    //上下拉,隐藏显示
                    text_shop_mour.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            text_shop_mour.setVisibility(View.GONE);
                            image_sp_xiajian.setVisibility(View.GONE);
                            lin_shopde_xiatime.setVisibility(View.VISIBLE);
                            lin_shopde_fuktime.setVisibility(View.VISIBLE);
                            lin_shopde_paystate.setVisibility(View.VISIBLE);
                            lin_shopde_refundtime.setVisibility(View.GONE);
                            lin_shopde_payway.setVisibility(View.VISIBLE);
                            if (signTime == null) {
                                lin_shopde_qianstime.setVisibility(View.GONE);
                            } else {
                                lin_shopde_qianstime.setVisibility(View.VISIBLE);
                            }
                            text_paystate.setVisibility(View.GONE);
                            text_payway.setVisibility(View.GONE);
                            text_refundtime.setVisibility(View.VISIBLE);
                        }
                    });
                }

            } else if (typenum.equals("3")) {
                // Shipped state: the header shows the auto-confirm countdown texts computed above,
                // and all three buttons are visible.
                Glide.with(context).load(R.mipmap.spxche).into(image_xiang_type);
                text_daifk_one.setVisibility(View.GONE);
                text_sheng_time.setVisibility(View.GONE);
                text_daifk_three.setVisibility(View.VISIBLE);
                text_sheng_timezhen.setVisibility(View.GONE);
                text_sheng_haisheng.setVisibility(View.VISIBLE);
                text_sheng_shengtime.setVisibility(View.VISIBLE);
                text_daifah_two.setVisibility(View.GONE);
                text_daifah_three.setVisibility(View.GONE);
                text_daifah_four.setVisibility(View.GONE);

                lin_shopde_xiatime.setVisibility(View.VISIBLE);
                lin_shopde_fuktime.setVisibility(View.VISIBLE);
                lin_shopde_paystate.setVisibility(View.GONE);
                lin_shopde_refundtime.setVisibility(View.GONE);
                lin_shopde_payway.setVisibility(View.GONE);
                lin_shopde_qianstime.setVisibility(View.GONE);
                text_paystate.setVisibility(View.VISIBLE);
                text_payway.setVisibility(View.GONE);
                text_refundtime.setVisibility(View.GONE);

                //button 显示
                btn_shopding_xianghou.setText("确认收货");
                btn_shopding_xiangzhong.setText("查看物流");
                btn_shopding_xiangqian.setText("申请售后");
                btn_shopding_xianghou.setVisibility(View.VISIBLE);
                btn_shopding_xiangzhong.setVisibility(View.VISIBLE);
                btn_shopding_xiangqian.setVisibility(View.VISIBLE);
                //申请售后
                btn_shopding_xiangqian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //售后弹窗，点击联系客服
                        View view_mim = View.inflate(ShopTheOrderDetailsActivity.this.context, R.layout.after_sale_alert_layout, null);
                        Button btn_salealert_lxkf = view_mim.findViewById(R.id.btn_salealert_lxkf);
                        dialog_mibm = new AlertDialog.Builder(ShopTheOrderDetailsActivity.this.context, R.style.dialogNoBg).create();
                        dialog_mibm.show();
                        btn_salealert_lxkf.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //接入第三方客服
                                PermissionXUtil.checkPermission(ShopTheOrderDetailsActivity.this, new OnRequestCallback() {
                                    @Override
                                    public void requestSuccess() {
                                        initSdk();
                                    }
                                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
                            }
                        });
                        dialog_mibm.getWindow().setContentView(view_mim);

                    }
                });

                //查看物流
                final int finalStatus = status;
                btn_shopding_xiangzhong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalStatus ==3){
                            Intent intent1=new Intent(ShopTheOrderDetailsActivity.this, MallLogisticsActivity.class);
                            intent1.putExtra("id", id + "");
                            intent1.putExtra("status", status + "");
                            startActivity(intent1);
                        }

                    }
                });


                //确认收货
                btn_shopding_xianghou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        View view_shouh = View.inflate(ShopTheOrderDetailsActivity.this, R.layout.alert_shop_yifh, null);
                        RelativeLayout rela_ale_shouh_qx = view_shouh.findViewById(R.id.rela_ale_shouh_qx);
                        RelativeLayout rela_ale_shouh_qr = view_shouh.findViewById(R.id.rela_ale_shouh_qr);
                        dialog_shop_yifh = new AlertDialog.Builder(ShopTheOrderDetailsActivity.this, R.style.dialogNoBg).create();
                        dialog_shop_yifh.show();
                        rela_ale_shouh_qx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog_shop_yifh.cancel();
                            }
                        });
                        rela_ale_shouh_qr.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //接口
                                storeOrderDeliveryPresenter.setStoreOrderDelivery("api/store/order/delivery/" + id, token);
                                dialog_shop_yifh.cancel();
                            }
                        });
                        dialog_shop_yifh.getWindow().setContentView(view_shouh);
                    }
                });

                //上下拉
                text_shop_mour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        text_shop_mour.setVisibility(View.GONE);
                        image_sp_xiajian.setVisibility(View.GONE);
                        lin_shopde_xiatime.setVisibility(View.VISIBLE);
                        lin_shopde_fuktime.setVisibility(View.VISIBLE);
                        lin_shopde_paystate.setVisibility(View.VISIBLE);
                        lin_shopde_refundtime.setVisibility(View.GONE);
                        lin_shopde_payway.setVisibility(View.VISIBLE);
                        lin_shopde_qianstime.setVisibility(View.GONE);
                        text_paystate.setVisibility(View.GONE);
                        text_payway.setVisibility(View.VISIBLE);
                        text_refundtime.setVisibility(View.GONE);
                    }
                });
            } else if (typenum.equals("4")) {
                // isComment must be non-null here. "2" shows evaluate, logistics and after-sale;
                // "1" shows add-to-cart and delete; any other value leaves the header and buttons
                // as they were.
                if (isComment.equals("2")) {
                    Glide.with(context).load(R.mipmap.spxqians).into(image_xiang_type);
                    text_daifk_one.setVisibility(View.GONE);
                    text_sheng_time.setVisibility(View.GONE);
                    text_daifk_three.setVisibility(View.GONE);
                    text_sheng_timezhen.setVisibility(View.GONE);
                    text_sheng_haisheng.setVisibility(View.GONE);
                    text_sheng_shengtime.setVisibility(View.GONE);
                    text_daifah_two.setVisibility(View.GONE);
                    text_daifah_three.setVisibility(View.VISIBLE);
                    text_daifah_four.setVisibility(View.GONE);

                    lin_shopde_xiatime.setVisibility(View.VISIBLE);
                    lin_shopde_fuktime.setVisibility(View.VISIBLE);
                    lin_shopde_paystate.setVisibility(View.GONE);
                    lin_shopde_refundtime.setVisibility(View.GONE);
                    lin_shopde_payway.setVisibility(View.GONE);
                    lin_shopde_qianstime.setVisibility(View.GONE);
                    text_paystate.setVisibility(View.VISIBLE);
                    text_payway.setVisibility(View.GONE);
                    text_refundtime.setVisibility(View.GONE);

                    //button 显示
                    btn_shopding_xianghou.setText("立即评价");
                    btn_shopding_xiangzhong.setText("查看物流");
                    btn_shopding_xiangqian.setText("申请售后");
                    btn_shopding_xianghou.setVisibility(View.VISIBLE);
                    btn_shopding_xiangzhong.setVisibility(View.VISIBLE);
                    btn_shopding_xiangqian.setVisibility(View.VISIBLE);

                    //上下拉
                    text_shop_mour.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            text_shop_mour.setVisibility(View.GONE);
                            image_sp_xiajian.setVisibility(View.GONE);
                            lin_shopde_xiatime.setVisibility(View.VISIBLE);
                            lin_shopde_fuktime.setVisibility(View.VISIBLE);
                            lin_shopde_paystate.setVisibility(View.VISIBLE);
                            lin_shopde_refundtime.setVisibility(View.GONE);
                            lin_shopde_payway.setVisibility(View.VISIBLE);
                            // In this state the expand handler shows the sign-time row
                            // unconditionally, unlike the refund branches, which check signTime.
                            lin_shopde_qianstime.setVisibility(View.VISIBLE);
                            text_paystate.setVisibility(View.GONE);
                            text_payway.setVisibility(View.VISIBLE);
                            text_refundtime.setVisibility(View.GONE);
                        }
                    });


                    //申请售后
                    btn_shopding_xiangqian.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //售后弹窗，点击联系客服
                            View view_mim = View.inflate(ShopTheOrderDetailsActivity.this.context, R.layout.after_sale_alert_layout, null);
                            Button btn_salealert_lxkf = view_mim.findViewById(R.id.btn_salealert_lxkf);
                            dialog_mibm = new AlertDialog.Builder(ShopTheOrderDetailsActivity.this.context, R.style.dialogNoBg).create();
                            dialog_mibm.show();
                            btn_salealert_lxkf.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //接入第三方客服
                                    PermissionXUtil.checkPermission(ShopTheOrderDetailsActivity.this, new OnRequestCallback() {
                                        @Override
                                        public void requestSuccess() {
                                            initSdk();
                                        }
                                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
                                }
                            });
                            dialog_mibm.getWindow().setContentView(view_mim);

                        }
                    });
                    //查看物流
                    btn_shopding_xiangzhong.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //获取物流
                            Intent intent1=new Intent(ShopTheOrderDetailsActivity.this, MallLogisticsActivity.class);
                            intent1.putExtra("id", id + "");
                            intent1.putExtra("status", status + "");
                            startActivity(intent1);
                        }
                    });


                } else if (isComment.equals("1")) {
                    // Reviewed-complete state: uses the same completed picture as the refunded
                    // state and offers add-to-cart and delete.
                    Glide.with(context).load(R.mipmap.spxwanc).into(image_xiang_type);
                    text_daifk_one.setVisibility(View.GONE);
                    text_sheng_time.setVisibility(View.GONE);
                    text_daifk_three.setVisibility(View.GONE);
                    text_sheng_timezhen.setVisibility(View.GONE);
                    text_sheng_haisheng.setVisibility(View.GONE);
                    text_sheng_shengtime.setVisibility(View.GONE);
                    text_daifah_two.setVisibility(View.GONE);
                    text_daifah_three.setVisibility(View.GONE);
                    text_daifah_four.setVisibility(View.VISIBLE);

                    lin_shopde_xiatime.setVisibility(View.VISIBLE);
                    lin_shopde_fuktime.setVisibility(View.VISIBLE);
                    lin_shopde_paystate.setVisibility(View.GONE);
                    lin_shopde_refundtime.setVisibility(View.GONE);
                    lin_shopde_payway.setVisibility(View.GONE);
                    lin_shopde_qianstime.setVisibility(View.GONE);
                    text_paystate.setVisibility(View.GONE);
                    text_payway.setVisibility(View.VISIBLE);
                    text_refundtime.setVisibility(View.GONE);

                    //button 显示
                    btn_shopding_xianghou.setVisibility(View.VISIBLE);
                    btn_shopding_xiangzhong.setVisibility(View.VISIBLE);
                    btn_shopding_xiangqian.setVisibility(View.GONE);
                    btn_shopding_xianghou.setText("加入购物车");
                    btn_shopding_xiangzhong.setText("删除订单");
                    btn_shopding_xianghou.setVisibility(View.VISIBLE);
                    btn_shopding_xiangzhong.setVisibility(View.VISIBLE);
                    btn_shopding_xiangqian.setVisibility(View.GONE);

                    //上下拉,隐藏显示
                    text_shop_mour.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            text_shop_mour.setVisibility(View.GONE);
                            image_sp_xiajian.setVisibility(View.GONE);
                            lin_shopde_xiatime.setVisibility(View.VISIBLE);
                            lin_shopde_fuktime.setVisibility(View.VISIBLE);
                            lin_shopde_paystate.setVisibility(View.VISIBLE);
                            lin_shopde_refundtime.setVisibility(View.GONE);
                            lin_shopde_payway.setVisibility(View.VISIBLE);
                            lin_shopde_qianstime.setVisibility(View.VISIBLE);
                            text_paystate.setVisibility(View.GONE);
                            text_payway.setVisibility(View.VISIBLE);
                            text_refundtime.setVisibility(View.GONE);
                        }
                    });
                    //加入购物车
                    btn_shopding_xianghou.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            for (int i = 0; i < list.size(); i++) {
                                int attrId = list.get(i).getAttrId();//产品规格ID
                                int productId = list.get(i).getProductId();//产品ID
                                int ty = list.get(i).getTy();
                                int num = list.get(i).getNum();//个数
                                Map<String, String> strStringMap = new HashMap<>();
                                strStringMap.put("productId", productId + "");
                                strStringMap.put("type", ty + "");
                                strStringMap.put("attrId", attrId + "");
                                strStringMap.put("num", num + "");
                                storeCartPresenter.setStoreCart("api/store/cart", token, strStringMap);
                            }
                        }
                    });
                    //删除订单
                    btn_shopding_xiangzhong.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //弹窗确认后调用删除接口
                            View view_remove = View.inflate(ShopTheOrderDetailsActivity.this, R.layout.alert_shopremove, null);
                            RelativeLayout rela_ale_remo_qx = view_remove.findViewById(R.id.rela_ale_remo_qx);
                            RelativeLayout rela_ale_remo_qr = view_remove.findViewById(R.id.rela_ale_remo_qr);
                            dialog_remove = new AlertDialog.Builder(ShopTheOrderDetailsActivity.this, R.style.dialogNoBg).create();
                            dialog_remove.show();
                            rela_ale_remo_qx.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog_remove.cancel();
                                }
                            });
                            rela_ale_remo_qr.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Set before the request so setStoreOrderRemoveSuccess opens
                                    // the orders list with shop_dingtype "5" instead of returning
                                    // a result.
                                    type_in = 2;
                                    storeOrderRemovePresenter.setStoreOrderRemove("api/store/order/remove/" + id, token);
                                    dialog_remove.cancel();
                                }
                            });
                            dialog_remove.getWindow().setContentView(view_remove);
                        }
                    });

                }

            }

            //全部显示
            text_shopxiang_cellphone.setText(userPhone);
            text_shopxiang_address.setText(userAddress);
            // Example: totalNum 3 gives 共3件商品; prices are joined with ￥ using the double's text
            // form, so 12.5 shows ￥12.5 and 10 shows ￥10.0.
            text_shopdetails_jian.setText("共" + totalNum + "件商品");
            text_shop_zong_price.setText("￥" + totalPrice);
            text_shop_shifu_price.setText("￥" + payPrice);
            text_shopding_bh.setText(orderId);
            text_shopde_xiatime.setText(createTime);
            text_shopde_fuktime.setText(payTime);
            text_shopde_qianstime.setText(signTime);
            text_shopde_paystate.setText(payStatus);
            text_shopde_refundtime.setText(getRefundReasonTime);
            // Pay types 1, 2 and 3 map to the three payment labels; any other value leaves the
            // text set by the layout or an earlier reply.
            if (payType == 1) {
                text_shopde_payway.setText("余额支付");
            } else if (payType == 2) {
                text_shopde_payway.setText("微信支付");
            } else if (payType == 3) {
                text_shopde_payway.setText("支付宝支付");
            }


        }
    }

    @Override
    public void setStoreOrderInfoError(String data) {
        Toast.makeText(context, data, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setStoreOrderRemoveSuccess(String s) {
        AddressBean storeOrderRemovePresenter = new Gson().fromJson(s, AddressBean.class);
        int code = storeOrderRemovePresenter.getCode();
        String msg = storeOrderRemovePresenter.getMsg();
        if (code == 200) {
            Toast.makeText(this, "订单删除成功", Toast.LENGTH_SHORT).show();
            if (type_in == 1) {
                // Result code 3 with an empty intent reaches the caller only if this screen was
                // started for a result.
                setResult(3, new Intent());
                finish();
            } else if (type_in == 2) {
                // Opens the orders list at shop_dingtype "5" with isnav_mall "2", then closes this
                // screen.
                Intent intent = new Intent(this, MallOrdersActivity.class);
                intent.putExtra("shop_dingtype", "5");
                intent.putExtra("isnav_mall", "2");
                startActivity(intent);
                finish();
            }
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called at the end of initView, so the activity is handed to DestroyActivityUtil once per
     * creation.
     */
    private void exitActivity() {
        DestroyActivityUtil.getInstance().immediate_addActivity(this);
    }

    @Override
    public void setStoreOrderRemoveError(String data) {
        Toast.makeText(context, data, Toast.LENGTH_SHORT).show();
    }
}
