/*
 * Holds a list of sub-category rows, each an int id and a name. It has the same shape as
 * SearchCategoryListBean but is a separate type, so the two lists cannot be passed in place of
 * each other.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Community sub-category list.
 */
public class SearchChildrenCateListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String cateName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCateName() {
            return cateName;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }
    }
}
