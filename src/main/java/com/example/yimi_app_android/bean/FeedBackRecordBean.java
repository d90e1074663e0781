/*
 * Holds a status code and a list of records. Each record has an int id, the problem text, an int
 * state, a creation time as text and a list of image entries. Fields are stored and returned
 * exactly as given.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/settings/feedback.
 */
public class FeedBackRecordBean {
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

    public static class DataBean {
        private int id;
        private String problem;
        private int state;
        /**
         * Text, not a date type, so ordering by it is plain string order unless it is parsed
         * first.
         */
        private String createTime;
        /**
         * Its element class declares no fields, so each element keeps no data of its own.
         */
        private List<ImgListBean> imgList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProblem() {
            return problem;
        }

        public void setProblem(String problem) {
            this.problem = problem;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public void setImgList(List<ImgListBean> imgList) {
            this.imgList = imgList;
        }

        public static class ImgListBean {
        }
    }
}
