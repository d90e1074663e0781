/*
 * Holds a status code, a message and a list of coupon entries. Each entry has a name, two double
 * amounts, get and expire times as text, a restriction text, two untyped fields, an int
 * channelSillType and an int state. Fields are plain storage: nothing compares couponMoney with
 * couponMinMoney or checks the dates.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/coupon/selectHistoryClientCoupon (same DataBean fields as ParCouKeBean).
 */
public class HistoryCouponBean {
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
        private String couponName;
        /**
         * Doubles, so an amount like 0.1 is not exact, and a comparison against a threshold can
         * miss by a tiny margin.
         */
        private double couponMoney;
        private double couponMinMoney;
        /**
         * Both times are strings. Any comparison between them, or with the clock, needs parsing
         * first, and this class does not do it.
         */
        private String couponGetTime;
        private String couponExpireTime;
        private String couponRestrictDesc;
        /**
         * Typed as Object, so it can hold whatever value was set, including null. Callers must
         * check the runtime type before casting.
         */
        private Object channelNames;
        private int channelSillType;
        /**
         * Also an Object, while state is an int. Reading it as a number or a flag needs an
         * instanceof check first.
         */
        private Object isVip;
        /**
         * Reads 0 when never set. Its values are not interpreted here.
         */
        private int state;

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public double getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(double couponMoney) {
            this.couponMoney = couponMoney;
        }

        public double getCouponMinMoney() {
            return couponMinMoney;
        }

        public void setCouponMinMoney(double couponMinMoney) {
            this.couponMinMoney = couponMinMoney;
        }

        public String getCouponGetTime() {
            return couponGetTime;
        }

        public void setCouponGetTime(String couponGetTime) {
            this.couponGetTime = couponGetTime;
        }

        public String getCouponExpireTime() {
            return couponExpireTime;
        }

        public void setCouponExpireTime(String couponExpireTime) {
            this.couponExpireTime = couponExpireTime;
        }

        public String getCouponRestrictDesc() {
            return couponRestrictDesc;
        }

        public void setCouponRestrictDesc(String couponRestrictDesc) {
            this.couponRestrictDesc = couponRestrictDesc;
        }

        public Object getChannelNames() {
            return channelNames;
        }

        public void setChannelNames(Object channelNames) {
            this.channelNames = channelNames;
        }

        public int getChannelSillType() {
            return channelSillType;
        }

        public void setChannelSillType(int channelSillType) {
            this.channelSillType = channelSillType;
        }

        public Object getIsVip() {
            return isVip;
        }

        public void setIsVip(Object isVip) {
            this.isVip = isVip;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
