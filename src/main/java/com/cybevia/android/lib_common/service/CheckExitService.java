/*
 * An unbound Android Service that only logs. On creation it shows a toast and logs. On each start
 * command it scans the running processes for a fixed package name and logs a match. When its task
 * is removed it logs that the app is exiting. It asks not to be recreated after being killed.
 */
package com.cybevia.android.lib_common.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.Toast;

import com.cybevia.android.lib_common.utils.LogUtils;

import java.util.List;

public class CheckExitService extends Service {

    private static final String TAG = "CheckExitService";
    private String packageName = "com.cybevia.android";

    /**
     * 当前服务的任务(即activity)被移除时被回调
     *
     * @param rootIntent 任务的intent
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        LogUtils.e(TAG, "App要退出了");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
        for (int i = 0; i < infos.size(); i++) {
            // The process name must equal packageName exactly, so a process named with a suffix
            // such as ":remote" is not counted.
            if (packageName.equals(infos.get(i).processName)) {
                LogUtils.e(TAG, "App还在运行中");
            }
        }
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Toast.makeText(this, "App检测服务开启了", Toast.LENGTH_SHORT).show();
        LogUtils.e(TAG, "App检测服务开启了");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
