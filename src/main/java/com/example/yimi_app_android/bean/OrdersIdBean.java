/*
 * Holds an order lookup reply: code and msg around a list of DataBean orders. Each order carries
 * its timestamps, state, cost, recipient details, weights, channel, an optional problem record, a
 * list of extra cost entries and a list of order lines. Each order line in turn holds a list of
 * pictures. All values are stored as given and returned unchanged; nothing here derives totals,
 * formats times or checks that nested lists agree with the order. Walking down goes getData(),
 * then an order's getOlList(), then a line's getPictureList(), and each of those may be null.
 */
package com.example.yimi_app_android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of api/orders/selectByOrderId (shape of LssueOrdersBean).
 */
public class OrdersIdBean {
    private int code;
    private String msg;
    /**
     * Held as a list, so a caller wanting a single order reads index 0. That read throws
     * IndexOutOfBoundsException on an empty list and NullPointerException when the list is unset.
     */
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
        private String orderId;
        /**
         * All four timestamps are raw Strings, and any one that is unset stays null, so formatting
         * code must handle missing values.
         */
        private String createTime;
        private String packingTime;
        private String outTime;
        private String signforTime;
        /**
         * An int code kept exactly as stored; its meaning is decided by the caller, not here.
         */
        private int state;
        /**
         * cost and actualWeight are doubles, so a sum such as cost plus each AppendListBean cost
         * can show binary rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double cost;
        private String attnPerson;
        private String attnPhone;
        private String attnAddress;
        private String attnProvince;
        private String attnPostcode;
        private double actualWeight;
        private String orderExpreNum;
        private String warehouseId;
        private String transitTd;
        /**
         * outWeight, ckMoney and dfMoney are Objects, so their runtime type must be checked before
         * any numeric use; actualWeight is the only weight typed as a number.
         */
        private Object outWeight;
        private Object ckMoney;
        private Object dfMoney;
        private String channelName;
        private String channelLogo;
        /**
         * Null when unset, so check it before calling getId() on it.
         */
        private OrdersProblemBean ordersProblem;
        /**
         * Typed as Object and only stored and returned here.
         */
        private Object orderPackPerson;
        /**
         * Each entry pairs a double cost with an untyped costName; nothing here adds these into
         * the order's own cost field.
         */
        private List<AppendListBean> appendList;
        /**
         * Each OlListBean also carries its own orderId, which nothing here checks against this
         * order's orderId.
         */
        private List<OlListBean> olList;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPackingTime() {
            return packingTime;
        }

        public void setPackingTime(String packingTime) {
            this.packingTime = packingTime;
        }

        public String getOutTime() {
            return outTime;
        }

        public void setOutTime(String outTime) {
            this.outTime = outTime;
        }

        public String getSignforTime() {
            return signforTime;
        }

        public void setSignforTime(String signforTime) {
            this.signforTime = signforTime;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public double getCost() {
            return cost;
        }

        public void setCost(double cost) {
            this.cost = cost;
        }

        public String getAttnPerson() {
            return attnPerson;
        }

        public void setAttnPerson(String attnPerson) {
            this.attnPerson = attnPerson;
        }

        public String getAttnPhone() {
            return attnPhone;
        }

        public void setAttnPhone(String attnPhone) {
            this.attnPhone = attnPhone;
        }

        public String getAttnAddress() {
            return attnAddress;
        }

        public void setAttnAddress(String attnAddress) {
            this.attnAddress = attnAddress;
        }

        public String getAttnProvince() {
            return attnProvince;
        }

        public void setAttnProvince(String attnProvince) {
            this.attnProvince = attnProvince;
        }

        public String getAttnPostcode() {
            return attnPostcode;
        }

        public void setAttnPostcode(String attnPostcode) {
            this.attnPostcode = attnPostcode;
        }

        public double getActualWeight() {
            return actualWeight;
        }

        public void setActualWeight(double actualWeight) {
            this.actualWeight = actualWeight;
        }

        public String getOrderExpreNum() {
            return orderExpreNum;
        }

        public void setOrderExpreNum(String orderExpreNum) {
            this.orderExpreNum = orderExpreNum;
        }

        /**
         * warehouseId and transitTd have getters but no setters, so outside code can read them but
         * not assign them.
         */
        public String getWarehouseId() {
            return warehouseId;
        }

        public String getTransitTd() {
            return transitTd;
        }

        public Object getOutWeight() {
            return outWeight;
        }

        public void setOutWeight(Object outWeight) {
            this.outWeight = outWeight;
        }

        public Object getCkMoney() {
            return ckMoney;
        }

        public void setCkMoney(Object ckMoney) {
            this.ckMoney = ckMoney;
        }

        public Object getDfMoney() {
            return dfMoney;
        }

        public void setDfMoney(Object dfMoney) {
            this.dfMoney = dfMoney;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getChannelLogo() {
            return channelLogo;
        }

        public void setChannelLogo(String channelLogo) {
            this.channelLogo = channelLogo;
        }

        public OrdersProblemBean getOrdersProblem() {
            return ordersProblem;
        }

        public void setOrdersProblem(OrdersProblemBean ordersProblem) {
            this.ordersProblem = ordersProblem;
        }

        public Object getOrderPackPerson() {
            return orderPackPerson;
        }

        public void setOrderPackPerson(Object orderPackPerson) {
            this.orderPackPerson = orderPackPerson;
        }

        public List<AppendListBean> getAppendList() {
            return appendList;
        }

        public void setAppendList(List<AppendListBean> appendList) {
            this.appendList = appendList;
        }

        public List<OlListBean> getOlList() {
            return olList;
        }

        public void setOlList(List<OlListBean> olList) {
            this.olList = olList;
        }

        /**
         * Wraps only a String id, read through getOrdersProblem().getId().
         */
        public static class OrdersProblemBean {
            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        public static class AppendListBean {
            private double cost;
            /**
             * Typed as Object, so check its runtime type before showing it as text; String.valueOf
             * turns a null here into the text "null".
             */
            private Object costName;

            public double getCost() {
                return cost;
            }

            public void setCost(double cost) {
                this.cost = cost;
            }

            public Object getCostName() {
                return costName;
            }

            public void setCostName(Object costName) {
                this.costName = costName;
            }
        }

        /**
         * One order line holding a product name, a type name, a main image string and a list of
         * pictures.
         */
        public static class OlListBean {
            private String orderId;
            private String productName;
            private String productTypeName;
            private String img;
            /**
             * Null until set; each entry wraps one imgPath String.
             */
            private List<PictureListBean> pictureList;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductTypeName() {
                return productTypeName;
            }

            public void setProductTypeName(String productTypeName) {
                this.productTypeName = productTypeName;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public List<PictureListBean> getPictureList() {
                return pictureList;
            }

            public void setPictureList(List<PictureListBean> pictureList) {
                this.pictureList = pictureList;
            }

            /**
             * The only Serializable type in this file, so a PictureListBean can go through Java
             * serialization, such as an Android Intent extra, on its own; the beans that enclose
             * it cannot. Being a static nested class, it holds no reference to its enclosing bean.
             */
            public static class PictureListBean implements Serializable {
                private String imgPath;

                public String getImgPath() {
                    return imgPath;
                }

                public void setImgPath(String imgPath) {
                    this.imgPath = imgPath;
                }
            }
        }
    }
}
