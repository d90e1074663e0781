/*
 * Holds a points reply: a code, one ClientPointBean summary and a list of DataBean records, each
 * pairing a point amount with a remark and a creation time. The summary and the list are separate
 * fields filled independently, so nothing here checks that the records add up to the totals.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/clientPoint/getPoints.
 */
public class MibiDetailBean {
    private int code;
    private ClientPointBean clientPoint;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ClientPointBean getClientPoint() {
        return clientPoint;
    }

    public void setClientPoint(ClientPointBean clientPoint) {
        this.clientPoint = clientPoint;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class ClientPointBean {
        private int allPoint;
        private int todayPoint;
        /**
         * Unlike the two int totals, this is a double, so a fractional used total is kept. Mixing
         * it with the int totals in arithmetic promotes the result to double.
         */
        private double allUsedPoint;

        public int getAllPoint() {
            return allPoint;
        }

        public void setAllPoint(int allPoint) {
            this.allPoint = allPoint;
        }

        public int getTodayPoint() {
            return todayPoint;
        }

        public void setTodayPoint(int todayPoint) {
            this.todayPoint = todayPoint;
        }

        public double getAllUsedPoint() {
            return allUsedPoint;
        }

        public void setAllUsedPoint(double allUsedPoint) {
            this.allUsedPoint = allUsedPoint;
        }
    }

    public static class DataBean {
        /**
         * An int, so each record's amount is a whole number; its sign is not constrained here.
         */
        private int point;
        private String remark;
        private String createTime;

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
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
