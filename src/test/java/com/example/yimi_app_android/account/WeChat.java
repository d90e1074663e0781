/*
 * Builds the intent a WeChat sign-in reply arrives as, so tests can deliver it to WXEntryActivity:
 * a successful SendAuth.Resp carrying the given code, written into extras, plus the _mmessage
 * fields the SDK reads to check the sender's package, version and checksum.
 */
package com.example.yimi_app_android.account;

import android.content.Intent;
import android.os.Bundle;

import com.example.yimi_app_android.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.RuntimeEnvironment;

/**
 * Plays WeChat's part, which no app here answers for: the intent with which WeChat opens the app's
 * WXEntryActivity after the user allowed the sign-in, carrying a SendAuth.Resp with its code.
 */
final class WeChat {

    private static final String PACKAGE = "com.tencent.mm";

    private WeChat() {
    }

    /**
     * Only the code changes between calls; errCode is always ERR_OK, so every reply reads as an
     * allowed sign-in.
     */
    static Intent answers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "wechat_sdk_demo";
        Bundle extras = new Bundle();
        // toBundle writes the response fields into a Bundle, which becomes the intent's extras
        // alongside the sender fields.
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        int sdkVersion = 0x27000D41;
        // The checksum is computed from the same content, version and package that are put into
        // the intent, so those three values and the checksum must change together.
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", PACKAGE)
                // The checksum that WeChat signs its answer with, made by the SDK's own routine.
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, PACKAGE));
    }
}
