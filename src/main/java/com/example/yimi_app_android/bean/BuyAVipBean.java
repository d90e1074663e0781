/*
 * Parses JSON text into the public msg, code and data fields; null or empty text returns null, and
 * text that fails to parse returns a bean still holding null, 0 and null.
 */
package com.example.yimi_app_android.bean;

import android.text.TextUtils;

import org.json.JSONObject;

public class BuyAVipBean {

    public String msg;
    public int code;
    public String data;

    public static  BuyAVipBean parse(String jsonStr){
        if(TextUtils.isEmpty(jsonStr))
            return null;

        BuyAVipBean vipBean=new BuyAVipBean();
        try {
            JSONObject jsonObject= new JSONObject(jsonStr);
            vipBean.msg=jsonObject.optString("msg");
            vipBean.code=jsonObject.optInt("code");
            vipBean.data=jsonObject.optString("data");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vipBean;
    }




}
