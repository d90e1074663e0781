/*
 * Holds a wrapper object with a message string, two int values and a list of nested records, plus
 * the nested record type with many fields and a getter and setter for each. No method computes,
 * validates or converts anything: a setter stores its argument as is and the matching getter hands
 * back the same value or reference. Nothing here needs to be called in any order. A field that was
 * never set keeps the Java default, so object fields read as null and numeric fields read as 0 or
 * 0.0. A numeric 0 therefore looks the same as a value that was never supplied.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Mutable wrapper with no constructor of its own, so the implicit no-argument constructor builds
 * an empty instance that the setters fill in afterwards.
 */
public class RemainBean {

    /**
     * Stays null until setMsg is called, so callers that read it should check for null first.
     */
    private String msg;
    /**
     * Plain int kept separately from data: nothing in this class keeps it equal to data.size(). A
     * list of 3 records can sit beside a total of 10, or beside a total of 0.
     */
    private int total;
    /**
     * Defaults to 0 when never set, so a reader cannot tell an explicit 0 from a missing value by
     * looking at this field alone.
     */
    private int code;
    /**
     * Stays null, not an empty list, until setData runs, so iterating getData() on a fresh
     * instance throws NullPointerException.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the held list reference itself, not a copy made here, so adding or removing through
     * the result changes what this object holds.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference directly with no null check or copy. Later changes the
     * caller makes to that list show up through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so instances can be created without an enclosing RemainBean. Each
     * instance is one element of the outer data list and, like its parent, is a
     * field-per-getter/setter holder with no logic.
     */
    public static class DataBean {

        private String orderId;
        private String userId;
        private String createTime;
        /**
         * Typed Object, unlike the String time fields around it. Whatever value is set is kept as
         * is, so a reader must check its runtime type with instanceof before casting, or risk
         * ClassCastException.
         */
        private Object payTime;
        private String packingTime;
        private String outTime;
        private String signforTime;
        /**
         * Any int is accepted here. No range or allowed set of values is enforced, so a value that
         * callers do not expect passes through unchanged.
         */
        private int state;
        private int num;
        /**
         * Stored as a binary double, so decimal amounts are not exact. Adding 0.1 and 0.2 gives
         * 0.30000000000000004, so sums of this field need rounding before they are compared or
         * shown.
         */
        private double cost;
        private String attnPerson;
        private String attnPhone;
        private String attnAddress;
        private double actualWeight;
        private String warehouseId;
        private String transitTd;
        private String packRemark;
        private double declaredValue;
        private String orderExpreNum;
        /**
         * One of many Object-typed fields in this class. None of them is converted or checked
         * here, so the value read back is exactly the instance that was set, or null if none was.
         */
        private Object myRemark;
        /**
         * Plain int flag with no check on its value. 0 is also what an unset instance holds, so an
         * unset record and one explicitly set to 0 look the same.
         */
        private int del;
        private Object pkNum;
        private String attnProvince;
        private String attnPostcode;
        private int areaId;
        /**
         * Like the other double fields, defaults to 0.0 and accepts negative, NaN or infinite
         * values without complaint, since the setter does no validation.
         */
        private double gwt;
        private double outWeight;
        private int isProblemparts;
        private String problemRemarks;
        private double ckCwt;
        private double ckMoney;
        private double dfMoney;
        private int dfState;
        private String bgType;
        private String bgNumber;
        private String cardName;
        private Object agentClientId;
        private int sheng;
        private String shengMing;
        private Object yx;
        private int shenBao;
        private Object passportImage;
        private Object proveImage;
        private Object sign;
        private Object disCount;
        private int overTimeState;
        private Object overTimeDes;
        private Object isDeferred;
        private Object deferredTime;
        private Object shou;
        private Object xv;
        private Object pyShou;
        private Object pyXv;
        private Object channelShou;
        private Object channelJinWei;
        private int isEvaluate;
        private int thisIsOpenVip;
        private int thisIsUseVipCoupon;
        /**
         * Declared as Object rather than a typed List, so even a list stored here must be cast by
         * the reader. Nothing guarantees the element type.
         */
        private Object appendList;
        private Object olList;
        private String channelName;
        private String channelLogo;
        private Object ordersProblem;
        private String orderPackPerson;
        private Object whName;
        private Object pcName;
        private int allServer;
        /**
         * Last field of the record. Like the other String fields, it stays null until its setter
         * is called.
         */
        private String evaluateRemark;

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
         * Returns Object where the other time getters return String, so code that formats times
         * together must handle this one separately.
         */
        public Object getPayTime() {
            return payTime;
        }

        public void setPayTime(Object payTime) {
            this.payTime = payTime;
        }

        /**
         * The time getters hand back raw strings with no parsing, so comparing two of them with
         * compareTo orders them as text, not as points in time.
         */
        public String getPackingTime() {
            return packingTime;
        }

        public void setPackingTime(String packingTime) {
            this.packingTime = packingTime;
        }

        public String getOutTime() {
            return outTime;
        }

        public void setOutTime(String outTime) {
            this.outTime = outTime;
        }

        public String getSignforTime() {
            return signforTime;
        }

        public void setSignforTime(String signforTime) {
            this.signforTime = signforTime;
        }

        /**
         * Returns the stored int unchanged. Any mapping from its values to meanings has to live in
         * the calling code, because this class defines none.
         */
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
         * Returns the raw double with no rounding. Callers that show it should format it, or the
         * float error described at the field shows up in the text.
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

        /**
         * Returns exactly what setActualWeight last stored, or 0.0. Nothing here links it to the
         * other weight-like double fields or checks it against them.
         */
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

        public String getPackRemark() {
            return packRemark;
        }

        public void setPackRemark(String packRemark) {
            this.packRemark = packRemark;
        }

        public double getDeclaredValue() {
            return declaredValue;
        }

        public void setDeclaredValue(double declaredValue) {
            this.declaredValue = declaredValue;
        }

        public String getOrderExpreNum() {
            return orderExpreNum;
        }

        public void setOrderExpreNum(String orderExpreNum) {
            this.orderExpreNum = orderExpreNum;
        }

        public Object getMyRemark() {
            return myRemark;
        }

        public void setMyRemark(Object myRemark) {
            this.myRemark = myRemark;
        }

        /**
         * Returns the stored int as is. The getter does not filter or hide records by this value,
         * so callers that need filtering must do it themselves.
         */
        public int getDel() {
            return del;
        }

        public void setDel(int del) {
            this.del = del;
        }

        public Object getPkNum() {
            return pkNum;
        }

        public void setPkNum(Object pkNum) {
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

        public double getOutWeight() {
            return outWeight;
        }

        public void setOutWeight(double outWeight) {
            this.outWeight = outWeight;
        }

        /**
         * Name starts with "is" but the type is int, not boolean, so callers compare it with a
         * number instead of using it directly in an if.
         */
        public int getIsProblemparts() {
            return isProblemparts;
        }

        public void setIsProblemparts(int isProblemparts) {
            this.isProblemparts = isProblemparts;
        }

        public String getProblemRemarks() {
            return problemRemarks;
        }

        public void setProblemRemarks(String problemRemarks) {
            this.problemRemarks = problemRemarks;
        }

        public double getCkCwt() {
            return ckCwt;
        }

        public void setCkCwt(double ckCwt) {
            this.ckCwt = ckCwt;
        }

        public double getCkMoney() {
            return ckMoney;
        }

        public void setCkMoney(double ckMoney) {
            this.ckMoney = ckMoney;
        }

        public double getDfMoney() {
            return dfMoney;
        }

        public void setDfMoney(double dfMoney) {
            this.dfMoney = dfMoney;
        }

        public int getDfState() {
            return dfState;
        }

        public void setDfState(int dfState) {
            this.dfState = dfState;
        }

        public String getBgType() {
            return bgType;
        }

        public void setBgType(String bgType) {
            this.bgType = bgType;
        }

        public String getBgNumber() {
            return bgNumber;
        }

        public void setBgNumber(String bgNumber) {
            this.bgNumber = bgNumber;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public Object getAgentClientId() {
            return agentClientId;
        }

        public void setAgentClientId(Object agentClientId) {
            this.agentClientId = agentClientId;
        }

        /**
         * Returns the int field as stored. It has a String sibling with a related name, but the
         * two are set independently and nothing keeps them consistent.
         */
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

        public Object getYx() {
            return yx;
        }

        public void setYx(Object yx) {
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

        /**
         * Object-typed getter: the result can be null or any type, so check with instanceof before
         * casting.
         */
        public Object getShou() {
            return shou;
        }

        public void setShou(Object shou) {
            this.shou = shou;
        }

        public Object getXv() {
            return xv;
        }

        public void setXv(Object xv) {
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

        public Object getChannelShou() {
            return channelShou;
        }

        public void setChannelShou(Object channelShou) {
            this.channelShou = channelShou;
        }

        public Object getChannelJinWei() {
            return channelJinWei;
        }

        public void setChannelJinWei(Object channelJinWei) {
            this.channelJinWei = channelJinWei;
        }

        /**
         * int rather than boolean, like the other is-prefixed fields. Any nonzero value is kept as
         * given, so callers must choose which numbers they treat as true.
         */
        public int getIsEvaluate() {
            return isEvaluate;
        }

        public void setIsEvaluate(int isEvaluate) {
            this.isEvaluate = isEvaluate;
        }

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

        /**
         * Returns the same reference that setAppendList stored, with no copy or unmodifiable
         * wrapper, so changing it through the result changes this record.
         */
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

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getChannelLogo() {
            return channelLogo;
        }

        public void setChannelLogo(String channelLogo) {
            this.channelLogo = channelLogo;
        }

        /**
         * Object-typed getter. The setter checks no type, so whatever was assigned comes back,
         * including null.
         */
        public Object getOrdersProblem() {
            return ordersProblem;
        }

        public void setOrdersProblem(Object ordersProblem) {
            this.ordersProblem = ordersProblem;
        }

        public String getOrderPackPerson() {
            return orderPackPerson;
        }

        public void setOrderPackPerson(String orderPackPerson) {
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

        public void setPcName(Object pcName) {
            this.pcName = pcName;
        }

        /**
         * Returns the stored int with no default other than Java's 0.
         */
        public int getAllServer() {
            return allServer;
        }

        public void setAllServer(int allServer) {
            this.allServer = allServer;
        }

        public String getEvaluateRemark() {
            return evaluateRemark;
        }

        /**
         * Final setter: like every other setter here, it stores the argument directly, accepting
         * null or an empty string without any check.
         */
        public void setEvaluateRemark(String evaluateRemark) {
            this.evaluateRemark = evaluateRemark;
        }
    }
}
