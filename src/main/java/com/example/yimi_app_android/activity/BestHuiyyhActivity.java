/*
 * Shows the discount rules page. On creation the activity finds its views, asks the presenter for
 * protocol content of type "2" using the stored token, and makes the close image finish the
 * screen. The presenter answers through the two IView callbacks: on success the JSON is parsed
 * with Gson and, for code 200, the HTML body is wrapped in a full page and loaded into the
 * WebView; on error the message is shown as a toast.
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

//显示优惠规则 实现了协议规则查询的接口
public class BestHuiyyhActivity extends BaseActivity implements ProtocolRuleTypeQueryContact.IView{

    private WebView web_bestyh_rules;   //显示规则的网页视图
    private ImageView image_bestyh_rules_fin;   //关闭界面
    private ProtocolRuleTypeQueryPresenter protocolRuleTypeQueryPresenter;   //协议规则查询的对象
    private Map<String,String> map;
    private String token;
    private String protocolContent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_best_huiyyh);

        // initView creates the presenter and sends the request, and initData then attaches the
        // close listener; setListener does nothing.
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {

        web_bestyh_rules = findViewById(R.id.web_bestyh_rules);
        image_bestyh_rules_fin = findViewById(R.id.image_bestyh_rules_fin);
        protocolRuleTypeQueryPresenter = new ProtocolRuleTypeQueryPresenter(this);
        token = Util.getToken(this);
        map = new HashMap<>();
        // The request carries only this protocolType value along with the token.
        map.put("protocolType","2");
        protocolRuleTypeQueryPresenter.setProtocolRuleTypeQuery("api/appProtocol/selectByProtocolType",token,map);
    }

    @Override
    void initData() {
        image_bestyh_rules_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    void setListener() {

    }
    /**
     * The viewport meta and the img max-width rule shrink wide images to the screen width, so a
     * 1200px image on a 400px-wide screen renders 400px wide with its height scaled to match.
     */
    private String getHtmlData(String bodyHtml) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head>";
        return head + "<body>" + bodyHtml + "</body></html>";
    }

    @Override
    public void setProtocolRuleTypeQuerySucccess(String info) {
        ProtocolRuleTypeQueryBean bean = new Gson().fromJson(info,ProtocolRuleTypeQueryBean.class);
        // Any code other than 200 is ignored, and the WebView stays empty.
        if(bean.getCode() == 200){
            protocolContent = bean.getData().getProtocolContent();
            String htmldata = getHtmlData(protocolContent);
            // The HTML is passed in as a string instead of being fetched, so no base URL is given.
            web_bestyh_rules.loadDataWithBaseURL(null, ""+ htmldata, "text/html", "utf-8", null);

        }
    }

    @Override
    public void setProtocolRuleTypeQueryError(String error) {
        Toast.makeText(this,error,Toast.LENGTH_SHORT).show();
    }
}
