/*
 * Shows the phone number saved under "clientPhone" with its middle digits masked. The button opens
 * PhoneBindingActivity to change the number, and the header image closes the screen.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.units.SpUtils;

public class MobileInformationActivity extends BaseActivity {

    private TextView text_mob_phone;
    private Button btn_gh_bangdphone;
    private ImageView head_mo_finish;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_information);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        text_mob_phone = findViewById(R.id.text_mob_phone);
        btn_gh_bangdphone = findViewById(R.id.btn_gh_bangdphone);
        head_mo_finish = findViewById(R.id.head_mo_finish);
    }

    @Override
    void initData() {
        String phone = SpUtils.getInstance(MobileInformationActivity.this).getString("clientPhone",null);
        head_mo_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //获取的手机号有四个星号
        String substring = phone.substring(0,3);
        String substring1 = phone.substring(phone.length()-4, phone.length());
        text_mob_phone.setText(substring + "****" + substring1);
        //点击跳转更改手机页面
        btn_gh_bangdphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MobileInformationActivity.this,PhoneBindingActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    void setListener() {

    }
}
