/*
 * Carries a single upload's code, msg and one file path; MultipleSubBean has the same reply shape
 * with a list of paths instead.
 */
package com.example.yimi_app_android.bean;

/**
 * Single image upload reply.
 */
public class PhotohuicBean {
    private int code;
    private String msg;
    /**
     * Null until set, so check it before using it.
     */
    private String filePath;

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

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
