/*
 * Holds a status code and a message plus two top-level lists instead of one payload. One list has
 * entries with an int id; the other has entries with no id but with a text cause. Both element
 * types share name, des, money, doorsill and time, but they are separate classes, so one cannot
 * stand in for the other.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/store/coupon/listByCartIds/{ids}.
 */
public class ListByCartIdsBean {
    private int code;
    private String msg;
    /**
     * Either list may be null when not set, and an empty list and null are different states.
     */
    private List<ValidBean> valid;
    private List<InvalidBean> invalid;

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

    public List<ValidBean> getValid() {
        return valid;
    }

    public void setValid(List<ValidBean> valid) {
        this.valid = valid;
    }

    public List<InvalidBean> getInvalid() {
        return invalid;
    }

    public void setInvalid(List<InvalidBean> invalid) {
        this.invalid = invalid;
    }

    public static class ValidBean {
        /**
         * Only this element type has an id, so code that needs an identifier can take it only from
         * the valid list.
         */
        private int id;
        private String name;
        private String des;
        /**
         * money is a double while doorsill is a String, so comparing the two needs doorsill parsed
         * first.
         */
        private double money;
        private String doorsill;
        /**
         * Time stays as text. Nothing here parses it.
         */
        private String time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public String getDoorsill() {
            return doorsill;
        }

        public void setDoorsill(String doorsill) {
            this.doorsill = doorsill;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    public static class InvalidBean {
        private String name;
        private String des;
        private double money;
        /**
         * The same String typing as in the first element type, so the same parsing need applies.
         */
        private String doorsill;
        private String time;
        /**
         * The one field this type adds over the first element type. It is text and is null when
         * unset.
         */
        private String cause;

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

        public String getDoorsill() {
            return doorsill;
        }

        public void setDoorsill(String doorsill) {
            this.doorsill = doorsill;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getCause() {
            return cause;
        }

        public void setCause(String cause) {
            this.cause = cause;
        }
    }
}
