package com.example.yimi_app_android.activity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.mvp.icontact.ClientMessageContact;
import com.example.yimi_app_android.mvp.presenters.ClientMessagePresenter;
import com.example.yimi_app_android.units.Util;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 用来判断  是否在前台,后台
 * */
public class BaseOtherActivity extends AppCompatActivity implements Serializable, ClientMessageContact.IView {
    public boolean wasBackground = false;
    protected Context context;
    private String token;
    private ClientMessagePresenter clientMessagePresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
        // Read once per activity instance and reused for every foreground report.
        token = Util.getToken(this);
        clientMessagePresenter = new ClientMessagePresenter(this);
    }

    /**
     * Checks only the top task. Returns true only when its top activity belongs to another
     * package; an empty task list counts as foreground.
     */
    private boolean isApplicationBroughtToBackground() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(getPackageName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Checked on pause: if another package's activity is on top, the app is leaving the
        // foreground.
        if (isApplicationBroughtToBackground()) {
            wasBackground = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return from the background, reports the notification permission: "1" when enabled,
        // "2" otherwise.
        if (wasBackground) {
            if (isNotificationEnabled(this)) {
                Map<String, String> map = new HashMap<>();
                map.put("isOpenAll", "1");
                clientMessagePresenter.setClientMessage("api/clientMessage", token, map);
                Log.e("aa", "从后台回到前台");
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("isOpenAll", "2");
                clientMessagePresenter.setClientMessage("api/clientMessage", token, map);
                Log.e("aa", "从后台回到前台");
            }
        }
        // 重置后台标记
        wasBackground = false;
    }

    /**
     * 检测推送权限是否开启
     */
    private boolean isNotificationEnabled(Context context) {
        boolean isOpened = false;
        try {
            // Any exception here counts as notifications disabled.
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pauses requests on Glide's application-scoped manager, not just this activity's
        // requests.
        Glide.with(getApplicationContext()).pauseRequests();

    }

    @Override
    public void setClientMessageSuccess(String json) {

    }

    @Override
    public void setClientMessageError(String error) {

    }
}
