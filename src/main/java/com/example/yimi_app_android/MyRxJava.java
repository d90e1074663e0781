/*
 * Declares a Retrofit service in which each method describes one HTTP call, and Retrofit.create
 * turns the interface into a working implementation. Every method takes its target address as a
 * first @Url argument, so paths and path-embedded ids live with the callers: a relative string
 * resolves against the Retrofit base URL, and an absolute one is used as given. Most calls add an
 * Authorization header value and pass fields as a QueryMap appended to the URL, even for POST and
 * PUT. A few send a Map body with an explicit Content-Type. Each call returns an rx Observable of
 * the raw ResponseBody, and reading or parsing that body is left to the subscriber.
 */
package com.example.yimi_app_android;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface MyRxJava {


    //邮箱验证
    @POST
    Observable<ResponseBody> emile_Verificationcode(@Url String url, @Header("Content-Type")String Authorization, @QueryMap Map<String,String> paramsMap);
    //注册
    @POST
    Observable<ResponseBody> emile_register(@Url String url, @Header("Content-Type")String Authorization, @QueryMap Map<String,String> paramsMap);

    //手机验证
    @POST
    Observable<ResponseBody> phone_Verificationcode(@Url String url, @Header("Content-Type")String Authorization, @QueryMap Map<String,String> paramsMap);

    //手机注册
    @POST
    Observable<ResponseBody> phone_register(@Url String url, @Header("Content-Type")String Authorization, @QueryMap Map<String,String> paramsMap);
    //修改邮箱密码
    @POST
    Observable<ResponseBody> postResetPwdByEmail(@Url String url, @Header("Authorization")String Authorization, @QueryMap Map<String,String> paramsMap);
    //修改手机密码
    @POST
    Observable<ResponseBody> postResetPwdByPhone(@Url String url, @Header("Authorization")String Authorization, @QueryMap Map<String,String> paramsMap);
    @POST
    Observable<ResponseBody> getRegisterGetEmailCode(@Url String url, @QueryMap Map<String,String> paramsMap);
    /**
     * Has the same signature and behaviour as getRegisterGetEmailCode. The two calls differ only
     * in the url and map their callers pass.
     */
    @POST
    Observable<ResponseBody> getRegisterGetPhoneCode(@Url String url, @QueryMap Map<String,String> paramsMap);
    /**
     * Matches getRegisterGetPhoneCode plus a Content-Type header taken from the second argument,
     * despite that parameter's name. The body is empty, so Retrofit applies the value as the media
     * type of that empty body rather than as a separate header line.
     */
    @POST
    Observable<ResponseBody> getRegisterGetPhoneCodes(@Url String url, @Header("Content-Type")String Authorization, @QueryMap Map<String,String> paramsMap);

    //登录
    @POST
    Observable<ResponseBody> all_login(@Url String url, @Header("Content-Type")String Authorization, @Header("Source")String least,@QueryMap Map<String,String> paramsMap);

    /**
     * Sends a bare GET with no headers and no map. Any query string or id must already be inside
     * the url argument.
     */
    @GET
    Observable<ResponseBody> sxsc(@Url String url);
    /**
     * Follows the same shape as sxsc: an unauthenticated GET whose whole request is the url
     * string.
     */
    @GET
    Observable<ResponseBody> nation_cha(@Url String url);
    //用户信息和用户信息修改
    @GET
    Observable<ResponseBody> getUserInfo(@Url String url, @Header("Authorization")String Authorization);
    @PUT
    Observable<ResponseBody> getPresonal(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> paramsMap);

    //删除用户地址
    @PUT
    Observable<ResponseBody> putDeleAddress(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> paramsMap);

    //修改头像
    @PUT
    Observable<ResponseBody> getUpTouXiang(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> paramsMap);
    //修改密码
    @POST
    Observable<ResponseBody> getUpdPassword(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> paramsMap);
    /**
     * Retrofit appends map entries after any query already present in the url. They follow the
     * map's iteration order, so a LinkedHashMap keeps the caller's insertion order on the wire. An
     * empty map adds nothing.
     */
    @GET
    Observable<ResponseBody> getSelectOrderId(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    /**
     * An authorized GET with no map; any filter has to be encoded into the url by the caller.
     */
    @GET
    Observable<ResponseBody> getListinfo(@Url String url, @Header("Authorization")String Authorization);
    @GET
    Observable<ResponseBody> getCommunityClient(@Url String url, @Header("Authorization")String Authorization);
    //取消绑定
    @DELETE
    Observable<ResponseBody> deleteRelation(@Url String url, @Header("Authorization")String Authorization);
    /**
     * Takes the same parameters as the product-list calls that follow. The server route is chosen
     * only by the url the caller passes.
     */
    @GET
    Observable<ResponseBody> getPartnerTeam(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);
    /**
     * Together with getProductListNull on the next method, shares an identical signature. The two
     * differ only in the url and map supplied at the call site.
     */
    @GET
    Observable<ResponseBody> getProductList(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);
    @GET
    Observable<ResponseBody> getProductListNull(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);
    @GET
    Observable<ResponseBody> getSearchProductListByCateId(@Url String url, @Header("Authorization")String Authorization);
    @GET
    Observable<ResponseBody> getSearchChildrenCategoryList(@Url String url, @Header("Authorization")String Authorization);
    @GET
    Observable<ResponseBody> getClientMessage(@Url String url, @Header("Authorization")String Authorization);
    @GET
    Observable<ResponseBody> getSelectAllProduct(@Url String url, @Header("Authorization")String Authorization);
    /**
     * Query entries are appended as text. A numeric or date filter must therefore be converted to
     * a String before it goes into the map.
     */
    @GET
    Observable<ResponseBody> getSelectByCreateTime(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);
    /**
     * An authorized GET with a query map, built the same way as getSelectByCreateTime.
     */
    @GET
    Observable<ResponseBody> getSelectProductDetail(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    @GET
    Observable<ResponseBody> getClientShareTitle(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    @GET
    Observable<ResponseBody> getOrderListSelectByState(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);
    @GET
    Observable<ResponseBody> getSelectByClientId(@Url String url, @Header("Authorization")String Authorization);
    //客户接单
    @POST
    Observable<ResponseBody> postClaimOrder(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> paramsMap);
    /**
     * A POST with an Authorization header and a query map but no body. The server receives an
     * empty body with the fields in the URL.
     */
    @POST
    Observable<ResponseBody> postOrderListClaimOrderList(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> paramsMap);
    @GET
    Observable<ResponseBody> getSelectOrders(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);
    @GET
    Observable<ResponseBody> getSelectByOrderProblemId(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    //查询客户申请
    @GET
    Observable<ResponseBody> getClientSearchClientGenApply(@Url String url, @Header("Authorization")String Authorization);

    //获取问题列表
    @GET
    Observable<ResponseBody> getFaq(@Url String url, @Header("Authorization")String Authorization);

    //清空购物车
    @DELETE
    Observable<ResponseBody> deleteStoreCart(@Url String url, @Header("Authorization")String Authorization);

    /**
     * Starts a run of GETs that take only a url and an Authorization value. For these, every
     * request detail, including ids, sits in the url string.
     */
    @GET
    Observable<ResponseBody> getFaqlistType(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getCategoryList(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getTrack(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getListByCartIds(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getAmount(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getBannerList(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getCardType(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getOccupation(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getOrderType(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getLogistics(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getSearchClaim(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    /**
     * The only call here that takes a raw okhttp RequestBody. Retrofit sends it unchanged,
     * bypassing any converter, and uses the body's own content type. A MultipartBody built by the
     * caller therefore passes through as is. A null body makes Retrofit throw before sending.
     */
    @POST
    Observable<ResponseBody> postMultipleSubmissions(@Url String url, @Header("Authorization")String Authorization,@Body RequestBody body);

    //申请合作伙伴
    @POST
    Observable<ResponseBody> postApplyForGen(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> paramsMap);

    @GET
    Observable<ResponseBody> getBaogDair(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    //删除保管单
    @DELETE
    Observable<ResponseBody> getDeleBaogDair(@Url String url, @Header("Authorization")String Authorization);

    /**
     * An authorized POST whose fields go in the query string, with an empty body.
     */
    @POST
    Observable<ResponseBody> postForecast(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> paramsMap);

    //删除保管单
    @DELETE
    Observable<ResponseBody> getDeleteBaog(@Url String url, @Header("Authorization")String Authorization);

    /**
     * Uses the query-map POST shape. The whole payload must fit in the URL, because no body
     * parameter is declared.
     */
    @POST
    Observable<ResponseBody> postUploadMoreByBaseSix(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> paramsMap);

    //设置默认地址
    @POST
    Observable<ResponseBody> postAddUpDefaultAdd(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> paramsMap);

    /**
     * A PUT carrying query fields and an Authorization value. Its shape matches
     * postAddUpDefaultAdd except for the HTTP method.
     */
    @PUT
    Observable<ResponseBody> putDefaultAddress(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> paramsMap);

    /**
     * A DELETE with no map. The item to remove can only be identified through the url.
     */
    @DELETE
    Observable<ResponseBody> getDeleteClientCategory(@Url String url, @Header("Authorization")String Authorization);

    /**
     * Despite its name, this method issues a POST with query fields, not a GET or DELETE.
     */
    @POST
    Observable<ResponseBody> getDeleteImg(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);


    @GET
    Observable<ResponseBody> getSearchCategoryList(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getStoreProduct(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getStoreOrderAllCount(@Url String url, @Header("Authorization")String Authorization);
    //删除商品
    @DELETE
    Observable<ResponseBody> getStoreRelationProduct(@Url String url, @Header("Authorization")String Authorization);
    //添加到购物车
    @POST
    Observable<ResponseBody> postStoreCart(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> paramsMap);
    @GET
    Observable<ResponseBody> getChannel(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    @GET
    Observable<ResponseBody> getNotifier(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getChannelDan(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    @GET
    Observable<ResponseBody> getNotifierGetCount(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getNotifierList(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    /**
     * A POST with only a url and an Authorization value, so the request body is empty.
     */
    @POST
    Observable<ResponseBody> getNotifierLook(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getAddService(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getBannerID(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getWarehouse(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getMangerTime(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getFaqKeyword(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    /**
     * A DELETE identified solely by the url, like the other map-less DELETE calls here.
     */
    @DELETE
    Observable<ResponseBody> getNotifierRm(@Url String url, @Header("Authorization")String Authorization);

    /**
     * Sends an empty-bodied POST. The only inputs are the url and the Authorization header.
     */
    @POST
    Observable<ResponseBody> postSignin(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getInfo(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getAddList(@Url String url, @Header("Authorization")String Authorization);

    @PUT
    Observable<ResponseBody> putUpdateIsOpen(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> paramsMap);

    @POST
    Observable<ResponseBody> getSendCodeEmailCode(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    /**
     * The Map goes to whichever converter factory is registered on the Retrofit instance, and
     * jsonType overrides the content type of the resulting body. Values are typed String, so
     * numbers reach the converter as text. A null map makes Retrofit throw
     * IllegalArgumentException before sending.
     */
    @POST
    Observable<ResponseBody> postPayCreateOrder(@Url String url, @Header("Authorization" )String Authorization,@Header("Content-Type")String jsonType,@Body Map<String,String> paramsMap);

    /**
     * Built the same way as postPayCreateOrder: a String-valued Map body, converted and labelled
     * with the caller's Content-Type.
     */
    @POST
    Observable<ResponseBody> postOrders(@Url String url, @Header("Authorization")String Authorization,@Header("Content-Type")String jsonType,@Body Map<String,String> paramsMap);

    @GET
    Observable<ResponseBody> getPayOrderAli(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getPayPayOrderAli(@Url String url, @Header("Authorization")String Authorization);

    /**
     * Unlike the Map-body payment calls above, this one sends its fields in the query string with
     * an empty POST body.
     */
    @POST
    Observable<ResponseBody> postAccountPayOrders(@Url String url, @Header("Authorization" )String Authorization,@QueryMap Map<String,String> queryMap);

    /**
     * A PUT with query fields. The HTTP method is the only difference in declaration from
     * postOrderList on the next method.
     */
    @PUT
    Observable<ResponseBody> putOrderList(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    @POST
    Observable<ResponseBody> postOrderList(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    /**
     * A POST with no parameters beyond the url and Authorization, so the body is empty and any
     * order reference lives in the url.
     */
    @POST
    Observable<ResponseBody> getAliPayRefund(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getPayPayOrderWx(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getWxPayPayAccount(@Url String url, @Header("Authorization")String Authorization);

    @POST
    Observable<ResponseBody> getWxPayRefund(@Url String url, @Header("Authorization")String Authorization);

    /**
     * Sends no Authorization header, only the url and query fields, with an empty POST body.
     */
    @POST
    Observable<ResponseBody> postWxTokByCode(@Url String url, @QueryMap Map<String,String> queryMap);

    /**
     * An empty-bodied POST carrying only the Authorization value.
     */
    @POST
    Observable<ResponseBody> wxMpappBind(@Url String url, @Header("Authorization")String Authorization);

    @POST
    Observable<ResponseBody> postSignDays(@Url String url, @Header("Authorization")String Authorization);

    @POST
    Observable<ResponseBody> postGenClientGetCoupon(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    @POST
    Observable<ResponseBody> postCreatePic(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    @GET
    Observable<ResponseBody> getGenAccount(@Url String url, @Header("Authorization")String Authorization);

    @POST
    Observable<ResponseBody> postPayPicture(@Url String url, @Header("Authorization" )String Authorization,@QueryMap Map<String,String> queryMap);

    @GET
    Observable<ResponseBody> getSettingsFeedback(@Url String url, @Header("Authorization")String Authorization);

    /**
     * Declares its map as query fields. Feedback text is therefore URL-encoded into the address
     * rather than sent as a body.
     */
    @POST
    Observable<ResponseBody> postSettingsFeedback(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    @POST
    Observable<ResponseBody> getPointExchange(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    /**
     * An authorized GET with query fields, using the same construction as the other map-taking
     * GETs.
     */
    @GET
    Observable<ResponseBody> getPicture(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    @POST
    Observable<ResponseBody> getNewClientCoupon(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getForRecord(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    /**
     * A POST with neither a map nor a body, so the url alone selects what happens.
     */
    @POST
    Observable<ResponseBody> getCardUpNum(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getMonthVipCoupon(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getpoints(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    @GET
    Observable<ResponseBody> getGenQrCode(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getHdHuadong(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getHistoricalCoupon(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getCoupon(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    @GET
    Observable<ResponseBody> getSelectPayOrderClientCoupon(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    @GET
    Observable<ResponseBody> getBillRec(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    @GET
    Observable<ResponseBody> getGenCost(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    /**
     * Shares the Map-body shape of postPayCreateOrder: String values, caller-chosen Content-Type,
     * and conversion by the registered converter.
     */
    @POST
    Observable<ResponseBody> getGenDrawMoney(@Url String url, @Header("Authorization" )String Authorization,@Header("Content-Type")String jsonType,@Body Map<String,String> paramsMap);

    @POST
    Observable<ResponseBody> postAddress(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    @GET
    Observable<ResponseBody> getSelectVipRule(@Url String url, @Header("Authorization")String Authorization);

    @POST
    Observable<ResponseBody> getVipRule(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    /**
     * A PUT with query fields, declared in the same form as putDefaultAddress.
     */
    @PUT
    Observable<ResponseBody> putGengAddress(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    @PUT
    Observable<ResponseBody> putOrderQians(@Url String url, @Header("Authorization" )String Authorization,@QueryMap Map<String,String> queryMap);

    /**
     * A POST whose inputs are all query fields with an empty body, like the other send-code calls
     * that follow.
     */
    @POST
    Observable<ResponseBody> getSendCode(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    @POST
    Observable<ResponseBody> getSendCodeVerifyPhone(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    @POST
    Observable<ResponseBody> getSendCodeVerifyEmail(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    @POST
    Observable<ResponseBody> getSaveGenAccount(@Url String url, @Header("Authorization" )String Authorization,@QueryMap Map<String,String> queryMap);

    @GET
    Observable<ResponseBody> getSettings(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    /**
     * An empty-bodied POST; everything the server needs must be in the url.
     */
    @POST
    Observable<ResponseBody> getAddClientCategory(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getSeckill(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getOrderProType(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getSeckillMessage(@Url String url, @Header("Authorization")String Authorization);

    /**
     * An authorized POST with query fields and no body.
     */
    @POST
    Observable<ResponseBody> getBuyAddPackage(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    @POST
    Observable<ResponseBody> postStoreRelation(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getStoreCartGetNum(@Url String url, @Header("Authorization")String Authorization);

    @DELETE
    Observable<ResponseBody> getStoreCartRms(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getOrdersSelectByCreateTime(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    /**
     * A POST with only a url and Authorization value, so any order reference must be in the url.
     */
    @POST
    Observable<ResponseBody> getCancelOrder(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getOrdersSearchEvaluateOrders(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    @GET
    Observable<ResponseBody> getOrdersGetCount(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getQueryLogistics(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    @GET
    Observable<ResponseBody> getProtocolRuleTypeQuery(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    /**
     * A PUT whose fields go in the query string, using the same construction as putOrderList.
     */
    @PUT
    Observable<ResponseBody> putOrderSplit(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    /**
     * Sends an empty POST. The value to bind can only travel inside the url string.
     */
    @POST
    Observable<ResponseBody> getBindRegistrationId(@Url String url, @Header("Authorization" )String Authorization);

    @PUT
    Observable<ResponseBody> getDisposeIssue(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    /**
     * Sends no Authorization header, only query fields. This is the same shape as postWxTokByCode.
     */
    @POST
    Observable<ResponseBody> getLoginByCode(@Url String url, @QueryMap Map<String,String> queryMap);

    @GET
    Observable<ResponseBody> getProblemOrders(@Url String url, @Header("Authorization" )String Authorization,@QueryMap Map<String,String> queryMap);

    @GET
    Observable<ResponseBody> getSearchCha(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    /**
     * A DELETE that also carries query fields. Retrofit appends them to the url exactly as it does
     * for GET.
     */
    @DELETE
    Observable<ResponseBody> deleteProblemCancel(@Url String url, @Header("Authorization" )String Authorization,@QueryMap Map<String,String> queryMap);

    /**
     * Like deleteProblemCancel: a DELETE with an Authorization value and a query map.
     */
    @DELETE
    Observable<ResponseBody> deleteOrders(@Url String url, @Header("Authorization" )String Authorization,@QueryMap Map<String,String> queryMap);

    @POST
    Observable<ResponseBody> getCreateOrderEvaluate(@Url String url, @Header("Authorization" )String Authorization,@QueryMap Map<String,String> queryMap);

    @GET
    Observable<ResponseBody> getOrderEvaluateByOrderId(@Url String url, @Header("Authorization" )String Authorization,@QueryMap Map<String,String> queryMap);

    @GET
    Observable<ResponseBody> getNannv(@Url String url, @Header("Authorization")String Authorization);

    /**
     * A PUT with query fields and an empty body, built the same way as getPresonal.
     */
    @PUT
    Observable<ResponseBody> putClientMessage(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    @GET
    Observable<ResponseBody> getOrdersByState(@Url String url, @Header("Authorization" )String Authorization,@QueryMap Map<String,String> queryMap);

    /**
     * An authorized GET with query fields. An empty map sends the url unchanged.
     */
    @GET
    Observable<ResponseBody> getStoreOrderList(@Url String url, @Header("Authorization" )String Authorization,@QueryMap Map<String,String> queryMap);

    @GET
    Observable<ResponseBody> getStoreOrderNoReply(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    /**
     * A GET with only a url and Authorization value, so any order id is part of the url.
     */
    @GET
    Observable<ResponseBody> getStoreOrderInfo(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getSearchInteractMessage(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getSearchClientCategory(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getDefaultAdd(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getSearchInformList(@Url String url, @Header("Authorization" )String Authorization);

    @GET
    Observable<ResponseBody> getStoreReplyMyReply(@Url String url, @Header("Authorization" )String Authorization);

    /**
     * An authorized GET with a query map, using the same construction as the other paged or
     * filtered GETs above.
     */
    @GET
    Observable<ResponseBody> getStoreReplyGetList(@Url String url, @Header("Authorization" )String Authorization,@QueryMap Map<String,String> queryMap);

    @GET
    Observable<ResponseBody> getStoreReplyGetNum(@Url String url, @Header("Authorization")String Authorization);

    /**
     * Despite the get prefix, this method issues a POST with an empty body.
     */
    @POST
    Observable<ResponseBody> getStoreOrderPayOrder(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getStoreRelationList(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getStoreCouponList(@Url String url, @Header("Authorization")String Authorization);

    @GET
    Observable<ResponseBody> getStoreCardList(@Url String url, @Header("Authorization")String Authorization);

    /**
     * A GET with only url and Authorization; any cart or product ids must be placed in the url.
     */
    @GET
    Observable<ResponseBody> getStoreCartBuyProductInfo(@Url String url, @Header("Authorization" )String Authorization);

    /**
     * The map goes to the registered converter as is, and jsonType sets the Content-Type.
     */
    @POST
    Observable<ResponseBody> getStoreOrder(@Url String url, @Header("Authorization" )String Authorization,@Header("Content-Type")String jsonType,@Body Map<String,Object> paramsMap);

    /**
     * Takes the same shape as getStoreOrder. Because values are typed Object, nested lists or maps
     * can go in the body, and their form depends on the registered converter.
     */
    @POST
    Observable<ResponseBody> getStoreOrderSale(@Url String url, @Header("Authorization")String Authorization,@Header("Content-Type")String jsonType,@Body Map<String,Object> paramsMap);

    /**
     * Unlike the Object-map order calls beside it, this one sends flat String query fields with an
     * empty POST body.
     */
    @POST
    Observable<ResponseBody> getStoreCartBuyNow(@Url String url, @Header("Authorization")String Authorization,@QueryMap Map<String,String> queryMap);

    /**
     * Another Object-valued Map body with a caller-supplied Content-Type, so nested structures are
     * allowed. A null map makes Retrofit throw before sending.
     */
    @POST
    Observable<ResponseBody> postStoreOrderComment(@Url String url, @Header("Authorization")String Authorization,@Header("Content-Type")String jsonType,@Body Map<String,Object> paramsMap);

    /**
     * An empty-bodied POST. The target order can only be identified through the url.
     */
    @POST
    Observable<ResponseBody> getStoreOrderCancelSale(@Url String url, @Header("Authorization")String Authorization);

    /**
     * Has the same url-only POST shape as getStoreOrderCancelSale.
     */
    @POST
    Observable<ResponseBody> getStoreOrderRemove(@Url String url, @Header("Authorization")String Authorization);

    /**
     * The last of the url-only POSTs: no map or body, just the Authorization value.
     */
    @POST
    Observable<ResponseBody> getStoreOrderDelivery(@Url String url, @Header("Authorization")String Authorization);

}
