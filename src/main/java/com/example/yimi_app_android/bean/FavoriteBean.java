/*
 * Holds a status code, a message and a list of entries, each describing one saved product. An
 * entry has ids, a title, an image, two prices, several int flags, a count kept as text and a
 * boolean selection mark. All fields are plain storage with get/set pairs. Nothing here computes a
 * price or checks that the flags are 0 or 1.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/store/relation/list.
 */
public class FavoriteBean {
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
        /**
         * id and productId are separate ints. Nothing in this class relates one to the other.
         */
        private int id;
        private int productId;
        private String title;
        private String image;
        /**
         * Both prices are doubles, so sums built from them can carry binary rounding error; for
         * example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double price;
        private double vipPrice;
        /**
         * isVip, isValid, nationAstrict and ty are ints, not booleans. Any value is accepted, and
         * each reads 0 when unset.
         */
        private int isVip;
        private int isValid;
        private int nationAstrict;
        private int ty;
        /**
         * Held as a String, not a number, so any arithmetic on it needs parsing first.
         */
        private String collectNum;
        /**
         * Starts false and changes only through setIscheck. None of the other fields read it.
         */
        private boolean ischeck;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public double getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(double vipPrice) {
            this.vipPrice = vipPrice;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public int getIsValid() {
            return isValid;
        }

        public void setIsValid(int isValid) {
            this.isValid = isValid;
        }

        public int getNationAstrict() {
            return nationAstrict;
        }

        public void setNationAstrict(int nationAstrict) {
            this.nationAstrict = nationAstrict;
        }

        public int getTy() {
            return ty;
        }

        public void setTy(int ty) {
            this.ty = ty;
        }

        public String getCollectNum() {
            return collectNum;
        }

        public void setCollectNum(String collectNum) {
            this.collectNum = collectNum;
        }

        public boolean isIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }
    }
}
