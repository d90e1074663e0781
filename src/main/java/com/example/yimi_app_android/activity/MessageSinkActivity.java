/*
 * Shows the user's message-receiving settings and edits them on the server through four switches:
 * system, order, parcel information and service. initView binds the views and builds both
 * presenters. initData then loads the current flags from api/clientMessage with the stored token
 * and attaches one listener per switch; the loaded flags arrive in setGetClientMessageSuccess,
 * which enables or locks the switches and sets their checked states. Tapping the push row opens
 * the system's app-details settings. Coming back triggers onRestart, which rechecks whether the
 * system allows notifications. Flags are sent as 1 for on and 2 for off, and on loading any value
 * other than 1 counts as off.
 */
package com.example.yimi_app_android.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.GetClientMessageBean;
import com.example.yimi_app_android.mvp.icontact.ClientMessageContact;
import com.example.yimi_app_android.mvp.icontact.GetClientMessageContact;
import com.example.yimi_app_android.mvp.presenters.ClientMessagePresenter;
import com.example.yimi_app_android.mvp.presenters.GetClientMessagePresenter;
import com.example.yimi_app_android.units.SwitchButton;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class MessageSinkActivity extends BaseActivity implements View.OnClickListener, ClientMessageContact.IView, GetClientMessageContact.IView {
    private TextView text_all;
    private ImageView head_finish;
    private SwitchButton switch_system;//是不是打开系统消息
    private RelativeLayout rela_tuis_xx;
    /**
     * Status label that reads 已开启 in blue or 未开启 in grey; it is set both from the server's
     * isOpenAll flag and from the system notification check in onRestart.
     */
    private TextView text_message_alliskai;
    private SwitchButton switch_order_form;
    private SwitchButton switch_the_parcel_information;
    private SwitchButton switch_service;
    private ClientMessagePresenter clientMessagePresenter;
    private GetClientMessagePresenter getClientMessagePresenter;
    /**
     * Read once in initData and reused by the load request, every switch listener and the refetch
     * in onRestart.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_sink);
        // initView must run before initData, because initData uses the views and presenters that
        // initView assigns.
        initView();//初始化控件
        initData();//写逻辑
        setListener();//添加设置 点击监听
    }


    void initView() {
        text_all = findViewById(R.id.inc_message).findViewById(R.id.text_all);
        head_finish = findViewById(R.id.inc_message).findViewById(R.id.head_finish);
        rela_tuis_xx = findViewById(R.id.rela_tuis_xx);
        switch_system = findViewById(R.id.switch_system);
        text_message_alliskai = findViewById(R.id.text_message_alliskai);
        switch_order_form = findViewById(R.id.switch_order_form);
        switch_the_parcel_information = findViewById(R.id.switch_the_parcel_information);
        switch_service = findViewById(R.id.switch_service);
        head_finish.setOnClickListener(this);
        rela_tuis_xx.setOnClickListener(this);
        // Both presenters get this activity as their view, so their results come back through the
        // IView callbacks in this class.
        clientMessagePresenter = new ClientMessagePresenter(this);
        getClientMessagePresenter = new GetClientMessagePresenter(this);
    }


    @SuppressLint({"SetTextI18n", "NewApi"})
    void initData() {
        text_all.setText("消息接收设置");
        token = Util.getToken(this);
        // The load is asynchronous; the switches keep their layout state until
        // setGetClientMessageSuccess applies the server values.
        getClientMessagePresenter.setGetClientMessage("api/clientMessage", token);
        // Each listener sends a map with a single key, valued 1 when checked and 2 when unchecked;
        // for example, turning this switch off posts isOpenSystem=2.
        switch_system.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    Map<String, String> map = new HashMap<>();
                    map.put("isOpenSystem", "1");
                    clientMessagePresenter.setClientMessage("api/clientMessage", token, map);
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("isOpenSystem", "2");
                    clientMessagePresenter.setClientMessage("api/clientMessage", token, map);
                }
            }
        });

        // Same pattern for the order switch, using the key isOpenOrder.
        switch_order_form.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    Map<String, String> map = new HashMap<>();
                    map.put("isOpenOrder", "1");
                    clientMessagePresenter.setClientMessage("api/clientMessage", token, map);
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("isOpenOrder", "2");
                    clientMessagePresenter.setClientMessage("api/clientMessage", token, map);
                }
            }
        });

        // The parcel-information switch maps to the key isOpenOrderlist.
        switch_the_parcel_information.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    Map<String, String> map = new HashMap<>();
                    map.put("isOpenOrderlist", "1");
                    clientMessagePresenter.setClientMessage("api/clientMessage", token, map);
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("isOpenOrderlist", "2");
                    clientMessagePresenter.setClientMessage("api/clientMessage", token, map);
                }
            }
        });

        // The service switch maps to the key isOpenService.
        switch_service.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    Map<String, String> map = new HashMap<>();
                    map.put("isOpenService", "1");
                    clientMessagePresenter.setClientMessage("api/clientMessage", token, map);
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("isOpenService", "2");
                    clientMessagePresenter.setClientMessage("api/clientMessage", token, map);
                }
            }
        });
    }


    /**
     * Called last by onCreate; the click and switch listeners are already attached in initView and
     * initData.
     */
    void setListener() {

    }

    /**
     * Only the back arrow and the push row are registered with this listener.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_finish:
                finish();
                break;
            case R.id.rela_tuis_xx:
                Intent localIntent = new Intent();
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // API 9 and later open the standard application-details settings page for this
                // package. The other branch targets older devices through the settings app's
                // details activity, passing the package name as an extra.
                if (Build.VERSION.SDK_INT >= 9) {
                    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
                } else if (Build.VERSION.SDK_INT <= 8) {
                    localIntent.setAction(Intent.ACTION_VIEW);
                    localIntent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                    localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
                }
                context.startActivity(localIntent);
                break;
        }
    }

    /**
     * Runs when the activity comes back to the foreground, for example after the settings page
     * opened by the push row, so the switches follow any change to the system notification
     * permission.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onRestart() {
        super.onRestart();
        boolean isOnNotification = isNotificationEnabled(this);
        // If notifications are allowed, the server flags are fetched again so the switches get
        // their saved states back. If they are blocked, all four switches are set off and made
        // unclickable, and the label turns grey.
        if (isOnNotification) {
            getClientMessagePresenter.setGetClientMessage("api/clientMessage", token);
            text_message_alliskai.setText("已开启");
            text_message_alliskai.setTextColor(0xff74a1ff);
            Log.i("ainiy", "开启了");
            switch_system.setClickable(true);
            switch_order_form.setClickable(true);
            switch_the_parcel_information.setClickable(true);
            switch_service.setClickable(true);
        } else {
            text_message_alliskai.setText("未开启");
            text_message_alliskai.setTextColor(0xff7e7e7e);
            Log.i("ainiy", "未开启");
            switch_system.setOncheck(false);
            switch_system.setClickable(false);
            switch_order_form.setOncheck(false);
            switch_order_form.setClickable(false);
            switch_the_parcel_information.setOncheck(false);
            switch_the_parcel_information.setClickable(false);
            switch_service.setOncheck(false);
            switch_service.setClickable(false);
        }
    }

    /**
     * Returns false both when notifications are blocked and when the check throws, so an exception
     * is treated the same as disabled.
     */
    private boolean isNotificationEnabled(Context context) {
        boolean isOpened = false;
        try {
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;
    }

    /**
     * Parses the response with Gson and acts only on code 200; any other code leaves the views
     * unchanged. isOpenAll decides whether the switches can be clicked, and then each per-type
     * flag sets its own switch.
     */
    @SuppressLint({"SetTextI18n", "NewApi"})
    @Override
    public void setGetClientMessageSuccess(String s) {
        GetClientMessageBean getClientMessageBean = new Gson().fromJson(s, GetClientMessageBean.class);
        if (getClientMessageBean.getCode() == 200) {
            GetClientMessageBean.DataBean data = getClientMessageBean.getData();
            int system = data.getIsOpenAll();
            int isOpenOrder = data.getIsOpenOrder();
            int isOpenOrderlist = data.getIsOpenOrderlist();
            int isOpenSystem = data.getIsOpenSystem();
            int isOpenService = data.getIsOpenService();
            // The per-type checks below still run after this block, so they can check a switch
            // again after it has been locked. For example, isOpenAll=2 with isOpenOrder=1 leaves
            // the order switch checked but unclickable.
            if (system == 1) {
                text_message_alliskai.setText("已开启");
                text_message_alliskai.setTextColor(0xff74a1ff);
                Log.i("ainiy", "开启了");
                switch_system.setClickable(true);
                switch_order_form.setClickable(true);
                switch_the_parcel_information.setClickable(true);
                switch_service.setClickable(true);
            } else {
                text_message_alliskai.setText("未开启");
                text_message_alliskai.setTextColor(0xff7e7e7e);
                Log.i("ainiy", "未开启");
                switch_system.setOncheck(false);
                switch_system.setClickable(false);
                switch_order_form.setOncheck(false);
                switch_order_form.setClickable(false);
                switch_the_parcel_information.setOncheck(false);
                switch_the_parcel_information.setClickable(false);
                switch_service.setOncheck(false);
                switch_service.setClickable(false);
            }
            if (isOpenSystem == 1) {
                switch_system.setOncheck(true);
            } else {
                switch_system.setOncheck(false);
            }
            if (isOpenOrder == 1) {
                switch_order_form.setOncheck(true);
            } else {
                switch_order_form.setOncheck(false);
            }
            if (isOpenOrderlist == 1) {
                switch_the_parcel_information.setOncheck(true);
            } else {
                switch_the_parcel_information.setOncheck(false);
            }
            if (isOpenService == 1) {
                switch_service.setOncheck(true);
            } else {
                switch_service.setOncheck(false);
            }
        }
    }

    /**
     * Shows the presenter's error text as a short toast; the switches keep whatever state they
     * already had.
     */
    @Override
    public void setGetClientMessageError(String s) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
    }
}
