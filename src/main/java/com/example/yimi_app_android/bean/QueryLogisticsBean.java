/*
 * Carries a tracking reply as a status code, a message and a list of entries. Each entry pairs a
 * date string with a status description.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/orders/searchLogistics.
 */
public class QueryLogisticsBean {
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
         * The date stays a raw String. Nothing here parses or sorts the entries, so their order is
         * exactly the order of the list that was set.
         */
        private String date;
        private String statusDescription;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getStatusDescription() {
            return statusDescription;
        }

        public void setStatusDescription(String statusDescription) {
            this.statusDescription = statusDescription;
        }
    }
}
