/*
 * Converts a JSON response string into public fields: msg and code at the top, and orderId, state
 * and cost from the nested data object via DataBean.parse. Missing keys become empty strings or 0
 * through optString and optInt.
 */
package com.example.yimi_app_android.bean;

import android.text.TextUtils;

import org.json.JSONObject;

public class PostOrdersBean {

    public String msg;
    public int code;
    public DataBean data;

    public static PostOrdersBean parse(String response) {
        if (TextUtils.isEmpty(response)) {
            return null;
        }
        PostOrdersBean bean = null;
        // The bean exists before parsing, so malformed JSON returns it with default fields rather
        // than null.
        try {
            bean = new PostOrdersBean();
            JSONObject object = new JSONObject(response);
            bean.msg = object.optString("msg");
            bean.code = object.optInt("code");
            // A missing or non-object data makes optJSONObject return null, so toString throws;
            // the catch then returns the bean with msg and code set and data null.
            bean.data = DataBean.parse(object.optJSONObject("data").toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    public static class DataBean {

        public String orderId;
        public String state;
        public String cost;

        public static DataBean parse(String response) {
            if (TextUtils.isEmpty(response)) return null;
            DataBean bean = null;
            try {
                bean = new DataBean();
                JSONObject dataObject = new JSONObject(response);
                bean.orderId = dataObject.optString("orderId");
                bean.state = dataObject.optString("state");
                bean.cost = dataObject.optString("cost");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bean;
        }

    }
}
