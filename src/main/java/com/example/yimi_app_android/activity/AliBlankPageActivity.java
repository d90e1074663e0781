/*
 * Jumps straight to ParcelInformationActivity and then closes itself, so this screen is only
 * passed through and never shows its own content.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;

import com.example.yimi_app_android.R;

public class AliBlankPageActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ali_blank_page);
        initView();
        initData();
        setListener();
    }

    @Override
    void setListener() {

    }

    @Override
    void initView() {

    }

    @Override
    void initData() {
        // The extras choose the tab and sub-tab the parcel screen opens on, plus three string
        // flags. Calling finish() after startActivity keeps this blank page off the back stack.
        Intent intent = new Intent(AliBlankPageActivity.this, ParcelInformationActivity.class);
        intent.putExtra("fragment_two",1);
        intent.putExtra("fragment_small_two",2);
        intent.putExtra("sqfh","0");
        intent.putExtra("isnav","0");
        intent.putExtra("toubu","1");
        startActivity(intent);
        finish();
    }
}
