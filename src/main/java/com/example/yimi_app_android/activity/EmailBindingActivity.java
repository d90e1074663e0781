/*
 * Binds an email address to the signed-in account in two network steps. The user types an address
 * and taps the code link, which sends the address with the stored token to a send-code endpoint; a
 * 200 reply starts a countdown on that link. The user then enters the code they received and taps
 * the button, which posts the address and code to a verify endpoint, and a 200 reply closes the
 * screen. Both presenters report back through the success and error callbacks below, which parse
 * the reply JSON into AddressBean and show the server message for any other code.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.mvp.icontact.SendCodeEmailContact;
import com.example.yimi_app_android.mvp.icontact.SendCodeVerifyEmailContact;
import com.example.yimi_app_android.mvp.presenters.SendCodeEmailPresenter;
import com.example.yimi_app_android.mvp.presenters.SendCodeVerifyEmailPresenter;
import com.example.yimi_app_android.units.CountDownTimeremailUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class EmailBindingActivity extends BaseActivity implements View.OnClickListener, SendCodeEmailContact.IView,SendCodeVerifyEmailContact.IView {

    private TextView text_all;
    private ImageView head_finish;

    private EditText edit_email_bangd;
    private EditText edit_email_yzmbangd;
    private TextView text_email_yhzc;
    private TextView text_email_yimiyinsi;
    private TextView get_verification_Emailcode;
    private Button btn_email_bangd;

    private SendCodeVerifyEmailPresenter sendCodeVerifyEmailPresenter;
    private SendCodeEmailPresenter sendCodeEmailPresenter;
    /**
     * Read once in initData and attached to both requests, so it keeps the value it had when the
     * screen was created.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_binding);

        // initView must run first because it looks up the views and builds the presenters that
        // initData and the click handler use; setListener is empty here.
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        // The title and back arrow sit inside the included header layout inc_emabind, so they are
        // looked up within it rather than from the activity root.
        text_all = findViewById(R.id.inc_emabind).findViewById(R.id.text_all);
        head_finish = findViewById(R.id.inc_emabind).findViewById(R.id.head_finish);
        edit_email_bangd = findViewById(R.id.edit_email_bangd);
        edit_email_yzmbangd = findViewById(R.id.edit_email_yzmbangd);
        text_email_yhzc = findViewById(R.id.text_email_yhzc);
        text_email_yimiyinsi = findViewById(R.id.text_email_yimiyinsi);
        get_verification_Emailcode = findViewById(R.id.get_verification_Emailcode);
        btn_email_bangd = findViewById(R.id.btn_email_bangd);
        // Both presenters receive this activity as their view, so their results arrive in the
        // callbacks below.
        sendCodeEmailPresenter = new SendCodeEmailPresenter(this);
        sendCodeVerifyEmailPresenter = new SendCodeVerifyEmailPresenter(this);

        head_finish.setOnClickListener(this);
        text_email_yimiyinsi.setOnClickListener(this);
        text_email_yhzc.setOnClickListener(this);
        btn_email_bangd.setOnClickListener(this);
        get_verification_Emailcode.setOnClickListener(this);
    }

    @Override
    void initData() {
        //获取TOKEN
        token = Util.getToken(this);
        text_all.setText("邮箱验证");

    }

    @Override
    void setListener() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.head_finish:
                finish();
                break;
            //用户注册协议
            case R.id.text_email_yhzc:
                startActivity(new Intent(this, YIMiyonghuActivity.class));
                break;
            case R.id.text_email_yimiyinsi:
                //隐私协议
                startActivity(new Intent(this, YinsiZhengceActivity.class));
                break;
            //获取验证码
            case R.id.get_verification_Emailcode:
                // Despite its name, this holds the email address the user typed. It is trimmed, so
                // input made only of spaces counts as empty.
                String code = edit_email_bangd.getText().toString().trim();
                if (code.equals("")) {
                    Toast.makeText(context, "邮箱不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    Map map = new HashMap();
                    map.put("email", code);
                    // Nothing is sent for an empty address, and the countdown does not start here;
                    // it waits for a 200 reply in the success callback.
                    sendCodeEmailPresenter.setSendCodeEmail("api/sendCode/getEmailCode", token, map);
                }
                break;
            //验证
            case R.id.btn_email_bangd:
                // These hold the email and the verification code. They are checked in order, so an
                // empty email is reported before an empty code.
                String username = edit_email_bangd.getText().toString().trim();
                String password = edit_email_yzmbangd.getText().toString().trim();
                if (username.equals("")) {
                    Toast.makeText(context, "邮箱不能为空", Toast.LENGTH_SHORT).show();
                } else if (password.equals("")) {
                    Toast.makeText(context, "验证码不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    Map<String, String> asd = new HashMap<>();
                    asd.put("email", username);
                    // email and myCode are the field names the verify endpoint receives.
                    asd.put("myCode", password);

                    sendCodeVerifyEmailPresenter.setSendCodeVerifyEmail("api/sendCode/verifyEmail", token, asd);
                }
                break;
        }
    }

    //获取验证码请求成功
    @Override
    public void setSendCodeEmailSuccess(String emailBean) {
        // The reply is parsed into AddressBean only for its code and msg fields. For example, code
        // 200 starts the countdown, while any other code such as 500 shows msg and leaves the link
        // as it was.
        AddressBean bean = new Gson().fromJson(emailBean, AddressBean.class);
        int code = bean.getCode();
        String msg = bean.getMsg();

        if (code == 200) {
            // The timer is tied to the code link itself, with 60000 and 1000 passed as its two
            // time arguments.
            CountDownTimeremailUtils down = new CountDownTimeremailUtils(get_verification_Emailcode, 60000, 1000);
            down.start();
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    //获取验证码请求失败
    @Override
    public void setSendCodeEmailError(String erorr) {
        // A failed request only shows the error text and starts no countdown, so the user can tap
        // the link again.
        Toast.makeText(context, erorr, Toast.LENGTH_SHORT).show();
    }
  //邮箱验证请求成功
    @Override
    public void setSendCodeVerifyEmailSuccess(String sendvrft) {
        AddressBean bean = new Gson().fromJson(sendvrft, AddressBean.class);
        int code = bean.getCode();
        String msg = bean.getMsg();

        // Only code 200 counts as a successful bind. The screen then closes and returns to
        // whichever screen opened it.
        if (code == 200) {
            Toast.makeText(context, "邮箱绑定成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
  //邮箱验证请求失败
    @Override
    public void setSendCodeVerifyEmailError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }
}
