/*
 * Inflates the image details layout and, in initData, reads the "lists" string-array extra from
 * the launching intent; initView and setListener do nothing.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;

import com.example.yimi_app_android.R;

public class ImageDetailsActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_details);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {

    }

    @Override
    void initData() {
        getIntent().getStringArrayListExtra("lists");
    }

    @Override
    void setListener() {
    }
}
