/*
 * Holds a status code and a list of entries. Each entry has a nickname, an avatar, comment text, a
 * creation time as text, an int score and a list of image strings. Lists are kept and returned by
 * reference, and nothing here sorts, filters or validates them.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/store/reply/listByProductId/{id}/{type}.
 */
public class EvaListBean {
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
        private String nickname;
        private String avatar;
        private String comments;
        /**
         * Kept as text, so any date parsing or formatting is left to the caller.
         */
        private String createTime;
        /**
         * A plain int with no range check here. It reads 0 when never set.
         */
        private int productScore;
        /**
         * Null when unset, which a caller must tell apart from an empty list.
         */
        private List<String> images;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getProductScore() {
            return productScore;
        }

        public void setProductScore(int productScore) {
            this.productScore = productScore;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
