/*
 * Hands out a fixed list of three names with no network call and no stored state. Each
 * getRepData() call makes a new RepData, and each getProvince() call builds a new ArrayList.
 */
package com.example.yimi_app_android.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * First level of the region picker: the countries keyed in SecondBean, in the same form as
 * SecondBean and ChinaBean.
 */
public class ProvinceBean {

    public RepData getRepData() {
        return new RepData();
    }

    public static class RepData {

        /**
         * The list is rebuilt on every call, so a caller may change its copy freely, and the order
         * at index 0, 1 and 2 never varies.
         */
        public List<String> getProvince() {
            List<String> list = new ArrayList<>();
            list.add("中国");
            list.add("韩国");
            list.add("日本");
            return list;
        }
    }
}
