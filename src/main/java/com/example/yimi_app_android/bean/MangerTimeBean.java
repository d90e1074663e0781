/*
 * Carries a reply as two ints, code and data, with no nested type; both read 0 until set.
 */
package com.example.yimi_app_android.bean;

/**
 * Reply of api/store/seckill/getManger.
 */
public class MangerTimeBean {
    private int code;
    private int data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
