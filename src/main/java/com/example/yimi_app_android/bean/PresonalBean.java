/*
 * Carries only the integer status code of the update reply, which is 0 when never set.
 */
package com.example.yimi_app_android.bean;

/**
 * Reply of api/client (update).
 */
public class PresonalBean {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
