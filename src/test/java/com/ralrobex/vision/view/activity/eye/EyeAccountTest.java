/*
 * Exercises eye-account screens: one's own and another's account page, editing one's own account,
 * and the two-step application with its review states. Tests run under Robolectric's native
 * graphics mode, which pickPhoto uses to draw and encode a real JPEG. Screens are reached through
 * MainActivity, and the UI is then checked against data fetched directly from the same backend
 * through the ViseHttp GET helpers (get, account, verifyStatus), so each assertion compares what
 * is shown with what the server stores. Small helpers search view trees for shown views, read
 * BaseQuickAdapter data and tap inside RecyclerView rows after scrolling them in. Pickers are
 * driven as a user would drive them: a photo is handed to PictureSelectionConfig.listener, and a
 * category is picked by tapping the wheel.
 */
package com.ralrobex.vision.view.activity.eye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.TestCallback;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralrobex.vision.Phone;
import com.ralrobex.vision.R;
import com.ralrobex.vision.adapter.FocusRvAdapter;
import com.ralrobex.vision.adapter.ViewStatePageAdapter;
import com.ralrobex.vision.view.activity.EyeReleaseActivity;
import com.ralrobex.vision.view.activity.MainActivity;
import com.ralrobex.vision.view.activity.mine.VideoPlayActivity;
import com.ralrobex.vision.view.popup.SharePersonPopup;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** An eye account's page, editing it, applying for one (and the application's states), against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EyeAccountTest {
    /**
     * Started once before the first test and stopped after the last, so every test shares the same
     * backend.
     */
    @BeforeClass
    public static void start() {
        Phone.startBackend();
    }

    @AfterClass
    public static void stop() {
        Phone.stopBackend();
    }

    /** WeChat's signing certificate, as the WeChat SDK checks it before handing a request over. */

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * isShown is true only when this view and all its ancestors are visible and the view is
     * attached to a window.
     */
    static boolean shown(Activity a, int id) {
        return a.findViewById(id).isShown();
    }

    @SuppressWarnings("unchecked")
    static <V extends View> V find(View v, Class<V> type, Predicate<V> ok) {
        // The type is checked first, so the predicate only sees views of type V; a parent is
        // tested before its children, and the first match in depth-first order is returned.
        if (type.isInstance(v) && v.isShown() && ok.test((V) v)) return (V) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            V f = find(((ViewGroup) v).getChildAt(i), type, ok);
            if (f != null) return f;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static List<DataListBean> rows(RecyclerView rv) {
        // Returns an empty list when the page's list or its adapter does not exist yet, so polls
        // can call it early; otherwise the adapter must be a BaseQuickAdapter holding DataListBean
        // rows.
        return rv == null || rv.getAdapter() == null ? Collections.emptyList() : (List<DataListBean>) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    static List<String> titles(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (DataListBean b : rows(rv)) out.add(b.title);
        return out;
    }

    /** Taps a view inside row pos of the list. */
    static void tapInRow(RecyclerView rv, int pos, int id) {
        // findViewHolderForAdapterPosition returns null for positions not laid out, so scroll,
        // wait up to 5 s for the holder, then tap the view inside it.
        rv.scrollToPosition(pos);
        Phone.until(() -> rv.findViewHolderForAdapterPosition(pos) != null, 5000);
        rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id).performClick();
    }

    /** The list of tab page i of an account page. */
    static RecyclerView tabList(EyePersonActivity p, int i) {
        ViewPager vp = p.findViewById(R.id.eye_person_vp);
        // getItem gives the page fragment, whose view stays null until the pager creates it; that
        // null makes rows() return an empty list.
        View page = ((ViewStatePageAdapter) vp.getAdapter()).getItem(i).getView();
        return page == null ? null : page.findViewById(R.id.eye_person_rv);
    }

    static <T> T get(String path, Map<String, String> params, TestCallback<T> cb) {
        ViseHttp.BASE(new ApiGetRequest(path)).addParams(params).request(cb);
        // Blocks until the callback has the response, then returns its data field.
        return cb.await().data;
    }

    static DataBean account(int id) {
        Map<String, String> p = new HashMap<>();
        p.put("peopleyesAccountId", "" + id);
        return get("peopleyesAccount/getPeopleyesAccountInfo", p, new TestCallback<DataBean>() {});
    }

    static int verifyStatus() {
        // Sends no parameters, so the status is that of the signed-in account.
        return get("peopleyesAccount/getPeopleyesAccountStatus", new HashMap<>(), new TestCallback<DataBean>() {}).getVerifyStatus();
    }

    static void pause() {
        try {
            Thread.sleep(1100); // the app's buttons drop repeat taps for a second
        } catch (InterruptedException e) {
            // Rethrown unchecked, so helpers that call pause need no throws clause.
            throw new RuntimeException(e);
        }
    }

    static <A extends Activity> A nextOpened() {
        // peek does not consume the intent, so Phone.next still finds it after the wait; up to 15
        // s.
        Phone.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 15000);
        return Phone.next();
    }

    /** The mine tab's "publish" entry: one's own account page, or the application for one. */
    static <A extends Activity> A publishFromMineTab(String token) {
        Phone.signIn(token);
        MainActivity main = Phone.main(3);
        main.findViewById(R.id.mine_function_release).performClick();
        return nextOpened();
    }

    /** Picks a photo through SelectHeadImgDialog: PictureSelector opens, and hands back a cropped real image. */
    static void pickPhoto(FragmentActivity a, int viewId) throws Exception {
        a.findViewById(viewId).performClick();
        // The tap opens a dialog fragment tagged "headImgDialog"; wait for it before using its
        // dialog.
        Phone.until(() -> a.getSupportFragmentManager().findFragmentByTag("headImgDialog") != null, 5000);
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("headImgDialog");
        d.getDialog().findViewById(R.id.tv_select_photo).performClick();
        // The "select photo" option starts a PictureSelector activity, whose intent is consumed
        // here.
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(picker.getComponent().getClassName().startsWith("com.luck.picture.lib.PictureSelector"));
        // A name with the current uptime keeps repeated picks in one test from overwriting each
        // other's file.
        File f = new File(a.getCacheDir(), "crop-" + SystemClock.uptimeMillis() + ".jpg");
        // A 640 by 640 image of one solid colour, saved as JPEG at quality 90, gives the upload a
        // real image body.
        Bitmap b = Bitmap.createBitmap(640, 640, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(40, 120, 200));
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setRealPath(f.getPath());
        m.setMimeType("image/jpeg");
        // Marked as cropped with the same path as its cut path, so a reader of either the cut path
        // or the original path gets this file.
        m.setCut(true);
        m.setCutPath(f.getPath());
        // Calls the static result listener directly, as the picker would when a selection is
        // returned.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(m));
    }

    @Test
    public void ownAccountPageShowsProfileAndTabsAndDeletesOwnNews() {
        // seed-token-2 owns account 101, so "publish" opens that account's own page.
        EyePersonActivity p = publishFromMineTab("seed-token-2");
        // The fan count is polled as the sign that the profile has loaded.
        assertTrue(Phone.until(() -> text(p, R.id.eye_person_fans_num).equals("1200"), 15000));
        assertEquals(account(101).getName(), text(p, R.id.eye_person_title));
        assertEquals("官方媒体账号", text(p, R.id.eye_person_sub_title));
        assertEquals("北京", text(p, R.id.eye_person_text_tv));
        assertEquals("聚焦时政与社会民生，每日更新", text(p, R.id.eye_person_desc));
        assertEquals(3, ((ViewGroup) p.findViewById(R.id.eye_person_tag_rv)).getChildCount());
        assertTrue(shown(p, R.id.eye_person_edit));
        assertTrue(shown(p, R.id.eye_person_release_iv));
        assertFalse(shown(p, R.id.eye_person_attention_rtv));
        // The own page has two tabs; account 102 in the next test has three.
        assertEquals(2, ((ViewPager) p.findViewById(R.id.eye_person_vp)).getAdapter().getCount());
        p.findViewById(R.id.eye_person_release_iv).performClick();
        assertEquals(EyeReleaseActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // tabList is re-evaluated on every poll, because the first page may not exist yet.
        assertTrue(Phone.until(() -> rows(tabList(p, 0)).size() == 2, 15000));
        RecyclerView rv = tabList(p, 0);
        int pos = titles(rv).indexOf("人工智能辅助诊断走进基层医院");
        assertTrue(pos >= 0);
        tapInRow(rv, pos, R.id.iv_delete);
        // The list must drop only the deleted article, leaving the single remaining title.
        assertTrue(Phone.until(() -> titles(rv).equals(Collections.singletonList("记者探访：长江生态保护一线")), 15000));
        // The same query the page uses (type 1, first page of 10) confirms that the delete reached
        // the server.
        Map<String, String> q = new HashMap<>();
        q.put("peopleyesAccountId", "101");
        q.put("pageNum", "1");
        q.put("pageSize", "10");
        q.put("type", "1");
        List<DataListBean> left = get("news/getPeopleyesAccountNewsById", q, new TestCallback<List<DataListBean>>() {});
        assertEquals(1, left.size());
    }

    @Test
    public void othersAccountFromEyeTabFollowsSharesAndShowsItsExhibition() throws Exception {
        Phone.signIn("seed-token-1");
        MainActivity main = Phone.main(1);
        View decor = main.getWindow().getDecorView();
        // Matches the feed list by its adapter type and by holding a row of account 102; other
        // RecyclerViews on the screen are skipped.
        Predicate<RecyclerView> hasArt = r -> r.getAdapter() instanceof FocusRvAdapter
                && rows(r).stream().anyMatch(b -> b.getPeopleyesAccountId() == 102);
        assertTrue(Phone.until(() -> find(decor, RecyclerView.class, hasArt) != null, 20000));
        RecyclerView feed = find(decor, RecyclerView.class, hasArt);
        // The predicate guarantees a row for 102, so this linear search always stops.
        int pos = 0;
        while (rows(feed).get(pos).getPeopleyesAccountId() != 102) pos++;
        tapInRow(feed, pos, R.id.con_user);
        EyePersonActivity p = nextOpened();
        assertTrue(Phone.until(() -> text(p, R.id.eye_person_title).equals("光影艺术馆"), 15000));
        assertFalse(shown(p, R.id.eye_person_edit));
        assertFalse(shown(p, R.id.eye_person_release_iv));
        // Account 102 starts out followed by this user.
        assertEquals("已关注", text(p, R.id.eye_person_attention_rtv));

        p.findViewById(R.id.eye_person_attention_rtv).performClick();
        assertTrue(Phone.until(() -> text(p, R.id.eye_person_attention_rtv).equals("关注"), 15000));
        // The server must agree with the label after each toggle.
        assertFalse(account(102).isFocusStatus());
        // Without this pause the second tap would fall within the app's one-second guard and be
        // dropped.
        pause();
        p.findViewById(R.id.eye_person_attention_rtv).performClick();
        assertTrue(Phone.until(() -> text(p, R.id.eye_person_attention_rtv).equals("已关注"), 15000));
        assertTrue(account(102).isFocusStatus());

        // Share: the popup's WeChat target hands the account's share info to the WeChat SDK, which answers that WeChat is not here.
        p.findViewById(R.id.eye_person_share_iv).performClick();
        // The popup is attached to the activity's window, so it is found by type in the decor
        // tree.
        SharePersonPopup share = find(p.getWindow().getDecorView(), SharePersonPopup.class, x -> true);
        assertNotNull(share);
        share.findViewById(R.id.line_wechat).performClick();
        assertFalse(share.isShow());
        // The WeChat SDK logs "sendReq failed" when WeChat is absent, which proves the share
        // request got that far.
        assertTrue(Phone.until(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg != null && l.msg.contains("sendReq failed")), 15000));

        // The third tab (type 3) is the exhibition card: the first item only, opening the player.
        ViewPager vp = p.findViewById(R.id.eye_person_vp);
        // Account 102 has a third tab, the exhibition page, which a user's own account 101 lacks.
        assertEquals(3, vp.getAdapter().getCount());
        vp.setCurrentItem(2);
        View hall = ((ViewStatePageAdapter) vp.getAdapter()).getItem(2).getView();
        assertTrue(Phone.until(() -> hall.findViewById(R.id.exhibition_hall_nsl).getVisibility() == View.VISIBLE, 15000));
        Map<String, String> q = new HashMap<>();
        q.put("peopleyesAccountId", "102");
        q.put("pageNum", "1");
        q.put("pageSize", "10");
        q.put("type", "3");
        // Fetches type 3 with the page's query to learn which item the card should show.
        DataListBean first = get("news/getPeopleyesAccountNewsById", q, new TestCallback<List<DataListBean>>() {}).get(0);
        assertEquals(first.title, ((TextView) hall.findViewById(R.id.exhibition_hall_title)).getText().toString());
        assertEquals("在线观看展厅导览视频，选购同款摄影器材。", ((TextView) hall.findViewById(R.id.exhibition_hall_content_tv)).getText().toString());
        hall.findViewById(R.id.exhibition_hall_iv).performClick();
        Intent video = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
    }

    @Test
    public void editingOwnAccountUploadsAvatarSavesAndThePageShowsIt() throws Exception {
        EyePersonActivity p = publishFromMineTab("seed-token-2");
        assertTrue(Phone.until(() -> !text(p, R.id.eye_person_title).isEmpty(), 15000));
        p.findViewById(R.id.eye_person_edit).performClick();
        EyePersonEditActivity e = nextOpened();
        // The edit screen opens with the current name pre-filled.
        assertEquals(text(p, R.id.eye_person_title), text(e, R.id.eye_person_edit_name_edit));

        pickPhoto(e, R.id.eye_person_edit_head_img);
        // The private field headImg is read reflectively; the upload is done once it holds a path
        // containing "/files/u".
        java.lang.reflect.Field head = EyePersonEditActivity.class.getDeclaredField("headImg");
        head.setAccessible(true);
        assertTrue("upload answered", Phone.until(() -> {
            try {
                return String.valueOf(head.get(e)).contains("/files/u");
            } catch (IllegalAccessException x) {
                throw new AssertionError(x);
            }
        }, 15000));
        ((EditText) e.findViewById(R.id.eye_person_edit_name_edit)).setText("新华观察视界");
        ((EditText) e.findViewById(R.id.eye_person_edit_desc_edit)).setText("权威发布，视界更宽");
        e.findViewById(R.id.eye_person_edit_desc_rtv).performClick();
        assertTrue(Phone.until(e::isFinishing, 15000));
        // Saving finishes the edit screen with result code 103.
        assertEquals(103, shadowOf(e).getResultCode());
        // The result is not delivered to the account page automatically here, so it is handed over
        // by hand to trigger the reload.
        shadowOf(p).receiveResult(e.getIntent(), 103, null);

        assertTrue(Phone.until(() -> text(p, R.id.eye_person_title).equals("新华观察视界"), 15000));
        assertEquals("tabs are not added again on reload", 2, ((ViewPager) p.findViewById(R.id.eye_person_vp)).getAdapter().getCount());
        assertTrue(Phone.until(() -> rows(tabList(p, 0)).size() > 0, 15000));
        // The saved description and uploaded avatar must be what the server now returns for
        // account 101.
        DataBean saved = account(101);
        assertEquals("权威发布，视界更宽", saved.getProfile());
        assertTrue(saved.getAvatar().contains("/files/u"));
    }

    @Test
    public void applyingFillsStepOneAndTwoThenShowsUnderReview() throws Exception {
        // seed-token-1 has no account, so "publish" opens the application, starting on the form
        // panel.
        ApplyEyeOneActivity a = publishFromMineTab("seed-token-1");
        assertTrue(Phone.until(() -> shown(a, R.id.con_apply), 15000));
        assertFalse(shown(a, R.id.con_under_review));
        pickPhoto(a, R.id.apply_eye_one_upload_head_img);
        ((EditText) a.findViewById(R.id.apply_eye_one_name_edit)).setText("城市光影志");
        ((EditText) a.findViewById(R.id.apply_eye_one_desc_edit)).setText("记录城市的光与影");
        pickSort(a);
        assertEquals("文化艺术", text(a, R.id.apply_eye_one_sort));
        // Submit stays disabled until the avatar upload is answered.
        assertTrue("avatar uploaded", Phone.until(() -> a.findViewById(R.id.apply_eye_one_submit_rtv).isEnabled(), 15000));
        a.findViewById(R.id.apply_eye_one_submit_rtv).performClick();

        ApplyEyeTwoActivity two = nextOpened();
        RecyclerView form = two.findViewById(R.id.rv_form);
        // Step two's form has three rows; the first two must be filled before submit is enabled.
        assertTrue(Phone.until(() -> rows(form).size() == 3, 15000));
        assertFalse("required rows empty: submit refused", two.findViewById(R.id.apply_eye_one_submit_rtv).isEnabled());
        setRow(form, 0, "王光");
        assertFalse(two.findViewById(R.id.apply_eye_one_submit_rtv).isEnabled());
        setRow(form, 1, "13800000001");
        assertTrue(two.findViewById(R.id.apply_eye_one_submit_rtv).isEnabled());
        two.findViewById(R.id.apply_eye_one_submit_rtv).performClick();
        assertTrue(Phone.until(two::isFinishing, 15000));
        assertTrue(Phone.until(() -> shown(a, R.id.con_under_review), 15000));
        assertFalse(shown(a, R.id.con_apply));
        // After submitting, the server reports status 2 for this account, and the first step shows
        // the under-review panel.
        assertEquals(2, verifyStatus());
        Map<String, String> q = new HashMap<>();
        DataBean info = get("peopleyesAccount/getApplyPeopleyesAccountInfo", q, new TestCallback<DataBean>() {});
        // The stored application keeps the name from step one.
        assertEquals("城市光影志", info.getName());
    }

    static void setRow(RecyclerView form, int pos, String value) {
        // Scroll and wait for the row's holder, then type into its value field.
        form.scrollToPosition(pos);
        Phone.until(() -> form.findViewHolderForAdapterPosition(pos) != null, 5000);
        ((EditText) form.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.eye_apply_adapter_value)).setText(value);
    }

    /** Opens EyeSortPicker, taps the wheel's second row (文化艺术) and confirms. */
    static void pickSort(FragmentActivity a) {
        a.findViewById(R.id.apply_eye_one_sort).performClick();
        Phone.until(() -> a.getSupportFragmentManager().findFragmentByTag("eyeSortPicker") != null, 5000);
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("eyeSortPicker");
        WheelView wheel = d.getDialog().findViewById(R.id.eye_sort_wheel);
        View shadow = d.getDialog().findViewById(R.id.tv_shadow);
        // The wait ends once tv_shadow's height equals the wheel's item height, which signals that
        // the categories have arrived.
        assertTrue("YGHFL items arrived", Phone.until(() -> shadow.getLayoutParams().height == (int) wheel.getItemHeight(), 15000));
        // One item height below the wheel's centre is the row after the selected one; for a 300 px
        // wheel with 40 px items, y is 190.
        float y = wheel.getHeight() / 2f + wheel.getItemHeight();
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap, which the wheel handles by
        // moving that row to the centre.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
        d.getDialog().findViewById(R.id.eye_sort_sure).performClick();
        // The condition is never true, so this simply waits the full 300 ms for the pick to take
        // effect.
        Phone.until(() -> false, 300);
    }

    @Test
    public void failedApplicationShowsReasonAndRevisingResubmitsForReview() throws Exception {
        // seed-token-4 has a rejected application, so the failure panel opens with its reason.
        ApplyEyeOneActivity a = publishFromMineTab("seed-token-4");
        assertTrue(Phone.until(() -> shown(a, R.id.con_audit_failure), 15000));
        assertEquals("头像不清晰，请重新上传", text(a, R.id.tv_reason));
        a.findViewById(R.id.rbt_revise).performClick();
        assertTrue(Phone.until(() -> shown(a, R.id.con_apply), 15000));
        // Revising reopens the form pre-filled from the rejected application.
        assertEquals("山城影像", text(a, R.id.apply_eye_one_name_edit));
        assertEquals("记录山城的街巷与人", text(a, R.id.apply_eye_one_desc_edit));
        pickSort(a);
        a.findViewById(R.id.apply_eye_one_submit_rtv).performClick();

        ApplyEyeTwoActivity two = nextOpened();
        RecyclerView form = two.findViewById(R.id.rv_form);
        // Step two is also pre-filled, so submit is enabled without typing anything.
        assertEquals("李山", rows(form).get(0).getParamValue());
        assertTrue(two.findViewById(R.id.apply_eye_one_submit_rtv).isEnabled());
        two.findViewById(R.id.apply_eye_one_submit_rtv).performClick();
        assertTrue(Phone.until(two::isFinishing, 15000));
        assertTrue(Phone.until(() -> shown(a, R.id.con_under_review), 15000));
        assertEquals(2, verifyStatus());
    }

    @Test
    public void underReviewAndApprovedStatesPickTheirScreens() {
        // seed-token-5 is under review: only that panel shows, with neither the form nor the
        // failure.
        ApplyEyeOneActivity review = publishFromMineTab("seed-token-5");
        assertTrue(Phone.until(() -> shown(review, R.id.con_under_review), 15000));
        assertFalse(shown(review, R.id.con_apply));
        assertFalse(shown(review, R.id.con_audit_failure));

        // An approved applicant reaching the application (e.g. a feed's "apply" bar) is sent to publishing.
        Phone.signIn("seed-token-2");
        // The activity is launched directly, bypassing the "publish" entry, to show that it checks
        // the status itself.
        ApplyEyeOneActivity approved = (ApplyEyeOneActivity) Phone.launchIntent(new Intent(RuntimeEnvironment.getApplication(), ApplyEyeOneActivity.class));
        // For an approved account, the screen finishes itself and starts the publishing screen
        // instead.
        assertTrue(Phone.until(approved::isFinishing, 15000));
        assertEquals(EyeReleaseActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
