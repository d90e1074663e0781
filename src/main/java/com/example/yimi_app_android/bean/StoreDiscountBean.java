/*
 * Models a list reply as a status code, a message and a list of entries. Each entry has name and
 * description text, two double amounts, a time string and two int flags. Fields are mutable, and
 * the getters return them by reference.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/store/coupon/list/{state}.
 */
public class StoreDiscountBean {
    private int code;
    private String msg;
    /**
     * Null until set, so callers must tell a missing list (null) apart from an empty one.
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
        private String name;
        private String des;
        /**
         * money and doorsill are doubles, so compare them with a tolerance rather than ==; for
         * example, 0.1 + 0.2 == 0.3 is false.
         */
        private double money;
        private double doorsill;
        /**
         * time is kept as an unparsed string, and any date handling is left to the caller.
         */
        private String time;
        private int status;
        private int isTension;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public double getDoorsill() {
            return doorsill;
        }

        public void setDoorsill(double doorsill) {
            this.doorsill = doorsill;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsTension() {
            return isTension;
        }

        public void setIsTension(int isTension) {
            this.isTension = isTension;
        }
    }
}
