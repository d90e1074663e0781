/*
 * Copies the "resultStatus", "result" and "memo" entries of a string-keyed map into fields that
 * the getters return; a null map, or a missing key, leaves that field null.
 */
package com.example.yimi_app_android.alipay;

import android.text.TextUtils;

import java.util.Map;

public class PayResult {

    public PayResult(Map<String, String> rawResult)
    {
        if (rawResult == null) {
            return;
        }
        String key;
        // Keys are matched one at a time, so any other key is ignored, and TextUtils.equals
        // returns false for a null key.
        for (Object o : rawResult.keySet()) {
            key = (String) o;
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            }
            else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            }
            else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    private String resultStatus;
    private String result;
    private String memo;

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
       return "支付失败";
    }
}
