/*
 * Lets a picker hand the chosen PickerData back to its listener.
 */
package com.example.yimi_app_android.listener;

import com.example.yimi_app_android.bean.PickerData;

public interface OnPickerClickListener {
    void OnPickerClick(PickerData pickerData);
}
