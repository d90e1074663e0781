/*
 * Shows the page whose address arrives in the banner_wl extra in a WebView, and keeps every link
 * the page opens inside that same view.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.yimi_app_android.R;

/*
 * banner点击跳转到webView页面
 * */
public class BannerWebViewActivity extends BaseActivity {

    private WebView web_bannweb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_web_view);
        initView();
        initData();
        setListener();
    }
//纯web页面
    @Override
    void initView() {
        web_bannweb = (WebView) findViewById(R.id.web_bannweb);
    }

    @Override
    void initData() {
        Intent intent = getIntent();
        String banner_wl = intent.getStringExtra("banner_wl");
        web_bannweb.loadUrl(banner_wl);
        // Returning true after loading the url in the same view tells the WebView the app handled
        // the link, so it is not passed to another app.
        web_bannweb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);  //在当前的webview中跳转到新的url
                return true;
            }
        });
    }

    @Override
    void setListener() {

    }
}
