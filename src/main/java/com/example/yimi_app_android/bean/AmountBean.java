/*
 * Declares only an empty nested DataBean, with no fields or methods of its own.
 */
package com.example.yimi_app_android.bean;

/**
 * Balance list holder.
 */
public class AmountBean {
    public static class DataBean {
    }
}
