/*
 * Logs when the bound audio service connects or disconnects. The binder passed to
 * onServiceConnected is never kept, so this connection gives no handle for calling the service.
 */
package com.ralrobex.vision.utils.audio.server;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.cybevia.android.lib_common.utils.LogUtils;

/** Passed to the audio player when it binds its background service; it logs the binding coming and going. */
public class AudioServiceConnection implements ServiceConnection {
    private static final String TAG = "AudioServiceConnection";
    /**
     * Read only for its package name in the connect log line.
     */
    private final Application application;

    public AudioServiceConnection(Application application) {
        this.application = application;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        LogUtils.d(TAG, "audio service connected in " + application.getPackageName() + ": " + name);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        LogUtils.d(TAG, "audio service disconnected: " + name);
    }
}
