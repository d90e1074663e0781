/*
 * Adds no behaviour: its constructor passes the label, the total and the tick length in
 * milliseconds straight to CountDownTimerUtils.
 */
package com.example.yimi_app_android.units;

import android.widget.TextView;

/** The same countdown as {@link CountDownTimerUtils}, used on the e-mail and login code labels. */
public class CountDownTimeremailUtils extends CountDownTimerUtils {

    public CountDownTimeremailUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(textView, millisInFuture, countDownInterval);
    }
}
