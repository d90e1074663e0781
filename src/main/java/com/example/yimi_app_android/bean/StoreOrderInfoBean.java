/*
 * Models a detail reply as a status code and one order record. The record mixes int and string
 * identifiers and keeps an int status beside a string payStatus. It also holds receiver contact
 * fields, a quantity, three double amounts, five time strings and a list of product lines. Each
 * product line is a Serializable static nested class, so it can be handed on by itself while the
 * enclosing records, which are not Serializable, stay behind. Nothing here computes or checks
 * totals, and every value is stored exactly as set.
 */
package com.example.yimi_app_android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of api/store/order/info/{id}.
 */
public class StoreOrderInfoBean {
    private int code;
    /**
     * A single object rather than a list, null until set, so chaining getData() into a field read
     * needs a null check first.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * There are two identifiers: id is an int and orderId is a String, so they cannot be
         * compared or swapped directly.
         */
        private int id;
        private String orderId;
        /**
         * status is an int while payStatus is a String, so each is compared in its own type, using
         * equals for payStatus.
         */
        private int status;
        private String payStatus;
        private int payType;
        private String rname;
        private String userPhone;
        private String userAddress;
        /**
         * totalNum is stored as given and is not summed from the products; nothing keeps it equal
         * to the total of each line's num.
         */
        private int totalNum;
        /**
         * The three amounts are independent doubles, and no relation among totalPrice, payPrice
         * and payPostage is enforced here. Double sums also carry rounding; for example, 0.1 + 0.2
         * gives 0.30000000000000004.
         */
        private double totalPrice;
        private double payPrice;
        private double payPostage;
        /**
         * All five times are raw strings, and unset ones stay null, so check them before parsing
         * or displaying.
         */
        private String createTime;
        private String payTime;
        private String signTime;
        private String refundReasonTime;
        private String stopTime;
        /**
         * Null until set, so code iterating the lines needs a null check.
         */
        private List<ProductsBean> products;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getRname() {
            return rname;
        }

        public void setRname(String rname) {
            this.rname = rname;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public void setUserAddress(String userAddress) {
            this.userAddress = userAddress;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public double getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(double payPrice) {
            this.payPrice = payPrice;
        }

        public double getPayPostage() {
            return payPostage;
        }

        public void setPayPostage(double payPostage) {
            this.payPostage = payPostage;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getSignTime() {
            return signTime;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

        public String getRefundReasonTime() {
            return refundReasonTime;
        }

        public void setRefundReasonTime(String refundReasonTime) {
            this.refundReasonTime = refundReasonTime;
        }

        public String getStopTime() {
            return stopTime;
        }

        public void setStopTime(String stopTime) {
            this.stopTime = stopTime;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        /**
         * Static nested and Serializable, so a line can be written out alone, without the outer
         * order objects, which are not Serializable.
         */
        public static class ProductsBean implements Serializable {
            /**
             * productId and attrId are ints here, whereas ShopdpjBean keeps productId as a String,
             * so values moving between the two need conversion.
             */
            private int productId;
            private int attrId;
            private String title;
            private String suk;
            private String image;
            /**
             * No product of num and price is stored; if a caller computes one, note that 3 * 9.9
             * in double gives 29.700000000000003.
             */
            private int num;
            private double price;
            private int ty;

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public int getAttrId() {
                return attrId;
            }

            public void setAttrId(int attrId) {
                this.attrId = attrId;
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

            public int getTy() {
                return ty;
            }

            public void setTy(int ty) {
                this.ty = ty;
            }
        }
    }
}
