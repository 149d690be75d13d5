/*
 * Tests three things under Robolectric on a 400 by 900 dp screen with the Phone backend: the main
 * screen's video tab at index 2, the video page opened for an exhibition item, and the player's
 * states. These tests advance the main looper's clock with idle, because player preparation,
 * completion and layout frames run as timed messages that real-time polling alone never fires. A
 * URL becomes playable only after a 20-second MediaInfo is registered for it with
 * ShadowMediaPlayer; otherwise the player ends in its error state. The call helper seeds and reads
 * backend data through the app's own ViseHttp client as the user last signed in.
 */
package com.ralrobex.vision.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.TestCallback;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;
import com.cybevia.android.lib_common.http.request.ApiPostRequest;
import com.flyco.tablayout.CommonTabLayout;
import com.ralrobex.vision.Phone;
import com.ralrobex.vision.R;
import com.ralrobex.vision.view.activity.InfoActivity;
import com.ralrobex.vision.view.activity.InfoActivityTest;
import com.ralrobex.vision.view.activity.MainActivity;
import com.ralrobex.vision.view.activity.SearchActivity;
import com.ralrobex.vision.view.activity.eye.EyePersonActivity;
import com.ralrobex.vision.view.activity.mine.VideoPlayActivity;
import com.ralrobex.vision.videoview.VideoGsyPlayerView;
import com.ralrobex.vision.view.popup.SharePopup;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The video tab, the video page with its shop links, and the player's own controls, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h900dp")
public class VideoTabTest {
    @BeforeClass
    public static void start() {
        Phone.startBackend();
    }

    @AfterClass
    public static void stop() {
        Phone.stopBackend();
    }

    static void idle(long ms) {
        // Moves the main looper's clock ahead by ms, running every message and delayed task that
        // falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Like Phone.until, but the clock moves too (player preparation, layout frames). */
    static boolean settle(java.util.function.BooleanSupplier c) {
        // Makes up to 100 rounds of 30 ms real wait plus 100 ms of looper time, so it gives up
        // after about 10 s of clock time. It returns the last check so callers can assert on it.
        for (int k = 0; k < 100 && !c.getAsBoolean(); k++) {
            Phone.until(() -> false, 30);
            idle(100);
        }
        return c.getAsBoolean();
    }

    static RecyclerView list(MainActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof VideoFragment) return f.getView().findViewById(R.id.rv);
        throw new AssertionError("no video tab");
    }

    @SuppressWarnings("unchecked")
    static List<DataListBean> data(RecyclerView rv) {
        // The cast is unchecked: the video adapter holds DataListBean items.
        return (List<DataListBean>) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    static int indexOf(RecyclerView rv, String title) {
        List<DataListBean> d = data(rv);
        // Titles must match exactly, and the first match wins.
        for (int i = 0; i < d.size(); i++) if (title.equals(d.get(i).title)) return i;
        throw new AssertionError("no row " + title);
    }

    /** The row on screen (scrolled to) for a position. */
    static View row(RecyclerView rv, int position) {
        // The idle lets a layout pass bind the scrolled-to row. findViewHolderForAdapterPosition
        // returns null for a position that was not laid out.
        rv.scrollToPosition(position);
        idle(50);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls to the end of the list (its load-more footer). */
    static void end(RecyclerView rv) {
        // The last position is the load-more footer, and bringing it into view is what makes the
        // tab fetch the next page below.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        idle(50);
    }

    /** A finger drags the list down from its top and lets go. */
    static void pull(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        // The finger moves from y 100 down to 900 in 20 px steps, idling 10 ms between moves so
        // the refresh layout sees a drag over time. It then lifts and idles a second for the
        // refresh to start.
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 200, 100, 0));
        for (int y = 120; y <= 900; y += 20) {
            idle(10);
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + y, android.view.MotionEvent.ACTION_MOVE, 200, y, 0));
        }
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000, android.view.MotionEvent.ACTION_UP, 200, 900, 0));
        idle(1000);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The drawable the start button shows. */
    static int icon(VideoGsyPlayerView p) {
        // Robolectric records the resource id a drawable was created from, so tests compare icons
        // by id.
        return shadowOf(((ImageView) p.getStartButton()).getDrawable()).getCreatedFromResId();
    }

    static void playable(String url) {
        // MediaInfo(20000, 200) means a 20 s duration and a 200 ms preparation delay. That is why
        // tests idle 300 ms after a start and 21000 ms to reach the end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url)),
                new ShadowMediaPlayer.MediaInfo(20000, 200));
    }

    static <T> T call(String path, Map<String, String> params, boolean post, TestCallback<T> cb) {
        // A POST sends the params as a JSON body; a GET sends them as query parameters.
        if (post) ViseHttp.BASE(new ApiPostRequest(path).setJson(new com.google.gson.Gson().toJson(params))).request(cb);
        else ViseHttp.BASE(new ApiGetRequest(path)).addParams(params).request(cb);
        // Blocks until the callback completes, then returns its data.
        return cb.await().data;
    }

    static Map<String, String> map(String... kv) {
        Map<String, String> m = new HashMap<>();
        // Reads keys and values in pairs. An odd number of arguments throws
        // ArrayIndexOutOfBoundsException at the last key.
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    @Test
    public void videoTabPagesRefreshesPlaysOneAtATimeFollowsOpensAccountAndSearch() {
        Phone.signIn("seed-token-2");
        // As user 2, posts nine type 2 videos numbered 1 to 9, each with its own mp4 URL. The
        // newest, number 9, heads the list.
        for (int i = 1; i <= 9; i++)
            call("news/pushNews", map("type", "2", "title", "长江航拍" + i, "videoUrl", Phone.backend.baseUrl() + "media/video/up-" + i + ".mp4"),
                    true, new TestCallback<Object>() { });
        Phone.signIn("seed-token-1");
        MainActivity a = Phone.main(2);
        RecyclerView rv = list(a);
        // The first page holds 10 rows.
        assertTrue(Phone.until(() -> rv.getAdapter() != null && data(rv).size() == 10, 15000));
        assertEquals("长江航拍9", data(rv).get(0).title);

        // Paging: scrolling to the end loads page 2 (12 videos in all), then the end of the list.
        end(rv);
        // Page 2 adds two rows, making 12. Scrolling to the end again must then show the
        // no-more-data footer.
        assertTrue(Phone.until(() -> data(rv).size() == 12, 15000));
        end(rv);
        assertTrue(settle(() -> {
            ArrayList<View> l = new ArrayList<>();
            // The footer text must be found in the last holder and be shown; settle moves the
            // clock until the footer's new state is laid out.
            rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1).itemView.findViewsWithText(l, "没有更多数据了", View.FIND_VIEWS_WITH_TEXT);
            return !l.isEmpty() && l.get(0).isShown();
        }));
        assertEquals(12, data(rv).size());
        int s = indexOf(rv, "城市夜景延时摄影：灯火里的城市脉搏");
        View r = row(rv, s);
        assertEquals("光影艺术馆", text(r, R.id.tv_public_name));
        assertEquals("01:25", text(r, R.id.video_length));
        // The tab's players hide the full-screen button.
        assertEquals(View.GONE, ((VideoGsyPlayerView) r.findViewById(R.id.video_play)).getFullscreenButton().getVisibility());

        // Play one in place: preparing, playing, pause, resume, complete.
        playable(data(rv).get(s).videoUrl);
        playable(data(rv).get(0).videoUrl);
        VideoGsyPlayerView p = r.findViewById(R.id.video_play);
        p.getStartButton().performClick();
        // Right after the tap the loading view shows. 300 ms later the 200 ms preparation delay is
        // over, and the video plays.
        assertEquals(View.VISIBLE, p.findViewById(R.id.loading).getVisibility());
        idle(300);
        assertEquals(R.drawable.video_pause_icon, icon(p));
        // The duration label is hidden while the video plays.
        assertEquals(View.GONE, r.findViewById(R.id.video_length).getVisibility());
        p.getStartButton().performClick();
        assertEquals(R.drawable.icon_video, icon(p));
        p.getStartButton().performClick();
        assertEquals(R.drawable.video_pause_icon, icon(p));
        // 21000 ms runs past the 20 s duration. On completion the cover shows again and the icon
        // returns to play.
        idle(21000);
        assertEquals(View.VISIBLE, p.getThumbImageViewLayout().getVisibility());
        assertEquals(R.drawable.icon_video, icon(p));

        // Only one plays: starting another stops the first.
        playable(data(rv).get(1).videoUrl);
        VideoGsyPlayerView first = row(rv, 0).findViewById(R.id.video_play);
        VideoGsyPlayerView second = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.video_play);
        first.getStartButton().performClick();
        idle(300);
        second.getStartButton().performClick();
        idle(300);
        assertEquals(R.drawable.video_pause_icon, icon(second));
        // Starting the second player leaves the first showing the play icon.
        assertEquals(R.drawable.icon_video, icon(first));

        // Leaving the tab stops the player; tapping the current tab again reloads the list. Each tab shown loads
        // again: the test waits for those answers, since a page that home's answer replaces cancels all requests.
        ViewGroup bar = (ViewGroup) ((CommonTabLayout) a.findViewById(R.id.main_tab_layout)).getChildAt(0);
        // Child 0 is the home tab; switching to it must stop the playing video.
        bar.getChildAt(0).performClick();
        idle(100);
        assertTrue(Phone.answered());
        assertEquals(R.drawable.icon_video, icon(second));
        bar.getChildAt(2).performClick();
        assertTrue(Phone.answered());
        RecyclerView.Adapter<?> before = rv.getAdapter();
        bar.getChildAt(2).performClick();
        // Re-selecting the video tab installs a new adapter, so a different instance shows the
        // list was rebuilt.
        assertNotSame(before, rv.getAdapter());
        assertTrue(Phone.until(() -> data(rv).size() == 10, 15000));

        // Follow the author of a row (新华观察, not followed yet); pull to refresh shows what the stand-in stored.
        View own = row(rv, 0);
        assertEquals("+ 关注", text(own, R.id.tv_abort));
        own.findViewById(R.id.line_abort).performClick();
        // row() is called inside the poll so each check reads the freshly bound holder.
        assertTrue(Phone.until(() -> text(row(rv, 0), R.id.tv_abort).equals("已关注"), 15000));
        end(rv);
        // Loading page 2 first means the later drop back to 10 rows shows that the pull reloaded
        // from page 1.
        assertTrue(Phone.until(() -> data(rv).size() == 12, 15000));
        SmartRefreshLayout refresh = (SmartRefreshLayout) rv.getParent();
        // Scrolls the list to its top before the drag.
        row(rv, 0);
        pull(refresh);
        assertTrue(Phone.until(() -> data(rv).size() == 10, 15000));
        idle(2000);
        // Two more seconds let the refresh finish and return to RefreshState.None.
        assertEquals(RefreshState.None, refresh.getState());
        // The reloaded data marks row 1 as followed, so the follow reached the backend.
        assertTrue(data(rv).get(1).focusStatus);

        // The author area opens the account; the search icon opens search.
        row(rv, 0).findViewById(R.id.con_user).performClick();
        Activity account = Phone.next();
        assertTrue(account instanceof EyePersonActivity);
        assertEquals(101, account.getIntent().getIntExtra("peopleyesAccountId", 0));
        ((View) refresh.getParent()).findViewById(R.id.iv_search).performClick();
        assertTrue(Phone.next() instanceof SearchActivity);
    }

    @Test
    public void videoPageFromExhibitionCardSendsShopLinksToJdAndTmallAndShares() throws Exception {
        Phone.signIn("seed-token-1");
        // The exhibition card (EyePersonFragment, tab type 3) opens VideoPlayActivity.start with the first item of that tab.
        List<DataListBean> hall = call("news/getPeopleyesAccountNewsById", map("peopleyesAccountId", "102", "type", "3", "pageNum", "1", "pageSize", "10"),
                false, new TestCallback<List<DataListBean>>() { });
        DataListBean d = hall.get(0);
        // The page is launched directly with those extras. Its videoUrl is loaded into a WebView
        // as a page.
        VideoPlayActivity v = (VideoPlayActivity) Phone.launchIntent(new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("url", d.videoUrl).putExtra("title", d.title).putExtra("coverImg", d.getShareImg()).putExtra("shareDesc", d.getShareDesc()));
        assertEquals("光影艺术馆·城市之光云展厅", ((TextView) v.findViewById(R.id.user_agree_privacy_title)).getText().toString());
        android.webkit.WebView web = webView(v.findViewById(R.id.user_agree_privacy_web));
        assertEquals(d.videoUrl, shadowOf(web).getLastLoadedUrl());

        // The page's shop links call the JS bridge InfoActivity.PushThirdParty(json).
        String page;
        // The page is fetched to read its data-product attributes, each holding HTML-escaped JSON.
        try (InputStream in = new URL(d.videoUrl).openStream()) {
            page = new String(in.readAllBytes(), "UTF-8");
        }
        List<String> products = new ArrayList<>();
        Matcher m = Pattern.compile("data-product=\"([^\"]+)\"").matcher(page);
        while (m.find()) products.add(m.group(1).replace("&quot;", "\""));
        assertEquals(2, products.size());
        Object bridge = shadowOf(web).getJavascriptInterface("InfoActivity");
        java.lang.reflect.Method push = bridge.getClass().getMethod("PushThirdParty", String.class);
        // Called by reflection, as the WebView would call it; setAccessible also allows a bridge
        // class that is not public.
        push.setAccessible(true);
        push.invoke(bridge, products.get(0));
        // No shop app is installed under Robolectric, so each product ends in that shop's
        // not-installed toast.
        assertTrue(Phone.until(() -> "您还没有安装京东客户端！".equals(ShadowToast.getTextOfLatestToast()), 5000));
        push.invoke(bridge, products.get(1));
        assertTrue(Phone.until(() -> "您还没有安装天猫客户端！".equals(ShadowToast.getTextOfLatestToast()), 5000));

        // Share: the sheet hands the page to the WeChat SDK, which answers that WeChat is not here.
        v.findViewById(R.id.iv_share).performClick();
        // The idle lets the share popup lay out before its option is looked up.
        idle(500);
        View sheet = v.getWindow().getDecorView().findViewById(R.id.line_wechat);
        sheet.performClick();
        // The share SDK logs a failed sendReq when its app is missing, and the test waits for that
        // log line.
        assertTrue(Phone.until(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg != null && l.msg.contains("sendReq failed")), 15000));
        // Waits past the one-second repeat guard before tapping back.
        idle(1100);
        v.findViewById(R.id.user_agree_privacy_back_iv).performClick();
        assertTrue(v.isFinishing());
    }

    static android.webkit.WebView webView(View v) {
        // Searches depth first and returns the first WebView at or under v, or null if none.
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            android.webkit.WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    @Test
    public void playerShowsCoverPlayStatesAndErrorWithRetry() {
        Phone.signIn(null);
        MainActivity a = Phone.main(2);
        RecyclerView rv = list(a);
        // Three rows are enough to reach the known title.
        assertTrue(Phone.until(() -> rv.getAdapter() != null && data(rv).size() >= 3, 15000));
        int i = indexOf(rv, "一分钟读懂宋词之美");
        VideoGsyPlayerView p = row(rv, i).findViewById(R.id.video_play);
        ImageView cover = (ImageView) p.getThumbImageViewLayout().getChildAt(0);
        // The cover image loads asynchronously.
        assertTrue(Phone.until(() -> cover.getDrawable() != null, 15000));
        assertEquals(R.drawable.icon_video, icon(p));

        // The stand-in's mp4 is a placeholder: the player goes to its error state.
        p.getStartButton().performClick();
        // With no MediaInfo registered, the start button hides while the player prepares, then
        // returns with the error icon.
        assertEquals(View.INVISIBLE, p.getStartButton().getVisibility());
        assertTrue(Phone.until(() -> p.getStartButton().getVisibility() == View.VISIBLE, 15000));
        assertEquals(R.drawable.video_click_error_selector, icon(p));

        // Retry once the video can play.
        playable(data(rv).get(i).videoUrl);
        // Tapping again after registering the URL retries. 300 ms later it plays and the cover is
        // hidden.
        p.getStartButton().performClick();
        idle(300);
        assertEquals(R.drawable.video_pause_icon, icon(p));
        assertFalse(p.getThumbImageViewLayout().isShown());

        // Full screen (the video news page's player has the button; the tab hides it), mute there, and back.
        playable(data(rv).get(indexOf(rv, "城市夜景延时摄影：灯火里的城市脉搏")).videoUrl);
        // Registered first so the player of the news page opened for id 3 can play.
        InfoActivity info = (InfoActivity) Phone.launchIntent(new Intent(RuntimeEnvironment.getApplication(), InfoActivity.class).putExtra(InfoActivity.news_id, 3));
        VideoGsyPlayerView v = info.findViewById(R.id.video);
        // settle moves the clock until the news player shows pause. The tab's player then shows
        // play, since only one plays at a time.
        assertTrue(settle(() -> icon(v) == R.drawable.video_pause_icon));
        assertEquals(R.drawable.icon_video, icon(p));
        v.getFullscreenButton().performClick();
        VideoGsyPlayerView full = (VideoGsyPlayerView) v.getFullWindowPlayer();
        assertEquals(View.VISIBLE, full.getFullVolumeButton().getVisibility());
        assertEquals(View.VISIBLE, full.getFullShareButton().getVisibility());
        full.getFullVolumeButton().performClick();
        assertTrue(GSYVideoManager.instance().isNeedMute());
        full.getFullShareButton().performClick();
        assertNotNull("full screen's share opens the page's share sheet", InfoActivityTest.popup(info, SharePopup.class));
        // The mute flag lives on the GSYVideoManager instance, so it is reset to keep later
        // players unmuted.
        GSYVideoManager.instance().setNeedMute(false);
        // Back first leaves full screen instead of finishing the page, and the normal player keeps
        // playing.
        info.onBackPressed();
        assertEquals(null, v.getFullWindowPlayer());
        assertFalse(info.isFinishing());
        assertEquals(R.drawable.video_pause_icon, icon(v));
    }
}
