/*
 * Wraps one private SharedPreferences file for string and int values. Every write uses apply, so
 * the new value is visible in memory at once while the file is written in the background.
 */
package com.example.yimi_app_android.units;

import android.content.Context;
import android.content.SharedPreferences;

/** Small values kept between screens, in the "yimi_apps" preferences. */
public class SpUtils {

    private final SharedPreferences sp;

    private SpUtils(Context context) {
        // Using the application context means the wrapper never holds on to an activity.
        sp = context.getApplicationContext().getSharedPreferences("yimi_apps", Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance(Context context) {
        // Each call makes a new wrapper, but all of them use the same preferences file.
        return new SpUtils(context);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void setString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public Integer getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void setInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }
}
