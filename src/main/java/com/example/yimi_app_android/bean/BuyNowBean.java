/*
 * Holds a code, a msg and a single int data. Several calls share this shape, so what data counts
 * depends on the call that filled it.
 */
package com.example.yimi_app_android.bean;

/**
 * Reply of api/notifier/getCount, api/store/cart/buyNow, api/store/cart/getNum.
 */
public class BuyNowBean {
    private int code;
    private String msg;
    /**
     * An int that defaults to 0, so an unset value reads the same as a real zero.
     */
    private int data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
