/*
 * Holds a status code, a message and a key string. The bean only stores the key, which is null
 * when the reply carried none, so the caller has to keep it for the later check.
 */
package com.example.yimi_app_android.bean;

/**
 * Reply of api/registerGetEmailCode (key goes with the code check).
 */
public class RegEmailCodeBean {
    private int code;
    private String msg;
    private String key;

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

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
