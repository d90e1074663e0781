/*
 * Models a reply as a status code, a message and one object of six string fields, partnerId,
 * prepayId, packageValue, nonceStr, timeStamp and sign, which the getters hand back unchanged.
 */
package com.example.yimi_app_android.bean;

/**
 * Reply of api/wxPay/payAccount/{money}/3 (WeChat pay request).
 */
public class WXChongZhiBean {
    private int code;
    private String msg;
    /**
     * Null until set, so read getCode and check this for null before using its fields.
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
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String nonceStr;
        /**
         * timeStamp is a String, not a number, so it is passed on as text with no conversion here.
         */
        private String timeStamp;
        /**
         * sign is stored as received and is never computed or checked here.
         */
        private String sign;

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
