/*
 * Holds one banner entry, with image address, target url, an externalLinks int and a param object,
 * alongside the reply's code and msg. The fields inside DataBean mirror BannerListBean.DataBean,
 * but the two are separate classes and cannot be assigned to each other.
 */
package com.example.yimi_app_android.bean;

/**
 * Reply of api/banner/{id}.
 */
public class BannerIdBean {
    private int code;
    private String msg;
    /**
     * Null until set, so callers must check it before reading the image or url.
     */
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
        private String imgUrl;
        /**
         * Kept as the raw int; this class gives it no meaning.
         */
        private int externalLinks;
        private String url;
        /**
         * Typed Object, so its runtime type depends on how it was filled; check with instanceof
         * before casting.
         */
        private Object param;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getExternalLinks() {
            return externalLinks;
        }

        public void setExternalLinks(int externalLinks) {
            this.externalLinks = externalLinks;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Object getParam() {
            return param;
        }

        public void setParam(Object param) {
            this.param = param;
        }
    }
}
