/*
 * Declares the view, presenter and model roles for the app's general HTTP requests. Each presenter
 * method takes a URL plus a token or other key, and often a parameter map. The model method of the
 * same suffix takes those arguments with a Callback appended. Callback and IView each carry
 * results as a single success String or error String. A view that issues several of these requests
 * therefore receives every answer through the same pair of methods.
 */
package com.example.yimi_app_android.mvp;

import java.util.Map;

public interface IContact {
    //请求结果回调
    interface Callback{
        /**
         * The response body arrives here as one unparsed String.
         */
        void onSuccess(String result);//成功

        /**
         * A failure carries only a message string, with no status code or exception object.
         */
        void onError(String mag);//失败
    }

    //view层方法
    interface IView{
        /**
         * Every IPresenter request answers through this method, so a view that starts two requests
         * gets both results here.
         */
        void setSuccess(String data);//成功

        void setError(String msg);//失败
    }

    //presenter 层
    interface IPresenter{
        /**
         * This is the only request that sends an account and a password as separate strings
         * instead of a token. The map holds any further parameters.
         */
        void setLogin(String url,String account,String password,Map<String,String> map);//请求登陆接口

        void setUserInfo(String url,String token);//请求获取用户个人信息接口

        void setProblemOrders(String url,String token,Map<String,String> map);//请求获取问题件列表接口

        /**
         * The second argument is a channel number rather than a token.
         */
        void setQueryLogistics(String url,String channelNumber,Map<String,String> map);//请求查询物流接口

        void setWarehouse(String url,String token);//获取仓库接口

        void setSelectByClientId(String url,String token);//获取另一个查询物流接口根据仓库

        /**
         * This request is keyed by an order code instead of a token.
         */
        void setSelectOrders(String url,String ordersCode,Map<String,String> map);//获取订单需支付的信息

        void setAmount(String url,String token);//人民与美元转换接口

        void setOrdersByState(String url,String token,Map<String,String> map);//根据订单状态查询订单信息接口

        void setOrderType(String url,String token);//获取产品名称

        void setChannel(String url,String token,Map<String,String> map);//获取服务名

        void setListinfo(String url,String token);//获取产品信息

        void setClaimOrder(String url,String token,Map<String,String> map);//获取认领列表

        void setSearchClaim(String url,String token,Map<String,String> map);//根据单号获取认领信息

        void setSearchCha(String url,String token,Map<String,String> map);//根据订单号查询详情

        void setAddress(String url,String token,Map<String,String> map);//获取所有地址接口

        /**
         * Takes only the URL; like setCommon, it sends no token and no parameter map.
         */
        void setAllCountry(String url);//获取所有的国家

        void setBillRec(String url,String token,Map<String,String> map);//立即支付

        void setPayPicture(String url,String token,Map<String,String> map);//取件支付

        void setCommon(String url);//获取常见问题

        void setCoupon(String url,String token,Map<String,String> map);//获取可用优惠券

        void setHistoricalCoupon(String url,String token);//获取历史优惠券

        void setBaogDair(String url,String token,Map<String,String> map);//报关资料新增或者修改

        void setDeleBaogDair(String url,String token);//删除报关资料

        /**
         * The second argument is an area code, not a token. The request for foreign numbers below
         * has the same shape.
         */
        void setPhoneRegister(String url,String areaCode,Map<String,String> map);//注册时，获取国内手机验证码

        void setPhoneverificationcode(String url,String areaCode,Map<String,String> map);//注册时，获取国外手机验证码

        /**
         * On the model side, this second string is named unionId rather than token.
         */
        void setPresonal(String url,String token,Map<String,String> map);//注册

        /**
         * The only presenter method that takes no arguments and has no matching get method in
         * IModel.
         */
        void OnDetach();
    }

    //model层
    interface IModel{
        /**
         * Each model method repeats the leading arguments of its presenter twin and appends the
         * Callback that receives the result.
         */
        void getLogin(String url, String account, String password, Map<String,String> map, Callback callback);//获取登录结果

        void getUserInfo(String url, String token,Callback callback);//获取用户个人信息结果

        void getProblemOrders(String url, String token,Map<String,String> map, Callback callback);//获取问题件列表结果

        void getQueryLogistics(String url, String channelNumber, Map<String,String> map,Callback callback);//获取查询物流的结果

        void getWarehouse(String url, String token, Callback callback);//获取仓库结果

        void getSelectByClientId(String url, String token, Callback callback);//获取另一个查询物流结果根据仓库

        void getSelectOrders(String url, String ordersCode, Map<String, String> map, Callback callback);//获取订单需支付的信息结果

        void getAmount(String url, String token, Callback callback);//获取人民与美元转换接口的结果

        void getOrdersByState(String url, String token, Map<String, String> map, Callback callback);//获取根据订单状态查询订单信息接口的结果

        void getOrderType(String url, String token, Callback callback);//获取产品名称的结果

        void getChannel(String url, String token, Map<String, String> map, Callback callback);//获取服务名的结果

        void getListinfo(String url, String token, Callback callback);//获取产品信息的结果

        void getClaimOrder(String url, String token,Map<String, String> map, Callback callback);//获取认领列表的结果

        void getSearchClaim(String url, String token , Map<String, String> map, Callback callback);//获取根据单号获取认领信息的结果

        void getSearchCha(String url, String token, Map<String, String> map, Callback callback);//获取根据订单号查询详情的结果

        void getAddress(String url, String token, Map<String, String> map, Callback callback);//获取所有地址接口的结果

        void getAllCountry(String url, Callback callback);//获取所有国家的结果

        void getBillRec(String url, String token, Map<String, String> map, Callback callback);//获取立即支付的结果

        void getPayPicture(String url, String token, Map<String, String> map, Callback callback);//获取取件支付的结果

        void getCommon(String url, Callback callback);//获取常见问题的结果

        void getCoupon(String url, String token, Map<String, String> map, Callback callback);//获取可用优惠券的结果

        void getHistoricalCoupon(String url, String token,Callback callback);//获取历史优惠券的结果

        void getBaogDair(String url, String token, Map<String, String> map, Callback callback);//获取报关资料新增或者修改的结果

        void getDeleBaogDair(String url, String token,Callback callback);//获取删除报关资料的结果

        void getPhoneRegister(String url, String areaCode, Map<String, String> map,Callback callback);//获取注册时国内验证码结果

        void getPhoneverificationcode(String url, String area, Map<String, String> map, Callback callback);//获取注册时国外验证码结果

        /**
         * The second argument here is named unionId, matching the token passed to setPresonal.
         */
        void getPresonal(String url, String unionId, Map<String,String> map, Callback callback);//获取注册的结果
    }

}
