/*
 * Drives MainActivity's home tab in Robolectric against a local BackendServer and checks what the
 * user sees by walking view trees for TextView texts. Each test signs in with a token or as a
 * guest, launches the main screen on tab 0, then uses the private steps at the bottom. pager, page
 * and feed reach a channel page's RecyclerView once its data has arrived; section, seek and strip
 * bring rows into layout. tap clicks only after a list has applied its pending updates, and
 * started consumes the next started intent. The backend lives for the whole class, so follows and
 * channel edits made by one test persist for later ones.
 */
package com.ralrobex.vision.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.bean.NewsChannelListBean;
import com.cybevia.android.lib_common.http.TestCallback;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;
import com.cybevia.android.lib_common.widget.web.X5WebView;
import com.ralrobex.vision.Phone;
import com.ralrobex.vision.R;
import com.ralrobex.vision.adapter.ViewStatePageAdapter;
import com.ralrobex.vision.view.activity.BannerWebActivity;
import com.ralrobex.vision.view.activity.EyeFocusAllActivity;
import com.ralrobex.vision.view.activity.InfoActivity;
import com.ralrobex.vision.view.activity.MainActivity;
import com.ralrobex.vision.view.activity.SearchActivity;
import com.ralrobex.vision.view.activity.eye.ApplyEyeOneActivity;
import com.ralrobex.vision.view.activity.eye.EyePersonActivity;
import com.ralrobex.vision.view.activity.login.LoginActivity;
import com.ralrobex.vision.view.activity.mine.VideoPlayActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The home tab against the stand-in: channel tabs, each channel's feed, follows, hot words, the channel editor, banners. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * The six channel tabs that a fresh sign-in shows, in tab order.
     */
    private static final List<String> DEFAULT_TABS = Arrays.asList("要闻", "推荐", "科技", "艺术家", "品牌馆", "文化");

    @BeforeClass
    public static void up() {
        Phone.startBackend();
    }

    @AfterClass
    public static void down() {
        Phone.stopBackend();
    }

    @Test
    public void channelTabsSelectTheDefaultFollowTapsAndSwipesAndShowSubTabs() {
        Phone.signIn(null);
        MainActivity a = Phone.main(0);
        ViewPager vp = pager(a);
        View tabs = a.findViewById(R.id.tabLayout);
        // At start, tab 0 is shown and selected; selection is read from the title colour (see
        // selected).
        assertEquals(DEFAULT_TABS, texts(tabs));
        assertEquals(0, vp.getCurrentItem());
        assertTrue(selected(find(tabs, "要闻")));
        await(page(vp, 0), "国产大型客机完成新一轮高原试飞");

        find(tabs, "科技").performClick();
        // The tab tap moves the pager to item 2. That page has sub-channel chips, and the chosen
        // chip is drawn white.
        assertEquals(2, vp.getCurrentItem());
        assertTrue(selected(find(tabs, "科技")));
        assertFalse(selected(find(tabs, "要闻")));
        View tech = page(vp, 2);
        await(tech, "数码", "互联网", "新一代折叠屏手机上手体验");
        assertEquals(Color.WHITE, find(tech, "数码").getCurrentTextColor());
        assertFalse(texts(tech).contains("人工智能辅助诊断走进基层医院"));
        // Without this wait, a late answer for the first chip could replace the second chip's feed
        // and make the checks below depend on timing.
        assertTrue(Phone.answered()); // every answer the new page asked for lands before the tap
        tap(row(find(tech, "互联网")));
        await(tech, "人工智能辅助诊断走进基层医院");
        assertFalse(texts(tech).contains("新一代折叠屏手机上手体验"));
        assertEquals(Color.WHITE, find(tech, "互联网").getCurrentTextColor());

        // tapping the home tab again reloads the page on show; a chip tap there swaps the feed too
        ViewGroup bar = (ViewGroup) ((ViewGroup) a.findViewById(R.id.main_tab_layout)).getChildAt(0);
        // The adapters are captured before the tap, so the wait can tell a reload with new adapter
        // instances from the old state; the chip list must come back with its two chips.
        RecyclerView feed = tech.findViewById(R.id.rvHome), chips = tech.findViewById(R.id.rv_tab);
        RecyclerView.Adapter<?> oldFeed = feed.getAdapter(), oldChips = chips.getAdapter();
        // Child 0 of the bottom bar is the home tab, which is already selected.
        bar.getChildAt(0).performClick();
        assertTrue(Phone.until(() -> feed.getAdapter() != oldFeed && feed.getAdapter().getItemCount() > 1
                && chips.getAdapter() != oldChips && chips.getAdapter().getItemCount() == 2, 15000));
        await(tech, "新一代折叠屏手机上手体验");
        assertTrue(Phone.answered());
        tap(row(find(tech, "互联网")));
        await(tech, "人工智能辅助诊断走进基层医院");
        assertFalse(texts(tech).contains("新一代折叠屏手机上手体验"));

        vp.setCurrentItem(3); // a swipe ends on the next page
        // Moving the pager must move the tab selection as well.
        assertTrue(selected(find(tabs, "艺术家")));
        assertFalse(selected(find(tabs, "科技")));
        await(page(vp, 3), "光影艺术馆夏季特展开幕");
    }

    @Test
    public void feedShowsEachItemTypeWithItsTextsAndImages() {
        Phone.signIn(null);
        // Pager item 1 is the second default channel. Its feed sections are the top news (0), the
        // banner row (1) and the news list (2).
        RecyclerView rv = feed(Phone.main(0), 1);
        View top = section(rv, 0);
        assertTrue(texts(top).containsAll(Arrays.asList("国产大型客机完成新一轮高原试飞", "新能源汽车出口量同比大幅增长", "人民眼光", "2024-06-01 09:00")));
        View banners = section(rv, 1);
        RecyclerView bannerRow = banners.findViewById(R.id.rv);
        // The banners sit in a horizontal list that lays out only the rows in view, so seek
        // scrolls it until the text appears.
        assertTrue(texts(row(seek(bannerRow, "春耕时节田间忙 智慧农机显身手"))).contains("0条评论"));
        assertNotNull(seek(bannerRow, "专题：灯火里的城市"));
        assertNotNull(seek(bannerRow, "夏季摄影大赛报名"));
        View news = section(rv, 2);

        // A video item shows the top title, its account with a follow button, and the formatted
        // length.
        View video = row(find(news, "城市夜景延时摄影：灯火里的城市脉搏"));
        assertEquals(View.VISIBLE, video.findViewById(R.id.top_title).getVisibility());
        assertEquals("光影艺术馆", text(video, R.id.tv_public_name));
        assertEquals("+ 关注", text(video, R.id.tv_abort));
        assertEquals("01:25", text(video, R.id.video_length));
        View three = row(find(news, "全民健身日 城市马拉松鸣枪开跑"));
        assertEquals("655阅读", text(three, R.id.tv_commend));
        // For the three-image item, each ImageView must be visible and, once its image has loaded,
        // hold a drawable.
        for (int id : new int[]{R.id.iv_one_img, R.id.iv_two_img, R.id.iv_three_img}) {
            ImageView iv = three.findViewById(id);
            assertEquals(View.VISIBLE, iv.getVisibility());
            assertTrue(Phone.until(() -> iv.getDrawable() != null, 15000));
        }
        assertEquals(View.VISIBLE, row(find(news, "人工智能辅助诊断走进基层医院")).findViewById(R.id.iv_one_img).getVisibility());
        // One item shows a single image and another shows none, so its single-image view is gone.
        assertEquals(View.GONE, row(find(news, "一季度居民消费数据发布")).findViewById(R.id.iv_one_img).getVisibility());
        assertNotNull(find(news, "一分钟读懂宋词之美"));
        assertNotNull(find(news, "全景看古建：太和殿"));
        // strip finds the account list through one account's title; that account's row shows a
        // follow button and a description.
        View account = row(seek(strip(news), "名师讲堂")); // the eye-account strip
        assertEquals("关注", text(account, R.id.rbt_recommend));
        assertEquals("名师带你读经典", text(account, R.id.tv_desc));
    }

    @Test
    public void feedTapsOpenDetailVideoAccountAndBannerPages() {
        Phone.signIn(null);
        MainActivity a = Phone.main(0);
        RecyclerView rv = feed(a, 1);
        // Drops intents started earlier, so each started call below reads the intent caused by the
        // tap just before it.
        clearStarted();
        tap(row(find(section(rv, 0), "新能源汽车出口量同比大幅增长")));
        // assertNews consumes the next started intent and checks that it opens the detail screen
        // with that news id.
        assertNews(4);
        RecyclerView banners = section(rv, 1).findViewById(R.id.rv);
        tap(row(seek(banners, "春耕时节田间忙 智慧农机显身手")));
        assertNews(2);
        tap(row(seek(banners, "专题：灯火里的城市")));
        Intent web = started(BannerWebActivity.class);
        // A banner with a full link opens the web screen with the link and the banner title.
        assertEquals(Phone.backend.baseUrl() + "content/3.html", web.getStringExtra("url"));
        assertEquals("专题：灯火里的城市", web.getStringExtra("title"));
        tap(row(seek(banners, "夏季摄影大赛报名")));
        assertEquals("链接没有http://或者https://", ShadowToast.getTextOfLatestToast());
        // A banner whose link lacks the scheme prefix shows the toast and starts nothing.
        assertNull(shadowOf(a.getApplication()).getNextStartedActivity());

        View news = section(rv, 2);
        tap(row(find(news, "人工智能辅助诊断走进基层医院")));
        assertNews(6);
        // Here the title text itself is tapped rather than its row, and it must still open the
        // detail screen.
        tap(find(news, "全民健身日 城市马拉松鸣枪开跑"));
        assertNews(7);
        tap(row(find(news, "全景看古建：太和殿")));
        // The panorama item opens the video player with its title and content page URL instead of
        // the detail screen.
        Intent pano = started(VideoPlayActivity.class);
        assertEquals("全景看古建：太和殿", pano.getStringExtra("title"));
        assertEquals(Phone.backend.baseUrl() + "content/13.html", pano.getStringExtra("url"));
        // Tapping the account header of the video item opens account 102, not the news.
        tap(row(find(news, "城市夜景延时摄影：灯火里的城市脉搏")).findViewById(R.id.con_user));
        assertEquals(102, started(EyePersonActivity.class).getIntExtra("peopleyesAccountId", 0));
        RecyclerView accounts = strip(news);
        tap(row(seek(accounts, "名师讲堂")));
        assertEquals(104, started(EyePersonActivity.class).getIntExtra("peopleyesAccountId", 0));
        View strip = row(accounts);
        // The strip row's own controls outside the account list open the all-accounts screen and
        // the apply flow.
        strip.findViewById(R.id.line_more).performClick();
        started(EyeFocusAllActivity.class);
        strip.findViewById(R.id.line_bottom).performClick();
        started(ApplyEyeOneActivity.class);

        // the carousel of an account channel, and its accounts
        ViewPager vp = pager(a);
        // Page 3 is an account channel: a carousel above a feed whose section 1 lists accounts.
        vp.setCurrentItem(3);
        View artists = page(vp, 3);
        await(artists, "光影艺术馆夏季特展开幕");
        carouselPage(artists, "光影艺术馆夏季特展开幕").performClick();
        assertNews(11);
        RecyclerView artistFeed = artists.findViewById(R.id.rvHome);
        tap(row(find(section(artistFeed, 1), "新华观察")));
        assertEquals(101, started(EyePersonActivity.class).getIntExtra("peopleyesAccountId", 0));
    }

    @Test
    public void feedLoadsTheNextPageAtTheEndShowsTheEndAndRefreshes() throws Exception {
        Phone.signIn(null);
        MainActivity a = Phone.main(0);
        RecyclerView rv = feed(a, 1);
        assertEquals(4, rv.getAdapter().getItemCount()); // top news, banners, news, the load-more row
        View page = page(pager(a), 1);
        assertFalse(texts(page).contains("国产操作系统生态持续完善"));
        // Scrolling to the load-more row binds it, which requests page 2; the new page arrives as
        // one more section, taking the count from 4 to 5.
        rv.scrollToPosition(3);
        assertTrue(Phone.until(() -> rv.getAdapter().getItemCount() == 5, 15000));
        View more = section(rv, 3);
        assertTrue(texts(more).containsAll(Arrays.asList("老字号品牌的新国潮之路", "多地推出暑期文旅惠民措施", "国产操作系统生态持续完善")));
        // Binding the load-more row again finds no further page, so it shows the end text and the
        // count stays 5.
        rv.scrollToPosition(4);
        assertTrue(Phone.until(() -> rv.findViewHolderForAdapterPosition(4) != null
                && texts(rv.findViewHolderForAdapterPosition(4).itemView).contains("没有更多数据了"), 15000));
        assertEquals(5, rv.getAdapter().getItemCount());

        // pull to refresh: page 1 again, with what the stand-in holds now
        rv.scrollToPosition(0);
        TextView reads = (TextView) row(find(section(rv, 0), "国产大型客机完成新一轮高原试飞")).findViewById(R.id.tv_commend);
        // Strips the suffix from the read-count text; for example, "655阅读" gives 655.
        int before = Integer.parseInt(reads.getText().toString().replace("阅读", ""));
        // Fetching the detail through the backend raises that news item's read count by one.
        // Seeing before + 1 after the refresh shows that page 1 was loaded again.
        Phone.admin("news/getNewsDetail?newsId=1");
        SmartRefreshLayout refresh = page.findViewById(R.id.refresh);
        refresh.autoRefresh();
        // As in Phone.refreshed, the wait moves the looper's clock on for the header to close.
        assertTrue(Phone.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The refresh must also drop page 2, so the count returns to 4.
            return refresh.getState() == RefreshState.None && rv.getAdapter().getItemCount() == 4
                    && rv.findViewHolderForAdapterPosition(0) != null
                    && texts(rv.findViewHolderForAdapterPosition(0).itemView).contains((before + 1) + "阅读");
        }, 15000));
    }

    @Test
    public void specialChannelPagesShowTheirAccountSections() {
        Phone.signIn(null);
        MainActivity a = Phone.main(0);
        ViewPager vp = pager(a);
        vp.setCurrentItem(3);
        RecyclerView artists = page(vp, 3).findViewById(R.id.rvHome);
        // At least two items, since section 1 holds the account list.
        assertTrue(Phone.until(() -> artists.getAdapter().getItemCount() >= 2, 15000));
        assertTrue(texts(section(artists, 1)).containsAll(Arrays.asList("新华观察", "光影艺术馆")));
        vp.setCurrentItem(4);
        await(page(vp, 4), "匠心老字号");

        vp.setCurrentItem(5);
        View culture = page(vp, 5);
        // The culture page has three chips, and the first chip's feed is shown at start.
        await(culture, "文化资讯", "数字文创", "艺术名家");
        assertNotNull(seek(culture.findViewById(R.id.rvHome), "非遗剪纸走进校园课堂"));
        tap(row(find(culture, "数字文创")));
        await(culture, "让传统文化数字化");
        assertFalse(texts(culture).contains("非遗剪纸走进校园课堂"));
        // The chip's account must appear exactly once, and still once after a pull-to-refresh, so
        // the refresh replaces the chip's section rather than appending to it.
        assertEquals(1, Collections.frequency(texts(culture), "数字文创工坊"));
        SmartRefreshLayout refresh = culture.findViewById(R.id.refresh);
        assertTrue(Phone.refreshed(refresh));
        // Waits until no request is in flight, so a late answer cannot add rows after the count.
        assertTrue(Phone.answered());
        assertEquals(texts(culture).toString(), 1, Collections.frequency(texts(culture), "数字文创工坊"));
        tap(row(find(culture, "艺术名家")));
        await(culture, "光影艺术馆");
        assertFalse(texts(culture).contains("让传统文化数字化"));
    }

    @Test
    public void followFromTheRecommendStripIsStoredAndAGuestIsSentToLogin() {
        Phone.signIn("seed-token-2");
        MainActivity a = Phone.main(0);
        // The strip sits in the news section (2) of the second channel's feed.
        RecyclerView list = strip(section(feed(a, 1), 2));
        TextView first = row(seek(list, "名师讲堂")).findViewById(R.id.rbt_recommend);
        assertEquals("关注", first.getText().toString());
        tap(first);
        // The wait covers the follow request and the redraw of the button.
        assertTrue(Phone.until(() -> "已关注".equals(row(find(list, "名师讲堂")).<TextView>findViewById(R.id.rbt_recommend).getText().toString()), 15000));
        TestCallback<List<DataListBean>> mine = new TestCallback<List<DataListBean>>() { };
        // Asks the backend through the app's own HTTP stack, with the headers signIn set, for the
        // followed accounts; id 104 must be among them.
        ViseHttp.BASE(new ApiGetRequest("peopleyesAccountFocus/getMyFocusPeopleyesAccounts")).addParam("pageNum", "1").addParam("pageSize", "20").request(mine);
        List<Integer> ids = new ArrayList<>();
        for (DataListBean d : mine.await().data) ids.add(d.id);
        assertTrue(ids.toString(), ids.contains(104));

        // As a guest, the same kind of tap must open login and leave the button text unchanged.
        Phone.signIn(null);
        RecyclerView guest = strip(section(feed(Phone.main(0), 1), 2));
        clearStarted();
        tap(row(seek(guest, "新华观察")).findViewById(R.id.rbt_recommend));
        startedSoon(LoginActivity.class);
        assertEquals("关注", text(row(find(guest, "新华观察")), R.id.rbt_recommend));
    }

    @Test
    public void hotWordsCycleAboveTheFeedAndTheSearchBarOpensSearch() {
        Phone.signIn(null);
        MainActivity a = Phone.main(0);
        View hint = a.findViewById(R.id.tv_hint);
        await(hint, "大飞机");
        // Each 3.1 s step of the looper clock must bring the next hot word into the hint.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertTrue(texts(hint).toString(), texts(hint).contains("新能源汽车"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertTrue(texts(hint).toString(), texts(hint).contains("人工智能"));
        clearStarted();
        a.findViewById(R.id.line_search).performClick();
        started(SearchActivity.class);
    }

    @Test
    public void channelEditorAddsRemovesReordersSetsDefaultAndOpensAChannel() throws Exception {
        Phone.signIn("seed-token-1");
        MainActivity a = Phone.main(0);
        ViewPager vp = pager(a);
        View tabs = a.findViewById(R.id.tabLayout);
        assertEquals(DEFAULT_TABS, texts(tabs));
        // The editor opens with my channels and the more-channels list, where each entry has a "+
        // " prefix.
        View editor = openEditor(a);
        assertEquals("要闻", text(editor, R.id.home_channel_setting_home));
        assertEquals("推荐", text(editor, R.id.home_channel_setting_recommend));
        assertTrue(texts(editor).containsAll(Arrays.asList("我的频道", "品牌馆", "更多频道", "+ 名师堂", "+ 体育", "+ 财经")));

        editor.findViewById(R.id.home_channel_setting_recommend).performClick();
        // Choosing the second channel as the default turns its label white once the answer
        // arrives.
        assertTrue(Phone.until(() -> ((TextView) editor.findViewById(R.id.home_channel_setting_recommend)).getCurrentTextColor() == Color.WHITE, 15000));
        // Adding from the more list turns the "+ 体育" entry into a plain "体育" label among my
        // channels.
        tap(row(find(editor, "+ 体育")));
        await(editor, "体育");
        // In edit mode, a tap on one of my channels removes it, which puts it back into the more
        // list with the "+ " prefix.
        find(editor, "编辑").performClick();
        await(editor, "完成");
        tap(row(find(editor, "品牌馆")));
        await(editor, "+ 品牌馆");
        RecyclerView labels = (RecyclerView) row(find(editor, "文化")).getParent();
        // Before the drag, the order is 要闻, 推荐, 科技, 艺术家, 文化, 体育. Dropping 文化 onto 科技's place gives
        // 要闻, 推荐, 文化, 科技, 艺术家, 体育, the order checked below.
        drag(labels, row(find(editor, "文化")), row(find(editor, "科技")));
        find(editor, "完成").performClick();
        // stored() asks the backend on each poll, so the wait ends once the saved default and
        // order are both there.
        assertTrue(Phone.until(() -> stored().getDefaultChannel() == 2
                && names(stored()).equals(Arrays.asList("要闻", "推荐", "文化", "科技", "艺术家", "体育")), 15000));

        editor.findViewById(R.id.home_channel_setting_close).performClick();
        List<String> now = Arrays.asList("要闻", "推荐", "文化", "科技", "艺术家", "体育");
        assertTrue(Phone.until(() -> texts(tabs).equals(now), 15000));
        // After closing, the tabs follow the new order and the pager rests on item 1, the channel
        // just made default.
        assertEquals(1, vp.getCurrentItem());

        View second = openEditor(a);
        tap(row(find(second, "+ 财经")));
        // An added channel is stored at once, before the editor closes.
        assertTrue(Phone.until(() -> names(stored()).contains("财经"), 15000));
        // back dispatches a down and an up event of the back key to the dialog itself.
        back(editorDialog(a).getDialog());
        List<String> more = Arrays.asList("要闻", "推荐", "文化", "科技", "艺术家", "体育", "财经");
        assertTrue("closing by back updates the tabs too: " + texts(tabs), Phone.until(() -> texts(tabs).equals(more), 15000));

        View again = openEditor(a);
        // Outside edit mode, tapping one of my channels closes the editor and jumps to it; 艺术家 is
        // now fifth, so the pager goes to item 4.
        tap(row(find(again, "艺术家")));
        assertTrue(Phone.until(() -> vp.getCurrentItem() == 4 && editorDialog(a) == null, 15000));
        assertTrue(selected(find(tabs, "艺术家")));

        Phone.signIn(null);
        clearStarted();
        // Signed out, the channel button opens login instead of the editor.
        Phone.until(() -> false, 1100); // the button takes one tap a second
        a.findViewById(R.id.iv_more).performClick();
        startedSoon(LoginActivity.class);
    }

    @Test
    public void bannerWebPageShowsTheStandInsPageWithTitleAndBack() throws Exception {
        Phone.signIn(null);
        MainActivity a = Phone.main(0);
        ViewPager vp = pager(a);
        vp.setCurrentItem(3);
        View artists = page(vp, 3);
        await(artists, "光影艺术馆夏季特展开幕");
        clearStarted();
        // The second carousel page is found by advancing the ViewPager2 (see carouselPage).
        carouselPage(artists, "走进光影艺术馆").performClick();
        BannerWebActivity web = Phone.next();
        // The web screen uses the same title and web view ids as the agreement pages.
        assertEquals("走进光影艺术馆", text(web.getWindow().getDecorView(), R.id.user_agree_privacy_title));
        X5WebView view = web.findViewById(R.id.user_agree_privacy_web);
        String url = view.getUrl() != null ? view.getUrl() : shadowOf((android.webkit.WebView) view.getView()).getLastLoadedUrl();
        assertEquals(Phone.backend.baseUrl() + "content/account/102.html", url);
        // The same page is fetched straight from the backend to check its content.
        assertTrue(Phone.admin("content/account/102.html").contains("光影艺术馆"));
        assertEquals(View.GONE, web.findViewById(R.id.iv_share).getVisibility());
        web.findViewById(R.id.user_agree_privacy_back_iv).performClick();
        assertTrue(web.isFinishing());
    }

    // ---- steps

    private static ViewPager pager(MainActivity a) {
        ViewPager vp = a.findViewById(R.id.viewpager);
        // Waits until the pager has an adapter with at least one page, which needs the channel
        // list answer.
        assertTrue("no channels", Phone.until(() -> vp.getAdapter() != null && vp.getAdapter().getCount() > 0, 15000));
        return vp;
    }

    private static View page(ViewPager vp, int i) {
        // The page's view is read from the adapter's fragment at that position, after the pager
        // has been moved there.
        return ((ViewStatePageAdapter) vp.getAdapter()).getItem(i).getView();
    }

    /** The feed of channel page i once its first page arrived. */
    private static RecyclerView feed(MainActivity a, int i) {
        ViewPager vp = pager(a);
        vp.setCurrentItem(i);
        RecyclerView rv = page(vp, i).findViewById(R.id.rvHome);
        // More than one item means data beyond the load-more row has arrived.
        assertTrue("feed not loaded", Phone.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1, 15000));
        return rv;
    }

    /** The feed's section at pos, scrolled into view. */
    private static View section(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        // A RecyclerView has view holders only for rows in layout, so the scroll comes first and
        // the wait covers its layout pass.
        assertTrue("no section " + pos, Phone.until(() -> rv.findViewHolderForAdapterPosition(pos) != null, 5000));
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The eye-account strip (type 99 row) of a news section: its list of accounts. */
    private static RecyclerView strip(View news) {
        // Finds the strip through one of its account titles and returns the list that holds that
        // row.
        return (RecyclerView) row(seek((RecyclerView) ((ViewGroup) news).findViewById(R.id.rv), "名师讲堂")).getParent();
    }

    /** Scrolls a list until a row shows text (lists lay out only the rows in view). */
    private static TextView seek(RecyclerView rv, String text) {
        // The 15 s limit uses wall-clock time. For each position, it scrolls there and polls for
        // 100 ms; with no adapter or no items, Math.max still gives one poll per pass.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
            for (int i = 0; i < Math.max(n, 1); i++) {
                if (n > 0) rv.scrollToPosition(i);
                Phone.until(() -> find(rv, text) != null, 100);
                if (find(rv, text) != null) return find(rv, text);
            }
        }
        throw new AssertionError(text + " not in " + texts(rv));
    }

    private static View carouselPage(View page, String title) {
        ViewGroup banner = page.findViewById(R.id.item_new_banner);
        ViewPager2 vp2 = (ViewPager2) banner.getChildAt(0);
        // At most three carousel pages are tried. setCurrentItem without smooth scrolling moves at
        // once, and the 100 ms run lets the new page bind.
        for (int i = 0; i < 3; i++) {
            TextView t = find(vp2, title);
            if (t != null) return row(t);
            vp2.setCurrentItem(vp2.getCurrentItem() + 1, false);
            Phone.until(() -> false, 100);
        }
        throw new AssertionError("no banner " + title + " in " + texts(vp2));
    }

    private static View openEditor(MainActivity a) {
        Phone.until(() -> false, 1100); // the button takes one tap a second
        a.findViewById(R.id.iv_more).performClick();
        // Waits for the dialog fragment, its Dialog, and the more-channels heading, which shows
        // that the lists have loaded.
        assertTrue(Phone.until(() -> editorDialog(a) != null && editorDialog(a).getDialog() != null
                && texts(editorDialog(a).getDialog().getWindow().getDecorView()).contains("更多频道"), 15000));
        return editorDialog(a).getDialog().getWindow().getDecorView();
    }

    private static DialogFragment editorDialog(MainActivity a) {
        NewFragment home = null;
        // Keeps the last NewFragment among the activity's fragments; without one, home stays null
        // and the lookup throws NullPointerException. The tagged child is null once the editor has
        // been dismissed.
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof NewFragment) home = (NewFragment) f;
        return (DialogFragment) home.getChildFragmentManager().findFragmentByTag("showHomeChannelSetting");
    }

    /** A drag of one of my channels onto another's place, as the editor's touch helper reports it. */
    private static void drag(RecyclerView rv, View from, View to) throws Exception {
        ItemTouchHelper helper = null;
        // An ItemTouchHelper attaches itself as an item decoration, so it is found there; its
        // callback is private and is read by reflection.
        for (int i = 0; i < rv.getItemDecorationCount(); i++) if (rv.getItemDecorationAt(i) instanceof ItemTouchHelper) helper = (ItemTouchHelper) rv.getItemDecorationAt(i);
        Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
        f.setAccessible(true);
        ItemTouchHelper.Callback cb = (ItemTouchHelper.Callback) f.get(helper);
        RecyclerView.ViewHolder a = rv.getChildViewHolder(from), b = rv.getChildViewHolder(to);
        // Non-zero movement flags mean the row may be dragged, and onMove returning true means the
        // editor accepted the move, the same call a real drag makes.
        assertTrue(cb.getMovementFlags(rv, a) != 0);
        assertTrue(cb.onMove(rv, a, b));
        Phone.until(() -> false, 100);
    }

    private static void back(android.app.Dialog d) {
        // A down and then an up event, as a hardware back press delivers them.
        d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static DataBean stored() {
        TestCallback<DataBean> cb = new TestCallback<DataBean>() { };
        // Each call sends a new request, so polling with stored() sees the backend's current
        // channels.
        ViseHttp.BASE(new ApiGetRequest("newsChannel/indexChannelList")).request(cb);
        return cb.await().data;
    }

    private static List<String> names(DataBean d) {
        List<String> out = new ArrayList<>();
        for (NewsChannelListBean c : d.getNewsChannelList()) out.add(c.getName());
        return out;
    }

    private static void assertNews(int id) {
        assertEquals(id, started(InfoActivity.class).getIntExtra("news_id", 0));
    }

    private static Intent started(Class<? extends Activity> kind) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Consumes the intent, so a second call reads the one started after it.
        assertNotNull("nothing started, expected " + kind.getSimpleName(), i);
        assertEquals(kind.getName(), i.getComponent().getClassName());
        return i;
    }

    private static void startedSoon(Class<? extends Activity> kind) {
        // For starts that follow an answer or a delay: waits for an intent to appear before
        // checking it.
        assertTrue(Phone.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 15000));
        started(kind);
    }

    private static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    private static void await(View root, String... want) {
        // containsAll checks presence only, not order or how often a text appears.
        assertTrue(Arrays.toString(want) + " not in " + texts(root), Phone.until(() -> texts(root).containsAll(Arrays.asList(want)), 15000));
    }

    /** A channel tab drawn as the selected one (red title). */
    private static boolean selected(TextView t) {
        // The selected tab's title uses color_EC5B4F; any other colour counts as unselected.
        return t.getCurrentTextColor() == ContextCompat.getColor(t.getContext(), R.color.color_EC5B4F);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps v once its list has laid out its latest data (a list ignores taps on rows of stale data). */
    private static void tap(View v) {
        // Walks from v through every parent. For each RecyclerView on the way, it runs the looper
        // in 20 ms steps, at most 50 of them, while updates are pending or a layout is requested,
        // and only then clicks.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (!(p instanceof RecyclerView)) continue;
            RecyclerView r = (RecyclerView) p;
            for (int i = 0; i < 50 && (r.hasPendingAdapterUpdates() || r.isLayoutRequested()); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
        }
        v.performClick();
    }

    /** The row (direct child of a list) that holds v. */
    private static View row(View v) {
        assertNotNull(v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static TextView find(View v, String text) {
        // Depth first, skipping views that are not VISIBLE along with their whole subtree; the
        // first exact match wins.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        // Adds the non-empty texts of visible views in depth-first order; a text shown by two
        // views is added twice, which the frequency checks rely on.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
