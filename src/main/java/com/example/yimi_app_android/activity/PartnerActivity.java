/*
 * Shows whether the user can apply to become a partner and opens the application screen when that
 * is allowed. initData asks the server for the current apply state, and the success callback
 * stores it in isApply and sets the label text. Both tap targets open
 * ApplicationForPartnershipActivity only while isApply is "1".
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.ClientSecgApplyBean;
import com.example.yimi_app_android.mvp.icontact.ClientSearchClientGenApplyIContact;
import com.example.yimi_app_android.mvp.presenters.ClientSearchClientGenApplyPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

//合伙人申请
public class PartnerActivity extends BaseActivity implements View.OnClickListener, ClientSearchClientGenApplyIContact.IView {

    private TextView text_sq_hehr;
    private RelativeLayout rela_shenqheh;
    private String isApply;
    private CheckBox check_aa;
    private ImageView image_violetdui,part_ner_head_finish;
    private ClientSearchClientGenApplyPresenter clientSearchClientGenApplyPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner);
        initView();
        initData();
        setListener();
    }
    @Override
    void initView() {
        text_sq_hehr=findViewById(R.id.text_sq_hehr);
        rela_shenqheh=findViewById(R.id.rela_shenqheh);
        part_ner_head_finish = findViewById(R.id.part_ner_head_finish);
        text_sq_hehr.setOnClickListener(this);
        rela_shenqheh.setOnClickListener(this);

        // The presenter is created here, so initView must run before initData, which sends the
        // request through it.
        clientSearchClientGenApplyPresenter = new ClientSearchClientGenApplyPresenter(this);
    }
    @Override
    void initData() {
        String token = Util.getToken(PartnerActivity.this);
        part_ner_head_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getIntent();

        // A 200 response sets isApply, which gates both tap targets in onClick.
        clientSearchClientGenApplyPresenter.setClientSearchClientGenApply("api/client/searchClientGenApply",token);
    }
    @Override
    void setListener() {

    }
    @Override
    public void onClick(View v) {
        // isApply stays null until the apply state has been loaded
        switch (v.getId()){
            case R.id.text_sq_hehr:
                // The label and the surrounding layout behave the same way, so both open the
                // application screen under the same check.
                if ("1".equals(isApply)){
                    Intent intent4=new Intent(PartnerActivity.this,ApplicationForPartnershipActivity.class);
                    startActivity(intent4);
                }
                break;
            case R.id.rela_shenqheh:
                if ("1".equals(isApply)){
                    Intent intent3=new Intent(PartnerActivity.this,ApplicationForPartnershipActivity.class);
                    startActivity(intent3);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void setClientSearchClientGenApplySuccess(String jsonData) {
        Gson gson = new Gson();
        ClientSecgApplyBean clientSecgApplyBean = gson.fromJson(jsonData, ClientSecgApplyBean.class);
        int code = clientSecgApplyBean.getCode();

        if (code==200){
            // isApply is read only on success, so a failure without data keeps the previous value.
            // Concatenation turns the value into text, e.g. 2 becomes "2".
            isApply = ""+clientSecgApplyBean.getData().getIsApply();
            // States other than "1" and "2" keep the label from the layout, but isApply is still
            // updated, so taps do nothing for them.
            if (isApply.equals("1")) {
                text_sq_hehr.setText("申请成为合伙人");
            }else if (isApply.equals("2")){
                text_sq_hehr.setText("合伙人申请中");
            }
        }
    }

    @Override
    public void setClientSearchClientGenApplyError(String message) {
        // A failed request only shows a toast; isApply and the label keep their previous values.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
