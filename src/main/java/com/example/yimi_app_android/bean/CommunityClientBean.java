/*
 * Holds a client's community data: a list of posts and a list of products inside one data object.
 * PostListBean declares no fields, so only the number of posts can be read. Each product has a
 * name, a main image address and a price. The data object and both lists are null until set, so
 * each level needs a null check.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Community profile of a client.
 */
public class CommunityClientBean {
    /**
     * Null until set, so check it before reading either list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<PostListBean> postList;
        private List<ProductListBean> productList;

        public List<PostListBean> getPostList() {
            return postList;
        }

        public void setPostList(List<PostListBean> postList) {
            this.postList = postList;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        /**
         * Has no fields, so an entry carries nothing but its place in the list.
         */
        public static class PostListBean {
        }

        public static class ProductListBean {
            private String productName;
            private String productMainImg;
            /**
             * A double, so round or format it before display.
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
}
