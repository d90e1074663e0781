/*
 * Holds a status code, a message and a payload with one list of image entries, each wrapping a
 * single path string. Unlike the record-list class, the image element here does carry a field.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/settings (one feedback).
 */
public class FeedxiangBean {
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Reaching a path takes getData, then getImgList, then an element's getImgPath. The data
         * or the list may be null at either step.
         */
        private List<ImgListBean> imgList;

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public void setImgList(List<ImgListBean> imgList) {
            this.imgList = imgList;
        }

        public static class ImgListBean {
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
