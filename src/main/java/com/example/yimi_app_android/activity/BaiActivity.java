/*
 * Relays its launch extras unchanged to ParcelInformationActivity and closes itself with no
 * transition, acting as a pass-through screen. All the work happens in initView.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.example.yimi_app_android.R;

public class BaiActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bai);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        Intent intent = getIntent();
        // Both int extras default to 2 when absent.
        int fragment_two = intent.getIntExtra("fragment_two", 2);
        int fragment_small_two = intent.getIntExtra("fragment_small_two", 2);
        String text_year_types = intent.getStringExtra("text_year_types");
        String editnav_xiangchas = intent.getStringExtra("editnav_xiangchas");
        String isnav = intent.getStringExtra("isnav");
        String toubu = intent.getStringExtra("toubu");
        Log.i("dajitya",fragment_two+"+"+fragment_small_two+"+"+text_year_types+"+"+editnav_xiangchas+"+"+isnav+"+"+toubu);
            Intent intent1 = new Intent(this, ParcelInformationActivity.class);
            intent1.putExtra("fragment_two",fragment_two);
            intent1.putExtra("fragment_small_two",fragment_small_two);
            intent1.putExtra("text_year_types",text_year_types);
            intent1.putExtra("editnav_xiangchas",editnav_xiangchas);
            // Concatenating with an empty string turns a missing isnav into the text "null", while
            // the other string extras are forwarded as null.
            intent1.putExtra("isnav","" +isnav);
            intent1.putExtra("toubu",toubu);
            startActivity(intent1);
            // Zero enter and exit animations make the hand-off look like a single screen change.
            overridePendingTransition(0, 0);
            finish();// 关闭当前页面

    }
    /**
     * Empty: finish() was already requested from initView.
     */
    @Override
    void initData() {
    }

    @Override
    void setListener() {

    }
}
