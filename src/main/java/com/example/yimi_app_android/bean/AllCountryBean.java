/*
 * Nests ListBean inside DataBean inside the outer class; only ListBean has fields: a name and an
 * areacode. Because areacode is a String, it keeps leading zeros or a leading plus sign exactly as
 * given.
 */
package com.example.yimi_app_android.bean;

/**
 * Area list entry (name and dialling code).
 */
public class AllCountryBean {
    public static class DataBean {
        public static class ListBean {
            private String name;
            private String areacode;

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
        }
    }
}
