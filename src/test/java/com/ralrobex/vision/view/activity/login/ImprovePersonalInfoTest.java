/*
 * Drives the profile-completion screen end to end. A fresh mobile logs in through
 * LoginActivityPresenter against the backend from Phone.startBackend. The token is then stored and
 * put into the global headers, the activity's gender dialog and submit button are clicked, and the
 * result is read back from the server with me(). Login has to come first, because the activity's
 * requests and me() only identify the user through those headers. pause() spaces out taps that the
 * app would otherwise ignore.
 */
package com.ralrobex.vision.view.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.helper.SpUtilsHelper;
import com.cybevia.android.lib_common.http.TestCallback;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.common.HeaderHelper;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;
import com.ralrobex.vision.Phone;
import com.ralrobex.vision.R;
import com.ralrobex.vision.view.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import backend.BackendServer;

/** The profile screen a new user gets after the first login, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class ImprovePersonalInfoTest {
    /**
     * Shared by the class; lastSmsCode supplies the code the server issued, so the login needs no
     * real SMS.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void start() {
        // One server for the whole class, stopped again in stop().
        backend = Phone.startBackend();
    }

    @AfterClass
    public static void stop() {
        Phone.stopBackend();
    }

    private static DataBean me() {
        TestCallback<DataBean> me = new TestCallback<DataBean>() {};
        // The request is asynchronous; await blocks until the callback has fired, and data stays
        // null if the call failed.
        ViseHttp.BASE(new ApiGetRequest("userInfo/getUserInfo")).addParams(new HashMap<>()).request(me);
        return me.await().data;
    }

    private static void pause() {
        try {
            // 1100 ms clears the one-second window with a margin.
            Thread.sleep(1100); // the app's buttons drop taps for a second
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void nicknameAndGenderCompleteTheProfile() {
        // A new user logs in through the app's own presenter; the session is stored as LoginActivity does.
        String mobile = "13911112222";
        LoginActivityPresenterTest.View login = new LoginActivityPresenterTest.View();
        LoginActivityPresenter presenter = new LoginActivityPresenter();
        presenter.onAttachView(login);
        HashMap<String, String> p = new HashMap<>();
        p.put("mobile", mobile);
        presenter.onGetSmsCode(p);
        // Polls until the presenter reports the SMS answer or 15 seconds pass.
        TestCallback.idleUntil(() -> login.sms != null, 15000);
        p.put("smsCode", backend.lastSmsCode(mobile));
        presenter.onGetLogin(p);
        TestCallback.idleUntil(() -> login.login != null, 15000);
        // A mobile the server has never seen has an incomplete profile, which is the case that
        // leads to this screen.
        assertFalse(login.login.isInfoPerfect());
        SpUtilsHelper.getInstance().setToken(login.login.getToken());
        // The headers are rebuilt only after the token is stored, so every later request carries
        // the new session.
        ViseHttp.CONFIG().globalHeaders(HeaderHelper.getHeaders(org.robolectric.RuntimeEnvironment.getApplication()));

        ImprovePersonalInfoActivity activity = Robolectric.buildActivity(ImprovePersonalInfoActivity.class).setup().get();
        EditText nick = activity.findViewById(R.id.improve_personal_info_nick_name);
        TextView gender = activity.findViewById(R.id.improve_personal_info_gender);
        TextView submit = activity.findViewById(R.id.improve_personal_info_submit);

        // Choices and labels pair by index; the last pick, dialog_gender_boy, is the one later
        // submitted, and the server then reports gender 0.
        int[] choices = {R.id.dialog_gender_girl, R.id.dialog_gender_secrecy, R.id.dialog_gender_boy};
        String[] labels = {"女", "保密", "男"};
        for (int i = 0; i < 3; i++) {
            // No wait before the first tap; each later tap would be dropped within a second of the
            // previous one.
            if (i > 0) pause();
            gender.performClick();
            // Idling the main looper lets the fragment transaction commit so the dialog is
            // actually showing.
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("showGenderDialog");
            assertNotNull(dialog);
            assertTrue(dialog.getDialog().isShowing());
            dialog.requireView().findViewById(choices[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(labels[i], gender.getText().toString());
            // Once dismissed, getDialog may be null, hence the null check before isShowing.
            assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
        }

        // A blank nickname is refused before any request (only logged, as the code does): the
        // stand-in would store the chosen gender before rejecting the nickname, and it keeps 99.
        nick.setText("   ");
        submit.performClick();
        // The condition is never true, so this just idles for 500 ms to let any stray request
        // land.
        TestCallback.idleUntil(() -> false, 500);
        assertNull(shadowOf(activity).getNextStartedActivity());
        DataBean before = me();
        assertFalse(before.isInfoPerfect());
        assertEquals(99, before.getGender());

        // The padded name is expected back without its surrounding spaces.
        nick.setText(" 新读者 ");
        // The submit button was tapped only about half a second earlier, so without this wait the
        // next tap would be dropped.
        pause();
        submit.performClick();
        Intent[] next = new Intent[1];
        // The array lets the lambda keep the intent, because getNextStartedActivity removes it
        // from the queue on the poll that finds it.
        TestCallback.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 15000);
        assertNotNull(next[0]);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(3, next[0].getIntExtra("position", -1));
        assertTrue(activity.isFinishing());
        DataBean u = me();
        assertEquals("新读者", u.getNickname());
        assertEquals(0, u.getGender());
        assertTrue(u.isInfoPerfect());
    }
}
