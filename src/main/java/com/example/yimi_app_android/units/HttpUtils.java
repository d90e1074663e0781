/*
 * Holds one lazily built Retrofit client for the MyRxJava interface and exposes one public method
 * per request. Every method forwards the url, usually a token, and any map, body or extra header
 * value to a MyRxJava call, then hands the Observable and the callback's onSuccess and onError to
 * send. Several public methods reach the same MyRxJava call and differ only in the callback type
 * they accept, and some names differ from the call they make; the comment on each method says
 * which call it makes.
 */
package com.example.yimi_app_android.units;

import com.example.yimi_app_android.MyRxJava;
import com.example.yimi_app_android.Net;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.AccountPayOrdersContact;
import com.example.yimi_app_android.mvp.icontact.AddListContact;
import com.example.yimi_app_android.mvp.icontact.AddServiceContact;
import com.example.yimi_app_android.mvp.icontact.AddToWishlistContact;
import com.example.yimi_app_android.mvp.icontact.AddUpDefaultAddIContact;
import com.example.yimi_app_android.mvp.icontact.AllTrackcomContact;
import com.example.yimi_app_android.mvp.icontact.ApplyForGenContact;
import com.example.yimi_app_android.mvp.icontact.BannerIDIContact;
import com.example.yimi_app_android.mvp.icontact.BannerListContact;
import com.example.yimi_app_android.mvp.icontact.BindRegistrationIdIContact;
import com.example.yimi_app_android.mvp.icontact.BuyAddPackAgeContact;
import com.example.yimi_app_android.mvp.icontact.CancelOrderContact;
import com.example.yimi_app_android.mvp.icontact.CardTypeContact;
import com.example.yimi_app_android.mvp.icontact.CardUpNumContact;
import com.example.yimi_app_android.mvp.icontact.CartBuyProductInfoContact;
import com.example.yimi_app_android.mvp.icontact.CategoryListContact;
import com.example.yimi_app_android.mvp.icontact.ChannelDanIContact;
import com.example.yimi_app_android.mvp.icontact.ClientMessageContact;
import com.example.yimi_app_android.mvp.icontact.ClientSearchClientGenApplyIContact;
import com.example.yimi_app_android.mvp.icontact.ClientShareTitleIContact;
import com.example.yimi_app_android.mvp.icontact.CommodityEvaluationListContact;
import com.example.yimi_app_android.mvp.icontact.CommunityClientIContact;
import com.example.yimi_app_android.mvp.icontact.CreateOrderEvaluateIContact;
import com.example.yimi_app_android.mvp.icontact.CreatePictureOrderContact;
import com.example.yimi_app_android.mvp.icontact.DefaultAddressContact;
import com.example.yimi_app_android.mvp.icontact.DelAddressContact;
import com.example.yimi_app_android.mvp.icontact.DeleBaogDairIContact;
import com.example.yimi_app_android.mvp.icontact.DeleteCartItemContact;
import com.example.yimi_app_android.mvp.icontact.DeleteClientCategoryIContact;
import com.example.yimi_app_android.mvp.icontact.DeleteImgIContact;
import com.example.yimi_app_android.mvp.icontact.DeleteOrdersContact;
import com.example.yimi_app_android.mvp.icontact.DeleteProblemContact;
import com.example.yimi_app_android.mvp.icontact.DeleteRelationIContact;
import com.example.yimi_app_android.mvp.icontact.DisposeIssueIContact;
import com.example.yimi_app_android.mvp.icontact.EmailRegCodeIContact;
import com.example.yimi_app_android.mvp.icontact.EvaluateAmountContact;
import com.example.yimi_app_android.mvp.icontact.FaqIContact;
import com.example.yimi_app_android.mvp.icontact.FaqKeywordIContact;
import com.example.yimi_app_android.mvp.icontact.FaqlistTypeIContact;
import com.example.yimi_app_android.mvp.icontact.FavoriteContact;
import com.example.yimi_app_android.mvp.icontact.ForRecordContact;
import com.example.yimi_app_android.mvp.icontact.GenAccountContact;
import com.example.yimi_app_android.mvp.icontact.GenClientGetCouponIContact;
import com.example.yimi_app_android.mvp.icontact.GenCostContact;
import com.example.yimi_app_android.mvp.icontact.GenDrawMoneyContact;
import com.example.yimi_app_android.mvp.icontact.GenQrCodeContact;
import com.example.yimi_app_android.mvp.icontact.GengAddressContact;
import com.example.yimi_app_android.mvp.icontact.GetClientMessageContact;
import com.example.yimi_app_android.mvp.icontact.GetInfoContact;
import com.example.yimi_app_android.mvp.icontact.GetShoppingItemsContact;
import com.example.yimi_app_android.mvp.icontact.HdHuaDongIContact;
import com.example.yimi_app_android.mvp.icontact.ListByCartIdsContact;
import com.example.yimi_app_android.mvp.icontact.LoginByCodeIContact;
import com.example.yimi_app_android.mvp.icontact.LoginohlIContact;
import com.example.yimi_app_android.mvp.icontact.LogisticsContact;
import com.example.yimi_app_android.mvp.icontact.MangerTimeContect;
import com.example.yimi_app_android.mvp.icontact.MiBiDetailContact;
import com.example.yimi_app_android.mvp.icontact.MonthVipCouponContact;
import com.example.yimi_app_android.mvp.icontact.MultipleSubmissionsIContact;
import com.example.yimi_app_android.mvp.icontact.NewClientCouponIContact;
import com.example.yimi_app_android.mvp.icontact.NotifierGetCountIContact;
import com.example.yimi_app_android.mvp.icontact.NotifierIContact;
import com.example.yimi_app_android.mvp.icontact.NotifierListIContact;
import com.example.yimi_app_android.mvp.icontact.NotifierLookIContact;
import com.example.yimi_app_android.mvp.icontact.NotifierRmIContact;
import com.example.yimi_app_android.mvp.icontact.OrderEvaluateByOrderIdIContact;
import com.example.yimi_app_android.mvp.icontact.OrderListClaimOrderListIContact;
import com.example.yimi_app_android.mvp.icontact.OrderListSelectByStateIContact;
import com.example.yimi_app_android.mvp.icontact.OrderProTypeContact;
import com.example.yimi_app_android.mvp.icontact.OrderSplitContact;
import com.example.yimi_app_android.mvp.icontact.OrdersGetCountIContact;
import com.example.yimi_app_android.mvp.icontact.OrdersSearchEvaluateOrdersIContact;
import com.example.yimi_app_android.mvp.icontact.OrdersSelectByCreateTimeIContact;
import com.example.yimi_app_android.mvp.icontact.PartnerTeamContact;
import com.example.yimi_app_android.mvp.icontact.PayCreateOrderContact;
import com.example.yimi_app_android.mvp.icontact.PayOrderAliContact;
import com.example.yimi_app_android.mvp.icontact.PayPayOrderAliContact;
import com.example.yimi_app_android.mvp.icontact.PayPayOrderWxContact;
import com.example.yimi_app_android.mvp.icontact.PictureContact;
import com.example.yimi_app_android.mvp.icontact.PointExchangeContact;
import com.example.yimi_app_android.mvp.icontact.PostOrderListContact;
import com.example.yimi_app_android.mvp.icontact.PostOrdersContact;
import com.example.yimi_app_android.mvp.icontact.PostSettingsFeedbackIContact;
import com.example.yimi_app_android.mvp.icontact.PresonalCakContact;
import com.example.yimi_app_android.mvp.icontact.PresonalForeContact;
import com.example.yimi_app_android.mvp.icontact.PresonalGjContact;
import com.example.yimi_app_android.mvp.icontact.PresonalSingnDaysContact;
import com.example.yimi_app_android.mvp.icontact.PresonalTimeContact;
import com.example.yimi_app_android.mvp.icontact.PresonalXingbContact;
import com.example.yimi_app_android.mvp.icontact.PresonalZdnvContact;
import com.example.yimi_app_android.mvp.icontact.ProductListNullIContact;
import com.example.yimi_app_android.mvp.icontact.ProtocolRuleTypeQueryContact;
import com.example.yimi_app_android.mvp.icontact.PutOrderListIContact;
import com.example.yimi_app_android.mvp.icontact.PutQianShouContact;
import com.example.yimi_app_android.mvp.icontact.PutUpdateIsOpenContact;
import com.example.yimi_app_android.mvp.icontact.RegisterGetEmailCodeIContact;
import com.example.yimi_app_android.mvp.icontact.RegisterGetPhoneCodeIContact;
import com.example.yimi_app_android.mvp.icontact.ResetPwdByEmailIContact;
import com.example.yimi_app_android.mvp.icontact.ResetPwdByPhoneContact;
import com.example.yimi_app_android.mvp.icontact.SaveGenAccountContact;
import com.example.yimi_app_android.mvp.icontact.SearchCategoryListIContact;
import com.example.yimi_app_android.mvp.icontact.SearchChildrenCategoryListIContact;
import com.example.yimi_app_android.mvp.icontact.SearchClientCategoryIContact;
import com.example.yimi_app_android.mvp.icontact.SearchInformListIContact;
import com.example.yimi_app_android.mvp.icontact.SearchInteractMessageIContact;
import com.example.yimi_app_android.mvp.icontact.SearchProductListByCateIdIContact;
import com.example.yimi_app_android.mvp.icontact.SeckillIContact;
import com.example.yimi_app_android.mvp.icontact.SeckillMessageContact;
import com.example.yimi_app_android.mvp.icontact.SelePayOrdClCoContact;
import com.example.yimi_app_android.mvp.icontact.SelectByClientIdsIContact;
import com.example.yimi_app_android.mvp.icontact.SelectByCreateTimeContact;
import com.example.yimi_app_android.mvp.icontact.SelectByOrderIdContact;
import com.example.yimi_app_android.mvp.icontact.SelectByOrderProblemIdContact;
import com.example.yimi_app_android.mvp.icontact.SelectProductDetailIContact;
import com.example.yimi_app_android.mvp.icontact.SelectVipRuleContact;
import com.example.yimi_app_android.mvp.icontact.SendCodeContact;
import com.example.yimi_app_android.mvp.icontact.SendCodeEmailContact;
import com.example.yimi_app_android.mvp.icontact.SendCodeVerifyEmailContact;
import com.example.yimi_app_android.mvp.icontact.SettingsFeedbackIContact;
import com.example.yimi_app_android.mvp.icontact.SettingsIContact;
import com.example.yimi_app_android.mvp.icontact.StoreCardListContact;
import com.example.yimi_app_android.mvp.icontact.StoreCartBuyNowContact;
import com.example.yimi_app_android.mvp.icontact.StoreCartContact;
import com.example.yimi_app_android.mvp.icontact.StoreCartGetNumIContact;
import com.example.yimi_app_android.mvp.icontact.StoreCartRmsContact;
import com.example.yimi_app_android.mvp.icontact.StoreCouponListIContact;
import com.example.yimi_app_android.mvp.icontact.StoreOrderAllCountIContact;
import com.example.yimi_app_android.mvp.icontact.StoreOrderCancelSaleIContact;
import com.example.yimi_app_android.mvp.icontact.StoreOrderCommentIContact;
import com.example.yimi_app_android.mvp.icontact.StoreOrderContact;
import com.example.yimi_app_android.mvp.icontact.StoreOrderDeliveryIContact;
import com.example.yimi_app_android.mvp.icontact.StoreOrderInfoContect;
import com.example.yimi_app_android.mvp.icontact.StoreOrderListContact;
import com.example.yimi_app_android.mvp.icontact.StoreOrderNoReplyIContact;
import com.example.yimi_app_android.mvp.icontact.StoreOrderPayOrderIContact;
import com.example.yimi_app_android.mvp.icontact.StoreOrderRemoveIContact;
import com.example.yimi_app_android.mvp.icontact.StoreOrderSaleIContact;
import com.example.yimi_app_android.mvp.icontact.StoreProductContact;
import com.example.yimi_app_android.mvp.icontact.StoreRelationProductIContact;
import com.example.yimi_app_android.mvp.icontact.StoreReplyMyReplyIContact;
import com.example.yimi_app_android.mvp.icontact.UpTouXiangIContact;
import com.example.yimi_app_android.mvp.icontact.UpdPasswordContact;
import com.example.yimi_app_android.mvp.icontact.UploadMoreByBaseSixIContact;
import com.example.yimi_app_android.mvp.icontact.VerifyPhoneContact;
import com.example.yimi_app_android.mvp.icontact.VipRuleContact;
import com.example.yimi_app_android.mvp.icontact.WarehouseContact;
import com.example.yimi_app_android.mvp.icontact.WeightOutNoContact;
import com.example.yimi_app_android.mvp.icontact.WxMpappBindIContact;
import com.example.yimi_app_android.mvp.icontact.WxPayPayAccountIContact;
import com.example.yimi_app_android.mvp.icontact.WxPayRefundIContact;
import com.example.yimi_app_android.mvp.icontact.WxTokByCodeContact;

import java.io.IOException;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The one way to the backend: each method sends one MyRxJava request on a worker thread and hands
 * the answer's body to onSuccess on the main thread; an HTTP error's body, or else the failure's
 * message, goes to onError.
 */
public class HttpUtils {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static HttpUtils instance;
    /**
     * The Retrofit proxy that every request method calls. It is built once, so all requests share
     * its client settings.
     */
    private final MyRxJava myRxJava;

    private HttpUtils() {
        // Answers are read as raw ResponseBody, which Retrofit's built-in converters handle before
        // the Gson factory, so callbacks get the text exactly as the server sent it.
        myRxJava = new Retrofit.Builder()
                .baseUrl(Net.BASE_URL)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MyRxJava.class);
    }

    /**
     * Synchronized so that two threads calling it for the first time cannot build two clients.
     */
    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    /**
     * The request and the body read run on an io thread, then both outcomes switch to the main
     * thread. Every public method needs a non-null callback, because callback::onSuccess throws
     * NullPointerException when it is evaluated on null, before send runs.
     */
    private static void send(Observable<ResponseBody> observable, Action1<String> onSuccess, Action1<String> onError) {
        observable.subscribeOn(Schedulers.io())
                .map(body -> {
                    try {
                        // string() reads the whole answer into memory and closes the body, so the
                        // body can be read only once.
                        return body.string();
                    } catch (IOException e) {
                        // map's function cannot throw checked exceptions. Rethrown unchecked, a
                        // failed read becomes an onError, and errorText unwraps its text.
                        throw new RuntimeException(e);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, throwable -> onError.call(errorText(throwable)));
    }

    private static String errorText(Throwable throwable) {
        if (throwable instanceof HttpException) {
            try {
                ResponseBody body = ((HttpException) throwable).response().errorBody();
                // A missing or unreadable error body falls through to the message of the exception
                // itself.
                if (body != null) {
                    return body.string();
                }
            } catch (IOException ignored) {
            }
        }
        // Unwraps any RuntimeException that has a cause, so a read failure wrapped in send reports
        // the IOException's own message, for example "timeout" rather than "java.io.IOException:
        // timeout". The result is null when the failure has no message.
        Throwable cause = throwable.getCause() != null && throwable instanceof RuntimeException ? throwable.getCause() : throwable;
        return cause.getMessage();
    }

    // Requests, one per model call, in the order of the MyRxJava interface.
    public void post_emile_Register(String url, String contentType, Map<String, String> map, EmailRegCodeIContact.Callback callback) {
        // Sends emile_Verificationcode. postRegisterGetEmileCode sends emile_register and takes
        // the same EmailRegCodeIContact callback type, so only the callback instance tells the two
        // answers apart.
        send(myRxJava.emile_Verificationcode(url, contentType, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends emile_register with the content-type value and the map, and no token.
     */
    public void postRegisterGetEmileCode(String url, String contentType, Map<String, String> map, EmailRegCodeIContact.Callback callback) {
        send(myRxJava.emile_register(url, contentType, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends phone_Verificationcode with the content-type value and the map, and reports through
     * the generic IContact callback.
     */
    public void postRegisterGetPhoneCode(String url, String contentType, Map<String, String> map, IContact.Callback callback) {
        send(myRxJava.phone_Verificationcode(url, contentType, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends phone_register with the same three arguments as postRegisterGetPhoneCode.
     */
    public void postRegister(String url, String contentType, Map<String, String> map, IContact.Callback callback) {
        send(myRxJava.phone_register(url, contentType, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends postResetPwdByEmail. The token follows url here, as in every token-taking method of
     * this class.
     */
    public void getResetPwdByEmail(String url, String token, Map<String, String> map, ResetPwdByEmailIContact.Callback callback) {
        send(myRxJava.postResetPwdByEmail(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * The phone counterpart of getResetPwdByEmail; it sends postResetPwdByPhone with the same
     * argument order.
     */
    public void getResetPwdByPhone(String url, String token, Map<String, String> map, ResetPwdByPhoneContact.Callback callback) {
        send(myRxJava.postResetPwdByPhone(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Takes no token: only url and map go to getRegisterGetEmailCode.
     */
    public void getRegisterGetEmailCode(String url, Map<String, String> map, RegisterGetEmailCodeIContact.Callback callback) {
        send(myRxJava.getRegisterGetEmailCode(url, map), callback::onSuccess, callback::onError);
    }

    /**
     * Takes no token, like getRegisterGetEmailCode. getRegisterGetPhoneCodeIContect reuses the
     * same MyRxJava call.
     */
    public void getRegisterGetPhoneCode(String url, Map<String, String> map, RegisterGetPhoneCodeIContact.Callback callback) {
        send(myRxJava.getRegisterGetPhoneCode(url, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends the same getRegisterGetPhoneCode request with url and map only, reporting to a
     * PutUpdateIsOpenContact callback instead.
     */
    public void getRegisterGetPhoneCodeIContect(String url, String token, Map<String, String> map, PutUpdateIsOpenContact.Callback callback) {
        send(myRxJava.getRegisterGetPhoneCode(url, map), callback::onSuccess, callback::onError);
    }

    /**
     * Passes source between the content type and the map to all_login. postloginohl sends the
     * identical request.
     */
    public void postlogin(String url, String contentType, String source, Map<String, String> map, IContact.Callback callback) {
        send(myRxJava.all_login(url, contentType, source, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends the same all_login request as postlogin; only the callback type differs.
     */
    public void postloginohl(String url, String contentType, String source, Map<String, String> map, LoginohlIContact.Callback callback) {
        send(myRxJava.all_login(url, contentType, source, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends nation_cha with the url alone. getSelectAlwaysUse makes the same call.
     */
    public void getState(String url, IContact.Callback callback) {
        send(myRxJava.nation_cha(url), callback::onSuccess, callback::onError);
    }

    /**
     * Sends nation_cha as getState does, but reports to a SelectByOrderIdContact callback, the
     * type getSelectByOrderId also takes.
     */
    public void getSelectAlwaysUse(String url, SelectByOrderIdContact.Callback callback) {
        send(myRxJava.nation_cha(url), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getUserInfo with url and token, answered on the generic IContact callback.
     */
    public void getUserinfo(String url, String token, IContact.Callback callback) {
        send(myRxJava.getUserInfo(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getPresonal with token and map. getPreGj, getPreTime and getPreXingb send the very
     * same call and differ only in callback type.
     */
    public void putPersonal(String url, String token, Map<String, String> map, IContact.Callback callback) {
        send(myRxJava.getPresonal(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends the same getPresonal request as putPersonal, answered through PresonalGjContact.
     */
    public void getPreGj(String url, String token, Map<String, String> map, PresonalGjContact.Callback callback) {
        send(myRxJava.getPresonal(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends the same getPresonal request, answered through PresonalTimeContact.
     */
    public void getPreTime(String url, String token, Map<String, String> map, PresonalTimeContact.Callback callback) {
        send(myRxJava.getPresonal(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends the same getPresonal request, answered through PresonalXingbContact.
     */
    public void getPreXingb(String url, String token, Map<String, String> map, PresonalXingbContact.Callback callback) {
        send(myRxJava.getPresonal(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends putDeleAddress; the map carries everything beyond url and token.
     */
    public void getDelAddress(String url, String token, Map<String, String> map, DelAddressContact.Callback callback) {
        send(myRxJava.putDeleAddress(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getUpTouXiang with token and map; every map value must already be a String.
     */
    public void getUpTouXiang(String url, String token, Map<String, String> map, UpTouXiangIContact.Callback callback) {
        send(myRxJava.getUpTouXiang(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getUpdPassword with token and map.
     */
    public void getUpdPassword(String url, String token, Map<String, String> map, UpdPasswordContact.Callback callback) {
        send(myRxJava.getUpdPassword(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getSelectOrderId, whose name differs from this method's, with token and map.
     */
    public void getSelectByOrderId(String url, String token, Map<String, String> map, SelectByOrderIdContact.Callback callback) {
        send(myRxJava.getSelectOrderId(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getListinfo with url and token only.
     */
    public void getListinfo(String url, String token, IContact.Callback callback) {
        send(myRxJava.getListinfo(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getCommunityClient with url and token only.
     */
    public void getCommunityClient(String url, String token, CommunityClientIContact.Callback callback) {
        send(myRxJava.getCommunityClient(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends deleteRelation with url and token only. With no map, anything that varies per call
     * must already be in url.
     */
    public void deleteRelation(String url, String token, DeleteRelationIContact.Callback callback) {
        send(myRxJava.deleteRelation(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getPartnerTeam with token and map.
     */
    public void getPartnerTeam(String url, String token, Map<String, String> map, PartnerTeamContact.Callback callback) {
        send(myRxJava.getPartnerTeam(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getProductList. getProductListNull takes the same arguments but goes through a
     * separate MyRxJava call.
     */
    public void getProductList(String url, String token, Map<String, String> map, GetShoppingItemsContact.Callback callback) {
        send(myRxJava.getProductList(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getProductListNull with token and map, answered through ProductListNullIContact.
     */
    public void getProductListNull(String url, String token, Map<String, String> map, ProductListNullIContact.Callback callback) {
        send(myRxJava.getProductListNull(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getSearchProductListByCateId with url and token only; per-call values must ride in
     * url.
     */
    public void getSearchProductListByCateId(String url, String token, SearchProductListByCateIdIContact.Callback callback) {
        send(myRxJava.getSearchProductListByCateId(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getSearchChildrenCategoryList with url and token only.
     */
    public void getSearchChildrenCategoryList(String url, String token, SearchChildrenCategoryListIContact.Callback callback) {
        send(myRxJava.getSearchChildrenCategoryList(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * The two-argument getClientMessage overload. The map overload further down sends
     * putClientMessage instead.
     */
    public void getClientMessage(String url, String token, GetClientMessageContact.Callback callback) {
        send(myRxJava.getClientMessage(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getSelectAllProduct but reports to GengAddressContact, the callback type
     * putGengAddress takes.
     */
    public void getSelectAllProduct(String url, String token, GengAddressContact.Callback callback) {
        send(myRxJava.getSelectAllProduct(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getSelectByCreateTime. getOrdersSelectByCreateTime is a separate call with its own
     * callback type.
     */
    public void getSelectByCreateTime(String url, String token, Map<String, String> map, SelectByCreateTimeContact.Callback callback) {
        send(myRxJava.getSelectByCreateTime(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * This map overload sends getSelectProductDetail. The two-argument getSelectVipRule further
     * down sends getSelectVipRule.
     */
    public void getSelectVipRule(String url, String token, Map<String, String> map, SelectProductDetailIContact.Callback callback) {
        send(myRxJava.getSelectProductDetail(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getClientShareTitle with token and map.
     */
    public void getClientShareTitle(String url, String token, Map<String, String> map, ClientShareTitleIContact.Callback callback) {
        send(myRxJava.getClientShareTitle(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getOrderListSelectByState. getOrdersByState is a different call that uses the generic
     * callback.
     */
    public void getOrderListSelectByState(String url, String token, Map<String, String> map, OrderListSelectByStateIContact.Callback callback) {
        send(myRxJava.getOrderListSelectByState(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getSelectByClientId with url and token. getSelectByClientIds sends the same call with
     * a different callback type.
     */
    public void getSelectByClientId(String url, String token, IContact.Callback callback) {
        send(myRxJava.getSelectByClientId(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends the same getSelectByClientId request as getSelectByClientId, answered through
     * SelectByClientIdsIContact.
     */
    public void getSelectByClientIds(String url, String token, SelectByClientIdsIContact.Callback callback) {
        send(myRxJava.getSelectByClientId(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends postClaimOrder with token and map, answered on the generic IContact callback.
     */
    public void postClaimOrder(String url, String token, Map<String, String> map, IContact.Callback callback) {
        send(myRxJava.postClaimOrder(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends postOrderListClaimOrderList with token and map.
     */
    public void getOrderListClaimOrderList(String url, String token, Map<String, String> map, OrderListClaimOrderListIContact.Callback callback) {
        send(myRxJava.postOrderListClaimOrderList(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getSelectOrders with token and map, on the generic callback.
     */
    public void getSelectOrders(String url, String token, Map<String, String> map, IContact.Callback callback) {
        send(myRxJava.getSelectOrders(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getSelectByOrderProblemId with token and map.
     */
    public void getSelectByOrderProblemIdContact(String url, String token, Map<String, String> map, SelectByOrderProblemIdContact.Callback callback) {
        send(myRxJava.getSelectByOrderProblemId(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getClientSearchClientGenApply with url and token only.
     */
    public void getClientSearchClientGenApply(String url, String token, ClientSearchClientGenApplyIContact.Callback callback) {
        send(myRxJava.getClientSearchClientGenApply(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getFaq with url and token only. getFaqlistType and getFaqKeyword are separate calls.
     */
    public void getFaq(String url, String token, FaqIContact.Callback callback) {
        send(myRxJava.getFaq(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends deleteStoreCart with url and token only.
     */
    public void getDeleteCartItem(String url, String token, DeleteCartItemContact.Callback callback) {
        send(myRxJava.deleteStoreCart(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getFaqlistType with url and token only.
     */
    public void getFaqlistType(String url, String token, FaqlistTypeIContact.Callback callback) {
        send(myRxJava.getFaqlistType(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getCategoryList with url and token only. getSearchCategoryList is a separate call.
     */
    public void getCategoryList(String url, String token, CategoryListContact.Callback callback) {
        send(myRxJava.getCategoryList(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getTrack with url and token. getSearchClaim reports to the same AllTrackcomContact
     * callback type.
     */
    public void getTrack(String url, String token, AllTrackcomContact.Callback callback) {
        send(myRxJava.getTrack(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getListByCartIds with url and token only.
     */
    public void getListByCartIds(String url, String token, ListByCartIdsContact.Callback callback) {
        send(myRxJava.getListByCartIds(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getAmount with url and token, on the generic callback.
     */
    public void getAmount(String url, String token, IContact.Callback callback) {
        send(myRxJava.getAmount(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getBannerList with url and token only. getBannerID is a separate call.
     */
    public void getBannerList(String url, String token, BannerListContact.Callback callback) {
        send(myRxJava.getBannerList(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getCardType with url and token only.
     */
    public void getCardType(String url, String token, CardTypeContact.Callback callback) {
        send(myRxJava.getCardType(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getOccupation but answers through MiBiDetailContact, the callback type getPoints also
     * takes.
     */
    public void getOccupation(String url, String token, MiBiDetailContact.Callback callback) {
        send(myRxJava.getOccupation(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getOrderType, answered through PresonalZdnvContact, which getBaogDair and getPreZdnv
     * also take.
     */
    public void getOrderType(String url, String token, PresonalZdnvContact.Callback callback) {
        send(myRxJava.getOrderType(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getLogistics with url and token only. getQueryLogistics takes a map and is a separate
     * call.
     */
    public void getLogistics(String url, String token, LogisticsContact.Callback callback) {
        send(myRxJava.getLogistics(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getSearchClaim with a map; it uses the same callback type as getTrack.
     */
    public void getSearchClaim(String url, String token, Map<String, String> map, AllTrackcomContact.Callback callback) {
        send(myRxJava.getSearchClaim(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * The only method that takes a prebuilt RequestBody. The caller builds it, content type
     * included, and it is passed to postMultipleSubmissions as is.
     */
    public void postMultipleSubmissions(String url, String token, RequestBody body, MultipleSubmissionsIContact.Callback callback) {
        send(myRxJava.postMultipleSubmissions(url, token, body), callback::onSuccess, callback::onError);
    }

    /**
     * Sends postApplyForGen with token and map.
     */
    public void getApplyForGen(String url, String token, Map<String, String> map, ApplyForGenContact.Callback callback) {
        send(myRxJava.postApplyForGen(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getBaogDair with a map; getDeleBaogDair takes none.
     */
    public void getBaogDair(String url, String token, Map<String, String> map, PresonalZdnvContact.Callback callback) {
        send(myRxJava.getBaogDair(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getDeleBaogDair with url and token only.
     */
    public void getDeleBaogDair(String url, String token, DeleBaogDairIContact.Callback callback) {
        send(myRxJava.getDeleBaogDair(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * This map overload sends postForecast. The jsonType overload further down sends postOrders.
     */
    public void getPreFore(String url, String token, Map<String, String> map, PresonalForeContact.Callback callback) {
        send(myRxJava.postForecast(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends postUploadMoreByBaseSix. Because the map holds Strings, any upload content must
     * already be encoded as text.
     */
    public void postUploadMoreByBaseSix(String url, String token, Map<String, String> map, UploadMoreByBaseSixIContact.Callback callback) {
        send(myRxJava.postUploadMoreByBaseSix(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends postAddUpDefaultAdd with token and map.
     */
    public void getAddUpDefaultAdd(String url, String token, Map<String, String> map, AddUpDefaultAddIContact.Callback callback) {
        send(myRxJava.postAddUpDefaultAdd(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends putDefaultAddress with token and map. getDefaultAdd is a separate call that takes only
     * url and token.
     */
    public void getDefaultAddress(String url, String token, Map<String, String> map, DefaultAddressContact.Callback callback) {
        send(myRxJava.putDefaultAddress(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getDeleteClientCategory with url and token only.
     */
    public void getDeleteClientCategory(String url, String token, DeleteClientCategoryIContact.Callback callback) {
        send(myRxJava.getDeleteClientCategory(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getDeleteImg with token and map.
     */
    public void getDeleteImg(String url, String token, Map<String, String> map, DeleteImgIContact.Callback callback) {
        send(myRxJava.getDeleteImg(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getSearchCategoryList with url and token only.
     */
    public void getSearchCategoryList(String url, String token, SearchCategoryListIContact.Callback callback) {
        send(myRxJava.getSearchCategoryList(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getStoreProduct with url and token only.
     */
    public void getStoreProduct(String url, String token, StoreProductContact.Callback callback) {
        send(myRxJava.getStoreProduct(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getStoreOrderAllCount with url and token only.
     */
    public void getStoreOrderAllCount(String url, String token, StoreOrderAllCountIContact.Callback callback) {
        send(myRxJava.getStoreOrderAllCount(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getStoreRelationProduct with url and token only.
     */
    public void getStoreRelationProduct(String url, String token, StoreRelationProductIContact.Callback callback) {
        send(myRxJava.getStoreRelationProduct(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends postStoreCart with token and map.
     */
    public void postStoreCart(String url, String token, Map<String, String> map, StoreCartContact.Callback callback) {
        send(myRxJava.postStoreCart(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * getchannel, getnochannel and getwenochannel all send getChannel with token and map.
     */
    public void getchannel(String url, String token, Map<String, String> map, IContact.Callback callback) {
        send(myRxJava.getChannel(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends the same request as getchannel and takes the same IContact callback type.
     */
    public void getnochannel(String url, String token, Map<String, String> map, IContact.Callback callback) {
        send(myRxJava.getChannel(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends the same getChannel request, answered through WeightOutNoContact.
     */
    public void getwenochannel(String url, String token, Map<String, String> map, WeightOutNoContact.Callback callback) {
        send(myRxJava.getChannel(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getNotifier with url and token only.
     */
    public void getNotifier(String url, String token, NotifierIContact.Callback callback) {
        send(myRxJava.getNotifier(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getChannelDan with token and map. Unlike the getchannel group, it has its own MyRxJava
     * call.
     */
    public void getChannelDan(String url, String token, Map<String, String> map, ChannelDanIContact.Callback callback) {
        send(myRxJava.getChannelDan(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getNotifierGetCount with url and token only.
     */
    public void getNotifierGetCount(String url, String token, NotifierGetCountIContact.Callback callback) {
        send(myRxJava.getNotifierGetCount(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getNotifierList with a map; it is the only notifier call here that takes one.
     */
    public void getNotifierList(String url, String token, Map<String, String> map, NotifierListIContact.Callback callback) {
        send(myRxJava.getNotifierList(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getNotifierLook with url and token only.
     */
    public void getNotifierLook(String url, String token, NotifierLookIContact.Callback callback) {
        send(myRxJava.getNotifierLook(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getAddService with url and token only.
     */
    public void getAddService(String url, String token, AddServiceContact.Callback callback) {
        send(myRxJava.getAddService(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getBannerID with url and token only.
     */
    public void getBannerID(String url, String token, BannerIDIContact.Callback callback) {
        send(myRxJava.getBannerID(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getWarehouse with url and token. getWarehouseone and getPreCak make the same call.
     */
    public void getwarehouse(String url, String token, IContact.Callback callback) {
        send(myRxJava.getWarehouse(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends the same getWarehouse request, answered through WarehouseContact.
     */
    public void getWarehouseone(String url, String token, WarehouseContact.Callback callback) {
        send(myRxJava.getWarehouse(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends the same getWarehouse request, answered through PresonalCakContact.
     */
    public void getPreCak(String url, String token, PresonalCakContact.Callback callback) {
        send(myRxJava.getWarehouse(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getMangerTime with url and token only.
     */
    public void getMangerTime(String url, String token, MangerTimeContect.Callback callback) {
        send(myRxJava.getMangerTime(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getFaqKeyword with token and map.
     */
    public void getFaqKeyword(String url, String token, Map<String, String> map, FaqKeywordIContact.Callback callback) {
        send(myRxJava.getFaqKeyword(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getNotifierRm with url and token only.
     */
    public void getNotifierRm(String url, String token, NotifierRmIContact.Callback callback) {
        send(myRxJava.getNotifierRm(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends postSignin. getPreSindays takes the same callback type but sends postSignDays.
     */
    public void getPreSingin(String url, String token, PresonalSingnDaysContact.Callback callback) {
        send(myRxJava.postSignin(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getInfo with url and token only.
     */
    public void getInfo(String url, String token, GetInfoContact.Callback callback) {
        send(myRxJava.getInfo(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getAddList with url and token. getAddClientCategory reports to the same AddListContact
     * type.
     */
    public void getAddList(String url, String token, AddListContact.Callback callback) {
        send(myRxJava.getAddList(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends putUpdateIsOpen. Its callback type is also the one getRegisterGetPhoneCodeIContect
     * takes.
     */
    public void getPutUpdateIsOpen(String url, String token, Map<String, String> map, PutUpdateIsOpenContact.Callback callback) {
        send(myRxJava.putUpdateIsOpen(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getSendCodeEmailCode with token and map.
     */
    public void getSendCodeEmailCode(String url, String token, Map<String, String> map, SendCodeEmailContact.Callback callback) {
        send(myRxJava.getSendCodeEmailCode(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Passes jsonType between token and map to postPayCreateOrder, the order every jsonType method
     * here uses.
     */
    public void getPayCreateOrder(String url, String token, String jsonType, Map<String, String> map, PayCreateOrderContact.Callback callback) {
        send(myRxJava.postPayCreateOrder(url, token, jsonType, map), callback::onSuccess, callback::onError);
    }

    /**
     * This jsonType overload of getPreFore sends postOrders and reports to PostOrdersContact.
     */
    public void getPreFore(String url, String token, String jsonType, Map<String, String> map, PostOrdersContact.Callback callback) {
        send(myRxJava.postOrders(url, token, jsonType, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getPayOrderAli with url and token only.
     */
    public void getPayOrderAli(String url, String token, PayOrderAliContact.Callback callback) {
        send(myRxJava.getPayOrderAli(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getPayPayOrderAli with url and token only; it is a separate call from getPayOrderAli.
     */
    public void getPayPayOrderAli(String url, String token, PayPayOrderAliContact.Callback callback) {
        send(myRxJava.getPayPayOrderAli(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends postAccountPayOrders with token and map.
     */
    public void getAccountPayOrders(String url, String token, Map<String, String> map, AccountPayOrdersContact.Callback callback) {
        send(myRxJava.postAccountPayOrders(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * This map overload sends putOrderList and reports to PutOrderListIContact. The two-argument
     * getStoreCartRms sends getStoreCartRms.
     */
    public void getStoreCartRms(String url, String token, Map<String, String> map, PutOrderListIContact.Callback callback) {
        send(myRxJava.putOrderList(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends postOrderList with token and map.
     */
    public void getPostOrderList(String url, String token, Map<String, String> map, PostOrderListContact.Callback callback) {
        send(myRxJava.postOrderList(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getAliPayRefund, answered through AddToWishlistContact, the type getAddToWishlist also
     * takes.
     */
    public void getAliPayRefund(String url, String token, AddToWishlistContact.Callback callback) {
        send(myRxJava.getAliPayRefund(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getPayPayOrderWx with url and token only.
     */
    public void getPayPayOrderWxCoupon(String url, String token, PayPayOrderWxContact.Callback callback) {
        send(myRxJava.getPayPayOrderWx(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getWxPayPayAccount with url and token only.
     */
    public void getWxPayPayAccount(String url, String token, WxPayPayAccountIContact.Callback callback) {
        send(myRxJava.getWxPayPayAccount(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getWxPayRefund with url and token only.
     */
    public void getWxPayRefund(String url, String token, WxPayRefundIContact.Callback callback) {
        send(myRxJava.getWxPayRefund(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Takes no token: only url and map reach postWxTokByCode.
     */
    public void postWxTokByCode(String url, Map<String, String> map, WxTokByCodeContact.Callback callback) {
        send(myRxJava.postWxTokByCode(url, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends wxMpappBind with url and token only.
     */
    public void wxMpappBind(String url, String token, WxMpappBindIContact.Callback callback) {
        send(myRxJava.wxMpappBind(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends postSignDays; getPreSingin is the sibling call with the same callback type.
     */
    public void getPreSindays(String url, String token, PresonalSingnDaysContact.Callback callback) {
        send(myRxJava.postSignDays(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends postGenClientGetCoupon with token and map.
     */
    public void postGenClientGetCoupon(String url, String token, Map<String, String> map, GenClientGetCouponIContact.Callback callback) {
        send(myRxJava.postGenClientGetCoupon(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends postCreatePic with token and map.
     */
    public void getCreatePic(String url, String token, Map<String, String> map, CreatePictureOrderContact.Callback callback) {
        send(myRxJava.postCreatePic(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getGenAccount with url and token only. getSaveGenAccount takes a map.
     */
    public void getGenAccount(String url, String token, GenAccountContact.Callback callback) {
        send(myRxJava.getGenAccount(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends postPayPicture with token and map, on the generic IContact callback.
     */
    public void postPayPicture(String url, String token, Map<String, String> map, IContact.Callback callback) {
        send(myRxJava.postPayPicture(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getSettingsFeedback with url and token. getPostSettingsFeedback sends
     * postSettingsFeedback with a map.
     */
    public void getSettingsFeedback(String url, String token, SettingsFeedbackIContact.Callback callback) {
        send(myRxJava.getSettingsFeedback(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends postSettingsFeedback with token and map.
     */
    public void getPostSettingsFeedback(String url, String token, Map<String, String> map, PostSettingsFeedbackIContact.Callback callback) {
        send(myRxJava.postSettingsFeedback(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getPointExchange with token and map.
     */
    public void getPointExchange(String url, String token, Map<String, String> map, PointExchangeContact.Callback callback) {
        send(myRxJava.getPointExchange(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getPicture with token and map.
     */
    public void getPicture(String url, String token, Map<String, String> map, PictureContact.Callback callback) {
        send(myRxJava.getPicture(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getNewClientCoupon with url and token only.
     */
    public void getNewClientCoupon(String url, String token, NewClientCouponIContact.Callback callback) {
        send(myRxJava.getNewClientCoupon(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getForRecord with token and map.
     */
    public void getForRecord(String url, String token, Map<String, String> map, ForRecordContact.Callback callback) {
        send(myRxJava.getForRecord(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getCardUpNum with url and token only.
     */
    public void getCardUpNum(String url, String token, CardUpNumContact.Callback callback) {
        send(myRxJava.getCardUpNum(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getMonthVipCoupon with url and token only.
     */
    public void getMonthVipCoupon(String url, String token, MonthVipCouponContact.Callback callback) {
        send(myRxJava.getMonthVipCoupon(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getpoints, with a lower-case p, and reports through MiBiDetailContact like
     * getOccupation.
     */
    public void getPoints(String url, String token, Map<String, String> map, MiBiDetailContact.Callback callback) {
        send(myRxJava.getpoints(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getGenQrCode with url and token only.
     */
    public void getGenQrCode(String url, String token, GenQrCodeContact.Callback callback) {
        send(myRxJava.getGenQrCode(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getHdHuadong with url and token only.
     */
    public void getHdHuadong(String url, String token, HdHuaDongIContact.Callback callback) {
        send(myRxJava.getHdHuadong(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getHistoricalCoupon with url and token, on the generic callback.
     */
    public void getHistoricalCoupon(String url, String token, IContact.Callback callback) {
        send(myRxJava.getHistoricalCoupon(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getCoupon with a map, on the generic callback.
     */
    public void getCoupon(String url, String token, Map<String, String> map, IContact.Callback callback) {
        send(myRxJava.getCoupon(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getSelectPayOrderClientCoupon with token and map.
     */
    public void getSelectPayOrderClientCoupon(String url, String token, Map<String, String> map, SelePayOrdClCoContact.Callback callback) {
        send(myRxJava.getSelectPayOrderClientCoupon(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getBillRec with token and map.
     */
    public void getBillRec(String url, String token, Map<String, String> map, IContact.Callback callback) {
        send(myRxJava.getBillRec(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getGenCost with token and map.
     */
    public void getGenCost(String url, String token, Map<String, String> map, GenCostContact.Callback callback) {
        send(myRxJava.getGenCost(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getGenDrawMoney with jsonType between token and map.
     */
    public void getGenDrawMoney(String url, String token, String jsonType, Map<String, String> map, GenDrawMoneyContact.Callback callback) {
        send(myRxJava.getGenDrawMoney(url, token, jsonType, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends postAddress on the generic callback. putGengAddress is a separate call.
     */
    public void postAddress(String url, String token, Map<String, String> map, IContact.Callback callback) {
        send(myRxJava.postAddress(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * The two-argument overload. The map overload sends getSelectProductDetail instead.
     */
    public void getSelectVipRule(String url, String token, SelectVipRuleContact.Callback callback) {
        send(myRxJava.getSelectVipRule(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getVipRule with a map; it is separate from getSelectVipRule.
     */
    public void getVipRule(String url, String token, Map<String, String> map, VipRuleContact.Callback callback) {
        send(myRxJava.getVipRule(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends putGengAddress, whose callback type getSelectAllProduct shares.
     */
    public void putGengAddress(String url, String token, Map<String, String> map, GengAddressContact.Callback callback) {
        send(myRxJava.putGengAddress(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends putOrderQians with token and map.
     */
    public void getQianShou(String url, String token, Map<String, String> map, PutQianShouContact.Callback callback) {
        send(myRxJava.putOrderQians(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getSendCode. getSendCodeVerifyPhone and getSendCodeVerifyEmail are separate calls.
     */
    public void getSendCode(String url, String token, Map<String, String> map, SendCodeContact.Callback callback) {
        send(myRxJava.getSendCode(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getSendCodeVerifyPhone with token and map.
     */
    public void getSendCodeVerifyPhone(String url, String token, Map<String, String> map, VerifyPhoneContact.Callback callback) {
        send(myRxJava.getSendCodeVerifyPhone(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getSendCodeVerifyEmail with token and map.
     */
    public void getSendCodeVerifyEmail(String url, String token, Map<String, String> map, SendCodeVerifyEmailContact.Callback callback) {
        send(myRxJava.getSendCodeVerifyEmail(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getSaveGenAccount with token and map.
     */
    public void getSaveGenAccount(String url, String token, Map<String, String> map, SaveGenAccountContact.Callback callback) {
        send(myRxJava.getSaveGenAccount(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getSettings with token and map.
     */
    public void getSettings(String url, String token, Map<String, String> map, SettingsIContact.Callback callback) {
        send(myRxJava.getSettings(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getAddClientCategory with url and token, reported through AddListContact like
     * getAddList.
     */
    public void getAddClientCategory(String url, String token, AddListContact.Callback callback) {
        send(myRxJava.getAddClientCategory(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getSeckill with url and token only. getSeckillMessage is a separate call.
     */
    public void getSeckill(String url, String token, SeckillIContact.Callback callback) {
        send(myRxJava.getSeckill(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getOrderProType with url and token only.
     */
    public void getOrderProType(String url, String token, OrderProTypeContact.Callback callback) {
        send(myRxJava.getOrderProType(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getSeckillMessage with url and token only.
     */
    public void getSeckillMessage(String url, String token, SeckillMessageContact.Callback callback) {
        send(myRxJava.getSeckillMessage(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getBuyAddPackage with token and map.
     */
    public void getBuyAddPackAge(String url, String token, Map<String, String> map, BuyAddPackAgeContact.Callback callback) {
        send(myRxJava.getBuyAddPackage(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends postStoreRelation with url and token only.
     */
    public void getAddToWishlist(String url, String token, AddToWishlistContact.Callback callback) {
        send(myRxJava.postStoreRelation(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getStoreCartGetNum with url and token only.
     */
    public void getStoreCartGetNum(String url, String token, StoreCartGetNumIContact.Callback callback) {
        send(myRxJava.getStoreCartGetNum(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * The two-argument getStoreCartRms overload. It sends getStoreCartRms, while the map overload
     * sends putOrderList.
     */
    public void getStoreCartRms(String url, String token, StoreCartRmsContact.Callback callback) {
        send(myRxJava.getStoreCartRms(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getOrdersSelectByCreateTime, a distinct call from getSelectByCreateTime.
     */
    public void getOrdersSelectByCreateTime(String url, String token, Map<String, String> map, OrdersSelectByCreateTimeIContact.Callback callback) {
        send(myRxJava.getOrdersSelectByCreateTime(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getCancelOrder with url and token only.
     */
    public void getCancelOrder(String url, String token, CancelOrderContact.Callback callback) {
        send(myRxJava.getCancelOrder(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getOrdersSearchEvaluateOrders with token and map.
     */
    public void getOrdersSearchEvaluateOrders(String url, String token, Map<String, String> map, OrdersSearchEvaluateOrdersIContact.Callback callback) {
        send(myRxJava.getOrdersSearchEvaluateOrders(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getOrdersGetCount with url and token only.
     */
    public void getOrdersGetCount(String url, String token, OrdersGetCountIContact.Callback callback) {
        send(myRxJava.getOrdersGetCount(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getQueryLogistics with a map, unlike getLogistics, which takes only url and token.
     */
    public void getQueryLogistics(String url, String token, Map<String, String> map, IContact.Callback callback) {
        send(myRxJava.getQueryLogistics(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getProtocolRuleTypeQuery with token and map.
     */
    public void getProtocolRuleTypeQuery(String url, String token, Map<String, String> map, ProtocolRuleTypeQueryContact.Callback callback) {
        send(myRxJava.getProtocolRuleTypeQuery(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends putOrderSplit with token and map.
     */
    public void getOrderSplit(String url, String token, Map<String, String> map, OrderSplitContact.Callback callback) {
        send(myRxJava.putOrderSplit(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getBindRegistrationId with url and token only.
     */
    public void getBindRegistrationId(String url, String token, BindRegistrationIdIContact.Callback callback) {
        send(myRxJava.getBindRegistrationId(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getDisposeIssue with token and map.
     */
    public void getDisposeIssue(String url, String token, Map<String, String> map, DisposeIssueIContact.Callback callback) {
        send(myRxJava.getDisposeIssue(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Takes no token: it sends url and map only, like postWxTokByCode.
     */
    public void getLoginByCode(String url, Map<String, String> map, LoginByCodeIContact.Callback callback) {
        send(myRxJava.getLoginByCode(url, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getProblemOrders with a map, on the generic callback.
     */
    public void getProblemOrders(String url, String token, Map<String, String> map, IContact.Callback callback) {
        send(myRxJava.getProblemOrders(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getSearchCha with a map, on the generic callback.
     */
    public void getSearchCha(String url, String token, Map<String, String> map, IContact.Callback callback) {
        send(myRxJava.getSearchCha(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends deleteProblemCancel with token and map.
     */
    public void deleteProblemCancel(String url, String token, Map<String, String> map, DeleteProblemContact.Callback callback) {
        send(myRxJava.deleteProblemCancel(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends deleteOrders with a map. DeleteOrdersContact is also the callback type getDefaultAdd
     * takes.
     */
    public void deleteOrders(String url, String token, Map<String, String> map, DeleteOrdersContact.Callback callback) {
        send(myRxJava.deleteOrders(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getCreateOrderEvaluate with token and map.
     */
    public void getCreateOrderEvaluate(String url, String token, Map<String, String> map, CreateOrderEvaluateIContact.Callback callback) {
        send(myRxJava.getCreateOrderEvaluate(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getOrderEvaluateByOrderId with token and map.
     */
    public void getOrderEvaluateByOrderId(String url, String token, Map<String, String> map, OrderEvaluateByOrderIdIContact.Callback callback) {
        send(myRxJava.getOrderEvaluateByOrderId(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getNannv, answered through PresonalZdnvContact.
     */
    public void getPreZdnv(String url, String token, PresonalZdnvContact.Callback callback) {
        send(myRxJava.getNannv(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * The map overload of getClientMessage. It sends putClientMessage and reports to
     * ClientMessageContact.
     */
    public void getClientMessage(String url, String token, Map<String, String> map, ClientMessageContact.Callback callback) {
        send(myRxJava.putClientMessage(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getOrdersByState with a map, on the generic callback.
     */
    public void getOrdersByState(String url, String token, Map<String, String> map, IContact.Callback callback) {
        send(myRxJava.getOrdersByState(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getStoreOrderList with token and map.
     */
    public void getStoreOrderList(String url, String token, Map<String, String> map, StoreOrderListContact.Callback callback) {
        send(myRxJava.getStoreOrderList(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getStoreOrderNoReply with token and map.
     */
    public void getStoreOrderNoReply(String url, String token, Map<String, String> map, StoreOrderNoReplyIContact.Callback callback) {
        send(myRxJava.getStoreOrderNoReply(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getStoreOrderInfo with url and token only.
     */
    public void getStoreOrderInfo(String url, String token, StoreOrderInfoContect.Callback callback) {
        send(myRxJava.getStoreOrderInfo(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getSearchInteractMessage with url and token only.
     */
    public void getSearchInteractMessage(String url, String token, SearchInteractMessageIContact.Callback callback) {
        send(myRxJava.getSearchInteractMessage(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getSearchClientCategory with url and token only.
     */
    public void getSearchClientCategory(String url, String token, SearchClientCategoryIContact.Callback callback) {
        send(myRxJava.getSearchClientCategory(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getDefaultAdd, answered through DeleteOrdersContact like deleteOrders.
     */
    public void getDefaultAdd(String url, String token, DeleteOrdersContact.Callback callback) {
        send(myRxJava.getDefaultAdd(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getSearchInformList with url and token only.
     */
    public void getSearchInformListList(String url, String token, SearchInformListIContact.Callback callback) {
        send(myRxJava.getSearchInformList(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getStoreReplyMyReply with url and token only.
     */
    public void getStoreReplyMyReply(String url, String token, StoreReplyMyReplyIContact.Callback callback) {
        send(myRxJava.getStoreReplyMyReply(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getStoreReplyGetList with token and map.
     */
    public void getCommodityEvaluationList(String url, String token, Map<String, String> map, CommodityEvaluationListContact.Callback callback) {
        send(myRxJava.getStoreReplyGetList(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getStoreReplyGetNum with url and token only.
     */
    public void getStoreReplyGetNum(String url, String token, EvaluateAmountContact.Callback callback) {
        send(myRxJava.getStoreReplyGetNum(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getStoreOrderPayOrder with url and token only.
     */
    public void getStoreOrderPayOrder(String url, String token, StoreOrderPayOrderIContact.Callback callback) {
        send(myRxJava.getStoreOrderPayOrder(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getStoreRelationList with url and token only.
     */
    public void postStoreRelationList(String url, String token, FavoriteContact.Callback callback) {
        send(myRxJava.getStoreRelationList(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getStoreCouponList with url and token only.
     */
    public void getStoreCouponList(String url, String token, StoreCouponListIContact.Callback callback) {
        send(myRxJava.getStoreCouponList(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getStoreCardList with url and token only.
     */
    public void getStoreCardList(String url, String token, StoreCardListContact.Callback callback) {
        send(myRxJava.getStoreCardList(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getStoreCartBuyProductInfo with url and token only.
     */
    public void getCartBuyProductInfo(String url, String token, CartBuyProductInfoContact.Callback callback) {
        send(myRxJava.getStoreCartBuyProductInfo(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Takes a Map<String, Object>, so values need not be strings, and passes jsonType between
     * token and map to getStoreOrder. getStoreOrderSale and postStoreOrderComment take the same
     * shape.
     */
    public void getStoreOrder(String url, String token, String jsonType, Map<String, Object> map, StoreOrderContact.Callback callback) {
        send(myRxJava.getStoreOrder(url, token, jsonType, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getStoreOrderSale with jsonType and an Object-valued map.
     */
    public void getStoreOrderSale(String url, String token, String jsonType, Map<String, Object> map, StoreOrderSaleIContact.Callback callback) {
        send(myRxJava.getStoreOrderSale(url, token, jsonType, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getStoreCartBuyNow with a String map.
     */
    public void getStoreCartBuyNow(String url, String token, Map<String, String> map, StoreCartBuyNowContact.Callback callback) {
        send(myRxJava.getStoreCartBuyNow(url, token, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends postStoreOrderComment with jsonType and an Object-valued map.
     */
    public void postStoreOrderComment(String url, String token, String jsonType, Map<String, Object> map, StoreOrderCommentIContact.Callback callback) {
        send(myRxJava.postStoreOrderComment(url, token, jsonType, map), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getStoreOrderCancelSale with url and token only.
     */
    public void getStoreOrderCancelSale(String url, String token, StoreOrderCancelSaleIContact.Callback callback) {
        send(myRxJava.getStoreOrderCancelSale(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getStoreOrderRemove with url and token only.
     */
    public void getStoreOrderRemove(String url, String token, StoreOrderRemoveIContact.Callback callback) {
        send(myRxJava.getStoreOrderRemove(url, token), callback::onSuccess, callback::onError);
    }

    /**
     * Sends getStoreOrderDelivery with url and token only.
     */
    public void getStoreOrderDelivery(String url, String token, StoreOrderDeliveryIContact.Callback callback) {
        send(myRxJava.getStoreOrderDelivery(url, token), callback::onSuccess, callback::onError);
    }
}
