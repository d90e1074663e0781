/*
 * Shows one rule text fetched from the server in a WebView. initView looks up the views and at
 * once asks ProtocolRuleTypeQueryPresenter for protocol type 4 from the selectByProtocolType
 * endpoint, sending the stored token. setProtocolRuleTypeQuerySucccess parses the reply with Gson,
 * wraps the returned HTML fragment in a full page and loads it. setProtocolRuleTypeQueryError
 * shows its message in a toast. Tapping the close image finishes the activity.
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

public class GuojibaogJsActivity extends BaseActivity implements ProtocolRuleTypeQueryContact.IView {
    private WebView web_guojibg_rules;
    private ImageView image_guojibg_rules_fin;
    private ProtocolRuleTypeQueryPresenter protocolRuleTypeQueryPresenter;
    private String token;
    private Map<String, String> map;
    private String protocolContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guojibaog_js);

        // initView must run before initData, because initData puts the click listener on the image
        // view that only initView assigns.
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        web_guojibg_rules = findViewById(R.id.web_guojibg_rules);
        image_guojibg_rules_fin = findViewById(R.id.image_guojibg_rules_fin);

        protocolRuleTypeQueryPresenter = new ProtocolRuleTypeQueryPresenter(this);
        token = Util.getToken(this);
        map = new HashMap<>();
        // The sibling rule screens send 3 and 1 to the same path, so only this value differs
        // between the requests.
        map.put("protocolType", "4");
        protocolRuleTypeQueryPresenter.setProtocolRuleTypeQuery("api/appProtocol/selectByProtocolType", token, map);
    }

    @Override
    void setListener() {

    }

    @Override
    void initData() {
        image_guojibg_rules_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    //转换格式
    private String getHtmlData(String bodyHTML) {
        // Wraps the server fragment in a full page: the viewport meta fits the layout to the
        // device width, and the img rule keeps images no wider than the page. For example,
        // "<p>A</p>" becomes this head followed by "<body><p>A</p></body></html>".
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>";
        return head + "<body>" + bodyHTML + "</body></html>";
    }

    @Override
    public void setProtocolRuleTypeQuerySucccess(String json) {
        Gson gson = new Gson();
        ProtocolRuleTypeQueryBean protocolRuleTypeQueryBean = gson.fromJson(json, ProtocolRuleTypeQueryBean.class);
        int code = protocolRuleTypeQueryBean.getCode();
        // Only code 200 loads content; any other code leaves the WebView empty with no message.
        if (code == 200) {
            ProtocolRuleTypeQueryBean.DataBean data = protocolRuleTypeQueryBean.getData();
            protocolContent = data.getProtocolContent();
            String htmlData = getHtmlData(protocolContent);
            web_guojibg_rules.loadDataWithBaseURL(null, htmlData + "", "text/html", "utf-8", null);
        }
    }

    @Override
    public void setProtocolRuleTypeQueryError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
