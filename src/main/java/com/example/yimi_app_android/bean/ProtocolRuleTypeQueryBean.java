/*
 * Wraps a reply whose single data object holds one protocol text string, alongside the status code
 * and message.
 */
package com.example.yimi_app_android.bean;

/**
 * Reply of api/appProtocol/selectByProtocolType.
 */
public class ProtocolRuleTypeQueryBean {
    private int code;
    private String msg;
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

    /**
     * The data object as a whole is null when it was never set, so check getData() before calling
     * getProtocolContent() on it.
     */
    public static class DataBean {
        private String protocolContent;

        public String getProtocolContent() {
            return protocolContent;
        }

        public void setProtocolContent(String protocolContent) {
            this.protocolContent = protocolContent;
        }
    }
}
