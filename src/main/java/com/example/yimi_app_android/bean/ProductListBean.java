/*
 * Models a product list reply as a status code, a message and a list of product rows. Each row is
 * a flat set of getters and setters with no logic. Prices and discounts are stored as double,
 * flags such as isNew and isVip are plain ints rather than booleans, and any field missing from
 * the reply keeps its Java default of 0 or null.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/store/product/list.
 */
public class ProductListBean {
    private int code;
    private String msg;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String storeName;
        private String image;
        /**
         * The money-like values are doubles, so adding them directly shows binary rounding: 0.1 +
         * 0.2 gives 0.30000000000000004. Round or format before display or comparison.
         */
        private double price;
        private double otPrice;
        private int sale;
        /**
         * These flags are ints, and the code gives no value a special meaning, so the caller
         * decides which numbers count as set. An absent flag reads as 0.
         */
        private int isNew;
        private int isVip;
        private double vipDiscount;
        private double vipDiscountCost;
        /**
         * Another int whose meaning is not fixed here; it stays 0 when absent.
         */
        private int nationAstrict;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getOtPrice() {
            return otPrice;
        }

        public void setOtPrice(double otPrice) {
            this.otPrice = otPrice;
        }

        public int getSale() {
            return sale;
        }

        public void setSale(int sale) {
            this.sale = sale;
        }

        public int getIsNew() {
            return isNew;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public double getVipDiscount() {
            return vipDiscount;
        }

        public void setVipDiscount(double vipDiscount) {
            this.vipDiscount = vipDiscount;
        }

        public double getVipDiscountCost() {
            return vipDiscountCost;
        }

        public void setVipDiscountCost(double vipDiscountCost) {
            this.vipDiscountCost = vipDiscountCost;
        }

        public int getNationAstrict() {
            return nationAstrict;
        }

        public void setNationAstrict(int nationAstrict) {
            this.nationAstrict = nationAstrict;
        }
    }
}
