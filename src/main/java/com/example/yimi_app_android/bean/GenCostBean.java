/*
 * Holds a status code and a list of entries, each with a remark, a creation time as text, two
 * double amounts and an int state. No balance is computed here: remainingSum is stored exactly as
 * set and is not derived from acquisition.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/client/getGenCost.
 */
public class GenCostBean {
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
        private String remark;
        private String createTime;
        /**
         * acquisition and remainingSum are doubles, so sums across entries may show rounding
         * drift; for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double acquisition;
        private double remainingSum;
        /**
         * An int state with no meaning assigned here. It reads 0 when unset.
         */
        private int state;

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

        public double getAcquisition() {
            return acquisition;
        }

        public void setAcquisition(double acquisition) {
            this.acquisition = acquisition;
        }

        public double getRemainingSum() {
            return remainingSum;
        }

        public void setRemainingSum(double remainingSum) {
            this.remainingSum = remainingSum;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
