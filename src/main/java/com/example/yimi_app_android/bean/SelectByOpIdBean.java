/*
 * Holds one record as a three-level object tree: an outer holder with an integer status, a message
 * string and a single DataBean, the DataBean with the record's own fields, and a list of
 * ImgListBean entries that each pair a problemId with an imgPath. No method computes anything;
 * every getter returns its field as stored and every setter overwrites it without checks. None of
 * the three classes declares a constructor, so each gets the implicit no-argument one. Because the
 * nested classes are static, each level can be built alone and linked with setData and setImgList
 * in any order.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Outer holder whose code, msg and data fields are independent of one another: setting one never
 * changes the others.
 */
public class SelectByOpIdBean {

    /**
     * Null until setMsg runs; nothing here fills in a default message.
     */
    private String msg;
    /**
     * Defaults to 0 when never assigned, so a holder whose status was not set reads the same as
     * one whose status is 0.
     */
    private int code;
    /**
     * Stays null until setData runs; a chained call such as getData().getId() throws
     * NullPointerException in that state.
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

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload reference; the previous DataBean is no longer reachable through
     * this holder, and passing null restores the unset state.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created with new SelectByOpIdBean.DataBean() without an
     * outer instance; it keeps no link back to the holder that contains it.
     */
    public static class DataBean {

        private String id;
        private String orderId;
        private String userNo;
        private String myRemark;
        /**
         * Declared as Object, unlike the String field myRemark above, so whatever value is stored
         * comes back unchanged and a caller must check its runtime type before casting; a cast to
         * String throws ClassCastException when another class is stored.
         */
        private Object remark;
        /**
         * Primitive int, so an unset state reads as 0 rather than null.
         */
        private int state;
        private String createTime;
        private String createPerson;
        private String upTime;
        private String upPerson;
        private String disposeTime;
        private String disposePerson;
        private String processMode;
        /**
         * This field and every Object field below accept any value, including null; nothing
         * narrows or converts them, so the type seen by callers is whatever was last passed to the
         * matching setter.
         */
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
         * Separate from the outer class's int code: SelectByOpIdBean.getCode() returns int while
         * DataBean.getCode() returns Object, so swapping one call for the other changes the result
         * type and may need a cast.
         */
        private Object code;
        private Object codeName;
        private Object codeType;
        private Object orders;
        private Object proState;
        private Object receiverName;
        private Object receiverPhone;
        private Object receiverAddress;
        private Object receiverPostcode;
        private Object receiverCodeType;
        private Object receiverCodeName;
        private Object receiverCodeNum;
        private Object codeTypeNames;
        /**
         * Primitive int like state, defaulting to 0 when never assigned.
         */
        private int ptype;
        /**
         * Null until setImgList runs, so iterating getImgList() without a null check throws
         * NullPointerException; an empty list and a null list are distinct states.
         */
        private List<ImgListBean> imgList;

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

        public String getUpTime() {
            return upTime;
        }

        public void setUpTime(String upTime) {
            this.upTime = upTime;
        }

        public String getUpPerson() {
            return upPerson;
        }

        public void setUpPerson(String upPerson) {
            this.upPerson = upPerson;
        }

        public String getDisposeTime() {
            return disposeTime;
        }

        public void setDisposeTime(String disposeTime) {
            this.disposeTime = disposeTime;
        }

        public String getDisposePerson() {
            return disposePerson;
        }

        public void setDisposePerson(String disposePerson) {
            this.disposePerson = disposePerson;
        }

        public String getProcessMode() {
            return processMode;
        }

        public void setProcessMode(String processMode) {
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

        /**
         * Returns the Object-typed code field of this nested class, not the outer status code.
         */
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

        public Object getProState() {
            return proState;
        }

        public void setProState(Object proState) {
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
         * Returns the stored list object itself, not a copy, so adding or removing entries through
         * the result changes this bean.
         */
        public List<ImgListBean> getImgList() {
            return imgList;
        }

        /**
         * Keeps the caller's list reference; later changes the caller makes to that list show
         * through getImgList().
         */
        public void setImgList(List<ImgListBean> imgList) {
            this.imgList = imgList;
        }

        /**
         * Static nested entry type; each instance holds two strings that stay null until their
         * setters run, and the list that contains it may hold any number of them, including none.
         */
        public static class ImgListBean {

            private String problemId;
            private String imgPath;

            public String getProblemId() {
                return problemId;
            }

            public void setProblemId(String problemId) {
                this.problemId = problemId;
            }

            /**
             * Returns the path string as stored, with no trimming or validation; null when never
             * set.
             */
            public String getImgPath() {
                return imgPath;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }
        }
    }
}
