/*
 * Wraps one message string fixed at construction, with no setter.
 */
package com.example.yimi_app_android.bean;

public class FirstEvent {

    private String mMsg;

    public FirstEvent(String msg) {
        mMsg = msg;
    }

    public String getMsg() {
        return mMsg;
    }
}
