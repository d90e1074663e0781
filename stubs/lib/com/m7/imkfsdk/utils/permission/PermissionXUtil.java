// Stands in for the 7moor chat SDK's PermissionXUtil: asks for the permissions and calls
// requestSuccess once all are granted (at once when they already are).
package com.m7.imkfsdk.utils.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;

public class PermissionXUtil {
    public static void checkPermission(FragmentActivity activity, OnRequestCallback callback, String... permissions) {
        if (allGranted(activity, permissions)) {
            callback.requestSuccess();
            return;
        }
        AskFragment fragment = new AskFragment();
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        fragment.requestPermissions(permissions, 1);
    }

    private static boolean allGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Receives the system's answer, then removes itself. */
    public static class AskFragment extends Fragment {
        OnRequestCallback callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = allGranted(getContext(), permissions);
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null && granted) callback.requestSuccess();
        }
    }
}
