/*
 * Holds a main title, a subtitle, a photo address and a full path for sharing, all as strings
 * inside one data object. The reply's code and msg sit next to it. Callers read the four strings
 * from getData(), which returns null until set.
 */
package com.example.yimi_app_android.bean;

/**
 * Reply of api/client/getClientShareTitle.
 */
public class ClientShareTitleBean {
    private int code;
    private String msg;
    /**
     * Must be null-checked before any share field is read, or the chained getter throws.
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
        /**
         * All four share fields are plain Strings with no default, so each is null until set.
         */
        private String shareMainTitle;
        private String shareSubTitle;
        private String sharePhoto;
        private String shareFullPath;

        public String getShareMainTitle() {
            return shareMainTitle;
        }

        public void setShareMainTitle(String shareMainTitle) {
            this.shareMainTitle = shareMainTitle;
        }

        public String getShareSubTitle() {
            return shareSubTitle;
        }

        public void setShareSubTitle(String shareSubTitle) {
            this.shareSubTitle = shareSubTitle;
        }

        public String getSharePhoto() {
            return sharePhoto;
        }

        public void setSharePhoto(String sharePhoto) {
            this.sharePhoto = sharePhoto;
        }

        public String getShareFullPath() {
            return shareFullPath;
        }

        public void setShareFullPath(String shareFullPath) {
            this.shareFullPath = shareFullPath;
        }
    }
}
