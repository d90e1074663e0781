/*
 * Requests a QR code through HttpUtils.getGenQrCode with only URL and token and passes the success
 * or error string, unparsed, to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.GenQrCodeContact;
import com.example.yimi_app_android.units.HttpUtils;

public class GenQrCodeModel implements GenQrCodeContact.IModel {
    @Override
    public void getGenQrCode(String url, String token, GenQrCodeContact.Callback callback) {
        // Whatever form the code takes in the response, this class hands it on as a plain string.
        HttpUtils.getInstance().getGenQrCode(url, token, new GenQrCodeContact.Callback() {
            @Override
            public void onSuccess(String success) {
                callback.onSuccess(success);
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }
}
