/*
 * Shows the rule text for protocol type 1 in a WebView. initView looks up the views and sends the
 * request through ProtocolRuleTypeQueryPresenter with the stored token; initData makes the close
 * image finish the activity. setProtocolRuleTypeQuerySucccess parses the reply with Gson. On code
 * 200 with non-empty content it wraps the fragment in a full HTML page and loads it. Other codes
 * and request failures show a toast.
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

public class HonghuXieyiActivity extends BaseActivity implements ProtocolRuleTypeQueryContact.IView {
    private WebView web_honghu_rules;
    private ImageView image_honghu_rules_fin;
    private ProtocolRuleTypeQueryPresenter protocolRuleTypeQueryPresenter;
    private String token;
    private Map<String, String> map;
    private String protocolContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_honghu_xieyi);

        // initView must come first: initData sets a listener on image_honghu_rules_fin, which
        // stays null until initView finds it.
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        web_honghu_rules = findViewById(R.id.web_honghu_rules);
        image_honghu_rules_fin = findViewById(R.id.image_honghu_rules_fin);

        protocolRuleTypeQueryPresenter = new ProtocolRuleTypeQueryPresenter(this);
        token = Util.getToken(HonghuXieyiActivity.this);
        map = new HashMap<>();
        map.put("protocolType","1");
        protocolRuleTypeQueryPresenter.setProtocolRuleTypeQuery("api/appProtocol/selectByProtocolType",token,map);

    }

    @Override
    void initData() {

        image_honghu_rules_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    @Override
    void setListener() {

    }
//转换格式
    private String getHtmlData(String bodyHTML) {
        // Adds a viewport meta and an img width cap around the fragment so the page fits the
        // screen; for example "<p>x</p>" ends up inside <body> after this head.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>";
        return head + "<body>" + bodyHTML + "</body></html>";
    }

    @Override
    public void setProtocolRuleTypeQuerySucccess(String json) {
        Gson gson = new Gson();
        ProtocolRuleTypeQueryBean protocolRuleTypeQueryBean = gson.fromJson(json, ProtocolRuleTypeQueryBean.class);
        // getData is read before the code check but is dereferenced only inside the 200 branch.
        ProtocolRuleTypeQueryBean.DataBean data = protocolRuleTypeQueryBean.getData();
        int code = protocolRuleTypeQueryBean.getCode();
        String msg = protocolRuleTypeQueryBean.getMsg();
        if (code == 200){
            protocolContent = data.getProtocolContent();
            // Null or empty content skips loading, so the WebView stays blank rather than showing
            // an empty page or the text null.
            if (protocolContent!=null&&!protocolContent.equals("")){
                String htmlData = getHtmlData(protocolContent);
                web_honghu_rules.loadDataWithBaseURL(null, htmlData + "", "text/html", "utf-8", null);
            }
        }else {
            // Non-200 replies show the server's msg in a toast.
            Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setProtocolRuleTypeQueryError(String message) {
        Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
    }
}
