/*
 * Runs startup in a fixed order inside onCreate: preferences and toasts first, the router next,
 * then the database and the HTTP client, and the services gated by getFirstRun last.
 */
package com.ralrobex.vision;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$login;
import com.cybevia.android.lib_common.helper.InitHelper;
import com.cybevia.android.lib_common.helper.SpUtilsHelper;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.common.HeaderHelper;
import com.cybevia.android.lib_common.http.config.HttpGlobalConfig;
import com.cybevia.android.lib_common.toast.SuperToastUtils;
import com.ralrobex.vision.utils.audio.manager.AudioManager;

import org.litepal.LitePal;

/** The app's Application: sets going the preferences, the toasts, the router, the HTTP client and, once consent was given, the shopping services and the audio player. */
public class VisionApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Preferences come first because the getFirstRun check at the end reads them.
        SpUtilsHelper.init(this);
        SuperToastUtils.init(this);
        try {
            // Without the Gradle plugin no route root is found: ARouter's own group (its interceptor service) is registered before init.
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        } catch (ReflectiveOperationException e) {
            // A failure here stops startup rather than leaving the router half set up.
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
        // Without ARouter's Gradle plugin no route root is found: register the generated login group.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$login());
        LitePal.initialize(this);
        ViseHttp.init(this);
        // CONFIG is used only after init; the base URL and the headers are computed once, here at
        // startup.
        ViseHttp.CONFIG().baseUrl(HttpGlobalConfig.apiBaseUrl(this)).globalHeaders(HeaderHelper.getHeaders(this));
        // initJd, initTb and the audio player start only when getFirstRun is false; on a first run
        // they stay off for this process.
        if (!SpUtilsHelper.getInstance().getFirstRun()) {
            InitHelper.initJd(this);
            InitHelper.initTb(this);
            AudioManager.INSTANCE.init(this);
        }
    }
}
