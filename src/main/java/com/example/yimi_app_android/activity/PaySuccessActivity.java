/*
 * Shows a payment-success screen that has three exits: the header back icon, the button and the
 * system back key. Each exit starts AliBlankPageActivity with FLAG_ACTIVITY_CLEAR_TOP, calls
 * DestroyActivityUtil.getInstance().par_exit() and finishes this activity, so all three leave the
 * same way.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.units.DestroyActivityUtil;

public class PaySuccessActivity extends BaseActivity {

    private TextView text_all;
    private ImageView head_finish;
    private Button btn_pays_with_tixsuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        // The title and back icon sit inside the included layout inc_pays_success, so they are
        // looked up within that include rather than the whole content view.
        text_all = findViewById(R.id.inc_pays_success).findViewById(R.id.text_all);
        head_finish = findViewById(R.id.inc_pays_success).findViewById(R.id.head_finish);
        btn_pays_with_tixsuccess = findViewById(R.id.btn_pays_with_tixsuccess);
    }

    @Override
    void initData() {
        text_all.setText("支付成功");
        head_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PaySuccessActivity.this, AliBlankPageActivity.class);
                // With CLEAR_TOP, if AliBlankPageActivity is already in the task, the activities
                // above it are finished and that existing instance is brought forward.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                DestroyActivityUtil.getInstance().par_exit();
                finish();
            }
        });
        btn_pays_with_tixsuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PaySuccessActivity.this, AliBlankPageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                DestroyActivityUtil.getInstance().par_exit();
                finish();
            }
        });
    }

    @Override
    void setListener() {

    }

    @Override
    public void onBackPressed() {
        // The superclass handling runs first; the same navigation as the two click listeners
        // follows.
        super.onBackPressed();
        Intent intent = new Intent(PaySuccessActivity.this, AliBlankPageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        DestroyActivityUtil.getInstance().par_exit();
        finish();
    }
}
