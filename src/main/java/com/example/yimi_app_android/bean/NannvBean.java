/*
 * Holds a gender dictionary reply as a code and a list of entries, each a display label paired
 * with its value.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Gender dictionary.
 */
public class NannvBean {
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
        private String dictLabel;
        /**
         * dictValue is a String even when it looks numeric, so compare it with equals, not ==.
         */
        private String dictValue;

        public String getDictLabel() {
            return dictLabel;
        }

        public void setDictLabel(String dictLabel) {
            this.dictLabel = dictLabel;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }
    }
}
