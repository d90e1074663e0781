/*
 * Contract for one request that passes orderId as its own argument alongside headtoken, a URL and
 * a body. The outcome comes back as a String on error or success.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * 我的-我要出售-开课订单-课程评论
 */
public interface StoreOrderCommentIContact {

    interface IModel {
        /**
         * The body map is String-to-Object, unlike the String-only maps in sibling contracts, so
         * values need not be Strings.
         */
        void getStoreOrderComment(String headtoken, String url, String orderId, Map<String, Object> requestBody, Callback callback);
    }

    interface IView {
        void setStoreOrderCommentError(String msg);
        void setStoreOrderCommentSuccess(String msg);
    }

    interface IPresenter {
        void setStoreOrderComment(String headtoken, String url, String orderId, Map<String, Object> requestBody);
    }

    interface Callback {
        void onError(String msg);
        void onSuccess(String msg);
    }
}
