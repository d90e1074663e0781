/*
 * Shows the amount due for one of five order kinds, picked by the "pay_type" intent extra, and
 * lets the user pay it from their account balance, with WeChat Pay or with Alipay. Pressing the
 * pay button sends one request through the presenter that matches the order kind and the chosen
 * method. Balance payments go straight to a server endpoint and land in a success callback that
 * opens PaymentSuccessActivity. WeChat and Alipay payments first create a payment order via
 * "api/pay/createOrder". setPayCreateOrderSuccess then fetches SDK parameters for that order
 * number, and those are handed to the WeChat or Alipay SDK. The chosen method is kept as text in
 * text_pay_type between the click and the asynchronous callbacks.
 */
package com.example.yimi_app_android.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.alipay.PayResult;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.BuyAVipBean;
import com.example.yimi_app_android.bean.PayOrderAliBean;
import com.example.yimi_app_android.bean.PayPictureBean;
import com.example.yimi_app_android.bean.WxPayBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.AccountPayOrdersContact;
import com.example.yimi_app_android.mvp.icontact.BuyAddPackAgeContact;
import com.example.yimi_app_android.mvp.icontact.PayCreateOrderContact;
import com.example.yimi_app_android.mvp.icontact.PayPayOrderAliContact;
import com.example.yimi_app_android.mvp.icontact.PayPayOrderWxContact;
import com.example.yimi_app_android.mvp.icontact.StoreOrderPayOrderIContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.AccountPayOrdersPresenter;
import com.example.yimi_app_android.mvp.presenters.BuyAddPackAgePresenter;
import com.example.yimi_app_android.mvp.presenters.PayCreateOrderPresenter;
import com.example.yimi_app_android.mvp.presenters.PayPayOrderAliPresenter;
import com.example.yimi_app_android.mvp.presenters.PayPayOrderWxPresenter;
import com.example.yimi_app_android.mvp.presenters.StoreOrderPayOrderPresenter;
import com.example.yimi_app_android.units.DestroyActivityUtil;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.example.yimi_app_android.view.GradientColor;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class PhotoPaymentOrderActivity extends BaseActivity implements View.OnClickListener, IContact.IView, BuyAddPackAgeContact.IView, AccountPayOrdersContact.IView,PayCreateOrderContact.IView, PayPayOrderAliContact.IView, PayPayOrderWxContact.IView,StoreOrderPayOrderIContact.IView {

    private Button btn_photo_ljzf;
    private CheckBox check_yue_zf_photo,check_weix_zf_photo,check_zfb_zf_photo;
    private GradientColor te_photo_price;
    private TextView qina,qina_aa,zhang_num;
    /**
     * text_pay_type doubles as state: the three row listeners write "1" (balance), "2" (WeChat) or
     * "3" (Alipay) into it. setPayCreateOrderSuccess and the pay_type "2" balance request read it
     * back.
     */
    private TextView text_neightall,te_photo_price_cheng,text_pay_type;
    /**
     * pay_type ("1" to "5") selects both the price layout in initData and the request branch in
     * onClick. format is the price rounded to two decimals, and only pay_type "4" sends it to the
     * server. id, orderId, addId, payid and payolid are intent extras, and each branch uses only
     * the ones its endpoint needs.
     */
    private String pay_type,pay_price,orderId,addId,format,id,payolid,payid;
    private PresenterImpl presenter;
    private String token,etAmount_rel_phos;
    private ImageView head_photo_pay;
    private RelativeLayout rela_ye_payment_ppo,rela_wx_payment_ppo,rela_ail_payment_ppo;
    private StoreOrderPayOrderPresenter storeOrderPayOrderPresenter;
    private AccountPayOrdersPresenter accountPayOrdersPresenter;
    private  BuyAddPackAgePresenter buyAddPackAgePresenter;
    private PayCreateOrderPresenter payCreateOrderPresenter;
    //微信支付
    private IWXAPI WXapi;
    private PayPayOrderWxPresenter payPayOrderWxPresenter;
    //支付宝
    private  PayPayOrderAliPresenter payPayOrderAliPresenter;
    /**
     * Value of Message.what for the Alipay result posted from the payment thread; mHandler acts
     * only on this value.
     */
    private static final int SDK_AUTH_FLAG = 1;
    //订单信息
    private String orderInfo;
    //微信AppID
    private String WX_APP_ID = "YOUR_WX_APP_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initData writes to the views it looks up. The
        // presenters created in initView are needed by onClick and by every callback below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_payment_order);
        initView();
        initData();
        setListener();
        //创建IWXAPI接口
        WXapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        //向微信注册app
        WXapi.registerApp(WX_APP_ID);

    }

    @Override
    void initView() {
        te_photo_price=findViewById(R.id.te_photo_price);
        text_neightall=findViewById(R.id.text_neightall);
        zhang_num=findViewById(R.id.zhang_num);
        check_yue_zf_photo=findViewById(R.id.check_yue_zf_photo);
        check_weix_zf_photo=findViewById(R.id.check_weix_zf_photo);
        check_zfb_zf_photo=findViewById(R.id.check_zfb_zf_photo);
        btn_photo_ljzf=findViewById(R.id.btn_photo_ljzf);
        text_pay_type=findViewById(R.id.text_pay_type);
        head_photo_pay=findViewById(R.id.head_photo_pay);
        qina=findViewById(R.id.qina);
        qina_aa=findViewById(R.id.qina_aa);
        rela_ye_payment_ppo=findViewById(R.id.rela_ye_payment_ppo);
        rela_wx_payment_ppo=findViewById(R.id.rela_wx_payment_ppo);
        rela_ail_payment_ppo=findViewById(R.id.rela_ail_payment_ppo);
        te_photo_price_cheng=findViewById(R.id.te_photo_price_cheng);
        btn_photo_ljzf.setOnClickListener(this);
        // Each presenter gets this activity as its view, so every request's result comes back
        // through the matching set...Success / set...Error pair implemented further down.
        buyAddPackAgePresenter = new BuyAddPackAgePresenter(this);
        accountPayOrdersPresenter = new AccountPayOrdersPresenter(this);
        payCreateOrderPresenter = new PayCreateOrderPresenter(this);
        payPayOrderAliPresenter = new PayPayOrderAliPresenter(this);
        payPayOrderWxPresenter = new PayPayOrderWxPresenter(this);
        storeOrderPayOrderPresenter = new StoreOrderPayOrderPresenter(this);
    }

    @Override
    void initData() {
        Intent intent = getIntent();
        // accountAmount may be null if it was never stored. It is shown as-is and only parsed when
        // the balance row is tapped.
        String accountAmount = SpUtils.getInstance(this).getString("accountAmount", null);
        SpUtils.getInstance(this).getString("Ids", null);
        head_photo_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // pay_type and payPrice are required: a missing pay_type makes the equals calls below
        // throw, and a missing or non-numeric payPrice makes Double.parseDouble throw.
        pay_type=intent.getStringExtra("pay_type");
        pay_price=intent.getStringExtra("payPrice");
        orderId=intent.getStringExtra("orderId");
        addId=intent.getStringExtra("addId");
        payolid=intent.getStringExtra("payolid");
        payid=intent.getStringExtra("payid");
        id=intent.getStringExtra("id");
        etAmount_rel_phos=intent.getStringExtra("etAmount_rel_phos");

        // "#.00" forces two decimals but drops a zero integer part, so 12.3 becomes "12.30" while
        // 0.5 becomes ".50". The check below turns that into "0.50".
        DecimalFormat df = new DecimalFormat( "#.00" );
        format = df.format(Double.parseDouble(pay_price));
        if (format.substring(0,1).equals(".")){
            format = "0"+format;
        }

        // Types "1", "3" and "5" just show the price. "4" also shows the photo count. A pay_type
        // outside "1" to "5" matches no branch, so the price view keeps its layout text and the
        // pay button later does nothing.
        if (pay_type.equals("1")){
            zhang_num.setVisibility(View.GONE);
            te_photo_price.setText(format);
        }else if (pay_type.equals("2")){
            // Type "2" shows the price in te_photo_price_cheng instead of te_photo_price and swaps
            // the button and checkbox backgrounds. Both price views get the text, because the
            // success callbacks read te_photo_price.
            zhang_num.setVisibility(View.GONE);
            te_photo_price.setVisibility(View.GONE);
            qina_aa.setVisibility(View.VISIBLE);
            qina.setVisibility(View.GONE);
            te_photo_price_cheng.setVisibility(View.VISIBLE);
            te_photo_price.setText(format);
            te_photo_price_cheng.setText(format);
            btn_photo_ljzf.setBackgroundResource(R.drawable.baog_juh);
            check_yue_zf_photo.setBackgroundResource(R.drawable.checkbox_redjian);
            check_weix_zf_photo.setBackgroundResource(R.drawable.checkbox_redjian);
            check_zfb_zf_photo.setBackgroundResource(R.drawable.checkbox_redjian);
        }else if (pay_type.equals("3")){
            te_photo_price.setText(format);
            zhang_num.setVisibility(View.GONE);
        }else if (pay_type.equals("4") ){
            te_photo_price.setText(format);
            // Type "4" shows the number of photos from the "etAmount_rel_phos" extra, e.g. "3"
            // gives "精细拍照—3张".
            zhang_num.setVisibility(View.VISIBLE);
            zhang_num.setText("精细拍照—"+etAmount_rel_phos+"张");
        }else if (pay_type.equals("5") ){
            te_photo_price.setText(format);
            zhang_num.setVisibility(View.GONE);
        }
        // The token is read once here and reused for every request this screen sends.
        token = Util.getToken(PhotoPaymentOrderActivity.this);
        presenter = new PresenterImpl(this);

        text_neightall.setText(accountAmount);

        // Selecting a row unchecks the other two and records the method code, so at most one
        // checkbox is set through these rows.
        rela_ye_payment_ppo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The balance is compared with the rounded price, not with the raw extra. With
                // balance 10.00 and price 12.30 the tap changes nothing, so balance cannot be
                // chosen. A null accountAmount makes parseDouble throw here.
                double v1 = Double.parseDouble(format);
                double v2 = Double.parseDouble(accountAmount);
                //余额足够时才可选择余额支付
                if (v2>=v1){
                    check_weix_zf_photo.setChecked(false);
                    check_zfb_zf_photo.setChecked(false);
                    check_yue_zf_photo.setChecked(true);
                    text_pay_type.setText("1");
                }

            }
        });
        // WeChat and Alipay rows have no balance check and can always be selected.
        rela_wx_payment_ppo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_weix_zf_photo.setChecked(true);
                check_zfb_zf_photo.setChecked(false);
                check_yue_zf_photo.setChecked(false);
                text_pay_type.setText("2");
            }
        });
        rela_ail_payment_ppo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_yue_zf_photo.setChecked(false);
                check_weix_zf_photo.setChecked(false);
                check_zfb_zf_photo.setChecked(true);
                text_pay_type.setText("3");
            }
        });
    }

    @Override
    void setListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_photo_ljzf:
                // At least one checkbox must be checked, or only the toast is shown. The checks
                // are tested in the order balance, WeChat, Alipay, so the first checked one wins.
                if (check_yue_zf_photo.isChecked()  ||   check_weix_zf_photo.isChecked()  ||  check_zfb_zf_photo.isChecked()) {
                    // Types "1" and "5" build identical requests, keyed by id with orderType "2".
                    // They differ only in the "zhifvip" value saved for WeChat.
                    if (pay_type.equals("1")) {
                        String s = text_pay_type.getText().toString().trim();
                        if (check_yue_zf_photo.isChecked()) {
                            // Balance payment for this order kind sends no body; the order id is
                            // part of the URL path.
                            storeOrderPayOrderPresenter.setStoreOrderPayOrder("api/store/order/payOrder/" + id, token);
                        } else if (check_weix_zf_photo.isChecked()) {
                            // In every branch ty is "2" for WeChat and "1" for Alipay. orderType
                            // depends on pay_type: "2" for types 1 and 5, "4" for 2, "1" for 3,
                            // "5" for 4. Only type "2" sends addId as "typeNum" instead of an
                            // order id.
                            Map<String, String> map = new HashMap<>();
                            map.put("orderId", id);
                            map.put("ty", "2");
                            map.put("orderType", "2");
                            payCreateOrderPresenter.setPayCreateOrder("api/pay/createOrder", token, "application/json", map);
                            String s1 = te_photo_price.getText().toString().trim();
                            // These three values are written to SpUtils as soon as the request is
                            // sent, whatever its outcome. This class never reads them back.
                            SpUtils.getInstance(PhotoPaymentOrderActivity.this).setString("zt", "3");
                            SpUtils.getInstance(PhotoPaymentOrderActivity.this).setString("moneya", s1);
                            SpUtils.getInstance(PhotoPaymentOrderActivity.this).setString("zhifvip", "2");
                        } else if (check_zfb_zf_photo.isChecked()) {
                            Map<String, String> map = new HashMap<>();
                            map.put("orderId", id);
                            map.put("ty", "1");
                            map.put("orderType", "2");
                            payCreateOrderPresenter.setPayCreateOrder("api/pay/createOrder", token, "application/json", map);
                        }
                    } else if (pay_type.equals("2")) {
                        String s2 = text_pay_type.getText().toString().trim();
                        if (check_yue_zf_photo.isChecked()) {
                            String trim = text_pay_type.getText().toString().trim();
                            Map<String, String> map = new HashMap<>();
                            // payType comes from text_pay_type, which the balance row set to "1".
                            // This is the only request whose body carries the method code.
                            map.put("addId", addId);
                            map.put("payType", trim);
                            buyAddPackAgePresenter.setBuyAddPackAge("api/vipRule/buyAddPackage", token, map);
                        } else if (check_weix_zf_photo.isChecked()) {
                            Map<String, String> map = new HashMap<>();
                            map.put("ty", "2");
                            map.put("orderType", "4");
                            map.put("typeNum", addId);
                            payCreateOrderPresenter.setPayCreateOrder("api/pay/createOrder", token, "application/json", map);
                            String s4 = te_photo_price.getText().toString().trim();
                            SpUtils.getInstance(PhotoPaymentOrderActivity.this).setString("zt", "3");
                            SpUtils.getInstance(PhotoPaymentOrderActivity.this).setString("moneya", s4);
                            SpUtils.getInstance(PhotoPaymentOrderActivity.this).setString("zhifvip", "2");
                        } else if (check_zfb_zf_photo.isChecked()) {
                            Map<String, String> map = new HashMap<>();
                            map.put("ty", "1");
                            map.put("orderType", "4");
                            map.put("typeNum", addId);
                            payCreateOrderPresenter.setPayCreateOrder("api/pay/createOrder", token, "application/json", map);
                        }
                    } else if (pay_type.equals("3")) {
                        String s6 = text_pay_type.getText().toString().trim();
                        if (check_yue_zf_photo.isChecked()) {
                            Map<String, String> map = new HashMap<>();
                            // Type "3" balance payment posts only orderId to the account-pay
                            // endpoint; the result arrives in setAccountPayOrdersSuccess.
                            map.put("orderId", orderId);
                            accountPayOrdersPresenter.setAccountPayOrders("api/accountPay/payOrders", token, map);
                        } else if (check_weix_zf_photo.isChecked()) {
                            Map<String, String> map = new HashMap<>();
                            map.put("ty", "2");
                            map.put("orderType", "1");
                            map.put("orderId", orderId);
                            payCreateOrderPresenter.setPayCreateOrder("api/pay/createOrder", token, "application/json", map);
                            String s7 = te_photo_price.getText().toString().trim();
                            SpUtils.getInstance(PhotoPaymentOrderActivity.this).setString("zt", "3");
                            SpUtils.getInstance(PhotoPaymentOrderActivity.this).setString("moneya", s7);
                            SpUtils.getInstance(PhotoPaymentOrderActivity.this).setString("zhifvip", "2");
                        } else if (check_zfb_zf_photo.isChecked()) {
                            Map<String, String> map = new HashMap<>();
                            map.put("ty", "1");
                            map.put("orderType", "1");
                            map.put("orderId", orderId);
                            payCreateOrderPresenter.setPayCreateOrder("api/pay/createOrder", token, "application/json", map);
                        }
                    } else if (pay_type.equals("4")) {
                        String s9 = text_pay_type.getText().toString().trim();
                        if (check_yue_zf_photo.isChecked()) {
                            // Type "4" balance payment goes through PresenterImpl, not a dedicated
                            // presenter, so its result arrives in setSuccess / setError. It is the
                            // only request that sends the two-decimal amount, e.g. "money" =
                            // "12.30".
                            Map<String, String> map = new HashMap<>();
                            map.put("orderId", payid);
                            map.put("olId", payolid);
                            map.put("money", format);
                            presenter.setPayPicture("api/accountPay/payPictureOrder", token, map);
                        } else if (check_weix_zf_photo.isChecked()) {
                            Map<String, String> map = new HashMap<>();
                            map.put("ty", "2");
                            map.put("orderType", "5");
                            map.put("orderId", payid);
                            payCreateOrderPresenter.setPayCreateOrder("api/pay/createOrder", token, "application/json", map);
                            String s10 = te_photo_price.getText().toString().trim();
                            SpUtils.getInstance(PhotoPaymentOrderActivity.this).setString("zt", "3");
                            SpUtils.getInstance(PhotoPaymentOrderActivity.this).setString("moneya", s10);
                            SpUtils.getInstance(PhotoPaymentOrderActivity.this).setString("zhifvip", "2");
                        } else if (check_zfb_zf_photo.isChecked()) {
                            Map<String, String> map = new HashMap<>();
                            map.put("ty", "1");
                            map.put("orderType", "5");
                            map.put("orderId", payid);
                            payCreateOrderPresenter.setPayCreateOrder("api/pay/createOrder", token, "application/json", map);
                        }
                    } else if (pay_type.equals("5")) {
                        String s = text_pay_type.getText().toString().trim();
                        if (check_yue_zf_photo.isChecked()) {
                            storeOrderPayOrderPresenter.setStoreOrderPayOrder("api/store/order/payOrder/" + id, token);
                        } else if (check_weix_zf_photo.isChecked()) {
                            Map<String, String> map = new HashMap<>();
                            map.put("orderId", id);
                            map.put("ty", "2");
                            map.put("orderType", "2");
                            payCreateOrderPresenter.setPayCreateOrder("api/pay/createOrder", token, "application/json", map);
                            String s1 = te_photo_price.getText().toString().trim();
                            SpUtils.getInstance(PhotoPaymentOrderActivity.this).setString("zt", "3");
                            SpUtils.getInstance(PhotoPaymentOrderActivity.this).setString("moneya", s1);
                            // The only difference from the type "1" WeChat branch: "zhifvip" is
                            // stored as "3" instead of "2".
                            SpUtils.getInstance(PhotoPaymentOrderActivity.this).setString("zhifvip", "3");
                        } else if (check_zfb_zf_photo.isChecked()) {
                            Map<String, String> map = new HashMap<>();
                            map.put("orderId", id);
                            map.put("ty", "1");
                            map.put("orderType", "2");
                            payCreateOrderPresenter.setPayCreateOrder("api/pay/createOrder", token, "application/json", map);
                        }
                    }
                }else {
                    Toast.makeText(context, "请选择支付方式", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Convenience overload that shows the dialog without a dismiss callback.
     */
    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        // The positive button has no listener, so pressing it only dismisses the dialog, and
        // onDismiss (possibly null) is then called.
        AlertDialog mDialog = new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton("confirm", null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    /**
     * Created in a field initializer, so the handler is bound to the main thread's looper. The
     * Alipay thread posts its result here, letting the toast, finish and dialog run on the UI
     * thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    Log.i("orderInfo",orderInfo+"+++");
                    // PayResult wraps the map returned by PayTask.payV2; its status code decides
                    // between success and failure.
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
                        // Success closes this screen directly, without opening
                        // PaymentSuccessActivity as the balance paths do.
                        PhotoPaymentOrderActivity.this.finish();
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        PhotoPaymentOrderActivity.showAlert(PhotoPaymentOrderActivity.this, getString(R.string.pay_failed) + payResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    //图片购买
    @Override
    public void setSuccess(String data) {
        // Result of the type "4" balance payment sent through PresenterImpl. Code 200 opens the
        // success screen with type "7" and the displayed price, then closes this screen. Any other
        // code shows the server message.
        Gson gson = new Gson();
        PayPictureBean payPictureBean = gson.fromJson(data, PayPictureBean.class);
        String msg = payPictureBean.getMsg();
        int code = payPictureBean.getCode();
        if (code == 200){
            String s = te_photo_price.getText().toString().trim();
            Toast.makeText(context, "图片购买成功", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(PhotoPaymentOrderActivity.this, PaymentSuccessActivity.class);
            intent.putExtra("type_zhf","7");
            intent.putExtra("text_buy_lijiprices", s);
            startActivity(intent);
            finish();
        }else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setError(String err) {
        // Failure of the PresenterImpl request; the error text is shown unchanged.
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
    }


    //余额支付
    @Override
    public void setAccountPayOrdersError(String err) {
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setAccountPayOrdersSuccess(String data) {
        // Result of the type "3" balance payment. On 200 it opens the success screen with type
        // "5". Unlike the other success paths it does not call finish, so this screen stays on the
        // back stack.
        Gson gson = new Gson();
        AddressBean addressBean = gson.fromJson(data, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        String s = te_photo_price.getText().toString().trim();
        if (code == 200) {
            Intent intent = new Intent(PhotoPaymentOrderActivity.this, PaymentSuccessActivity.class);
            intent.putExtra("type_zhf","5");
            intent.putExtra("text_buy_lijiprices", s);
            startActivity(intent);
        }else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }

    }

    //余额购买加量包
    @Override
    public void setBuyAddPackAgeSuccess(String data) {
        Gson gson = new Gson();
        // Result of buying an add-on package from the balance (pay_type "2"). On 200 it opens the
        // success screen with type "2" and then closes this screen.
        AddressBean addressBean = gson.fromJson(data, AddressBean.class);
        int code = addressBean.getCode();
        if (code == 200) {
            CharSequence text = te_photo_price.getText();
            Intent intent = new Intent(PhotoPaymentOrderActivity.this, PaymentSuccessActivity.class);
            intent.putExtra("type_zhf","2");
            // The price goes in as the raw CharSequence from the view, while the other success
            // paths pass a trimmed String.
            intent.putExtra("text_buy_lijiprices", text);
            startActivity(intent);
            finish();
        }else {
            Toast.makeText(context, addressBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setBuyAddPackAgeError(String err) {
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
    }

    //创建支付订单，拿到订单编号
    @Override
    public void setPayCreateOrderSuccess(String data) {
        // The method code is read when the response arrives, not when the request was sent. It
        // therefore reflects whichever row was selected last.
        String s1 = text_pay_type.getText().toString().trim();
        BuyAVipBean buyAVipBean = BuyAVipBean.parse(data);
        int code = buyAVipBean.code;
        String msg = buyAVipBean.msg;
        if (code == 200){
            // On success, data is the payment order number from "api/pay/createOrder". It is
            // placed in the WeChat or Alipay pay-parameter URL with the fixed suffix "/3". Code
            // "1" (balance) never reaches this callback, because balance requests use other
            // endpoints.
            String data1 = buyAVipBean.data;
            if (s1.equals("2")){
                //微信支付购买
                payPayOrderWxPresenter.setPayPayOrderWxCoupon("api/pay/payOrder/wx/"+data1+"/3",token);
            }else if(s1.equals("3")){
                //支付宝支付购买
                payPayOrderAliPresenter.setPayPayOrderAli("api/pay/payOrder/ali/"+data1+"/3",token);
            }
        }
    }

    @Override
    public void setPayCreateOrderError(String err) {
        // Failure to create the payment order; the error is shown and no SDK call is made.
        Toast.makeText(context, err, Toast.LENGTH_SHORT).show();
    }

    //支付宝支付
    @Override
    public void setPayPayOrderAliSuccess(String data) {
        Gson gson = new Gson();
        PayOrderAliBean payOrderAliBean = gson.fromJson(data, PayOrderAliBean.class);
        int code = payOrderAliBean.getCode();
        String msg = payOrderAliBean.getMsg();
        if (code == 200){
            // data is the order string the Alipay SDK expects; it is passed to payV2 unchanged.
            final String  data1 =  payOrderAliBean.getData();
            // payV2 blocks until the Alipay flow returns, so it runs on a new thread. Its result
            // map is sent to mHandler with SDK_AUTH_FLAG, and each tap that reaches this point
            // starts its own thread.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(PhotoPaymentOrderActivity.this);
                    Map<String, String> result = alipay.payV2(data1, true);
                    Log.i("msp", result.toString());
                    Message msg = new Message();
                    msg.what = SDK_AUTH_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();

        }else {
            // A non-200 answer shows the server message and does not start Alipay.
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setPayPayOrderAliError(String err) {
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
    }

    //微信支付
    @Override
    public void setPayPayOrderWxCouponSuccess(String data) {
        Gson gson = new Gson();
        WxPayBean wxPayBean = gson.fromJson(data, WxPayBean.class);
        int code = wxPayBean.getCode();
        if (code == 200) {
            // The server returns every field WeChat needs to verify the payment, including the
            // signature. Only the app id comes from this class, and it must match the one
            // registered in onCreate.
            WxPayBean.DataBean data1 = wxPayBean.getData();
            String nonceStr = data1.getNonceStr();
            String aPackage = data1.getPackageValue();
            String partnerId = data1.getPartnerId();
            String prepayId = data1.getPrepayId();
            String sign = data1.getSign();
            String timeStamp = data1.getTimeStamp();
            //创建支付对象
            PayReq request = new PayReq();
            //设置AppID
            request.appId = WX_APP_ID;
            //设置商家号
            request.partnerId = partnerId;
            //设置第一步获取的参数
            request.prepayId = prepayId;
            //设置扩展字段
            request.packageValue = aPackage;
            //填写第一步获取的noncestr
            request.nonceStr = nonceStr;
            //填写时间戳
            request.timeStamp = timeStamp;
            //填写第一步获取的Sign
            request.sign = sign;

            // sendReq hands the request to the WeChat app. This class implements no WeChat
            // response handler, so the outcome of the payment is not reported here.
            WXapi.sendReq(request);
        }
    }

    @Override
    public void setPayPayOrderWxCouponError(String err) {
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
    }

    //商城支付
    @Override
    public void setStoreOrderPayOrderSuccess(String data) {
        // Result of the balance payment for pay_type "1" and "5". On 200 it opens the success
        // screen with type "6", the price and the order id.
        Gson gson = new Gson();
        AddressBean addressBean1 = gson.fromJson(data, AddressBean.class);
        int code = addressBean1.getCode();
        String msg = addressBean1.getMsg();
        if (code == 200) {
            String s1 = te_photo_price.getText().toString().trim();
            Intent intent = new Intent(PhotoPaymentOrderActivity.this, PaymentSuccessActivity.class);
            intent.putExtra("type_zhf","6");
            intent.putExtra("text_buy_lijiprices", s1);
            intent.putExtra("id_payprder", id);
            startActivity(intent);
            // immediate_exit is called before this screen's own finish, after the success screen
            // has been started.
            DestroyActivityUtil.getInstance().immediate_exit();
            finish();
        }else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setStoreOrderPayOrderError(String err) {
        // Failure of the balance store-order request; the error text is shown and the screen stays
        // open.
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
    }
}
