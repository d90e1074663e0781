/*
 * Holds the store address reply as two separate lists, houseAdd and myAdd, next to a numeric code.
 * Each entry in either list has an address line, recipient name, phone, default flag and a ty
 * value. The two entry types match field for field except id, which is an int in HouseAddBean and
 * a long in MyAddBean. Either list stays null until it is set, so callers need a null check before
 * iterating.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/store/add/list.
 */
public class AddListBean {
    private int code;
    /**
     * Entries here use an int id; code that handles both lists cannot treat an id from one list as
     * the same type as an id from the other.
     */
    private List<HouseAddBean> houseAdd;
    /**
     * Kept apart from houseAdd even though the fields match, so both lists can be shown
     * separately.
     */
    private List<MyAddBean> myAdd;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<HouseAddBean> getHouseAdd() {
        return houseAdd;
    }

    public void setHouseAdd(List<HouseAddBean> houseAdd) {
        this.houseAdd = houseAdd;
    }

    public List<MyAddBean> getMyAdd() {
        return myAdd;
    }

    public void setMyAdd(List<MyAddBean> myAdd) {
        this.myAdd = myAdd;
    }

    /**
     * Shares every field with MyAddBean except the type of id, so the two classes are not
     * interchangeable.
     */
    public static class HouseAddBean {
        private String add;
        private int id;
        /**
         * Kept as the raw int from the reply; nothing in this class turns it into a boolean.
         */
        private int isDefault;
        private String person;
        private String phone;
        private int ty;

        public String getAdd() {
            return add;
        }

        public void setAdd(String add) {
            this.add = add;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public String getPerson() {
            return person;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getTy() {
            return ty;
        }

        public void setTy(int ty) {
            this.ty = ty;
        }
    }

    public static class MyAddBean {
        private String add;
        /**
         * A long, unlike HouseAddBean's int id, so copying it into an int truncates it: (int)
         * 4294967297L gives 1.
         */
        private long id;
        /**
         * Kept as an int, the same as in HouseAddBean.
         */
        private int isDefault;
        private String person;
        private String phone;
        private int ty;

        public String getAdd() {
            return add;
        }

        public void setAdd(String add) {
            this.add = add;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public String getPerson() {
            return person;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getTy() {
            return ty;
        }

        public void setTy(int ty) {
            this.ty = ty;
        }
    }
}
