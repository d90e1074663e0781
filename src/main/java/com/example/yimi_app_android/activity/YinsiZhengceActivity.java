/*
 * Displays the protocol document of type "5" in a WebView, fetched as soon as the screen's views
 * are bound. The presenter's success callback checks for code 200, wraps the returned protocol
 * content in an HTML page sized for phones and loads it. The error callback shows the message as a
 * toast, and the close icon finishes the activity.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.ProtocolRuleTypeQueryBean;
import com.example.yimi_app_android.mvp.icontact.ProtocolRuleTypeQueryContact;
import com.example.yimi_app_android.mvp.presenters.ProtocolRuleTypeQueryPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class YinsiZhengceActivity extends BaseActivity implements ProtocolRuleTypeQueryContact.IView {

    private WebView web_yisixy_rules;
    private ImageView image_yisixy_rules_fin;
    private ProtocolRuleTypeQueryPresenter protocolRuleTypeQueryPresenter;
    private Map<String, String> map;
    private String token;
    private String protocolContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yinsi_zhengce);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        web_yisixy_rules = findViewById(R.id.web_yisixy_rules);
        image_yisixy_rules_fin = findViewById(R.id.image_yisixy_rules_fin);
        protocolRuleTypeQueryPresenter = new ProtocolRuleTypeQueryPresenter(this);
        token = Util.getToken(YinsiZhengceActivity.this);
        map = new HashMap<>();
        // protocolType "5" is the only value that distinguishes this screen's request from
        // YIMiyonghuActivity, which sends "1" to the same endpoint.
        map.put("protocolType","5");
        // The request is sent from initView, so it starts before the close listener is attached in
        // initData; its result comes back through the callbacks below.
        protocolRuleTypeQueryPresenter.setProtocolRuleTypeQuery("api/appProtocol/selectByProtocolType",token,map);
    }

    @Override
    void initData() {
        image_yisixy_rules_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    //设置页面自适应
    private String getHtmlData(String bodyHTML) {
        // The page is built by string concatenation: a head with a width-fitting, non-zoomable
        // viewport and a style that keeps images within the screen width, followed by the raw body
        // markup.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style></head>";
        return head + "<body>" + bodyHTML + "</body></html>";
    }
    //请求协议成功
    @Override
    public void setProtocolRuleTypeQuerySucccess(String msgOk) {
        Gson gson = new Gson();
        ProtocolRuleTypeQueryBean bean = gson.fromJson(msgOk, ProtocolRuleTypeQueryBean.class);
        int code = bean.getCode();
        // Only a code of 200 loads content; any other code leaves the WebView blank without a
        // message.
        if (code==200){
            protocolContent = bean.getData().getProtocolContent();
            String htmlData = getHtmlData(protocolContent);
            // Loading with a null base URL and "text/html" in UTF-8 renders the string directly,
            // with no page fetched from the network.
            web_yisixy_rules.loadDataWithBaseURL(null, htmlData+"", "text/html", "utf-8", null);
        }

    }
    //请求协议失败
    @Override
    public void setProtocolRuleTypeQueryError(String msg) {
        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    void setListener() {

    }
}
