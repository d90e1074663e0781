/*
 * Keeps only the numeric code of the upload reply; no other field is held here.
 */
package com.example.yimi_app_android.bean;

/**
 * Reply of the base64 image upload.
 */
public class BaseSixFourBean {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
