// Stand-in for SoulPermission (com.qw.soul.permission), written from this app's callers.
package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks permissions and asks the user for the missing ones through Android's runtime
 * permission API, from the activity on top (a headless fragment receives the answer).
 */
public class SoulPermission {
    private static final SoulPermission INSTANCE = new SoulPermission();
    private static Application application;
    private static Activity topActivity;

    public static SoulPermission getInstance() {
        return INSTANCE;
    }

    /** Set-up (InitProvider does it when the app starts; Robolectric does not start providers). */
    public static synchronized void init(Application app) {
        if (application == app) return;
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { topActivity = a; }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { topActivity = a; }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { if (topActivity == a) topActivity = null; }
        });
    }

    public void checkAndRequestPermissions(Permissions permissions, CheckRequestPermissionsListener listener) {
        if (application == null) throw new IllegalStateException("SoulPermission is not set up (InitProvider missing from the manifest)");
        String[] names = permissions.getPermissionsString();
        Permission[] current = new Permission[names.length];
        List<String> missing = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            current[i] = new Permission(names[i], ContextCompat.checkSelfPermission(application, names[i]));
            if (!current[i].isGranted()) missing.add(names[i]);
        }
        if (missing.isEmpty()) {
            listener.onAllPermissionOk(current);
        } else if (Build.VERSION.SDK_INT < 23 || !(topActivity instanceof FragmentActivity)
                || ((FragmentActivity) topActivity).getSupportFragmentManager().isStateSaved()) {
            listener.onPermissionDenied(denied(current));
        } else {
            RequestFragment f = new RequestFragment();
            f.names = missing.toArray(new String[0]);
            f.all = current;
            f.listener = listener;
            ((FragmentActivity) topActivity).getSupportFragmentManager().beginTransaction().add(f, "soul_permission").commitNow();
        }
    }

    private static Permission[] denied(Permission[] all) {
        List<Permission> out = new ArrayList<>();
        for (Permission p : all) if (!p.isGranted()) out.add(p);
        return out.toArray(new Permission[0]);
    }

    /** Headless fragment that asks for the permissions and reports the user's answer. */
    public static class RequestFragment extends Fragment {
        String[] names;
        Permission[] all;
        CheckRequestPermissionsListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (names == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(names, 1);
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                for (int j = 0; j < all.length; j++) {
                    if (all[j].permissionName.equals(permissions[i])) all[j] = new Permission(permissions[i], grantResults[i]);
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            Permission[] refused = denied(all);
            if (refused.length == 0) listener.onAllPermissionOk(all);
            else listener.onPermissionDenied(refused);
        }
    }
}
