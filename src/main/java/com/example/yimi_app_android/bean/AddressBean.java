/*
 * Holds only a numeric code and a message, enough for a caller to tell whether a write call
 * succeeded and to show the server's text.
 */
package com.example.yimi_app_android.bean;

/**
 * Plain code/msg reply of many write calls (api/address, api/store/order/remove/{id}, ...).
 */
public class AddressBean {
    private int code;
    private String msg;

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
}
