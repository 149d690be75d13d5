/*
 * Drives the mine tab's entry screens in Robolectric against a local BackendServer. Each test
 * signs in with a seed token or as a guest, opens MainActivity on tab 3, taps an entry and takes
 * the started activity through Phone. Screen state is read from RecyclerView adapters and views.
 * Results are then checked against the backend by calling its API directly, where any status other
 * than 1000 fails. The backend is started once for the class, so data one test changes, such as
 * removed collections, posted comments or follows, is still there for later tests in the same run.
 */
package com.ralrobex.vision.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrobex.vision.Phone;
import com.ralrobex.vision.R;
import com.ralrobex.vision.view.activity.InfoActivity;
import com.ralrobex.vision.view.activity.MainActivity;
import com.ralrobex.vision.view.activity.eye.EyePersonActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** The mine tab's lists from the tab's entries, against the stand-in backend; one test per job. */
@RunWith(RobolectricTestRunner.class)
public class MineListsTest {
    /**
     * One backend serves all tests of the class; Phone.startBackend also points the vision.api
     * system property at its base URL.
     */
    @BeforeClass
    public static void startBackend() {
        Phone.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        // Stops the server and clears the vision.api property, so the next test class starts
        // without one.
        Phone.stopBackend();
    }

    /** Signed in (or a guest), the mine tab, a tap on one of its entries: the screen it opens. */
    private static <A extends Activity> A entry(String token, int id) {
        // signIn must run before the activity is launched: it stores the token and rebuilds the
        // global HTTP headers that the screen's requests send.
        Phone.signIn(token);
        MainActivity main = Phone.main(3);
        main.findViewById(id).performClick();
        // Phone.next waits up to 10 s for a started intent and launches it; the cast to A is
        // unchecked, so a wrong expected type fails with ClassCastException at the assignment in
        // the caller.
        return Phone.next();
    }

    /** The stand-in's API called directly with a token (GET with query; it takes the same params as a JSON body). */
    private static JsonElement api(String token, String path) throws Exception {
        JsonObject env = JsonParser.parseString(Phone.api(token, path, null)).getAsJsonObject();
        // The whole envelope becomes the failure message; on success only the data member is
        // returned, which callers read as an array or an object.
        assertEquals(env.toString(), 1000, env.get("status").getAsInt());
        return env.get("data");
    }

    @SuppressWarnings("unchecked")
    private static List<DataListBean> rows(RecyclerView rv) {
        // Reads the adapter's backing list rather than views, so it also holds rows that are not
        // laid out; the cast assumes the list uses a BaseQuickAdapter of DataListBean.
        return ((BaseQuickAdapter<DataListBean, ?>) rv.getAdapter()).getData();
    }

    /** Lays the list out tall enough to hold every row, scrolled to the given row. */
    private static RecyclerView layout(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        // An exact height of 40000 px lets RecyclerView lay out many rows in one pass, so
        // findViewHolderForAdapterPosition finds rows beyond a phone screen; the scroll before it
        // keeps the target inside the layout when the list is taller.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 40000);
        return rv;
    }

    /** Scrolls to the end (binds the load-more row) until the list holds n rows. */
    private static void pageTo(RecyclerView rv, int n) {
        // At least 10 rows means a full first page arrived before paging starts.
        assertTrue("first page", Phone.until(() -> rows(rv).size() >= 10, 15000));
        // Each poll lays out again at the last adapter item, which binds the load-more row and
        // requests the next page, until exactly n rows are held; layout never returns null, so
        // only the size test decides.
        assertTrue("more pages: " + rows(rv).size(), Phone.until(() -> layout(rv, rv.getAdapter().getItemCount() - 1) != null && rows(rv).size() == n, 15000));
    }

    private static View child(RecyclerView rv, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // throw here, so the layout runs first; an id of 0 returns the row itself.
        View row = layout(rv, position).findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? row : row.findViewById(id);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int count(JsonElement list) {
        return list.getAsJsonArray().size();
    }

    @Test
    public void collectionsPageOpenRemoveFollowAndOpenAccount() throws Exception {
        MineCollectionActivity a = entry("seed-token-16", R.id.mine_function_collection);
        RecyclerView rv = a.findViewById(R.id.rv_collect);
        // The seed user's collections fill more than one 10-row page, so reaching 12 rows needs
        // the second page.
        pageTo(rv, 12);
        assertEquals("记者探访：长江生态保护一线", rows(rv).get(0).title);
        assertEquals("光影艺术馆开启夏季特展", rows(rv).get(11).title);

        // The title wait covers the detail screen's own news request.
        child(rv, 1, 0).performClick();
        InfoActivity info = Phone.next();
        assertTrue(Phone.until(() -> text(info, R.id.tv_title).equals("国产大型客机完成新一轮高原试飞"), 15000));

        // The delete control is visible without a swipe. Removing row 1 must leave 11 rows with
        // the old row 2 moved up, and the backend list, fetched with a page size of 50 so all of
        // it is covered, must hold no entry with id 1.
        assertEquals(View.VISIBLE, child(rv, 1, R.id.right_delete).getVisibility());
        child(rv, 1, R.id.right_delete).performClick();
        assertTrue(Phone.until(() -> rows(rv).size() == 11, 15000));
        assertEquals("春耕时节田间忙 智慧农机显身手", rows(rv).get(1).title);
        JsonArray stored = api("seed-token-16", "newsCollection/getCollectionList?pageNum=1&pageSize=50").getAsJsonArray();
        assertEquals(11, stored.size());
        for (JsonElement e : stored) assertNotEquals(1, e.getAsJsonObject().get("id").getAsInt());
        // Two rows removed before either answer arrives: each answer takes away its own row.
        String fourth = rows(rv).get(3).title;
        // The ids are read before the taps because positions shift as soon as one answer lands;
        // the old fourth row ending up at position 1 shows that rows 1 and 2 went, not a shifted
        // neighbour.
        List<Integer> removed = List.of(rows(rv).get(1).getCollectionId(), rows(rv).get(2).getCollectionId());
        child(rv, 1, R.id.right_delete).performClick();
        child(rv, 2, R.id.right_delete).performClick();
        assertTrue(Phone.until(() -> rows(rv).size() == 9, 15000));
        assertEquals(fourth, rows(rv).get(1).title);
        stored = api("seed-token-16", "newsCollection/getCollectionList?pageNum=1&pageSize=50").getAsJsonArray();
        assertEquals(9, stored.size());
        // The backend check uses collectionId, the key captured above, over every stored entry.
        for (JsonElement e : stored) assertFalse(removed.contains(e.getAsJsonObject().get("collectionId").getAsInt()));

        // Row 0 starts unfollowed. Tapping its follow area sets the bean's focusStatus once the
        // answer arrives, after which the button text and the backend's follow list must agree.
        TextView follow = (TextView) child(rv, 0, R.id.tv_abort);
        assertEquals("+ 关注", follow.getText().toString());
        child(rv, 0, R.id.line_abort).performClick();
        assertTrue(Phone.until(() -> rows(rv).get(0).focusStatus, 15000));
        assertEquals("已关注", ((TextView) child(rv, 0, R.id.tv_abort)).getText().toString());
        assertTrue(api("seed-token-16", "peopleyesAccountFocus/getMyFocusPeopleyesAccounts?pageNum=1&pageSize=10").toString().contains("新华观察"));

        // The account header of row 0 opens that account's page with its id, 101, in the intent.
        child(rv, 0, R.id.con_user).performClick();
        EyePersonActivity p = Phone.next();
        assertEquals(101, p.getIntent().getIntExtra("peopleyesAccountId", 0));
        assertTrue(Phone.until(() -> text(p, R.id.eye_person_title).equals("新华观察"), 15000));
    }

    @Test
    public void commentsPageOpenLikeAndDelete() throws Exception {
        String token = "seed-token-16";
        // Eleven comments on eleven news ids are posted in order before the screen opens. The list
        // shows the last one posted on top, so row 0 holds comment 11 on news 13 (i = 10) and row
        // 10 holds comment 1.
        int[] news = {1, 2, 3, 4, 5, 7, 8, 9, 10, 11, 13};
        for (int i = 0; i < news.length; i++)
            api(token, "newsComment/pushNewsComment?newsId=" + news[i] + "&content=" + URLEncoder.encode("我的评论" + (i + 1), "UTF-8"));
        MineCommentActivity a = entry(token, R.id.mine_function_comment);
        RecyclerView rv = a.findViewById(R.id.rv_comment);
        pageTo(rv, 11);
        assertEquals("我的评论11", rows(rv).get(0).content);
        assertEquals("我的评论1", rows(rv).get(10).content);
        assertEquals("收藏读者", ((TextView) child(rv, 0, R.id.tv_public_name)).getText().toString());

        child(rv, 0, R.id.line_info).performClick();
        // The intent is only inspected, not launched, so the detail screen is never created here.
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(13, info.getIntExtra(InfoActivity.news_id, 0));

        child(rv, 0, R.id.iv_like).performClick();
        assertTrue(Phone.until(() -> rows(rv).get(0).thumbsStatus, 15000));
        // The backend's first comment, fetched with a page size of 1, must carry the same like,
        // which relies on the backend using the list's order.
        assertTrue(api(token, "newsComment/getUserComments?pageNum=1&pageSize=1").getAsJsonArray().get(0).getAsJsonObject().get("thumbsStatus").getAsBoolean());

        child(rv, 1, R.id.mine_delete_comment).performClick();
        // Idling the main looper commits the dialog fragment's transaction, so it can be found by
        // tag in the child manager of the fragment in frame_commend.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentById(R.id.frame_commend)
                .getChildFragmentManager().findFragmentByTag("DeleteCommentDialog");
        dialog.getDialog().findViewById(R.id.dialog_delete_rtv).performClick();
        // Deleting row 1, which holds comment 10, leaves 10 rows with comment 9 moved up to
        // position 1.
        assertTrue(Phone.until(() -> rows(rv).size() == 10, 15000));
        assertEquals("我的评论9", rows(rv).get(1).content);
        String stored = api(token, "newsComment/getUserComments?pageNum=1&pageSize=50").toString();
        // The closing quote ties each check to the whole content value, not to a prefix of a
        // longer one.
        assertTrue(stored.contains("我的评论9\"") && !stored.contains("我的评论10\""));
    }

    @Test
    public void historyGroupedByDatePagesOpensAndDeletes() throws Exception {
        MineHistoryActivity a = entry("seed-token-16", R.id.mine_function_history);
        RecyclerView rv = a.findViewById(R.id.rv_history);
        // The total comes from the backend, not a fixed number; at least 12 means the list needs
        // more than one 10-row page.
        int total = count(api("seed-token-16", "userHistory/getUserHistoryList?pageNum=1&pageSize=50"));
        assertTrue(total >= 12);
        pageTo(rv, total);
        assertHeadersFollowDates(rv);

        int last = total - 1;
        String title = rows(rv).get(last).title;
        // The last row comes from the second page, so opening it checks that paged rows are bound
        // to their own news.
        child(rv, last, 0).performClick();
        InfoActivity info = Phone.next();
        assertTrue(Phone.until(() -> text(info, R.id.tv_title).equals(title), 15000));

        int first = 0;
        while (!rows(rv).get(first).getCreateTime().equals("2024-06-03")) first++;
        int id = rows(rv).get(first).getUserHistoryId();
        child(rv, first, R.id.right_delete).performClick();
        assertTrue(Phone.until(() -> rows(rv).size() == total - 1, 15000));
        // The headers are checked again because removing the first row of a date group moves that
        // group's header onto the next row of the same date.
        assertHeadersFollowDates(rv);
        // The trailing comma keeps an id such as 5 from matching 51 or 50 in the JSON text.
        assertFalse(api("seed-token-16", "userHistory/getUserHistoryList?pageNum=1&pageSize=50").toString().contains("\"userHistoryId\":" + id + ","));
    }

    /** A date header (space above the row) exactly where a row's date differs from the row above. */
    private static void assertHeadersFollowDates(RecyclerView rv) {
        // Laying out from row 0 with the tall measure gives every row a view holder, as long as
        // all rows fit in 40000 px.
        layout(rv, 0);
        List<DataListBean> rows = rows(rv);
        assertTrue(rows.size() > 3);
        for (int i = 0; i < rows.size(); i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            // Row 0 always starts a group. For example, the dates A, A, B must give header space
            // above rows 0 and 2 only.
            boolean header = i == 0 || !rows.get(i).getCreateTime().equals(rows.get(i - 1).getCreateTime());
            assertEquals("header above row " + i, header, rv.getLayoutManager().getTopDecorationHeight(row) > 0);
        }
    }

    @Test
    public void messagesRepliesLikesAndSystemNotices() throws Exception {
        // Actions by seed user 1 give seed user 2 the reply and like entries that the message
        // lists show below.
        api("seed-token-1", "newsComment/newsCommentThumbs?newsCommentId=502");
        api("seed-token-1", "newsComment/pushNewsComment?newsId=12&content=" + URLEncoder.encode("长江的变化看得见", "UTF-8"));
        MineMessageActivity menu = entry("seed-token-2", R.id.mine_function_message);

        menu.findViewById(R.id.mine_message_reply_me).performClick();
        MineMessageListActivity replies = Phone.next();
        assertEquals("回复我的", text(replies, R.id.mine_message_list_title));
        RecyclerView rv = replies.findViewById(R.id.rv_message);
        // Two replies: the one just posted comes first, then a seeded one.
        assertTrue(Phone.until(() -> rows(rv).size() == 2, 15000));
        assertEquals("眼光读者", ((TextView) child(rv, 0, R.id.tv_public_name)).getText().toString());
        assertEquals("长江的变化看得见", ((TextView) child(rv, 0, R.id.tv_commend)).getText().toString());
        assertEquals("基层看病更方便了。", ((TextView) child(rv, 1, R.id.tv_commend)).getText().toString());
        child(rv, 0, R.id.iv_like).performClick();
        assertTrue(Phone.until(() -> rows(rv).get(0).thumbsStatus, 15000));
        assertTrue(api("seed-token-1", "userMessage/getUserMessages?type=2&pageNum=1&pageSize=10").toString().contains("新华观察编辑"));
        // A pull-to-refresh that fails (nothing answers at the address) closes its spinner.
        String address = ViseHttp.CONFIG().getBaseUrl();
        // Binding port 0 takes a free port, and closing the socket at once leaves a port that
        // nothing listens on, so the refresh request fails fast.
        try (ServerSocket closed = new ServerSocket(0)) {
            ViseHttp.CONFIG().baseUrl("http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        SmartRefreshLayout refresh = replies.findViewById(R.id.refresh);
        // refreshed is true only if the header returned to None within 15 s, so the failed request
        // must still close it.
        assertTrue(Phone.refreshed(refresh));
        // The base URL is restored before any further request; the row count staying at 2 shows
        // that the failed refresh left the list as it was.
        ViseHttp.CONFIG().baseUrl(address);
        assertEquals(2, rows(rv).size());
        child(rv, 0, R.id.line_info).performClick();
        // The reply opens the news it was posted on, 12, and the replier's own page, user 1.
        assertEquals(12, shadowOf(replies).getNextStartedActivity().getIntExtra(InfoActivity.news_id, 0));
        child(rv, 0, R.id.iv_public).performClick();
        Intent person = shadowOf(replies).getNextStartedActivity();
        assertEquals(MinePersonPageActivity.class.getName(), person.getComponent().getClassName());
        assertEquals(1, person.getIntExtra("userId", 0));

        menu.findViewById(R.id.mine_message_get_praise).performClick();
        MineMessageListActivity likes = Phone.next();
        RecyclerView lrv = likes.findViewById(R.id.rv_message);
        assertTrue(Phone.until(() -> rows(lrv).size() == 1, 15000));
        assertEquals("赞了你的评论：期待早日投入更多航线运营。", ((TextView) child(lrv, 0, R.id.tv_commend)).getText().toString());
        // Like notices have no like button of their own.
        assertEquals(View.GONE, child(lrv, 0, R.id.iv_like).getVisibility());

        menu.findViewById(R.id.mine_message_system_notification).performClick();
        MineSystemListActivity system = Phone.next();
        RecyclerView srv = system.findViewById(R.id.rv_message);
        assertTrue(Phone.until(() -> rows(srv).size() == 1, 15000));
        child(srv, 0, 0).performClick();
        MineSystemDetailsActivity details = Phone.next();
        assertEquals("人民眼光新版本上线", text(details, R.id.mine_system_details_name));
        // The details screen must show the same push time string as its list row.
        assertEquals(rows(srv).get(0).getPushTime(), text(details, R.id.mine_system_details_time));
        assertEquals("新版本支持自定义首页频道和人民眼光号视频发布，欢迎体验。", text(details, R.id.mine_system_details_content));
    }

    @Test
    public void aboutShowsVersionAndAgreementPagesFromTheStandIn() throws Exception {
        // A guest (null token) can open the about screen.
        MineAboutActivity about = entry(null, R.id.mine_about);
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        // The label is the installed package's versionName with a "v" prefix.
        assertEquals("v" + version, text(about, R.id.mine_about_version));
        String[] titles = {"用户协议", "隐私政策", "人民眼光号电子协议"};
        String[] pages = {"protocol/peopleyes_protocol.html", "privacy/peopleyes_privacy.html", "privacy/sq_account_privacy.html"};
        // Only the first two pages have a link on the about screen; the third is opened by an
        // intent with type 2.
        int[] links = {R.id.mine_about_user_agreement, R.id.mine_about_privacy_policy};
        for (int i = 0; i < 3; i++) {
            MineUserAgreePrivacyActivity page;
            if (i < 2) {
                about.findViewById(links[i]).performClick();
                page = Phone.next();
            } else {
                page = (MineUserAgreePrivacyActivity) Phone.launchIntent(new Intent(about, MineUserAgreePrivacyActivity.class).putExtra("type", 2));
            }
            assertEquals(titles[i], text(page, R.id.user_agree_privacy_title));
            com.tencent.smtt.sdk.WebView web = page.findViewById(R.id.user_agree_privacy_web);
            // getUrl can be null here; the URL last loaded into the wrapped android.webkit.WebView
            // is then read through its Robolectric shadow.
            String url = web.getUrl() != null ? web.getUrl() : shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
            assertEquals(Phone.backend.baseUrl() + pages[i], url);
            try (InputStream in = new URL(url).openStream()) {
                // The page is fetched straight from the backend. The first two headings put a
                // prefix before the title, while the third carries the title alone.
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>" + (i == 2 ? "" : "人民眼光") + titles[i] + "</h1>"));
            }
            page.findViewById(R.id.user_agree_privacy_back_iv).performClick();
            // The back icon must finish the activity.
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void pointsShowTheUsersTotalAndRecords() throws Exception {
        MineIntegralActivity points = entry("seed-token-1", R.id.mine_function_integral);
        JsonObject mine = api("seed-token-1", "userIntegral/getMyIntegral").getAsJsonObject();
        // The total is read from the backend first, then the screen must show the same 15.
        assertEquals(15, mine.get("integral").getAsInt());
        assertTrue(Phone.until(() -> "15".equals(text(points, R.id.mine_integral)), 15000));
        RecyclerView rv = points.findViewById(R.id.mine_integral_rv);
        // Three records; position 0 is a spend of 10 shown as -10, and position 1 a gain of 20
        // shown as +20.
        assertEquals(3, rv.getAdapter().getItemCount());
        View newest = child(rv, 0, 0);
        assertEquals("兑换公益证书", ((TextView) newest.findViewById(R.id.item_mine_integral_title)).getText().toString());
        assertEquals("2024-06-03 12:00:00", ((TextView) newest.findViewById(R.id.item_mine_integral_time)).getText().toString());
        assertEquals("-10", ((TextView) newest.findViewById(R.id.item_mine_integral_value)).getText().toString());
        assertEquals("+20", ((TextView) child(rv, 1, R.id.item_mine_integral_value)).getText().toString());
        points.findViewById(R.id.mine_integral_back_iv).performClick();
        assertTrue(points.isFinishing());
    }

    @Test
    public void feedbackIsRefusedWhenEmptyAndStoredWithTextAndAPicture() throws Exception {
        MineFeedBackActivity feedback = entry("seed-token-1", R.id.mine_feed_back);
        feedback.findViewById(R.id.mine_feed_back_submit).performClick();
        // With no text, submit shows only a toast and the screen stays open.
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((TextView) feedback.findViewById(R.id.mine_feed_back_edit)).setText("希望增加夜间模式");
        // The counter shows the input's character count out of 200; the text entered has 8
        // characters.
        assertEquals("8/200", text(feedback, R.id.mine_feed_back_num));
        RecyclerView rv = feedback.findViewById(R.id.mine_feed_back_rv);
        // Before a picture is added, the grid holds only the add tile.
        assertEquals(1, rv.getAdapter().getItemCount());
        // Phone.pick taps the add tile, waits for the selector's intent and hands the JPEG back
        // through the selector's result listener.
        Phone.pick(child(rv, 0, 0), Phone.jpeg("feedback.jpg"));
        assertEquals("1/3", text(feedback, R.id.mine_feed_back_img_num));
        assertEquals("the picture and the add tile", 2, rv.getAdapter().getItemCount());
        Thread.sleep(1100); // the button drops repeat taps for a second
        feedback.findViewById(R.id.mine_feed_back_submit).performClick();
        // Waiting on isFinishing covers the upload and the feedback request that come before the
        // screen closes.
        assertTrue(Phone.until(feedback::isFinishing, 15000));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The admin path lists user 1's stored feedback: one entry holding the text and one image
        // stored under the backend's /files/ path.
        JsonArray stored = api(null, "admin/feedbacks?userId=1").getAsJsonArray();
        assertEquals(1, stored.size());
        JsonObject f = stored.get(0).getAsJsonObject();
        assertEquals("希望增加夜间模式", f.get("content").getAsString());
        assertEquals(1, f.getAsJsonArray("imgList").size());
        assertTrue(f.getAsJsonArray("imgList").get(0).getAsString().contains("/files/"));
    }
}
