/*
 * Holds a list of product rows for one category, each with a name, a main image path and a double
 * price. There is no status code field, and list or fields left unset read as null or 0.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Community products of a category.
 */
public class SearchproductListByICIdBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String productName;
        private String productMainImg;
        /**
         * The price is a double, so sums show binary rounding: 1.1 + 2.2 gives 3.3000000000000003.
         * Round to the needed places before display or equality tests.
         */
        private double productPrice;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductMainImg() {
            return productMainImg;
        }

        public void setProductMainImg(String productMainImg) {
            this.productMainImg = productMainImg;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(double productPrice) {
            this.productPrice = productPrice;
        }
    }
}
