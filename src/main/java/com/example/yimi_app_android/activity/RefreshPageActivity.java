/*
 * Loads a fixed web page in a WebView with JavaScript enabled, and initData calls finish() right
 * after starting the load, so the activity closes as soon as it has started it.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.example.yimi_app_android.R;

public class RefreshPageActivity extends BaseActivity {

    private WebView web_refreshpg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_page);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        web_refreshpg = findViewById(R.id.web_refreshpg);
    }

    @Override
    void initData() {
        web_refreshpg.getSettings().setJavaScriptEnabled(true);
        web_refreshpg.loadUrl("https://baidu.com");
        finish();
    }

    @Override
    void setListener() {

    }
}
