/*
 * Shows whether the installed app is up to date. It requests the logged-in client's record,
 * compares its androidVersion with the installed package's versionName, and labels
 * text_isnew_versions either "已是最新版" or "去更新". The version row opens RefreshPageActivity only
 * while that label reads "去更新", so it does nothing before the reply or when the versions match. A
 * back icon closes the screen and another row opens the privacy-policy screen.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.List;

public class GuanyuMysActivity extends BaseActivity implements IContact.IView{

    private RelativeLayout rela_yszc_guanmy,rela_guanms;
    private PresenterImpl presenter;
    private ImageView head_ohla;
    private PackageInfo packageInfo;
    private TextView text_sasfd,text_fsdsd,text_isnew_versions;
    private String androidVersion,versionName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guanyu_mys);

        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        rela_yszc_guanmy=(RelativeLayout)findViewById(R.id.rela_yszc_guanmy);
        rela_guanms=(RelativeLayout)findViewById(R.id.rela_guanms);
        text_sasfd=(TextView)findViewById(R.id.text_sasfd);
        text_fsdsd=(TextView)findViewById(R.id.text_fsdsd);
        head_ohla=(ImageView)findViewById(R.id.head_ohla);
        text_isnew_versions=(TextView)findViewById(R.id.text_isnew_versions);
        presenter=new PresenterImpl(this);
    }

    @Override
    void initData() {
        String token= Util.getToken(this);
        // The reply arrives in setSuccess, which shows the server's androidVersion and decides the
        // update label.
        presenter.setUserInfo("api/client/getLoginClient",token);

        try {
            // versionName comes from the installed package; if the lookup fails the stack trace is
            // printed and versionName stays null.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        head_ohla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuanyuMysActivity.this.finish();
            }
        });

        rela_yszc_guanmy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GuanyuMysActivity.this, YinsiZhengceActivity.class);
                startActivity(intent);
            }
        });

        rela_guanms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label set by setSuccess decides whether the row does anything.
                String refreshtext = text_isnew_versions.getText().toString().trim();
                if (refreshtext.equals("去更新")){
                    Intent intent = new Intent(GuanyuMysActivity.this, RefreshPageActivity.class);
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    void setListener() {

    }

    @Override
    public void setSuccess(String message) {
        UserInfoBean userBean = new Gson().fromJson(message, UserInfoBean.class);
        int code = userBean.getCode();
        if (code==200){
            List<UserInfoBean.DataBean> data = userBean.getData();
            // Only the first element of data is read, so the reply must hold at least one record.
            androidVersion = data.get(0).getAndroidVersion();
            text_fsdsd.setText("版本号 "+androidVersion);
            // Plain string equality, so "1.2" and "1.2.0" count as different and show "去更新".
            if (versionName.equals(androidVersion)){
                text_isnew_versions.setText("已是最新版");
            }else{
                text_isnew_versions.setText("去更新");
            }

            // The label becomes visible only after a code-200 reply; otherwise the server's msg is
            // shown as a toast.
            text_isnew_versions.setVisibility(View.VISIBLE);
        }else{
            String msg = userBean.getMsg();
            Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setError(String message) {
        Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
    }
}
