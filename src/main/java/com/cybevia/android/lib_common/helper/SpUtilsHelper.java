/*
 * Lazily builds one wrapper over the session preferences file from the context given to init, then
 * reads and writes single keys through it. Setters use apply: the value is visible in memory at
 * once and written to disk in the background.
 */
package com.cybevia.android.lib_common.helper;

import android.content.Context;
import android.content.SharedPreferences;

/** The session (token, user fields) and the first-run flag, kept in SharedPreferences; init(Context) first. */
public final class SpUtilsHelper {
    public static final String SP_NAME = "sp_user_info";
    private static final String TOKEN = "token", USER_ID = "userId", GENDER = "gender", INFO_PERFECT = "infoPerfect",
            INVITE_USER_ID = "inviteUserId", NICK_NAME = "nickName", FIRST_RUN = "firstRun";
    private static Context sContext;
    private static volatile SpUtilsHelper sInstance;
    private final SharedPreferences mSp;

    private SpUtilsHelper(Context context) {
        mSp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // The application context is preferred so that the static field does not hold an activity.
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Drops any earlier instance, so the next getInstance rebuilds it from the new context.
        sInstance = null;
    }

    /**
     * Double-checked locking on the volatile field means only the first caller builds the
     * instance; calling before init throws IllegalStateException.
     */
    public static SpUtilsHelper getInstance() {
        if (sInstance == null) {
            synchronized (SpUtilsHelper.class) {
                if (sInstance == null) {
                    if (sContext == null) throw new IllegalStateException("SpUtilsHelper.init(Context) not called");
                    sInstance = new SpUtilsHelper(sContext);
                }
            }
        }
        return sInstance;
    }

    public String getToken() {
        // Returns an empty string when no token is stored, for example after clearSp.
        return mSp.getString(TOKEN, "");
    }

    public void setToken(String token) {
        mSp.edit().putString(TOKEN, token).apply();
    }

    public void setUserId(int userId) {
        mSp.edit().putInt(USER_ID, userId).apply();
    }

    public void setGender(int gender) {
        mSp.edit().putInt(GENDER, gender).apply();
    }

    public void setInfoPerfect(boolean infoPerfect) {
        mSp.edit().putBoolean(INFO_PERFECT, infoPerfect).apply();
    }

    public void setInviteUserId(int inviteUserId) {
        mSp.edit().putInt(INVITE_USER_ID, inviteUserId).apply();
    }

    public void setNickName(String nickName) {
        mSp.edit().putString(NICK_NAME, nickName).apply();
    }

    /** True until the user has accepted the privacy terms (setFirstRun). */
    public boolean getFirstRun() {
        // Defaults to true when the key is absent, so a fresh install or a cleared file reads as a
        // first run.
        return mSp.getBoolean(FIRST_RUN, true);
    }

    public void setFirstRun() {
        mSp.edit().putBoolean(FIRST_RUN, false).apply();
    }
}
