/*
 * Describes one product review as a DataBean with a cart id, two scores, free text and a list of
 * image strings. The outer class has no members of its own, so only DataBean instances carry data.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * One product review sent with the order review.
 */
public class MultipleEvaluationBean {
    public static class DataBean {
        private String cartId;
        /**
         * Both scores are Strings, so any numeric range or parsing is left to whoever builds or
         * reads the review.
         */
        private String productScore;
        private String serviceScore;
        private String comments;
        /**
         * Null until set; an empty list and a null list are distinct states for anyone reading the
         * review.
         */
        private List<String> images;

        public String getCartId() {
            return cartId;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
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

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
