/*
 * Holds a code and a list of entries, each an id and a name stored as strings. The list is null
 * until set.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/orderList/selectAllTrackcom.
 */
public class AllTrackcomBean {
    private int code;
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
        /**
         * Stored as a String, so matching against a selected id must use equals.
         */
        private String id;
        private String name;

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
    }
}
