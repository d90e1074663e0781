/*
 * Holds a status code, a message and one nested payload with two string identifiers. All are plain
 * mutable fields reached through get/set pairs. Nothing is checked or computed, and unset fields
 * stay 0 or null.
 */
package com.example.yimi_app_android.bean;

/**
 * Reply of api/ol_picture/createPictureOrder.
 */
public class CreatePicBean {
    private int code;
    private String msg;
    /**
     * Null until setData runs, so callers should check it before reading either id.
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
        private String olId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOlId() {
            return olId;
        }

        public void setOlId(String olId) {
            this.olId = olId;
        }
    }
}
