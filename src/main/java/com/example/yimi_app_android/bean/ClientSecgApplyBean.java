/*
 * Holds a single DataBean with an isApply int, a file path and the image's width and height in
 * whole numbers. The data object is null until set.
 */
package com.example.yimi_app_android.bean;

/**
 * Reply of api/client/searchClientGenApply.
 */
public class ClientSecgApplyBean {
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
        private int isApply;
        private String filePath;
        /**
         * Width and height are ints, so compute the aspect ratio in floating point: 1334f / 750
         * gives about 1.7787, while 1334 / 750 gives 1.
         */
        private int imgWidth;
        private int imgHeight;

        public int getIsApply() {
            return isApply;
        }

        public void setIsApply(int isApply) {
            this.isApply = isApply;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public int getImgWidth() {
            return imgWidth;
        }

        public void setImgWidth(int imgWidth) {
            this.imgWidth = imgWidth;
        }

        public int getImgHeight() {
            return imgHeight;
        }

        public void setImgHeight(int imgHeight) {
            this.imgHeight = imgHeight;
        }
    }
}
