/*
 * Carries a multi-image upload reply: code, msg and the list of returned file paths.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/uploadMoreImg/{type}.
 */
public class MultipleSubBean {
    private int code;
    private String msg;
    /**
     * Null until set, so check it before reading an index.
     */
    private List<String> filePaths;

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

    public List<String> getFilePaths() {
        return filePaths;
    }

    public void setFilePaths(List<String> filePaths) {
        this.filePaths = filePaths;
    }
}
