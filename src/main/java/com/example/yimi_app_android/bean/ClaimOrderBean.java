/*
 * Holds only a code and a msg, read the same way as AddressBean.
 */
package com.example.yimi_app_android.bean;

/**
 * Reply of api/store/cart, api/orderList/claimOrderList.
 */
public class ClaimOrderBean {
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
