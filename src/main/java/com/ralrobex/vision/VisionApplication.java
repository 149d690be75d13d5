package com.ralrobex.vision;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cybevia.android.lib_common.helper.SpUtilsHelper;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.common.HeaderHelper;
import com.cybevia.android.lib_common.http.config.HttpGlobalConfig;
import com.cybevia.android.lib_common.toast.SuperToastUtils;

/** The app's Application: sets going the preferences, the toasts and the router. */
public class VisionApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SpUtilsHelper.init(this);
        SuperToastUtils.init(this);
        ARouter.init(this);
        ViseHttp.init(this);
        ViseHttp.CONFIG().baseUrl(HttpGlobalConfig.apiBaseUrl(this)).globalHeaders(HeaderHelper.getHeaders(this));
        // Audio player (AudioManager.INSTANCE.init(this)) goes here.
    }
}
