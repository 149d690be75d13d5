/*
 * Route path constants that ARouter navigation uses to reach the splash, login and main
 * activities.
 */
package com.cybevia.android.lib_common.ARouter;

public class RouterIns {
    /**
     * 用于向外阐述ARouter的path
     * 切记 一定要多级表示，如/test/Main
     */
    public static final String Route_SplashActivity = "/main/SplashActivity";
    public static final String Route_LoginActivity = "/login/LoginActivity";
    public static final String Route_MainActivity = "/app/MainActivity";

}
