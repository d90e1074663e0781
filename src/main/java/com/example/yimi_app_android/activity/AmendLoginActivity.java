/*
 * Lets the signed-in user change the login password. initView binds the fields and sends the back
 * icon, the eye icons and the submit button to onClick, then creates the presenter. initData reads
 * the token that every submit sends. onClick either switches a password field between hidden and
 * plain text, or sends the old and new passwords to api/updPassword. The presenter answers through
 * setUpdPasswordSuccess or setUpdPasswordError, and the screen closes only when the reply code is
 * 200.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.mvp.icontact.UpdPasswordContact;
import com.example.yimi_app_android.mvp.presenters.UpdPasswordPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class AmendLoginActivity extends BaseActivity implements View.OnClickListener, UpdPasswordContact.IView {

    private ImageView image_yanjingbi;
    private ImageView image_yanjingzhang;
    private UpdPasswordPresenter updPasswordPresenter;
    private TextView text_all;
    private ImageView head_finish;
    private EditText edit_pass;
    /**
     * Read once in initData and passed unchanged to each update request.
     */
    private String token;
    private Button btn_updpassword;
    private EditText edit_pass_old;
    private EditText edit_pass_new;
    private EditText edit_pass_quenew;
    private ImageView image_yanjingbi_new;
    private ImageView image_yanjingzhang_new;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amend_login);
        initView();
        initData();
        setListener();
    }

    @Override
    void setListener() {

    }

    @Override
    void initView() {
        image_yanjingbi = findViewById(R.id.image_yanjingbi);
        image_yanjingzhang = findViewById(R.id.image_yanjingzhang);
        btn_updpassword = findViewById(R.id.btn_updpassword);
        edit_pass_old = findViewById(R.id.edit_pass_old);
        edit_pass_new = findViewById(R.id.edit_pass_new);
        edit_pass_quenew = findViewById(R.id.edit_pass_quenew);
        image_yanjingbi_new = findViewById(R.id.image_yanjingbi_new);
        image_yanjingzhang_new = findViewById(R.id.image_yanjingzhang_new);

        // The title and back icon live inside the included layout inc_amend, so they are looked up
        // through that container.
        text_all = findViewById(R.id.inc_amend).findViewById(R.id.text_all);
        head_finish = findViewById(R.id.inc_amend).findViewById(R.id.head_finish);
        head_finish.setOnClickListener(this);
        image_yanjingbi.setOnClickListener(this);
        image_yanjingzhang.setOnClickListener(this);
        btn_updpassword.setOnClickListener(this);
        //新密码
        image_yanjingbi_new.setOnClickListener(this);//闭
        image_yanjingzhang_new.setOnClickListener(this);//开

        // The presenter keeps this activity as its view so it can call the success and error
        // methods below.
        updPasswordPresenter = new UpdPasswordPresenter(this);

    }

    @Override
    void initData() {
        // The token must be set before any submit, which holds because onCreate runs initData
        // right after initView.
        token = Util.getToken(AmendLoginActivity.this);
        text_all.setText("修改登录密码");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The first eye pair switches only the new-password field and the second pair only the
            // confirm field. The old-password field has no switch here. Each tap hides the tapped
            // icon and shows its partner, so the icon on screen matches the field's current mode.
            case R.id.image_yanjingbi:

                //将密文密码设置为明文  将不可见图片换成可见图片
                edit_pass_new.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                image_yanjingzhang.setVisibility(View.VISIBLE);
                image_yanjingbi.setVisibility(View.GONE);
                break;
            case R.id.image_yanjingzhang:
                //将明文密码设置为密文  将可见图片换成不可见图片
                edit_pass_new.setTransformationMethod(PasswordTransformationMethod.getInstance());
                image_yanjingzhang.setVisibility(View.GONE);
                image_yanjingbi.setVisibility(View.VISIBLE);
                break;
            case R.id.head_finish:
                finish();
                break;
            case R.id.image_yanjingbi_new:
                //将密文密码设置为明文  将不可见图片换成可见图片
                edit_pass_quenew.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                image_yanjingzhang_new.setVisibility(View.VISIBLE);
                image_yanjingbi_new.setVisibility(View.GONE);
                break;
            case R.id.image_yanjingzhang_new:
                //将明文密码设置为密文  将可见图片换成不可见图片
                edit_pass_quenew.setTransformationMethod(PasswordTransformationMethod.getInstance());
                image_yanjingzhang_new.setVisibility(View.GONE);
                image_yanjingbi_new.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_updpassword:
                // All three values are trimmed, so outer spaces are dropped before comparing and
                // sending. For example, " abc" and "abc " both become "abc" and count as matching.
                String oldsds = edit_pass_old.getText().toString().trim();
                String news = edit_pass_new.getText().toString().trim();
                String qunews = edit_pass_quenew.getText().toString().trim();
                // Only equality is checked here. Two empty fields also match, so the request is
                // still sent and the server's reply decides.
                if (news.equals(qunews)) {
                    // The request body is just these two keys, and the token goes alongside it.
                    Map<String, String> hashMapup = new HashMap<>();
                    hashMapup.put("oldPassword", oldsds);
                    hashMapup.put("newPassword", news);
                    updPasswordPresenter.setUpdPassword("api/updPassword", token, hashMapup);
                } else if (!news.equals(qunews)) {
                    Toast.makeText(context, "您的新密码不一致", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void setUpdPasswordSuccess(String info) {
        Gson gson = new Gson();
        // The reply is read into AddressBean only to get its code and message.
        AddressBean addressBean = gson.fromJson(info, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        // Only code 200 closes the screen. Any other code shows the server's message and leaves
        // the inputs in place for another try.
        if (code == 200) {
            Toast.makeText(context, "修改成功", Toast.LENGTH_SHORT).show();
            finish();
        }else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setUpdPasswordError(String info) {
        // The error text from the presenter is shown as it is.
        Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
    }
}
