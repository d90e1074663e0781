/*
 * Holds a name and an id as two mutable strings, both set by the constructor and each replaceable
 * on its own through its setter.
 */
package com.example.yimi_app_android.bean;

/**
 * Picked product type: its name and id.
 */
public class ShopTypeBean {
    private String typename;
    private String typeid;

    /**
     * Neither argument is checked, so null or empty values are stored as given.
     */
    public ShopTypeBean(String typename, String typeid) {
        this.typename = typename;
        this.typeid = typeid;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }
}
