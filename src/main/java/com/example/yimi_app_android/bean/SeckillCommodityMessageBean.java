/*
 * Models a flash-sale list reply as a status code and a list of item rows. Each row holds an id, a
 * title, an image, two double prices and an int stock. No logic lives here, and unset values keep
 * their Java defaults.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/store/seckill/list.
 */
public class SeckillCommodityMessageBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String image;
        /**
         * price and otPrice are independent doubles; nothing here checks that one is below the
         * other or computes a discount from them.
         */
        private double price;
        private double otPrice;
        /**
         * stock is an int that defaults to 0 when absent, so a missing value reads the same as an
         * item with nothing left.
         */
        private int stock;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public double getOtPrice() {
            return otPrice;
        }

        public void setOtPrice(double otPrice) {
            this.otPrice = otPrice;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }
    }
}
