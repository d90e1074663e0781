/*
 * Turns view requests into ModelImpl calls for one view. Each set* method calls the matching get*
 * method of this presenter's own ModelImpl, passing its arguments unchanged and in the order
 * received, plus a new callback. That callback hands the result string to the view's setSuccess or
 * setError. Every kind of request ends in those same two view methods. A view that starts several
 * requests on one presenter therefore gets no sign of which request a result belongs to, and must
 * tell them apart itself.
 */
package com.example.yimi_app_android.mvp.presenter;

import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.model.ModelImpl;

import java.util.Map;

public class PresenterImpl implements IContact.IPresenter {

    /**
     * Set once by the constructor and cleared by OnDetach. The callbacks read this field when a
     * response arrives, not when the request was made, and drop a response that arrives after
     * OnDetach.
     */
    private IContact.IView iView;

    /**
     * Created together with the presenter; OnDetach, which sets it to null, is the only other
     * write.
     */
    private  ModelImpl iModel = new ModelImpl();

    /**
     * The view is not checked for null here. A null view's responses are dropped by the callbacks.
     */
    public PresenterImpl(IContact.IView iView) {
        this.iView = iView;
    }

    /**
     * Sends key alone; like every method below, it returns at once and reports later through the
     * callback.
     */
    @Override
    public void setCommon(String key) {
     // A fresh callback per call means two overlapping setCommon calls each deliver their own
     // result, both to the same setSuccess or setError.
     iModel.getCommon(key, new IContact.Callback() {
         @Override
         public void onSuccess(String result) {
             if (iView != null) iView.setSuccess(result);
         }

         @Override
         public void onError(String result) {
         if (iView != null) iView.setError(result);
         }
     });
    }

    /**
     * Same shape as setCommon, with one key and no token; the view cannot distinguish its result
     * from setCommon's.
     */
    @Override
    public void setAllCountry(String key) {
        iModel.getAllCountry(key, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                if (iView != null) iView.setSuccess(result);
            }

            @Override
            public void onError(String result) {
                if (iView != null) iView.setError(result);
            }
        });
    }

    /**
     * key, auth and map go on in this order; the map handed over is the caller's own object, not a
     * copy made here.
     */
    @Override
    public void setPhoneverificationcode(String key, String auth, Map<String, String> map) {
        iModel.getPhoneverificationcode(key, auth, map, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                if (iView != null) iView.setSuccess(result);
            }

            @Override
            public void onError(String result) {
                if (iView != null) iView.setError(result);
            }
        });
    }

    /**
     * Takes the same arguments as setPhoneverificationcode and reports to the same view methods. A
     * view that runs verification and then registration must track which one it sent last.
     */
    @Override
    public void setPhoneRegister(String key, String auth, Map<String, String> map) {
        iModel.getPhoneRegister(key,auth,map, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                if (iView != null) iView.setSuccess(result);
            }

            @Override
            public void onError(String result) {
                if (iView != null) iView.setError(result);
            }
        });
    }

    /**
     * The only method here that takes key, auth and uToken together; all four arguments reach
     * getLogin in the order received.
     */
    @Override
    public void setLogin(String key, String auth, String uToken, Map<String, String> map) {
        iModel.getLogin(key,auth,uToken, map,new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                if (iView != null) iView.setSuccess(result);
            }

            @Override
            public void onError(String result) {
                if (iView != null) iView.setError(result);
            }
        });
    }

    /**
     * Forwards key, uToken and map, the key-token-map pattern shared with setAddress, setPresonal
     * and setBaogDair.
     */
    @Override
    public void setChannel(String key, String uToken, Map<String, String> map) {
        iModel.getChannel(key,uToken,map, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                if (iView != null) iView.setSuccess(result);
            }

            @Override
            public void onError(String result) {
                if (iView != null) iView.setError(result);
            }
        });
    }

    /**
     * Only key and uToken are sent; there is no map for this request.
     */
    @Override
    public void setListinfo(String key, String uToken) {
        iModel.getListinfo(key,uToken, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                if (iView != null) iView.setSuccess(result);
            }

            @Override
            public void onError(String result) {
                if (iView != null) iView.setError(result);
            }
        });
    }

    /**
     * Matches setListinfo's arguments, so the two differ only in which ModelImpl method they call.
     */
    @Override
    public void setWarehouse(String key, String uToken) {
        iModel.getWarehouse(key,uToken, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                if (iView != null) iView.setSuccess(result);
            }

            @Override
            public void onError(String result) {
                if (iView != null) iView.setError(result);
            }
        });
    }

    /**
     * Forwards key and uToken.
     */
    @Override
    public void setUserInfo(String key, String uToken) {
        iModel.getUserInfo(key,uToken, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                if (iView != null) iView.setSuccess(result);
            }

            @Override
            public void onError(String result) {
                if (iView != null) iView.setError(result);
            }
        });
    }

    /**
     * clientId sits where the neighbouring methods pass uToken and is forwarded unchanged.
     */
    @Override
    public void setSelectByClientId(String key, String clientId) {
        iModel.getSelectByClientId(key, clientId, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                if (iView != null) iView.setSuccess(result);
            }

            @Override
            public void onError(String result) {
                if (iView != null) iView.setError(result);
            }
        });
    }

    /**
     * Forwards key, uToken and the caller's map.
     */
    @Override
    public void setAddress(String key, String uToken, Map<String, String> map) {
        iModel.getAddress(key,uToken,map, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                if (iView != null) iView.setSuccess(result);
            }

            @Override
            public void onError(String result) {
                if (iView != null) iView.setError(result);
            }
        });
    }

    /**
     * Same argument pattern as setAddress; only the model method differs.
     */
    @Override
    public void setPresonal(String key, String uToken, Map<String, String> map) {
        iModel.getPresonal(key,uToken,map, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                if (iView != null) iView.setSuccess(result);
            }

            @Override
            public void onError(String result) {
                if (iView != null) iView.setError(result);
            }
        });
    }

    /**
     * Forwards key, uToken and map.
     */
    @Override
    public void setBaogDair(String key, String uToken, Map<String, String> map) {
        iModel.getBaogDair(key,uToken,map, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                if (iView != null) iView.setSuccess(result);
            }

            @Override
            public void onError(String result) {
                if (iView != null) iView.setError(result);
            }
        });
    }

    /**
     * Sends no map, unlike setBaogDair; only key and uToken are passed.
     */
    @Override
    public void setDeleBaogDair(String key, String uToken) {
        iModel.getDeleBaogDair(key,uToken, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                if (iView != null) iView.setSuccess(result);
            }

            @Override
            public void onError(String result) {
                if (iView != null) iView.setError(result);
            }
        });
    }

    /**
     * Forwards key and uToken.
     */
    @Override
    public void setOrderType(String key, String uToken) {
        iModel.getOrderType(key,uToken, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                if (iView != null) iView.setSuccess(result);
            }

            @Override
            public void onError(String result) {
                if (iView != null) iView.setError(result);
            }
        });
    }

    /**
     * From here on, the first parameter is named method and the second key, whereas the methods
     * above take key first. This class reads neither value and forwards both by position.
     */
    @Override
    public void setSearchClaim(String method, String key, Map<String, String> map) {
        iModel.getSearchClaim(method,key,map, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                if (iView != null) iView.setSuccess(result);
            }

            @Override
            public void onError(String result) {
                if (iView != null) iView.setError(result);
            }
        });
    }

    /**
     * Same method, key and map pattern as setSearchClaim.
     */
    @Override
    public void setClaimOrder(String method, String key, Map<String, String> map) {
        iModel.getClaimOrder(method,key,map, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                if (iView != null) iView.setSuccess(result);
            }

            @Override
            public void onError(String result) {
                if (iView != null) iView.setError(result);
            }
        });
    }

    /**
     * No map; method and key only.
     */
    @Override
    public void setAmount(String method, String key) {
        iModel.getAmount(method,key, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                if (iView != null) iView.setSuccess(result);
            }

            @Override
            public void onError(String result) {
                if (iView != null) iView.setError(result);
            }
        });
    }

    /**
     * Forwards method, key and map.
     */
    @Override
    public void setPayPicture(String method, String key, Map<String, String> map) {
        iModel.getPayPicture(method,key,map, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                if (iView != null) iView.setSuccess(result);
            }

            @Override
            public void onError(String result) {
                if (iView != null) iView.setError(result);
            }
        });
    }

    /**
     * The second parameter is named auth here rather than key. It is still passed in second
     * position, like the rest.
     */
    @Override
    public void setCoupon(String method, String auth, Map<String, String> map) {
        iModel.getCoupon(method,auth,map, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                if (iView != null) iView.setSuccess(result);
            }

            @Override
            public void onError(String result) {
                if (iView != null) iView.setError(result);
            }
        });
    }

    /**
     * Takes method and key with no map, matching setAmount.
     */
    @Override
    public void setHistoricalCoupon(String method, String key) {
       iModel.getHistoricalCoupon(method,key, new IContact.Callback() {
           @Override
           public void onSuccess(String result) {
               if (iView != null) iView.setSuccess(result);
           }

           @Override
           public void onError(String result) {
               if (iView != null) iView.setError(result);
           }
       });
    }

    /**
     * Forwards method, key and map.
     */
    @Override
    public void setSearchCha(String method, String key, Map<String, String> map) {
        iModel.getSearchCha(method, key, map, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                if (iView != null) iView.setSuccess(result);
            }

            @Override
            public void onError(String result) {
                if (iView != null) iView.setError(result);
            }
        });
    }

    /**
     * Forwards method, key and the caller's map.
     */
    @Override
    public void setOrdersByState(String method, String key, Map<String, String> map) {
        iModel.getOrdersByState(method,key,map,new IContact.Callback(){

            @Override
            public void onSuccess(String result) {
                if (iView != null) iView.setSuccess(result);
            }

            @Override
            public void onError(String result) {
                if (iView != null) iView.setError(result);
            }
        });
    }

    /**
     * Same method, key and map pattern as setOrdersByState.
     */
    @Override
    public void setProblemOrders(String method, String key, Map<String, String> map) {
        iModel.getProblemOrders(method,key,map,new IContact.Callback(){

            @Override
            public void onSuccess(String result) {
                if (iView != null) iView.setSuccess(result);
            }

            @Override
            public void onError(String result) {
                if (iView != null) iView.setError(result);
            }
        });
    }

    /**
     * Forwards method, key and map.
     */
    @Override
    public void setSelectOrders(String method, String key, Map<String, String> map) {
        iModel.getSelectOrders(method,key,map,new IContact.Callback(){

            @Override
            public void onSuccess(String result) {
                if (iView != null) iView.setSuccess(result);
            }

            @Override
            public void onError(String result) {
                if (iView != null) iView.setError(result);
            }
        });
    }

    /**
     * Forwards method, key and map.
     */
    @Override
    public void setQueryLogistics(String method, String key, Map<String, String> map) {
        iModel.getQueryLogistics(method,key,map,new IContact.Callback(){

            @Override
            public void onSuccess(String result) {
                if (iView != null) iView.setSuccess(result);
            }

            @Override
            public void onError(String result) {
                if (iView != null) iView.setError(result);
            }
        });
    }

    /**
     * Last request method; it reports through the same setSuccess or setError as all the others.
     */
    @Override
    public void setBillRec(String method, String key, Map<String, String> map) {
        iModel.getBillRec(method,key,map,new IContact.Callback(){
            @Override
            public void onSuccess(String result) {
                if (iView != null) iView.setSuccess(result);
            }

            @Override
            public void onError(String result) {
                if (iView != null) iView.setError(result);
            }
        });
    }

    /**
     * Drops both references so the view can be released; a response still under way is then
     * dropped. Afterwards iModel is null, so any later set* call on this presenter would throw a
     * NullPointerException; create a new presenter instead.
     */
    @Override
    public void OnDetach() {
        // A second OnDetach finds both fields already null, so calling it more than once changes
        // nothing.
        if(iModel!=null || iView!=null){
            iView = null;
            iModel = null;
        }
    }

}
