/*
 * Shows the estimated package weight passed in as the "text_bs_kgs" extra and asks for a declared
 * amount. Tapping the button returns the trimmed amount to the caller as the "edit_sq_mo" extra
 * with result code 5 and closes the screen. An empty field shows a toast and keeps the screen
 * open.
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

public class ValueDeclaredActivity extends BaseActivity implements View.OnClickListener {
    private TextView text_all;
    private ImageView head_finish;
    private EditText edit_shenqing_money;
    private String edit_sq_mo;
    private Button btn_baog_sbmoney;
    private TextView text_yugu_kg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_value_declared);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        text_all = (TextView) findViewById(R.id.inc_value_dec).findViewById(R.id.text_all);
        head_finish = (ImageView) findViewById(R.id.inc_value_dec).findViewById(R.id.head_finish);
        edit_shenqing_money = (EditText) findViewById(R.id.edit_shenqing_money);
        text_yugu_kg = (TextView) findViewById(R.id.text_yugu_kg);
        btn_baog_sbmoney = (Button) findViewById(R.id.btn_baog_sbmoney);

        btn_baog_sbmoney.setOnClickListener(this);
    }

    @Override
    void initData() {

        Intent intent = getIntent();
        String text_bs_kgs = intent.getStringExtra("text_bs_kgs");

        text_all.setText("包裹申报金额");
        head_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // If the extra is missing, string concatenation shows the word null after the label.
        text_yugu_kg.setText("包裹预估重量: "+text_bs_kgs);

    }

    @Override
    void setListener() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_baog_sbmoney:
                edit_sq_mo = edit_shenqing_money.getText().toString().trim();
                // Only emptiness is checked after trimming: "  12.5 " is returned as "12.5", and
                // any non-empty text passes, numeric or not.
                if (!edit_sq_mo.equals("")) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("edit_sq_mo",edit_sq_mo+"");
                    // The calling screen must test for result code 5, not RESULT_OK, to pick up
                    // the amount.
                    setResult(5,intent1);
                    finish();
                }else {
                    Toast.makeText(context, "请填写包裹申报金额", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
