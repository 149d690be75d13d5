/*
 * Tests MainActivity's start-up and tab host under Robolectric against the backend returned by
 * Phone.startBackend. Each test builds the activity with its own controller and waits with
 * TestCallback.idleUntil for dialog fragments looked up by tag. Version settings are changed
 * through the backend's admin/appVersion endpoint before a test and restored in finally, because
 * the backend and the SharedPreferences are shared by every test in the class. Tests that don't
 * exercise consent call setFirstRun first, so the privacy dialog is skipped.
 */
package com.ralrobex.vision.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.helper.SpUtilsHelper;
import com.cybevia.android.lib_common.http.TestCallback;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.common.HeaderHelper;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;
import com.cybevia.android.lib_common.http.request.ApiPostRequest;
import com.flyco.tablayout.CommonTabLayout;
import com.lzx.starrysky.StarrySky;
import com.ralrobex.vision.Phone;
import com.ralrobex.vision.R;
import com.ralrobex.vision.view.fragment.EyeNumberFragment;
import com.ralrobex.vision.view.fragment.MineFragment;
import com.ralrobex.vision.view.fragment.NewFragment;
import com.ralrobex.vision.view.fragment.VideoFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import backend.BackendServer;

/** MainActivity against the stand-in backend: privacy consent, version check and update, the four tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so helpers can build admin URLs and read the last SMS code the backend issued.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void start() {
        backend = Phone.startBackend();
    }

    @AfterClass
    public static void stop() {
        Phone.stopBackend();
    }

    private static void admin(String query) throws Exception {
        // The body is read to the end so the request completes before the test goes on; its
        // contents are ignored. Callers must URL-encode query values, as in "notes%20here".
        try (InputStream in = new URL(backend.baseUrl() + "admin/appVersion?" + query).openStream()) {
            in.readAllBytes();
        }
    }

    private static ActivityController<MainActivity> open(Intent intent) {
        // setup runs create, start and resume and makes the activity visible.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    private static <F extends Fragment> F waitFor(MainActivity a, String tag) {
        TestCallback.idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null, 15000);
        // If the fragment never appeared, this second lookup returns null. The unchecked cast lets
        // callers assign the result to DialogFragment or a concrete type.
        @SuppressWarnings("unchecked") F f = (F) a.getSupportFragmentManager().findFragmentByTag(tag);
        return f;
    }

    @Test
    public void firstRunAsksConsentAgreeChecksVersionDisagreeCloses() {
        // Fresh preferences mean a first run: the consent dialog shows, back does not dismiss it
        // and the version check hasn't started.
        MainActivity a = open(new Intent()).get();
        DialogFragment privacy = waitFor(a, "showUserPrivacyDialog");
        Dialog d = privacy.getDialog();
        assertTrue(d.isShowing());
        back(d);
        assertTrue("back must not close the consent", d.isShowing());
        assertNull(a.getSupportFragmentManager().findFragmentByTag("UpdateVersionDialog"));

        // Agreeing stores the first-run flag as false, initialises StarrySky with the application
        // and only then starts the version check.
        d.findViewById(R.id.dialog_user_privacy_agree).performClick();
        assertFalse(SpUtilsHelper.getInstance().getFirstRun());
        assertSame(a.getApplication(), StarrySky.INSTANCE.context());
        assertFalse(d.isShowing());
        assertNotNull("agree runs the version check", waitFor(a, "UpdateVersionDialog"));

        // Later starts skip the consent and go straight to the version check.
        MainActivity b = open(new Intent()).get();
        assertNotNull(waitFor(b, "UpdateVersionDialog"));
        assertNull(b.getSupportFragmentManager().findFragmentByTag("showUserPrivacyDialog"));

        // Clearing the preferences makes the next start a first run again. Disagreeing finishes
        // the activity and leaves the flag true.
        a.getSharedPreferences(SpUtilsHelper.SP_NAME, 0).edit().clear().commit();
        MainActivity e = open(new Intent()).get();
        DialogFragment p2 = waitFor(e, "showUserPrivacyDialog");
        p2.getDialog().findViewById(R.id.dialog_user_privacy_disagree).performClick();
        assertTrue(e.isFinishing());
        assertTrue(SpUtilsHelper.getInstance().getFirstRun());
    }

    @Test
    public void forcedUpdateDownloadsAndHandsTheApkToTheInstaller() throws Exception {
        // forceStatus=true makes the update mandatory, so ll_close is invisible and back is
        // ignored.
        admin("forceStatus=true&content=notes%20here");
        try {
            SpUtilsHelper.getInstance().setFirstRun();
            MainActivity a = open(new Intent()).get();
            DialogFragment up = waitFor(a, "UpdateVersionDialog");
            Dialog d = up.getDialog();
            assertEquals("V 1.2.0", ((TextView) d.findViewById(R.id.tv_version_code)).getText().toString());
            assertEquals("notes here", ((TextView) d.findViewById(R.id.tv_content)).getText().toString());
            assertEquals(View.INVISIBLE, d.findViewById(R.id.ll_close).getVisibility());
            back(d);
            assertTrue("a forced update can't be closed", d.isShowing());

            updateWithStorageGranted(a, d);

            // A one-element array holds the intent found inside the lambda, because a lambda can
            // only capture effectively final locals. getNextStartedActivity removes each intent it
            // returns, so earlier started intents are skipped until a VIEW one arrives.
            Intent[] install = new Intent[1];
            TestCallback.idleUntil(() -> (install[0] = shadowOf(a).getNextStartedActivity()) != null
                    && Intent.ACTION_VIEW.equals(install[0].getAction()), 15000);
            assertNotNull("no installer intent", install[0]);
            assertEquals(Intent.ACTION_VIEW, install[0].getAction());
            // The installer must get an APK-typed content URI from the app's FileProvider, along
            // with read permission on it.
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            assertEquals("com.ralrobex.vision.FileProvider", install[0].getData().getAuthority());
            assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            // The download is saved as rmyg/rmyg.apk in the external cache directory.
            File apk = new File(a.getExternalCacheDir(), "rmyg/rmyg.apk");
            assertTrue(apk.length() > 0);
            // The last progress is posted to the main thread and may still be queued when the installer starts.
            TestCallback.idleUntil(() -> "100%".equals(((TextView) d.findViewById(R.id.tv_jindu)).getText().toString()), 5000);
            assertEquals("100%", ((TextView) d.findViewById(R.id.tv_jindu)).getText().toString());
        } finally {
            admin("forceStatus=false");
        }
    }

    @Test
    public void failedUpdateDownloadGivesTheButtonsBack() throws Exception {
        // pkgUrl points to a path with no file, so the download fails. The finally block restores
        // both fields.
        admin("forceStatus=true&pkgUrl=/files/missing");
        try {
            SpUtilsHelper.getInstance().setFirstRun();
            MainActivity a = open(new Intent()).get();
            Dialog d = ((DialogFragment) waitFor(a, "UpdateVersionDialog")).getDialog();
            updateWithStorageGranted(a, d);
            View update = d.findViewById(R.id.tv_update);
            // One main-thread task at a time, so that the download's start is seen before its failure.
            for (int i = 0; i < 1000 && update.isEnabled(); i++) shadowOf(Looper.getMainLooper()).runOneTask();
            assertFalse("the download started", update.isEnabled());
            TestCallback.idleUntil(update::isEnabled, 15000);
            assertTrue("the user can try the update again", update.isEnabled());
            // After the failure the progress bar is hidden and the dialog stays open for another
            // try.
            assertEquals(View.GONE, d.findViewById(R.id.rel_bar).getVisibility());
            assertTrue(d.isShowing());
        } finally {
            admin("forceStatus=false&pkgUrl=/files/vision-1.2.0.apk");
        }
    }

    /** Taps 更新 on the update dialog and grants the storage permissions that it asks for. */
    private static void updateWithStorageGranted(MainActivity a, Dialog d) {
        d.findViewById(R.id.tv_update).performClick();
        // The tap only records a permission request, which nothing answers here. The test grants
        // the permissions itself and calls onRequestPermissionsResult with the recorded request
        // code.
        TestCallback.idleUntil(() -> shadowOf(a).getLastRequestedPermission() != null, 5000);
        List<String> asked = java.util.Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions);
        assertTrue(asked.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        a.onRequestPermissionsResult(shadowOf(a).getLastRequestedPermission().requestCode,
                asked.toArray(new String[0]), new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
    }

    @Test
    public void fourTabsReselectRefreshesPositionSwitchesBackTwiceExits() throws Exception {
        // updateStatus=false keeps the update dialog from covering the tabs; it is set back to
        // true afterwards.
        admin("updateStatus=false");
        try {
            tabs();
        } finally {
            admin("updateStatus=true");
        }
    }

    private void tabs() {
        SpUtilsHelper.getInstance().setFirstRun();
        // The "position" extra 3 selects the mine tab at start.
        ActivityController<MainActivity> ctl = open(new Intent().putExtra("position", 3));
        // A rotation recreates the screen from its saved state: it still holds one page per tab.
        ctl.recreate();
        MainActivity a = ctl.get();
        // Only fragments inside main_frame_layout are counted. There must be exactly four after
        // recreate, so recreating does not add duplicate pages.
        assertEquals(4, a.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.main_frame_layout).count());
        CommonTabLayout tabs = a.findViewById(R.id.main_tab_layout);
        assertEquals(4, tabs.getTabCount());
        String[] titles = {"首页", "人民眼光号", "视频", "我的"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTitleView(i).getText().toString());
            assertNotNull(tabs.getIconView(i).getDrawable());
        }
        // Opened after a login with "position" 3: the "mine" tab shows.
        assertEquals(3, tabs.getCurrentTab());
        // The condition is never true, so this just idles for one second while the tab pages
        // settle.
        TestCallback.idleUntil(() -> false, 1000);
        Class<?>[] kinds = {NewFragment.class, EyeNumberFragment.class, VideoFragment.class, MineFragment.class};
        // The tab layout's first child holds one view per tab, and clicking one does what a user
        // tap does.
        ViewGroup bar = (ViewGroup) tabs.getChildAt(0);
        for (int i = 0; i < 4; i++) {
            bar.getChildAt(i).performClick();
            TestCallback.idleUntil(() -> false, 300);
            assertEquals(i, tabs.getCurrentTab());
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (kinds[i].isInstance(f)) assertTrue(f.isVisible());
                else if (f.getId() == R.id.main_frame_layout) assertFalse(f.getClass().getSimpleName(), f.isVisible());
        }
        VideoFragment video = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof VideoFragment) video = (VideoFragment) f;
        RecyclerView rv = video.getView().findViewById(R.id.rv);
        bar.getChildAt(2).performClick();
        // Tapping the video tab while it is already selected must replace rv's adapter, which is
        // how the refresh is detected.
        RecyclerView.Adapter<?> before = rv.getAdapter();
        bar.getChildAt(2).performClick();
        assertNotSame("tapping the current tab refreshes it", before, rv.getAdapter());

        // Log in, then the login screen sends "position" 3: the mine tab shows and refreshes to the logged-in state.
        MineFragment mine = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) mine = (MineFragment) f;
        View loginGroup = mine.getView().findViewById(R.id.mine_login_group);
        assertEquals(View.GONE, loginGroup.getVisibility());
        // Logs in over HTTP, then delivers a new intent with "position" 3 the way the login screen
        // does; the mine tab must show its logged-in group.
        login();
        ctl.newIntent(new Intent(a, MainActivity.class).putExtra("position", 3));
        assertEquals(3, tabs.getCurrentTab());
        MineFragment m = mine;
        TestCallback.idleUntil(m::isVisible, 3000);
        assertTrue(mine.isVisible());
        assertEquals(View.VISIBLE, loginGroup.getVisibility());

        // The first back only shows a toast; a second back then finishes the activity.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());
    }

    private static void back(Dialog d) {
        // Both key down and key up are sent because a dialog handles back on key up.
        d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static void login() {
        String mobile = "13900001111";
        java.util.Map<String, String> p = new java.util.HashMap<>();
        p.put("mobile", mobile);
        TestCallback<DataBean> sms = new TestCallback<DataBean>() {};
        // The SMS code is requested first, then read back from the backend by mobile number and
        // sent with deviceType "0" to log in.
        ViseHttp.BASE(new ApiGetRequest("login/smsCode")).addParams(p).request(sms);
        sms.await();
        p.put("smsCode", backend.lastSmsCode(mobile));
        p.put("deviceType", "0");
        TestCallback<DataBean> in = new TestCallback<DataBean>() {};
        ViseHttp.BASE(new ApiPostRequest("login/login").setJson(new com.google.gson.Gson().toJson(p))).request(in);
        DataBean d = in.await().data;
        assertNotNull(in.msg, d);
        SpUtilsHelper.getInstance().setToken(d.getToken());
        // Headers are rebuilt only after setToken, so any header taken from the stored token
        // reflects the new login.
        ViseHttp.CONFIG().globalHeaders(HeaderHelper.getHeaders(RuntimeEnvironment.getApplication()));
    }
}
