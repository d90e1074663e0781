/*
 * Holds the items about to be bought plus one postage amount for the whole reply. Each item has a
 * title, an attr string, an image, a quantity and a price. The item list is null until set.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/store/cart/buyProductInfo/{ids}.
 */
public class BuyProductBean {
    private int code;
    private String msg;
    /**
     * A single value at the top level rather than a value per item, so it applies once to the
     * whole purchase.
     */
    private double postage;
    private List<DataBean> data;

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

    public double getPostage() {
        return postage;
    }

    public void setPostage(double postage) {
        this.postage = postage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        private String attr;
        private String image;
        /**
         * Quantity as an int; an unset value reads as 0.
         */
        private int num;
        /**
         * A double, so any total built from it needs rounding before display.
         */
        private double price;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAttr() {
            return attr;
        }

        public void setAttr(String attr) {
            this.attr = attr;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
