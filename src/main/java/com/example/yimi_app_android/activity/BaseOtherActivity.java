/*
 * Tracks whether the app went to the background and, when an activity comes back, reports the
 * device notification permission to the server. onStop checks the process importance and sets
 * wasBackground; onResume sends isOpenAll "1" when notifications are enabled or "2" when not, then
 * clears the flag. The flag lives in each activity instance, so a return is reported by the
 * activity whose own onStop saw the app leave the foreground.
 */
package com.example.yimi_app_android.activity;

import android.app.ActivityManager;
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
        // Assigned before super.onCreate, so it is already set when subclasses use it in their own
        // onCreate.
        context = this;
        super.onCreate(savedInstanceState);
        // Read once at creation; both requests in onResume send this value.
        token = Util.getToken(this);
        clientMessagePresenter = new ClientMessagePresenter(this);
    }

    /**
     * Checks this process's own importance. Returns true when the app no longer has a
     * foreground activity.
     */
    private boolean isApplicationBroughtToBackground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Checked on stop: if the app no longer holds the foreground, it is leaving the
        // foreground.
        if (isApplicationBroughtToBackground()) {
            wasBackground = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports only after a stop that left the app out of the foreground; a plain resume, such
        // as the first one after creation, sends nothing.
        if (wasBackground) {
            if (isNotificationEnabled(this)) {
                Map<String, String> map = new HashMap<>();
                map.put("isOpenAll", "1");
                // The reply reaches setClientMessageSuccess or setClientMessageError, both of
                // which do nothing.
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
            // Any exception leaves the result false, so it is reported as notifications off ("2").
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pauses Glide requests on the application context whenever an activity of this kind is
        // destroyed.
        Glide.with(getApplicationContext()).pauseRequests();

    }

    @Override
    public void setClientMessageSuccess(String json) {

    }

    @Override
    public void setClientMessageError(String error) {

    }
}
