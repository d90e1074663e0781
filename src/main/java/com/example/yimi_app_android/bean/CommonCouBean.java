/*
 * Holds a list of areas with a code. Each area has an int id, a name, an areacode string and a
 * cardIds string. The list stays null until set.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reply of api/areas/selectAlwaysUse.
 */
public class CommonCouBean {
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
        private int id;
        private String name;
        /**
         * A String, so leading zeros or a plus sign are kept as given.
         */
        private String areacode;
        /**
         * A single String; any list of ids inside it must be split by the caller, since this class
         * does not fix a separator.
         */
        private String cardIds;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAreacode() {
            return areacode;
        }

        public void setAreacode(String areacode) {
            this.areacode = areacode;
        }

        public String getCardIds() {
            return cardIds;
        }

        public void setCardIds(String cardIds) {
            this.cardIds = cardIds;
        }
    }
}
