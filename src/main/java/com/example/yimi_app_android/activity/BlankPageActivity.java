/*
 * initView makes both presenters, and initData then sends exactly one request, chosen by the
 * "logbind" value stored through SpUtils. Whichever presenter answers calls one of the four
 * callbacks, and each of them ends with finish(), so the screen lasts only as long as one request.
 * Only the token path opens another screen; the bind path just shows the server's msg.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.mvp.icontact.WxMpappBindIContact;
import com.example.yimi_app_android.mvp.icontact.WxTokByCodeContact;
import com.example.yimi_app_android.mvp.presenters.WxMpappBindPresenter;
import com.example.yimi_app_android.mvp.presenters.WxTokByCodePresenter;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;

import java.util.HashMap;
import java.util.Map;

/**
 * Opened by WXEntryActivity with the WeChat authorization "code". With "logbind" "1" the code is
 * exchanged for a login token, which is saved before MainActivity opens; with "2" the code binds
 * WeChat to the logged-in account. The screen closes once the server has answered.
 */
public class BlankPageActivity extends BaseActivity implements WxTokByCodeContact.IView, WxMpappBindIContact.IView {

    private WxTokByCodePresenter wxTokByCodePresenter;
    private WxMpappBindPresenter wxMpappBindPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank_page);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        wxTokByCodePresenter = new WxTokByCodePresenter(this);
        wxMpappBindPresenter = new WxMpappBindPresenter(this);
    }

    @Override
    void initData() {
        // The WeChat authorization code passed on in the launching intent.
        String code = getIntent().getStringExtra("code");
        // Only a stored "1" takes the login path. "2", any other value or no stored value sends
        // the code to the bind request instead.
        if ("1".equals(SpUtils.getInstance(this).getString("logbind", null))) {
            Map<String, String> map = new HashMap<>();
            map.put("code", code);
            wxTokByCodePresenter.setWxTokByCode("api/wxMp/getTokenByCode", map);
        } else {
            // Here the code goes into the request path rather than a parameter map, and the
            // request carries the logged-in token.
            wxMpappBindPresenter.setWxMpappBind("api/wxMp/appBind/" + code, Util.getToken(this));
        }
    }

    @Override
    void setListener() {

    }

    @Override
    public void setWxTokByCodeSuccess(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        if (jsonObject.getIntValue("code") == 200) {
            // The reply's data field is saved as the new token before MainActivity starts, so that
            // screen can already read it.
            Util.saveToken(this, jsonObject.getString("data"));
            Toast.makeText(context, "登录成功", Toast.LENGTH_SHORT).show();
            // The login screen under this one is closed with it.
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            Toast.makeText(context, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
        }
        // finish() runs on both outcomes. A refused login shows the server msg and leaves no extra
        // screen behind.
        finish();
    }

    @Override
    public void setWxTokByCodeError(String result) {
        Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void setWxMpappBindSuccess(String result) {
        Toast.makeText(context, JSONObject.parseObject(result).getString("msg"), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void setWxMpappBindError(String result) {
        Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
        finish();
    }
}
