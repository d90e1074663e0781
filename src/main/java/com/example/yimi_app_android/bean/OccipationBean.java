/*
 * Holds a profession dictionary reply as a code and a list of entries, each a label with a sort
 * key.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/dect/selectByCondition/client_profession.
 */
public class OccipationBean {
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
         * dictSort is a String, so sorting by it compares text, and "10" comes before "9". Parse
         * it to a number first to get numeric order.
         */
        private String dictSort;

        public String getDictLabel() {
            return dictLabel;
        }

        public void setDictLabel(String dictLabel) {
            this.dictLabel = dictLabel;
        }

        public String getDictSort() {
            return dictSort;
        }

        public void setDictSort(String dictSort) {
            this.dictSort = dictSort;
        }
    }
}
