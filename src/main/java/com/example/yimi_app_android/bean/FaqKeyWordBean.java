/*
 * Holds a status code, a message and a list of entries, each carrying an int fid and a title. This
 * is the same layout as the FAQ list reply but a type of its own, so a value of one cannot be
 * passed where the other is expected.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/faq/keyword.
 */
public class FaqKeyWordBean {
    private int code;
    private String msg;
    /**
     * Null until set. The getter returns this same list, not a copy.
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
        private int fid;
        private String title;

        public int getFid() {
            return fid;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
