/*
 * Shows the logged-in client's available balance. PresenterImpl requests the client info with the
 * stored token, and setSuccess writes the first data entry's account amount into the balance text.
 * The buttons open the recharge and withdraw screens, and the detail row opens
 * AccountDetailsActivity. The header back image and the back key both open MainActivity with
 * "manss" set to 4, then finish.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.AmountBean;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MyBalanceActivity extends BaseActivity implements View.OnClickListener, IContact.IView {

    private TextView text_all, text_kybalance;
    private ImageView head_finish;
    private LinearLayout lin_mingx;
    private List<AmountBean.DataBean> list_bala = new ArrayList<>();
    private Button btn_chongz, btn_tix;
    private PresenterImpl presenter;
    /**
     * Saved by initData so onStart can reuse it; onCreate, and so initData, always runs before the
     * first onStart.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_balance);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        // Each lookup goes through the included header view, so text_all and head_finish are taken
        // from that header only.
        text_all = findViewById(R.id.inc_yueaa).findViewById(R.id.text_all);
        head_finish = findViewById(R.id.inc_yueaa).findViewById(R.id.head_finish);
        btn_chongz = findViewById(R.id.btn_chongz);
        btn_tix = findViewById(R.id.btn_tix);
        lin_mingx = findViewById(R.id.lin_mingx);
        text_kybalance = findViewById(R.id.text_kybalance);
        btn_chongz.setOnClickListener(this);
        btn_tix.setOnClickListener(this);
        String token = Util.getToken(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        presenter = new PresenterImpl(this);

    }

    @Override
    void initData() {
        token = Util.getToken(this);
        text_all.setText("我的余额");
        presenter.setUserInfo("api/client/getLoginClient",token);
        head_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("manss", 4);
                context.startActivity(intent);
                finish();
            }
        });
        lin_mingx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AccountDetailsActivity.class);
                context.startActivity(intent);
            }
        });

    }

    @Override
    void setListener() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_chongz:
                Intent intent = new Intent(MyBalanceActivity.this,RechargeActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_tix:
                Intent intent1 = new Intent(this,WithdrawActivity.class);
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void setSuccess(String string) {
        Gson gson = new Gson();
        UserInfoBean userInfoBean = gson.fromJson(string, UserInfoBean.class);
        int code = userInfoBean.getCode();
        if (code==200){
            List<UserInfoBean.DataBean> data = userInfoBean.getData();
            String accountAmount = "" + data.get(0).getAccountAmount();
            text_kybalance.setText(accountAmount);
        }
    }

    @Override
    public void setError(String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.setUserInfo("api/client/getLoginClient",token);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("manss", 4);
        context.startActivity(intent);
        finish();
    }
}
