/*
 * Holds the cart list reply as plain mutable data: a status code and two lists. One list holds
 * items that can still be bought, with price, VIP price, quantity and a selection flag. The other
 * holds items no longer valid and carries only id, title, suk and image. Nothing here computes
 * anything: each getter and setter reads or writes its field directly, so a list handed out is the
 * bean's own and any change made through it changes the reply.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/store/cart/list.
 */
public class ShoppingCartListBean {
    private int code;
    /**
     * Items still offered. The getter returns this same list, so removing or reordering rows
     * through it alters the bean itself.
     */
    private List<ValidBean> valid;
    /**
     * Items no longer valid, kept apart from the valid ones and carrying no price or quantity
     * fields.
     */
    private List<InvalidBean> invalid;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ValidBean> getValid() {
        return valid;
    }

    public void setValid(List<ValidBean> valid) {
        this.valid = valid;
    }

    public List<InvalidBean> getInvalid() {
        return invalid;
    }

    public void setInvalid(List<InvalidBean> invalid) {
        this.invalid = invalid;
    }

    /**
     * One purchasable row. Both price and vipPrice are kept side by side and isVip is an int, so
     * which price applies is left to whoever reads the row.
     */
    public static class ValidBean {
        private int id;
        private int productId;
        private String title;
        private String suk;
        private String image;
        private double price;
        private double vipPrice;
        private int isVip;
        /**
         * The quantity in the cart, an int with no bounds checked here.
         */
        private int cartNum;
        private int ty;
        /**
         * A selection flag with no counterpart in InvalidBean; it is false in a new bean until
         * setIscheck changes it.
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

        public int getCartNum() {
            return cartNum;
        }

        public void setCartNum(int cartNum) {
            this.cartNum = cartNum;
        }

        public int getTy() {
            return ty;
        }

        public void setTy(int ty) {
            this.ty = ty;
        }

        public boolean ischeck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }
    }

    /**
     * A row that cannot be bought, holding only the fields needed to show it.
     */
    public static class InvalidBean {
        private int id;
        private String title;
        private String suk;
        private String image;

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

        public String getSuk() {
            return suk;
        }

        public void setSuk(String suk) {
            this.suk = suk;
        }

        public String getImage() {
            return image;
        }
    }
}
