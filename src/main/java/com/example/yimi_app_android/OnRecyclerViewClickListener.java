package com.example.yimi_app_android;

import android.view.View;

/**
 * 自定义点击事件接口
 */
public interface OnRecyclerViewClickListener {
    //点击事件
    void onItemClickListener(View v);

}
