/*
 * Pairs a picked service's name with its price as text, so both can be passed together through a
 * Bundle. The constructor fills both values at once.
 */
package com.example.yimi_app_android.bean;

import java.io.Serializable;

/**
 * Name and price of a picked added service, handed on in a Bundle.
 */
public class AppreciationNPBean implements Serializable {
    private String name;
    /**
     * A String, so any arithmetic needs parsing first; it keeps whatever format the caller passed
     * in.
     */
    private String price;

    public AppreciationNPBean(String name, String price) {
        this.name = name;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
