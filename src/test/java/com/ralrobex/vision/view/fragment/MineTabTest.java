/*
 * Drives the main screen's tab at index 3 under Robolectric against the HTTP backend that Phone
 * starts before the class and stops after it. Each test sets the session with Phone.signIn and
 * opens the main activity on that tab. It then taps views and checks one of three things: the
 * Intent the tap recorded, the dialog a fragment manager holds under a tag, or text the tab shows
 * once the backend answers. Helpers poll with Phone.until because answers arrive later, and the
 * backend's own API (api, me, newUser) both prepares accounts and confirms that the app's requests
 * reached it. Tests that change a seeded user put its values back in a finally block.
 */
package com.ralrobex.vision.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybevia.android.lib_common.helper.SpUtilsHelper;
import com.cybevia.android.lib_common.widget.switchs.SwitchView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralrobex.vision.Phone;
import com.ralrobex.vision.R;
import com.ralrobex.vision.view.activity.EyeFocusAllActivity;
import com.ralrobex.vision.view.activity.MainActivity;
import com.ralrobex.vision.view.activity.certification.CertificationActivity;
import com.ralrobex.vision.view.activity.eye.ApplyEyeOneActivity;
import com.ralrobex.vision.view.activity.eye.EyePersonActivity;
import com.ralrobex.vision.view.activity.login.LoginActivity;
import com.ralrobex.vision.view.activity.mine.MineAboutActivity;
import com.ralrobex.vision.view.activity.mine.MineCollectionActivity;
import com.ralrobex.vision.view.activity.mine.MineCommentActivity;
import com.ralrobex.vision.view.activity.mine.MineEditPersonInfoActivity;
import com.ralrobex.vision.view.activity.mine.MineFeedBackActivity;
import com.ralrobex.vision.view.activity.mine.MineHistoryActivity;
import com.ralrobex.vision.view.activity.mine.MineIntegralActivity;
import com.ralrobex.vision.view.activity.mine.MineMessageActivity;
import com.ralrobex.vision.view.activity.mine.MinePersonPageActivity;
import com.ralrobex.vision.view.activity.mine.ModifyNicknameActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Collections;

/** The mine tab from the main screen against the stand-in: entries, update, profile, person page, logout. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    /**
     * Runs once before any test, so every request the app makes in this class has the backend to
     * answer it.
     */
    @BeforeClass
    public static void start() {
        Phone.startBackend();
    }

    /** ARouter is set up once per class loader: later tests' apps must be its context, or its screens start nowhere. */
    @AfterClass
    public static void stop() {
        // Runs once after the last test and shuts down the backend started in start().
        Phone.stopBackend();
    }

    /** A stand-in call with a token: GET with query, or POST of a JSON body. */
    private static JsonObject api(String token, String path, String json) throws Exception {
        // Returns the whole response envelope as one object. Callers reach fields through
        // getAsJsonObject("data"), or read "status" directly, as the account-cancel check does.
        return JsonParser.parseString(Phone.api(token, path, json)).getAsJsonObject();
    }

    /**
     * Fetches the profile the backend holds for this token's user. Tests poll it to confirm that
     * an edit was saved on the backend, not only shown on screen.
     */
    private static JsonObject me(String token) throws Exception {
        return api(token, "userInfo/getUserInfo", null);
    }

    /**
     * Registers a new account by the same steps the login screen takes: request an SMS code, read
     * the code back from the backend's record of sent codes, then log in with it. It returns
     * data.token.
     */
    private static String newUser(String mobile) throws Exception {
        api(null, "login/smsCode?mobile=" + mobile, null);
        String code = Phone.backend.lastSmsCode(mobile);
        return api(null, "login/login", "{\"mobile\":\"" + mobile + "\",\"smsCode\":\"" + code + "\",\"deviceType\":\"0\"}")
                .getAsJsonObject("data").get("token").getAsString();
    }

    /**
     * Dialogs the tab shows live in this fragment's child manager, which is why the update and
     * logout checks look them up there.
     */
    private static MineFragment mine(MainActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) return (MineFragment) f;
        throw new AssertionError("no mine tab");
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps a view of the mine tab and returns the screen it started (not launched). */
    private static Intent tap(MainActivity a, int id) {
        // Robolectric records start requests on the application shadow instead of launching them.
        // A tap whose handler first waits on a network answer records its Intent only later, so
        // the helper polls.
        a.findViewById(id).performClick();
        Phone.until(() -> shadowOf(a.getApplication()).peekNextStartedActivity() != null, 10000);
        // getNextStartedActivity removes the Intent from the queue, so the next tap's wait sees
        // only its own start.
        Intent i = shadowOf(a.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started by " + a.getResources().getResourceEntryName(id), i);
        return i;
    }

    private static void pause() {
        try {
            Thread.sleep(1100); // the app's buttons drop repeat taps for a second
        } catch (InterruptedException e) {
            // Rethrows the checked interruption unchecked, so callers need no extra throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Waits up to 5 s for a fragment under the tag, then returns it cast to the caller's type. The
     * cast is unchecked, so a wrong type fails only where the caller uses the result.
     */
    private static <F extends DialogFragment> F dialog(androidx.fragment.app.FragmentManager fm, String tag) {
        Phone.until(() -> fm.findFragmentByTag(tag) != null, 5000);
        @SuppressWarnings("unchecked") F f = (F) fm.findFragmentByTag(tag);
        assertNotNull(tag, f);
        return f;
    }

    /** The rows (footer views left out) a list shows once at least count arrived. */
    private static int rows(View root, int rvId, int count) {
        RecyclerView rv = root.findViewById(rvId);
        // getData counts only data items, so footer views never inflate the total. The actual size
        // is returned, so callers that assert it equals count also catch surplus rows.
        Phone.until(() -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() >= count, 10000);
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    @Test
    public void guestIsSentToLoginThenLoginShowsTheUserAndTheSwitchIsKept() throws Exception {
        // A null token leaves the app signed out, so the tab starts in its guest layout.
        Phone.signIn(null);
        MainActivity a = Phone.main(3);
        assertEquals(View.VISIBLE, a.findViewById(R.id.mine_un_login_title).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.mine_login_group).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.mine_account_cancel_group).getVisibility());
        // Every entry that needs an account must send a guest to LoginActivity. The assertion
        // message is the view's resource name, so a failure names the entry.
        int[] needLogin = {R.id.mine_person, R.id.mine_edit_person_info, R.id.mine_function_release, R.id.mine_function_message,
                R.id.mine_function_collection, R.id.mine_function_comment, R.id.mine_function_history, R.id.mine_function_attention,
                R.id.mine_function_public_welfare, R.id.mine_function_integral, R.id.mine_feed_back};
        for (int id : needLogin)
            assertEquals(a.getResources().getResourceEntryName(id), LoginActivity.class.getName(), tap(a, id).getComponent().getClassName());

        // The login entry opens the login screen; logging in there posts the "login" event to the tab.
        a.findViewById(R.id.mine_un_login_title).performClick();
        LoginActivity login = Phone.next();
        ((EditText) login.findViewById(R.id.login_mobile_et)).setText("13800000001");
        login.findViewById(R.id.login_sms_code_rtv).performClick();
        // The code request is asynchronous, so the test waits until the backend has recorded a
        // code for this number before typing it.
        Phone.until(() -> Phone.backend.lastSmsCode("13800000001") != null, 10000);
        ((EditText) login.findViewById(R.id.login_sms_code_et)).setText(Phone.backend.lastSmsCode("13800000001"));
        ((android.widget.CheckBox) login.findViewById(R.id.login_check_box)).setChecked(true);
        login.findViewById(R.id.login_rtv).performClick();
        // The title is polled because it changes only after the login answer has reached the tab.
        Phone.until(() -> "眼光读者".equals(text(a, R.id.mine_title)), 10000);
        assertEquals("眼光读者", text(a, R.id.mine_title));
        assertEquals(View.VISIBLE, a.findViewById(R.id.mine_login_group).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.mine_un_login_title).getVisibility());

        // Tapping the current tab refreshes it: a nickname changed elsewhere shows.
        String token = SpUtilsHelper.getInstance().getToken();
        // The nickname is changed on the backend alone, so the tab shows a stale name until it
        // reloads.
        api(token, "userInfo/updateUserInfo", "{\"nickname\":\"改名读者\"}");
        try {
            ((ViewGroup) ((ViewGroup) a.findViewById(R.id.main_tab_layout)).getChildAt(0)).getChildAt(3).performClick();
            Phone.until(() -> "改名读者".equals(text(a, R.id.mine_title)), 10000);
            assertEquals("改名读者", text(a, R.id.mine_title));
        } finally {
            // Restores the seeded nickname even if the wait fails, because other tests wait for it
            // on this same user.
            api(token, "userInfo/updateUserInfo", "{\"nickname\":\"眼光读者\"}");
        }

        SwitchView sw = a.findViewById(R.id.mine_about_switch);
        assertTrue(sw.isOpened());
        sw.performClick();
        assertFalse(sw.isOpened());
        // A freshly created main activity also reads the switch as off, so the choice is stored
        // outside the activity instance.
        assertFalse(((SwitchView) Phone.main(3).findViewById(R.id.mine_about_switch)).isOpened());
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        // The seed-token-1 user's profile carries the nickname awaited below.
        Phone.signIn("seed-token-1");
        MainActivity a = Phone.main(3);
        // Waiting for the title makes sure the profile has loaded before the entries are tapped.
        Phone.until(() -> "眼光读者".equals(text(a, R.id.mine_title)), 10000);
        Object[][] entries = {{R.id.mine_person, MinePersonPageActivity.class}, {R.id.mine_function_message, MineMessageActivity.class},
                {R.id.mine_function_collection, MineCollectionActivity.class}, {R.id.mine_function_comment, MineCommentActivity.class},
                {R.id.mine_function_history, MineHistoryActivity.class}, {R.id.mine_function_attention, EyeFocusAllActivity.class},
                {R.id.mine_feed_back, MineFeedBackActivity.class}, {R.id.mine_about, MineAboutActivity.class},
                {R.id.mine_function_public_welfare, MineIntegralActivity.class}, {R.id.mine_function_integral, MineIntegralActivity.class}};
        // Each pair holds a view id and the screen class its tap must start. The public-welfare
        // and integral entries both lead to MineIntegralActivity.
        for (Object[] e : entries)
            assertEquals(((Class<?>) e[1]).getName(), tap(a, (Integer) e[0]).getComponent().getClassName());
        // The edit entry hands the loaded profile on as extras: the nickname, gender 0 and the
        // avatar path.
        Intent edit = tap(a, R.id.mine_edit_person_info);
        assertEquals(MineEditPersonInfoActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("眼光读者", edit.getStringExtra("nickName"));
        assertEquals(0, edit.getIntExtra("gender", -1));
        assertTrue(edit.getStringExtra("headImg").endsWith("/files/avatar-u1.png"));

        // "Publish" routes by certification and account state: user 1 may apply, user 2 owns account 101, user 8 was refused.
        Intent apply = tap(a, R.id.mine_function_release);
        assertEquals(ApplyEyeOneActivity.class.getName(), apply.getComponent().getClassName());
        // Without this pause, the next tap on the same button falls inside the repeat window and
        // is dropped.
        pause();
        // The tab is not reloaded, so for the route to change with the user, the publish tap must
        // read the current session when it happens.
        Phone.signIn("seed-token-2");
        Intent account = tap(a, R.id.mine_function_release);
        assertEquals(EyePersonActivity.class.getName(), account.getComponent().getClassName());
        assertEquals(101, account.getIntExtra("peopleyesAccountId", -1));
        pause();
        Phone.signIn("seed-token-8");
        Intent cert = tap(a, R.id.mine_function_release);
        assertEquals(CertificationActivity.class.getName(), cert.getComponent().getClassName());
        // A refused user reaches the certification screen with type 3 and a reason extra.
        assertEquals(3, cert.getIntExtra("type", -1));
        assertNotNull(cert.getStringExtra("certificationReason"));
    }

    @Test
    public void checkForUpdatesShowsTheDialogOrSaysLatest() throws Exception {
        // The update check runs without an account.
        Phone.signIn(null);
        MainActivity a = Phone.main(3);
        MineFragment m = mine(a);
        a.findViewById(R.id.mine_update).performClick();
        // The tab fragment shows this dialog, so it is found in the fragment's child manager.
        DialogFragment d = dialog(m.getChildFragmentManager(), "UpdateVersionDialog");
        assertEquals("V 1.2.0", ((TextView) d.getDialog().findViewById(R.id.tv_version_code)).getText().toString());
        d.dismiss();
        // Makes the backend report no update. The finally block turns updates back on so later
        // runs still see the dialog.
        Phone.admin("admin/appVersion?updateStatus=false");
        try {
            // The update button was tapped moments ago, so this pause keeps the second tap from
            // being dropped.
            pause();
            a.findViewById(R.id.mine_update).performClick();
            // With no update, only a toast appears, and it comes after the backend answers.
            Phone.until(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()), 10000);
            assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        } finally {
            Phone.admin("admin/appVersion?updateStatus=true");
        }
    }

    /**
     * Native graphics make Bitmap.compress write real JPEG bytes, so the uploaded avatar can be
     * checked by its header and size.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editProfileAvatarNicknameGenderShowOnTheTab() throws Exception {
        // An account of its own keeps this test's edits off the seeded users.
        String token = newUser("13911150004");
        api(token, "userInfo/updateUserInfo", "{\"nickname\":\"编辑读者\"}");
        Phone.signIn(token);
        MainActivity a = Phone.main(3);
        Phone.until(() -> "编辑读者".equals(text(a, R.id.mine_title)), 10000);
        a.findViewById(R.id.mine_edit_person_info).performClick();
        // The start request is peeked so it stays queued. It is kept to deliver the edit screen's
        // result back to the tab at the end.
        Intent editIntent = shadowOf(a.getApplication()).peekNextStartedActivity();
        MineEditPersonInfoActivity e = Phone.next();
        assertEquals("编辑读者", text(e, R.id.mine_edit_nick_name));
        // A new account has no gender chosen and shows the unspecified label.
        assertEquals("保密", text(e, R.id.mine_edit_gender));

        // Avatar: the sheet opens PictureSelector; its callback gets a cropped 1600px photo, which the app shrinks and uploads.
        e.findViewById(R.id.mine_edit_head_img_flag).performClick();
        DialogFragment sheet = dialog(e.getSupportFragmentManager(), "headImgDialog");
        sheet.getDialog().findViewById(R.id.tv_select_photo).performClick();
        // The condition never holds, so this only lets 200 ms pass while the sheet's click starts
        // the picker.
        Phone.until(() -> false, 200);
        assertTrue(shadowOf(e.getApplication()).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib."));
        File photo = new File(e.getCacheDir(), "crop.jpg");
        // A 1600 by 1600 solid image saved at quality 100 stands in for the cropped photo. The app
        // must shrink it for the upload to stay under 100 KB.
        Bitmap bmp = Bitmap.createBitmap(1600, 1600, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.rgb(30, 120, 200));
        try (OutputStream out = new FileOutputStream(photo)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // Setting cut and a cut path gives the result the form of a cropped photo for the app's
        // callback.
        media.setCut(true);
        media.setCutPath(photo.getPath());
        // The picker activity never runs here; its static result listener is called directly, as a
        // finished pick would.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        Phone.until(() -> {
            try {
                // Polling ends once the avatar matches files/u<digits>.<ext>, a different form
                // from the seeded avatar-u1 path. Exceptions during polling just mean it keeps
                // trying.
                return me(token).getAsJsonObject("data").get("avatar").getAsString().matches(".*/files/u\\d+\\..*");
            } catch (Exception ex) {
                return false;
            }
        }, 15000);
        String avatar = me(token).getAsJsonObject("data").get("avatar").getAsString();
        byte[] img;
        // A relative avatar path is joined to the backend's base URL after dropping its first
        // character.
        try (InputStream in = new URL(avatar.startsWith("http") ? avatar : Phone.backend.baseUrl() + avatar.substring(1)).openStream()) {
            img = in.readAllBytes();
        }
        // 0xFF 0xD8 opens every JPEG. Together with the 100 KB cap, this shows the app re-encoded
        // and shrank the photo.
        assertTrue("a JPEG of at most 100 KB", (img[0] & 0xff) == 0xff && (img[1] & 0xff) == 0xd8 && img.length <= 100 * 1024);
        // The sheet has closed itself after the pick.
        assertFalse(sheet.isAdded());

        // Nickname: the save button works only with text; the name comes back with result 101 and is stored.
        e.findViewById(R.id.mine_edit_nick_name_flag).performClick();
        // Kept so the nickname screen's result can be handed to the edit screen by hand.
        Intent nickIntent = shadowOf(e.getApplication()).peekNextStartedActivity();
        ModifyNicknameActivity n = Phone.next();
        assertEquals("编辑读者", text(n, R.id.modify_nick_name_et));
        ((EditText) n.findViewById(R.id.modify_nick_name_et)).setText("");
        assertFalse(n.findViewById(R.id.modify_nick_name_rtv).isEnabled());
        ((EditText) n.findViewById(R.id.modify_nick_name_et)).setText(" 新昵称 ");
        assertTrue(n.findViewById(R.id.modify_nick_name_rtv).isEnabled());
        n.findViewById(R.id.modify_nick_name_rtv).performClick();
        assertTrue(n.isFinishing());
        // Result code 101 is how the nickname screen reports a saved name.
        assertEquals(101, shadowOf(n).getResultCode());
        // Robolectric does not pass results between activities by itself, so the result is
        // delivered with the original Intent.
        shadowOf(e).receiveResult(nickIntent, shadowOf(n).getResultCode(), shadowOf(n).getResultIntent());
        assertEquals("新昵称", text(e, R.id.mine_edit_nick_name));
        Phone.until(() -> {
            try {
                return "新昵称".equals(me(token).getAsJsonObject("data").get("nickname").getAsString());
            } catch (Exception ex) {
                return false;
            }
        }, 10000);

        // Gender through the dialog.
        e.findViewById(R.id.mine_edit_gender_flag).performClick();
        DialogFragment g = dialog(e.getSupportFragmentManager(), "showGenderDialog");
        // The gender options sit in the dialog fragment's own view, reached through requireView.
        g.requireView().findViewById(R.id.dialog_gender_girl).performClick();
        // Picking girl updates the label at once and sends gender 1, which the poll below waits
        // for.
        assertEquals("女", text(e, R.id.mine_edit_gender));
        Phone.until(() -> {
            try {
                return me(token).getAsJsonObject("data").get("gender").getAsInt() == 1;
            } catch (Exception ex) {
                return false;
            }
        }, 10000);
        JsonObject u = me(token).getAsJsonObject("data");
        assertEquals("新昵称", u.get("nickname").getAsString());
        assertEquals(1, u.get("gender").getAsInt());

        // Back on the tab: the name shows and the next edit starts from the new values.
        e.finish();
        // The result reported to the tab is a cancel. The tab still refreshes, so its reload does
        // not depend on the result code.
        shadowOf(a).receiveResult(editIntent, Activity.RESULT_CANCELED, null);
        Phone.until(() -> "新昵称".equals(text(a, R.id.mine_title)), 10000);
        assertEquals("新昵称", text(a, R.id.mine_title));
        // The edit entry was tapped earlier in this test, so a pause is needed before tapping it
        // again.
        pause();
        Intent again = tap(a, R.id.mine_edit_person_info);
        // The new Intent carries the uploaded avatar and gender 1, so the tab's profile was
        // refreshed.
        assertTrue(again.getStringExtra("headImg").endsWith(avatar));
        assertEquals(1, again.getIntExtra("gender", -1));
    }

    @Test
    public void personPageShowsMeAndAnotherUserFromAMessage() throws Exception {
        // The seed-token-2 user's nickname is the one the title waits for.
        Phone.signIn("seed-token-2");
        MainActivity a = Phone.main(3);
        Phone.until(() -> "新华观察编辑".equals(text(a, R.id.mine_title)), 10000);
        a.findViewById(R.id.mine_person).performClick();
        MinePersonPageActivity p = Phone.next();
        // User 2's profile is read from the backend, so the page's counts are compared with live
        // numbers rather than fixed ones.
        JsonObject u2 = me("seed-token-2").getAsJsonObject("data");
        Phone.until(() -> "新华观察编辑".equals(text(p, R.id.tv_name)), 10000);
        assertEquals("简介：新华观察号运营者", text(p, R.id.tv_desc));
        assertEquals(u2.get("commentCount").getAsString(), text(p, R.id.tv_recommend_num));
        assertEquals(u2.get("focusCount").getAsString(), text(p, R.id.tv_abort_num));
        int n2 = u2.get("commentCount").getAsInt();
        // The comment list must hold exactly commentCount rows, no more.
        assertEquals(n2, rows(p.getWindow().getDecorView(), R.id.rv_comment, n2));

        // From the message list: the reply's author (user 1) opens on their own page, comments and follows included.
        a.findViewById(R.id.mine_function_message).performClick();
        Activity menu = Phone.next();
        menu.findViewById(R.id.mine_message_reply_me).performClick();
        Activity list = Phone.next();
        RecyclerView rv = list.findViewById(R.id.rv_message);
        rows(list.getWindow().getDecorView(), R.id.rv_message, 1);
        // Nothing has laid the list out, so it is measured and laid out at 1080 by 1920; without
        // that, no view holder exists for row 0.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // Tapping the first reply's avatar opens that author's page.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_public).performClick();
        MinePersonPageActivity other = Phone.next();
        assertEquals(1, other.getIntent().getIntExtra("userId", -1));
        Phone.until(() -> "眼光读者".equals(text(other, R.id.tv_name)), 10000);
        // User 1 is read by userId from user 2's session, so the expected counts are those another
        // user sees.
        JsonObject u1 = api("seed-token-2", "userInfo/getUserInfo?userId=1", null).getAsJsonObject("data");
        int n1 = u1.get("commentCount").getAsInt(), f1 = u1.get("focusCount").getAsInt();
        assertEquals(n1 + "", text(other, R.id.tv_recommend_num));
        assertEquals(f1 + "", text(other, R.id.tv_abort_num));
        assertEquals(n1, rows(other.getWindow().getDecorView(), R.id.rv_comment, n1));
        RecyclerView oc = other.findViewById(R.id.rv_comment);
        oc.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        oc.layout(0, 0, 1080, 1920);
        // On another user's page, each comment's delete control is hidden.
        assertEquals("no 删除 on another user's comments", View.GONE, oc.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mine_delete_comment).getVisibility());
        ((ViewPager) other.findViewById(R.id.vp)).setCurrentItem(1);
        assertEquals("the focus tab lists user 1's follows", f1, rows(other.getWindow().getDecorView(), R.id.rv_focus, f1));
    }

    @Test
    public void logOutClearsTheSessionAndCancelRemovesTheAccount() throws Exception {
        Phone.signIn("seed-token-1");
        MainActivity a = Phone.main(3);
        MineFragment m = mine(a);
        Phone.until(() -> "眼光读者".equals(text(a, R.id.mine_title)), 10000);
        a.findViewById(R.id.mine_login_out).performClick();
        DialogFragment d = dialog(m.getChildFragmentManager(), "logOutDialogFragment");
        d.getDialog().findViewById(R.id.dialog_login_out_sure).performClick();
        // Confirming the logout clears the stored token at once.
        assertEquals("", SpUtilsHelper.getInstance().getToken());
        assertEquals(View.VISIBLE, a.findViewById(R.id.mine_un_login_title).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.mine_account_cancel_group).getVisibility());
        // The session is cleared, but the record that first-run consent was given is kept.
        assertFalse("consent is kept", SpUtilsHelper.getInstance().getFirstRun());

        // Uses a new account, since this test cancels it.
        String token = newUser("13911150006");
        Phone.signIn(token);
        MainActivity b = Phone.main(3);
        MineFragment mb = mine(b);
        // The cancel entry is hidden for guests, so waiting until it shows means the signed-in
        // profile has loaded.
        Phone.until(() -> b.findViewById(R.id.mine_account_cancel).isShown(), 5000);
        b.findViewById(R.id.mine_account_cancel).performClick();
        DialogFragment c = dialog(mb.getChildFragmentManager(), "cancelDialogFragment");
        // The cancel dialog uses the same confirm button id as the logout dialog.
        c.getDialog().findViewById(R.id.dialog_login_out_sure).performClick();
        Phone.until(() -> shadowOf(b.getApplication()).peekNextStartedActivity() != null, 10000);
        assertEquals(LoginActivity.class.getName(), shadowOf(b.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SpUtilsHelper.getInstance().getToken());
        assertEquals(View.VISIBLE, b.findViewById(R.id.mine_un_login_title).getVisibility());
        // For the old token, the backend now answers with status 1006 instead of a profile, so the
        // cancel reached the backend.
        assertEquals(1006, me(token).get("status").getAsInt());
    }
}
