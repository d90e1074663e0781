/*
 * Item-click callback receiving the view, position, curren, storePosition and type.
 */
package com.example.yimi_app_android.callback;

import android.view.View;

public interface OnClickAddCloseListenter {
    void onItemClick(View view,int position, int curren,int storePosition,int type);
}
