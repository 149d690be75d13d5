/*
 * Exercises the second tab of MainActivity (its recommended and followed pages) and the
 * all-follows screen, with each test signing in as its own seed user or as a new one. Views are
 * found by walking fragment managers and view trees, and list contents come from each
 * BaseQuickAdapter's data. Expected values are fetched from the backend with the current token
 * through ViseHttp, so the counts follow whatever the backend holds. Nearly every check waits with
 * Phone.until, because loading, following and paging all finish asynchronously. The class setup
 * adds accounts and news once, and all tests see them.
 */
package com.ralrobex.vision.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.TestCallback;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;
import com.cybevia.android.lib_common.http.request.ApiPostRequest;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrobex.vision.Phone;
import com.ralrobex.vision.R;
import com.ralrobex.vision.view.activity.login.LoginActivity;
import com.ralrobex.vision.view.activity.EyeFocusAllActivity;
import com.ralrobex.vision.view.activity.InfoActivity;
import com.ralrobex.vision.view.activity.MainActivity;
import com.ralrobex.vision.view.activity.SearchActivity;
import com.ralrobex.vision.view.activity.eye.ApplyEyeOneActivity;
import com.ralrobex.vision.view.activity.eye.EyePersonActivity;
import com.ralrobex.vision.utils.CallBack;
import com.ralrobex.vision.utils.FocusUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * The eye tab (recommended and followed pages), the all-follows screen, and the follow rules under them,
 * from MainActivity's second tab against the stand-in. Added here to the seed: 10 accounts in category 15 (体育健康)
 * and 4 news published by user 2 on its account 101 (the newest has four images). Counts are read from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EyeTabTest {
    @BeforeClass
    public static void start() throws Exception {
        Phone.startBackend();
        for (int i = 1; i <= 10; i++) Phone.admin("admin/account?dictItemId=15&name=" + java.net.URLEncoder.encode("体育号" + i, "UTF-8"));
        for (int i = 1; i <= 4; i++) {   // user 2 publishes on account 101
            String img = "<img src=\"/files/p" + i + ".png\">";
            // Each body has one image tag, except the fourth, which has four.
            String html = "<p>正文" + i + "</p>" + (i == 4 ? img + img + img + img : img);
            String json = new com.google.gson.Gson().toJson(map("title", "新华观察快讯" + i, "type", "1", "content", html));
            // pushNews gets the JSON body under seed-token-2, and each post must answer status
            // 1000.
            assertTrue(Phone.api("seed-token-2", "news/pushNews", json).contains("\"status\":1000"));
        }
    }

    @AfterClass
    public static void stop() {
        Phone.stopBackend();
    }

    // ---- jobs

    @Test
    public void tabShowsTwoPagesSearchOpensAndReselectRefreshesThePageShown() {
        Phone.signIn("seed-token-1");
        MainActivity a = Phone.main(1);
        EyeNumberFragment eye = child(a, null, EyeNumberFragment.class);
        View tabs = eye.getView().findViewById(R.id.tab_layout);
        // texts collects only the labels that are shown, in view order.
        assertEquals(Arrays.asList("推荐", "关注"), texts(tabs, new ArrayList<>()));
        RecyclerView rv = child(a, eye, EyeRecommendFragment.class).getView().findViewById(R.id.rv);
        size(rv, 11);

        // Reselecting must replace the adapter; the identity check proves a reload rather than an
        // unchanged list.
        RecyclerView.Adapter<?> before = rv.getAdapter();
        reselectEyeTab(eye);
        assertNotSame("reselecting the tab reloads the recommended page", before, rv.getAdapter());
        size(rv, 11);

        byText(tabs, "关注").performClick();
        // Tapping the label found by its text switches the ViewPager to page 1.
        assertEquals(1, ((ViewPager) eye.getView().findViewById(R.id.viewpager)).getCurrentItem());
        EyeAttentionFragment att = child(a, eye, EyeAttentionFragment.class);
        RecyclerView strip = att.getView().findViewById(R.id.rv_user);
        List<String> follows = myFollows();
        // The strip must match the API's follow list in order.
        assertTrue(Phone.until(() -> names(strip).equals(follows), 15000));
        // Account 103 is followed through FocusUtils directly, outside the UI; null means the call
        // succeeded.
        assertNull(await(cb -> FocusUtils.focusPeople(false, 103, cb)));
        reselectEyeTab(eye);
        // The strip shows the new follow only after the reselect reloads it. It grows by one, and
        // the new account is expected first.
        assertTrue("reselecting reloads the followed page", Phone.until(() -> names(strip).size() == follows.size() + 1, 15000));
        assertEquals("匠心老字号", names(strip).get(0));
        assertEquals(myFollows(), names(strip));

        // Earlier intents are drained, so started reads the one from the search tap.
        clearStarted();
        eye.getView().findViewById(R.id.iv_search).performClick();
        started(SearchActivity.class);
    }

    @Test
    public void recommendedPagesFollowsFromRowAndStripAndOpensNewsAccountApply() {
        Phone.signIn("seed-token-6");
        // Both counts are read as seed-token-6 before the screen opens, at up to 100 rows each.
        int news = list("news/getPeopleyesAccountNews", null).size(), accounts = list(RECOMMEND, null).size();
        MainActivity a = Phone.main(1);
        RecyclerView rv = child(a, child(a, null, EyeNumberFragment.class), EyeRecommendFragment.class).getView().findViewById(R.id.rv);
        statusIn(rv);
        // Index 4 holds the account block, type 99. Index 0 holds the newest news, the fourth one
        // posted in setup.
        assertEquals(99, data(rv).get(4).type);
        assertEquals("新华观察快讯4", data(rv).get(0).title);
        View block = row(rv, 4);
        // This user sees both the recommend strip and the apply bar.
        assertEquals(View.VISIBLE, block.findViewById(R.id.recommend_group).getVisibility());
        assertEquals(View.VISIBLE, block.findViewById(R.id.line_bottom).getVisibility());
        RecyclerView strip = block.findViewById(R.id.rv_recommend);
        // The strip pages sideways: 10 at first, then scrolling to index 9 loads up to 20, or all
        // of them if fewer exist. The set-size check proves the second page added no duplicates.
        size(strip, 10);
        strip.scrollToPosition(9);
        size(strip, Math.min(20, accounts));
        assertEquals("the strip's next page adds new accounts", data(strip).size(), new HashSet<>(names(strip)).size());

        String followed = names(strip).get(0);
        row(strip, 0).findViewById(R.id.rbt_recommend).performClick();
        assertTrue(Phone.until(() -> "已关注".equals(((TextView) row(strip, 0).findViewById(R.id.rbt_recommend)).getText().toString()), 15000));
        // The followed account becomes this user's only follow.
        assertEquals(Collections.singletonList(followed), myFollows());

        // row 0 is 新华观察's (101): follow, then un-follow
        row(rv, 0).findViewById(R.id.line_abort).performClick();
        // Following 101 puts it first in the follow list and removes it from recommendations;
        // un-following restores both.
        assertTrue(Phone.until(() -> abortText(rv, 0).equals("已关注"), 15000));
        assertEquals(Arrays.asList("新华观察", followed), myFollows());
        assertFalse(namesOf(list(RECOMMEND, null)).contains("新华观察"));
        row(rv, 0).findViewById(R.id.line_abort).performClick();
        assertTrue(Phone.until(() -> abortText(rv, 0).equals("+ 关注"), 15000));
        assertEquals(Collections.singletonList(followed), myFollows());
        assertTrue(namesOf(list(RECOMMEND, null)).contains("新华观察"));

        rv.scrollToPosition(data(rv).size());
        // Scrolling past the end loads pages until every news item plus the block is shown, which
        // is news + 1 items.
        size(rv, news + 1);
        row(rv, 0);   // pull-to-refresh starts at the top
        ((SmartRefreshLayout) rv.getParent()).autoRefresh();
        // A refresh reloads page 1, so the block has to wait for the status answer again.
        statusIn(rv);

        clearStarted();
        row(rv, 0).performClick();
        // A row tap opens the detail page for that row's news id.
        assertEquals(data(rv).get(0).id, started(InfoActivity.class).getIntExtra(InfoActivity.news_id, 0));
        row(rv, 0).findViewById(R.id.con_user).performClick();
        assertEquals(101, started(EyePersonActivity.class).getIntExtra("peopleyesAccountId", 0));
        View block2 = row(rv, 4);
        // line_bottom is the apply bar, and tapping it starts the first apply step.
        block2.findViewById(R.id.line_bottom).performClick();
        started(ApplyEyeOneActivity.class);
        RecyclerView strip2 = block2.findViewById(R.id.rv_recommend);
        row(strip2, 1).performClick();
        // A strip row opens its account's page, and line_more opens the all-follows screen.
        assertEquals(data(strip2).get(1).id, started(EyePersonActivity.class).getIntExtra("peopleyesAccountId", 0));
        block2.findViewById(R.id.line_more).performClick();
        started(EyeFocusAllActivity.class);
    }

    @Test
    public void ownAccountCannotBeFollowedAndTheBlockShowsAsTheStatusSays() {
        // user 2 owns 101 and follows 102: no apply bar; the strip leaves out both; following one's own account is refused
        Phone.signIn("seed-token-2");
        MainActivity a = Phone.main(1);
        RecyclerView rv = child(a, child(a, null, EyeNumberFragment.class), EyeRecommendFragment.class).getView().findViewById(R.id.rv);
        statusIn(rv);
        View block = row(rv, 4);
        assertEquals(View.GONE, block.findViewById(R.id.line_bottom).getVisibility());
        assertEquals(View.VISIBLE, block.findViewById(R.id.recommend_group).getVisibility());
        RecyclerView strip = block.findViewById(R.id.rv_recommend);
        assertTrue(Phone.until(() -> !data(strip).isEmpty(), 15000));
        assertFalse(names(strip).contains("新华观察") || names(strip).contains("光影艺术馆"));
        row(rv, 0).findViewById(R.id.line_abort).performClick();
        // The refusal comes as a toast. The button keeps its unfollowed text, and the follow list
        // stays at the one seeded account.
        assertTrue(Phone.until(() -> "不能关注自己的账号".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertEquals("+ 关注", abortText(rv, 0));
        assertEquals(Collections.singletonList("光影艺术馆"), myFollows());

        // a guest gets neither the strip nor the apply bar
        Phone.signIn(null);
        MainActivity g = Phone.main(1);
        RecyclerView grv = child(g, child(g, null, EyeNumberFragment.class), EyeRecommendFragment.class).getView().findViewById(R.id.rv);
        // The guest's page 1 must also settle at 11 items.
        size(grv, 11);
        View gblock = row(grv, 4);
        assertEquals(View.GONE, gblock.findViewById(R.id.line_bottom).getVisibility());
        assertEquals(View.GONE, gblock.findViewById(R.id.recommend_group).getVisibility());
    }

    @Test
    public void followedPageGridTicksChangesBatchFollowsAllThenShowsFollowedNews() {
        // A guest: the grid of recommended accounts, all ticked; a tap un-ticks and ticks; "change batch"; "follow all" asks to log in.
        Phone.signIn(null);
        EyeAttentionFragment g = followedPage();
        RecyclerView grid = g.getView().findViewById(R.id.rv_user_recommend);
        // A guest sees a six-account grid on top of the empty state.
        size(grid, 6);
        assertEquals(View.VISIBLE, g.getView().findViewById(R.id.con_empty).getVisibility());
        List<String> first = names(grid);
        assertTrue(ticked(grid, 1));
        row(grid, 1).performClick();
        assertFalse("a tap un-ticks", ticked(grid, 1));
        row(grid, 1).performClick();
        assertTrue(ticked(grid, 1));
        // Change batch loads the next page of recommendations, and the new six share no name with
        // the first six.
        g.getView().findViewById(R.id.line_refresh).performClick();
        assertTrue(Phone.until(() -> !names(grid).equals(first), 15000));
        assertTrue(Collections.disjoint(first, names(grid)));
        clearStarted();
        // As a guest, follow all only starts LoginActivity.
        g.getView().findViewById(R.id.bt_recommend_all).performClick();
        started(LoginActivity.class);

        // Signed in, no follows: un-tick one, follow all; the followed strip and, with no refresh, their news with paging.
        Phone.signIn("seed-token-7");
        EyeAttentionFragment f = followedPage();
        RecyclerView grid7 = f.getView().findViewById(R.id.rv_user_recommend);
        size(grid7, 6);
        String skipped = names(grid7).get(5);
        // Row 5 is un-ticked, so follow all follows the other five, and the strip then shows
        // exactly those.
        row(grid7, 5).performClick();
        f.getView().findViewById(R.id.bt_recommend_all).performClick();
        RecyclerView strip = f.getView().findViewById(R.id.rv_user);
        size(strip, 5);
        assertFalse(names(strip).contains(skipped));
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.con_list).getVisibility());
        assertEquals(View.GONE, f.getView().findViewById(R.id.con_empty).getVisibility());
        assertEquals(new HashSet<>(names(strip)), new HashSet<>(myFollows()));
        // The expected count comes from the same news path with type 2, the list this test
        // compares against the followed feed.
        int followedNews = list("news/getPeopleyesAccountNews", map("pageNum", "1", "pageSize", "100", "type", "2")).size();
        RecyclerView news = f.getView().findViewById(R.id.rv_list);
        // The first page shows up to 10 items, and scrolling to 10 loads the rest. Every item must
        // be marked followed and be written by an account in the strip.
        size(news, Math.min(10, followedNews));
        news.scrollToPosition(10);
        size(news, followedNews);
        for (DataListBean b : data(news)) assertTrue(b.focusStatus && names(strip).contains(b.author));

        clearStarted();
        row(strip, 0).performClick();
        assertEquals(data(strip).get(0).id, started(EyePersonActivity.class).getIntExtra("peopleyesAccountId", 0));
        f.getView().findViewById(R.id.line_all).performClick();
        started(EyeFocusAllActivity.class);
    }

    @Test
    public void changeBatchToAnEmptyPageKeepsTheShownBatchForFollowAll() throws Exception {
        Phone.signIn("seed-token-8");
        // pages is all / 6 rounded up: with 20 accounts, (20 + 5) / 6 = 4 pages of 6, 6, 6 and 2.
        int all = list(RECOMMEND, null).size(), pages = (all + 5) / 6;
        EyeAttentionFragment f = followedPage();
        RecyclerView grid = f.getView().findViewById(R.id.rv_user_recommend);
        size(grid, 6);
        // Reaches the last page after pages - 1 clicks, then clicks once more into an empty page.
        // That click must leave the grid as it was, so it is only waited out for 1.5 seconds, with
        // no assertion.
        for (int page = 2; page <= pages + 1; page++) {
            Thread.sleep(1100); // the button drops repeat taps for a second
            List<String> shown = names(grid);
            f.getView().findViewById(R.id.line_refresh).performClick();
            if (page <= pages) assertTrue(Phone.until(() -> !names(grid).equals(shown), 15000));
            else Phone.until(() -> false, 1500);
        }
        List<String> last = names(grid);
        // The last batch holds the remainder, 20 - 6 * 3 = 2 in the example, and follow all must
        // follow exactly those.
        assertEquals(all - 6 * (pages - 1), last.size());
        f.getView().findViewById(R.id.bt_recommend_all).performClick();
        size(f.getView().findViewById(R.id.rv_user), last.size());
        assertEquals(new HashSet<>(last), new HashSet<>(myFollows()));
    }

    @Test
    public void allFollowsTabsPageFollowAndOpenTheAccount() {
        // A freshly logged-in number starts with no follows.
        Phone.signIn(newUser("13900001101"));
        int all = list(RECOMMEND, null).size(), sports = list("peopleyesAccount/getPeopleyesAccounts", map("pageNum", "1", "pageSize", "100", "dictItemId", "15")).size();
        List<String> tabs = new ArrayList<>(Arrays.asList("我的", "推荐"));
        // Tab labels are expected to be the two fixed ones, then each category name from
        // dictionary code YGHFL, in order.
        for (DataListBean d : list("dict/getDictItemByCode", map("code", "YGHFL"))) tabs.add(d.getDictItemName());
        EyeAttentionFragment f = followedPage();
        size(f.getView().findViewById(R.id.rv_user_recommend), 6);
        clearStarted();
        f.getView().findViewById(R.id.line_more).performClick();
        // The started Intent is launched to get the real all-follows activity.
        Activity act = Phone.launchIntent(started(EyeFocusAllActivity.class));
        ViewPager vp = act.findViewById(R.id.vp);
        // The pager gets its adapter only after the categories load.
        assertTrue(Phone.until(() -> vp.getAdapter() != null, 15000));
        assertEquals(tabs, texts(act.findViewById(R.id.tab_layout), new ArrayList<>()));

        RecyclerView rec = page(vp, 1);
        size(rec, 10);
        rec.scrollToPosition(10);
        size(rec, Math.min(20, all));
        String first = names(rec).get(0);
        // iv_focus toggles: the first tap follows the first recommended account, and the second
        // tap leaves no follows.
        row(rec, 0).findViewById(R.id.iv_focus).performClick();
        assertTrue(Phone.until(() -> data(rec).get(0).focusStatus, 15000));
        assertEquals(Collections.singletonList(first), myFollows());
        row(rec, 0).findViewById(R.id.iv_focus).performClick();
        assertTrue(Phone.until(() -> !data(rec).get(0).focusStatus, 15000));
        assertTrue(myFollows().isEmpty());

        page(vp, tabs.indexOf("教育讲堂"));
        RecyclerView sport = page(vp, tabs.indexOf("体育健康"));
        size(sport, 10);
        sport.scrollToPosition(10);
        size(sport, sports);
        // Follows every sports account in turn, waiting for each one; n copies i because the
        // lambda needs an effectively final value.
        for (int i = 0; i < sports; i++) {
            row(sport, i).findViewById(R.id.iv_focus).performClick();
            int n = i;
            assertTrue(Phone.until(() -> data(sport).get(n).focusStatus, 15000));
        }
        RecyclerView mine = page(vp, 0);
        ((SmartRefreshLayout) mine.getParent()).autoRefresh();
        size(mine, 10);
        mine.scrollToPosition(10);
        size(mine, sports);
        assertEquals(new HashSet<>(names(sport)), new HashSet<>(names(mine)));

        clearStarted();
        row(mine, 2).performClick();
        assertEquals(data(mine).get(2).id, started(EyePersonActivity.class).getIntExtra("peopleyesAccountId", 0));
    }

    // ---- helpers

    static EyeAttentionFragment followedPage() {
        MainActivity a = Phone.main(1);
        EyeNumberFragment eye = child(a, null, EyeNumberFragment.class);
        byText(eye.getView().findViewById(R.id.tab_layout), "关注").performClick();
        return child(a, eye, EyeAttentionFragment.class);
    }

    static void reselectEyeTab(Fragment f) {
        ((ViewGroup) ((CommonTabLayout) f.getActivity().findViewById(R.id.main_tab_layout)).getChildAt(0)).getChildAt(1).performClick();
    }

    /** Page 1 with its block of accounts drawn as the status answer says (page 1 may come before that answer). */
    static void statusIn(RecyclerView rv) {
        // Waits for 11 items, then for item 4 to have either its focus or its apply flag set.
        // Either flag shows that the status answer has been applied.
        size(rv, 11);
        assertTrue(Phone.until(() -> data(rv).size() == 11 && (data(rv).get(4).isShowFocus() || data(rv).get(4).isShowApply()), 15000));
    }

    static void size(RecyclerView rv, int n) {
        // The result of until is ignored on purpose: the assertion that follows fails with the ids
        // and titles that did load. For accounts, which have no title, the name is used instead.
        Phone.until(() -> data(rv).size() == n, 15000);
        List<String> l = new ArrayList<>();
        for (DataListBean b : data(rv)) l.add(b.id + (b.title != null ? b.title : b.getName()));
        assertEquals(l.toString(), n, l.size());
    }

    static RecyclerView page(ViewPager vp, int i) {
        vp.setCurrentItem(i);
        // Waits a fixed 300 ms after switching pages. instantiateItem is used to get the page's
        // fragment, whose list has id rv_all on every page.
        Phone.until(() -> false, 300);
        Fragment f = (Fragment) vp.getAdapter().instantiateItem(vp, i);
        return f.getView().findViewById(R.id.rv_all);
    }

    static <F extends Fragment> F child(MainActivity a, Fragment parent, Class<F> c) {
        // A null parent searches the activity's top-level fragments, otherwise the parent's child
        // fragments. The first instance found wins, and finding none fails with the class name.
        List<Fragment> l = parent == null ? a.getSupportFragmentManager().getFragments() : parent.getChildFragmentManager().getFragments();
        for (Fragment f : l) if (c.isInstance(f)) return c.cast(f);
        throw new AssertionError("no " + c.getSimpleName());
    }

    static List<String> texts(View v, List<String> out) {
        // Walks depth-first over shown views only, skipping empty TextViews; a hidden group is
        // skipped together with its whole subtree.
        if (!v.isShown()) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    static View byText(View v, String text) {
        // Depth-first search for the first TextView with exactly this text, ignoring visibility;
        // returns null when none matches.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = byText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static List<DataListBean> data(RecyclerView rv) {
        // An adapter that isn't set yet gives an empty list, so polls made before loading just
        // read zero rows.
        return rv.getAdapter() == null ? new ArrayList<>() : (List<DataListBean>) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    static List<String> namesOf(List<DataListBean> l) {
        List<String> out = new ArrayList<>();
        for (DataListBean b : l) out.add(b.getName());
        return out;
    }

    static List<String> names(RecyclerView rv) {
        return namesOf(data(rv));
    }

    /** The row's view at an adapter position, scrolled into view. */
    static View row(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        // Waits up to 3 seconds for the holder, then fails with the position if it is still
        // missing.
        Phone.until(() -> rv.findViewHolderForAdapterPosition(pos) != null, 3000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("row " + pos + " not shown", h);
        return h.itemView;
    }

    static String abortText(RecyclerView rv, int pos) {
        return ((TextView) row(rv, pos).findViewById(R.id.tv_abort)).getText().toString();
    }

    static boolean ticked(RecyclerView grid, int pos) {
        ImageView tick = row(grid, pos).findViewById(R.id.iv_fouce);
        // Compares the resource id that Robolectric records for the drawable: icon_red_select
        // means ticked.
        return shadowOf(tick.getDrawable()).getCreatedFromResId() == R.drawable.icon_red_select;
    }

    static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    static Intent started(Class<? extends Activity> c) {
        // peek waits without consuming the intent, and get then takes it; nothing started, or the
        // wrong class, fails the test.
        Phone.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 15000);
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started, wanted " + c.getSimpleName(), i);
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    static Map<String, String> map(String... kv) {
        Map<String, String> m = new HashMap<>();
        // Reads keys and values alternately; an odd number of arguments throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    static final String RECOMMEND = "peopleyesAccountFocus/getRecommendPeopleyesAccount";

    static List<String> myFollows() {
        return namesOf(list("peopleyesAccountFocus/getMyFocusPeopleyesAccounts", null));
    }

    /** A list as the current user's token gets it (page 1, 100 rows). */
    static List<DataListBean> list(String path, Map<String, String> params) {
        // Without params it asks for page 1 at 100 rows.
        Map<String, String> p = params == null ? map("pageNum", "1", "pageSize", "100") : params;
        // An anonymous subclass, so the List<DataListBean> type argument is kept in its class
        // signature.
        TestCallback<List<DataListBean>> cb = new TestCallback<List<DataListBean>>() {};
        ViseHttp.BASE(new ApiGetRequest(path)).addParams(p).request(cb);
        cb.await();
        // Blocks until the answer arrives; null data fails with the callback's message.
        assertNotNull(cb.msg, cb.data);
        return cb.data;
    }

    /** Runs an app call that reports to a CallBack and waits for its answer; returns the failure message or null. */
    static String await(java.util.function.Consumer<CallBack> call) {
        String[] out = {null};
        boolean[] done = {false};
        // The one-element arrays let the callback write results that are read afterwards. done
        // separates "no answer yet" from a success, which leaves the message null.
        call.accept(new CallBack() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onFail(String mes) {
                out[0] = mes;
                done[0] = true;
            }
        });
        assertTrue(Phone.until(() -> done[0], 15000));
        return out[0];
    }

    /** Logs a new phone number in (SMS code from the stand-in) and returns its token. */
    static String newUser(String mobile) {
        // Signs out first, so the code and login requests carry no token. The SMS code is read
        // from the backend by mobile number. The returned token is not applied here; the caller
        // passes it to signIn.
        Phone.signIn(null);
        TestCallback<DataBean> sms = new TestCallback<DataBean>() {};
        ViseHttp.BASE(new ApiGetRequest("login/smsCode")).addParams(map("mobile", mobile)).request(sms);
        sms.await();
        TestCallback<DataBean> in = new TestCallback<DataBean>() {};
        ViseHttp.BASE(new ApiPostRequest("login/login").setJson(new com.google.gson.Gson().toJson(
                map("mobile", mobile, "smsCode", Phone.backend.lastSmsCode(mobile), "deviceType", "0")))).request(in);
        assertNotNull(in.msg, in.await().data);
        return in.data.getToken();
    }
}
