/*
 * Holds a list of message entries, each with an int type, client and photo strings, message text
 * and a time string. Unlike the other reply types here, it has no status code field.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Interactive messages.
 */
public class TheInteractiveBean {
    /**
     * Null until set, and with no code field there is nothing else here to check before reading
     * it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * type is an int left uninterpreted here, and createTime is an unparsed string.
         */
        private int type;
        private String clientNo;
        private String headPhoto;
        private String productMessage;
        private String createTime;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getClientNo() {
            return clientNo;
        }

        public void setClientNo(String clientNo) {
            this.clientNo = clientNo;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }

        public String getProductMessage() {
            return productMessage;
        }

        public void setProductMessage(String productMessage) {
            this.productMessage = productMessage;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
