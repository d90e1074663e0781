/*
 * Holds a single-notification reply: code and msg around one DataBean. That DataBean has the same
 * field names as MessNotifiBean.DataBean but lacks id, externalLinks, url and param.
 */
package com.example.yimi_app_android.bean;

/**
 * Reply of api/notifier/{id}.
 */
public class NotifierBean {
    private int code;
    private String msg;
    /**
     * Null until set, so a reply that fills only code and msg leaves getData() returning null.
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
        private int ty;
        private String title;
        private String info;
        /**
         * An int kept exactly as stored; reading it never changes it, so updating it needs an
         * explicit setIsLook call.
         */
        private int isLook;
        private String createTime;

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
    }
}
