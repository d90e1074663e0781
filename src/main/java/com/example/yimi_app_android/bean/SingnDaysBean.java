/*
 * Holds a reply made of a numeric code, a message text and a list of DataBean records, where each
 * record carries its own counters, a list of integers and one nested ClientBean. All three classes
 * only store values: every getter returns its field as it stands and every setter overwrites it,
 * with no checks, conversion or copying. A reader walks the data as getData, then each record,
 * then getClient, and must allow for null at each step, because no constructor or initializer
 * fills these references. No method calls another, so fields can be set in any order and any
 * number of times.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit public no-argument one leaves code at 0 and msg and
 * data at null until the setters run.
 */
public class SingnDaysBean {

    /**
     * Starts at 0 when never set, so a reader cannot tell an unset code from one explicitly set to
     * 0.
     */
    private int code;
    private String msg;
    /**
     * Holds the caller's list reference itself, so adding or removing items through the list
     * passed to setData also changes what getData returns. A null here means no list was set,
     * which differs from an empty list.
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
     * Returns the stored list without copying; test it for null before iterating, since it stays
     * null if setData was never called.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declared static, so it can be created without an enclosing SingnDaysBean instance. With no
     * declared constructor every field starts at its default, numbers at 0 and references at null.
     */
    public static class DataBean {

        /**
         * Stored as a String, while the long field below and ClientBean.getId use other types, so
         * any code comparing these values has to convert one side first, for example
         * String.valueOf(123L) gives "123".
         */
        private String clientSignId;
        /**
         * A long, so values above 2147483647, which an int field could not hold, are kept intact
         * here.
         */
        private long clientSignClientId;
        private int clientSignPoint;
        private String clientSignRemark;
        /**
         * No bounds are enforced; a negative number passed to the setter is stored unchanged.
         */
        private int clientSignContinueDays;
        /**
         * Kept as raw text; no parsing or format check happens in this class, so any date
         * arithmetic must parse it elsewhere.
         */
        private String clientSignCreateTime;
        /**
         * An int with no fixed set of allowed values in this class; whatever the setter receives
         * is kept.
         */
        private int clientSignFlag;
        /**
         * One nested object per record, left null until setClient is called.
         */
        private ClientBean client;
        /**
         * Holds boxed Integer values, so an element may be null, and unboxing such an element into
         * an int throws NullPointerException.
         */
        private List<Integer> pointArray;

        public String getClientSignId() {
            return clientSignId;
        }

        public void setClientSignId(String clientSignId) {
            this.clientSignId = clientSignId;
        }

        public long getClientSignClientId() {
            return clientSignClientId;
        }

        public void setClientSignClientId(long clientSignClientId) {
            this.clientSignClientId = clientSignClientId;
        }

        public int getClientSignPoint() {
            return clientSignPoint;
        }

        public void setClientSignPoint(int clientSignPoint) {
            this.clientSignPoint = clientSignPoint;
        }

        public String getClientSignRemark() {
            return clientSignRemark;
        }

        public void setClientSignRemark(String clientSignRemark) {
            this.clientSignRemark = clientSignRemark;
        }

        public int getClientSignContinueDays() {
            return clientSignContinueDays;
        }

        public void setClientSignContinueDays(int clientSignContinueDays) {
            this.clientSignContinueDays = clientSignContinueDays;
        }

        public String getClientSignCreateTime() {
            return clientSignCreateTime;
        }

        public void setClientSignCreateTime(String clientSignCreateTime) {
            this.clientSignCreateTime = clientSignCreateTime;
        }

        public int getClientSignFlag() {
            return clientSignFlag;
        }

        public void setClientSignFlag(int clientSignFlag) {
            this.clientSignFlag = clientSignFlag;
        }

        public ClientBean getClient() {
            return client;
        }

        public void setClient(ClientBean client) {
            this.client = client;
        }

        /**
         * Returns the same list instance that was set, so changes made through it are seen by
         * every holder of this DataBean.
         */
        public List<Integer> getPointArray() {
            return pointArray;
        }

        public void setPointArray(List<Integer> pointArray) {
            this.pointArray = pointArray;
        }

        /**
         * Static like DataBean, so it needs no enclosing instance. Its fields mix String, int,
         * long, double and Object types, and all of them sit at default values until set.
         */
        public static class ClientBean {

            private String id;
            private String clientNo;
            private String clientPwd;
            private String clientPhone;
            private int area;
            private String clientEmail;
            /**
             * Typed as Object, so the setter accepts any value. A reader has to check the runtime
             * type with instanceof before casting, or the cast throws ClassCastException.
             */
            private Object remark;
            private int checks;
            private int state;
            private int gender;
            /**
             * A primitive double that starts at 0.0 and can never be null, so an unset amount
             * looks the same as a zero amount.
             */
            private double accountAmount;
            private int point;
            /**
             * Another Object field: null by default, and it holds whatever type was passed in.
             */
            private Object lastTime;
            private Object lastIp;
            private Object wxUserId;
            /**
             * Like accountAmount, a primitive double whose default 0.0 is indistinguishable from a
             * value set to zero.
             */
            private double txzMoney;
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
            private Object headPhoto;
            private Object wxqrCode;
            private Object generaLizetime;
            /**
             * Starting here, five consecutive double fields all default to 0.0, and none of their
             * setters validates sign or range.
             */
            private double incomeAccount;
            private double lastWeek;
            private double notavaiLable;
            private double anticipated;
            private double thisWeek;
            private String birthday;
            /**
             * The only long among this class's numeric fields, so values beyond int range are kept
             * without loss.
             */
            private long isFirstorder;
            private Object source;
            /**
             * This and the other isBound and isVip fields are int rather than boolean, so any
             * number, not just 0 and 1, is stored exactly as given.
             */
            private int isBoundWx;
            private int isBoundPhone;
            private int isBoundEmail;
            private int isVip;
            /**
             * Text like the other time fields here; comparing it with the current moment requires
             * parsing outside this class.
             */
            private String vipExpireTime;
            private int profession;
            private int isHasNotPayVipOrder;
            /**
             * From here through the last field every member is typed Object. Each setter stores
             * the reference unchanged, and a reader must check the runtime type before using it as
             * a number or text.
             */
            private Object monthPrice;
            private Object monthOriginalPrice;
            private Object quarterPrice;
            private Object quarterOriginalPrice;
            private Object vipExpireDay;
            private Object monthVipExpireTime;
            private Object vipAmount;
            private Object vipTotalSaveMoney;
            private Object couponQuantity;
            private Object mpId;
            private Object unionid;
            private Object sceneStr;
            private Object wxName;
            /**
             * Last field; its getter and setter follow the same store-and-return pattern as every
             * other member.
             */
            private Object areaName;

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

            public String getClientPwd() {
                return clientPwd;
            }

            public void setClientPwd(String clientPwd) {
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

            /**
             * Returns the primitive value, so no null check is needed, unlike the Object getters
             * in this class.
             */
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

            /**
             * Returns null when setLastTime was never called, as every Object-typed getter does in
             * that case.
             */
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
             * Returns 0.0 when the setter was never called, because primitive fields cannot be
             * null.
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

            public Object getHeadPhoto() {
                return headPhoto;
            }

            public void setHeadPhoto(Object headPhoto) {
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
             * Returns a long, so assigning the result to an int needs an explicit cast, which
             * drops the high bits of values outside int range.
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

            /**
             * Returns the stored int as is; code testing it as a flag should decide how to treat
             * values other than 0 and 1.
             */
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

            /**
             * Returns whatever object was set, possibly a Number or a String. Code doing
             * arithmetic with it must check the type before converting.
             */
            public Object getMonthPrice() {
                return monthPrice;
            }

            public void setMonthPrice(Object monthPrice) {
                this.monthPrice = monthPrice;
            }

            public Object getMonthOriginalPrice() {
                return monthOriginalPrice;
            }

            public void setMonthOriginalPrice(Object monthOriginalPrice) {
                this.monthOriginalPrice = monthOriginalPrice;
            }

            public Object getQuarterPrice() {
                return quarterPrice;
            }

            public void setQuarterPrice(Object quarterPrice) {
                this.quarterPrice = quarterPrice;
            }

            public Object getQuarterOriginalPrice() {
                return quarterOriginalPrice;
            }

            public void setQuarterOriginalPrice(Object quarterOriginalPrice) {
                this.quarterOriginalPrice = quarterOriginalPrice;
            }

            public Object getVipExpireDay() {
                return vipExpireDay;
            }

            public void setVipExpireDay(Object vipExpireDay) {
                this.vipExpireDay = vipExpireDay;
            }

            public Object getMonthVipExpireTime() {
                return monthVipExpireTime;
            }

            public void setMonthVipExpireTime(Object monthVipExpireTime) {
                this.monthVipExpireTime = monthVipExpireTime;
            }

            public Object getVipAmount() {
                return vipAmount;
            }

            public void setVipAmount(Object vipAmount) {
                this.vipAmount = vipAmount;
            }

            public Object getVipTotalSaveMoney() {
                return vipTotalSaveMoney;
            }

            public void setVipTotalSaveMoney(Object vipTotalSaveMoney) {
                this.vipTotalSaveMoney = vipTotalSaveMoney;
            }

            public Object getCouponQuantity() {
                return couponQuantity;
            }

            public void setCouponQuantity(Object couponQuantity) {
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

            /**
             * Returns null when setAreaName was never called, like every Object field in this
             * class.
             */
            public Object getAreaName() {
                return areaName;
            }

            public void setAreaName(Object areaName) {
                this.areaName = areaName;
            }
        }
    }
}
