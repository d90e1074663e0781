/*
 * Holds a status code and four int values named a to d, each read and written through its own
 * getter and setter.
 */
package com.example.yimi_app_android.bean;

/**
 * Reply of api/store/order/allCount (a..d: orders per state).
 */
public class StoreAllCountBean {
    private int code;
    /**
     * These are primitive ints that default to 0, so a value never set reads the same as a real 0.
     */
    private int a;
    private int b;
    private int c;
    private int d;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getA() {
        return a;
    }

    public void setA(int a) {
        this.a = a;
    }

    public int getB() {
        return b;
    }

    public void setB(int b) {
        this.b = b;
    }

    public int getC() {
        return c;
    }

    public void setC(int c) {
        this.c = c;
    }

    public int getD() {
        return d;
    }

    public void setD(int d) {
        this.d = d;
    }
}
