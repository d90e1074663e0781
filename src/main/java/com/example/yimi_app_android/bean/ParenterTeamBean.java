/*
 * Holds a team reply: a code and one DataBean with two int counts, an untyped money value and a
 * list of GenClientListBean members. Each member has a client number, a creation time and two
 * untyped amounts. The counts and the list are filled independently, so genAllCount need not equal
 * the list's size, and nothing here recomputes it.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/client/searchGenTeam.
 */
public class ParenterTeamBean {
    private int code;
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
         * genLivelyCount is stored separately from genAllCount, and nothing checks that it is not
         * the larger of the two.
         */
        private int genAllCount;
        private int genLivelyCount;
        /**
         * Object-typed like earnings and orderMoney below, so each must be type-checked before
         * arithmetic; a null here and a zero amount are different states.
         */
        private Object genLivelyMoney;
        private List<GenClientListBean> genClientList;

        public int getGenAllCount() {
            return genAllCount;
        }

        public void setGenAllCount(int genAllCount) {
            this.genAllCount = genAllCount;
        }

        public int getGenLivelyCount() {
            return genLivelyCount;
        }

        public void setGenLivelyCount(int genLivelyCount) {
            this.genLivelyCount = genLivelyCount;
        }

        public Object getGenLivelyMoney() {
            return genLivelyMoney;
        }

        public void setGenLivelyMoney(Object genLivelyMoney) {
            this.genLivelyMoney = genLivelyMoney;
        }

        public List<GenClientListBean> getGenClientList() {
            return genClientList;
        }

        public void setGenClientList(List<GenClientListBean> genClientList) {
            this.genClientList = genClientList;
        }

        public static class GenClientListBean {
            /**
             * clientNo is a String, so leading zeros are kept; parsing it as a number would drop
             * them.
             */
            private String clientNo;
            private String clientCreateTime;
            private Object earnings;
            private Object orderMoney;

            public String getClientNo() {
                return clientNo;
            }

            public void setClientNo(String clientNo) {
                this.clientNo = clientNo;
            }

            public String getClientCreateTime() {
                return clientCreateTime;
            }

            public void setClientCreateTime(String clientCreateTime) {
                this.clientCreateTime = clientCreateTime;
            }

            public Object getEarnings() {
                return earnings;
            }

            public void setEarnings(Object earnings) {
                this.earnings = earnings;
            }

            public Object getOrderMoney() {
                return orderMoney;
            }

            public void setOrderMoney(Object orderMoney) {
                this.orderMoney = orderMoney;
            }
        }
    }
}
