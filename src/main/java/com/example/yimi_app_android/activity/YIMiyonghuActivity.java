/*
 * Shows the agreement text fetched from the server for protocolType "1" in a WebView. The request
 * is sent from initView as soon as the presenter is built. On a reply with code 200, the protocol
 * content is wrapped in a mobile-friendly HTML page and loaded. A failed request only shows a
 * toast, and the close icon finishes the screen.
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

public class YIMiyonghuActivity extends BaseActivity implements ProtocolRuleTypeQueryContact.IView {

    private WebView web_yongh_rules;
    private ImageView image_yongh_rules_fin;
    private ProtocolRuleTypeQueryPresenter protocolRuleTypeQueryPresenter;
    private String token;
    private Map<String, String> map;
    private String protocolContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_y_i_miyonghu);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        web_yongh_rules = findViewById(R.id.web_yongh_rules);
        image_yongh_rules_fin = findViewById(R.id.image_yongh_rules_fin);
        protocolRuleTypeQueryPresenter = new ProtocolRuleTypeQueryPresenter(this);
        token = Util.getToken(YIMiyonghuActivity.this);
        // The query map holds a single entry, protocolType "1", which selects this screen's
        // document on the server.
        map = new HashMap<>();
        map.put("protocolType","1");
        // The request is sent before initData attaches the close listener; the reply arrives
        // through setProtocolRuleTypeQuerySucccess or setProtocolRuleTypeQueryError.
        protocolRuleTypeQueryPresenter.setProtocolRuleTypeQuery("api/appProtocol/selectByProtocolType",token,map);

    }

    @Override
    void initData() {
        image_yongh_rules_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    //设置页面自适应
    private String getHtmlData(String bodyHTML) {
        // The viewport meta fits the page to the device width and disables zoom, and the img rule
        // scales pictures down so none exceeds the screen width.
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
        if (code==200){
            // A code other than 200 leaves the WebView empty and shows no message.
            protocolContent = bean.getData().getProtocolContent();
            String htmlData = getHtmlData(protocolContent);
            // A null base URL means relative links in the content have no base, and the document
            // is decoded as UTF-8 HTML.
            web_yongh_rules.loadDataWithBaseURL(null, htmlData+"", "text/html", "utf-8", null);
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
