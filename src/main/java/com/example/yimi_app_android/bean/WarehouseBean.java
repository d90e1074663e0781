/*
 * Models a list reply as a status code, a message and a list of entries. Each entry is made up
 * only of strings for an id, a title, location parts, a postcode, a contact person and a phone.
 * All fields are mutable and stored exactly as set.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/warehouse.
 */
public class WarehouseBean {
    private int code;
    private String msg;
    /**
     * Null until set, so callers iterating the entries need a null check.
     */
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
         * id is a String here, unlike the int ids of other reply types in this package, so
         * comparisons use equals rather than ==.
         */
        private String id;
        private String title;
        /**
         * province, city and address are separate strings; nothing here joins them into one line,
         * so any full address is built by the caller.
         */
        private String province;
        private String city;
        private String address;
        /**
         * postcode and tel are strings, so leading zeros survive; for example, 010000 stays six
         * characters, whereas as an int it would read 10000.
         */
        private String postcode;
        private String attnPerson;
        private String tel;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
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

        public String getAttnPerson() {
            return attnPerson;
        }

        public void setAttnPerson(String attnPerson) {
            this.attnPerson = attnPerson;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }
}
