/*
 * Holds a status code and a payload of five int switches. The class stores them independently, and
 * nothing here makes isOpenAll override or follow the other four.
 */
package com.example.yimi_app_android.bean;

/**
 * Reply of api/clientMessage.
 */
public class GetClientMessageBean {
    private int code;
    /**
     * Null until set, so reading a switch through getData needs a null check first.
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
         * Ints rather than booleans, so any value is kept as given and an unset switch reads 0.
         * Callers decide which values count as on.
         */
        private int isOpenAll;
        private int isOpenOrder;
        private int isOpenOrderlist;
        private int isOpenService;
        private int isOpenSystem;

        public int getIsOpenAll() {
            return isOpenAll;
        }

        public void setIsOpenAll(int isOpenAll) {
            this.isOpenAll = isOpenAll;
        }

        public int getIsOpenOrder() {
            return isOpenOrder;
        }

        public void setIsOpenOrder(int isOpenOrder) {
            this.isOpenOrder = isOpenOrder;
        }

        public int getIsOpenOrderlist() {
            return isOpenOrderlist;
        }

        public void setIsOpenOrderlist(int isOpenOrderlist) {
            this.isOpenOrderlist = isOpenOrderlist;
        }

        public int getIsOpenService() {
            return isOpenService;
        }

        public void setIsOpenService(int isOpenService) {
            this.isOpenService = isOpenService;
        }

        public int getIsOpenSystem() {
            return isOpenSystem;
        }

        public void setIsOpenSystem(int isOpenSystem) {
            this.isOpenSystem = isOpenSystem;
        }
    }
}
