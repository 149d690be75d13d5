package com.ralrobex.vision;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.cybevia.android.lib_common.helper.SpUtilsHelper;
import com.cybevia.android.lib_common.http.TestCallback;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.common.HeaderHelper;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzx.starrysky.StarrySky;
import com.qw.soul.permission.InitProvider;
import com.ralrobex.vision.utils.audio.manager.AudioManager;
import com.ralrobex.vision.view.activity.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import io.reactivex.disposables.CompositeDisposable;

/** Shared steps of the screen tests: the backend stand-in, a signed-in user, the main screen, the next screen opened. */
public final class Phone {
    public static BackendServer backend;

    private Phone() {
    }

    /** Starts a fresh stand-in (call from @BeforeClass) and points the HTTP setting at it. */
    public static BackendServer startBackend() {
        backend = BackendServer.start(0);
        System.setProperty("vision.api", backend.baseUrl());
        return backend;
    }

    public static void stopBackend() {
        backend.stop();
        System.clearProperty("vision.api");
    }

    /** Calls an admin or API path of the stand-in directly (e.g. "admin/review?kind=cert&id=1&pass=1"). */
    public static String admin(String pathAndQuery) throws Exception {
        return api(null, pathAndQuery, null);
    }

    /** Calls the stand-in directly as the token's user (null: none): GET with the query, or POST of a JSON body. */
    public static String api(String token, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        if (token != null) c.setRequestProperty("X-TOKEN", token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Privacy consent given (on an earlier run), and signed in with a seed token ("seed-token-1"...) or as a guest (null). */
    public static void signIn(String token) {
        SpUtilsHelper.getInstance().setFirstRun();
        try {
            StarrySky.INSTANCE.context();
        } catch (IllegalStateException notYet) {
            // With consent given on an earlier run, the app sets the audio player up at its start (VisionApplication),
            // and the phone starts the manifest's providers (SoulPermission's), which Robolectric leaves to the test.
            AudioManager.INSTANCE.init(RuntimeEnvironment.getApplication());
            Robolectric.setupContentProvider(InitProvider.class);
        }
        // ARouter keeps the first test's Application for the whole run: point it at this test's one.
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(Phone.class.getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
        SpUtilsHelper.getInstance().setToken(token == null ? "" : token);
        ViseHttp.CONFIG().globalHeaders(HeaderHelper.getHeaders(RuntimeEnvironment.getApplication()));
    }

    /** The main screen on a tab (0 home, 1 eye, 2 video, 3 mine), as the app's start leaves it. */
    public static MainActivity main(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("position", position);
        return (MainActivity) launchIntent(intent);
    }

    /** The next activity the app started (by startActivity, ARouter or for a result; waits up to 10 s for it), created and resumed. */
    public static <A extends Activity> A next() {
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        @SuppressWarnings("unchecked") A a = (A) launchIntent(intent);
        return a;
    }

    public static Activity launchIntent(Intent intent) {
        try {
            return AppStart.launch(intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps a button that opens the picture selector and picks the file there, through the selector's own result
     * callback (what the library calls); returns the intent that opened the selector.
     */
    public static Intent pick(View button, File file) throws InterruptedException {
        Thread.sleep(900); // the picture selector ignores a second open within 800 ms
        button.performClick();
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the picture selector was not opened", opened);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        return opened;
    }

    /** A small JPEG photo in the app's cache folder. */
    public static File jpeg(String name) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap b = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** Runs the main looper until no request of the app is in flight: each answer has reached its screen (at most 15 s). */
    public static boolean answered() {
        shadowOf(Looper.getMainLooper()).idle(); // what the last tap posted runs first, and may send requests
        CompositeDisposable inFlight = ReflectionHelpers.getStaticField(ViseHttp.class, "REQUESTS");
        return until(() -> inFlight.size() == 0, 15000);
    }

    /**
     * Pulls to refresh and runs the main looper until the header has closed (at most 15 s). The header stays open at
     * least 300 ms on the looper's clock, so the wait moves that clock on.
     */
    public static boolean refreshed(SmartRefreshLayout refresh) {
        refresh.autoRefresh();
        return until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return refresh.getState() == RefreshState.None;
        }, 15000);
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive on it), at most millis. */
    public static boolean until(BooleanSupplier condition, long millis) {
        TestCallback.idleUntil(condition, millis);
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }
}
