/*
 * Implements the model side of IContact by handing each request to the HttpUtils singleton and
 * relaying its outcome. Each active method passes its arguments straight through, wraps the
 * caller's IContact.Callback in an anonymous callback of whatever type the HttpUtils method
 * expects, and forwards the onSuccess and onError strings unchanged without parsing them. No
 * fields are kept, so calls carry no shared state and need no particular order. The one exception
 * is getDeleBaogDair, which makes no request and never calls its callback, so a caller waiting on
 * it gets no answer.
 */
package com.example.yimi_app_android.mvp.model;

import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.AllTrackcomContact;
import com.example.yimi_app_android.mvp.icontact.PresonalZdnvContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

/**
 * Has no fields; each call builds a fresh anonymous callback whose only captured state is the
 * caller's callback.
 */
public class ModelImpl implements IContact.IModel {
    @Override
    public void getCommon(String token, final IContact.Callback callback) {
        // Only the token is sent, through getState; callback is final so the anonymous class can
        // capture it, and both outcomes are relayed exactly as received.
        HttpUtils.getInstance().getState(token, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }

    @Override
    public void getAllCountry(String token, final IContact.Callback callback) {
        // Makes the same getState call with the same single token as getCommon, so the two differ
        // only in which IContact method the caller invoked.
        HttpUtils.getInstance().getState(token, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }

    @Override
    public void getPhoneverificationcode(String token, String type, Map<String, String> map, final IContact.Callback callback) {
        // The map is passed along without being read or changed here, so any fields the request
        // needs must be put in by the caller.
        HttpUtils.getInstance().postRegisterGetPhoneCode(token, type, map, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }

    @Override
    public void getPhoneRegister(String token, String type, Map<String, String> map, final IContact.Callback callback) {
        // Same pass-through as the verification code request but via postRegister; the result
        // string is not inspected here, so deciding whether registration succeeded is left to the
        // callback's receiver.
        HttpUtils.getInstance().postRegister(token, type, map, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }

    @Override
    public void getLogin(String token, String logtype, String type, Map<String, String> map, final IContact.Callback callback) {
        // The only method with two string selectors: logtype and type go to postlogin in that
        // order, ahead of the map, so their order at the call site matters.
        HttpUtils.getInstance().postlogin(token, logtype, type, map, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }

    @Override
    public void getWarehouse(String token, String type, final IContact.Callback callback) {
        // Carries no parameter map; only token and type reach getwarehouse, and the outcome
        // arrives through IContact.Callback rather than WarehouseContact.Callback.
        HttpUtils.getInstance().getwarehouse(token, type, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }

    @Override
    public void getChannel(String token, String type, Map<String, String> map, final IContact.Callback callback) {
        // Token, type and the filter map are forwarded to getchannel unchanged.
        HttpUtils.getInstance().getchannel(token, type, map, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }

    @Override
    public void getListinfo(String token, String type, final IContact.Callback callback) {
        // Takes no map, so only token and type shape the listinfo request.
        HttpUtils.getInstance().getListinfo(token, type, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }

    @Override
    public void getUserInfo(String token, String type, final IContact.Callback callback) {
        // Delegates to HttpUtils.getUserinfo, whose name differs in case from this method; no map
        // is sent.
        HttpUtils.getInstance().getUserinfo(token, type, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }

    @Override
    public void getAddress(String token, String type, Map<String, String> map, final IContact.Callback callback) {
        // Despite the get prefix, this delegates to postAddress, passing the map through
        // unchanged.
        HttpUtils.getInstance().postAddress(token, type, map, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }

    @Override
    public void getPresonal(String token, String type, Map<String, String> map, final IContact.Callback callback) {
        // Despite the get prefix, this delegates to putPersonal; the map is forwarded as is.
        HttpUtils.getInstance().putPersonal(token, type, map, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }


    @Override
    public void getSelectByClientId(String token, String type, final IContact.Callback callback) {
        // Only token and type are sent; the response string is relayed unparsed.
        HttpUtils.getInstance().getSelectByClientId(token, type, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }

    @Override
    public void getBaogDair(String token, String type, Map<String, String> map, final IContact.Callback callback) {
        // HttpUtils.getBaogDair expects a PresonalZdnvContact.Callback, so the anonymous class
        // implements that type and forwards both methods to the IContact callback, bridging two
        // interfaces of the same shape.
        HttpUtils.getInstance().getBaogDair(token, type, map, new PresonalZdnvContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }

    /**
     * Token, type and callback are all ignored here, so neither onSuccess nor onError ever fires
     * for this request.
     */
    @Override
    public void getDeleBaogDair(String token, String type, final IContact.Callback callback) {
        // Intentionally does nothing; no request is made.
    }

    @Override
    public void getOrderType(String token, String type, final IContact.Callback callback) {
        // Uses the same PresonalZdnvContact.Callback bridge as getBaogDair because
        // HttpUtils.getOrderType expects that type.
        HttpUtils.getInstance().getOrderType(token, type, new PresonalZdnvContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }

    @Override
    public void getSearchClaim(String token, String type, Map<String, String> map, final IContact.Callback callback) {
        // HttpUtils.getSearchClaim expects an AllTrackcomContact.Callback, so this bridge
        // implements that type and relays both outcomes to the IContact callback.
        HttpUtils.getInstance().getSearchClaim(token, type, map, new AllTrackcomContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }

    @Override
    public void getAmount(String token, String type, final IContact.Callback callback) {
        // Takes no map; only token and type reach getAmount.
        HttpUtils.getInstance().getAmount(token, type, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }

    @Override
    public void getBillRec(String token, String type, Map<String, String> map, final IContact.Callback callback) {
        // The map is forwarded to getBillRec without being read here.
        HttpUtils.getInstance().getBillRec(token, type, map, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }

    @Override
    public void getPayPicture(String token, String type, Map<String, String> map, final IContact.Callback callback) {
        // Despite the get prefix, this delegates to postPayPicture; the map is handed over
        // unchanged.
        HttpUtils.getInstance().postPayPicture(token, type, map, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }

    @Override
    public void getClaimOrder(String token, String type, Map<String, String> map, final IContact.Callback callback) {
        // Despite the get prefix, this delegates to postClaimOrder with the map passed through.
        HttpUtils.getInstance().postClaimOrder(token, type, map, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }

    @Override
    public void getHistoricalCoupon(String token, String type, final IContact.Callback callback) {
        // Takes no map, unlike getCoupon, so only token and type reach getHistoricalCoupon.
        HttpUtils.getInstance().getHistoricalCoupon(token, type, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }

    /**
     * 优惠券
     */
    @Override
    public void getCoupon(String token, String type, Map<String, String> map, final IContact.Callback callback) {
        // Forwards token, type and the map to HttpUtils.getCoupon and relays both outcomes
        // unchanged.
        HttpUtils.getInstance().getCoupon(token, type, map, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }

    @Override
    public void getSearchCha(String token, String type, Map<String, String> date, final IContact.Callback callback) {
        // The parameter named date is the request map; it is passed to getSearchCha under that
        // name without being read.
        HttpUtils.getInstance().getSearchCha(token, type, date, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }

    /**
     * 问题单
     */
    @Override
    public void getProblemOrders(String token, String type, Map<String, String> date, final IContact.Callback callback) {
        // As with getSearchCha, the map named date is forwarded unchanged to getProblemOrders.
        HttpUtils.getInstance().getProblemOrders(token, type, date, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }

    /**
     * 订单信息
     */
    @Override
    public void getSelectOrders(String token, String type, Map<String, String> date, final IContact.Callback callback) {
        // The date map goes to getSelectOrders untouched; the order data comes back as the raw
        // result string.
        HttpUtils.getInstance().getSelectOrders(token, type, date, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }

    @Override
    public void getOrdersByState(String token, String type, Map<String, String> date, final IContact.Callback callback){
        // Same pass-through as getSelectOrders but via getOrdersByState; this method alone has its
        // opening brace on the signature line.
        HttpUtils.getInstance().getOrdersByState(token, type, date, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }

    @Override
    public void getQueryLogistics(String token, String type, Map<String, String> map, final IContact.Callback callback) {
        // Forwards token, type and the map to getQueryLogistics, the last of the pass-through
        // requests, relaying both outcomes unchanged.
        HttpUtils.getInstance().getQueryLogistics(token, type, map, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }
}
