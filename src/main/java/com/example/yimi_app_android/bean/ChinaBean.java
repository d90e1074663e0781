/*
 * Supplies a fixed list of 34 Chinese region names in a response-like shape, with the code and
 * message preset to success values. getRepData builds a new RepData and getChina builds a new list
 * on each call, so every caller gets its own mutable list in the same order.
 */
package com.example.yimi_app_android.bean;

import java.util.ArrayList;
import java.util.List;

public class ChinaBean {
    /**
     * Here code is a String, unlike the int codes of the other beans, so it compares as text:
     * "200".equals(code) works, while code == 200 does not compile.
     */
    private String code = "200";
    private String msg = "服务器返回成功";
    private RepData repData;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    // Always hands out a fresh instance backed by the fixed province list
    public ChinaBean.RepData getRepData() {
        // Overwrites the field on every call, so a RepData passed to setRepData is replaced the
        // next time this getter runs.
        repData = new RepData();
        return repData;
    }

    public void setRepData(ChinaBean.RepData repData) {
        this.repData = repData;
    }

    public static class RepData {
        private List<String> china;

        /**
         * Does not read the china field and rebuilds the list from these literals, so index 0 is
         * always 北京 and index 33 is always 澳门.
         */
        public List<String> getChina() {
            List<String>list=new ArrayList<>();
            list.add("北京");
            list.add("天津");
            list.add("河北");
            list.add("山西");
            list.add("内蒙古");
            list.add("辽宁");
            list.add("吉林");
            list.add("黑龙江");
            list.add("上海");
            list.add("江苏");
            list.add("浙江");
            list.add("安徽");
            list.add("福建");
            list.add("江西");
            list.add("山东");
            list.add("河南");
            list.add("湖北");
            list.add("湖南");
            list.add("广东");
            list.add("广西");
            list.add("海南");
            list.add("重庆");
            list.add("四川");
            list.add("贵州");
            list.add("云南");
            list.add("西藏");
            list.add("陕西");
            list.add("甘肃");
            list.add("青海");
            list.add("宁夏");
            list.add("新疆");
            list.add("台湾");
            list.add("香港特别行政区");
            list.add("澳门");
            return list;
        }

        public void setChina(List<String> china) {
            this.china = china;
        }

    }
}
