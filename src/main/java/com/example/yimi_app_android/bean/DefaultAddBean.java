/*
 * Holds a status code, a message and a single nested record of contact details: id, person, phone,
 * an address text and an int ty. Fields are stored and returned unchanged, with no checks on
 * format or presence.
 */
package com.example.yimi_app_android.bean;

/**
 * Reply of api/store/add/getDefaultAdd.
 */
public class DefaultAddBean {
    private int code;
    private String msg;
    /**
     * Stays null when no record was set, so code reading the nested fields needs a null check
     * first.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String person;
        private String phone;
        private String add;
        /**
         * An int with no meaning given here. It reads 0 when unset.
         */
        private int ty;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getAdd() {
            return add;
        }

        public void setAdd(String add) {
            this.add = add;
        }

        public int getTy() {
            return ty;
        }

        public void setTy(int ty) {
            this.ty = ty;
        }
    }
}
