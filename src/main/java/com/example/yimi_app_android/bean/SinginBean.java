/*
 * Holds the result of a sign-in exchange as three nested plain Java types with no behaviour beyond
 * field access. SinginBean is the outer envelope with a text message, an integer code and one
 * DataBean. DataBean carries the sign record: identifiers, a point count, a consecutive-day count,
 * a creation time string, a flag, a list of integers and one ClientBean. ClientBean is a flat
 * record of client account fields. Every getter returns its field unchanged and every setter
 * overwrites it without checks, so no call order is required and nothing is shared between
 * instances.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Outer envelope: a caller reads getCode() and getMsg() to judge the outcome and then getData()
 * for the payload. Nothing links the three fields, so a code can be present while data is still
 * null.
 */
public class SinginBean {

    /**
     * Stays null until setMsg is called, and a caller must handle that before any string work on
     * it.
     */
    private String msg;
    /**
     * Primitive int, so an envelope that never had setCode called reports 0 rather than null. A
     * missing code and a real code of 0 therefore look the same to callers.
     */
    private int code;
    /**
     * Default is null; callers that chain getData().getClient() must check each step, because
     * neither level creates an empty object on its own.
     */
    private DataBean data;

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
     * Hands back the same DataBean instance that is stored, not a copy, so changes made through
     * the returned object show up in this envelope too.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the payload reference outright; passing null is accepted and makes later getData()
     * calls return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested type, so it can be created without an outer SinginBean instance, and it keeps
     * no reference back to an envelope. The same DataBean object can be attached to several
     * envelopes through setData, and they would then share it.
     */
    public static class DataBean {

        /**
         * Kept as a String while the client id in the next field is a long, so the two ids cannot
         * be compared directly without a conversion.
         */
        private String clientSignId;
        /**
         * Primitive long, so an unset value reads as 0 and cannot be told apart from a real id of
         * 0.
         */
        private long clientSignClientId;
        /**
         * Primitive int that starts at 0. A record that is never given a point value reports
         * getClientSignPoint() as 0, exactly like one that was given 0.
         */
        private int clientSignPoint;
        private String clientSignRemark;
        /**
         * Integer count with no upper or lower bound enforced here. A negative value set by a
         * caller is stored and returned unchanged.
         */
        private int clientSignContinueDays;
        /**
         * Stored as plain text with no parsing, so any format, or an empty string, passes through
         * untouched. Callers that need date arithmetic must parse it themselves.
         */
        private String clientSignCreateTime;
        /**
         * Flag kept as an int rather than a boolean, so values other than 0 and 1 are accepted and
         * returned as they were set.
         */
        private int clientSignFlag;
        /**
         * Nested client record, null until setClient is called. It is separate from
         * clientSignClientId above, and nothing here checks that the two agree.
         */
        private ClientBean client;
        /**
         * The list reference is stored as given. Callers holding the same list see each other's
         * changes, and a list containing null elements will throw when one of those elements is
         * unboxed to int.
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
         * Returns the stored list itself. Adding to it or clearing it alters this DataBean's
         * contents, and the result is null if setPointArray was never called.
         */
        public List<Integer> getPointArray() {
            return pointArray;
        }

        /**
         * Keeps the caller's list instance, so later edits the caller makes to that list are
         * visible here. It also accepts null, which getPointArray then returns.
         */
        public void setPointArray(List<Integer> pointArray) {
            this.pointArray = pointArray;
        }

        /**
         * Static nested type holding one client's account fields. Many of them are typed Object,
         * which lets any value type be stored, and callers reading those fields must check with
         * instanceof before casting.
         */
        public static class ClientBean {

            /**
             * The id here is a String, while DataBean stores the client id as a long. Matching the
             * two needs an explicit conversion, for example Long.parseLong on this value.
             */
            private String id;
            private String clientNo;
            /**
             * Plain field with no masking or transformation on read or write; the getter returns
             * exactly what was stored.
             */
            private String clientPwd;
            private String clientPhone;
            private int area;
            private String clientEmail;
            /**
             * Typed Object, so any value can be stored. Callers must test the runtime type before
             * casting, or a ClassCastException results.
             */
            private Object remark;
            private int checks;
            private int state;
            private int gender;
            /**
             * Held as a double, so sums use binary floating-point arithmetic. For example, adding
             * 0.1 and 0.2 in double arithmetic gives 0.30000000000000004 rather than 0.3.
             */
            private double accountAmount;
            private int point;
            /**
             * Object-typed, like the next two fields. A caller expecting text must check for
             * String before casting.
             */
            private Object lastTime;
            private Object lastIp;
            private Object wxUserId;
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
             * Together with the next four fields this forms a group of doubles, each defaulting to
             * 0.0 when never set. An unset amount and a real zero amount therefore read the same.
             */
            private double incomeAccount;
            private double lastWeek;
            private double notavaiLable;
            private double anticipated;
            private double thisWeek;
            private String birthday;
            /**
             * Declared long while the other is- fields in this class are int, so code that puts
             * getIsFirstorder() into an int variable needs an explicit narrowing cast.
             */
            private long isFirstorder;
            private Object source;
            /**
             * The is- flags are ints and not booleans, so a caller must decide which numbers count
             * as true. Any int, including negatives, is stored as given.
             */
            private int isBoundWx;
            private int isBoundPhone;
            private int isBoundEmail;
            /**
             * Kept as an int alongside a separate String expiry time. Nothing here keeps the flag
             * and the expiry time consistent with each other.
             */
            private int isVip;
            /**
             * Text with no parsing. Comparing it with a current time means parsing it first in
             * whatever format the stored string uses.
             */
            private String vipExpireTime;
            private int profession;
            private int isHasNotPayVipOrder;
            /**
             * From here down most fields are Object-typed. Each may hold any type, including a
             * boxed number, and nothing in this class converts them.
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

            /**
             * Stores any int without a range check; for example, a value of -1 is kept and
             * returned as -1.
             */
            public void setArea(int area) {
                this.area = area;
            }

            public String getClientEmail() {
                return clientEmail;
            }

            public void setClientEmail(String clientEmail) {
                this.clientEmail = clientEmail;
            }

            /**
             * Returns the Object as stored. A null result and a value that was never set look the
             * same.
             */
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
             * Returns the raw double, so a value set as 12.5 comes back as 12.5 with no rounding
             * or currency scaling applied here.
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
             * Returns the long field, so a value beyond the int range, such as 3000000000, comes
             * back intact here but would change if cast to int.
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

            /**
             * Returns the stored text as is, which is null if setVipExpireTime was never called.
             */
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
             * The Object type means the price may arrive as any number class or as text. Callers
             * should test the runtime type before doing arithmetic with it.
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

            public Object getAreaName() {
                return areaName;
            }

            /**
             * Last setter of the class; like the others it overwrites the field with whatever is
             * passed, including null, and triggers no other updates.
             */
            public void setAreaName(Object areaName) {
                this.areaName = areaName;
            }
        }
    }
}
