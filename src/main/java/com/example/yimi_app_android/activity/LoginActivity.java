/*
 * Runs a login and sign-up screen with three panels: account login (by password, or by a one-time
 * code sent to a phone or an email), phone registration, and email registration. Click handlers
 * read the edit fields and run local checks, showing a toast when one fails. Otherwise they hand
 * an endpoint path and a form map to one of seven presenters, and the result comes back through
 * the IView callbacks at the bottom, which parse the JSON with Gson. Code-based flows are
 * two-step: the code-request callback keeps the returned key, either in a field or through
 * Util.saveKey, and the later register or login request sends that key back. Country choice goes
 * through CountryActivity with request code 1, and onActivityResult writes the chosen area code
 * into the phone views.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.LogBean;
import com.example.yimi_app_android.bean.RegEmailBean;
import com.example.yimi_app_android.bean.RegEmailCodeBean;
import com.example.yimi_app_android.bean.RegisterPhoneBean;
import com.example.yimi_app_android.bean.RegisterPhoneCodeBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.EmailRegCodeIContact;
import com.example.yimi_app_android.mvp.icontact.LoginByCodeIContact;
import com.example.yimi_app_android.mvp.icontact.LoginohlIContact;
import com.example.yimi_app_android.mvp.icontact.RegisterGetEmailCodeIContact;
import com.example.yimi_app_android.mvp.icontact.RegisterGetPhoneCodeIContact;
import com.example.yimi_app_android.mvp.icontact.RegisterGetPhoneCodeIContect;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.EmailRegCodePresenter;
import com.example.yimi_app_android.mvp.presenters.LoginByCodePresenter;
import com.example.yimi_app_android.mvp.presenters.LoginohlPresenter;
import com.example.yimi_app_android.mvp.presenters.RegisterGetEmailCodePresenter;
import com.example.yimi_app_android.mvp.presenters.RegisterGetPhoneCodePresenter;
import com.example.yimi_app_android.mvp.presenters.RegisterGetPhonelCodelPresenter;
import com.example.yimi_app_android.units.CountDownTimerUtils;
import com.example.yimi_app_android.units.CountDownTimeremailUtils;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves as the view for every presenter it creates and as the click listener for the views
 * registered with this in initView. Other views get their own anonymous listeners in initData.
 * Which login request the button sends depends on which mode-switch labels are currently visible,
 * so the visibility toggles in onClick are effectively this screen's state.
 */
public class LoginActivity extends BaseActivity implements IContact.IView, EmailRegCodeIContact.IView, View.OnClickListener, RegisterGetPhoneCodeIContact.IView, RegisterGetEmailCodeIContact.IView, LoginByCodeIContact.IView, RegisterGetPhoneCodeIContect.IView, LoginohlIContact.IView{
    private RadioGroup rad_gro;
    private RadioButton btn_login_normal,btn_login_reg;
    private TextView text_yimiyongh,text_state,text_gj_name,text_get_vcode,text_phone_reg,text_get_emile_vcode,text_yx_yzlogin,
            text_log_shu_email,text_jia_phone_qh,text_log_qh,text_log_shu_phone,get_yzm_log_phone,get_yzm_log_email,text_login_phone_yan,text_login_phone_mima,
    text_yanz_email,text_yanz_phone,text_login_err, text_wang,text_login_shoubud;
    private RelativeLayout rela_normal,rela_phone,rela_emile_phone;
    private Button btn_login,btn_regster,btn_regster_emile;
    private Button text_shou_emile;
    private TextView agreement_emile;

    /**
     * Each presenter is built in initView with this activity as its view. Each one is used for one
     * request family and answers through its own pair of success and error callbacks.
     */
    private EmailRegCodePresenter empresenter;
    private PresenterImpl presenter;
    private RegisterGetPhoneCodePresenter registerGetPhoneCodePresenter;
    private RegisterGetEmailCodePresenter registerGetEmailCodePresenter;
    private LoginByCodePresenter loginByCodePresenter;
    private RegisterGetPhonelCodelPresenter registerGetPhonelCodelPresenter;
    private LoginohlPresenter loginohlPresenter;

    /**
     * Kept as fields so the dialog's own row listeners, created inside the click handlers, can
     * cancel the dialog that opened them.
     */
    private AlertDialog dialog_bpa;
    private AlertDialog dialog_xem;
    private android.app.AlertDialog.Builder builder_wangj;

    private ImageView syncOperatorImg,im_logemile_zy,image_log_shouji,image_log_xia,image_suo,image_yz_yaos;
    private EditText edt_login_yzphone,edt_phone_yz_log,edt_login_emile_zy,edt_login_name,edt_login_pass;
    private ImageView weix;
    /**
     * Holds the key from the last successful email-code reply in setRegcodeEmailSuccess. It stays
     * null until such a reply arrives, and it is sent as "key" with the email registration.
     */
    private String reg_ema_key;
    /**
     * key_phone_reg is filled by the registration code reply. The phone registration itself does
     * not read this field; it reads the key back through Util.getKey.
     */
    private String key_phone_reg,edit_phone,edt_stext_pwd,all_body_name;
    private String key_login_phone,edt_yzm;
    private String key_email_reg;
    private String all_body_num;
    private EditText edt_text_numb,edt_text_yzm,edt_text_pwd,edt_emile_numb,edt_text_emile_pwd,edt_text_emile_yzm;

    /**
     * Each of these maps is rebuilt from scratch on every submit, so no value from an earlier
     * request is carried over into a later one.
     */
    private Map<String, String> map_phone_code;
    private Map<String, String> map_phone_register;
    private String edt_emiles_numb,edt_text_emiles_pwd;
    private String edt_text_emiles_yzm;
    private Map<String, String> emile_reg_vcode_map;
    private Map<String, String> map_email_register;
    /**
     * Area code sent with phone registration. It is copied from text_state whenever a country is
     * set, so it stays null until initData or onActivityResult fills it.
     */
    private String text_area_code;
    /**
     * These hold the result code from the most recent reply of each registration call; 200 and 500
     * are the only values the handlers act on.
     */
    private int reg_phone_code,reg_email_code,reg_phone_code1;
    private String reg_phone_msg,reg_email_msg;
    private CheckBox che_box,che_box_emile;
    /**
     * Static, so one instance is shared by every instance of this activity; it is created again
     * and registered again on each tap of the WeChat icon.
     */
    private static IWXAPI WXapi;
    private String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private String login_msg,login_data;
    private int login_code;
    private TextView text_err_emile_reg,text_err_reg;
    /**
     * initView must run before initData, because initData attaches listeners to the views that
     * initView looks up and changes their visibility.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initView();
        initData();
        setListener();
    }

    /**
     * Intentionally empty, since every listener is attached in initView or initData instead.
     */
    @Override
    void setListener() {

    }

    @Override
    void initView() {
        btn_login_normal = (RadioButton)findViewById(R.id.btn_login_normal);
        btn_login_reg = (RadioButton)findViewById(R.id.btn_login_reg);
        rad_gro = (RadioGroup)findViewById(R.id.rad_gro);
        text_yimiyongh = (TextView)findViewById(R.id.text_yimiyongh);
        syncOperatorImg = (ImageView)findViewById(R.id.syncOperatorImg);
        im_logemile_zy = (ImageView)findViewById(R.id.im_logemile_zy);
        image_log_shouji = (ImageView)findViewById(R.id.image_log_shouji);
        image_log_xia = (ImageView)findViewById(R.id.image_log_xia);
        image_suo = (ImageView)findViewById(R.id.image_suo);
        image_yz_yaos = (ImageView)findViewById(R.id.image_yz_yaos);
        text_yx_yzlogin = (TextView)findViewById(R.id.text_yx_yzlogin);
        text_log_shu_email = (TextView)findViewById(R.id.text_log_shu_email);
        text_jia_phone_qh = (TextView)findViewById(R.id.text_jia_phone_qh);
        text_log_qh = (TextView)findViewById(R.id.text_log_qh);
        text_log_shu_phone = (TextView)findViewById(R.id.text_log_shu_phone);
        get_yzm_log_phone = (TextView)findViewById(R.id.get_yzm_log_phone);
        text_login_phone_yan = (TextView)findViewById(R.id.text_login_phone_yan);
        text_login_phone_mima = (TextView)findViewById(R.id.text_login_phone_mima);
        text_yanz_email = (TextView)findViewById(R.id.text_yanz_email);
        text_yanz_phone = (TextView)findViewById(R.id.text_yanz_phone);
        edt_login_emile_zy = (EditText)findViewById(R.id.edt_login_emile_zy);
        edt_login_yzphone = (EditText)findViewById(R.id.edt_login_yzphone);
        edt_phone_yz_log = (EditText)findViewById(R.id.edt_phone_yz_log);
        get_yzm_log_email = (TextView)findViewById(R.id.get_yzm_log_email);
        text_login_shoubud = (TextView)findViewById(R.id.text_login_shoubud);
        weix = (ImageView)findViewById(R.id.weix);


        rela_normal = (RelativeLayout)findViewById(R.id.rela_normal);
        rela_phone = (RelativeLayout)findViewById(R.id.rela_phone);
        btn_login = (Button)findViewById(R.id.btn_login);
        text_state = (TextView)findViewById(R.id.text_state);
        text_gj_name = (TextView)findViewById(R.id.text_gj_name);
        text_login_err = (TextView)findViewById(R.id.text_login_err);
        text_get_vcode = (TextView)findViewById(R.id.text_get_vcode);
        edt_text_numb = (EditText)findViewById(R.id.edt_text_numb);
        edt_text_yzm = (EditText)findViewById(R.id.edt_text_yzm);
        btn_regster = (Button)findViewById(R.id.btn_regster);
        edt_text_pwd = (EditText)findViewById(R.id.edt_text_pwd);
        text_err_reg = (TextView)findViewById(R.id.text_err_reg);

        edt_login_name = (EditText)findViewById(R.id.edt_login_name);
        edt_login_pass = (EditText)findViewById(R.id.edt_login_pass);
        text_phone_reg = (TextView)findViewById(R.id.text_phone_reg);
        rela_emile_phone = (RelativeLayout)findViewById(R.id.rela_emile_phone);
        text_get_emile_vcode = (TextView)findViewById(R.id.text_get_emile_vcode);
        edt_emile_numb = (EditText)findViewById(R.id.edt_emile_numb);
        btn_regster_emile = (Button)findViewById(R.id.btn_regster_emile);
        edt_text_emile_yzm = (EditText)findViewById(R.id.edt_text_emile_yzm);
        edt_text_emile_pwd = (EditText)findViewById(R.id.edt_text_emile_pwd);
        text_err_emile_reg = (TextView)findViewById(R.id.text_err_emile_reg);
        che_box = (CheckBox)findViewById(R.id.che_box);
        che_box_emile = (CheckBox)findViewById(R.id.che_box_emile);
        text_shou_emile = (Button)findViewById(R.id.text_shou_emile);
        text_wang = (TextView)findViewById(R.id.text_wang);

        text_login_phone_yan.setOnClickListener(this);
        text_login_phone_mima.setOnClickListener(this);
        text_yanz_email.setOnClickListener(this);
        text_yanz_phone.setOnClickListener(this);
        text_log_qh.setOnClickListener(this);
        image_log_xia.setOnClickListener(this);
        text_login_shoubud.setOnClickListener(this);
        get_yzm_log_phone.setOnClickListener(this);
        get_yzm_log_email.setOnClickListener(this);
        text_yimiyongh.setOnClickListener(this);
        // Creating the presenters here, before initData runs, means every click handler can rely
        // on them being non-null.
        presenter = new PresenterImpl(this);
        empresenter = new EmailRegCodePresenter(this);
        registerGetPhoneCodePresenter = new RegisterGetPhoneCodePresenter(this);
        registerGetEmailCodePresenter = new RegisterGetEmailCodePresenter(this);
        loginByCodePresenter = new LoginByCodePresenter(this);
        registerGetPhonelCodelPresenter = new RegisterGetPhonelCodelPresenter(this);
        loginohlPresenter = new LoginohlPresenter(this);
    }

    @Override
    void initData() {

        Intent intent = getIntent();
        all_body_name = intent.getStringExtra("all_body_name");
        all_body_num = intent.getStringExtra("all_body_num");
        // The prefill only happens when both extras are present; if either is missing, the screen
        // keeps its layout defaults and no area code is set.
        if(all_body_name !=null && all_body_num !=null){
            // Switches straight to the phone registration panel and copies the passed number and
            // name in. Deriving text_area_code from text_state here gives registration the same
            // value it would get from a country pick.
            rela_normal.setVisibility(View.GONE);
            rela_phone.setVisibility(View.VISIBLE);
            text_state.setText(all_body_num);
            text_gj_name.setText(all_body_name);
            text_gj_name.setVisibility(View.VISIBLE);
            text_area_code = text_state.getText().toString();
        }

        //点击密码框变为小圆点
        edt_login_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
        //手机号动态获取验证码
        text_get_vcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is compared against a fixed prompt string. Any other text passes this
                // check, including an area code written by initData or onActivityResult.
                String shouji = text_state.getText().toString().trim();
                if(!shouji.equals("请选择国家")){
                    if(edt_text_numb.getText().toString().trim().length() != 0){
                        // The emptiness check trims the input, but the raw untrimmed text is what
                        // gets sent, so surrounding spaces reach the server.
                        edit_phone = edt_text_numb.getText().toString();
                        map_phone_code = new HashMap<String, String>();
                        map_phone_code.put("phone",edit_phone);
                        map_phone_code.put("areaCode",text_area_code);
                        // A successful reply arrives in setRegisterGetPhoneCodeIContectSuccess,
                        // which starts the countdown on text_get_vcode and saves the returned key.
                        registerGetPhonelCodelPresenter.setRegisterGetPhoneCodeIContect("api/registerGetPhoneCode","application/x-www-form-urlencoded",map_phone_code);
                        }else{
                        Toast.makeText(context, "请输入手机号,手机号不能为空", Toast.LENGTH_SHORT).show();
                    }
                }else{

                    Toast.makeText(context, "请选择国家", Toast.LENGTH_SHORT).show();
                }

            }
        });
        //忘记密码弹出框
        text_wang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog and layout are built on every tap; the three rows inside it get
                // listeners that close the dialog they belong to.
                View inflate_bpa = View.inflate(context,R.layout.wangji_layout,null);
                TextView text_wangj_qx = (TextView)inflate_bpa.findViewById(R.id.text_wangj_qx);
                LinearLayout line_bd_phone = (LinearLayout)inflate_bpa.findViewById(R.id.line_bd_phone);
                LinearLayout line_bd_email = (LinearLayout)inflate_bpa.findViewById(R.id.line_bd_email);
                dialog_bpa = new AlertDialog.Builder(context).create();
                dialog_bpa.show();
                text_wangj_qx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_bpa.cancel();
                    }
                });
                line_bd_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The forgot-password screen is told which path to use through
                        // forpass_type: the line_bd_phone row sends "1" and the line_bd_email row
                        // sends "2".
                        Intent phone_wangj = new Intent(LoginActivity.this, ForgetThePasswordActivity.class);
                        phone_wangj.putExtra("forpass_type","1");
                        startActivity(phone_wangj);
                        dialog_bpa.cancel();
                    }
                });
                line_bd_email.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent phone_wangj = new Intent(LoginActivity.this, ForgetThePasswordActivity.class);
                        phone_wangj.putExtra("forpass_type","2");
                        startActivity(phone_wangj);
                        dialog_bpa.cancel();
                    }
                });
                //做适配
                dialog_bpa.getWindow().setBackgroundDrawableResource(R.drawable.alert_topyuan);
                Window window = dialog_bpa.getWindow();
                // The layout is set after show(), because an AlertDialog installs its own content
                // when it is first shown and would replace a layout set earlier.
                window.setContentView(inflate_bpa);
                window.setGravity(Gravity.BOTTOM);//设置弹出位置
                Display d = ((WindowManager)context.getSystemService(context.WINDOW_SERVICE)).getDefaultDisplay(); //获取屏幕宽、高用
                android.view.WindowManager.LayoutParams l = dialog_bpa.getWindow().getAttributes(); //获取对话框当前的参数值
                // Stretches the bottom-anchored dialog to the full width of the default display.
                l.width = d.getWidth();
                dialog_bpa.getWindow().setAttributes(l);
            }
        });
        //邮箱获取验证码
        text_get_emile_vcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only checks that the field is not empty. The format check through isEmail
                // happens on the register button, not here.
                if(edt_emile_numb.getText().toString().trim().length()!=0){
                    edt_emiles_numb = edt_emile_numb.getText().toString();
                    emile_reg_vcode_map = new HashMap<String, String>();
                    emile_reg_vcode_map.put("email",edt_emiles_numb);
                    // A successful reply lands in setRegcodeEmailSuccess, which stores the
                    // returned key in reg_ema_key for the registration request.
                    empresenter.setEmileverificationcode("api/registerGetEmailCode","application/x-www-form-urlencoded",emile_reg_vcode_map);
                }else{
                    Toast.makeText(LoginActivity.this, "邮箱不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //邮箱注册
        btn_regster_emile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in a fixed order and only the first failure is reported. A
                // 32-character address that is otherwise valid still fails the length limit of 31
                // and gets the format toast.
                if(edt_emile_numb.getText().toString().trim().length() !=0){
                    if(isEmail(edt_emile_numb.getText().toString().trim()) && edt_emile_numb.getText().toString().trim().length() <= 31){
                        if(edt_text_emile_yzm.getText().toString().trim().length() !=0){
                            if(edt_text_emile_pwd.getText().toString().trim().length() !=0){
                                if(che_box_emile.isChecked()){
                                    edt_emiles_numb = edt_emile_numb.getText().toString();
                                    edt_text_emiles_yzm = edt_text_emile_yzm.getText().toString();
                                    edt_text_emiles_pwd = edt_text_emile_pwd.getText().toString();
                                    map_email_register = new HashMap<String, String>();
                                    // reg_ema_key is whatever the last email-code reply returned;
                                    // if no code was requested in this session, it is null here.
                                    map_email_register.put("key",reg_ema_key);
                                    map_email_register.put("email",edt_emiles_numb);
                                    map_email_register.put("myCode",edt_text_emiles_yzm);
                                    map_email_register.put("password",edt_text_emiles_pwd);
                                    empresenter.setEmileRegister("api/registerByEmail","application/x-www-form-urlencoded",map_email_register);
                                }else{
                                    Toast.makeText(LoginActivity.this, "请先阅读并同意《示例快递用户注册协议》",Toast.LENGTH_SHORT).show();
                                }
                            }else{
                                Toast.makeText(LoginActivity.this, "请输入密码，密码不能为空", Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            Toast.makeText(LoginActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(LoginActivity.this, "邮箱格式错误，请填写正确邮箱", Toast.LENGTH_SHORT).show();

                    }

                }else{
                    Toast.makeText(LoginActivity.this, "邮箱不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //邮箱手机注册切换
        text_phone_reg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching panels also hides the error line of the panel being shown, so a
                // message from an earlier attempt does not linger.
                rela_phone.setVisibility(View.VISIBLE);
                rela_emile_phone.setVisibility(View.GONE);
                text_err_reg.setVisibility(View.GONE);
            }
        });
        //手机邮箱注册切换
        text_shou_emile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rela_phone.setVisibility(View.GONE);
                rela_emile_phone.setVisibility(View.VISIBLE);
                text_err_emile_reg.setVisibility(View.GONE);
            }
        });
        //点击登录
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is read from which switch label is visible. text_login_phone_yan is
                // shown only in password mode. In code mode, text_yanz_email is shown while phone
                // input is active, and text_yanz_phone is shown while email input is active.
                if(text_login_phone_yan.getVisibility() == View.VISIBLE){

                    final String login_name = edt_login_name.getText().toString();
                    final String login_pass = edt_login_pass.getText().toString();
                    // The map is filled before validation; the checks look at the trimmed text,
                    // but the untrimmed name and password are what get sent.
                    Map<String, String> loginohl_map = new HashMap<>();
                    loginohl_map.put("username",login_name);
                    loginohl_map.put("password",login_pass);
                    if(edt_login_name.getText().toString().trim().length() != 0){
                        if(edt_login_pass.getText().toString().trim().length() != 0){
                            loginohlPresenter.setLoginohl("api/login","application/x-www-form-urlencoded","android",loginohl_map);
                        }else{
                            Toast.makeText(LoginActivity.this, "请输入密码，密码不能为空", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(LoginActivity.this, "请输入账号，账号不能为空", Toast.LENGTH_SHORT).show();
                    }

                }else if(text_yanz_phone.getVisibility() == View.VISIBLE){

                    // text_yanz_phone being visible means the email inputs are showing, so the
                    // username comes from the email field. The key is the one Util.saveKey stored
                    // after the email-code request.
                    String login_phone = edt_login_emile_zy.getText().toString().trim();
                    String code_phone = edt_phone_yz_log.getText().toString().trim();
                    // Code login sends no local validation, so empty fields go straight to the
                    // server, and its reply decides the outcome in setLoginByCodeSuccess.
                    String key_phone = Util.getKey(LoginActivity.this);
                    Map<String, String> map_phone = new HashMap<>();
                    map_phone.put("key",key_phone);
                    map_phone.put("username",login_phone);
                    map_phone.put("myCode",code_phone);
                    loginByCodePresenter.setLoginByCode("api/loginByCode",map_phone);
                }else if(text_yanz_email.getVisibility() == View.VISIBLE){

                    // text_yanz_email being visible means the phone inputs are showing, so the
                    // username is the phone number. The code field is shared by both modes.
                    String login_emile = edt_login_yzphone.getText().toString().trim();
                    String code_emile = edt_phone_yz_log.getText().toString().trim();
                    String key_emile = Util.getKey(LoginActivity.this);
                    Map<String, String> map_emile = new HashMap<>();
                    map_emile.put("key",key_emile);
                    map_emile.put("username",login_emile);
                    map_emile.put("myCode",code_emile);
                    loginByCodePresenter.setLoginByCode("api/loginByCode",map_emile);
                }

            }
        });

        //RadioButton的单项选择
        rad_gro.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two radio ids are handled; each one shows one panel and hides the other
                // two, including the email registration panel.
                switch (checkedId){
                    case R.id.btn_login_normal:
                        rela_normal.setVisibility(View.VISIBLE);
                        rela_phone.setVisibility(View.GONE);
                        rela_emile_phone.setVisibility(View.GONE);
                        break;
                    case R.id.btn_login_reg:
                        rela_normal.setVisibility(View.GONE);
                        rela_phone.setVisibility(View.VISIBLE);
                        rela_emile_phone.setVisibility(View.GONE);
                        break;

                }
            }
        });

        //点击国家进入国家选择
        text_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses request code 1 with tz_type "1". The text_gj_name launch below uses the
                // same request code but sends no tz_type, so both return through the same branch
                // of onActivityResult.
                Intent tz_name = new Intent(LoginActivity.this, CountryActivity.class);
                tz_name.putExtra("tz_type", "1");
                startActivityForResult(tz_name, 1);
            }
        });
        text_gj_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent tz_name = new Intent(LoginActivity.this, CountryActivity.class);
                startActivityForResult(tz_name, 1);
            }
        });
        //手机动态注册
        btn_regster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // text_gj_name only becomes visible once a country has been set, so this
                // visibility acts as the "country chosen" check for registration.
                if(text_gj_name.getVisibility() == View.VISIBLE){
                    if(edt_text_numb.getText().toString().trim().length() != 0){
                        if(edt_text_yzm.getText().toString().trim().length() != 0){
                            if(edt_text_pwd.getText().toString().trim().length() != 0){
                                if(che_box.isChecked()){
                                    // The area code is read again from text_state at submit time,
                                    // so the value sent always matches what the screen shows.
                                    text_area_code = text_state.getText().toString();
                                    edit_phone = edt_text_numb.getText().toString();
                                    edt_yzm = edt_text_yzm.getText().toString();
                                    edt_stext_pwd = edt_text_pwd.getText().toString();
                                    // The key comes from Util.getKey, which was last written by
                                    // whichever code request succeeded most recently, phone or
                                    // email.
                                    String key_code = Util.getKey(LoginActivity.this);
                                    map_phone_register = new HashMap<String, String>();
                                    map_phone_register.put("key",key_code);
                                    map_phone_register.put("phone",edit_phone);
                                    map_phone_register.put("myCode",edt_yzm);
                                    map_phone_register.put("areaCode",text_area_code);
                                    map_phone_register.put("password",edt_stext_pwd);
                                    presenter.setPhoneRegister("api/registerByPhone","application/x-www-form-urlencoded", map_phone_register);
                                }else{
                                    Toast.makeText(context, "请先阅读并同意《示例快递用户注册协议》",Toast.LENGTH_SHORT).show();
                                }
                            }else{
                                Toast.makeText(context, "请输入密码，密码不能为空", Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            Toast.makeText(context, "请输入验证码，验证码不能为空", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(context, "请输入手机号，手机号不能为空", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(context, "请选择国家", Toast.LENGTH_SHORT).show();
                }
            }
        });

//点击微信授权登录
        weix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "logbind" flag is written before the request is sent, so it is set even when
                // WeChat turns out not to be installed.
                SpUtils.getInstance(LoginActivity.this).setString("logbind","1");
                WXapi = WXAPIFactory.createWXAPI(LoginActivity.this, WX_APP_ID, true);
                WXapi.registerApp(WX_APP_ID);
                if (WXapi!=null && WXapi.isWXAppInstalled()){
                    // sendReq only dispatches the authorization request to the WeChat app; nothing
                    // in this class reads the authorization result back.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo";
                    WXapi.sendReq(req);
                }else{
                    Toast.makeText(LoginActivity.this, "用户未安装微信",Toast.LENGTH_SHORT).show();
                }
                Log.i("WX_APP_ID",WX_APP_ID+"*-*-*-*");
            }
        });
    }
    /**
     * Returns false for null or empty input. Otherwise the whole string must match: word
     * characters, then optional runs of "-", "+" or "." each followed by word characters, then
     * "@", a domain, a dot and a suffix. For example, "a.b@c-d.com" matches, while "a@b" fails
     * because it has no dot after the domain.
     */
    public static boolean isEmail(String strEmail){
        if(strEmail != null && !"".equals(strEmail)){
            String strPattern ="\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
            Pattern p = Pattern.compile(strPattern);
            Matcher m = p.matcher(strEmail);
            return m.matches();
        }else
            return false;
    }
    //手机注册结果
    @Override
    public void setSuccess(String json) {
        // This handles the reply to phone registration. Code 500 shows the server message under
        // the form and 200 hides it; any other code leaves the error line as it was.
        RegisterPhoneBean jsonpBean = new Gson().fromJson(json, RegisterPhoneBean.class);
        reg_phone_msg = jsonpBean.getMsg();
        reg_phone_code = jsonpBean.getCode();
        if (reg_phone_code == 500){
            text_err_reg.setVisibility(View.VISIBLE);
            text_err_reg.setText(reg_phone_msg);
        }else if(reg_phone_code ==200){
            text_err_reg.setVisibility(View.GONE);
        }
    }

    @Override
    public void setError(String json) {
        // The error body is parsed into the same bean as a success, and its msg is toasted.
        RegisterPhoneBean errorBean = new Gson().fromJson(json, RegisterPhoneBean.class);
        Toast.makeText(context, errorBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the phone registration presenter is detached here; the other six presenters are not
        // touched.
        presenter.OnDetach();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 3 and 4 are handled the same way: both write the area code into text_state
        // and text_log_qh, show the country name, and copy the code into text_area_code. Any other
        // result leaves the views unchanged.
        if (requestCode == 1 && resultCode == 3) {
            String tz_name = data.getStringExtra("name");
            String tz_code = data.getStringExtra("code");
            text_state.setText(tz_code);
            text_gj_name.setText(tz_name);
            text_gj_name.setVisibility(View.VISIBLE);
            text_area_code = text_state.getText().toString();
            text_log_qh.setText(tz_code);
        }else if(requestCode == 1 && resultCode == 4){
            String tz_name = data.getStringExtra("name");
            String tz_code = data.getStringExtra("code");
            text_state.setText(tz_code);
            text_gj_name.setText(tz_name);
            text_gj_name.setVisibility(View.VISIBLE);
            text_area_code = text_state.getText().toString();
            text_log_qh.setText(tz_code);
        }
    }

    @Override
    public void onClick(View v) {
        // This handles clicks for the ten views that initView registers with this. Most of the
        // cases only switch which login inputs are visible.
        switch (v.getId()){
            case R.id.text_yimiyongh:
                startActivity(new Intent(this, YIMiyonghuActivity.class));
                break;
            case R.id.text_login_shoubud:
                View inflate_wangj = View.inflate(context,R.layout.alert_xem,null);
                TextView dialog_phone = (TextView)inflate_wangj.findViewById(R.id.text_alertxem_six_one);
                TextView dialog_email = (TextView)inflate_wangj.findViewById(R.id.text_alertxem_eight_one);
                //文本下加横线
                dialog_phone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                dialog_email.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                dialog_xem = new AlertDialog.Builder(context,R.style.dialogNoBg).create();
                // The dialog cannot be dismissed with back or by touching outside it; the only way
                // to close it is the dialog_email row, which cancels it.
                dialog_xem.setCancelable(false);
                dialog_xem.show();
                dialog_phone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // ACTION_DIAL opens the dialer with the number filled in rather than
                            // placing the call, so no call permission is needed.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:0000000000");
                            intent.setData(data);
                            startActivity(intent);
                        }
                });
                dialog_email.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_xem.cancel();
                    }
                });
                Window window = dialog_xem.getWindow();
                window.setContentView(inflate_wangj);
                break;
            case R.id.text_log_qh:
                Intent tz_name_qh = new Intent(LoginActivity.this, CountryActivity.class);
                tz_name_qh.putExtra("tz_type", "1");
                startActivityForResult(tz_name_qh, 1);
                break;
            case R.id.image_log_xia:
                Intent tz_name_xia = new Intent(LoginActivity.this, CountryActivity.class);
                tz_name_xia.putExtra("tz_type", "1");
                startActivityForResult(tz_name_xia, 1);
                break;
            //获取动态验证码
            case R.id.get_yzm_log_phone:
                // The area code for the login code request is taken from text_log_qh, which
                // onActivityResult updates together with text_state.
                String log_phone_yzm = edt_login_yzphone.getText().toString().trim();
                String text_log_phone_yzm = text_log_qh.getText().toString().trim();
                String phone_yz_log = edt_phone_yz_log.getText().toString().trim();
                if(!log_phone_yzm.equals("")){
                    Map<String, String> map_phone = new HashMap<>();
                    map_phone.put("phone",log_phone_yzm);
                    map_phone.put("areaCode",text_log_phone_yzm);
                    // On success, setRegisterGetPhoneCodeSuccess starts the countdown on
                    // get_yzm_log_phone and saves the key that the code login later sends.
                    registerGetPhoneCodePresenter.setRegisterGetPhoneCode("api/registerGetPhoneCode",map_phone);
                }else{
                    Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.get_yzm_log_email:
                // An empty email does nothing here, with no toast. A non-empty email gets its key
                // saved by setRegisterGetEmailCodeSuccess.
                String log_email_yzm = edt_login_emile_zy.getText().toString().trim();
                String phone_email_log = edt_phone_yz_log.getText().toString().trim();
                if(!log_email_yzm.equals("")){
                    Map<String, String> map_email = new HashMap<>();
                    map_email.put("email",log_email_yzm);
                    registerGetEmailCodePresenter.setRegisterGetEmailCode("api/registerGetEmailCode",map_email);
                }
                break;

            //验证码登陆
            case R.id.text_login_phone_yan:
                // Enters code-login mode with phone input. The email switch label and the phone
                // code button are shown, and the password field and forgot-password link are
                // hidden.
                edt_login_name.setVisibility(View.GONE);
                syncOperatorImg.setVisibility(View.GONE);
                image_log_shouji.setVisibility(View.VISIBLE);
                text_jia_phone_qh.setVisibility(View.VISIBLE);
                text_log_qh.setVisibility(View.VISIBLE);
                image_log_xia.setVisibility(View.VISIBLE);
                text_log_shu_phone.setVisibility(View.VISIBLE);
                edt_login_yzphone.setVisibility(View.VISIBLE);

                text_login_phone_yan.setVisibility(View.GONE);
                text_login_phone_mima.setVisibility(View.VISIBLE);
                text_wang.setVisibility(View.GONE);
                text_yanz_email.setVisibility(View.VISIBLE);
                image_suo.setVisibility(View.GONE);
                edt_login_pass.setVisibility(View.GONE);
                image_yz_yaos.setVisibility(View.VISIBLE);
                edt_phone_yz_log.setVisibility(View.VISIBLE);
                get_yzm_log_phone.setVisibility(View.VISIBLE);
                break;
            //密码登录
            case R.id.text_login_phone_mima:
                // Returns to password mode by resetting every input and label touched by the code
                // modes. The text_login_phone_yan label becomes visible again, which is what
                // btn_login checks first.
                edt_login_name.setVisibility(View.VISIBLE);
                syncOperatorImg.setVisibility(View.VISIBLE);
                text_login_phone_yan.setVisibility(View.VISIBLE);
                text_wang.setVisibility(View.VISIBLE);

                image_log_shouji.setVisibility(View.GONE);
                text_jia_phone_qh.setVisibility(View.GONE);
                edt_login_yzphone.setVisibility(View.GONE);
                text_yanz_email.setVisibility(View.GONE);
                text_log_qh.setVisibility(View.GONE);
                image_log_xia.setVisibility(View.GONE);
                text_log_shu_phone.setVisibility(View.GONE);
                text_login_phone_mima.setVisibility(View.GONE);
                im_logemile_zy.setVisibility(View.GONE);
                text_yx_yzlogin.setVisibility(View.GONE);
                text_log_shu_email.setVisibility(View.GONE);
                edt_login_emile_zy.setVisibility(View.GONE);
                text_yanz_phone.setVisibility(View.GONE);
                image_suo.setVisibility(View.VISIBLE);
                edt_login_pass.setVisibility(View.VISIBLE);
                image_yz_yaos.setVisibility(View.GONE);
                edt_phone_yz_log.setVisibility(View.GONE);
                get_yzm_log_phone.setVisibility(View.GONE);
                get_yzm_log_email.setVisibility(View.GONE);
                break;
            // Swaps the phone inputs for the email inputs within code mode. The visible switch
            // label now offers to go back to phone input, which is how btn_login tells the two
            // modes apart.
            case R.id.text_yanz_email:
                image_log_shouji.setVisibility(View.GONE);
                text_jia_phone_qh.setVisibility(View.GONE);
                text_log_qh.setVisibility(View.GONE);
                image_log_xia.setVisibility(View.GONE);
                text_log_shu_phone.setVisibility(View.GONE);
                edt_login_yzphone.setVisibility(View.GONE);
                text_yanz_email.setVisibility(View.GONE);
                text_yanz_phone.setVisibility(View.VISIBLE);
                im_logemile_zy.setVisibility(View.VISIBLE);
                text_yx_yzlogin.setVisibility(View.VISIBLE);
                text_log_shu_email.setVisibility(View.VISIBLE);
                edt_login_emile_zy.setVisibility(View.VISIBLE);
                get_yzm_log_email.setVisibility(View.VISIBLE);
                get_yzm_log_phone.setVisibility(View.GONE);
                break;
            // The exact reverse of the email case, restoring the phone inputs and the phone code
            // button.
            case R.id.text_yanz_phone:
                image_log_shouji.setVisibility(View.VISIBLE);
                text_jia_phone_qh.setVisibility(View.VISIBLE);
                text_log_qh.setVisibility(View.VISIBLE);
                image_log_xia.setVisibility(View.VISIBLE);
                text_log_shu_phone.setVisibility(View.VISIBLE);
                edt_login_yzphone.setVisibility(View.VISIBLE);
                text_yanz_email.setVisibility(View.VISIBLE);
                text_yanz_phone.setVisibility(View.GONE);
                im_logemile_zy.setVisibility(View.GONE);
                text_yx_yzlogin.setVisibility(View.GONE);
                text_log_shu_email.setVisibility(View.GONE);
                edt_login_emile_zy.setVisibility(View.GONE);
                get_yzm_log_email.setVisibility(View.GONE);
                get_yzm_log_phone.setVisibility(View.VISIBLE);
                break;
        }
    }



    @Override
    public void setRegEmailSuccess(String json) {
        // Same 500 and 200 handling as phone registration, but shown on the email panel's own
        // error line.
        RegEmailBean registerEmailBean = new Gson().fromJson(json,RegEmailBean.class);
        reg_email_code = registerEmailBean.getCode();
        reg_email_msg = registerEmailBean.getMsg();
        if(reg_email_code == 500){
            text_err_emile_reg.setVisibility(View.VISIBLE);
            text_err_emile_reg.setText(reg_email_msg);
        }else if(reg_email_code == 200){
            text_err_emile_reg.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRegEmailError(String json) {
        RegEmailBean errorBean = new Gson().fromJson(json, RegEmailBean.class);
        Toast.makeText(context, errorBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRegcodeEmailSuccess(String json) {
        RegEmailCodeBean registerEmailCodeBean = new Gson().fromJson(json, RegEmailCodeBean.class);
        String msg = registerEmailCodeBean.getMsg();
        int code = registerEmailCodeBean.getCode();
        // The key is stored before the code check, so a reply with code 500 also replaces
        // reg_ema_key.
        reg_ema_key = registerEmailCodeBean.getKey();
        int code1 = registerEmailCodeBean.getCode();
        if (code1 == 200) {
            // The key is written to shared storage only when it is non-empty; reg_ema_key keeps
            // the value either way.
            if (reg_ema_key.length() != 0) {
                Util.saveKey(LoginActivity.this, reg_ema_key);
            }
            // The countdown starts only after the server accepts the request, so a rejected or
            // failed request leaves the button ready to tap again.
            new CountDownTimeremailUtils(text_get_emile_vcode, 60000, 1000).start();
            text_err_emile_reg.setVisibility(View.GONE);
        } else if (code1 == 500) {
            text_err_emile_reg.setVisibility(View.VISIBLE);
            text_err_emile_reg.setText(msg);
        }
    }

    @Override
    public void setRegcodeEmailError(String json) {
        RegEmailCodeBean errorBean = new Gson().fromJson(json, RegEmailCodeBean.class);
        Toast.makeText(context, errorBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    //获取数据验证码登陆
    @Override
    public void setLoginByCodeSuccess(String json) {
        LogBean jsonpBean = new Gson().fromJson(json, LogBean.class);
        int login_code = jsonpBean.getCode();
        String msg = jsonpBean.getMsg();
        String data = jsonpBean.getData();
        // On 200, data is stored as the token, the main screen opens, and this activity finishes.
        // Any other code only toasts the server message.
        if(login_code==200){

            Util.saveToken(LoginActivity.this,data);
            Toast.makeText(context, "登录成功", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(LoginActivity.this,MainActivity.class));
            finish();
        }else{
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setLoginByCodeError(String json) {
        LogBean errorBean = new Gson().fromJson(json, LogBean.class);
        Toast.makeText(context, errorBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    //获取密码登陆的数据
    @Override
    public void setLoginohlSuccess(String json) {
        LogBean jsonpBean = new Gson().fromJson(json, LogBean.class);
        login_code = jsonpBean.getCode();
        login_data = jsonpBean.getData();
        login_msg = jsonpBean.getMsg();
        Log.i("DataToken", login_code+"");
        // The token is written before the code is checked, so it is written for every reply that
        // parses.
        Util.saveToken(LoginActivity.this,login_data);
        // A non-200 reply keeps the user here and shows the server message in the inline error
        // line instead of a toast.
        if(login_code == 200){
            text_login_err.setVisibility(View.GONE);
            startActivity(new Intent(LoginActivity.this,MainActivity.class));
            finish();
        }else{
            text_login_err.setVisibility(View.VISIBLE);
            text_login_err.setText(login_msg);
        }
    }

    @Override
    public void setLoginohlError(String json) {
        LogBean errorBean = new Gson().fromJson(json, LogBean.class);
        Toast.makeText(context, errorBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRegisterGetEmailCodeSuccess(String json) {
        RegEmailCodeBean registerGetEmailCodeBean = new Gson().fromJson(json, RegEmailCodeBean.class);
        int code = registerGetEmailCodeBean.getCode();
        // Email and phone code login share key_login_phone and the Util key slot, so whichever
        // code was requested last decides the key that the login request sends.
        key_login_phone = registerGetEmailCodeBean.getKey();
        String msg = registerGetEmailCodeBean.getMsg();
        if(code == 200){
            new CountDownTimeremailUtils(get_yzm_log_email, 60000, 1000).start();
            Util.saveKey(LoginActivity.this,key_login_phone);
        }else{
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setRegisterGetEmailCodeError(String json) {
        RegEmailCodeBean errorBean = new Gson().fromJson(json, RegEmailCodeBean.class);
        Toast.makeText(context, errorBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    //获取验证码数据
    @Override
    public void setRegisterGetPhoneCodeSuccess(String json) {
        // The phone-code reply is parsed with the email-code bean, and only its code, key and msg
        // are read.
        RegEmailCodeBean registerGetPhoneCodeBean = new Gson().fromJson(json, RegEmailCodeBean.class);
        int code = registerGetPhoneCodeBean.getCode();
        key_login_phone = registerGetPhoneCodeBean.getKey();
        String msg = registerGetPhoneCodeBean.getMsg();
        if(code == 200){

                // The countdown runs on get_yzm_log_phone, the button in the login panel, not on
                // text_get_vcode in the registration panel.
                new CountDownTimeremailUtils(get_yzm_log_phone, 60000, 1000).start();
                Util.saveKey(LoginActivity.this,key_login_phone);

        }else{
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setRegisterGetPhoneCodeError(String json) {
        RegEmailCodeBean errorBean = new Gson().fromJson(json, RegEmailCodeBean.class);
        Toast.makeText(context, errorBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRegisterGetPhoneCodeIContectSuccess(String json) {
        // This handles the reply to the registration code request from text_get_vcode. The server
        // message is toasted in both branches.
        RegisterPhoneCodeBean jsonpBean = new Gson().fromJson(json, RegisterPhoneCodeBean.class);
        key_phone_reg = jsonpBean.getKey();
        reg_phone_code1 = jsonpBean.getCode();
        String msg = jsonpBean.getMsg();
        if (reg_phone_code1 ==200){
            String sg = jsonpBean.getMsg();
            Toast.makeText(context, sg, Toast.LENGTH_SHORT).show();
            new CountDownTimerUtils(text_get_vcode, 60000, 1000).start();
            // The key is saved only when it is non-empty, so an empty key leaves the previously
            // stored key for the phone registration to read.
            if(key_phone_reg.length() !=0){
                Util.saveKey(LoginActivity.this,key_phone_reg);
            }
        }else{
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setRegisterGetPhoneCodeIContectError(String json) {
        RegisterPhoneCodeBean errorBean = new Gson().fromJson(json, RegisterPhoneCodeBean.class);
        Toast.makeText(context, errorBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

}
