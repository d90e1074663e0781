/*
 * Holds a message, two integer fields and a list of order entries. Each entry carries flat order
 * fields, one nested problem record and two nested lists. Every type here is a plain mutable
 * holder: each getter returns exactly what the matching setter last stored, with no validation,
 * conversion, copying or derived values. Callers walk from getData() into each DataBean, then on
 * into getOrdersProblem(), getAppendList() and getOlList(). No call order is required, but any
 * field never set reads as null for references and as zero for numbers.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Top-level holder with no constructor of its own, so the implicit no-argument constructor leaves
 * msg and data null and total and code at 0 until the setters run. It overrides neither equals nor
 * hashCode, so two instances with identical contents compare unequal and are kept separately in a
 * HashSet.
 */
public class LssueOrdersBean {

    /**
     * Free text stored as given. It stays null until setMsg is called, so callers that display it
     * must handle the null case themselves.
     */
    private String msg;
    /**
     * Nothing ties this count to data.size(). With total set to 25 and a data list of 10 entries,
     * both getters simply report those values, so any logic that compares the two must do it
     * explicitly. An unset total reads 0.
     */
    private int total;
    /**
     * Primitive int, so a missing value cannot be told apart from an explicit 0; both read back as
     * 0 from getCode(). This int is separate from the Object-typed code field inside
     * OrdersProblemBean.
     */
    private int code;
    /**
     * List of order entries that stays null until setData runs, so iterating getData() on an
     * unfilled instance without a null check throws NullPointerException. An empty list and a null
     * list are distinct states here.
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

    /**
     * Accepts any int, negative values included, and does no check against the size of the data
     * list.
     */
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
     * Returns the stored list object itself, not a copy, so adding, removing or sorting through
     * the returned reference changes what every later getData() call sees.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list show
     * through this bean. Passing null clears the field.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order entry: flat order fields plus ordersProblem, appendList and olList. Being a static
     * nested class, it can be created as new LssueOrdersBean.DataBean() without any outer
     * instance, and it holds no link back to the LssueOrdersBean whose list contains it.
     */
    public static class DataBean {

        /**
         * Plain string with no format check. The same name recurs in each nested type, but no code
         * here keeps those values in step with this one.
         */
        private String orderId;
        private String userId;
        private String createTime;
        /**
         * Declared as Object, like several time and remark fields below, so the stored value keeps
         * whatever runtime type was assigned. Read it through instanceof before casting, since a
         * cast to the wrong type throws ClassCastException.
         */
        private Object payTime;
        private Object packingTime;
        /**
         * outTime and signforTime are String while payTime and packingTime are Object, so only the
         * String-typed time fields can be used as text without a check and cast.
         */
        private String outTime;
        private String signforTime;
        /**
         * Unset reads as 0. No range is enforced, so any int, negative values included, is
         * accepted and returned unchanged.
         */
        private int state;
        /**
         * An int count that is 0 when unset; it is not checked against the size of olList or
         * appendList.
         */
        private int num;
        /**
         * Held as a binary double, so decimal amounts are approximate: 0.1 plus 0.2 gives
         * 0.30000000000000004, not 0.3. Callers that compare or display sums of these values need
         * to round.
         */
        private double cost;
        private String attnPerson;
        private String attnPhone;
        private String attnAddress;
        /**
         * A double that defaults to 0.0 when never set. OlListBean has an Object field spelled
         * actualweight, so values cannot move between the two without a cast and conversion.
         */
        private double actualWeight;
        /**
         * String here, while OlListBean.warehouseId is an int. Comparing the two needs a
         * conversion such as Integer.parseInt, which throws NumberFormatException on text that is
         * not a whole number.
         */
        private String warehouseId;
        private String transitTd;
        private String packRemark;
        private double declaredValue;
        private String orderExpreNum;
        /**
         * Object here but String in OrdersProblemBean.myRemark, so one cannot be assigned to the
         * other without a cast or toString().
         */
        private Object myRemark;
        /**
         * An int with default 0. The class attaches no meaning to its values and filters nothing
         * by it, so entries with any del value stay in the data list.
         */
        private int del;
        /**
         * Another unchecked int; nothing compares it with num or with any list size.
         */
        private int pkNum;
        private String attnProvince;
        private String attnPostcode;
        private int areaId;
        /**
         * gwt, outWeight, ckCwt, ckMoney and dfMoney share the double behaviour of cost: 0.0 when
         * unset and binary rounding on arithmetic.
         */
        private double gwt;
        private double outWeight;
        private int isProblemparts;
        private Object problemRemarks;
        private double ckCwt;
        private double ckMoney;
        private double dfMoney;
        private int dfState;
        private String bgType;
        private String bgNumber;
        private String cardName;
        /**
         * Object-typed, so it may hold a number, text or null, and readers must test its runtime
         * type first.
         */
        private Object agentClientId;
        /**
         * sheng is an int here but an Object in OrdersProblemBean, so the same name holds
         * different types at the two levels. shengMing below is a separate String that no code
         * here links to this number.
         */
        private int sheng;
        private String shengMing;
        private int yx;
        private int shenBao;
        private String passportImage;
        private String proveImage;
        private int sign;
        /**
         * disCount is Object, so a numeric value stored here is a boxed object such as a Double or
         * Integer. It must be checked and cast to Number before arithmetic.
         */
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
        private Object channelName;
        private Object channelLogo;
        /**
         * A single nested record rather than a list. It is null until set, so a chain like
         * getOrdersProblem().getState() throws NullPointerException on entries that have none.
         */
        private OrdersProblemBean ordersProblem;
        private Object orderPackPerson;
        private Object whName;
        private Object pcName;
        /**
         * Nested list of AppendListBean items, stored by reference and null until set, like data
         * on the outer class.
         */
        private List<AppendListBean> appendList;
        /**
         * Nested list of OlListBean items, under the same reference and null rules as appendList.
         */
        private List<OlListBean> olList;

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
         * Returns the same Object stored by setPayTime. Since its type is unconstrained, a String,
         * a Number or null are all possible results.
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
         * Returns the raw int. The class defines no constants or mapping for its values, so any
         * meaning lives in the code that reads it.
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
         * Returns the stored double unrounded. A value set as 12.5 comes back as 12.5, while one
         * computed from sums may carry a tiny binary error.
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

        public double getOutWeight() {
            return outWeight;
        }

        public void setOutWeight(double outWeight) {
            this.outWeight = outWeight;
        }

        /**
         * This int and the ordersProblem object are set independently, so a nonzero value here
         * does not imply a non-null ordersProblem, and a zero does not imply a null one.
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

        public String getPassportImage() {
            return passportImage;
        }

        public void setPassportImage(String passportImage) {
            this.passportImage = passportImage;
        }

        public String getProveImage() {
            return proveImage;
        }

        public void setProveImage(String proveImage) {
            this.proveImage = proveImage;
        }

        public int getSign() {
            return sign;
        }

        public void setSign(int sign) {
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

        /**
         * Hands back the stored nested object itself, so setters called on the result modify this
         * entry's problem record directly.
         */
        public OrdersProblemBean getOrdersProblem() {
            return ordersProblem;
        }

        /**
         * Stores the given record by reference. Passing null detaches it, after which
         * getOrdersProblem() returns null.
         */
        public void setOrdersProblem(OrdersProblemBean ordersProblem) {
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

        public void setPcName(Object pcName) {
            this.pcName = pcName;
        }

        /**
         * Returns the list itself. To total the item costs, sum getCost() over it: items of 3.5
         * and 1.25 give 4.75, an empty list gives 0.0, and a null list must be checked first.
         */
        public List<AppendListBean> getAppendList() {
            return appendList;
        }

        /**
         * Stores the caller's list reference, so later edits to that list are visible through
         * getAppendList().
         */
        public void setAppendList(List<AppendListBean> appendList) {
            this.appendList = appendList;
        }

        public List<OlListBean> getOlList() {
            return olList;
        }

        public void setOlList(List<OlListBean> olList) {
            this.olList = olList;
        }

        /**
         * Nested record attached to one DataBean through ordersProblem. It has only the implicit
         * no-argument constructor, so its Object and String fields start null and state, proState
         * and ptype start at 0.
         */
        public static class OrdersProblemBean{
            private String id;
            private String orderId;
            private String userNo;
            /**
             * String-typed here, although DataBean.myRemark is Object.
             */
            private String myRemark;
            private Object remark;
            /**
             * This state is independent of the enclosing DataBean's state and of proState below;
             * no code keeps any of the three in agreement.
             */
            private int state;
            private String createTime;
            private String createPerson;
            private Object upTime;
            private Object upPerson;
            private Object disposeTime;
            private Object disposePerson;
            private Object processMode;
            private Object oldArea;
            private Object oldSheng;
            private Object oldAddress;
            private Object oldPerson;
            private Object oldPhone;
            private Object oldPostcode;
            private Object oldCode;
            private Object oldCodeName;
            private Object oldCodeType;
            private Object area;
            private Object sheng;
            private Object address;
            private Object person;
            private Object phone;
            private Object postcode;
            /**
             * An Object-typed code that shares its name with, but has no link to, the int code on
             * LssueOrdersBean. Reading it as a number needs an instanceof Number check first.
             */
            private Object code;
            private Object codeName;
            private Object codeType;
            /**
             * Declared as plain Object, not as DataBean, so any nested value assigned here offers
             * no typed getters without a cast.
             */
            private Object orders;
            /**
             * proState and ptype are ints, so each reads 0 when unset, the same as an explicit 0.
             */
            private int proState;
            private Object receiverName;
            private Object receiverPhone;
            private Object receiverAddress;
            private Object receiverPostcode;
            private Object receiverCodeType;
            private Object receiverCodeName;
            private Object receiverCodeNum;
            private Object codeTypeNames;
            private int ptype;
            /**
             * Declared with a wildcard element type, so elements read back only as Object. No
             * element other than null can be added through a List<?> reference.
             */
            private List<?> imgList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getUserNo() {
                return userNo;
            }

            public void setUserNo(String userNo) {
                this.userNo = userNo;
            }

            public String getMyRemark() {
                return myRemark;
            }

            public void setMyRemark(String myRemark) {
                this.myRemark = myRemark;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreatePerson() {
                return createPerson;
            }

            public void setCreatePerson(String createPerson) {
                this.createPerson = createPerson;
            }

            public Object getUpTime() {
                return upTime;
            }

            public void setUpTime(Object upTime) {
                this.upTime = upTime;
            }

            public Object getUpPerson() {
                return upPerson;
            }

            public void setUpPerson(Object upPerson) {
                this.upPerson = upPerson;
            }

            public Object getDisposeTime() {
                return disposeTime;
            }

            public void setDisposeTime(Object disposeTime) {
                this.disposeTime = disposeTime;
            }

            public Object getDisposePerson() {
                return disposePerson;
            }

            public void setDisposePerson(Object disposePerson) {
                this.disposePerson = disposePerson;
            }

            public Object getProcessMode() {
                return processMode;
            }

            public void setProcessMode(Object processMode) {
                this.processMode = processMode;
            }

            public Object getOldArea() {
                return oldArea;
            }

            public void setOldArea(Object oldArea) {
                this.oldArea = oldArea;
            }

            public Object getOldSheng() {
                return oldSheng;
            }

            public void setOldSheng(Object oldSheng) {
                this.oldSheng = oldSheng;
            }

            public Object getOldAddress() {
                return oldAddress;
            }

            public void setOldAddress(Object oldAddress) {
                this.oldAddress = oldAddress;
            }

            public Object getOldPerson() {
                return oldPerson;
            }

            public void setOldPerson(Object oldPerson) {
                this.oldPerson = oldPerson;
            }

            public Object getOldPhone() {
                return oldPhone;
            }

            public void setOldPhone(Object oldPhone) {
                this.oldPhone = oldPhone;
            }

            public Object getOldPostcode() {
                return oldPostcode;
            }

            public void setOldPostcode(Object oldPostcode) {
                this.oldPostcode = oldPostcode;
            }

            public Object getOldCode() {
                return oldCode;
            }

            public void setOldCode(Object oldCode) {
                this.oldCode = oldCode;
            }

            public Object getOldCodeName() {
                return oldCodeName;
            }

            public void setOldCodeName(Object oldCodeName) {
                this.oldCodeName = oldCodeName;
            }

            public Object getOldCodeType() {
                return oldCodeType;
            }

            public void setOldCodeType(Object oldCodeType) {
                this.oldCodeType = oldCodeType;
            }

            public Object getArea() {
                return area;
            }

            public void setArea(Object area) {
                this.area = area;
            }

            public Object getSheng() {
                return sheng;
            }

            public void setSheng(Object sheng) {
                this.sheng = sheng;
            }

            public Object getAddress() {
                return address;
            }

            public void setAddress(Object address) {
                this.address = address;
            }

            public Object getPerson() {
                return person;
            }

            public void setPerson(Object person) {
                this.person = person;
            }

            public Object getPhone() {
                return phone;
            }

            public void setPhone(Object phone) {
                this.phone = phone;
            }

            public Object getPostcode() {
                return postcode;
            }

            public void setPostcode(Object postcode) {
                this.postcode = postcode;
            }

            public Object getCode() {
                return code;
            }

            public void setCode(Object code) {
                this.code = code;
            }

            public Object getCodeName() {
                return codeName;
            }

            public void setCodeName(Object codeName) {
                this.codeName = codeName;
            }

            public Object getCodeType() {
                return codeType;
            }

            public void setCodeType(Object codeType) {
                this.codeType = codeType;
            }

            public Object getOrders() {
                return orders;
            }

            public void setOrders(Object orders) {
                this.orders = orders;
            }

            public int getProState() {
                return proState;
            }

            public void setProState(int proState) {
                this.proState = proState;
            }

            public Object getReceiverName() {
                return receiverName;
            }

            public void setReceiverName(Object receiverName) {
                this.receiverName = receiverName;
            }

            public Object getReceiverPhone() {
                return receiverPhone;
            }

            public void setReceiverPhone(Object receiverPhone) {
                this.receiverPhone = receiverPhone;
            }

            public Object getReceiverAddress() {
                return receiverAddress;
            }

            public void setReceiverAddress(Object receiverAddress) {
                this.receiverAddress = receiverAddress;
            }

            public Object getReceiverPostcode() {
                return receiverPostcode;
            }

            public void setReceiverPostcode(Object receiverPostcode) {
                this.receiverPostcode = receiverPostcode;
            }

            public Object getReceiverCodeType() {
                return receiverCodeType;
            }

            public void setReceiverCodeType(Object receiverCodeType) {
                this.receiverCodeType = receiverCodeType;
            }

            public Object getReceiverCodeName() {
                return receiverCodeName;
            }

            public void setReceiverCodeName(Object receiverCodeName) {
                this.receiverCodeName = receiverCodeName;
            }

            public Object getReceiverCodeNum() {
                return receiverCodeNum;
            }

            public void setReceiverCodeNum(Object receiverCodeNum) {
                this.receiverCodeNum = receiverCodeNum;
            }

            public Object getCodeTypeNames() {
                return codeTypeNames;
            }

            public void setCodeTypeNames(Object codeTypeNames) {
                this.codeTypeNames = codeTypeNames;
            }

            public int getPtype() {
                return ptype;
            }

            public void setPtype(int ptype) {
                this.ptype = ptype;
            }

            /**
             * Returns the wildcard list as stored. Callers must cast elements, for example
             * checking instanceof String before treating an item as text.
             */
            public List<?> getImgList() {
                return imgList;
            }

            /**
             * Accepts a List of any element type, so a List<Integer> and a List<String> are both
             * stored without complaint; nothing here checks the elements.
             */
            public void setImgList(List<?> imgList) {
                this.imgList = imgList;
            }
        }
        /**
         * Item type of DataBean.appendList, carrying a double cost plus the Object-typed id,
         * costName and type fields.
         */
        public static class AppendListBean {

            /**
             * id is Object here and in OlListBean, while OrdersProblemBean.id is a String, so
             * comparing ids across types needs a common conversion such as String.valueOf.
             */
            private Object id;
            private String orderId;
            /**
             * The only numeric primitive in this class. It is 0.0 when unset, so an item missing
             * its cost adds nothing to a sum rather than failing.
             */
            private double cost;
            private Object costName;
            private Object type;
            private String createTime;

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            /**
             * Returns the raw double, so an item set to 2.75 contributes exactly 2.75 to a
             * caller's sum before any rounding the caller applies.
             */
            public double getCost() {
                return cost;
            }

            public void setCost(double cost) {
                this.cost = cost;
            }

            public Object getCostName() {
                return costName;
            }

            public void setCostName(Object costName) {
                this.costName = costName;
            }

            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }

        /**
         * Item type of DataBean.olList. Most of its fields are Object; only the int fields
         * warehouseId, state, del and isSplit and the String fields orderId, userId and createTime
         * can be read without casting.
         */
        public static class OlListBean {

            private Object id;
            private String orderId;
            private String userId;
            /**
             * int here against String in DataBean.warehouseId. String.valueOf(5) gives "5", which
             * equals a DataBean value of "5" but not "05".
             */
            private int warehouseId;
            private Object expressNum;
            private Object expressId;
            private Object oldExpressNum;
            private Object productName;
            private Object remark;
            private String createTime;
            private Object receiptTime;
            private Object intoTime;
            /**
             * Object-typed and spelled with a lowercase w, unlike the double actualWeight on
             * DataBean. A stored Double 2.5 must be cast to Number and read with doubleValue() to
             * become the primitive 2.5.
             */
            private Object actualweight;
            private int state;
            /**
             * Same int-with-default-0 behaviour as DataBean.del, but the two are separate fields
             * with no shared value.
             */
            private int del;
            private Object zm;
            private Object totalprice;
            private Object rkId;
            private Object checkTheGoods;
            private Object invoice;
            private Object affiliation;
            private Object rkNo;
            private Object isUpdate;
            private Object img;
            private Object storeImg;
            private Object isPackage;
            private Object isPointProduct;
            /**
             * int with default 0, stored and returned unchanged; no code here reads it for any
             * decision.
             */
            private int isSplit;
            private Object ty;
            private Object productTypeName;
            /**
             * num is Object here but int on DataBean. A count stored as Integer 3 needs ((Number)
             * num).intValue() before it can be compared with DataBean.getNum().
             */
            private Object num;
            private Object osizes;
            private Object tags;
            private Object expressName;
            private Object partnerClientId;
            private Object partnerClientName;
            /**
             * Object-typed, the same as DataBean.whName, but the two are separate fields with no
             * shared storage.
             */
            private Object whName;
            /**
             * Declared as Object rather than as a List, so even a list value must be checked with
             * instanceof List and cast before iterating.
             */
            private Object pictureList;
            private Object checkedProductTypeList;
            private Object rname;

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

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

            public int getWarehouseId() {
                return warehouseId;
            }

            public void setWarehouseId(int warehouseId) {
                this.warehouseId = warehouseId;
            }

            public Object getExpressNum() {
                return expressNum;
            }

            public void setExpressNum(Object expressNum) {
                this.expressNum = expressNum;
            }

            public Object getExpressId() {
                return expressId;
            }

            public void setExpressId(Object expressId) {
                this.expressId = expressId;
            }

            public Object getOldExpressNum() {
                return oldExpressNum;
            }

            public void setOldExpressNum(Object oldExpressNum) {
                this.oldExpressNum = oldExpressNum;
            }

            public Object getProductName() {
                return productName;
            }

            public void setProductName(Object productName) {
                this.productName = productName;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public Object getReceiptTime() {
                return receiptTime;
            }

            public void setReceiptTime(Object receiptTime) {
                this.receiptTime = receiptTime;
            }

            public Object getIntoTime() {
                return intoTime;
            }

            public void setIntoTime(Object intoTime) {
                this.intoTime = intoTime;
            }

            public Object getActualweight() {
                return actualweight;
            }

            public void setActualweight(Object actualweight) {
                this.actualweight = actualweight;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getDel() {
                return del;
            }

            public void setDel(int del) {
                this.del = del;
            }

            public Object getZm() {
                return zm;
            }

            public void setZm(Object zm) {
                this.zm = zm;
            }

            public Object getTotalprice() {
                return totalprice;
            }

            public void setTotalprice(Object totalprice) {
                this.totalprice = totalprice;
            }

            public Object getRkId() {
                return rkId;
            }

            public void setRkId(Object rkId) {
                this.rkId = rkId;
            }

            public Object getCheckTheGoods() {
                return checkTheGoods;
            }

            public void setCheckTheGoods(Object checkTheGoods) {
                this.checkTheGoods = checkTheGoods;
            }

            public Object getInvoice() {
                return invoice;
            }

            public void setInvoice(Object invoice) {
                this.invoice = invoice;
            }

            public Object getAffiliation() {
                return affiliation;
            }

            public void setAffiliation(Object affiliation) {
                this.affiliation = affiliation;
            }

            public Object getRkNo() {
                return rkNo;
            }

            public void setRkNo(Object rkNo) {
                this.rkNo = rkNo;
            }

            public Object getIsUpdate() {
                return isUpdate;
            }

            public void setIsUpdate(Object isUpdate) {
                this.isUpdate = isUpdate;
            }

            public Object getImg() {
                return img;
            }

            public void setImg(Object img) {
                this.img = img;
            }

            public Object getStoreImg() {
                return storeImg;
            }

            public void setStoreImg(Object storeImg) {
                this.storeImg = storeImg;
            }

            public Object getIsPackage() {
                return isPackage;
            }

            public void setIsPackage(Object isPackage) {
                this.isPackage = isPackage;
            }

            public Object getIsPointProduct() {
                return isPointProduct;
            }

            public void setIsPointProduct(Object isPointProduct) {
                this.isPointProduct = isPointProduct;
            }

            public int getIsSplit() {
                return isSplit;
            }

            public void setIsSplit(int isSplit) {
                this.isSplit = isSplit;
            }

            public Object getTy() {
                return ty;
            }

            public void setTy(Object ty) {
                this.ty = ty;
            }

            public Object getProductTypeName() {
                return productTypeName;
            }

            public void setProductTypeName(Object productTypeName) {
                this.productTypeName = productTypeName;
            }

            public Object getNum() {
                return num;
            }

            public void setNum(Object num) {
                this.num = num;
            }

            public Object getOsizes() {
                return osizes;
            }

            public void setOsizes(Object osizes) {
                this.osizes = osizes;
            }

            public Object getTags() {
                return tags;
            }

            public void setTags(Object tags) {
                this.tags = tags;
            }

            public Object getExpressName() {
                return expressName;
            }

            public void setExpressName(Object expressName) {
                this.expressName = expressName;
            }

            public Object getPartnerClientId() {
                return partnerClientId;
            }

            public void setPartnerClientId(Object partnerClientId) {
                this.partnerClientId = partnerClientId;
            }

            public Object getPartnerClientName() {
                return partnerClientName;
            }

            public void setPartnerClientName(Object partnerClientName) {
                this.partnerClientName = partnerClientName;
            }

            public Object getWhName() {
                return whName;
            }

            public void setWhName(Object whName) {
                this.whName = whName;
            }

            public Object getPictureList() {
                return pictureList;
            }

            public void setPictureList(Object pictureList) {
                this.pictureList = pictureList;
            }

            public Object getCheckedProductTypeList() {
                return checkedProductTypeList;
            }

            public void setCheckedProductTypeList(Object checkedProductTypeList) {
                this.checkedProductTypeList = checkedProductTypeList;
            }

            public Object getRname() {
                return rname;
            }

            public void setRname(Object rname) {
                this.rname = rname;
            }
        }
    }
}
