/*
 * Holds a status code and a list of entries, each an int ty with an info string.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/faq/listInfo/{fid}.
 */
public class ListInfoBean {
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
         * An int with no meaning given here. The class does not branch on it, and it reads 0 when
         * unset.
         */
        private int ty;
        private String info;

        public int getTy() {
            return ty;
        }

        public void setTy(int ty) {
            this.ty = ty;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }
}
