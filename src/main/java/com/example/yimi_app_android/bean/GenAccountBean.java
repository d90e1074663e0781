/*
 * Holds a status code and a list of entries, each a string id, a user name and an account number.
 * Getters and setters pass references straight through.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/client/getGenAccount.
 */
public class GenAccountBean {
    private int code;
    /**
     * Null until set. An empty list and a null list are different states for callers.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String userName;
        /**
         * Kept as a String, so leading zeros or separators survive unchanged.
         */
        private String accountNumber;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }
    }
}
