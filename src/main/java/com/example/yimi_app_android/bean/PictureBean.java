/*
 * Holds one reply made of a status code and a list of entries, and each entry pairs three int
 * counters with a list of image paths. The outer, middle and inner classes nest in the same shape
 * as the reply. Nothing is computed here, so every getter returns exactly what was set. Ints that
 * are never set stay 0, and lists that are never set stay null, so check the lists before
 * iterating.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/ol_picture/selectOrderListPictureList.
 */
public class PictureBean {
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

    /**
     * The three counts are independent ints, and nothing here keeps them consistent with each
     * other or with the size of pictureList, so a caller that relies on such a relation must check
     * it itself.
     */
    public static class DataBean {
        private int isFirst;
        private int buyCount;
        private int remainCount;
        private List<PictureListBean> pictureList;

        public int getIsFirst() {
            return isFirst;
        }

        public void setIsFirst(int isFirst) {
            this.isFirst = isFirst;
        }

        public int getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
        }

        public int getRemainCount() {
            return remainCount;
        }

        public void setRemainCount(int remainCount) {
            this.remainCount = remainCount;
        }

        public List<PictureListBean> getPictureList() {
            return pictureList;
        }

        public void setPictureList(List<PictureListBean> pictureList) {
            this.pictureList = pictureList;
        }

        /**
         * Only the path string is kept, and it is null when the entry had none.
         */
        public static class PictureListBean {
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
