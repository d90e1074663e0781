/*
 * Holds a response made of a message, a code, a total count and a list of item records, and each
 * item holds its own list of size entries. Every field is private and is reached only through a
 * getter and setter pair that stores or returns the value as is, with no checks or copying. Item
 * records add two boolean flags, ischeck and ischai, which start as false and true and change only
 * through their setters. Nothing ties the fields to each other, so callers keep them consistent.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

public class BaogdairBean {

    private String msg;
    /**
     * total is stored on its own, so it need not equal data.size(), and nothing here compares the
     * two.
     */
    private int total;
    private int code;
    /**
     * Stays null until setData is called, and getData hands out this same list, so edits made
     * through it change this bean.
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

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes to that list show up here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One item of the data list; its fields start at Java defaults (null, 0, false) except ischai,
     * which starts true.
     */
    public static class DataBean {

        /**
         * Fields typed Object accept a value of any type, so a reader must check or cast one
         * before use; null can mean it was never set.
         */
        private Object actualweight;
        private Object affiliation;
        /**
         * An int field reads 0 both when it was set to 0 and when it was never set, so the two
         * cases cannot be told apart.
         */
        private int del;
        private Object expressName;
        private Object img;
        private Object isPackage;
        private Object isPointProduct;
        private Object partnerClientId;
        private Object partnerClientName;
        private Object receiptTime;
        private Object rkId;
        private Object rkNo;
        private Object storeImg;
        private Object tags;
        private Object totalprice;
        private Object ty;
        private Object zm;
        private String id;
        /**
         * Times such as createTime are kept as plain strings and never parsed, so any ordering or
         * format check is left to the caller.
         */
        private String createTime;
        private String expressNum;
        private String productName;
        private String productTypeName;
        private String remark;
        private String userId;
        private Object intoTime;
        private Object oldExpressNum;
        private Object orderId;
        private int checkTheGoods;
        /**
         * invoice, isSplit, state and the other int fields have no range checks, so any int value
         * is stored.
         */
        private int invoice;
        private int isSplit;
        private int isUpdate;
        private int num;
        private int state;
        private int warehouseId;
        private String whName;
        /**
         * The item's size entries; null until setOsizes is called.
         */
        private List<OsizesBean> osizes;
        /**
         * Wildcard element type: elements come out only as Object, and setPictureList accepts a
         * list of any element type.
         */
        private List<?> pictureList;
        /**
         * Defaults to false for each new item; only setIscheck changes it.
         */
        private boolean ischeck=false;

        /**
         * Defaults to true, the opposite of ischeck, so a fresh item reports ischai() as true
         * before any setter runs.
         */
        private boolean ischai=true;


        /**
         * These accessors are named ischeck() and ischai(), not isIscheck() and isIschai(), so
         * code that looks for the usual is-prefixed getter names will not find them.
         */
        public boolean ischeck() {
            return ischeck;
        }

        public boolean ischai() {
            return ischai;
        }

        /**
         * Stores this flag only; ischai and the other fields are left unchanged.
         */
        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        public void setIschai(boolean ischai) {
            this.ischai = ischai;
        }



        public Object getActualweight() {
            return actualweight;
        }

        public void setActualweight(Object actualweight) {
            this.actualweight = actualweight;
        }

        public Object getAffiliation() {
            return affiliation;
        }

        public void setAffiliation(Object affiliation) {
            this.affiliation = affiliation;
        }

        public int getDel() {
            return del;
        }

        public void setDel(int del) {
            this.del = del;
        }

        public Object getExpressName() {
            return expressName;
        }

        public void setExpressName(Object expressName) {
            this.expressName = expressName;
        }

        public Object getImg() {
            return img;
        }

        public void setImg(Object img) {
            this.img = img;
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

        public Object getReceiptTime() {
            return receiptTime;
        }

        public void setReceiptTime(Object receiptTime) {
            this.receiptTime = receiptTime;
        }

        public Object getRkId() {
            return rkId;
        }

        public void setRkId(Object rkId) {
            this.rkId = rkId;
        }

        public Object getRkNo() {
            return rkNo;
        }

        public void setRkNo(Object rkNo) {
            this.rkNo = rkNo;
        }

        public Object getStoreImg() {
            return storeImg;
        }

        public void setStoreImg(Object storeImg) {
            this.storeImg = storeImg;
        }

        public Object getTags() {
            return tags;
        }

        public void setTags(Object tags) {
            this.tags = tags;
        }

        public Object getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(Object totalprice) {
            this.totalprice = totalprice;
        }

        public Object getTy() {
            return ty;
        }

        public void setTy(Object ty) {
            this.ty = ty;
        }

        public Object getZm() {
            return zm;
        }

        public void setZm(Object zm) {
            this.zm = zm;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getExpressNum() {
            return expressNum;
        }

        public void setExpressNum(String expressNum) {
            this.expressNum = expressNum;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductTypeName() {
            return productTypeName;
        }

        public void setProductTypeName(String productTypeName) {
            this.productTypeName = productTypeName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getIntoTime() {
            return intoTime;
        }

        public void setIntoTime(Object intoTime) {
            this.intoTime = intoTime;
        }

        public Object getOldExpressNum() {
            return oldExpressNum;
        }

        public void setOldExpressNum(Object oldExpressNum) {
            this.oldExpressNum = oldExpressNum;
        }

        public Object getOrderId() {
            return orderId;
        }

        public void setOrderId(Object orderId) {
            this.orderId = orderId;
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

        public int getIsSplit() {
            return isSplit;
        }

        public void setIsSplit(int isSplit) {
            this.isSplit = isSplit;
        }

        public int getIsUpdate() {
            return isUpdate;
        }

        public void setIsUpdate(int isUpdate) {
            this.isUpdate = isUpdate;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(int warehouseId) {
            this.warehouseId = warehouseId;
        }

        public String getWhName() {
            return whName;
        }

        public void setWhName(String whName) {
            this.whName = whName;
        }

        /**
         * Returns the stored list itself, or null if none was set, so callers must handle null
         * before iterating.
         */
        public List<OsizesBean> getOsizes() {
            return osizes;
        }

        public void setOsizes(List<OsizesBean> osizes) {
            this.osizes = osizes;
        }

        public List<?> getPictureList() {
            return pictureList;
        }

        /**
         * Accepts null, which getPictureList then returns unchanged.
         */
        public void setPictureList(List<?> pictureList) {
            this.pictureList = pictureList;
        }

        /**
         * One size entry inside an item's osizes list; like the outer beans, it only stores
         * values.
         */
        public static class OsizesBean {

            private Object tnames;
            private String name;
            private String tyName;
            private String typ;
            /**
             * sizeId is a long, so ids above the int limit of about 2.1 billion fit without
             * overflow.
             */
            private long sizeId;
            /**
             * This num belongs to the size entry and is separate from the item's own num; nothing
             * here adds one into the other.
             */
            private int num;

            public long getSizeId() {
                return sizeId;
            }

            /**
             * Stores the full 64-bit value; an int argument widens to long without loss.
             */
            public void setSizeId(long sizeId) {
                this.sizeId = sizeId;
            }

            public Object getTnames() {
                return tnames;
            }

            public void setTnames(Object tnames) {
                this.tnames = tnames;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTyName() {
                return tyName;
            }

            public void setTyName(String tyName) {
                this.tyName = tyName;
            }

            public String getTyp() {
                return typ;
            }

            public void setTyp(String typ) {
                this.typ = typ;
            }



            public int getNum() {
                return num;
            }

            /**
             * Zero or negative counts are stored as given, with no validation.
             */
            public void setNum(int num) {
                this.num = num;
            }
        }
    }

}
