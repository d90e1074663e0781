/*
 * Holds a status code and a list of records. Each record has a string id, an int point amount, an
 * int product type, a remark and a creation time as text. Values are stored as given and are never
 * derived or checked.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/clientPoint/selectPointStoreOrders.
 */
public class ForRecordBean {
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
        private String id;
        /**
         * An int, so amounts are whole numbers, and reading it before it is set returns 0.
         */
        private int payPoint;
        private int productType;
        private String remark;
        /**
         * Kept in text form. Nothing here parses it or orders by it.
         */
        private String createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getPayPoint() {
            return payPoint;
        }

        public void setPayPoint(int payPoint) {
            this.payPoint = payPoint;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
