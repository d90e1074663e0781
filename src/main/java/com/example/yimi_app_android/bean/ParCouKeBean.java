/*
 * Holds a response made of a text message, an integer code and two lists of records, one of
 * NotUsedListBean and one of DataBean, as plain mutable objects. Each nested record carries the
 * same set of fields for one held item: identifiers, a state, time strings, amounts, restriction
 * data and flags. The two record types differ in that DataBean types channelIds, channelNames and
 * notUsedReason as Object rather than String, and adds a boolean selection flag that starts false.
 * Nothing in these classes reads or checks the values; each setter stores what it is given, and
 * each getter returns that value unchanged.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Until set, msg and both lists are null and code is 0, so a caller reading getNotUsedList() or
 * getData() must check for null before iterating.
 */
public class ParCouKeBean {

    private String msg;
    private int code;
    /**
     * Typed by NotUsedListBean, not DataBean, so a record in this list is a different class from
     * one in data, and moving an entry between the lists means copying its fields over.
     */
    private List<NotUsedListBean> notUsedList;
    /**
     * Records here are DataBean objects, the only type in this class that carries the flag read by
     * getXuanzhong().
     */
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

    /**
     * Returns the stored list reference itself, so adding or removing entries through it changes
     * this object's list too.
     */
    public List<NotUsedListBean> getNotUsedList() {
        return notUsedList;
    }

    /**
     * Stores the reference as given with no copy; null is accepted and later returned from
     * getNotUsedList().
     */
    public void setNotUsedList(List<NotUsedListBean> notUsedList) {
        this.notUsedList = notUsedList;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Same reference semantics as setNotUsedList: later changes to the passed list show through
     * getData().
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * All fields start at Java defaults (null for String and Object, 0 for int, 0.0 for double)
     * and stay so until a setter writes them.
     */
    public static class NotUsedListBean {

        private String id;
        private String clientId;
        private String couponId;
        /**
         * Plain int with no range check; a record whose state was never set reads as 0.
         */
        private int state;
        private String getTime;
        /**
         * Object-typed fields such as this one accept a value of any type, so a reader must check
         * the runtime type, for example with instanceof, before casting; a wrong cast throws
         * ClassCastException.
         */
        private Object useTime;
        private Object useOrder;
        private Object expire;
        /**
         * Times are kept as raw strings and never parsed here, so ordering or comparing them needs
         * the caller to parse the text first.
         */
        private String expireTime;
        private String remark;
        private int del;
        private Object isVip;
        private int useType;
        private Object coupon;
        private String couponGetTime;
        private String couponExpireTime;
        private String couponName;
        /**
         * Amounts are doubles and carry binary rounding: for instance 0.1 + 0.2 evaluates to
         * 0.30000000000000004 rather than 0.3.
         */
        private double couponMoney;
        private double couponMinMoney;
        private String couponRestrictDesc;
        private int couponType;
        private int couponRestrictChannel;
        /**
         * String here but Object in DataBean, so the same data comes back with a different getter
         * type depending on which list the record sits in.
         */
        private String channelIds;
        private String channelNames;
        private Object couponRestrictCategory;
        private Object couponAllowIds;
        private int channelSillType;
        private Object storeSillType;
        /**
         * String in this record type; in DataBean the field of the same name is an Object.
         */
        private String notUsedReason;
        private Object isExpire;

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

        public String getGetTime() {
            return getTime;
        }

        public void setGetTime(String getTime) {
            this.getTime = getTime;
        }

        /**
         * Returns the Object as stored; the caller casts it to whatever type was passed to
         * setUseTime.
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

        public Object getIsVip() {
            return isVip;
        }

        public void setIsVip(Object isVip) {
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
         * Returns the stored double unchanged; 0.0 means either set to zero or never set, since
         * the primitive cannot hold null.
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

        public String getCouponRestrictDesc() {
            return couponRestrictDesc;
        }

        public void setCouponRestrictDesc(String couponRestrictDesc) {
            this.couponRestrictDesc = couponRestrictDesc;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public int getCouponRestrictChannel() {
            return couponRestrictChannel;
        }

        public void setCouponRestrictChannel(int couponRestrictChannel) {
            this.couponRestrictChannel = couponRestrictChannel;
        }

        /**
         * Returns one String with no splitting into separate ids; any separator handling is left
         * to the caller.
         */
        public String getChannelIds() {
            return channelIds;
        }

        public void setChannelIds(String channelIds) {
            this.channelIds = channelIds;
        }

        public String getChannelNames() {
            return channelNames;
        }

        public void setChannelNames(String channelNames) {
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

        public int getChannelSillType() {
            return channelSillType;
        }

        public void setChannelSillType(int channelSillType) {
            this.channelSillType = channelSillType;
        }

        public Object getStoreSillType() {
            return storeSillType;
        }

        public void setStoreSillType(Object storeSillType) {
            this.storeSillType = storeSillType;
        }

        public String getNotUsedReason() {
            return notUsedReason;
        }

        public void setNotUsedReason(String notUsedReason) {
            this.notUsedReason = notUsedReason;
        }

        /**
         * Holds any object rather than a primitive boolean, so null is possible and must be
         * checked before unboxing to boolean.
         */
        public Object getIsExpire() {
            return isExpire;
        }

        public void setIsExpire(Object isExpire) {
            this.isExpire = isExpire;
        }
    }

    /**
     * Mirrors NotUsedListBean field for field, adds isXuanzhong, and widens channelIds,
     * channelNames and notUsedReason to Object.
     */
    public static class DataBean {
        // whether this coupon is currently selected
        private boolean isXuanzhong = false;

        /**
         * Named getXuanzhong rather than isXuanzhong; it returns false for every record until
         * setXuanzhong(true) is called on it.
         */
        public boolean getXuanzhong() {
            return isXuanzhong;
        }

        /**
         * Writes only this record's flag and does not clear the flag on other records, so keeping
         * at most one selected item in the list is up to the caller.
         */
        public void setXuanzhong(boolean xuanzhong) {
            isXuanzhong = xuanzhong;
        }

        private String id;
        private String clientId;
        private String couponId;
        private int state;
        private String getTime;
        private Object useTime;
        private Object useOrder;
        private Object expire;
        private String expireTime;
        private String remark;
        private int del;
        private Object isVip;
        private int useType;
        private Object coupon;
        private String couponGetTime;
        private String couponExpireTime;
        private String couponName;
        private double couponMoney;
        private double couponMinMoney;
        private String couponRestrictDesc;
        private int couponType;
        private int couponRestrictChannel;
        /**
         * Object here, unlike the String field of the same name in NotUsedListBean, so code shared
         * between both record types cannot rely on one getter type.
         */
        private Object channelIds;
        private Object channelNames;
        private Object couponRestrictCategory;
        private Object couponAllowIds;
        private int channelSillType;
        private Object storeSillType;
        /**
         * Reading this as text needs a type check or String.valueOf, which turns a null value into
         * the four-letter string null.
         */
        private Object notUsedReason;
        private Object isExpire;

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

        public String getGetTime() {
            return getTime;
        }

        public void setGetTime(String getTime) {
            this.getTime = getTime;
        }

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

        public Object getIsVip() {
            return isVip;
        }

        public void setIsVip(Object isVip) {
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
         * Same double semantics as in NotUsedListBean: 0.0 when never set.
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

        public String getCouponRestrictDesc() {
            return couponRestrictDesc;
        }

        public void setCouponRestrictDesc(String couponRestrictDesc) {
            this.couponRestrictDesc = couponRestrictDesc;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public int getCouponRestrictChannel() {
            return couponRestrictChannel;
        }

        public void setCouponRestrictChannel(int couponRestrictChannel) {
            this.couponRestrictChannel = couponRestrictChannel;
        }

        /**
         * Returns whatever was stored, possibly null, with no conversion to a String.
         */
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

        public int getChannelSillType() {
            return channelSillType;
        }

        public void setChannelSillType(int channelSillType) {
            this.channelSillType = channelSillType;
        }

        public Object getStoreSillType() {
            return storeSillType;
        }

        public void setStoreSillType(Object storeSillType) {
            this.storeSillType = storeSillType;
        }

        public Object getNotUsedReason() {
            return notUsedReason;
        }

        /**
         * Accepts any object, including null, and stores it unchecked.
         */
        public void setNotUsedReason(Object notUsedReason) {
            this.notUsedReason = notUsedReason;
        }

        public Object getIsExpire() {
            return isExpire;
        }

        /**
         * Like the other Object setters, any value is stored as given; getIsExpire() may therefore
         * return null, a Boolean or another type.
         */
        public void setIsExpire(Object isExpire) {
            this.isExpire = isExpire;
        }
    }
}
