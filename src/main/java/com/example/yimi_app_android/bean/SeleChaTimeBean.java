/*
 * Holds one reply made of a text message, an integer code and a list of order records, with each
 * record held as a DataBean of plain values. Every field is private and is reached through one
 * getter and one setter that read or write it directly, with no checks, copies or derived values.
 * The outer object only points to the list, and the DataBean entries share no state with it or
 * with each other. No call order is needed: reference fields read as null until set, and int and
 * double fields read as 0 or 0.0.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is used and every field keeps its
 * Java default until a setter runs. equals, hashCode and toString are not overridden, so two
 * instances holding identical values are still unequal under equals.
 */
public class SeleChaTimeBean {

    /**
     * Stays null if never set, so code that shows it has to handle null.
     */
    private String msg;
    /**
     * A primitive int, so a value never set reads the same as an explicit 0: a fresh object
     * reports getCode() == 0.
     */
    private int code;
    /**
     * Null until setData is called and may also be empty, so code that loops over it must check
     * for both cases.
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

    /**
     * Any int is accepted, and this class gives no meaning to particular codes.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result also
     * changes this object's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show
     * through getData. Passing null clears the data.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested class, so instances need no enclosing SeleChaTimeBean and can be created on
     * their own. Its fields are of three kinds: String for text, int or double for numbers that
     * read as 0 when unset, and Object for values whose type the class leaves open.
     */
    public static class DataBean {

        /**
         * Ids are kept as String, so comparing them takes equals rather than ==. A value such as
         * "007" keeps its leading zeros exactly as written.
         */
        private String orderId;
        private String userId;
        /**
         * Kept as plain text as given. Nothing here parses or checks the format, so any date
         * handling falls to whoever reads it.
         */
        private String createTime;
        /**
         * Declared as Object, like the other time fields below, so any value or null can be
         * stored. A reader must check with instanceof before casting, because a wrong cast throws
         * ClassCastException at run time.
         */
        private Object payTime;
        private Object packingTime;
        private Object outTime;
        private Object signforTime;
        /**
         * No range check is made, so any value is kept, including a negative one. A record where
         * state was never set reports 0, which looks the same as an explicit 0.
         */
        private int state;
        private int num;
        /**
         * The double fields such as cost use binary floating point, so adding 0.1 and 0.2 gives
         * 0.30000000000000004. Rounding for display is left to the reader.
         */
        private double cost;
        /**
         * These contact values are separate Strings that nothing here joins or checks, so an empty
         * or null value is stored just as given.
         */
        private String attnPerson;
        private String attnPhone;
        private String attnAddress;
        private double actualWeight;
        private String warehouseId;
        private String transitTd;
        private Object packRemark;
        private double declaredValue;
        private Object orderExpreNum;
        private Object myRemark;
        /**
         * Like state, this int and the other int fields below are not limited to any set of values
         * by this class.
         */
        private int del;
        private int pkNum;
        private String attnProvince;
        private String attnPostcode;
        /**
         * areaId is an int while warehouseId is a String, so comparing the two kinds of id needs a
         * conversion first.
         */
        private int areaId;
        private double gwt;
        /**
         * Unlike actualWeight and gwt, this weight is an Object, so it can be null where those two
         * cannot. Reading it as a number takes a type check and a cast first.
         */
        private Object outWeight;
        private int isProblemparts;
        private Object problemRemarks;
        private Object ckCwt;
        private Object ckMoney;
        private Object dfMoney;
        private Object dfState;
        private Object bgType;
        private Object bgNumber;
        private Object cardName;
        private Object agentClientId;
        private int sheng;
        private String shengMing;
        private int yx;
        private int shenBao;
        private Object passportImage;
        private Object proveImage;
        private Object sign;
        private Object disCount;
        private int overTimeState;
        private Object overTimeDes;
        private Object isDeferred;
        private Object deferredTime;
        private double shou;
        private double xv;
        private Object pyShou;
        private Object pyXv;
        private double channelShou;
        private double channelJinWei;
        private Object isEvaluate;
        private int thisIsOpenVip;
        private int thisIsUseVipCoupon;
        /**
         * Despite their names, appendList and olList are typed Object, so no element type is
         * enforced. Looping over either one first needs a check that the value really is a
         * collection.
         */
        private Object appendList;
        private Object olList;
        private Object channelName;
        private Object channelLogo;
        private Object ordersProblem;
        private Object orderPackPerson;
        private Object whName;
        private Object pcName;

        /**
         * Each getter returns its field as stored and each setter overwrites it, with no effect on
         * any other field. The same holds for every accessor pair below.
         */
        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * May return null or a value of any type, since payTime is declared Object.
         */
        public Object getPayTime() {
            return payTime;
        }

        public void setPayTime(Object payTime) {
            this.payTime = payTime;
        }

        public Object getPackingTime() {
            return packingTime;
        }

        public void setPackingTime(Object packingTime) {
            this.packingTime = packingTime;
        }

        public Object getOutTime() {
            return outTime;
        }

        public void setOutTime(Object outTime) {
            this.outTime = outTime;
        }

        public Object getSignforTime() {
            return signforTime;
        }

        public void setSignforTime(Object signforTime) {
            this.signforTime = signforTime;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        /**
         * Stores the given double as it is, so negative values, NaN and infinities are all
         * accepted.
         */
        public double getCost() {
            return cost;
        }

        public void setCost(double cost) {
            this.cost = cost;
        }

        public String getAttnPerson() {
            return attnPerson;
        }

        public void setAttnPerson(String attnPerson) {
            this.attnPerson = attnPerson;
        }

        public String getAttnPhone() {
            return attnPhone;
        }

        public void setAttnPhone(String attnPhone) {
            this.attnPhone = attnPhone;
        }

        public String getAttnAddress() {
            return attnAddress;
        }

        public void setAttnAddress(String attnAddress) {
            this.attnAddress = attnAddress;
        }

        public double getActualWeight() {
            return actualWeight;
        }

        public void setActualWeight(double actualWeight) {
            this.actualWeight = actualWeight;
        }

        public String getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(String warehouseId) {
            this.warehouseId = warehouseId;
        }

        public String getTransitTd() {
            return transitTd;
        }

        public void setTransitTd(String transitTd) {
            this.transitTd = transitTd;
        }

        public Object getPackRemark() {
            return packRemark;
        }

        public void setPackRemark(Object packRemark) {
            this.packRemark = packRemark;
        }

        public double getDeclaredValue() {
            return declaredValue;
        }

        public void setDeclaredValue(double declaredValue) {
            this.declaredValue = declaredValue;
        }

        public Object getOrderExpreNum() {
            return orderExpreNum;
        }

        public void setOrderExpreNum(Object orderExpreNum) {
            this.orderExpreNum = orderExpreNum;
        }

        public Object getMyRemark() {
            return myRemark;
        }

        public void setMyRemark(Object myRemark) {
            this.myRemark = myRemark;
        }

        public int getDel() {
            return del;
        }

        public void setDel(int del) {
            this.del = del;
        }

        public int getPkNum() {
            return pkNum;
        }

        public void setPkNum(int pkNum) {
            this.pkNum = pkNum;
        }

        public String getAttnProvince() {
            return attnProvince;
        }

        public void setAttnProvince(String attnProvince) {
            this.attnProvince = attnProvince;
        }

        public String getAttnPostcode() {
            return attnPostcode;
        }

        public void setAttnPostcode(String attnPostcode) {
            this.attnPostcode = attnPostcode;
        }

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public double getGwt() {
            return gwt;
        }

        public void setGwt(double gwt) {
            this.gwt = gwt;
        }

        public Object getOutWeight() {
            return outWeight;
        }

        public void setOutWeight(Object outWeight) {
            this.outWeight = outWeight;
        }

        /**
         * Despite the "is" prefix this returns an int, not a boolean, so callers compare it
         * against a number. A record where it was never set returns 0.
         */
        public int getIsProblemparts() {
            return isProblemparts;
        }

        public void setIsProblemparts(int isProblemparts) {
            this.isProblemparts = isProblemparts;
        }

        public Object getProblemRemarks() {
            return problemRemarks;
        }

        public void setProblemRemarks(Object problemRemarks) {
            this.problemRemarks = problemRemarks;
        }

        public Object getCkCwt() {
            return ckCwt;
        }

        public void setCkCwt(Object ckCwt) {
            this.ckCwt = ckCwt;
        }

        public Object getCkMoney() {
            return ckMoney;
        }

        public void setCkMoney(Object ckMoney) {
            this.ckMoney = ckMoney;
        }

        public Object getDfMoney() {
            return dfMoney;
        }

        public void setDfMoney(Object dfMoney) {
            this.dfMoney = dfMoney;
        }

        public Object getDfState() {
            return dfState;
        }

        public void setDfState(Object dfState) {
            this.dfState = dfState;
        }

        public Object getBgType() {
            return bgType;
        }

        public void setBgType(Object bgType) {
            this.bgType = bgType;
        }

        public Object getBgNumber() {
            return bgNumber;
        }

        public void setBgNumber(Object bgNumber) {
            this.bgNumber = bgNumber;
        }

        public Object getCardName() {
            return cardName;
        }

        public void setCardName(Object cardName) {
            this.cardName = cardName;
        }

        public Object getAgentClientId() {
            return agentClientId;
        }

        public void setAgentClientId(Object agentClientId) {
            this.agentClientId = agentClientId;
        }

        public int getSheng() {
            return sheng;
        }

        public void setSheng(int sheng) {
            this.sheng = sheng;
        }

        public String getShengMing() {
            return shengMing;
        }

        public void setShengMing(String shengMing) {
            this.shengMing = shengMing;
        }

        public int getYx() {
            return yx;
        }

        public void setYx(int yx) {
            this.yx = yx;
        }

        public int getShenBao() {
            return shenBao;
        }

        public void setShenBao(int shenBao) {
            this.shenBao = shenBao;
        }

        public Object getPassportImage() {
            return passportImage;
        }

        public void setPassportImage(Object passportImage) {
            this.passportImage = passportImage;
        }

        public Object getProveImage() {
            return proveImage;
        }

        public void setProveImage(Object proveImage) {
            this.proveImage = proveImage;
        }

        public Object getSign() {
            return sign;
        }

        public void setSign(Object sign) {
            this.sign = sign;
        }

        public Object getDisCount() {
            return disCount;
        }

        public void setDisCount(Object disCount) {
            this.disCount = disCount;
        }

        public int getOverTimeState() {
            return overTimeState;
        }

        public void setOverTimeState(int overTimeState) {
            this.overTimeState = overTimeState;
        }

        public Object getOverTimeDes() {
            return overTimeDes;
        }

        public void setOverTimeDes(Object overTimeDes) {
            this.overTimeDes = overTimeDes;
        }

        public Object getIsDeferred() {
            return isDeferred;
        }

        public void setIsDeferred(Object isDeferred) {
            this.isDeferred = isDeferred;
        }

        public Object getDeferredTime() {
            return deferredTime;
        }

        public void setDeferredTime(Object deferredTime) {
            this.deferredTime = deferredTime;
        }

        public double getShou() {
            return shou;
        }

        public void setShou(double shou) {
            this.shou = shou;
        }

        public double getXv() {
            return xv;
        }

        public void setXv(double xv) {
            this.xv = xv;
        }

        public Object getPyShou() {
            return pyShou;
        }

        public void setPyShou(Object pyShou) {
            this.pyShou = pyShou;
        }

        public Object getPyXv() {
            return pyXv;
        }

        public void setPyXv(Object pyXv) {
            this.pyXv = pyXv;
        }

        public double getChannelShou() {
            return channelShou;
        }

        public void setChannelShou(double channelShou) {
            this.channelShou = channelShou;
        }

        public double getChannelJinWei() {
            return channelJinWei;
        }

        public void setChannelJinWei(double channelJinWei) {
            this.channelJinWei = channelJinWei;
        }

        public Object getIsEvaluate() {
            return isEvaluate;
        }

        public void setIsEvaluate(Object isEvaluate) {
            this.isEvaluate = isEvaluate;
        }

        /**
         * Also an int rather than a boolean, and no set of allowed values is enforced.
         */
        public int getThisIsOpenVip() {
            return thisIsOpenVip;
        }

        public void setThisIsOpenVip(int thisIsOpenVip) {
            this.thisIsOpenVip = thisIsOpenVip;
        }

        public int getThisIsUseVipCoupon() {
            return thisIsUseVipCoupon;
        }

        public void setThisIsUseVipCoupon(int thisIsUseVipCoupon) {
            this.thisIsUseVipCoupon = thisIsUseVipCoupon;
        }

        public Object getAppendList() {
            return appendList;
        }

        public void setAppendList(Object appendList) {
            this.appendList = appendList;
        }

        public Object getOlList() {
            return olList;
        }

        public void setOlList(Object olList) {
            this.olList = olList;
        }

        /**
         * channelName, channelLogo and whName come back as Object. Calling toString on one throws
         * NullPointerException when the field was never set, while String.valueOf returns the
         * string "null".
         */
        public Object getChannelName() {
            return channelName;
        }

        public void setChannelName(Object channelName) {
            this.channelName = channelName;
        }

        public Object getChannelLogo() {
            return channelLogo;
        }

        public void setChannelLogo(Object channelLogo) {
            this.channelLogo = channelLogo;
        }

        public Object getOrdersProblem() {
            return ordersProblem;
        }

        public void setOrdersProblem(Object ordersProblem) {
            this.ordersProblem = ordersProblem;
        }

        public Object getOrderPackPerson() {
            return orderPackPerson;
        }

        public void setOrderPackPerson(Object orderPackPerson) {
            this.orderPackPerson = orderPackPerson;
        }

        public Object getWhName() {
            return whName;
        }

        public void setWhName(Object whName) {
            this.whName = whName;
        }

        public Object getPcName() {
            return pcName;
        }

        /**
         * Like every other setter it replaces the stored value outright, so setting null erases
         * any earlier value.
         */
        public void setPcName(Object pcName) {
            this.pcName = pcName;
        }
    }
}
