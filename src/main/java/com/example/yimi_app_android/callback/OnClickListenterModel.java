/*
 * Item-click callback receiving an isAdd flag, the view and position.
 */
package com.example.yimi_app_android.callback;

import android.view.View;

public interface OnClickListenterModel {
    void onItemClick(boolean isAdd,View view,int position);
}
