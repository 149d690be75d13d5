/*
 * Two wipes: clearData empties the HTTP, image and file caches, and clearSp deletes the session
 * keys and blanks the token header on the live HTTP config.
 */
package com.cybevia.android.lib_common.helper;

import android.content.Context;

import com.cybevia.android.lib_common.glide.GlideApp;
import com.cybevia.android.lib_common.http.ViseHttp;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** What logout and account cancel wipe: cached files and the signed-in session. */
public final class ClearDataHelper {
    private ClearDataHelper() {
    }

    /** Empties the internal and external cache folders (HTTP and image caches included) and Glide's memory cache. */
    public static void clearData(Context context) {
        ViseHttp.clearCache();
        GlideApp.get(context).clearMemory();
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * Forgets the session: every key of the session preferences except the privacy consent (firstRun), and the
     * token header that requests carry.
     */
    public static void clearSp(Context context) {
        boolean firstRun = SpUtilsHelper.getInstance().getFirstRun();
        context.getSharedPreferences(SpUtilsHelper.SP_NAME, Context.MODE_PRIVATE).edit().clear().commit();
        // Writes back the consent flag that the clear removed, so a user who already accepted is
        // not asked again.
        if (!firstRun) SpUtilsHelper.getInstance().setFirstRun();
        Map<String, String> headers = new HashMap<>(ViseHttp.CONFIG().getGlobalHeaders());
        // Only a token header that is already present is blanked to an empty value. Other global
        // headers are kept, and the whole map is swapped in one call.
        if (headers.containsKey("X-TOKEN")) {
            headers.put("X-TOKEN", "");
            ViseHttp.CONFIG().globalHeaders(headers);
        }
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            // Depth first: a folder's contents are deleted before the folder, since a non-empty
            // directory cannot be deleted. The top directory itself is kept.
            deleteContents(f);
            f.delete();
        }
    }
}
