/*
 * Models an address lookup reply as a status code, a message and a list of address rows. Each row
 * is a flat record of contact, phone, address text, postcode and several area fields, some as
 * Strings and some as ints. Nothing is validated or derived here. Every primitive field defaults
 * to 0 when absent, while the Strings and the boxed default flag default to null.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/address/selectByClientId.
 */
public class SelectclientIdBean {
    private int code;
    private String msg;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id, userId and clientNo are Strings, so compare them with equals(), not ==.
         */
        private String id;
        private String userId;
        private String clientNo;
        private String contact;
        private String phone;
        private String address;
        private String postcode;
        private String province;
        /**
         * areaid and sheng are ints that read 0 when absent. sheng sits beside the String
         * shengMing, and nothing here keeps the two consistent.
         */
        private int areaid;
        private int sheng;
        private String shengMing;
        /**
         * This row-level code is a String and is separate from the outer int code of the reply, so
         * getCode() means different things on the two classes.
         */
        private String code;
        private String codeName;
        private String codeType;
        /**
         * codeTypeId is an int paired with the String codeType, and again the bean does not keep
         * them in step.
         */
        private int codeTypeId;
        /**
         * isdefaultAddress is a boxed Integer and can be null. Unboxing it, as in int d =
         * row.getIsdefaultAddress(), throws NullPointerException when the value was absent, so
         * check for null first or compare with Integer's equals().
         */
        private Integer isdefaultAddress;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getClientNo() {
            return clientNo;
        }

        public void setClientNo(String clientNo) {
            this.clientNo = clientNo;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPostcode() {
            return postcode;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public int getAreaid() {
            return areaid;
        }

        public void setAreaid(int areaid) {
            this.areaid = areaid;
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

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCodeName() {
            return codeName;
        }

        public void setCodeName(String codeName) {
            this.codeName = codeName;
        }

        public String getCodeType() {
            return codeType;
        }

        public void setCodeType(String codeType) {
            this.codeType = codeType;
        }

        public int getCodeTypeId() {
            return codeTypeId;
        }

        public void setCodeTypeId(int codeTypeId) {
            this.codeTypeId = codeTypeId;
        }

        public Integer getIsdefaultAddress() {
            return isdefaultAddress;
        }

        public void setIsdefaultAddress(Integer isdefaultAddress) {
            this.isdefaultAddress = isdefaultAddress;
        }
    }
}
