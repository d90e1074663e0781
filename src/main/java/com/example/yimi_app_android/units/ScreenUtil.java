/*
 * Reads the width in pixels from the context's resource display metrics on each call.
 */
package com.example.yimi_app_android.units;

import android.content.Context;

public class ScreenUtil {

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
