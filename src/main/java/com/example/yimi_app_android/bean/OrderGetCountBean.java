/*
 * Holds an order count reply: a code and one DataBean with four int counters. Nothing here sums or
 * validates the counters.
 */
package com.example.yimi_app_android.bean;

/**
 * Reply of api/orders/getCount.
 */
public class OrderGetCountBean {
    private int code;
    /**
     * Null until set; check it before reading the counters, or the first getter call on it throws
     * NullPointerException.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Each counter is an int that reads 0 when never set, so a missing count and a real zero
         * look the same.
         */
        private int waitingForCount;
        private int toApplyForCount;
        private int evaluateCount;
        private int problemCount;

        public int getWaitingForCount() {
            return waitingForCount;
        }

        public void setWaitingForCount(int waitingForCount) {
            this.waitingForCount = waitingForCount;
        }

        public int getToApplyForCount() {
            return toApplyForCount;
        }

        public void setToApplyForCount(int toApplyForCount) {
            this.toApplyForCount = toApplyForCount;
        }

        public int getEvaluateCount() {
            return evaluateCount;
        }

        public void setEvaluateCount(int evaluateCount) {
            this.evaluateCount = evaluateCount;
        }

        public int getProblemCount() {
            return problemCount;
        }

        public void setProblemCount(int problemCount) {
            this.problemCount = problemCount;
        }
    }
}
