/*
 * Lets a signed-in user bind a phone number: pick an area code in CountryActivity, request an SMS
 * code, then submit the phone number and code for verification. Clicks are routed through onClick
 * to two presenters, which report back through the SendCode and VerifyPhone IView callbacks. Each
 * reply is parsed with Gson into AddressBean, and only code 200 counts as success. The token read
 * in initData is sent with both requests.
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
import com.example.yimi_app_android.mvp.icontact.SendCodeContact;
import com.example.yimi_app_android.mvp.icontact.VerifyPhoneContact;
import com.example.yimi_app_android.mvp.presenters.SendCodePresenter;
import com.example.yimi_app_android.mvp.presenters.VerifyPhonePresenter;
import com.example.yimi_app_android.units.CountDownTimeremailUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 手机验证绑定activity
 */
public class PhoneBindingActivity extends BaseActivity implements View.OnClickListener, SendCodeContact.IView, VerifyPhoneContact.IView {

    private EditText edit_pass_phonebang;
    private Button btn_phone_band;
    private TextView get_verification_code;
    private EditText edit_psb_yanzm;
    private SendCodePresenter sendCodePresenter;
    private VerifyPhonePresenter verifyPhonePresenter;
    /**
     * Read once in initData and passed unchanged to both presenter requests.
     */
    private String token;
    private TextView text_all;
    private ImageView head_finish;
    /**
     * Serves as both the area-code picker and its value holder: its displayed text is what gets
     * sent as areaCode.
     */
    private TextView text_xuanz_qh;
    private TextView text_yinsizc;
    private TextView text_yhzc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_binding);

        // Order matters: initView creates the views and presenters, and initData then writes into
        // text_all, which would still be null if these calls were swapped.
        initView();
        initData();
        setListener();


    }



    @Override
    void initView() {
        // The back arrow and title are looked up inside the included header layout inc_phebind,
        // not in the activity root.
        text_all = (TextView) findViewById(R.id.inc_phebind).findViewById(R.id.text_all);
        head_finish = (ImageView) findViewById(R.id.inc_phebind).findViewById(R.id.head_finish);
        edit_pass_phonebang = (EditText) findViewById(R.id.edit_pass_phonebang);
        get_verification_code = (TextView) findViewById(R.id.get_verification_code);
        edit_psb_yanzm = (EditText) findViewById(R.id.edit_psb_yanzm);
        btn_phone_band = (Button) findViewById(R.id.btn_phone_band);
        text_xuanz_qh = (TextView) findViewById(R.id.text_xuanz_qh);
        //隐私条款
        text_yinsizc = (TextView) findViewById(R.id.text_yinsizc);
        //用户条款
        text_yhzc = (TextView) findViewById(R.id.text_yhzc);

        head_finish.setOnClickListener(this);
        get_verification_code.setOnClickListener(this);
        btn_phone_band.setOnClickListener(this);
        text_xuanz_qh.setOnClickListener(this);
        text_yinsizc.setOnClickListener(this);
        text_yhzc.setOnClickListener(this);

        //获取短信验证码
        sendCodePresenter = new SendCodePresenter(this);
        //验证手机号
        verifyPhonePresenter = new VerifyPhonePresenter(this);
    }

    @Override
    void initData() {
        token = Util.getToken(this);
        text_all.setText("手机验证");

    }

    /**
     * Left empty because every click listener is already attached in initView.
     */
    @Override
    void setListener() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_finish:
                finish();
                break;
            case R.id.btn_phone_band:
                // Both inputs are trimmed, so input made only of spaces is rejected as empty.
                String phone_zhec = edit_pass_phonebang.getText().toString().trim();
                String psw_zhec = edit_psb_yanzm.getText().toString().trim();
                if (phone_zhec.equals("")) {
                    Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show();

                } else if (psw_zhec.equals("")) {
                    Toast.makeText(context, "验证码不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("phone", phone_zhec);
                    map.put("myCode", psw_zhec);
                    // The request body carries the keys phone and myCode; the outcome comes back
                    // through setVerifyPhoneSuccess or setVerifyPhoneError.
                    verifyPhonePresenter.setVerifyPhone("api/sendCode/verifyPhone", token, map);
                }
                break;

            case R.id.get_verification_code:
                String area_q_h = text_xuanz_qh.getText().toString().trim();

                String phone_num = edit_pass_phonebang.getText().toString().trim();
                // Until a code is picked, the selector still shows this exact placeholder, so the
                // check depends on it matching the layout text character for character.
                if (area_q_h.equals("(请选择区号)")) {
                    Toast.makeText(context, "请选择区号", Toast.LENGTH_SHORT).show();
                } else if (phone_num.equals("")) {
                    Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else {


                    final Map<String, String> map = new HashMap<>();
                    map.put("phone", phone_num);
                    map.put("areaCode", area_q_h);
                    // areaCode is whatever text onActivityResult last put in the selector, i.e.
                    // the code extra returned by CountryActivity.
                    sendCodePresenter.setSendCode("api/sendCode", token, map);

                }


                break;
            case R.id.text_xuanz_qh:
                Intent intent = new Intent(PhoneBindingActivity.this, CountryActivity.class);
                intent.putExtra("tz_type", "2");
                //requestCode为1，是选择区号传过来的
                startActivityForResult(intent, 1);
                break;
            case R.id.text_yinsizc:
                //隐私政策
                Intent intent2 = new Intent(PhoneBindingActivity.this, YinsiZhengceActivity.class);
                startActivity(intent2);
                break;
            case R.id.text_yhzc:

                //用户条款
                Intent intent3 = new Intent(PhoneBindingActivity.this, YIMiyonghuActivity.class);
                startActivity(intent3);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int zhucere1, int zhucere3, Intent data) {
        super.onActivityResult(zhucere1, zhucere3, data);
        // Only request 1 (the area-code picker) is handled, and result codes 3 and 4 are treated
        // the same way: the returned code extra is shown in the selector.
        if (zhucere1 == 1 && zhucere3 == 3) {
            String quhao_name = data.getStringExtra("name");
            String quhao_code = data.getStringExtra("code");
            text_xuanz_qh.setText(quhao_code);
        } else if (zhucere1 == 1 && zhucere3 == 4) {
            String quhao_name = data.getStringExtra("name");
            String quhao_code = data.getStringExtra("code");
            text_xuanz_qh.setText(quhao_code);
        }
    }


    @Override
    public void setSendCodeSuccess(String jsonString) {
        // Only the code and msg fields of the parsed reply are used here.
        AddressBean addressBean = new Gson().fromJson(jsonString, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if (code == 200) {
            // The countdown on the get-code view is started only when the server answers 200; any
            // other code just shows the server's msg.
            new CountDownTimeremailUtils(get_verification_code, 60000, 1000).start();
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void setSendCodeError(String erro) {
        // The error string from the presenter is shown as is.
        Toast.makeText(this, erro, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setVerifyPhoneSuccess(String jsonStr) {
        // The verify reply is read the same way as the send-code reply: code 200 means success and
        // anything else shows msg.
        AddressBean addressBean = new Gson().fromJson(jsonStr, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if (code == 200) {
            //手机验证成功
            Toast.makeText(context, "手机绑定成功", Toast.LENGTH_SHORT).show();
            // On success the activity closes itself and returns to the screen that opened it.
            finish();
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void setVerifyPhoneError(String erro) {
        // A verification error leaves the screen open, so the user can correct the input and
        // submit again.
        Toast.makeText(this, erro, Toast.LENGTH_SHORT).show();
    }
}
