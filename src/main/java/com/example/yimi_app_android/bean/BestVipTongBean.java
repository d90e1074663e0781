/*
 * Holds a response made of a code, a message and a list of record entries. Each entry stores
 * string ids, int state and flag fields, several time-named fields typed as either String or
 * Object, couponMoney and couponMinMoney as doubles, and a set of restriction fields typed Object.
 * Every field is reached only through a getter and setter that store or return the value as is.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

public class BestVipTongBean {

    /**
     * Nothing here checks code against data, and a list that was never set stays null.
     */
    private int code;
    private String msg;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given list reference, so later edits to that list are visible through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the data list; its fields start at Java defaults, so numbers read 0 and
     * references read null until they are set.
     */
    public static class DataBean {

        /**
         * coupon is typed Object, so it can hold any value, including a nested structure, and a
         * reader must cast it before use.
         */
        private Object coupon;
        private int state;
        /**
         * getTime is a String while useTime and useOrder are Object, so the time fields do not
         * share one type and each needs its own handling.
         */
        private String getTime;
        private Object useTime;
        private Object useOrder;
        /**
         * expire (Object), expireTime (String) and couponExpireTime (String) are separate fields
         * that are never kept in step; setting one leaves the others as they were.
         */
        private Object expire;
        private String expireTime;
        private String remark;
        /**
         * del, isVip and useType are ints with no range check, and 0 is both the default and a
         * value that can be stored.
         */
        private int del;
        private int isVip;
        private int useType;
        private String id;
        private String clientId;
        private String couponId;
        private String couponGetTime;
        private String couponExpireTime;
        private String couponName;
        /**
         * couponMoney and couponMinMoney are binary doubles, so arithmetic on them may not be
         * exact: 0.1 + 0.2 gives 0.30000000000000004, so comparisons need rounding or a tolerance.
         */
        private double couponMoney;
        private double couponMinMoney;
        private Object couponRestrictDesc;
        private Object couponType;
        private Object couponRestrictChannel;
        private Object channelIds;
        private Object channelNames;
        private Object couponRestrictCategory;
        private Object couponAllowIds;
        private Object channelSillType;
        private Object storeSillType;
        private Object notUsedReason;
        /**
         * isExpire is typed Object and sits apart from the expiry time fields; no method derives
         * one from another.
         */
        private Object isExpire;

        /**
         * id, clientId and couponId are Strings, so compare them with equals rather than ==.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * Named getGetTime because the field itself is called getTime, and the setter follows the
         * same pattern as setGetTime.
         */
        public String getGetTime() {
            return getTime;
        }

        public void setGetTime(String getTime) {
            this.getTime = getTime;
        }

        /**
         * Can return null or a value of any type, since useTime is Object.
         */
        public Object getUseTime() {
            return useTime;
        }

        public void setUseTime(Object useTime) {
            this.useTime = useTime;
        }

        public Object getUseOrder() {
            return useOrder;
        }

        public void setUseOrder(Object useOrder) {
            this.useOrder = useOrder;
        }

        public Object getExpire() {
            return expire;
        }

        public void setExpire(Object expire) {
            this.expire = expire;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getDel() {
            return del;
        }

        public void setDel(int del) {
            this.del = del;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public int getUseType() {
            return useType;
        }

        public void setUseType(int useType) {
            this.useType = useType;
        }

        public Object getCoupon() {
            return coupon;
        }

        public void setCoupon(Object coupon) {
            this.coupon = coupon;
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

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        /**
         * Returns the stored double unchanged; no rounding to currency units is applied.
         */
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

        public Object getCouponRestrictDesc() {
            return couponRestrictDesc;
        }

        public void setCouponRestrictDesc(Object couponRestrictDesc) {
            this.couponRestrictDesc = couponRestrictDesc;
        }

        public Object getCouponType() {
            return couponType;
        }

        public void setCouponType(Object couponType) {
            this.couponType = couponType;
        }

        public Object getCouponRestrictChannel() {
            return couponRestrictChannel;
        }

        public void setCouponRestrictChannel(Object couponRestrictChannel) {
            this.couponRestrictChannel = couponRestrictChannel;
        }

        public Object getChannelIds() {
            return channelIds;
        }

        public void setChannelIds(Object channelIds) {
            this.channelIds = channelIds;
        }

        public Object getChannelNames() {
            return channelNames;
        }

        public void setChannelNames(Object channelNames) {
            this.channelNames = channelNames;
        }

        public Object getCouponRestrictCategory() {
            return couponRestrictCategory;
        }

        public void setCouponRestrictCategory(Object couponRestrictCategory) {
            this.couponRestrictCategory = couponRestrictCategory;
        }

        public Object getCouponAllowIds() {
            return couponAllowIds;
        }

        public void setCouponAllowIds(Object couponAllowIds) {
            this.couponAllowIds = couponAllowIds;
        }

        public Object getChannelSillType() {
            return channelSillType;
        }

        public void setChannelSillType(Object channelSillType) {
            this.channelSillType = channelSillType;
        }

        public Object getStoreSillType() {
            return storeSillType;
        }

        public void setStoreSillType(Object storeSillType) {
            this.storeSillType = storeSillType;
        }

        /**
         * Returns whatever was set, possibly null; nothing here fills it in from the other fields.
         */
        public Object getNotUsedReason() {
            return notUsedReason;
        }

        public void setNotUsedReason(Object notUsedReason) {
            this.notUsedReason = notUsedReason;
        }

        public Object getIsExpire() {
            return isExpire;
        }

        public void setIsExpire(Object isExpire) {
            this.isExpire = isExpire;
        }
    }
}
