/*
 * Holds a list of category rows for a client, each with an id, an int cateId and a name; there is
 * no status code field.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Categories of a client.
 */
public class SearchClientCategoryBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id is typed Object, so its runtime type depends on what was set. Compare it with
         * equals() and cast only after an instanceof check. cateId, by contrast, is a plain int
         * that defaults to 0.
         */
        private Object id;
        private int cateId;
        private String cateName;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public int getCateId() {
            return cateId;
        }

        public void setCateId(int cateId) {
            this.cateId = cateId;
        }

        public String getCateName() {
            return cateName;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }
    }
}
