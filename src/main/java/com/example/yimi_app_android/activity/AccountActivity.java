/*
 * Shows the account management screen. It loads the logged-in user's binding flags through the
 * presenter and marks each of phone, email and WeChat as bound or not bound. The presenter answers
 * through setSuccess or setError. setSuccess stores the phone and email flags in fields that
 * onClick later reads to choose between the information screen and the binding screen. The WeChat
 * row instead starts a WeChat authorization request through the open SDK and closes this screen
 * once the request is sent. The user info request is sent again in onRestart and onStart, so the
 * labels are refreshed whenever the screen comes back into view.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** 账户管理 */
public class AccountActivity extends BaseActivity implements View.OnClickListener, IContact.IView {

    private RelativeLayout rela_feedback;
    private RelativeLayout rela_email_binding,rela_weix_bind;
    private TextView text_all;
    private TextView text_email_binding,text_weixin_binding;
    private ImageView head_finish;
    private PresenterImpl presenter;
    /**
     * Both flags stay 0 until a successful response arrives, so a tap before then opens the
     * binding screen rather than the information screen.
     */
    private int isBoundPhone, isBoundEmail;
    private TextView text_phone_binding;
    private String token;//登录凭证
    private RelativeLayout rela_phone_binding;//手机绑定
    /**
     * Static, so the most recently created API instance outlives this activity; it is created
     * again on every tap of the WeChat row.
     */
    private static IWXAPI WXapi;
    private String WX_APP_ID = "WX_APP_ID_PLACEHOLDER"; //微信appid



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {

        rela_feedback = findViewById(R.id.rela_feedback);
        rela_email_binding = findViewById(R.id.rela_email_binding);
        text_phone_binding = findViewById(R.id.text_phone_binding);
        text_email_binding = findViewById(R.id.text_email_binding);
        text_weixin_binding = findViewById(R.id.text_weixin_binding);
        rela_phone_binding = findViewById(R.id.rela_phone_binding);
        rela_weix_bind = findViewById(R.id.rela_weix_bind);


        text_all = findViewById(R.id.inc_account).findViewById(R.id.text_all);
        head_finish = findViewById(R.id.inc_account).findViewById(R.id.head_finish);
        head_finish.setOnClickListener(this);
        rela_feedback.setOnClickListener(this);
        rela_email_binding.setOnClickListener(this);
        rela_phone_binding.setOnClickListener(this);
        rela_weix_bind.setOnClickListener(this);
        // The presenter receives this activity as its view, so its responses come back through
        // setSuccess and setError.
        presenter = new PresenterImpl(this);
    }

    @Override
    void setListener() {

    }

    @Override
    void initData() {
        text_all.setText("账户管理");
        // The token is read once here and reused by the requests in onRestart and onStart.
        token = Util.getToken(AccountActivity.this);
        getWindow().getDecorView();
        presenter.setUserInfo("api/client/getLoginClient", token);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_finish:
                finish();
                break;
            case R.id.rela_feedback:
                startActivity(new Intent(AccountActivity.this, AmendLoginActivity.class));
                break;
            case R.id.rela_email_binding://邮箱绑定
                // A value of 1 from the last response means already bound; any other value,
                // including the initial 0, leads to the binding screen.
                if (isBoundEmail == 1) {
                    startActivity(new Intent(AccountActivity.this, EmailInformationActivity.class));
                } else {
                    startActivity(new Intent(AccountActivity.this, EmailBindingActivity.class));
                }
                break;

            case R.id.rela_phone_binding:
                if (isBoundPhone == 1) {
                    startActivity(new Intent(AccountActivity.this, MobileInformationActivity.class));
                } else {
                    startActivity(new Intent(AccountActivity.this, PhoneBindingActivity.class));
                }
                break;
            case R.id.rela_weix_bind:
                // Written before the SDK calls, so the flag is stored even when WeChat turns out
                // not to be installed.
                SpUtils.getInstance(this).setString("logbind", "2");
                // 通过WXAPIFactory工厂，获取IWXAPI的实例
                WXapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
                // 将应用的appId注册到微信
                WXapi.registerApp(WX_APP_ID);
                // Only when the request is sent does this screen finish; without WeChat a toast is
                // shown and the screen stays open.
                if (WXapi != null && WXapi.isWXAppInstalled()) {
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo"; // 用于授权请求
                    req.state = "wechat_sdk_demo"; //应用场景
                    WXapi.sendReq(req);
                    finish();
                } else {
                    Toast.makeText(AccountActivity.this, "用户未安装微信", Toast.LENGTH_SHORT).show();
                }
                Log.i("WX_APP_ID", WX_APP_ID + "*-*-*-*");
                break;
        }
    }


    @Override
    public void setSuccess(String info) {
        Gson gson = new Gson();
        UserInfoBean userInfoBean = gson.fromJson(info, UserInfoBean.class);
        // Any other code leaves the fields and labels as they were; only the first data element is
        // read.
        if (userInfoBean.getCode() == 200) {
            isBoundPhone = userInfoBean.getData().get(0).getIsBoundPhone();
            isBoundEmail = userInfoBean.getData().get(0).getIsBoundEmail();
            // String concatenation turns the flag into text, so only a value that prints as 1
            // counts as bound.
            String isBoundWx = userInfoBean.getData().get(0).getIsBoundWx()+"";
            if (isBoundPhone == 1) {
                text_phone_binding.setText("已绑定");
                // Bound and unbound states use two fixed ARGB colours with full alpha.
                text_phone_binding.setTextColor(0XFF74A1FF);

            } else {
                text_phone_binding.setText("未绑定");
                text_phone_binding.setTextColor(0XFF7E7E7E);
            }

            if (isBoundEmail == 1) {
                text_email_binding.setText("已绑定");
                text_email_binding.setTextColor(0XFF74A1FF);
            } else {
                text_email_binding.setText("未绑定");
                text_email_binding.setTextColor(0XFF7E7E7E);
            }

            if (isBoundWx.equals("1")){
                text_weixin_binding.setText("已绑定");
                text_weixin_binding.setTextColor(0XFF74A1FF);
            }else {
                text_weixin_binding.setText("未绑定");
                text_weixin_binding.setTextColor(0XFF7E7E7E);
            }

        }


    }

    @Override
    public void setError(String error) {
        Toast.makeText(this,error,Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Android calls onStart right after onRestart, so a return to this screen sends the
        // request twice; each response overwrites the same fields and labels.
        presenter.setUserInfo("api/client/getLoginClient", token);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.setUserInfo("api/client/getLoginClient", token);
    }
}
