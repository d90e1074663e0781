/*
 * Holds the product detail reply as plain data: an outer code and msg plus one nested DataBean
 * with the product's name, images, text, prices and stock. Callers read the outer fields first and
 * then getData() for the product. Nothing is computed: every getter returns exactly what was last
 * stored, or Java's default (0 for int, null for references) when nothing was set.
 */
package com.example.yimi_app_android.bean;

/**
 * Reply of api/clientPoint/selectPointStoreProductDetail.
 */
public class MCDBean {
    private int code;
    private String msg;
    /**
     * Null until set, so getData() can return null even when code was filled; check it before
     * reading product fields.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String mainImg;
        private String detailImg;
        private String description;
        /**
         * price and vipPrice are whole ints, so a fractional amount cannot be stored in either of
         * them.
         */
        private int price;
        private int vipPrice;
        /**
         * allStock and remainStock are stored independently; no setter checks that remaining stock
         * stays within total stock or above zero.
         */
        private int allStock;
        private int remainStock;
        /**
         * Typed as Object, so callers must test its runtime type before using it as anything
         * specific.
         */
        private Object productType;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMainImg() {
            return mainImg;
        }

        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }

        public String getDetailImg() {
            return detailImg;
        }

        public void setDetailImg(String detailImg) {
            this.detailImg = detailImg;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(int vipPrice) {
            this.vipPrice = vipPrice;
        }

        public int getAllStock() {
            return allStock;
        }

        public void setAllStock(int allStock) {
            this.allStock = allStock;
        }

        public int getRemainStock() {
            return remainStock;
        }

        public void setRemainStock(int remainStock) {
            this.remainStock = remainStock;
        }

        public Object getProductType() {
            return productType;
        }

        public void setProductType(Object productType) {
            this.productType = productType;
        }
    }
}
