/*
 * Lets a signed-in user buy a one-month or three-month membership and pay from the account amount,
 * by WeChat or by Alipay. onCreate binds the views and presenters, then requests the VIP rule
 * summary and the login client's profile. Their success callbacks fill in the prices, balance,
 * expiry text and avatar. The TextViews text_zhifu_type and text_zhifufangs_type carry the chosen
 * plan ("1" or "3") and payment method ("1", "2" or "3") between clicks and server callbacks.
 * Paying from the account amount posts straight to api/vipRule. WeChat and Alipay first create an
 * order, then fetch payment parameters for its id and pass them to that SDK.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.alipay.PayResult;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.BuyAVipBean;
import com.example.yimi_app_android.bean.PayOrderAliBean;
import com.example.yimi_app_android.bean.SelectVipRuleBean;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.bean.WxPayBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.PayCreateOrderContact;
import com.example.yimi_app_android.mvp.icontact.PayPayOrderAliContact;
import com.example.yimi_app_android.mvp.icontact.PayPayOrderWxContact;
import com.example.yimi_app_android.mvp.icontact.SelectVipRuleContact;
import com.example.yimi_app_android.mvp.icontact.VipRuleContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.PayCreateOrderPresenter;
import com.example.yimi_app_android.mvp.presenters.PayPayOrderAliPresenter;
import com.example.yimi_app_android.mvp.presenters.PayPayOrderWxPresenter;
import com.example.yimi_app_android.mvp.presenters.SelectVipRulePresenter;
import com.example.yimi_app_android.mvp.presenters.VipRulePresenter;
import com.example.yimi_app_android.units.DestroyActivityUtil;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements one success/error callback pair per presenter, so each network result lands in the
 * matching set…Success or set…Error method below, and errors simply show the message in a toast.
 */
public class BuyAVipActivity extends BaseActivity implements View.OnClickListener, IContact.IView, SelectVipRuleContact.IView, VipRuleContact.IView, PayCreateOrderContact.IView, PayPayOrderAliContact.IView, PayPayOrderWxContact.IView {

    private PresenterImpl presenter;
    private ImageView buy_a_finish;
    private RelativeLayout rela_buya_tongyi, rela_ail_payment_bav, rela_wx_payment_bav, rela_ye_payment_bav;
    private CheckBox check_buya_yue, check_best_buy, check_buya_weixin, check_buya_zfb;
    private RelativeLayout rela_onemonth, rela_buyavip_zhif, rela_threemonth;
    /**
     * text_buy_lijiprice shows the price of the selected plan and is parsed back as a double when
     * checking the balance. text_zhifu_type holds the selected plan as "1" or "3" and is later
     * sent as openMonth or mapped to typeNum.
     */
    private TextView text_hy_yhxy, text_buy_lijiprice, text_zhifu_type, text_buy_oneprice, text_buy_threeprice;
    /**
     * text_zhifufangs_type holds the chosen payment method: "0" is treated as none chosen, "1"
     * account amount, "2" WeChat, "3" Alipay. It is read both on the pay click and again when the
     * order-creation response arrives.
     */
    private TextView text_bestvip_dqtime, text_buyvip_ym, text_zhifufangs_type, text_buy_price, text_neightall_buy, text_buysheng_price;
    private ImageView image_bestvip_goumai;
    /**
     * Login token from Util.getToken, passed with every presenter request in this screen.
     */
    private String token;
    private AlertDialog dialog_mibm;
    private VipRulePresenter vipRulePresenter;
    private SelectVipRulePresenter selectVipRulePresenter;
    private PayCreateOrderPresenter payCreateOrderPresenter;
    private PayPayOrderAliPresenter payPayOrderAliPresenter;
    private PayPayOrderWxPresenter payPayOrderWxPresenter;
    private IWXAPI WXapi;
    /**
     * Used three times: to create the IWXAPI, to register the app with it, and as appId in every
     * PayReq sent to WeChat.
     */
    private String WX_APP_ID = "YOUR_WX_APP_ID";
    private String orderInfo;
    /**
     * Filled from the first profile entry in setSuccess, and forwarded as extras to the success
     * screens after payment; 1 means an active membership.
     */
    private int isVip;
    private String vipExpireTime;
    private String vipExpireDay;
    private AlertDialog.Builder builder_yue_zf;
    /**
     * Plan prices copied from the profile. They are written to text_buy_lijiprice by plain string
     * concatenation, so a value of 30 shows as "30.0".
     */
    private double monthPrice;
    private double quarterPrice;
    /**
     * Spendable amount from the profile. The account-amount row only selects itself when this is
     * at least the current plan price.
     */
    private double accountAmount;

    @Override
    void initView() {
        // Only binds views and creates presenters; initData relies on every field set here, so
        // onCreate must call this first.
        check_buya_yue = findViewById(R.id.check_buya_yue);
        check_buya_weixin = findViewById(R.id.check_buya_weixin);
        check_buya_zfb = findViewById(R.id.check_buya_zfb);
        rela_onemonth = findViewById(R.id.rela_onemonth);
        rela_threemonth = findViewById(R.id.rela_threemonth);
        image_bestvip_goumai = findViewById(R.id.image_bestvip_goumai);
        rela_buyavip_zhif = findViewById(R.id.rela_buyavip_zhif);
        check_best_buy = findViewById(R.id.check_best_buy);
        text_zhifufangs_type = findViewById(R.id.text_zhifufangs_type);
        text_hy_yhxy = findViewById(R.id.text_hy_yhxy);
        rela_buya_tongyi = findViewById(R.id.rela_buya_tongyi);
        rela_ye_payment_bav = findViewById(R.id.rela_ye_payment_bav);
        rela_wx_payment_bav = findViewById(R.id.rela_wx_payment_bav);
        rela_ail_payment_bav = findViewById(R.id.rela_ail_payment_bav);
        text_buyvip_ym = findViewById(R.id.text_buyvip_ym);
        text_bestvip_dqtime = findViewById(R.id.text_bestvip_dqtime);
        text_buysheng_price = findViewById(R.id.text_buysheng_price);
        text_buy_oneprice = findViewById(R.id.text_buy_oneprice);
        text_buy_threeprice = findViewById(R.id.text_buy_threeprice);
        text_buy_price = findViewById(R.id.text_buy_price);
        text_neightall_buy = findViewById(R.id.text_neightall_buy);
        text_buy_lijiprice = findViewById(R.id.text_buy_lijiprice);
        text_zhifu_type = findViewById(R.id.text_zhifu_type);
        buy_a_finish = findViewById(R.id.buy_a_finish);

        rela_onemonth.setOnClickListener(this);
        rela_threemonth.setOnClickListener(this);
        rela_buyavip_zhif.setOnClickListener(this);
        text_hy_yhxy.setOnClickListener(this);
        buy_a_finish.setOnClickListener(this);
        rela_buya_tongyi.setOnClickListener(this);
        rela_ye_payment_bav.setOnClickListener(this);
        rela_wx_payment_bav.setOnClickListener(this);
        rela_ail_payment_bav.setOnClickListener(this);

        // Each presenter receives this activity as its view and reports back through the matching
        // callback interface.
        presenter = new PresenterImpl(this);
        vipRulePresenter = new VipRulePresenter(this);
        selectVipRulePresenter = new SelectVipRulePresenter(this);
        payCreateOrderPresenter = new PayCreateOrderPresenter(this);
        payPayOrderAliPresenter = new PayPayOrderAliPresenter(this);
        payPayOrderWxPresenter = new PayPayOrderWxPresenter(this);
    }

    @Override
    void initData() {
        // Both requests below are asynchronous; prices and balance stay at their field defaults
        // (0.0) until setSuccess runs.
        token = Util.getToken(BuyAVipActivity.this);
        selectVipRulePresenter.setSelectVipRule("api/vipRule/selectVipRule", token);
        // This listener replaces the activity-wide listener set in initView, so clicks on this row
        // run this code rather than onClick's switch.
        rela_ye_payment_bav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The displayed price must parse as a double. With accountAmount 25.0 and price
                // "30.0" the condition fails, and nothing is selected or changed.
                String trim = text_buy_lijiprice.getText().toString().trim();
                double i = Double.parseDouble(trim);
                if (accountAmount >= i) {
                    // Checking this box also fires check_buya_yue's change listener, which repeats
                    // the unchecking and the "1" code.
                    check_buya_yue.setChecked(true);
                    check_buya_zfb.setChecked(false);
                    check_buya_weixin.setChecked(false);
                    text_zhifufangs_type.setText("1");
                }
            }
        });
        rela_wx_payment_bav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the account-amount row, WeChat and Alipay are always selectable
                // regardless of balance.
                check_buya_yue.setChecked(false);
                check_buya_zfb.setChecked(false);
                check_buya_weixin.setChecked(true);
                text_zhifufangs_type.setText("2");
            }
        });
        rela_ail_payment_bav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_buya_weixin.setChecked(false);
                check_buya_yue.setChecked(false);
                check_buya_zfb.setChecked(true);
                text_zhifufangs_type.setText("3");
            }
        });
        // Keeps the account-amount box exclusive when it is checked directly, and records method
        // "1".
        check_buya_yue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    check_buya_weixin.setChecked(false);
                    check_buya_zfb.setChecked(false);
                    text_zhifufangs_type.setText("1");
                }
            }
        });
        check_buya_weixin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
        check_buya_zfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
        // Profile request; setSuccess fills prices, balance, expiry status and avatar from its
        // response.
        presenter.setUserInfo("api/client/getLoginClient", token);
    }

    @Override
    void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById would return null
        // otherwise.
        setContentView(R.layout.activity_buy_a_vip);

        initView();
        initData();
        setListener();

        // Created after initData, but still before any click can start a WeChat payment, so
        // setPayPayOrderWxCouponSuccess always has a registered WXapi.
        WXapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        WXapi.registerApp(WX_APP_ID);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buy_a_finish:
                finish();
                break;
            // The whole agreement row toggles the checkbox; the pay button refuses to proceed
            // while it is unchecked.
            case R.id.rela_buya_tongyi:
                if (check_best_buy.isChecked()) {
                    check_best_buy.setChecked(false);
                } else {
                    check_best_buy.setChecked(true);
                }
                break;
            // Highlights the chosen plan, shows its price and records plan "1". The three-month
            // branch mirrors this with quarterPrice and "3".
            case R.id.rela_onemonth:
                rela_onemonth.setBackgroundResource(R.drawable.onemonthvip);
                rela_threemonth.setBackgroundResource(R.drawable.onemonthvip_one);
                text_buy_lijiprice.setText(monthPrice + "");
                text_zhifu_type.setText("1");
                break;
            case R.id.rela_threemonth:
                rela_onemonth.setBackgroundResource(R.drawable.onemonthvip_one);
                rela_threemonth.setBackgroundResource(R.drawable.onemonthvip);
                text_buy_lijiprice.setText(quarterPrice + "");
                text_zhifu_type.setText("3");
                break;
            case R.id.rela_buyavip_zhif:
                // Both values are captured as final locals, so the balance dialog's confirm button
                // uses the plan and method chosen when it opened, not later changes.
                final String zhifu = text_zhifu_type.getText().toString().trim();
                final String zhifufs = text_zhifufangs_type.getText().toString().trim();
                if (check_best_buy.isChecked()) {
                    // Order of checks: agreement first, then a payment method must be chosen, then
                    // the branch runs by method code.
                    if (zhifufs.equals("0")) {
                        Toast.makeText(context, "请选择支付方式", Toast.LENGTH_SHORT).show();
                    } else {
                        if (zhifufs.equals("1")) {
                            // Account-amount path: shows a confirmation sheet with the price, and
                            // only its confirm row sends the purchase.
                            final String text_buy_lijiprices = text_buy_lijiprice.getText().toString().trim();
                            builder_yue_zf = new android.app.AlertDialog.Builder(BuyAVipActivity.this);
                            View inflate = View.inflate(context, R.layout.alert_yuezhf, null);
                            TextView text_small_jine = inflate.findViewById(R.id.text_small_jine);
                            TextView text_big_jine = inflate.findViewById(R.id.text_big_jine);
                            RelativeLayout rela_ainiy = inflate.findViewById(R.id.rela_ainiy);
                            ImageView image_yuezhifu = inflate.findViewById(R.id.image_yuezhifu);
                            text_small_jine.setText(text_buy_lijiprices);
                            text_big_jine.setText(text_buy_lijiprices);
                            builder_yue_zf.setView(inflate);
                            final AlertDialog alert_yue_zf = builder_yue_zf.create();
                            alert_yue_zf.show();
                            rela_ainiy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // openMonth is the plan code ("1" or "3") and payType is "1";
                                    // the response is handled in setVipRuleSuccess.
                                    Map<String, String> params = new HashMap<>();
                                    params.put("openMonth", zhifu);
                                    params.put("payType", zhifufs);
                                    vipRulePresenter.setVipRule("api/vipRule", token, params);

                                }
                            });
                            // Closes the sheet without sending anything.
                            image_yuezhifu.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert_yue_zf.cancel();
                                }
                            });
                            alert_yue_zf.getWindow().setBackgroundDrawableResource(android.R.color.white);
                            alert_yue_zf.getWindow().setGravity(Gravity.BOTTOM);    //写在show()的后面
                            // Stretches the sheet to the full display width in pixels so it sits
                            // across the bottom of the screen.
                            Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
                            WindowManager.LayoutParams p = alert_yue_zf.getWindow().getAttributes(); // 获取对话框当前的参数值
                            p.width = d.getWidth(); // 宽度设置为屏幕
                            alert_yue_zf.getWindow().setAttributes(p); // 设置生效
                        } else if (zhifufs.equals("2")) {
                            // WeChat path: ty "2", orderType "3", and typeNum copies the plan
                            // code. A plan code other than "1" or "3" leaves typeNum out.
                            Map<String, String> map = new HashMap<>();
                            map.put("ty", "2");
                            map.put("orderType", "3");
                            if (zhifu.equals("1")) {
                                map.put("typeNum", "1");
                            } else if (zhifu.equals("3")) {
                                map.put("typeNum", "3");
                            }
                            payCreateOrderPresenter.setPayCreateOrder("api/pay/createOrder", token, "application/json", map);
                            final String text_buy_lijiprices = text_buy_lijiprice.getText().toString().trim();
                            // These three preference keys are written right after the request
                            // call, with the price text stored as moneya.
                            SpUtils.getInstance(BuyAVipActivity.this).setString("zt", "2");
                            SpUtils.getInstance(BuyAVipActivity.this).setString("moneya", text_buy_lijiprices);
                            SpUtils.getInstance(BuyAVipActivity.this).setString("zhifvip", "1");

                        } else if (zhifufs.equals("3")) {
                            // Alipay path: same order request as WeChat but with ty "1" and no
                            // preference writes.
                            Map<String, String> map = new HashMap<>();
                            map.put("ty", 1 + "");
                            map.put("orderType", 3 + "");
                            if (zhifu.equals("1")) {
                                map.put("typeNum", 1 + "");
                            } else if (zhifu.equals("3")) {
                                map.put("typeNum", 3 + "");
                            }
                            payCreateOrderPresenter.setPayCreateOrder("api/pay/createOrder", token, "application/json", map);

                        }
                    }

                } else {
                    // Shown when the agreement box is unchecked, whichever payment method is
                    // selected.
                    Toast.makeText(context, "请您先阅读并同意，《BEST会员用户协议》", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.text_hy_yhxy:
                startActivity(new Intent(this, BestHuiyyhActivity.class));
                break;
            default:
                break;
        }
    }


    @Override
    public void setSuccess(String string) {
        // Only code 200 updates the screen; any other code leaves the views untouched with no
        // message.
        UserInfoBean bean = new Gson().fromJson(string, UserInfoBean.class);
        if (bean.getCode() == 200) {
            List<UserInfoBean.DataBean> data = bean.getData();
            // Reads only the first entry of data, so the response must contain at least one.
            String headPhoto = data.get(0).getHeadPhoto();

            String clientNo = data.get(0).getClientNo();
            isVip = data.get(0).getIsVip();
            vipExpireTime = data.get(0).getVipExpireTime();
            vipExpireDay = data.get(0).getVipExpireDay() + "";
            monthPrice = data.get(0).getMonthPrice();
            quarterPrice = data.get(0).getQuarterPrice();//季度现在价格
            accountAmount = data.get(0).getAccountAmount();
            double quarterOriginalPrice = data.get(0).getQuarterOriginalPrice();//季度原来价格
            String accountAmounts = data.get(0).getAccountAmount() + "";

            // Status text: an active membership shows the expiry time. Otherwise a day count that
            // renders exactly as "0.0" means never a member, and any other value, such as "5.0",
            // shows expired 5.0 days.
            if (isVip == 1) {
                text_bestvip_dqtime.setText(vipExpireTime + "到期");
            } else if (isVip != 1 && vipExpireDay.equals("0.0")) {
                text_bestvip_dqtime.setText("尚未开通会员");
            } else if (isVip != 1 && !vipExpireDay.equals("0.0")) {
                text_bestvip_dqtime.setText("已到期" + vipExpireDay + "天");
            }

            // Avatar is centre-cropped, then rounded with a 100-pixel corner radius, and cached on
            // disk in both original and transformed forms.
            RequestOptions options = new RequestOptions()
                    .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(100)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context)
                    .load(headPhoto)
                    .apply(options)
                    .into(image_bestvip_goumai);
            text_buyvip_ym.setText(clientNo);
            text_buy_oneprice.setText(monthPrice + "");
            text_buy_threeprice.setText(quarterPrice + "");
            // Original quarter price is drawn struck through, next to the current prices.
            text_buy_price.setText("￥" + quarterOriginalPrice);
            text_buy_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // Resets the shown price to the monthly one, while text_zhifu_type keeps whatever
            // value it already had.
            text_buy_lijiprice.setText(monthPrice + "");
            text_neightall_buy.setText(accountAmounts);

        }

    }

    @Override
    public void setError(String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    /**
     * Message code for the Alipay result posted from the payment thread to mHandler.
     */
    private static final int SDK_AUTH_FLAG = 1;

    //支付宝支付结果的Handler
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    Log.i("orderInfo", orderInfo + "+++");
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus(); //统一返回码
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Intent intent = new Intent(BuyAVipActivity.this, BestVipTongActivity.class);
                        intent.putExtra("tank", "123");
                        // isVip is passed as an int here, while setVipRuleSuccess passes it as a
                        // String, so receivers must read the type that matches their caller.
                        intent.putExtra("isVip", isVip);
                        intent.putExtra("vipExpireTime", vipExpireTime);
                        intent.putExtra("vipExpireDay", vipExpireDay);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        DestroyActivityUtil.getInstance().vip_exit();
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        showAlert(BuyAVipActivity.this, getString(R.string.pay_failed) + payResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Shorthand for the overload with no dismiss listener.
     */
    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    /**
     * The positive button has no listener of its own, so pressing it just dismisses the dialog;
     * onDismiss, when given, then runs.
     */
    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton("confirm", null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    @Override
    public void setPayCreateOrderSuccess(String string) {
        // data is the id of the order just created, and it is embedded in the payment-parameter
        // URL below.
        BuyAVipBean bean = BuyAVipBean.parse(string);
        int code = bean.code;
        String msg = bean.msg;
        final String data = bean.data;
        if (code == 200) {
            // The method is read at response time, not at click time. For data "A1" and method "2"
            // the request path is api/pay/payOrder/wx/A1/3.
            String zhifufangshi = text_zhifufangs_type.getText().toString().trim();
            if (zhifufangshi.equals("2")) {//微信支付调用
                payPayOrderWxPresenter.setPayPayOrderWxCoupon("api/pay/payOrder/wx/" + data + "/" + 3, token);
            } else if (zhifufangshi.equals("3")) {//支付宝支付调用
                payPayOrderAliPresenter.setPayPayOrderAli("api/pay/payOrder/ali/" + data + "/" + 3, token);
            }

        }
    }

    @Override
    public void setPayCreateOrderError(String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setPayPayOrderAliSuccess(String string) {
        // On code 200, data is the order string passed unchanged to PayTask.payV2.
        final PayOrderAliBean payOrderAliBean = new Gson().fromJson(string, PayOrderAliBean.class);
        int code = payOrderAliBean.getCode();
        String msg = payOrderAliBean.getMsg();
        if (code == 200) {
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    String orderInfo = payOrderAliBean.getData();
                    // payV2 blocks until the Alipay flow ends and returns its result map, which is
                    // why it runs on a separate thread.
                    PayTask alipay = new PayTask(BuyAVipActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Log.i("msp", result.toString());

                    // Hands the result back to the main thread through mHandler instead of
                    // touching the UI from the worker thread.
                    Message msg = new Message();
                    msg.what = SDK_AUTH_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setPayPayOrderAliError(String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setPayPayOrderWxCouponSuccess(String string) {
        // Only code 200 proceeds; other codes are ignored without feedback.
        WxPayBean wxPayBean = new Gson().fromJson(string, WxPayBean.class);
        if (wxPayBean.getCode() == 200) {
            WxPayBean.DataBean data = wxPayBean.getData();
            String nonceStr = data.getNonceStr();
            String packageValue = data.getPackageValue();
            String partnerId = data.getPartnerId();
            String prepayId = data.getPrepayId();
            String sign = data.getSign();
            String timeStamp = data.getTimeStamp();

            // Copies the server's signed parameters unchanged into the WeChat request, with appId
            // taken from WX_APP_ID. The signature must match these exact values.
            PayReq request = new PayReq();
            request.appId = WX_APP_ID;
            request.partnerId = partnerId;
            request.prepayId = prepayId;
            request.packageValue = packageValue;
            request.nonceStr = nonceStr;
            request.timeStamp = timeStamp;
            request.sign = sign;
            // Hands the request to WeChat; no payment result is handled in this class.
            WXapi.sendReq(request);

        }
    }

    @Override
    public void setPayPayOrderWxCouponError(String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSelectVipRuleSuccess(String string) {
        // Uses data without checking the response code, and shows the predicted saving prefixed
        // with the yuan sign.
        SelectVipRuleBean selectVipRuleBean = new Gson().fromJson(string, SelectVipRuleBean.class);
        SelectVipRuleBean.DataBean data = selectVipRuleBean.getData();
        double predictSaveMoney = data.getPredictSaveMoney();
        text_buysheng_price.setText("￥" + predictSaveMoney);
    }

    @Override
    public void setSelectVipRuleError(String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setVipRuleSuccess(String string) {
        // AddressBean is used only to read the response code.
        AddressBean addressBean = new Gson().fromJson(string, AddressBean.class);
        int code = addressBean.getCode();
        // On success it opens the payment-success screen with type_zhf "1", the pre-purchase
        // status as Strings and the paid price text, then closes this screen.
        if (code == 200) {
            final String text_buy_lijiprices = text_buy_lijiprice.getText().toString().trim();
            Intent intent = new Intent(this, PaymentSuccessActivity.class);
            intent.putExtra("type_zhf", "1");
            intent.putExtra("isVip", "" + isVip);
            intent.putExtra("vipExpireTime", "" + vipExpireTime);
            intent.putExtra("vipExpireDay", "" + vipExpireDay);
            intent.putExtra("text_buy_lijiprices", text_buy_lijiprices);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void setVipRuleError(String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }
}
