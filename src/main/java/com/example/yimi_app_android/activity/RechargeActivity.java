/*
 * Recharges the user's balance through either Alipay or WeChat Pay. The recharge button reads the
 * amount and, depending on which of two mutually exclusive checkboxes is checked, asks one of two
 * presenters to fetch payment parameters from the server; the presenters answer through the IView
 * callbacks below. On the Alipay path the returned order string goes to PayTask on a background
 * thread, and the result is posted to mHandler on the main thread, which opens the balance screen
 * or a result screen. On the WeChat path the callback builds a PayReq and sends it through the
 * IWXAPI registered in onCreate.
 */
package com.example.yimi_app_android.activity;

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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.alipay.PayResult;
import com.example.yimi_app_android.bean.PayOrderAliBean;
import com.example.yimi_app_android.bean.WXChongZhiBean;
import com.example.yimi_app_android.mvp.icontact.PayOrderAliContact;
import com.example.yimi_app_android.mvp.icontact.WxPayPayAccountIContact;
import com.example.yimi_app_android.mvp.presenters.PayOrderAliPresenter;
import com.example.yimi_app_android.mvp.presenters.WxPayPayAccountPresenter;
import com.example.yimi_app_android.units.DestroyActivityUtil;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 充值页面
 */
public class RechargeActivity extends BaseActivity implements PayOrderAliContact.IView, WxPayPayAccountIContact.IView {

    private PayOrderAliPresenter payOrderAliPresenter;
    private WxPayPayAccountPresenter wxPayPayAccountPresenter;
    private TextView text_all;
    private ImageView head_finish;
    private Button btn_chongzhi;
    private EditText edit_rech;
    /**
     * Set in setPayOrderAliSuccess before the pay thread starts; the thread reads it and the
     * handler logs it.
     */
    private String orderInfo;
    /**
     * Message "what" value that marks a message as an Alipay result, so mHandler ignores any other
     * message.
     */
    private static final int SDK_AUTH_FLAG = 1;
    /**
     * Created and registered in onCreate, so it exists before any recharge tap can reach
     * setWxPayPayAccountSuccess, which calls sendReq on it.
     */
    private IWXAPI WXapi;
    private String WX_APP_ID = "YOUR_WX_APP_ID";
    private CheckBox check_rech_weix, check_rech_zfb;

    /**
     * Created while the activity is constructed, so this no-argument Handler is bound to the main
     * looper; results from the pay thread are handled here where toasts and activity starts are
     * allowed.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {

            if (msg.what == SDK_AUTH_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                Log.i("orderInfo",orderInfo+"+++");
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Only status "9000" takes the success branch: go to the balance screen and
                // finish. Any other status shows a failure toast and opens
                // WithdrawDepositSuccessActivity with type "3", and this activity stays open.
                if (TextUtils.equals(resultStatus, "9000")) {
                    Intent intent=new Intent(RechargeActivity.this,MyBalanceActivity.class);
                    startActivity(intent);
                    Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
                    Intent intent=new Intent(RechargeActivity.this,WithdrawDepositSuccessActivity.class);
                    intent.putExtra("type","3");
                    startActivity(intent);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        initView();
        initData();
        setListener();
        // Registers this activity with DestroyActivityUtil so it can be closed from elsewhere.
        exitActivity();

        // The same WX_APP_ID is later copied into every PayReq, so the registered id and the
        // request id always match.
        WXapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        // 将应用的appId注册到微信
        WXapi.registerApp(WX_APP_ID);
    }

    @Override
    void initView() {
        text_all = findViewById(R.id.inc_recharge).findViewById(R.id.text_all);
        head_finish = findViewById(R.id.inc_recharge).findViewById(R.id.head_finish);
        check_rech_weix = findViewById(R.id.check_rech_weix);
        check_rech_zfb = findViewById(R.id.check_rech_zfb);
        btn_chongzhi = findViewById(R.id.btn_chongzhi);
        edit_rech = findViewById(R.id.edit_rech);
        payOrderAliPresenter = new PayOrderAliPresenter(this);
        wxPayPayAccountPresenter = new WxPayPayAccountPresenter(this);
    }

    @Override
    void initData() {
        // Read once at setup and captured by the click listener; the default is null when no "id"
        // is stored.
        String user = SpUtils.getInstance(this).getString("id", null);
        // Checking one box unchecks the other, but unchecking does nothing, so both may end up
        // unchecked, which the recharge button reports as no payment method chosen.
        check_rech_weix.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    check_rech_zfb.setChecked(false);
                }
            }
        });
        check_rech_zfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    check_rech_weix.setChecked(false);
                }
            }
        });
        // The token is also read only once here, so a token changed while this screen is open is
        // not picked up.
        String token = Util.getToken(RechargeActivity.this);
        text_all.setText("余额充值");
        head_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(RechargeActivity.this,MyBalanceActivity.class);
                startActivity(intent);
                finish();
            }
        });
        btn_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String money = edit_rech.getText().toString().trim();
                if (check_rech_zfb.isChecked() || check_rech_weix.isChecked()) {
                    if (check_rech_weix.isChecked()) {
                        // Only an empty field is rejected; the trimmed text goes into the URL path
                        // as typed, e.g. "50" gives "api/wxPay/payAccount/50/3".
                        if (!money.equals("")) {
                            wxPayPayAccountPresenter.setWxPayPayAccount("api/wxPay/payAccount/" + money + "/3", token);
                            // These three values are stored as soon as the request is sent, before
                            // its result is known.
                            SpUtils.getInstance(RechargeActivity.this).setString("zt", "1");
                            SpUtils.getInstance(RechargeActivity.this).setString("moneya", money);
                            SpUtils.getInstance(RechargeActivity.this).setString("zhifvip", "4");
                        } else {
                            Toast.makeText(context, "充值金额不能为0", Toast.LENGTH_SHORT).show();
                        }
                    } else if (check_rech_zfb.isChecked()) {
                        if (!money.equals("")) {
                            // Amount and stored user id go into the path, e.g. amount "50" and id
                            // "7" give "api/aliPay/app/payAccount/50/7".
                            payOrderAliPresenter.setPayOrderAli("api/aliPay/app/payAccount/" + money + "/" + user, token);
                        } else {
                            Toast.makeText(context, "充值金额不能为0", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(context, "请选择支付方式", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    void setListener() {

    }

    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    /**
     * Shows a message dialog with a single "confirm" button; the dismiss listener may be null.
     */
    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton("confirm", null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    @Override
    public void setPayOrderAliSuccess(String result) {
        Gson gson = new Gson();
        PayOrderAliBean bean = gson.fromJson(result, PayOrderAliBean.class);
        String msg = bean.getMsg();
        int code = bean.getCode();
        // On code 200 the data field holds the order string for the Alipay SDK; any other code
        // shows the server's message.
        if (code == 200) {
            orderInfo = bean.getData();
            Log.i("orderInfo",orderInfo+">>>");
            // payV2 blocks until the payment flow ends, so it runs on a new thread rather than the
            // main thread; passing true lets the SDK show its loading indicator.
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(RechargeActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Log.i("msp", result.toString());
                    Message msg = new Message();
                    msg.what = SDK_AUTH_FLAG;
                    msg.obj = result;
                    // Hands the result map to mHandler, which casts msg.obj back to Map<String,
                    // String>.
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    public void setPayOrderAliError(String result) {
        Gson gson = new Gson();
        // The error body is parsed with the same bean as a success, so it is expected to be JSON
        // with a msg field.
        PayOrderAliBean bean = gson.fromJson(result, PayOrderAliBean.class);
        String msg = bean.getMsg();
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setWxPayPayAccountSuccess(String result) {
        Gson gson = new Gson();
        WXChongZhiBean bean = gson.fromJson(result, WXChongZhiBean.class);
        int code = bean.getCode();
        String msg = bean.getMsg();

        if (code == 200) {
            // All six signing fields come from the server response and are copied unchanged into
            // the request; only appId is supplied locally.
            String sign = bean.getData().getSign();
            String prepayid = bean.getData().getPrepayId();
            String packageValue = bean.getData().getPackageValue();
            String noncestr = bean.getData().getNonceStr();
            String partnerid = bean.getData().getPartnerId();
            String timestamp = bean.getData().getTimeStamp();

            PayReq request = new PayReq();
            request.appId = WX_APP_ID;
            request.partnerId = partnerid;
            request.prepayId = prepayid;
            request.packageValue = packageValue;
            request.nonceStr = noncestr;
            request.timeStamp = timestamp;
            request.sign = sign;
            WXapi.sendReq(request);

        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void setWxPayPayAccountError(String result) {
        // The raw error string is shown as is, unlike the Alipay error path, which parses it
        // first.
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();

    }

    private void exitActivity() {
        DestroyActivityUtil.getInstance().par_addActivity(this);

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() already finishes this activity; the balance screen is then started
        // explicitly, so back always returns there.
        super.onBackPressed();
        Intent intent = new Intent(this, MyBalanceActivity.class);
        startActivity(intent);
        finish();
    }
}
