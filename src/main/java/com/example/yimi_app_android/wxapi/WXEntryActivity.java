/*
 * Handles callbacks from the WeChat SDK for login and sharing. onCreate and onNewIntent pass the
 * intent to IWXAPI.handleIntent, which calls back onReq or onResp. onResp branches on the error
 * code, then on the response type. A successful login keeps the auth code, state and error code in
 * fields, and parseJSONUser hands them to BlankPageActivity; every other outcome shows a toast or
 * simply finishes. The helpers below build OAuth request URLs by replacing placeholders in two
 * template strings.
 */
package com.example.yimi_app_android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.example.yimi_app_android.activity.BlankPageActivity;
import com.example.yimi_app_android.units.NetUtilsT;
import com.example.yimi_app_android.units.SpUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Call;
import okhttp3.Response;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Compared against BaseResp.getType() in onResp to tell login responses from share responses.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private static final int RETURN_MSG_TYPE_SHARE = 2;

    private BaseResp resp = null;
    public static String WX_APP_ID = "YOUR_WX_APP_ID";
    public IWXAPI api;

    /**
     * getCodeRequest overwrites this field with its own result. Only the first call on an instance
     * finds APPID, SECRET and CODE to replace, and later calls return that first URL unchanged.
     */
    private String GetCodeRequest = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code";
    private String GetUserInfo = "https://api.weixin.qq.com/sns/userinfo?access_token=ACCESS_TOKEN&openid=OPENID";
    private String code,state;
    private int errcode;
    /**
     * This stays 1, so the state test in parseJSONUser depends only on state being non-null.
     */
    private int num=1;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
       getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        api.registerApp(WX_APP_ID);
        api.handleIntent(getIntent(),this);
    }

    @Override
    public void onReq(BaseReq req) {
       // Requests sent from WeChat to the app are not handled; the activity just closes.
       finish();
    }

    @Override
    public void onResp(BaseResp res) {
        switch (res.errCode)
        {
            case BaseResp.ErrCode.ERR_OK:

                switch (res.getType())
                {
                    case RETURN_MSG_TYPE_LOGIN:


                        Toast.makeText(this, "授权成功", Toast.LENGTH_SHORT).show();
                        // Only SendAuth.Resp carries code and state. They are copied into fields
                        // because parseJSONUser reads them from there, not from the response.
                        if (res instanceof SendAuth.Resp) {
                            SendAuth.Resp wxSendAuthResp = (SendAuth.Resp) res;
                            code = wxSendAuthResp.code;
                            errcode = res.errCode;
                            state = wxSendAuthResp.state;
                            Log.i("TGAorwiiei","code="+code+"errcode="+errcode+"state"+state+"------------");
                            if (code!=null){
                                parseJSONUser();
                            }
                            // Runs whether or not forwarding happened, so the activity closes even
                            // when logbind matches neither value.
                            finish();
                        }else if (res instanceof SendMessageToWX.Resp) {
                            finish();
                        }
                        break;
                    case RETURN_MSG_TYPE_SHARE:
                        finish();
                        break;
                    default:
                        if (res.getType() == RETURN_MSG_TYPE_SHARE) {
                            Log.i("WXEntryActivity", ">>>errCode = " + res.errCode);
                            finish();
                        }
                }

                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //"授权被拒绝"
                Toast.makeText(this, "授权被拒绝", Toast.LENGTH_LONG).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //"授权取消"
                Toast.makeText(this, "授权取消", Toast.LENGTH_LONG).show();
                finish();
                break;
            default:
                Toast.makeText(this,"授权返回" , Toast.LENGTH_LONG).show();
                finish();
        }
    }
    private void getUserInfo(String url) {
        ConcurrentSkipListMap<String,String> map = new ConcurrentSkipListMap<>();
        // Posts an empty parameter map asynchronously through NetUtilsT. The success callback
        // reads the body into a string and discards it, and failures are ignored.
        NetUtilsT.getInstance().postDataAsynToNet(url,map, new NetUtilsT.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                response.body().string();
            }

            @Override
            public void failed(Call call, IOException e) {

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent rather than the one that first
        // launched the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    private String getCodeRequest(String code) {
        String result = null;
        GetCodeRequest = GetCodeRequest.replace("APPID",urlEnodeUTF8(WX_APP_ID));
        GetCodeRequest =
                GetCodeRequest.replace("SECRET", urlEnodeUTF8("YOUR_WX_APP_SECRET"));
        result = GetCodeRequest = GetCodeRequest.replace("CODE", urlEnodeUTF8(code));
        return result;
    }

    //构造获取user_info的请求

    private String getUserInfo(String token, String openid)
    {
        String result= null;
        GetUserInfo = GetUserInfo.replace("ACCESS_TOKEN",
                urlEnodeUTF8(token));
        result = GetUserInfo = GetUserInfo.replace("OPENID",urlEnodeUTF8(openid));
        return result;
    }

    /**
     * Percent-encodes in URLEncoder's form style, so a space becomes +. If encoding throws, the
     * input is returned as is.
     */
    private String urlEnodeUTF8(String str){
        String result = str;
        try {
            result = URLEncoder.encode(str,"UTF-8");
        }catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    private void parseJSONUser() {
        // onResp calls this only with a non-null code, so the first test already holds and the
        // else branch is not reached from there.
        if(code !=null || (state != null && num==1)) {
            String s = SpUtils.getInstance(this).getString("logbind", null);
            Log.i("logbind",s);
            // Both stored values forward the same extras to BlankPageActivity. Any other value
            // starts nothing here, leaving the finish in onResp to close the activity.
            if (s.equals("1")) {
                Intent intent = new Intent(this, BlankPageActivity.class);
                intent.putExtra("code", code);
                intent.putExtra("state", state);
                intent.putExtra("errcode", errcode);
                startActivity(intent);
                finish();
            }else if (s.equals("2")){
                Intent intent = new Intent(this, BlankPageActivity.class);
                intent.putExtra("code", code);
                intent.putExtra("state", state);
                intent.putExtra("errcode", errcode);
                startActivity(intent);
                finish();
            }

        }else {
            finish();
        }
    }


}
