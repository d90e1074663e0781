/*
 * Holds a status message, an integer code and a list of DataBean records, each record being a flat
 * set of private fields exposed through matching getters and setters. Every setter stores its
 * argument as given and every getter returns the stored value, with nothing computed, validated or
 * copied, so the class keeps no invariants of its own. A field that is never set keeps the Java
 * default: null for String, Object and List fields, 0 for int and long, and 0.0 for double. To
 * reach a record, a caller reads getData and then indexes into that list, which may itself be
 * null.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * The three top-level fields are set independently, so a non-null data list says nothing about
 * what code or msg hold, and the reverse is also true.
 */
public class UserInfoBean {

    /**
     * Stays null until setMsg is called, so code that prints or compares it must handle null.
     */
    private String msg;
    /**
     * Primitive int, so a value that was never set reads back as 0 and cannot be told apart from
     * an explicit 0.
     */
    private int code;
    /**
     * Stays null until setData is called, so a caller must check for null before calling size or
     * get on the result of getData.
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
     * Returns the stored reference itself, so adding or removing elements through the returned
     * list changes the list this bean holds.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes the caller makes to that list
     * show through getData. Passing null clears the data.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so instances can be created and filled without an enclosing
     * UserInfoBean.
     */
    public static class DataBean {

        private String id;
        private String clientNo;
        /**
         * Declared as Object, like several fields below, so a value of any type can be stored
         * here. Callers must check the runtime type before casting what the getter returns.
         */
        private Object clientPwd;
        private String clientPhone;
        /**
         * A plain int with no range check, so the setter accepts any integer, including negatives.
         */
        private int area;
        private String clientEmail;
        private Object remark;
        private int checks;
        private int state;
        private int gender;
        /**
         * Stored as double, so fractional values live in binary floating point. For example, 0.1
         * added to 0.2 gives 0.30000000000000004, so exact decimal sums need rounding or
         * BigDecimal where the value is used.
         */
        private double accountAmount;
        private int point;
        private Object lastTime;
        private Object lastIp;
        private Object wxUserId;
        private double txzMoney;
        /**
         * Held as a plain String with no format check on set, so any parsing into a time value is
         * left to the code that reads it.
         */
        private String createTime;
        private Object updateTime;
        private Object updatePerson;
        private String approveTime;
        private Object locationId;
        private int clientType;
        private int experienceNum;
        private String clientName;
        private String referrer;
        private String promotionCode;
        private Object qrCode;
        private String headPhoto;
        private Object wxqrCode;
        private Object generaLizetime;
        private double incomeAccount;
        private double lastWeek;
        private double notavaiLable;
        private double anticipated;
        private double thisWeek;
        private String birthday;
        /**
         * Declared long, while the other is-prefixed flags are int, so storing its getter result
         * in an int needs an explicit cast.
         */
        private long isFirstorder;
        private Object source;
        private int isBoundWx;
        private int isBoundPhone;
        private int isBoundEmail;
        /**
         * A plain int rather than a boolean, so any integer can be stored. The class does not
         * restrict it to 0 or 1.
         */
        private int isVip;
        private String vipExpireTime;
        private int profession;
        private int isHasNotPayVipOrder;
        private double monthPrice;
        private double monthOriginalPrice;
        private double quarterPrice;
        private double quarterOriginalPrice;
        /**
         * Held as double, so a fractional value such as 2.5 is kept as given. Code that needs a
         * whole number must round or truncate it.
         */
        private double vipExpireDay;
        private String monthVipExpireTime;
        private double vipAmount;
        private double vipTotalSaveMoney;
        private int couponQuantity;
        private Object mpId;
        private Object unionid;
        private Object sceneStr;
        private Object wxName;
        private String areaName;
        private String androidVersion;
        private String iphoneVersion;
        /**
         * Like the other int flags, this reads back as 0 for a record on which setIsNew was never
         * called.
         */
        private int isNew;
        private int isGet;

        public int getIsNew() {
            return isNew;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public int getIsGet() {
            return isGet;
        }

        public void setIsGet(int isGet) {
            this.isGet = isGet;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getClientNo() {
            return clientNo;
        }

        public void setClientNo(String clientNo) {
            this.clientNo = clientNo;
        }

        /**
         * The return type is Object, so callers get no compile-time type and must check instanceof
         * before casting.
         */
        public Object getClientPwd() {
            return clientPwd;
        }

        public void setClientPwd(Object clientPwd) {
            this.clientPwd = clientPwd;
        }

        public String getClientPhone() {
            return clientPhone;
        }

        public void setClientPhone(String clientPhone) {
            this.clientPhone = clientPhone;
        }

        public int getArea() {
            return area;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public String getClientEmail() {
            return clientEmail;
        }

        public void setClientEmail(String clientEmail) {
            this.clientEmail = clientEmail;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public int getChecks() {
            return checks;
        }

        public void setChecks(int checks) {
            this.checks = checks;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public double getAccountAmount() {
            return accountAmount;
        }

        public void setAccountAmount(double accountAmount) {
            this.accountAmount = accountAmount;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public Object getLastTime() {
            return lastTime;
        }

        public void setLastTime(Object lastTime) {
            this.lastTime = lastTime;
        }

        public Object getLastIp() {
            return lastIp;
        }

        public void setLastIp(Object lastIp) {
            this.lastIp = lastIp;
        }

        public Object getWxUserId() {
            return wxUserId;
        }

        public void setWxUserId(Object wxUserId) {
            this.wxUserId = wxUserId;
        }

        /**
         * Returns the stored double unchanged, with no rounding applied.
         */
        public double getTxzMoney() {
            return txzMoney;
        }

        public void setTxzMoney(double txzMoney) {
            this.txzMoney = txzMoney;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getUpdatePerson() {
            return updatePerson;
        }

        public void setUpdatePerson(Object updatePerson) {
            this.updatePerson = updatePerson;
        }

        public String getApproveTime() {
            return approveTime;
        }

        public void setApproveTime(String approveTime) {
            this.approveTime = approveTime;
        }

        public Object getLocationId() {
            return locationId;
        }

        public void setLocationId(Object locationId) {
            this.locationId = locationId;
        }

        public int getClientType() {
            return clientType;
        }

        public void setClientType(int clientType) {
            this.clientType = clientType;
        }

        public int getExperienceNum() {
            return experienceNum;
        }

        public void setExperienceNum(int experienceNum) {
            this.experienceNum = experienceNum;
        }

        public String getClientName() {
            return clientName;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public String getReferrer() {
            return referrer;
        }

        public void setReferrer(String referrer) {
            this.referrer = referrer;
        }

        public String getPromotionCode() {
            return promotionCode;
        }

        public void setPromotionCode(String promotionCode) {
            this.promotionCode = promotionCode;
        }

        public Object getQrCode() {
            return qrCode;
        }

        public void setQrCode(Object qrCode) {
            this.qrCode = qrCode;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }

        public Object getWxqrCode() {
            return wxqrCode;
        }

        public void setWxqrCode(Object wxqrCode) {
            this.wxqrCode = wxqrCode;
        }

        public Object getGeneraLizetime() {
            return generaLizetime;
        }

        public void setGeneraLizetime(Object generaLizetime) {
            this.generaLizetime = generaLizetime;
        }

        public double getIncomeAccount() {
            return incomeAccount;
        }

        public void setIncomeAccount(double incomeAccount) {
            this.incomeAccount = incomeAccount;
        }

        public double getLastWeek() {
            return lastWeek;
        }

        public void setLastWeek(double lastWeek) {
            this.lastWeek = lastWeek;
        }

        public double getNotavaiLable() {
            return notavaiLable;
        }

        public void setNotavaiLable(double notavaiLable) {
            this.notavaiLable = notavaiLable;
        }

        public double getAnticipated() {
            return anticipated;
        }

        public void setAnticipated(double anticipated) {
            this.anticipated = anticipated;
        }

        public double getThisWeek() {
            return thisWeek;
        }

        public void setThisWeek(double thisWeek) {
            this.thisWeek = thisWeek;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        /**
         * Narrowing this long to int with a cast keeps only the low 32 bits. For example,
         * 4294967297 becomes 1.
         */
        public long getIsFirstorder() {
            return isFirstorder;
        }

        public void setIsFirstorder(long isFirstorder) {
            this.isFirstorder = isFirstorder;
        }

        public Object getSource() {
            return source;
        }

        public void setSource(Object source) {
            this.source = source;
        }

        public int getIsBoundWx() {
            return isBoundWx;
        }

        public void setIsBoundWx(int isBoundWx) {
            this.isBoundWx = isBoundWx;
        }

        public int getIsBoundPhone() {
            return isBoundPhone;
        }

        public void setIsBoundPhone(int isBoundPhone) {
            this.isBoundPhone = isBoundPhone;
        }

        public int getIsBoundEmail() {
            return isBoundEmail;
        }

        public void setIsBoundEmail(int isBoundEmail) {
            this.isBoundEmail = isBoundEmail;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public String getVipExpireTime() {
            return vipExpireTime;
        }

        public void setVipExpireTime(String vipExpireTime) {
            this.vipExpireTime = vipExpireTime;
        }

        public int getProfession() {
            return profession;
        }

        public void setProfession(int profession) {
            this.profession = profession;
        }

        public int getIsHasNotPayVipOrder() {
            return isHasNotPayVipOrder;
        }

        public void setIsHasNotPayVipOrder(int isHasNotPayVipOrder) {
            this.isHasNotPayVipOrder = isHasNotPayVipOrder;
        }

        public double getMonthPrice() {
            return monthPrice;
        }

        public void setMonthPrice(double monthPrice) {
            this.monthPrice = monthPrice;
        }

        public double getMonthOriginalPrice() {
            return monthOriginalPrice;
        }

        public void setMonthOriginalPrice(double monthOriginalPrice) {
            this.monthOriginalPrice = monthOriginalPrice;
        }

        public double getQuarterPrice() {
            return quarterPrice;
        }

        public void setQuarterPrice(double quarterPrice) {
            this.quarterPrice = quarterPrice;
        }

        public double getQuarterOriginalPrice() {
            return quarterOriginalPrice;
        }

        public void setQuarterOriginalPrice(double quarterOriginalPrice) {
            this.quarterOriginalPrice = quarterOriginalPrice;
        }

        /**
         * Returns the stored double unchanged, so a whole-number display needs explicit rounding,
         * for example Math.round turns 2.5 into 3.
         */
        public double getVipExpireDay() {
            return vipExpireDay;
        }

        public void setVipExpireDay(double vipExpireDay) {
            this.vipExpireDay = vipExpireDay;
        }

        public String getMonthVipExpireTime() {
            return monthVipExpireTime;
        }

        public void setMonthVipExpireTime(String monthVipExpireTime) {
            this.monthVipExpireTime = monthVipExpireTime;
        }

        public double getVipAmount() {
            return vipAmount;
        }

        public void setVipAmount(double vipAmount) {
            this.vipAmount = vipAmount;
        }

        public double getVipTotalSaveMoney() {
            return vipTotalSaveMoney;
        }

        public void setVipTotalSaveMoney(double vipTotalSaveMoney) {
            this.vipTotalSaveMoney = vipTotalSaveMoney;
        }

        public int getCouponQuantity() {
            return couponQuantity;
        }

        public void setCouponQuantity(int couponQuantity) {
            this.couponQuantity = couponQuantity;
        }


        public Object getMpId() {
            return mpId;
        }

        public void setMpId(Object mpId) {
            this.mpId = mpId;
        }

        public Object getUnionid() {
            return unionid;
        }

        public void setUnionid(Object unionid) {
            this.unionid = unionid;
        }

        public Object getSceneStr() {
            return sceneStr;
        }

        public void setSceneStr(Object sceneStr) {
            this.sceneStr = sceneStr;
        }

        public Object getWxName() {
            return wxName;
        }

        public void setWxName(Object wxName) {
            this.wxName = wxName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAndroidVersion() {
            return androidVersion;
        }

        public void setAndroidVersion(String androidVersion) {
            this.androidVersion = androidVersion;
        }

        public String getIphoneVersion() {
            return iphoneVersion;
        }

        public void setIphoneVersion(String iphoneVersion) {
            this.iphoneVersion = iphoneVersion;
        }
    }
}
