// Stand-in for LitePal (org.litepal), written from this app's callers.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * LitePal's set-up: initialize(context) once (e.g. in Application.onCreate) before any
 * DataSupport call. The models live in the SQLite database "litepal.db".
 */
public class LitePal {
    private static SQLiteOpenHelper helper;
    private static Context appContext;

    private LitePal() {
    }

    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext();
        if (helper == null || appContext != app) {
            if (helper != null) helper.close();
            appContext = app;
            // Name and version are fixed here, with empty create and upgrade hooks; the library
            // reads them from its litepal.xml config.
            helper = new SQLiteOpenHelper(app, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            throw new IllegalStateException("LitePal is not initialized: call LitePal.initialize(context) first");
        }
        return helper.getWritableDatabase();
    }
}
