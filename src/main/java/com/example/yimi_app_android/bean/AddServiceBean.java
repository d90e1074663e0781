/*
 * Holds the list of added services, each with a server id, name and price. Each entry also has an
 * ischeck flag that callers can set to mark it as picked. The reply's code and msg sit next to the
 * list, which stays null until set.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/channel/searchChannelAddServe.
 */
public class AddServiceBean {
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
         * The id is a String, so comparisons must use equals rather than ==.
         */
        private String id;
        private String name;
        /**
         * Prices are doubles, so a sum can carry binary rounding, such as 0.1 + 0.2 giving
         * 0.30000000000000004; round or format before display.
         */
        private double price;
        /**
         * A plain boolean that starts false on every new entry, so nothing is marked until a
         * caller sets it.
         */
        private boolean ischeck;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        /**
         * Read through ischeck() rather than a getIscheck or isIscheck name, so callers must use
         * exactly this method.
         */
        public boolean ischeck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }
    }
}
