/*
 * Displays the rule page for protocol type 3 in a WebView. initView finds the views and asks
 * ProtocolRuleTypeQueryPresenter for that type from selectByProtocolType, sending the stored
 * token. setProtocolRuleTypeQuerySucccess parses the reply with Gson and, on code 200, loads the
 * wrapped HTML. setProtocolRuleTypeQueryError shows its text in a toast. Tapping the close image
 * finishes the activity.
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

public class HehrActivityRulesActivity extends BaseActivity implements ProtocolRuleTypeQueryContact.IView {
    private WebView web_hehr_rules;
    private ImageView image_hehr_rules_fin;
    private ProtocolRuleTypeQueryPresenter protocolRuleTypeQueryPresenter;
    private String token;
    private Map<String, String> map;
    private String protocolContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hehr_rules);

        // Order matters: initData registers the close listener on a view that only initView
        // assigns.
        initView();
        initData();
        setListener();

    }

    @Override
    void initView() {
        web_hehr_rules = findViewById(R.id.web_hehr_rules);
        image_hehr_rules_fin = findViewById(R.id.image_hehr_rules_fin);

        protocolRuleTypeQueryPresenter = new ProtocolRuleTypeQueryPresenter(this);
        token = Util.getToken(this);
        map = new HashMap<>();
        // Only the protocolType value differs from the requests in the sibling rule screens, which
        // send 4 and 1 to the same path.
        map.put("protocolType","3");
        protocolRuleTypeQueryPresenter.setProtocolRuleTypeQuery("api/appProtocol/selectByProtocolType",token,map);
    }

    @Override
    void setListener() {

    }

    @Override
    void initData() {
        image_hehr_rules_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
//转换格式
    private String getHtmlData(String bodyHTML) {
        // Wraps the fragment into a page with a device-width viewport and images capped at 100%
        // width; string concatenation would turn a null fragment into the text null.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>";
        return head + "<body>" + bodyHTML + "</body></html>";
    }
    @Override
    public void setProtocolRuleTypeQuerySucccess(String json) {
        Gson gson = new Gson();
        ProtocolRuleTypeQueryBean protocolRuleTypeQueryBean = gson.fromJson(json, ProtocolRuleTypeQueryBean.class);
        int code = protocolRuleTypeQueryBean.getCode();
        // Replies with any other code are dropped without a message, leaving the WebView blank.
        if (code == 200){
            ProtocolRuleTypeQueryBean.DataBean data = protocolRuleTypeQueryBean.getData();
            protocolContent = data.getProtocolContent();
            String htmlData = getHtmlData(protocolContent);
            // With a null base URL the string is rendered directly as text/html, decoded as UTF-8.
            web_hehr_rules.loadDataWithBaseURL(null, htmlData + "", "text/html", "utf-8", null);
        }
    }

    @Override
    public void setProtocolRuleTypeQueryError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
