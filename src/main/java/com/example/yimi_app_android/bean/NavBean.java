/*
 * Holds a result made of a message string, an integer code and a list of DataBean entries, each
 * entry carrying one record's identifiers, timestamps, flags and optional attributes. The outer
 * class and the nested static DataBean only store and return values: every accessor reads or
 * writes one private field with no validation, conversion or copying, so whatever fills them
 * decides the values. No call order is required. A freshly constructed instance returns null for
 * its reference fields and 0 for its int fields until the matching setter runs.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * There is no explicit constructor, so the implicit no-argument one is used and every field starts
 * at its Java default.
 */
public class NavBean {

    private String msg;
    /**
     * This is a primitive int, so a value that was never set reads back as 0 and cannot be told
     * apart from a code that really is 0.
     */
    private int code;
    /**
     * This is null until setData is called, so callers that iterate it must handle null as well as
     * an empty list.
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
     * Returns the stored list reference itself, so adding or removing elements through the result
     * changes this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference with no null check, so later changes the caller makes
     * to that list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so entries can be created without an enclosing NavBean instance; its
     * fields mix String and int values with Object ones.
     */
    public static class DataBean {

        private String id;
        /**
         * Declared as Object rather than a concrete type, so a reader gets whatever instance was
         * assigned and must check and cast it before use; for example, a String in one record and
         * null in another both fit here.
         */
        private Object orderId;
        private String userId;
        /**
         * This is an int here, while OrdersByStateBean.DataBean keeps its warehouseId as a String,
         * so moving a value between the two needs a conversion such as Integer.parseInt or
         * String.valueOf.
         */
        private int warehouseId;
        private String expressNum;
        private Object expressId;
        private Object oldExpressNum;
        private String productName;
        private String remark;
        /**
         * Kept as raw text; nothing here parses or checks its format, so any sorting or date
         * arithmetic must parse it first.
         */
        private String createTime;
        private Object receiptTime;
        private Object intoTime;
        private Object actualweight;
        /**
         * state, del, checkTheGoods, invoice, isUpdate and isSplit are ints that default to 0 when
         * not set, so 0 also stands for a missing value.
         */
        private int state;
        private int del;
        private Object zm;
        private Object totalprice;
        private Object rkId;
        private int checkTheGoods;
        private int invoice;
        private Object affiliation;
        private Object rkNo;
        private int isUpdate;
        private Object img;
        private Object storeImg;
        private Object isPackage;
        private Object isPointProduct;
        private int isSplit;
        private Object ty;
        private Object productTypeName;
        private Object num;
        private Object osizes;
        private Object tags;
        private Object expressName;
        private Object partnerClientId;
        private Object partnerClientName;
        private Object whName;
        /**
         * This is an Object, not a typed list, so code reading it must test the runtime type, for
         * example with instanceof List, before treating it as a collection; null fails that test.
         */
        private Object pictureList;
        private Object checkedProductTypeList;
        private Object rname;

        /**
         * Accessors from here on only return or overwrite one field each, with no range, format or
         * null checks.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns Object, so comparing it with a String id needs a cast or toString, and a null
         * value is returned as is, making toString throw NullPointerException.
         */
        public Object getOrderId() {
            return orderId;
        }

        public void setOrderId(Object orderId) {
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

        public String getExpressNum() {
            return expressNum;
        }

        public void setExpressNum(String expressNum) {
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

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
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

        public int getCheckTheGoods() {
            return checkTheGoods;
        }

        public void setCheckTheGoods(int checkTheGoods) {
            this.checkTheGoods = checkTheGoods;
        }

        public int getInvoice() {
            return invoice;
        }

        public void setInvoice(int invoice) {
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

        public int getIsUpdate() {
            return isUpdate;
        }

        public void setIsUpdate(int isUpdate) {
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
