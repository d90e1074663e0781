/*
 * Shows the email address saved in local preferences under clientEmail and offers a button that
 * opens the email binding screen to change it. The click handlers are set inside initData rather
 * than setListener, so initView has to run first to supply the views.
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

public class EmailInformationActivity extends BaseActivity {
    private TextView text_mob_emile;
    private Button btn_gh_bangdemlie;
    private ImageView image_emailinf_finish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_information);

        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        text_mob_emile = findViewById(R.id.text_mob_emile);
        btn_gh_bangdemlie = findViewById(R.id.btn_gh_bangdemlie);
        image_emailinf_finish = findViewById(R.id.image_emailinf_finish);
    }

    @Override
    void initData() {
        // 获取存储的邮箱
        String clientEmail = SpUtils.getInstance(this).getString("clientEmail", null);
        text_mob_emile.setText(clientEmail);

        image_emailinf_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btn_gh_bangdemlie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The binding screen opens on top of this one. The displayed address is read only
                // in initData, which onCreate calls.
                Intent intent=new Intent(EmailInformationActivity.this,EmailBindingActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    void setListener() {

    }
}
