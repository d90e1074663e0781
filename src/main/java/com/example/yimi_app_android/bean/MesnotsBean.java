/*
 * Holds a list of message entries, each with a main title, a second title and an image path.
 * Unlike the other reply beans here, it has no code or msg field.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Message list.
 */
public class MesnotsBean {
    /**
     * Null until set, and an unset list is not an empty list, so check for null before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String mainTitle;
        private String secondTitle;
        private String imgPath;

        public String getMainTitle() {
            return mainTitle;
        }

        public void setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
        }

        public String getSecondTitle() {
            return secondTitle;
        }

        public void setSecondTitle(String secondTitle) {
            this.secondTitle = secondTitle;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }
    }
}
