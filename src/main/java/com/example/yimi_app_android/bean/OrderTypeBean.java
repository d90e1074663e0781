package com.example.yimi_app_android.bean;

/**
 * Order type (held by BaogDaisAdapter, no members read).
 */
public class OrderTypeBean {
}
