/*
 * Models a reply as a status code and a list of entries, where each entry is an int id with its
 * own list of product items. Each product item carries identifying strings, text and score fields,
 * a list of image strings and a separate list of LocalMedia picks that starts empty. Fields are
 * plain mutable state read and written only through the getters and setters, so whatever one
 * holder sets is what every other holder of the same object sees.
 */
package com.example.yimi_app_android.bean;

import com.luck.picture.lib.entity.LocalMedia;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of api/store/order/noReply.
 */
public class ShopdpjBean {
    /**
     * Primitive, so a reply without this field leaves it at 0 rather than null.
     */
    private int code;
    /**
     * Null until set, so callers iterating it need to check for null first.
     */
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
        private List<ProductsBean> products;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        /**
         * Static nested and Serializable, so an item can be written out on its own without any
         * DataBean or ShopdpjBean instance.
         */
        public static class ProductsBean implements Serializable {
            private int cartId;
            private String productId;
            private String title;
            private String suk;
            private String image;
            private String comments;
            /**
             * productScore and serviceScore are strings, so any numeric use needs parsing by the
             * caller.
             */
            private String productScore;
            private String serviceScore;
            /**
             * Unlike selectList, this starts null.
             */
            private List<String> imalist;
            /**
             * Starts as an empty ArrayList, so getSelectList returns a non-null list unless
             * setSelectList is given null.
             */
            private List<LocalMedia> selectList = new ArrayList<>();
            private int isywImage;

            public int getCartId() {
                return cartId;
            }

            public void setCartId(int cartId) {
                this.cartId = cartId;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSuk() {
                return suk;
            }

            public void setSuk(String suk) {
                this.suk = suk;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getComments() {
                return comments;
            }

            public void setComments(String comments) {
                this.comments = comments;
            }

            public String getProductScore() {
                return productScore;
            }

            public void setProductScore(String productScore) {
                this.productScore = productScore;
            }

            public String getServiceScore() {
                return serviceScore;
            }

            public void setServiceScore(String serviceScore) {
                this.serviceScore = serviceScore;
            }

            public List<String> getImalist() {
                return imalist;
            }

            public void setImalist(List<String> imalist) {
                this.imalist = imalist;
            }

            public List<LocalMedia> getSelectList() {
                return selectList;
            }

            /**
             * Keeps the passed list reference rather than copying its entries, so later changes to
             * that list show through this item.
             */
            public void setSelectList(List<LocalMedia> selectList) {
                this.selectList = selectList;
            }

            public int getIsywImage() {
                return isywImage;
            }

            public void setIsywImage(int isywImage) {
                this.isywImage = isywImage;
            }
        }
    }
}
