/*
 * Item-click callback receiving the clicked view, its position and curren.
 */
package com.example.yimi_app_android.callback;

import android.view.View;

public interface OnClickDeleteListenter {
    void onItemClick(View view,int position, int curren);
}
