/*
 * Holds one search result as a message, an integer code and a list of DataBean records, each of
 * which carries its own list of OsizesBean entries. Every member is a private field with a getter
 * and a setter that read or store it directly, with no checks, copies or derived values. The
 * objects are therefore mutable, and any code holding a reference sees later changes made through
 * another. Both nested classes are static, so records and size entries can be built on their own
 * without an outer SearchClaimBeam.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

public class SearchClaimBeam {

    private String msg;
    /**
     * A primitive int, so it reads as 0 before setCode is called, never null, and a missing code
     * cannot be told apart from a code of 0.
     */
    private int code;
    /**
     * Stays null until setData is called, so code reading getData has to handle null as well as an
     * empty list.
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
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as given; null is accepted, and later edits the caller
     * makes to that list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record in the data list. Fields typed int or double read as 0 when never set, while the
     * String, Object and List fields read as null.
     */
    public static class DataBean {

        private String id;
        /**
         * Fields typed Object, such as this one, accept a value of any type, so code reading them
         * has to test with instanceof or cast before using the value as a number, string or list.
         */
        private Object orderId;
        private Object userId;
        private int warehouseId;
        private String expressNum;
        private int expressId;
        private Object oldExpressNum;
        private String productName;
        private Object remark;
        /**
         * The three time fields are raw strings; nothing here parses or checks their format, so
         * any date comparison or arithmetic needs them parsed first.
         */
        private String createTime;
        private String receiptTime;
        private String intoTime;
        /**
         * A double with no rounding applied, so a weight such as 1.25 keeps its fraction, while
         * the int fields around it hold whole numbers only.
         */
        private double actualweight;
        private int state;
        private int del;
        private int zm;
        private Object totalprice;
        private int rkId;
        private Object checkTheGoods;
        private Object invoice;
        private Object affiliation;
        private String rkNo;
        /**
         * An int rather than a boolean, like isSplit below, so any integer is stored unchanged and
         * the reading code decides which values count as set.
         */
        private int isUpdate;
        private Object img;
        private Object storeImg;
        /**
         * isPackage and isPointProduct are typed Object, unlike the int flags, so they can hold a
         * Boolean, a number, a string or null, and each needs a type check before use.
         */
        private Object isPackage;
        private Object isPointProduct;
        private int isSplit;
        private Object ty;
        private String productTypeName;
        private Object num;
        private Object tags;
        private Object expressName;
        private Object partnerClientId;
        private Object partnerClientName;
        private Object whName;
        private Object checkedProductTypeList;
        private Object rname;
        /**
         * A typed list of size entries, unlike pictureList, whose element type is left open.
         */
        private List<OsizesBean> osizes;
        /**
         * As a List<?>, its elements come back as Object and nothing but null can be added through
         * this reference. To change its contents, build a new list and pass it to setPictureList.
         */
        private List<?> pictureList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getOrderId() {
            return orderId;
        }

        public void setOrderId(Object orderId) {
            this.orderId = orderId;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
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

        public int getExpressId() {
            return expressId;
        }

        public void setExpressId(int expressId) {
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

        public String getReceiptTime() {
            return receiptTime;
        }

        public void setReceiptTime(String receiptTime) {
            this.receiptTime = receiptTime;
        }

        public String getIntoTime() {
            return intoTime;
        }

        public void setIntoTime(String intoTime) {
            this.intoTime = intoTime;
        }

        public double getActualweight() {
            return actualweight;
        }

        public void setActualweight(double actualweight) {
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

        public int getZm() {
            return zm;
        }

        public void setZm(int zm) {
            this.zm = zm;
        }

        public Object getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(Object totalprice) {
            this.totalprice = totalprice;
        }

        public int getRkId() {
            return rkId;
        }

        public void setRkId(int rkId) {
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

        public String getRkNo() {
            return rkNo;
        }

        public void setRkNo(String rkNo) {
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

        public String getProductTypeName() {
            return productTypeName;
        }

        public void setProductTypeName(String productTypeName) {
            this.productTypeName = productTypeName;
        }

        public Object getNum() {
            return num;
        }

        public void setNum(Object num) {
            this.num = num;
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

        /**
         * Returns the stored list itself, so edits made through it change this record's size
         * entries directly.
         */
        public List<OsizesBean> getOsizes() {
            return osizes;
        }

        /**
         * Stores the reference without copying, so the caller and this record then share one list.
         */
        public void setOsizes(List<OsizesBean> osizes) {
            this.osizes = osizes;
        }

        public List<?> getPictureList() {
            return pictureList;
        }

        public void setPictureList(List<?> pictureList) {
            this.pictureList = pictureList;
        }

        /**
         * One size entry of a record. Being static, it can be created as new DataBean.OsizesBean()
         * without any DataBean instance.
         */
        public static class OsizesBean {

            /**
             * A long rather than an int, so ids above 2147483647 fit here; it reads as 0 when
             * never set.
             */
            private long sizeId;
            private String name;
            /**
             * Typed Object like DataBean's num, so callers need a type check before treating it as
             * a number.
             */
            private Object num;
            private String typ;
            private String tyName;
            private Object tnames;

            public long getSizeId() {
                return sizeId;
            }

            public void setSizeId(long sizeId) {
                this.sizeId = sizeId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Object getNum() {
                return num;
            }

            public void setNum(Object num) {
                this.num = num;
            }

            public String getTyp() {
                return typ;
            }

            public void setTyp(String typ) {
                this.typ = typ;
            }

            public String getTyName() {
                return tyName;
            }

            public void setTyName(String tyName) {
                this.tyName = tyName;
            }

            public Object getTnames() {
                return tnames;
            }

            public void setTnames(Object tnames) {
                this.tnames = tnames;
            }
        }
    }
}
