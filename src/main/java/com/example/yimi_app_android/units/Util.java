/*
 * Thin static wrappers over SpUtils. Each stores one session value under a fixed string key and
 * reads it back with an empty-string default, so a value never saved reads as empty rather than
 * null.
 */
package com.example.yimi_app_android.units;

import android.app.Activity;
import android.content.Context;

/**
 * The session values every screen reads: the login token, the code key the server hands out,
 * and the first-run flag. They live in the "yimi_apps" preferences that logging out clears.
 */
public class Util {

    public static void saveToken(Activity activity, String token) {
        // SpUtils writes with apply, so the next getToken sees the token at once even though the
        // file is saved in the background.
        SpUtils.getInstance(activity).setString("token", token);
    }

    public static String getToken(Context context) {
        return SpUtils.getInstance(context).getString("token", "");
    }

    public static void saveKey(Activity activity, String key) {
        SpUtils.getInstance(activity).setString("key", key);
    }

    public static String getKey(Activity activity) {
        return SpUtils.getInstance(activity).getString("key", "");
    }

    public static void saveIsFirst(Activity activity, String isFirst) {
        SpUtils.getInstance(activity).setString("isFirst", isFirst);
    }

    public static String getIsFirst(Context context) {
        return SpUtils.getInstance(context).getString("isFirst", "");
    }
}
