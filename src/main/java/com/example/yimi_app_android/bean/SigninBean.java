/*
 * Holds a result with an integer status, a message and a list of DataBean records. Each record
 * carries counters, text fields, a flag, an optional ClientBean and a list of boxed integers. The
 * three classes only store values: every getter returns its field as stored and every setter
 * replaces it without checks or copying. Client details are reached by walking getData(), then one
 * list element, then getClient(), and each step yields null if its field was never set. Primitive
 * fields fall back to zero and reference fields to null, so an absent value looks different
 * depending on the declared type.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Outer holder whose data field is a list, so callers must pick an element before reading any
 * record field.
 */
public class SigninBean {

    /**
     * Defaults to 0 when never assigned, so an unset status cannot be told apart from a real 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData runs and possibly empty afterwards; getData().get(0) throws
     * NullPointerException in the first case and IndexOutOfBoundsException in the second.
     */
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

    /**
     * Returns the stored list itself, so changes made through it, such as removing an element,
     * change this holder.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's reference without copying; a later change to that list by the caller is
     * visible here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested record type that can be created without an outer SigninBean and keeps no
     * reference back to the list that holds it.
     */
    public static class DataBean {

        /**
         * The record's own id is a String, while the client id on the next line is a long; the two
         * are kept in different types, so comparing them needs an explicit conversion.
         */
        private String clientSignId;
        /**
         * Primitive long defaulting to 0L; because it is a long rather than an int, values above
         * 2147483647, such as 3000000000, fit without overflow.
         */
        private long clientSignClientId;
        /**
         * Primitive int, so a missing point value reads as 0.
         */
        private int clientSignPoint;
        private String clientSignRemark;
        /**
         * Defaults to 0 when never set; nothing here checks it against pointArray's size or
         * against any range.
         */
        private int clientSignContinueDays;
        private String clientSignCreateTime;
        /**
         * Primitive int rather than boolean, so a caller must compare it against a value, since
         * Java does not accept an int as an if condition; an unset flag reads as 0.
         */
        private int clientSignFlag;
        /**
         * Null until setClient runs, so getClient().getClientName() throws NullPointerException on
         * a record without a client.
         */
        private ClientBean client;
        /**
         * Holds boxed Integer elements, so an element may be null; assigning such an element to an
         * int, as in int p = getPointArray().get(i), throws NullPointerException during unboxing.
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
         * Returns the stored list itself rather than a copy.
         */
        public List<Integer> getPointArray() {
            return pointArray;
        }

        /**
         * Keeps the given list reference as is, with no null or length check.
         */
        public void setPointArray(List<Integer> pointArray) {
            this.pointArray = pointArray;
        }

        /**
         * Static nested client type holding independent fields: none is derived from another, so
         * setting one never updates a related one such as area and areaName.
         */
        public static class ClientBean {

            /**
             * Client id as a String, separate in type from DataBean's long clientSignClientId.
             */
            private String id;
            private String clientNo;
            private String clientPwd;
            private String clientPhone;
            /**
             * Primitive int defaulting to 0, while the areaName field near the end of this class
             * is an Object, so the two are set and read independently.
             */
            private int area;
            /**
             * Object-typed like most optional fields of this class; the stored value is returned
             * unchanged and needs a runtime type check before any cast.
             */
            private Object clientEmail;
            private Object remark;
            /**
             * checks, state and gender are primitive ints, so each reads as 0 when never set.
             */
            private int checks;
            private int state;
            private int gender;
            /**
             * Primitive double defaulting to 0.0; this and the other double fields below hold
             * plain values with no rounding, currency or scale handling here.
             */
            private double accountAmount;
            /**
             * Int counter separate from DataBean.clientSignPoint; setting one does not change the
             * other.
             */
            private int point;
            private Object lastTime;
            private Object lastIp;
            private Object wxUserId;
            private double txzMoney;
            private String createTime;
            private Object updateTime;
            private Object updatePerson;
            private Object approveTime;
            private Object locationId;
            /**
             * Primitive int defaulting to 0, like experienceNum on the next line.
             */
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
             * This and the next four double fields are independent; none is computed from another,
             * so for example thisWeek is not updated when lastWeek or incomeAccount changes.
             */
            private double incomeAccount;
            private double lastWeek;
            private double notavaiLable;
            private double anticipated;
            private double thisWeek;
            /**
             * Stored as a String with no date parsing or format check.
             */
            private String birthday;
            /**
             * Int rather than boolean, so an unset value reads as 0 and callers must compare
             * against a number.
             */
            private int isFirstorder;
            private Object source;
            /**
             * The isBound fields are Object, unlike the int isFirstorder and isVip, so a caller
             * must check the runtime type before treating a value as a number or a boolean.
             */
            private Object isBoundWx;
            private Object isBoundPhone;
            private Object isBoundEmail;
            /**
             * Primitive int like isFirstorder, defaulting to 0 when never assigned.
             */
            private int isVip;
            /**
             * This and the other vip fields are Object, so a VIP flag can be 1 while the expiry
             * fields stay null; nothing here keeps them consistent.
             */
            private Object vipExpireTime;
            private Object profession;
            private Object monthPrice;
            private Object quarterPrice;
            private Object vipExpireDay;
            private Object vipTotalSaveMoney;
            private Object couponQuantity;
            /**
             * This and the next four identifier and name fields are Object and stay null until
             * their setters run.
             */
            private Object mpId;
            private Object unionid;
            private Object sceneStr;
            private Object wxName;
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

            public Object getClientEmail() {
                return clientEmail;
            }

            public void setClientEmail(Object clientEmail) {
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
             * Returns the double as stored; 0.0 when never set.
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

            public Object getApproveTime() {
                return approveTime;
            }

            public void setApproveTime(Object approveTime) {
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

            public int getIsFirstorder() {
                return isFirstorder;
            }

            public void setIsFirstorder(int isFirstorder) {
                this.isFirstorder = isFirstorder;
            }

            public Object getSource() {
                return source;
            }

            public void setSource(Object source) {
                this.source = source;
            }

            public Object getIsBoundWx() {
                return isBoundWx;
            }

            public void setIsBoundWx(Object isBoundWx) {
                this.isBoundWx = isBoundWx;
            }

            public Object getIsBoundPhone() {
                return isBoundPhone;
            }

            public void setIsBoundPhone(Object isBoundPhone) {
                this.isBoundPhone = isBoundPhone;
            }

            public Object getIsBoundEmail() {
                return isBoundEmail;
            }

            public void setIsBoundEmail(Object isBoundEmail) {
                this.isBoundEmail = isBoundEmail;
            }

            /**
             * Returns the int flag as stored; no check against vipExpireTime or vipExpireDay takes
             * place.
             */
            public int getIsVip() {
                return isVip;
            }

            public void setIsVip(int isVip) {
                this.isVip = isVip;
            }

            public Object getVipExpireTime() {
                return vipExpireTime;
            }

            public void setVipExpireTime(Object vipExpireTime) {
                this.vipExpireTime = vipExpireTime;
            }

            public Object getProfession() {
                return profession;
            }

            public void setProfession(Object profession) {
                this.profession = profession;
            }

            public Object getMonthPrice() {
                return monthPrice;
            }

            public void setMonthPrice(Object monthPrice) {
                this.monthPrice = monthPrice;
            }

            public Object getQuarterPrice() {
                return quarterPrice;
            }

            public void setQuarterPrice(Object quarterPrice) {
                this.quarterPrice = quarterPrice;
            }

            public Object getVipExpireDay() {
                return vipExpireDay;
            }

            public void setVipExpireDay(Object vipExpireDay) {
                this.vipExpireDay = vipExpireDay;
            }

            public Object getVipTotalSaveMoney() {
                return vipTotalSaveMoney;
            }

            public void setVipTotalSaveMoney(Object vipTotalSaveMoney) {
                this.vipTotalSaveMoney = vipTotalSaveMoney;
            }

            /**
             * Returns the Object as stored; a caller needing a count must check and convert its
             * runtime type.
             */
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

            public Object getAreaName() {
                return areaName;
            }

            /**
             * Overwrites areaName only; the int area field keeps its old value.
             */
            public void setAreaName(Object areaName) {
                this.areaName = areaName;
            }
        }
    }
}
