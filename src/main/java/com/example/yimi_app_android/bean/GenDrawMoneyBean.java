/*
 * Builds a msg and code pair from a JSON string: it returns null for null or empty input, and
 * otherwise fills the bean through org.json opt lookups.
 */
package com.example.yimi_app_android.bean;

import android.text.TextUtils;

import org.json.JSONObject;

public class GenDrawMoneyBean {
    public String msg;
    public int code;

    public static GenDrawMoneyBean parse(String jsonStr) {
        GenDrawMoneyBean bean = null;
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                // The bean is created before parsing, so malformed JSON still returns it, with msg
                // null and code 0.
                bean = new GenDrawMoneyBean();
                JSONObject jsonObject = new JSONObject(jsonStr);
                bean.msg = jsonObject.optString("msg");
                bean.code = jsonObject.optInt("code");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bean;
    }
}
