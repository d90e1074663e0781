/*
 * Models a reply listing review records. Each entry ties an order id and a product to an avatar,
 * an int grade, reply text, a creation time and a list of image URLs. All values pass through
 * unchanged, and nothing here checks the grade range or the time format.
 */
package com.example.yimi_app_android.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of api/store/reply/myReply.
 */
public class RemainSYiPBean {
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
        /**
         * oid and productId are Strings even where they look numeric, so compare them with
         * equals() rather than ==, and parse them before any arithmetic.
         */
        private String oid;
        private String productId;
        private String productName;
        private String productImg;
        private String avatar;
        /**
         * grade is a plain int with no range check, and it reads 0 when the reply omitted it.
         */
        private int grade;
        private String reply;
        /**
         * createTime is kept as the raw string and is never parsed here.
         */
        private String createTime;
        /**
         * replyImgs is typed as ArrayList rather than List, so setReplyImgs accepts only an
         * ArrayList or a subclass of it. It is null, not empty, when absent, so check it before
         * iterating or reading its size.
         */
        private ArrayList<String> replyImgs;

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductImg() {
            return productImg;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public String getReply() {
            return reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public ArrayList<String> getReplyImgs() {
            return replyImgs;
        }

        public void setReplyImgs(ArrayList<String> replyImgs) {
            this.replyImgs = replyImgs;
        }
    }
}
