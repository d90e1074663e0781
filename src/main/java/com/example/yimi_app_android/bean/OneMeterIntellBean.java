/*
 * Holds no data: neither the outer class nor DataBean declares any members.
 */
package com.example.yimi_app_android.bean;

/**
 * Yimi news list.
 */
public class OneMeterIntellBean {
    public static class DataBean {
    }
}
