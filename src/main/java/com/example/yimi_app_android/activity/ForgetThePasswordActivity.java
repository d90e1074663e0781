/*
 * Resets a forgotten password by phone or by email, chosen by the "forpass_type" extra ("1" phone,
 * "2" email). That value decides which input panel is visible and which branch each click takes.
 * The flow has two steps. First, the get-code button asks the server for a verification code, and
 * the matching success callback stores the returned key and starts a 60-second timer on that
 * button. Second, the submit button sends the key, the account, the entered code and the new
 * password to the reset endpoint. Four presenters answer through their own callbacks on this
 * activity, and a successful reset closes the screen.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.RegEmailCodeBean;
import com.example.yimi_app_android.bean.RegisterPhoneCodeBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.EmailRegCodeIContact;
import com.example.yimi_app_android.mvp.icontact.ResetPwdByEmailIContact;
import com.example.yimi_app_android.mvp.icontact.ResetPwdByPhoneContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.EmailRegCodePresenter;
import com.example.yimi_app_android.mvp.presenters.ResetPwdByEmailIPresenter;
import com.example.yimi_app_android.mvp.presenters.ResetPwdByPhonePresenter;
import com.example.yimi_app_android.units.CountDownTimerUtils;
import com.example.yimi_app_android.units.CountDownTimeremailUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the view for four presenters: PresenterImpl for the phone code, EmailRegCodePresenter
 * for the email code, and the two reset presenters.
 */
public class ForgetThePasswordActivity extends BaseActivity implements View.OnClickListener, ResetPwdByPhoneContact.IView, IContact.IView, EmailRegCodeIContact.IView, ResetPwdByEmailIContact.IView {
    private ImageView head_finish;
    private TextView get_verification_wangj_code;
    private ImageView image_wangj_yanzheng;
    private ImageView image_wangj_yanbi;
    private PresenterImpl presenter;
    /**
     * Response code of the last phone-code request. It is stored, but only tested inside
     * setSuccess.
     */
    private int reg_phone_code1;
    /**
     * Key returned with the phone code. Because it starts as an empty string, the submit check
     * treats "no code requested yet" the same as an empty key.
     */
    private String key_phone_reg="";
    private TextView text_wangj_xuanz_qh;
    private Button btn_phone_wangj_band;
    private EditText edit_wangj_phonebang;
    private EditText edit_verification_wangj_yanzm;
    private EditText edit_psb_wangj_yanzm;
    private ResetPwdByPhonePresenter resetPwdByPhonePresenter;
    private String token;
    private EmailRegCodePresenter empresenter;
    private ResetPwdByEmailIPresenter resetPwdByEmailIPresenter;
    private TextView text_all;
    /**
     * Either "1" or "2", taken from the launching Intent. It is read once in initData and
     * consulted on every click.
     */
    private String forpass_type;
    private RelativeLayout rela_forthepass_phone;
    private RelativeLayout rela_forthepass_email;
    private EditText edit_forthepass_wangj_yanzm;
    private  String edit_forthepass_wangj_yanzms;
    /**
     * Key returned with the email code. It stays null until setRegcodeEmailSuccess runs, and the
     * email submit branch checks it.
     */
    private String regEmailkey;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_the_password);
        initView();
        initData();
        setListener();
    }
    @Override
    void initView() {
        // The title text and the back button live inside the included header layout, so they are
        // looked up through that include's root view.
        text_all = findViewById(R.id.inc_phebind).findViewById(R.id.text_all);
        head_finish = findViewById(R.id.inc_phebind).findViewById(R.id.head_finish);
        text_wangj_xuanz_qh = findViewById(R.id.text_wangj_xuanz_qh);
        get_verification_wangj_code = findViewById(R.id.get_verification_wangj_code);
        image_wangj_yanzheng = findViewById(R.id.image_wangj_yanzheng);
        image_wangj_yanbi = findViewById(R.id.image_wangj_yanbi);
        edit_wangj_phonebang = findViewById(R.id.edit_wangj_phonebang);
        edit_verification_wangj_yanzm = findViewById(R.id.edit_verification_wangj_yanzm);
        edit_psb_wangj_yanzm = findViewById(R.id.edit_psb_wangj_yanzm);
        btn_phone_wangj_band = findViewById(R.id.btn_phone_wangj_band);
        rela_forthepass_phone = findViewById(R.id.rela_forthepass_phone);
        rela_forthepass_email  = findViewById(R.id.rela_forthepass_email);
        rela_forthepass_email  = findViewById(R.id.rela_forthepass_email);
        edit_forthepass_wangj_yanzm = findViewById(R.id.edit_forthepass_wangj_yanzm);

        head_finish.setOnClickListener(this);
        image_wangj_yanzheng.setOnClickListener(this);
        image_wangj_yanbi.setOnClickListener(this);
        text_wangj_xuanz_qh.setOnClickListener(this);
        btn_phone_wangj_band.setOnClickListener(this);
        get_verification_wangj_code.setOnClickListener(this);
        // Each presenter receives this activity and reports back through the contract callbacks
        // further down.
        presenter = new PresenterImpl(this);
        resetPwdByPhonePresenter = new ResetPwdByPhonePresenter(this);
        empresenter = new EmailRegCodePresenter(this);
        resetPwdByEmailIPresenter = new ResetPwdByEmailIPresenter(this);

    }

    @Override
    void initData() {
        text_all.setText("找回密码");
        token = Util.getToken(ForgetThePasswordActivity.this);
        Intent intent = getIntent();
        //判断手机还是邮箱啊
        forpass_type = intent.getStringExtra("forpass_type");
        // Any value other than "1" or "2" leaves both panels with their layout visibility.
        if(forpass_type.equals("1")){
            rela_forthepass_phone.setVisibility(View.VISIBLE);
            rela_forthepass_email.setVisibility(View.GONE);
        }else if(forpass_type.equals("2")){
            rela_forthepass_phone.setVisibility(View.GONE);
            rela_forthepass_email.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.head_finish:
                finish();
                break;
            // The two eye icons swap visibility so that only one is shown at a time. This one
            // masks the new-password field.
            case R.id.image_wangj_yanzheng://密文
                image_wangj_yanzheng.setVisibility(View.GONE);
                image_wangj_yanbi.setVisibility(View.VISIBLE);
                edit_psb_wangj_yanzm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            case R.id.image_wangj_yanbi://明文
                image_wangj_yanzheng.setVisibility(View.VISIBLE);
                image_wangj_yanbi.setVisibility(View.GONE);
                // HideReturnsTransformationMethod shows the password as plain text.
                edit_psb_wangj_yanzm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                break;
            case R.id.text_wangj_xuanz_qh://选择区号
                Intent intent = new Intent(ForgetThePasswordActivity.this,CountryActivity.class);
                intent.putExtra("tz_type","2");
                // Request code 1 is matched in onActivityResult, where the picked area code is
                // written into text_wangj_xuanz_qh.
                startActivityForResult(intent,1);
                break;
            case R.id.get_verification_wangj_code://发送验证码
                // The area-code TextView also holds the value: once it no longer shows the
                // placeholder, its text is sent as "areaCode".
                String text_xuanz_qh = text_wangj_xuanz_qh.getText().toString();
                if(forpass_type.equals("1")){
                    String phone = edit_wangj_phonebang.getText().toString().trim();
                    if(phone.equals("")){
                        Toast.makeText(context,"请输入手机号,手机号不能为空",Toast.LENGTH_SHORT).show();
                        return;
                    }else if(text_wangj_xuanz_qh.getText().toString().trim().equals("(请选择区号)")){
                        Toast.makeText(context,"请选择区号",Toast.LENGTH_SHORT).show();
                        return;
                    }else{
                        Map<String, String> map = new HashMap<>();
                        map.put("phone",phone);
                        map.put("areaCode",text_xuanz_qh);
                        // The reply arrives in setSuccess, which stores key_phone_reg and starts
                        // the countdown.
                        presenter.setPhoneverificationcode("api/registerGetPhoneCode", "application/x-www-form-urlencoded", map);
                    }
                }else if(forpass_type.equals("2")){
                    if (edit_forthepass_wangj_yanzm.getText().toString().trim().length() != 0) {
                        edit_forthepass_wangj_yanzms = edit_forthepass_wangj_yanzm.getText().toString();
                        Map<String, String> map = new HashMap<>();
                        map.put("email", edit_forthepass_wangj_yanzms);
                        // The reply arrives in setRegcodeEmailSuccess, which stores regEmailkey.
                        empresenter.setEmileverificationcode("api/registerGetEmailCode", "application/x-www-form-urlencoded", map);

                    } else {
                        Toast.makeText(this, "邮箱不能为空", Toast.LENGTH_SHORT).show();
                    }
                }


                break;
            case R.id.btn_phone_wangj_band:
                //验证码判断是否为空
                if(forpass_type.equals("1")){
                    // The checks run in this order: area code, phone, code, new password, then
                    // key. The first one that fails shows its message and nothing is sent.
                    // Example: if a phone and a code are entered but no code was ever requested,
                    // key_phone_reg is still "", so the user is told to get a code.
                    String phone = edit_wangj_phonebang.getText().toString().trim();
                    String myCode = edit_verification_wangj_yanzm.getText().toString().trim();
                    String newPwd = edit_psb_wangj_yanzm.getText().toString().trim();
                    if(text_wangj_xuanz_qh.getText().toString().trim().equals("(请选择区号)")){
                        Toast.makeText(context,"请选择区号",Toast.LENGTH_SHORT).show();
                    }else if(phone.equals("")){
                        Toast.makeText(context,"手机号不能为空",Toast.LENGTH_SHORT).show();
                        return;
                    }else if(myCode.equals("")){
                        Toast.makeText(context,"验证码不能为空",Toast.LENGTH_SHORT).show();
                        return;
                    }else if(newPwd.equals("")){
                        Toast.makeText(context,"新密码不能为空",Toast.LENGTH_SHORT).show();
                    }else if(key_phone_reg == null || key_phone_reg.equals("")){
                        Toast.makeText(context,"请获取验证码",Toast.LENGTH_SHORT).show();
                        return;
                    }else {
                        Map<String, String> map = new HashMap<>();
                        map.put("key",key_phone_reg);
                        map.put("phone",phone);
                        map.put("myCode",myCode);
                        map.put("newPwd",newPwd);
                        // The key ties this reset to the code issued by registerGetPhoneCode. The
                        // reply goes to setResetPwdByPhoneSuccess.
                        resetPwdByPhonePresenter.setResetPwdByPhone("api/resetPwdByPhone",token,map);
                    }


                }else if(forpass_type.equals("2")){
                    // The email branch checks the key before the code, unlike the phone branch. An
                    // empty new password stops here without sending a request.
                    String email = edit_forthepass_wangj_yanzm.getText().toString().trim();
                    String myCode = edit_verification_wangj_yanzm.getText().toString().trim();
                    String newPwd = edit_psb_wangj_yanzm.getText().toString().trim();
                    if(email.equals("")){
                        Toast.makeText(this,"邮箱账户不能为空",Toast.LENGTH_SHORT).show();
                        return;
                    }else if(regEmailkey == null || regEmailkey.equals("")){
                        Toast.makeText(this,"请获取验证码",Toast.LENGTH_SHORT).show();
                        return;
                    }else if(myCode.equals("")){
                        Toast.makeText(this,"验证码不能为空",Toast.LENGTH_SHORT).show();
                        return;
                    }else if(newPwd.equals("")){

                    }else{
                        Map<String, String> map = new HashMap<>();
                        map.put("key",regEmailkey);
                        map.put("email",email);
                        map.put("myCode",myCode);
                        map.put("newPwd",newPwd);
                        resetPwdByEmailIPresenter.setResetPwdByEmail("api/resetPwdByEmail",token,map);
                    }

                }


                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 3 and 4 from the country picker are handled the same way: the "code" extra
        // becomes the area-code text.
        if(requestCode==1&&resultCode==3){
            String name = data.getStringExtra("name");
            String code = data.getStringExtra("code");
            text_wangj_xuanz_qh.setText(code);
        }else if(requestCode==1&&resultCode==4){
            String name = data.getStringExtra("name");
            String code = data.getStringExtra("code");
            text_wangj_xuanz_qh.setText(code);
        }
    }

    @Override
    void setListener() {

    }

    @Override
    public void setSuccess(String str) {
        RegisterPhoneCodeBean registerPhoneCodeBean = new Gson().fromJson(str, RegisterPhoneCodeBean.class);
        // The key is stored before the code is checked, so a non-200 reply still overwrites any
        // earlier key with whatever the server returned.
        key_phone_reg = registerPhoneCodeBean.getKey();
        reg_phone_code1 = registerPhoneCodeBean.getCode();
        // A non-200 phone-code reply shows nothing here, whereas the email path shows the server
        // message.
        if (reg_phone_code1 == 200) {
            String msg = registerPhoneCodeBean.getMsg();
            Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
            // Runs a 60000 ms timer on the get-code button, ticking every 1000 ms, which is 60
            // one-second steps.
            CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(get_verification_wangj_code, 60000L, 1000L);
            countDownTimerUtils.start();
        }
    }

    @Override
    public void setError(String error) {
        // A transport error on the phone-code request leaves key_phone_reg as it was.
        Toast.makeText(this,error,Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing on this screen, because the email-code reply comes through
     * setRegcodeEmailSuccess.
     */
    @Override
    public void setRegEmailSuccess(String str) {

    }

    @Override
    public void setRegEmailError(String error) {

    }

    @Override
    public void setRegcodeEmailSuccess(String str) {
        RegEmailCodeBean registEmailCodeBean = new Gson().fromJson(str, RegEmailCodeBean.class);
        String msg = registEmailCodeBean.getMsg();
        // As on the phone path, the key is stored whatever the response code is.
        regEmailkey = registEmailCodeBean.getKey();
        int code = registEmailCodeBean.getCode();

        if (code == 200) {
            CountDownTimeremailUtils countDownTimerUtils = new CountDownTimeremailUtils(get_verification_wangj_code, 60000L, 1000L);
            countDownTimerUtils.start();
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setRegcodeEmailError(String error) {
        // A transport error on the email-code request leaves regEmailkey as it was.
        Toast.makeText(this,error,Toast.LENGTH_SHORT).show();

    }

    @Override
    public void setResetPwdByEmailSuccess(String str) {
        // Only code and msg are read, so the address bean serves here just as a status wrapper.
        AddressBean addressBean = new Gson().fromJson(str, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if(code==200){
            Toast.makeText(context,"密码修改成功",Toast.LENGTH_SHORT).show();
            // A success closes the screen and ends the flow. A failure keeps the entered values so
            // the user can try again.
            finish();
        }else{
            Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setResetPwdByEmailError(String error) {
        Toast.makeText(this,error,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setResetPwdByPhoneSuccess(String str) {
        // Handled the same way as the email reset: code 200 confirms and closes, and any other
        // code shows the server message.
        AddressBean addressBean = new Gson().fromJson(str, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if(code==200){
            Toast.makeText(context,"密码修改成功",Toast.LENGTH_SHORT).show();
            finish();
        }else{
            Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setResetPwdByPhoneError(String error) {
        Toast.makeText(this,error,Toast.LENGTH_SHORT).show();
    }
}
