/*
 * Holds the cost history as a list of records, each with a cost amount, an over amount, a ty int,
 * a remark and a creation time. The reply's code and msg sit next to the list. The list is null
 * until set.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/client/getCost.
 */
public class BillrecBean {
    private int code;
    private String msg;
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
        /**
         * Both amounts are doubles, so show them rounded; summing them can leave tails such as
         * 0.30000000000000004.
         */
        private double cost;
        private double over;
        private int ty;
        private String remark;
        /**
         * Kept as the raw String from the reply; any sorting or comparison by time must parse it
         * first.
         */
        private String createTime;

        public double getCost() {
            return cost;
        }

        public void setCost(double cost) {
            this.cost = cost;
        }

        public double getOver() {
            return over;
        }

        public void setOver(double over) {
            this.over = over;
        }

        public int getTy() {
            return ty;
        }

        public void setTy(int ty) {
            this.ty = ty;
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
