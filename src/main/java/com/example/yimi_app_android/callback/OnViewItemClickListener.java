/*
 * Same signature as OnClickListenterModel: isAdd flag, view and position.
 */
package com.example.yimi_app_android.callback;

import android.view.View;

public interface OnViewItemClickListener {
    void onItemClick(boolean isAdd,View view,int position);
}
