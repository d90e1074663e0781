/*
 * Holds an order review reply: code and msg around one DataBean with the review text, its creation
 * time and a list of ImgListBean entries. Each ImgListBean wraps a single image path. Reading an
 * image goes getData(), then getImgList(), then getImgPath() on each entry, and any step can
 * return null when that value was never set.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/orders/getOrderEvaluateByOrderId.
 */
public class OrderEvaluationBean {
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
        private String remark;
        private String createTime;
        /**
         * Each image is wrapped in its own object rather than stored as a plain String, so callers
         * map the entries through getImgPath() to get a list of paths.
         */
        private List<ImgListBean> imgList;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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
