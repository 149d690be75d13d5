/*
 * Drives the news detail screen end to end under Robolectric, opening InfoActivity through Phone
 * and checking both its views and what the backend stored. Each test signs in through Phone, opens
 * a detail by news id, then taps views and polls with Phone.until until the asynchronous network
 * results reach the UI. The static helpers search view trees by text or type, find popups attached
 * to the decor view and read the resource a drawable was made from, so assertions don't depend on
 * adapter internals. One backend serves the whole class, so comments, likes, follows and reports
 * written by one test remain visible to later tests.
 */
package com.ralrobex.vision.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrobex.vision.Phone;
import com.ralrobex.vision.R;
import com.ralrobex.vision.utils.audio.manager.AudioManager;
import com.ralrobex.vision.view.activity.eye.EyePersonActivity;
import com.ralrobex.vision.view.activity.login.LoginActivity;
import com.ralrobex.vision.view.fragment.CommentFragment;
import com.ralrobex.vision.view.popup.CommentPopup;
import com.ralrobex.vision.view.popup.SharePopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

/** The news detail screen against the stand-in backend, one test per job. */
@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {
    @BeforeClass
    public static void startBackend() {
        Phone.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Phone.stopBackend();
    }

    /** Opens a detail with the intent the feed builds and waits for it to load. */
    private static InfoActivity open(int newsId) {
        // The intent carries only the news id extra; the cast holds because the intent names
        // InfoActivity.
        InfoActivity a = (InfoActivity) Phone.launchIntent(new Intent(RuntimeEnvironment.getApplication(), InfoActivity.class).putExtra(InfoActivity.news_id, newsId));
        loaded(a);
        return a;
    }

    private static void loaded(InfoActivity a) {
        // The title TextView is filled only once the detail response is bound, so a non-empty
        // title is the load signal; after 15 seconds without it the calling test fails.
        assertTrue("detail loaded", Phone.until(() -> text(a, R.id.tv_title).length() > 0, 15000));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The first TextView under root showing exactly this text. */
    static TextView find(View root, String s) {
        // Depth-first and pre-order, so the root matches before its children. Views that are not
        // shown, including those under a hidden ancestor, are skipped. Returns null when nothing
        // matches, including for a non-TextView leaf.
        if (root instanceof TextView && root.isShown() && s.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), s);
                if (t != null) return t;
            }
        return null;
    }

    /** Taps the list row holding the view. */
    static void tapRow(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // The loop climbs until the parent is a RecyclerView, so the click lands on the row's
        // itemView, where list click listeners are attached. The view must lie inside a
        // RecyclerView: otherwise the climb reaches a parent that is not a View and the cast
        // fails.
        v.performClick();
    }

    /** Calls the stand-in's API with a token (json null: GET with query) and returns its "data". */
    static JsonObject api(String token, String path, String json) throws Exception {
        // Phone.api returns the raw response envelope. A status other than 1000 fails the test and
        // prints the whole envelope.
        JsonObject env = JsonParser.parseString(Phone.api(token, path, json)).getAsJsonObject();
        assertEquals(env.toString(), 1000, env.get("status").getAsInt());
        // When "data" is not an object (JSON null or an array), the envelope itself is returned,
        // so callers can still read its other fields.
        return env.get("data").isJsonObject() ? env.getAsJsonObject("data") : env;
    }

    /** The resource an ImageView's picture was made from (0 if none). */
    static int icon(Activity a, int id) {
        Drawable d = ((ImageView) a.findViewById(id)).getDrawable();
        // The shadow records the resource id the drawable was inflated from, so tests can compare
        // against R.drawable constants instead of pixels.
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }

    public static <P extends View> P popup(Activity a, Class<P> c) {
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        // Only direct children of the decor view are checked, so a popup is found only if it is
        // attached there. Returns null when none matches.
        for (int i = 0; i < decor.getChildCount(); i++) if (c.isInstance(decor.getChildAt(i))) return c.cast(decor.getChildAt(i));
        return null;
    }

    static WebView web(View v) {
        // Same depth-first walk as find, but by type and regardless of visibility. Tests pass
        // rv_abort, so the article WebView is looked for among that list's rendered children.
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = web(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    @Test
    public void readNews() throws Exception {
        // Follows the path from the feed: wait for the seeded title on main tab 0, tap its row and
        // check that the detail opened with news id 1.
        Phone.signIn("seed-token-1");
        MainActivity main = Phone.main(0);
        String title = "国产大型客机完成新一轮高原试飞";
        assertTrue(Phone.until(() -> find(main.getWindow().getDecorView(), title) != null, 15000));
        tapRow(find(main.getWindow().getDecorView(), title));
        InfoActivity a = Phone.next();
        assertEquals(1, a.getIntent().getIntExtra(InfoActivity.news_id, 0));
        loaded(a);
        assertEquals(title, text(a, R.id.tv_title));
        // News 1 uses the backstage publisher header, so con_backstage is visible and con_user is
        // gone; news 6 below shows the opposite.
        assertEquals(View.VISIBLE, a.findViewById(R.id.con_backstage).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.con_user).getVisibility());
        assertEquals("人民眼光", text(a, R.id.tv_public_name_backstage));
        assertEquals("2", text(a, R.id.tv_recommend_num));
        // The article body is loaded from the URL content/<id>.html under the backend base URL
        // rather than as inline HTML.
        assertEquals(Phone.backend.baseUrl() + "content/1.html", shadowOf(web(a.findViewById(R.id.rv_abort))).getLastLoadedUrl());
        RecyclerView rvCommend = a.findViewById(R.id.rv_commend);
        // Comments load in a separate request from the detail, so their count is polled.
        assertTrue(Phone.until(() -> rvCommend.getAdapter().getItemCount() >= 2, 5000));

        // Another account posts a comment straight through the API. tv_recommend_num can only
        // change from 2 to 3 if autoRefresh requests the detail again.
        api("seed-token-6", "newsComment/pushNewsComment", "{\"newsId\":1,\"content\":\"刷新看看\"}");
        ((SmartRefreshLayout) a.findViewById(R.id.info_smart_refresh)).autoRefresh();
        assertTrue("pull to refresh reloads", Phone.until(() -> "3".equals(text(a, R.id.tv_recommend_num)), 10000));

        RecyclerView rvAbort = a.findViewById(R.id.rv_abort);
        // Data index 0 is clicked at adapter position 1 because one row comes before the data in
        // this adapter.
        DataListBean related = (DataListBean) ((BaseQuickAdapter<?, ?>) rvAbort.getAdapter()).getData().get(0);
        assertNotNull(find(rvAbort, related.title));
        rvAbort.findViewHolderForAdapterPosition(1).itemView.performClick();
        InfoActivity b = Phone.next();
        loaded(b);
        assertEquals(related.id, b.getIntent().getIntExtra(InfoActivity.news_id, 0));
        assertEquals(related.title, text(b, R.id.tv_title));

        // News 6 has a user-account publisher: con_user is shown and the listen icon is hidden.
        // Tapping the avatar opens that account's page, with 101 passed under
        // "peopleyesAccountId".
        InfoActivity c = open(6);
        assertEquals(View.VISIBLE, c.findViewById(R.id.con_user).getVisibility());
        assertEquals("新华观察", text(c, R.id.tv_public_name));
        assertEquals(View.GONE, c.findViewById(R.id.iv_listener).getVisibility());
        c.findViewById(R.id.iv_public).performClick();
        EyePersonActivity e = Phone.next();
        assertEquals(101, e.getIntent().getIntExtra("peopleyesAccountId", 0));

        InfoActivity v = open(3);
        // News 3 shows the video layout; news 2 hides the title and shows video_public instead.
        assertEquals(View.VISIBLE, v.findViewById(R.id.video).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.iv_volume).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.info_video_desc).getVisibility());
        InfoActivity p = open(2);
        assertEquals(View.GONE, p.findViewById(R.id.tv_title).getVisibility());
        assertEquals(View.VISIBLE, p.findViewById(R.id.video_public).getVisibility());
    }

    @Test
    public void likeAndCollect() throws Exception {
        Phone.signIn("seed-token-1");
        InfoActivity a = open(4);
        // The like count is read first and later counts are compared to it, so the test depends on
        // neither the seeded number nor earlier tests.
        int likes = Integer.parseInt(text(a, R.id.tv_like_num));
        a.findViewById(R.id.con_like).performClick();
        // The icon changes only after the server answers, so it is polled; once it has, the count
        // must be exactly one higher.
        assertTrue(Phone.until(() -> icon(a, R.id.iv_like) == R.drawable.icon_red_like, 10000));
        assertEquals(String.valueOf(likes + 1), text(a, R.id.tv_like_num));
        a.findViewById(R.id.iv_commend_collect).performClick();
        assertTrue(Phone.until(() -> icon(a, R.id.iv_commend_collect) == R.drawable.icon_commend_collect_yello, 10000));
        // The stored flags are checked as well, so the test fails if the UI toggles without the
        // request being saved.
        JsonObject d = api("seed-token-1", "news/getNewsDetail?newsId=4", null);
        assertTrue(d.get("thumbsStatus").getAsBoolean() && d.get("collectStatus").getAsBoolean());

        // The more sheet shows the updated count and offers the same like and collect toggles.
        // Tapping each one reverses the earlier tap, bringing the count back to its starting
        // value.
        a.findViewById(R.id.iv_more).performClick();
        SharePopup sheet = popup(a, SharePopup.class);
        assertEquals(String.valueOf(likes + 1), ((TextView) sheet.findViewById(R.id.tv_like)).getText().toString());
        sheet.findViewById(R.id.line_like).performClick();
        assertTrue(Phone.until(() -> icon(a, R.id.iv_like) == R.drawable.icon_gray_like, 10000));
        assertEquals(String.valueOf(likes), text(a, R.id.tv_like_num));
        a.findViewById(R.id.iv_more).performClick();
        popup(a, SharePopup.class).findViewById(R.id.line_collect).performClick();
        assertTrue(Phone.until(() -> icon(a, R.id.iv_commend_collect) == R.drawable.icon_commend_collect, 10000));
        d = api("seed-token-1", "news/getNewsDetail?newsId=4", null);
        assertFalse(d.get("thumbsStatus").getAsBoolean() || d.get("collectStatus").getAsBoolean());

        // With no token, tapping like opens LoginActivity instead of calling the server, so the
        // count stays unchanged.
        Phone.signIn(null);
        InfoActivity g = open(4);
        g.findViewById(R.id.con_like).performClick();
        LoginActivity login = Phone.next();
        assertNotNull(login);
        assertEquals(String.valueOf(likes), text(g, R.id.tv_like_num));
    }

    @Test
    public void follow() throws Exception {
        Phone.signIn("seed-token-1");
        InfoActivity a = open(6);
        // Both line_abort and top_title_attention toggle the same follow state, and each change is
        // checked against the stored focusStatus.
        assertEquals("+ 关注", text(a, R.id.tv_abort));
        a.findViewById(R.id.line_abort).performClick();
        assertTrue(Phone.until(() -> "已关注".equals(text(a, R.id.tv_abort)), 10000));
        assertTrue(api("seed-token-1", "news/getNewsDetail?newsId=6", null).get("focusStatus").getAsBoolean());
        a.findViewById(R.id.top_title_attention).performClick();
        assertTrue(Phone.until(() -> "+ 关注".equals(text(a, R.id.tv_abort)), 10000));
        assertFalse(api("seed-token-1", "news/getNewsDetail?newsId=6", null).get("focusStatus").getAsBoolean());
    }

    private static String row(RecyclerView rv, int position, int id) {
        // The row at that position must be laid out: findViewHolderForAdapterPosition returns null
        // otherwise, and this line then throws.
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void comments() throws Exception {
        // Eleven comments from another account fill the first page of ten with one left over.
        // Newest comes first, so row 0 shows 第11条.
        for (int i = 1; i <= 11; i++) api("seed-token-6", "newsComment/pushNewsComment", "{\"newsId\":14,\"content\":\"第" + i + "条\"}");
        Phone.signIn("seed-token-1");
        InfoActivity a = open(14);
        RecyclerView rv = a.findViewById(R.id.rv_commend);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        assertTrue(Phone.until(() -> list.getData().size() == 10, 10000));
        assertEquals("第11条", row(rv, 0, R.id.tv_commend));
        // Position 10, right after the ten comment rows, is the row that loads more; tapping it
        // appends the eleventh comment.
        rv.findViewHolderForAdapterPosition(10).itemView.performClick();
        assertTrue("the next page is added", Phone.until(() -> list.getData().size() == 11, 10000));

        a.findViewById(R.id.rCon_comment).performClick();
        CommentPopup popup = popup(a, CommentPopup.class);
        popup.findViewById(R.id.rbt_release).performClick();
        // The condition is never true, so this just runs the loop for 500 ms, giving a refused
        // empty submit time to close the popup before the assertion.
        Phone.until(() -> false, 500);
        assertTrue("an empty comment is refused", popup.isShow());
        ((TextView) popup.findViewById(R.id.et_comment)).setText("看完很受启发");
        popup.findViewById(R.id.rbt_release).performClick();
        // On success the new comment appears at the top and the popup closes.
        assertTrue(Phone.until(() -> "看完很受启发".equals(row(rv, 0, R.id.tv_commend)), 10000));
        assertFalse(popup.isShow());

        // Row 1 is now the newest seeded comment, which starts with no likes, so one tap must give
        // "1" and the red icon.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_like).performClick();
        assertTrue(Phone.until(() -> "1".equals(row(rv, 1, R.id.tv_like_num)), 10000));
        assertEquals(R.drawable.icon_red_like, shadowOf(((ImageView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_like)).getDrawable()).getCreatedFromResId());

        // The comment is deleted from the user's own list, reached from main tab 3. The confirm
        // dialog is a child fragment of CommentFragment, tagged DeleteCommentDialog.
        MainActivity main = Phone.main(3);
        main.findViewById(R.id.mine_function_comment).performClick();
        Activity mine = Phone.next();
        assertTrue(Phone.until(() -> find(mine.getWindow().getDecorView(), "看完很受启发") != null, 10000));
        View mineRow = find(mine.getWindow().getDecorView(), "看完很受启发");
        while (!(mineRow.getParent() instanceof RecyclerView)) mineRow = (View) mineRow.getParent();
        mineRow.findViewById(R.id.mine_delete_comment).performClick();
        // Running the pending main-looper tasks commits the dialog fragment's transaction, so the
        // lookup below can find it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = null;
        for (Fragment f : ((FragmentActivity) mine).getSupportFragmentManager().getFragments())
            if (f instanceof CommentFragment)
                dialog = (DialogFragment) f.getChildFragmentManager().findFragmentByTag("DeleteCommentDialog");
        dialog.getDialog().findViewById(R.id.dialog_delete_rtv).performClick();
        assertTrue(Phone.until(() -> find(mine.getWindow().getDecorView(), "看完很受启发") == null, 10000));
        // After reopening, the newest seeded comment is back at the top, which shows that the
        // delete reached the server.
        InfoActivity again = open(14);
        RecyclerView rv2 = again.findViewById(R.id.rv_commend);
        assertTrue(Phone.until(() -> rv2.getAdapter().getItemCount() > 0, 10000));
        assertEquals("第11条", row(rv2, 0, R.id.tv_commend));
    }

    @Test
    public void share() throws Exception {
        Phone.signIn("seed-token-1");
        InfoActivity a = open(4);
        a.findViewById(R.id.iv_more).performClick();
        SharePopup top = popup(a, SharePopup.class);
        // The same SharePopup opens from two buttons: from iv_more it shows line_bottom, and from
        // iv_commend_share it hides it.
        assertEquals(View.VISIBLE, top.findViewById(R.id.line_bottom).getVisibility());
        top.findViewById(R.id.bt_cancel).performClick();
        a.findViewById(R.id.iv_commend_share).performClick();
        SharePopup bottom = popup(a, SharePopup.class);
        assertEquals(View.GONE, bottom.findViewById(R.id.line_bottom).getVisibility());
        // Cleared so only log lines caused by this tap can match below.
        ShadowLog.clear();
        // The sheet closes at once; the share request is only seen later, through the SDK's log
        // tag.
        bottom.findViewById(R.id.line_wechat).performClick();
        assertFalse(bottom.isShow());
        // The share info arrives, the message goes to the SDK, and the SDK answers that WeChat is not here.
        assertTrue(Phone.until(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.contains("sendReq failed")), 15000));
    }

    @Test
    public void report() throws Exception {
        Phone.signIn("seed-token-1");
        InfoActivity a = open(5);
        a.findViewById(R.id.iv_more).performClick();
        popup(a, SharePopup.class).findViewById(R.id.line_report).performClick();
        ReportActivity r = Phone.next();
        // The report screen loads five reasons. Submitting with nothing chosen and nothing typed
        // only shows a toast.
        assertTrue(Phone.until(() -> find(r.getWindow().getDecorView(), "标题党") != null, 10000));
        assertEquals(5, ((RecyclerView) r.findViewById(R.id.rv_report)).getAdapter().getItemCount());
        r.findViewById(R.id.bt_submit).performClick();
        assertEquals("请选择或输入举报内容", ShadowToast.getTextOfLatestToast());
        tapRow(find(r.getWindow().getDecorView(), "标题党"));
        ((TextView) r.findViewById(R.id.et_content)).setText("标题夸大");
        r.findViewById(R.id.bt_submit).performClick();
        // A successful submit finishes the screen and shows a success toast.
        assertTrue(Phone.until(r::isFinishing, 10000));
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        // The admin endpoint lists stored reports for news 5. The first one must hold the chosen
        // reason as the single id "23" and the typed text.
        JsonObject stored = JsonParser.parseString(Phone.admin("admin/reports?newsId=5")).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("[\"23\"]", stored.get("dictItemIds").toString());
        assertEquals("标题夸大", stored.get("content").getAsString());
    }

    @Test
    public void images() throws Exception {
        Phone.signIn("seed-token-1");
        InfoActivity a = open(2);
        // The WebView exposes a JavaScript interface named "InfoActivity". Calling
        // imgClickPosition(1) by reflection, as a page script would, opens the viewer at the
        // second of three images.
        Object bridge = shadowOf(web(a.findViewById(R.id.rv_abort))).getJavascriptInterface("InfoActivity");
        bridge.getClass().getMethod("imgClickPosition", int.class).invoke(bridge, 1);
        InfoImageActivity i = Phone.next();
        assertEquals("2/3", text(i, R.id.tv_num));
        ((ViewPager2) i.findViewById(R.id.pager)).setCurrentItem(2);
        assertEquals("3/3", text(i, R.id.tv_num));
        // Permissions are granted before the download tap. Exactly one non-empty file must then be
        // in Pictures, so the folder is expected to start empty.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        i.findViewById(R.id.v_down).performClick();
        assertTrue(Phone.until(() -> ShadowToast.getTextOfLatestToast() != null, 15000));
        assertEquals("保存成功，打开相册查看", ShadowToast.getTextOfLatestToast());
        assertEquals(1, pictures.list().length);
        assertTrue(new File(pictures, pictures.list()[0]).length() > 0);
    }

    /** The listen icon shown: "play" (a white triangle at its centre), "pause" (red between the bars there) or null while loading. */
    private static String listenIcon(InfoActivity a) {
        // A drawable that is not a bitmap returns null, which callers treat as still loading.
        Drawable d = ((ImageView) a.findViewById(R.id.iv_listener)).getDrawable();
        if (!(d instanceof BitmapDrawable)) return null;
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        // Only the centre pixel's green channel is read: above 200 means white, so "play"; red has
        // low green, so "pause".
        return Color.green(b.getPixel(b.getWidth() / 2, b.getHeight() / 2)) > 200 ? "play" : "pause";
    }

    /** A later tap on a button that ignores repeat taps within a second. */
    private static void tapAgain(View v) throws InterruptedException {
        // Advances both the wall clock and the paused main looper by 1100 ms, just past the
        // one-second window, so the tap counts whichever clock the button checks.
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        v.performClick();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void listen() throws Exception {
        Phone.signIn("seed-token-1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers 60 seconds of media for news 1's audio URL, so ShadowMediaPlayer can prepare
        // that source instead of rejecting an unknown one.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Phone.backend.baseUrl() + "media/audio/1.wav"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Built with its own controller rather than through Phone, so the test can drive pause,
        // stop and destroy at the end.
        ActivityController<InfoActivity> c = Robolectric.buildActivity(InfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InfoActivity.class).putExtra(InfoActivity.news_id, 1)).setup();
        InfoActivity a = c.get();
        loaded(a);
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_listener).getVisibility());
        a.findViewById(R.id.iv_listener).performClick();
        // The first tap starts playback and the second pauses it; a third resumes. Each state is
        // checked on both the shared AudioManager and the icon.
        assertTrue(Phone.until(() -> AudioManager.INSTANCE.isPlaying() && "play".equals(listenIcon(a)), 10000));
        tapAgain(a.findViewById(R.id.iv_listener));
        assertTrue(Phone.until(() -> AudioManager.INSTANCE.isPause() && "pause".equals(listenIcon(a)), 10000));
        tapAgain(a.findViewById(R.id.iv_listener));
        assertTrue(Phone.until(() -> AudioManager.INSTANCE.isPlaying() && "play".equals(listenIcon(a)), 10000));
        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
        // Destroying the activity must stop the AudioManager singleton; otherwise playback would
        // go on past the screen.
        c.pause().stop().destroy();
        assertFalse(AudioManager.INSTANCE.isPlaying());
    }
}
