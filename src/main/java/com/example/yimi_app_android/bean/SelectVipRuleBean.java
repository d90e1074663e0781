/*
 * Models a VIP rule reply as a status code, a message and one data object. The data object carries
 * the monthly price and coupon figures plus two lists: add-on packages with several price fields,
 * and point-store products whose prices are ints. No values are derived here; every price, saving
 * and flag is stored exactly as set, and the lists are null until set.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/vipRule/selectVipRule.
 */
public class SelectVipRuleBean {
    private int code;
    private String msg;
    /**
     * data is a single object rather than a list, and it is null when unset, so guard getData()
     * before reading any field of it.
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
        private double monthPrice;
        private double couponMoney;
        /**
         * Because the field itself is named getCouponCount, the bean-style accessors become
         * getGetCouponCount and setGetCouponCount. Renaming the field changes the property name
         * that reflection-based mapping looks for.
         */
        private int getCouponCount;
        private double predictSaveMoney;
        /**
         * Both lists stay null, not empty, when the reply omitted them; check each before
         * iterating.
         */
        private List<AddPackageListBean> addPackageList;
        private List<PointStoreProductListBean> pointStoreProductList;

        public double getMonthPrice() {
            return monthPrice;
        }

        public void setMonthPrice(double monthPrice) {
            this.monthPrice = monthPrice;
        }

        public double getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(double couponMoney) {
            this.couponMoney = couponMoney;
        }

        public int getGetCouponCount() {
            return getCouponCount;
        }

        public void setGetCouponCount(int getCouponCount) {
            this.getCouponCount = getCouponCount;
        }

        public double getPredictSaveMoney() {
            return predictSaveMoney;
        }

        public void setPredictSaveMoney(double predictSaveMoney) {
            this.predictSaveMoney = predictSaveMoney;
        }

        public List<AddPackageListBean> getAddPackageList() {
            return addPackageList;
        }

        public void setAddPackageList(List<AddPackageListBean> addPackageList) {
            this.addPackageList = addPackageList;
        }

        public List<PointStoreProductListBean> getPointStoreProductList() {
            return pointStoreProductList;
        }

        public void setPointStoreProductList(List<PointStoreProductListBean> pointStoreProductList) {
            this.pointStoreProductList = pointStoreProductList;
        }

        /**
         * An add-on package row. Its four money fields are independent doubles, and nothing here
         * derives one from another, so any saving a caller computes, such as originalPrice minus
         * price, carries double rounding and should be rounded for display.
         */
        public static class AddPackageListBean {
            private int addId;
            private String addName;
            private int num;
            private double price;
            private double originalPrice;
            private double omitPrice;
            private double couponMoney;
            /**
             * isBuy is an int flag with no meaning fixed here, and it reads 0 when absent.
             */
            private int isBuy;

            public int getAddId() {
                return addId;
            }

            public void setAddId(int addId) {
                this.addId = addId;
            }

            public String getAddName() {
                return addName;
            }

            public void setAddName(String addName) {
                this.addName = addName;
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

            public double getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(double originalPrice) {
                this.originalPrice = originalPrice;
            }

            public double getOmitPrice() {
                return omitPrice;
            }

            public void setOmitPrice(double omitPrice) {
                this.omitPrice = omitPrice;
            }

            public double getCouponMoney() {
                return couponMoney;
            }

            public void setCouponMoney(double couponMoney) {
                this.couponMoney = couponMoney;
            }

            public int getIsBuy() {
                return isBuy;
            }

            public void setIsBuy(int isBuy) {
                this.isBuy = isBuy;
            }
        }

        /**
         * A point-store product row. price and vipPrice are ints, unlike the double prices in
         * AddPackageListBean, so these fields cannot hold a fractional value, and any division on
         * them truncates: 7 / 2 yields 3. isJoinVipDiscount is another plain int flag that
         * defaults to 0.
         */
        public static class PointStoreProductListBean {
            private int id;
            private String name;
            private String mainImg;
            private int price;
            private int vipPrice;
            private int isJoinVipDiscount;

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

            public int getIsJoinVipDiscount() {
                return isJoinVipDiscount;
            }

            public void setIsJoinVipDiscount(int isJoinVipDiscount) {
                this.isJoinVipDiscount = isJoinVipDiscount;
            }
        }
    }
}
