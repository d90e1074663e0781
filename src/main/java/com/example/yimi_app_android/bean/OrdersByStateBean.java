/*
 * Holds a result made of a message string, a total count, an integer code and a list of DataBean
 * entries, each entry being one record with timestamps, recipient details, weights, amounts,
 * status ints and loosely typed Object fields. Both the outer class and the nested DataBean only
 * store and return what their setters receive; nothing is computed, validated or copied. total is
 * kept separately from data, so a caller can hold total 42 alongside a list of 10 entries. No
 * method depends on another having run first. Unset reference fields read as null, and unset
 * numbers read as 0 or 0.0.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * There is no explicit constructor, so the implicit no-argument one leaves msg and data null and
 * total and code at 0.
 */
public class OrdersByStateBean {

    private String msg;
    /**
     * Independent of data.size(): setTotal never touches the list, and setData never updates
     * total, so the two can disagree.
     */
    private int total;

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

    /**
     * Reads the code field declared further down; Java resolves fields regardless of where in the
     * class body they are declared.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself, so edits through the result change this bean, and it is null
     * until setData runs.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * This defaults to 0 when unset, so a caller cannot distinguish a missing code from a real 0.
     */
    private int code;

    private List<DataBean> data;

    /**
     * Static nested, so instances need no outer OrdersByStateBean; fields without a concrete type
     * are Object, and the rest are String, int or double.
     */
    public static class DataBean {

        private String orderId;
        private String userId;
        private String createTime;
        /**
         * payTime is Object while packingTime, outTime and signforTime are String, so code that
         * handles all timestamps the same way must treat this one separately. For example,
         * String.valueOf turns a null payTime into the text "null".
         */
        private Object payTime;
        private String packingTime;
        private String outTime;
        private String signforTime;
        private int state;
        private int num;
        /**
         * cost, actualWeight, declaredValue, gwt, outWeight, ckCwt, ckMoney and dfMoney are
         * doubles that default to 0.0, so an unset amount reads the same as a real zero. They are
         * binary floating point, so 0.1 + 0.2 gives 0.30000000000000004 and needs rounding before
         * display.
         */
        private double cost;
        private String attnPerson;
        private String attnPhone;
        private String attnAddress;
        private double actualWeight;
        /**
         * This is a String here, while NavBean.DataBean keeps warehouseId as an int, so matching
         * the two needs a parse such as Integer.parseInt, which throws NumberFormatException on
         * null or non-digit text.
         */
        private String warehouseId;
        private String transitTd;
        private String packRemark;
        private double declaredValue;
        private String orderExpreNum;
        private Object myRemark;
        /**
         * del, state, num, areaId, isProblemparts, dfState, sheng, shenBao, overTimeState and
         * thisIsOpenVip are ints that read 0 when never set.
         */
        private int del;
        private Object pkNum;
        private String attnProvince;
        /**
         * Kept as a String, so a postcode such as 01234 keeps its leading zero, which an int field
         * would drop to 1234.
         */
        private String attnPostcode;
        /**
         * This is an int rather than a String, unlike warehouseId, so its default of 0 is what an
         * unset value reads as.
         */
        private int areaId;
        private double gwt;
        private double outWeight;
        private int isProblemparts;
        /**
         * Stored as given, so it may be null or empty whatever isProblemparts holds; nothing in
         * this class links the two.
         */
        private String problemRemarks;
        private double ckCwt;
        private double ckMoney;
        private double dfMoney;
        private int dfState;
        private String bgType;
        private String bgNumber;
        private String cardName;
        private Object agentClientId;
        /**
         * This is an int, while shengMing below is a String; the two are set separately, and
         * nothing keeps them consistent.
         */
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
        private Object isEvaluate;
        /**
         * appendList and olList are Object, not typed lists, so readers must check instanceof List
         * and cast before iterating; a null or non-list value fails that check.
         */
        private Object appendList;
        private Object olList;
        private String channelName;
        /**
         * Plain text with no format check; whatever string was set is returned unchanged.
         */
        private String channelLogo;
        private Object ordersProblem;
        private String orderPackPerson;
        private int thisIsOpenVip;

        /**
         * Accessors from here on only return or overwrite one field each, with no range or null
         * checks.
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
         * Returns Object, so callers must check for null and cast to the runtime type before using
         * it as a time.
         */
        public Object getPayTime() {
            return payTime;
        }

        public void setPayTime(Object payTime) {
            this.payTime = payTime;
        }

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
         * Returns the stored double as is; it is 0.0 both when the value was set to zero and when
         * it was never set.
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

        public Object getIsEvaluate() {
            return isEvaluate;
        }

        public void setIsEvaluate(Object isEvaluate) {
            this.isEvaluate = isEvaluate;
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

        /**
         * Returns the raw int; this class gives no meaning to particular values, so any
         * interpretation lives in the caller.
         */
        public int getThisIsOpenVip() {
            return thisIsOpenVip;
        }

        public void setThisIsOpenVip(int thisIsOpenVip) {
            this.thisIsOpenVip = thisIsOpenVip;
        }
    }
}
