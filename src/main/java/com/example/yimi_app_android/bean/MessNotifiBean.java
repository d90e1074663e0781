/*
 * Holds a notification list reply: code and msg at the top and a list of DataBean entries. Each
 * entry is a flat record whose fields are only stored and returned, with no checks or derived
 * values. It has the same field names as NotifierBean.DataBean and adds id, externalLinks, url and
 * an untyped param.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/notifier/list.
 */
public class MessNotifiBean {
    private int code;
    private String msg;
    /**
     * Null until set, so a caller must check it before looping over the entries.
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
        private int id;
        private int ty;
        private String title;
        private String info;
        /**
         * isLook is an int, not a boolean, so callers compare it against specific values rather
         * than testing it as true or false.
         */
        private int isLook;
        /**
         * createTime is kept as the raw string, so any date parsing or formatting happens in the
         * caller.
         */
        private String createTime;
        private int externalLinks;
        private String url;
        /**
         * Typed as Object, so its runtime type must be checked before use.
         */
        private Object param;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTy() {
            return ty;
        }

        public void setTy(int ty) {
            this.ty = ty;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public int getIsLook() {
            return isLook;
        }

        public void setIsLook(int isLook) {
            this.isLook = isLook;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getExternalLinks() {
            return externalLinks;
        }

        public void setExternalLinks(int externalLinks) {
            this.externalLinks = externalLinks;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Object getParam() {
            return param;
        }

        public void setParam(Object param) {
            this.param = param;
        }
    }
}
