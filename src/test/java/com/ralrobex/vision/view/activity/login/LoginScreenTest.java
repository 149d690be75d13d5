/*
 * Drives LoginActivity through its widgets against the backend from Phone.startBackend. It covers
 * the SMS button enabling with the phone length, its countdown, a login with a wrong code and then
 * the right one, routing by profile completeness, the agreement links and the back key. Each test
 * builds a fresh activity into the activity field, which view() and the helpers read, so they must
 * run after it is set. Toasts are the signal that a request finished, and toastSays polls for
 * them.
 */
package com.ralrobex.vision.view.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cybevia.android.lib_common.helper.SpUtilsHelper;
import com.cybevia.android.lib_common.http.TestCallback;
import com.ralrobex.vision.Phone;
import com.ralrobex.vision.R;
import com.ralrobex.vision.view.activity.MainActivity;
import com.ralrobex.vision.view.activity.mine.MineUserAgreePrivacyActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import backend.BackendServer;

/** The login screen driven through its views against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {
    private static BackendServer backend;

    @BeforeClass
    public static void start() {
        backend = Phone.startBackend();
    }

    @AfterClass
    public static void stop() {
        Phone.stopBackend();
    }

    /**
     * Set by each test or by login() before any helper reads it.
     */
    private LoginActivity activity;

    /**
     * The generic return lets callers assign to EditText or TextView without a cast; a wrong type
     * fails with ClassCastException at the assignment.
     */
    private <T extends TextView> T view(int id) {
        return activity.findViewById(id);
    }

    private void toastSays(String text) {
        // Polls the latest toast text for up to 15 seconds, then asserts it so a timeout reports
        // what was actually shown.
        TestCallback.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 15000);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Types the phone, asks for a code and returns it from the stand-in's log. */
    private String requestCode(String mobile) {
        TextView sms = view(R.id.login_sms_code_rtv);
        EditText phone = view(R.id.login_mobile_et);
        // Ten digits of an eleven-digit mobile keep the button disabled; the full number enables
        // it.
        phone.setText(mobile.substring(0, 10));
        assertFalse(sms.isEnabled());
        phone.setText(mobile);
        assertTrue(sms.isEnabled());
        sms.performClick();
        toastSays("验证码发送成功");
        // The code the backend logged for this mobile, or null if none was issued.
        return backend.lastSmsCode(mobile);
    }

    @Test
    public void smsCodeStartsTheCountdown() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView sms = view(R.id.login_sms_code_rtv);
        assertFalse(sms.isEnabled());
        assertNotNull(requestCode("13911110001"));
        // Two seconds into the countdown the label shows a number in the fifties, e.g. "58s后重发",
        // and the button stays disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(sms.isEnabled());
        assertTrue(sms.getText().toString(), sms.getText().toString().matches("5\\ds后重发"));
        // Re-typing the phone does not re-enable the button mid-countdown.
        ((EditText) view(R.id.login_mobile_et)).setText("13911110002");
        assertFalse(sms.isEnabled());
        // Sixty more seconds end the countdown; the button comes back enabled because the phone
        // field still holds eleven digits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(sms.isEnabled());
        assertEquals("获取验证码", sms.getText().toString());
    }

    private Intent login(String mobile) {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String code = requestCode(mobile);
        TextView login = view(R.id.login_rtv);
        EditText smsCode = view(R.id.login_sms_code_et);
        CheckBox box = activity.findViewById(R.id.login_check_box);
        // A code certain to differ from the issued one; login stays disabled until the agreement
        // box is ticked.
        smsCode.setText(code.equals("000000") ? "111111" : "000000");
        assertFalse(login.isEnabled());
        box.setChecked(true);
        assertTrue(login.isEnabled());
        login.performClick();
        toastSays("验证码错误");
        // A refused code must not navigate anywhere.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        smsCode.setText(code);
        try {
            // The login button was tapped moments ago, so without this wait the second tap would
            // be dropped.
            Thread.sleep(1100); // the button drops taps for a second
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        login.performClick();
        Intent[] next = new Intent[1];
        // The array keeps the intent, since getNextStartedActivity removes it from the queue on
        // the poll that finds it.
        TestCallback.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 15000);
        assertNotNull(next[0]);
        SharedPreferences sp = activity.getSharedPreferences(SpUtilsHelper.SP_NAME, Context.MODE_PRIVATE);
        // SpUtilsHelper and the raw preferences file must agree on the stored token.
        assertEquals(sp.getString("token", ""), SpUtilsHelper.getInstance().getToken());
        assertFalse(SpUtilsHelper.getInstance().getToken().isEmpty());
        return next[0];
    }

    @Test
    public void newUserGoesToTheProfileScreen() {
        Intent next = login("13911110003");
        assertEquals(ImprovePersonalInfoActivity.class.getName(), next.getComponent().getClassName());
        // The default is true, so this passes only if false was actually stored for the new user.
        assertFalse(activity.getSharedPreferences(SpUtilsHelper.SP_NAME, Context.MODE_PRIVATE).getBoolean("infoPerfect", true));
    }

    @Test
    public void completeUserLogsInToTheMineTab() {
        // This mobile belongs to a seeded user with id 1 and a complete profile, so the login goes
        // straight to the main screen.
        Intent next = login("13800000001");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("position", -1));
        SharedPreferences sp = activity.getSharedPreferences(SpUtilsHelper.SP_NAME, Context.MODE_PRIVATE);
        assertEquals(1, sp.getInt("userId", -1));
        // Falls back to a "nickname" key when "nickName" is absent, so either key name passes.
        assertEquals("眼光读者", sp.getString("nickName", sp.getString("nickname", null)));
    }

    @Test
    public void agreementLinksAndBack() throws Exception {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Links, titles, pages and headings pair by index, and the "type" extra must equal that
        // index.
        int[] links = {R.id.login_user_privacy, R.id.login_privacy};
        String[] titles = {"用户协议", "隐私政策"}, pages = {"protocol/peopleyes_protocol.html", "privacy/peopleyes_privacy.html"},
                heads = {"人民眼光用户协议", "人民眼光隐私政策"};
        for (int i = 0; i < 2; i++) {
            view(links[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(MineUserAgreePrivacyActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(i, intent.getIntExtra("type", -1));
            // The started intent is replayed into a real page activity to check what it shows.
            MineUserAgreePrivacyActivity page = Robolectric.buildActivity(MineUserAgreePrivacyActivity.class, intent).setup().get();
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.user_agree_privacy_title)).getText().toString());
            com.tencent.smtt.sdk.WebView web = page.findViewById(R.id.user_agree_privacy_web);
            // When the SDK view's getUrl returns null, the URL is read from the shadow of the
            // android.webkit.WebView it wraps.
            assertEquals(backend.baseUrl() + pages[i], web.getUrl() != null ? web.getUrl()
                    : shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl());
            // Fetches the page directly to check that the backend serves the expected heading.
            try (InputStream in = new URL(backend.baseUrl() + pages[i]).openStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(heads[i]));
            }
        }
        // Back on the login screen opens the main screen at position 0 and finishes this activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(0, main.getIntExtra("position", -1));
        assertTrue(activity.isFinishing());
    }
}
