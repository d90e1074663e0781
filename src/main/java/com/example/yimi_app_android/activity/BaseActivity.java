/*
 * Base for the MVP activities: it declares the three setup hooks subclasses must supply and
 * applies a translucent status bar on every start.
 */
package com.example.yimi_app_android.activity;

import android.view.View;

import com.example.yimi_app_android.units.StartusBarUtil;

/*
 * MVP中Activity基类
 * */
public abstract class BaseActivity extends BaseOtherActivity {
    @Override
    public void setContentView(View view) {
        // Only this View overload runs the hooks; subclasses that call the layout-id overload must
        // call them themselves.
        super.setContentView(view);
        initView();
        initData();
        setListener();
    }

    abstract void initView();

    abstract void initData();

    abstract void setListener();
    //设置沉浸式状态栏
    @Override
    protected void onStart() {
        super.onStart();
        StartusBarUtil.setRootViewFitsSystemWindows(this, false);
        StartusBarUtil.setTranslucentStatus(this);
        // When dark status-bar text cannot be set, the bar is colored 0x55000000 instead, which is
        // black with alpha 0x55 out of 0xFF.
        if (!StartusBarUtil.setStatusBarDarkTheme(this, true)) {
            StartusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }

}
