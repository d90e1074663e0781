/*
 * Holds a status code and a payload with delivery id, name and image strings plus three lists of
 * entries. All three element types carry the same two strings, status and time, yet they are
 * declared as separate classes. A list of one type therefore cannot be assigned to a field of
 * another. Nothing here merges, sorts or reorders the entries; they stay in the order they were
 * set.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/store/order/logistics/{id}.
 */
public class LogisticsBean {
    private int code;
    /**
     * Null until set. Each list under it may also be null on its own.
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
        private String deliveryId;
        private String deliveryName;
        private String deliveryImg;
        /**
         * Three parallel lists with the same element shape. Code that shows them together must
         * combine and order them itself.
         */
        private List<PlaceAnOrderBean> placeAnOrder;
        private List<ShipmentsBean> shipments;
        private List<TransitBean> transit;

        public String getDeliveryId() {
            return deliveryId;
        }

        public void setDeliveryId(String deliveryId) {
            this.deliveryId = deliveryId;
        }

        public String getDeliveryName() {
            return deliveryName;
        }

        public void setDeliveryName(String deliveryName) {
            this.deliveryName = deliveryName;
        }

        public String getDeliveryImg() {
            return deliveryImg;
        }

        public void setDeliveryImg(String deliveryImg) {
            this.deliveryImg = deliveryImg;
        }

        public List<PlaceAnOrderBean> getPlaceAnOrder() {
            return placeAnOrder;
        }

        public void setPlaceAnOrder(List<PlaceAnOrderBean> placeAnOrder) {
            this.placeAnOrder = placeAnOrder;
        }

        public List<ShipmentsBean> getShipments() {
            return shipments;
        }

        public void setShipments(List<ShipmentsBean> shipments) {
            this.shipments = shipments;
        }

        public List<TransitBean> getTransit() {
            return transit;
        }

        public void setTransit(List<TransitBean> transit) {
            this.transit = transit;
        }

        public static class PlaceAnOrderBean {
            private String status;
            /**
             * Time is kept as text in all three element types, so ordering them by time requires
             * parsing first.
             */
            private String time;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }

        /**
         * Same fields as the previous element type, but a separate class. Changing one does not
         * change the others, so a new field must be added to each.
         */
        public static class ShipmentsBean {
            private String status;
            private String time;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }

        /**
         * The third copy of the status/time shape, kept separate like the other two.
         */
        public static class TransitBean {
            private String status;
            private String time;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
