/*
 * Models a fixed response: the constructor presets a code of "200" and a success message, and the
 * nested RepData returns a hard-coded map from three country-name keys to lists of region names.
 * Neither getter returns what its setter stored. getRepData and getSecond each build a new object
 * on every call, so the data callers read always comes from the literals in getSecond.
 */
package com.example.yimi_app_android.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecondBean {

    //状态码
    private String code;
    //提示内容
    private String msg;
    //回传内容
    private RepData repData;

    /**
     * Sets the defaults so a new instance already reads as code "200" with no setter call. The
     * code is a String here, so comparisons need equals rather than ==.
     */
    public SecondBean(){
        code="200";
        msg="服务器返回成功";
    }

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

    /**
     * Each call creates a new RepData, stores it in the field and returns it. This replaces any
     * object passed to setRepData, and two calls return two different instances.
     */
    public RepData getRepData() {
        return repData=new RepData();
    }

    public void setRepData(RepData repData) {
        this.repData = repData;
    }

    public static class RepData{
        /**
         * Written by setSecond but never read, because getSecond builds and returns its own map.
         */
        private Map<String,List<String>> second;

        /**
         * Builds a new HashMap and three new ArrayLists on every call, so changes a caller makes
         * to the result do not carry over into the next call. HashMap gives no key order, so
         * iterating the keys may not follow the put order, while each list keeps its names in the
         * order they are added.
         */
        public Map<String, List<String>> getSecond() {
            Map<String,List<String>> second=new HashMap<>();

            // 34 names.
            List<String> list_cn=new ArrayList<>();
            list_cn.add("北京");
            list_cn.add("天津");
            list_cn.add("河北");
            list_cn.add("山西");
            list_cn.add("内蒙古");
            list_cn.add("辽宁");
            list_cn.add("吉林");
            list_cn.add("黑龙江");
            list_cn.add("上海");
            list_cn.add("江苏");
            list_cn.add("浙江");
            list_cn.add("安徽");
            list_cn.add("福建");
            list_cn.add("江西");
            list_cn.add("山东");
            list_cn.add("河南");
            list_cn.add("湖北");
            list_cn.add("湖南");
            list_cn.add("广东");
            list_cn.add("广西");
            list_cn.add("海南");
            list_cn.add("重庆");
            list_cn.add("四川");
            list_cn.add("贵州");
            list_cn.add("云南");
            list_cn.add("西藏");
            list_cn.add("陕西");
            list_cn.add("甘肃");
            list_cn.add("青海");
            list_cn.add("宁夏");
            list_cn.add("新疆");
            list_cn.add("台湾");
            list_cn.add("香港特别行政区");
            list_cn.add("澳门");

            // 17 names.
            List<String> list_kr=new ArrayList<>();
            list_kr.add("首尔");
            list_kr.add("京畿道");
            list_kr.add("仁川");
            list_kr.add("江原道");
            list_kr.add("忠清北道");
            list_kr.add("世宗州市");
            list_kr.add("忠清南道");
            list_kr.add("大田");
            list_kr.add("庆尚北道");
            list_kr.add("大邱");
            list_kr.add("蔚山");
            list_kr.add("釜山");
            list_kr.add("庆尚南道");
            list_kr.add("全罗北道");
            list_kr.add("全罗南道");
            list_kr.add("光州");
            list_kr.add("济州岛");

            // 47 names.
            List<String> list_jp=new ArrayList<>();
            list_jp.add("鹿児島県");
            list_jp.add("福井県");
            list_jp.add("神奈川県");
            list_jp.add("石川県");
            list_jp.add("熊本県");
            list_jp.add("滋賀県");
            list_jp.add("沖縄県");
            list_jp.add("栃木県");
            list_jp.add("東京都");
            list_jp.add("新潟県");
            list_jp.add("福岡県");
            list_jp.add("福島県");
            list_jp.add("秋田県");
            list_jp.add("鳥取県");
            list_jp.add("高知県");
            list_jp.add("香川県");
            list_jp.add("静岡県");
            list_jp.add("青森県");
            list_jp.add("長野県");
            list_jp.add("長崎県");
            list_jp.add("茨城県");
            list_jp.add("群馬県");
            list_jp.add("愛知県");
            list_jp.add("愛媛県");
            list_jp.add("徳島県");
            list_jp.add("大阪府");
            list_jp.add("大分県");
            list_jp.add("埼玉県");
            list_jp.add("和歌山県");
            list_jp.add("千葉県");
            list_jp.add("北海道");
            list_jp.add("兵庫県");
            list_jp.add("佐賀県");
            list_jp.add("京都府");
            list_jp.add("奈良県");
            list_jp.add("宮城県");
            list_jp.add("宮崎県");
            list_jp.add("広島県");
            list_jp.add("島根県");
            list_jp.add("岩手県");
            list_jp.add("岡山県");
            list_jp.add("岐阜県");
            list_jp.add("山梨県");
            list_jp.add("山形県");
            list_jp.add("山口県");
            list_jp.add("富山県");
            list_jp.add("三重県");

            // The keys must match exactly; a get with any other spelling returns null rather than
            // an empty list.
            second.put("中国",list_cn);
            second.put("韩国",list_kr);
            second.put("日本",list_jp);

            return second;
        }

        public void setSecond(Map<String, List<String>> second) {
            this.second = second;
        }
    }

}
