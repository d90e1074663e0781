// Stands in for PictureSelector 2.x's bundled RxPermissions: asks for runtime permissions and
// emits the answers once the user has replied (at once when already granted).
package com.luck.picture.lib.permissions;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** One Permission per requested permission, in order. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(emitter -> ask(() -> {
            for (String p : permissions) emitter.onNext(new Permission(granted(p)));
            emitter.onComplete();
        }, permissions));
    }

    /** true when all are granted. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(p -> p.granted).toObservable();
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void ask(Runnable done, String... permissions) {
        for (String p : permissions) {
            if (!granted(p)) {
                AskFragment fragment = new AskFragment();
                fragment.done = done;
                activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
                // Asks again for every listed permission, not only the missing ones as the library
                // does; the answers are later read with checkSelfPermission, so grantResults go
                // unused.
                fragment.requestPermissions(permissions, 1);
                return;
            }
        }
        done.run();
    }

    /** Receives the system's answer, then removes itself. */
    public static class AskFragment extends Fragment {
        Runnable done;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (done != null) done.run();
        }
    }
}
