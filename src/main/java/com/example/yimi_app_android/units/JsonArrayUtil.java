/*
 * Serialises any object with a fresh Gson on each call, using Gson's default settings.
 */
package com.example.yimi_app_android.units;

import com.google.gson.Gson;

public class JsonArrayUtil {

    /** The object (a list or map of lists) as JSON text. */
    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
