/*
 * Settings screen that sends taps on its rows to other screens and handles logout. onCreate runs
 * initView, initData and setListener in that order. initView makes this activity the click
 * listener for all seven views, so every tap lands in onClick, which switches on the view id.
 * Logout takes two steps: the button only opens a confirm dialog, and the dialog's confirm view
 * clears the yimi_apps preferences, opens the login screen and closes the activities.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.units.DestroyActivityUtil;
import com.example.yimi_app_android.units.Util;

//设置界面
public class SetActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout rela_feedback,//反馈
            rela_account,//个人账户
            rela_location,//切换节点
            rela_guwmss,//关于密思
            rela_message_sink;//消息管理
    private ImageView head_finish;//返回
    private TextView text_all;//标题
    private Button btn_log_out;//退出登录
    private String token;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        rela_feedback = (RelativeLayout) findViewById(R.id.rela_feedback);
        rela_account = (RelativeLayout) findViewById(R.id.rela_account);
        rela_location = (RelativeLayout) findViewById(R.id.rela_location);
        btn_log_out = (Button) findViewById(R.id.btn_log_out);
        rela_message_sink = (RelativeLayout) findViewById(R.id.rela_message_sink);
        // The title and back button sit inside the included header inc_set, so they are looked up
        // within that view rather than in the whole layout.
        text_all = findViewById(R.id.inc_set).findViewById(R.id.text_all);
        head_finish = findViewById(R.id.inc_set).findViewById(R.id.head_finish);
        rela_guwmss = (RelativeLayout) findViewById(R.id.rela_guwmss);

        rela_guwmss.setOnClickListener(this);
        rela_account.setOnClickListener(this);
        rela_message_sink.setOnClickListener(this);
        rela_feedback.setOnClickListener(this);
        rela_location.setOnClickListener(this);
        head_finish.setOnClickListener(this);
        btn_log_out.setOnClickListener(this);

        // Read once while the screen is built, so a token stored later is not reflected in this
        // field.
        token = Util.getToken(this);

    }

    @Override
    void initData() {
        text_all.setText("设置");

    }

    /**
     * Kept as a field so the cancel and confirm listeners created in onClick can close it; each
     * logout tap builds a new dialog and replaces this reference.
     */
    private AlertDialog dialog_mibm;//弹框
    @Override
    void setListener() {


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rela_feedback://反馈
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.rela_account://个人账户
                startActivity(new Intent(this, AccountActivity.class));
                break;

            case R.id.rela_guwmss://关于密思
                startActivity(new Intent(this, GuanyuMysActivity.class));
                break;
            case R.id.rela_location://切换节点
                Intent locat = new Intent(this, LocationActivity.class);
                // Only this row passes an extra, bstiao set to "2"; the other rows start their
                // screens with a bare intent.
                locat.putExtra("bstiao","2");
                startActivity(locat );
                break;
            case R.id.rela_message_sink://消息管理
                startActivity(new Intent(this, MessageSinkActivity.class));
                break;
            case R.id.head_finish://返回
                finish();
                break;
            case R.id.btn_log_out://退出登录
                // The dialog body comes from alert_no_login; as wired below, rela_ale_mib_qx
                // cancels and rela_ale_mib_qr confirms.
                final View inflates = View.inflate(context, R.layout.alert_no_login, null);
                RelativeLayout rela_ale_mib_qx = (RelativeLayout) inflates.findViewById(R.id.rela_ale_mib_qx);
                RelativeLayout rela_ale_mib_qr = (RelativeLayout) inflates.findViewById(R.id.rela_ale_mib_qr);
                //dialog参数设置
                dialog_mibm = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
                dialog_mibm.show();
                rela_ale_mib_qx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_mibm.cancel();
                    }
                });
                rela_ale_mib_qr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //退出登录清除本地保存的数据
                        SharedPreferences msp=context.getSharedPreferences("yimi_apps",MODE_PRIVATE);
                        SharedPreferences.Editor mine = msp.edit();
                        mine.clear();
                        // commit() writes synchronously, so the cleared preferences are stored
                        // before the login screen is started.
                        mine.commit();
                        //跳转登录界面
                        Intent iot = new Intent(SetActivity.this, LoginActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing
                        // LoginActivity in the task, if there is one, instead of stacking another
                        // copy on top.
                        iot.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(iot);

                        //退出当前所有activity
                        DestroyActivityUtil.getInstance().exit();
                        dialog_mibm.cancel();
                        finish();

                    }
                });
                // This runs after show() because showing an AlertDialog installs its own layout,
                // which would replace a view set earlier.
                dialog_mibm.getWindow().setContentView(inflates);
                break;
        }
    }

}
