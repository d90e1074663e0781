/*
 * Builds the payment result screens and the banner web view directly from hand-made intents or
 * stored preferences, then checks what each screen shows and which activity it starts next. No
 * client is logged in. Values reach the screens only through intent extras and through the SpUtils
 * preferences that the WeChat entry reads when its response arrives.
 */
package com.example.yimi_app_android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.example.yimi_app_android.AppTest;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.AliBlankPageActivity;
import com.example.yimi_app_android.activity.BannerWebViewActivity;
import com.example.yimi_app_android.activity.ParcelInformationActivity;
import com.example.yimi_app_android.activity.PaySuccessActivity;
import com.example.yimi_app_android.activity.PaymentSuccessActivity;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The screens that follow a payment, and the web page a banner opens. */
public class PaymentResultTest extends AppTest {

    @Test
    public void afterPayingTheShippingOrdersOpen() {
        PaySuccessActivity paid = Robolectric.buildActivity(PaySuccessActivity.class).setup().get();
        assertEquals("支付成功", ((android.widget.TextView) paid.findViewById(R.id.text_all)).getText().toString());
        // The success button starts AliBlankPageActivity. Setup alone makes that activity start
        // ParcelInformationActivity on fragment 1 and finish, so it only forwards.
        paid.findViewById(R.id.btn_pays_with_tixsuccess).performClick();
        Intent blank = shadowOf(paid).getNextStartedActivity();
        assertEquals(AliBlankPageActivity.class.getName(), blank.getComponent().getClassName());

        AliBlankPageActivity page = Robolectric.buildActivity(AliBlankPageActivity.class, blank).setup().get();
        Intent orders = shadowOf(page).getNextStartedActivity();
        assertEquals(ParcelInformationActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(1, orders.getIntExtra("fragment_two", 0));
        assertTrue(page.isFinishing());

        // Extras for a mall payment: type "6", order id "17" and price "59.0". The screen shows
        // that price after a currency sign, and its button passes the order id on as "id".
        Intent mall = new Intent(RuntimeEnvironment.getApplication(), PaymentSuccessActivity.class)
                .putExtra("type_zhf", "6").putExtra("id_payprder", "17").putExtra("text_buy_lijiprices", "59.0");
        PaymentSuccessActivity success = Robolectric.buildActivity(PaymentSuccessActivity.class, mall).setup().get();
        assertEquals("\uffe559.0", ((android.widget.TextView) success.findViewById(R.id.text_pay_sucprice)).getText().toString());
        success.findViewById(R.id.btn_huiy_goum).performClick();
        assertEquals("17", shadowOf(success).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void aWeChatPaymentRoutesByItsResult() {
        // Sets "zt" in the preferences before the first entry activity is built.
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).setString("zt", "2");
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp refused = new PayResp();
        // An errCode of -2 yields the failure toast and finishes the entry activity.
        refused.errCode = -2;
        entry.onResp(refused);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());

        // A fresh entry activity is built because the first one finished. On errCode 0 it starts
        // PaymentSuccessActivity with the stored "moneya" value as the price extra.
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).setString("moneya", "30");
        WXPayEntryActivity again = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp paid = new PayResp();
        paid.errCode = 0;
        again.onResp(paid);
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(PaymentSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("30", next.getStringExtra("text_buy_lijiprices"));
    }

    @Test
    public void aBannerLinkOpensInTheWebView() {
        // The URL passed as "banner_wl" must be the one the WebView was last asked to load.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), BannerWebViewActivity.class)
                .putExtra("banner_wl", "http://static.example/guide.html");
        BannerWebViewActivity web = Robolectric.buildActivity(BannerWebViewActivity.class, link).setup().get();
        WebView view = web.findViewById(R.id.web_bannweb);
        assertEquals("http://static.example/guide.html", shadowOf(view).getLastLoadedUrl());
    }
}
