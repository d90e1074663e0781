/*
 * Holds a status code and a payload whose only content is a list of entries. Each entry pairs a
 * string id and name with an int value and a boolean flag. Getters hand back the stored
 * references, so changes made to a returned list show up in the bean.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/dect/selectByCondition.
 */
public class DectBean {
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
         * Null until set. Setting it keeps the caller's list itself rather than a copy.
         */
        private List<OrderProductTypeBean> order_product_type;

        public List<OrderProductTypeBean> getOrder_product_type() {
            return order_product_type;
        }

        public void setOrder_product_type(List<OrderProductTypeBean> order_product_type) {
            this.order_product_type = order_product_type;
        }

        public static class OrderProductTypeBean {
            private String dataId;
            private String dataName;
            private int dataValue;
            /**
             * Starts false and changes only through setIscheck. Nothing in this class ties it to
             * dataValue or to the other fields.
             */
            private boolean ischeck;

            public String getDataId() {
                return dataId;
            }

            public void setDataId(String dataId) {
                this.dataId = dataId;
            }

            public String getDataName() {
                return dataName;
            }

            public void setDataName(String dataName) {
                this.dataName = dataName;
            }

            public int getDataValue() {
                return dataValue;
            }

            public void setDataValue(int dataValue) {
                this.dataValue = dataValue;
            }

            public boolean ischeck() {
                return ischeck;
            }

            public void setIscheck(boolean ischeck) {
                this.ischeck = ischeck;
            }
        }
    }
}
