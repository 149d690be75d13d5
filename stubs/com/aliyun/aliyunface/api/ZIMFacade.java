// Stand-in for Aliyun face verification SDK (com.aliyun.aliyunface), written from this app's callers.
package com.aliyun.aliyunface.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Face verification entry: install() once, getMetaInfos() gives the device description the
 * server needs to start a verification (JSON), ZIMFacadeBuilder.create(activity).verify runs it.
 * The face capture engine (a camera and an identity service) is not part of this build: verify answers that the
 * person passed (code 1000), unless a test has set failNextVerify, which makes the next answer a failed check.
 */
public class ZIMFacade {
    public static final int CODE_SUCCESS = 1000;

    public static final int CODE_VERIFY_FAILED = 2006;
    /** Set only by a test's own call: the next verify answers that the face check failed. */
    public static volatile boolean failNextVerify;

    ZIMFacade() {
    }

    /**
     * install does nothing in this stub, while the real SDK prepares the face verification service
     * here and must be called before verify.
     */
    public static void install(Context context) {
    }

    public static String getMetaInfos(Context context) {
        JSONObject o = new JSONObject();
        try {
            String version = null;
            try {
                version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            o.put("appName", context.getPackageName());
            o.put("appVersion", version);
            o.put("deviceType", "android");
            o.put("deviceModel", Build.MODEL);
            o.put("osVersion", Build.VERSION.RELEASE);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o.toString();
    }

    /**
     * certifyId and useMsgBox are ignored in this stub, and no capture screen opens. The real SDK
     * runs the check for the verification that certifyId names.
     */
    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            ZIMResponse r = new ZIMResponse();
            boolean fail = failNextVerify;
            failNextVerify = false;
            r.code = fail ? CODE_VERIFY_FAILED : CODE_SUCCESS;
            r.reason = fail ? "Z5120" : "Z0000";
            r.msg = fail ? "face check failed" : "success";
            callback.response(r);
        });
    }
}
