/*
 * Holds a two-level category tree. Each top-level DataBean has an id, a name, an ischeck flag and
 * a list of child CategorysBean entries. Each child has its own id, name and picture address. Both
 * the top-level list and each child list are null until set.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/store/category/list.
 */
public class CommodityClassificationBean {
    private int code;
    /**
     * Each entry is one top-level category; its children hang from getCategorys().
     */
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
        private int id;
        private String cateName;
        /**
         * A plain boolean that starts false on each new entry, so no category is selected until a
         * caller sets one.
         */
        private boolean ischeck;
        /**
         * May be null for a category with no children, so check before iterating.
         */
        private List<CategorysBean> categorys;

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

        /**
         * Read through ischeck(), as in AddServiceBean, rather than a getter with a get or is
         * prefix.
         */
        public boolean ischeck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        public List<CategorysBean> getCategorys() {
            return categorys;
        }

        public void setCategorys(List<CategorysBean> categorys) {
            this.categorys = categorys;
        }

        public static class CategorysBean {
            private int id;
            private String cateName;
            /**
             * The picture address is kept as given; this class does not check or load it.
             */
            private String pic;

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

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }
        }
    }
}
