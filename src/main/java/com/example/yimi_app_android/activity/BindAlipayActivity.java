/*
 * onCreate runs initView, which finds the fields and makes the presenter, before initData, which
 * needs those fields to prefill the change case. A tap on the bind button checks both trimmed
 * fields and builds the userName and accountNumber map, adding id for a change. It sends the map
 * with the stored token through SaveGenAccountPresenter. The presenter answers through
 * setSaveGenAccountSuccess or setSaveGenAccountError, and the screen is left only when the server
 * returns code 200.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.mvp.icontact.SaveGenAccountContact;
import com.example.yimi_app_android.mvp.presenters.SaveGenAccountPresenter;
import com.example.yimi_app_android.units.Util;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds the Alipay account that partner earnings are withdrawn to, or changes it. PartnershipIncome
 * opens it with "zfb_type" "2" to add an account, or "1" with the bound account's "zfb_name",
 * "zfb_num" and "id" to change it. A saved account returns to PartnershipIncomeActivity.
 */
public class BindAlipayActivity extends BaseActivity implements View.OnClickListener, SaveGenAccountContact.IView {

    private ImageView image_bind_alipay_fin;
    private EditText edit_alipay_name, edit_alipay_account;
    private Button btn_bind_alipay;
    private SaveGenAccountPresenter saveGenAccountPresenter;
    /**
     * token is read once in initData. zfb_type and id come from the launching intent, and id stays
     * null unless zfb_type is "1".
     */
    private String token, zfb_type, id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_alipay);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        image_bind_alipay_fin = findViewById(R.id.image_bind_alipay_fin);
        edit_alipay_name = findViewById(R.id.edit_alipay_name);
        edit_alipay_account = findViewById(R.id.edit_alipay_account);
        btn_bind_alipay = findViewById(R.id.btn_bind_alipay);
        image_bind_alipay_fin.setOnClickListener(this);
        btn_bind_alipay.setOnClickListener(this);
        saveGenAccountPresenter = new SaveGenAccountPresenter(this);
    }

    @Override
    void initData() {
        token = Util.getToken(this);
        Intent intent = getIntent();
        zfb_type = intent.getStringExtra("zfb_type");
        // "1" means change: the account's id is kept and the name and number are shown for
        // editing. Any other value, including a missing extra, leaves both fields empty.
        if ("1".equals(zfb_type)) {
            id = intent.getStringExtra("id");
            edit_alipay_name.setText(intent.getStringExtra("zfb_name"));
            edit_alipay_account.setText(intent.getStringExtra("zfb_num"));
        }
    }

    @Override
    void setListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_bind_alipay_fin:
                finish();
                break;
            case R.id.btn_bind_alipay:
                // Both values are trimmed, so input of only spaces counts as empty. The name is
                // checked first, so when both are empty only the name message shows.
                String name = edit_alipay_name.getText().toString().trim();
                String account = edit_alipay_account.getText().toString().trim();
                if (name.equals("")) {
                    Toast.makeText(context, "支付宝姓名不能为空", Toast.LENGTH_SHORT).show();
                } else if (account.equals("")) {
                    Toast.makeText(context, "支付宝账号不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("userName", name);
                    map.put("accountNumber", account);
                    // A change names the bound account; without an id a new one is added.
                    if ("1".equals(zfb_type)) {
                        map.put("id", id);
                    }
                    // The reply arrives later through one of the two callbacks below.
                    saveGenAccountPresenter.setSaveGenAccount("api/client/saveGenAccount", token, map);
                }
                break;
        }
    }

    @Override
    public void setSaveGenAccountSuccess(String msg) {
        // The body is parsed as JSON, and its msg is shown whatever the code.
        JSONObject jsonObject = JSONObject.parseObject(msg);
        Toast.makeText(context, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
        // Only code 200 moves on, starting a new PartnershipIncomeActivity and closing this
        // screen. Any other code keeps the form open so the user can correct it.
        if (jsonObject.getIntValue("code") == 200) {
            startActivity(new Intent(this, PartnershipIncomeActivity.class));
            finish();
        }
    }

    @Override
    public void setSaveGenAccountError(String msg) {
        // A failed request shows the presenter's message as it is and keeps the form open.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
