/*
 * Drives the search screen end to end under Robolectric, against a backend that Phone starts once
 * for the whole class. Each test signs in, either as a guest with null or with a token, and may
 * seed LitePal search history first. open() then reaches SearchActivity through a MainActivity tab
 * and waits for the hot words to load. submit() fires a query through the SearchView, and
 * results() and row() poll the pager's result lists until the expected texts appear. All matching
 * goes through shown(), which flattens a view's TextViews into one "text|" string, so the field a
 * must be set by open() before any helper runs.
 */
package com.ralrobex.vision.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrobex.vision.Phone;
import com.ralrobex.vision.R;
import com.ralrobex.vision.bean.SearchHistoryBean;
import com.ralrobex.vision.view.activity.eye.EyePersonActivity;
import com.ralrobex.vision.view.activity.login.LoginActivity;
import com.ralrobex.vision.view.fragment.EyeNumberFragment;
import com.ralrobex.vision.view.fragment.NewFragment;
import com.ralrobex.vision.view.fragment.SearchAllFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Search from the home and eye tabs against the stand-in: hot words, history, results, filters, guests. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * Set only by open(); every other instance helper reads views from it, so tests must call
     * open() before them.
     */
    private SearchActivity a;

    /**
     * The backend is started once before the first test and stopped after the last, so every test
     * in the class talks to the same one.
     */
    @BeforeClass
    public static void start() {
        Phone.startBackend();
    }

    @AfterClass
    public static void stop() {
        Phone.stopBackend();
    }

    /**
     * Advances the paused main looper by 100 ms, which runs posted work and delayed messages due
     * in that window, such as adapter updates and fragment transactions; helpers call it after
     * anything that posts to the UI thread.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Opens search from the home tab's search bar (0) or the eye tab's search icon (1), hot words loaded. */
    private void open(int tab) {
        MainActivity main = Phone.main(tab);
        // Each tab keeps its search entry in a different fragment: line_search in NewFragment for
        // tab 0, iv_search in EyeNumberFragment for any other tab.
        Class<?> kind = tab == 0 ? NewFragment.class : EyeNumberFragment.class;
        // Fragments are added asynchronously, so wait up to 15 s; otherwise the findFirst().get()
        // below would throw on an empty stream.
        Phone.until(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(kind::isInstance), 15000);
        Fragment f = main.getSupportFragmentManager().getFragments().stream().filter(kind::isInstance).findFirst().get();
        View entry = f.getView().findViewById(tab == 0 ? R.id.line_search : R.id.iv_search);
        // A click on a view with no listener yet, or one that is not shown, would do nothing, so
        // wait for both before tapping.
        Phone.until(() -> entry.hasOnClickListeners() && entry.isShown(), 15000);
        entry.performClick();
        a = Phone.next();
        RecyclerView hot = a.findViewById(R.id.rv_hot_search);
        // Hot words come from the backend, so an empty list fails here rather than in a later
        // assertion.
        assertTrue(Phone.until(() -> hot.getAdapter().getItemCount() > 0, 15000));
        // Lets the hot list lay out its rows, because tests read them with getChildAt.
        settle();
    }

    private void submit(String keyWord) {
        SearchView sv = a.findViewById(R.id.search_view);
        // Passing true submits the query exactly as the keyboard's search key would, empty strings
        // included.
        sv.setQuery(keyWord, true);
    }

    /** The result list of a tab (0 综合, 1 人民眼光号, 2 资讯) once one row shows all these texts (or no rows when none are given). */
    private RecyclerView results(int tab, String... texts) {
        ((ViewPager) a.findViewById(R.id.vp_all)).setCurrentItem(tab);
        // After the page change, settling lets the pager create the page's fragment before it is
        // searched for.
        settle();
        SearchAllFragment f = null;
        // Pages are told apart by their SearchAllFragment.ARG argument, which is the tab index
        // plus one (tab 0 gives 1, tab 2 gives 3); if several match, the last one wins.
        for (Fragment x : a.getSupportFragmentManager().getFragments())
            if (x instanceof SearchAllFragment && x.getArguments().getInt(SearchAllFragment.ARG) == tab + 1) f = (SearchAllFragment) x;
        assertNotNull(f);
        RecyclerView rv = f.getView().findViewById(R.id.rv_all);
        // Each poll settles first so that pending responses get bound. With no texts, the
        // condition is an empty list, which is how "no result" is asserted, as in results(0) after
        // "无此内容".
        BooleanSupplier ok = () -> {
            settle();
            if (texts.length == 0) return rv.getAdapter().getItemCount() == 0;
            return row(rv, texts) != null;
        };
        assertTrue(Phone.until(ok, 15000));
        return rv;
    }

    /** The first row showing all these texts, scrolled into view (null when no row does). */
    private static View row(RecyclerView rv, String... texts) {
        // Walks adapter positions rather than child views, because RecyclerView recycles them;
        // each position is scrolled in and settled so its view holder exists.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            settle();
            RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(i);
            // A row matches when every text is a substring of its flattened string. A text ending
            // in "|", such as "体育前线|", therefore only matches a field that ends with that word.
            if (vh != null && Arrays.stream(texts).allMatch(shown(vh.itemView)::contains)) return vh.itemView;
        }
        return null;
    }

    /**
     * Concatenates, depth first, each TextView's text followed by "|", while other leaf views add
     * nothing; a hot row showing rank 1 and a word yields "1|大飞机|". TextViews are not descended
     * into.
     */
    private static String shown(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(shown(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /**
     * Reads the history tags in display order and treats every child as a TextView.
     */
    private List<String> history() {
        ViewGroup tags = a.findViewById(R.id.tag_history_search);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) out.add(((TextView) tags.getChildAt(i)).getText().toString());
        return out;
    }

    /**
     * Writes history rows straight to LitePal before the screen opens, so the screen loads them at
     * start; they show newest first, so saving "宋词" then "非遗" lists "非遗" first.
     */
    private static void saveHistory(String... words) {
        for (String w : words) {
            SearchHistoryBean b = new SearchHistoryBean();
            b.setKeyWord(w);
            b.save();
        }
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so each call yields the
     * next start, or null when there is none.
     */
    private Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void openShowsHotWordsInListAndBannerAndStoredHistory() {
        Phone.signIn(null);
        saveHistory("宋词", "非遗");
        open(0);
        RecyclerView hot = a.findViewById(R.id.rv_hot_search);
        assertTrue(hot.getAdapter().getItemCount() >= 8);
        // getChildAt uses the laid-out rows, so index 0 is the top hot word, with its rank and
        // text.
        assertEquals("1|大飞机|", shown(hot.getChildAt(0)));
        assertEquals("2|新能源汽车|", shown(hot.getChildAt(1)));
        assertTrue(shown(a.findViewById(R.id.search_text_banner)).contains("大飞机"));
        assertEquals(List.of("非遗", "宋词"), history());
        assertTrue(a.findViewById(R.id.search_empty).isShown());
        assertTrue(a.findViewById(R.id.tv_history_delete).isShown());

        // A tap on the hint banner searches its word.
        ((ViewGroup) a.findViewById(R.id.search_text_banner)).getChildAt(0).performClick();
        // The banner tap fills the query and, as the next assertion shows, records the word at the
        // head of history.
        assertEquals("大飞机", ((SearchView) a.findViewById(R.id.search_view)).getQuery().toString());
        assertEquals(List.of("大飞机", "非遗", "宋词"), history());
    }

    @Test
    public void typedSearchSavesClosesKeyboardShowsResultsOpensNewsAndFollowsAccount() {
        Phone.signIn("seed-token-1");
        open(1);
        View input = a.findViewById(R.id.search_src_text);
        InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown first so that the check after submitting proves the submit hid it.
        imm.showSoftInput(input, 0);
        submit("体育");
        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertEquals(List.of("体育"), history());
        assertTrue(a.findViewById(R.id.search_result).isShown());

        RecyclerView all = results(0, "全民健身日 城市马拉松鸣枪开跑");
        row(all, "城市马拉松").performClick();
        Intent info = started();
        assertEquals(InfoActivity.class.getName(), info.getComponent().getClassName());
        // The news id reaches InfoActivity through the extra named by InfoActivity.news_id; for
        // this row it is 7.
        assertEquals(7, info.getIntExtra(InfoActivity.news_id, 0));

        // Tab 1 lists accounts; "+ 关注" is the label of an account that is not yet followed.
        RecyclerView people = results(1, "体育前线|赛事资讯第一时间|", "+ 关注");
        row(people, "体育前线").findViewById(R.id.item_search_eye_attention_ll).performClick();
        // Following is answered asynchronously, so poll until the row is rebound with "已关注".
        assertTrue(Phone.until(() -> row(people, "体育前线|", "已关注") != null, 15000));
        row(people, "体育前线").performClick();
        Intent person = started();
        assertEquals(EyePersonActivity.class.getName(), person.getComponent().getClassName());
        // The account page receives the account id, 106 here, under the extra
        // "peopleyesAccountId".
        assertEquals(106, person.getIntExtra("peopleyesAccountId", 0));

        // The follow was stored: searching again shows the account followed.
        submit("体育前线");
        // A fresh search loads the account state from the backend again, so "已关注" here shows the
        // follow was stored.
        results(1, "体育前线|", "已关注");
    }

    @Test
    public void hotWordAndHistoryTapsSearchNoResultIsEmptyEmptyKeywordIsRefused() {
        Phone.signIn(null);
        saveHistory("宋词");
        open(0);
        // An empty submit leaves history untouched and keeps the empty-search panel.
        submit("");
        assertEquals(List.of("宋词"), history());
        assertTrue(a.findViewById(R.id.search_empty).isShown());

        ((RecyclerView) a.findViewById(R.id.rv_hot_search)).getChildAt(3).performClick();
        // Child 3 is the fourth hot word; tapping it fills and submits it.
        assertEquals("马拉松", ((SearchView) a.findViewById(R.id.search_view)).getQuery().toString());
        assertEquals(List.of("马拉松", "宋词"), history());
        results(0, "全民健身日 城市马拉松鸣枪开跑");

        ((SearchView) a.findViewById(R.id.search_view)).setQuery("", false);
        ((ViewGroup) a.findViewById(R.id.tag_history_search)).getChildAt(1).performClick();
        // Clearing the query without submitting returns to the history view, where "马拉松" now comes
        // first, so child 1 is "宋词".
        assertEquals("宋词", ((SearchView) a.findViewById(R.id.search_view)).getQuery().toString());
        // Once the "宋词" result shows, no row from the earlier "马拉松" search may remain.
        assertNull(row(results(0, "一分钟读懂宋词之美"), "马拉松"));

        // A keyword with no matches must leave both the mixed tab and the account tab empty.
        submit("无此内容");
        results(0);
        results(1);
    }

    @Test
    public void historyKeepsNoDuplicatesNewestFirstAndClears() {
        Phone.signIn(null);
        open(0);
        submit("宋词");
        submit("非遗");
        submit("宋词");
        // Re-submitting an existing word moves it to the front instead of adding a second entry,
        // and the table keeps one row per word.
        assertEquals(List.of("宋词", "非遗"), history());
        assertEquals(2, DataSupport.findAll(SearchHistoryBean.class).size());

        ((SearchView) a.findViewById(R.id.search_view)).setQuery("", false);
        a.findViewById(R.id.tv_history_delete).performClick();
        assertEquals(List.of(), history());
        // With no history left, the section title is hidden as well.
        assertEquals(View.GONE, a.findViewById(R.id.tv_history_title).getVisibility());
        assertEquals(0, DataSupport.findAll(SearchHistoryBean.class).size());
    }

    @Test
    public void filterPanelOpensOnFirstTapAndItsChoiceFiltersTheNextSearch() {
        Phone.signIn("seed-token-1");
        open(0);
        submit("城市");
        results(0, "城市马拉松");
        // Each tab keeps its results while the others are visited.
        results(1, "光影艺术馆");
        // Visiting tabs 1 and 2 and then tab 0 again checks that each page keeps its own list
        // while the others are shown.
        results(2, "城市马拉松");
        results(0, "城市马拉松");

        a.findViewById(R.id.search_filter_btn).performClick();
        assertTrue(a.findViewById(R.id.search_filter_cl).isShown());
        RecyclerView rv = a.findViewById(R.id.search_filter_rv);
        // Categories load asynchronously; once six have arrived, "全部" is at position 0.
        assertTrue(Phone.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 6, 15000));
        settle();
        assertEquals("全部|", shown(rv.getChildAt(0)));
        assertEquals("文化艺术|", shown(rv.getChildAt(2)));
        // Picking child 2 and confirming closes the panel; the choice applies from the next search
        // on.
        rv.getChildAt(2).performClick();
        a.findViewById(R.id.search_filter_sure_btn).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.search_filter_cl).getVisibility());

        submit("城市");
        RecyclerView all = results(0, "城市夜景延时摄影");
        // Poll, because the unfiltered rows can remain until the filtered response arrives.
        assertTrue(Phone.until(() -> row(all, "城市马拉松") == null, 15000));
        assertNotNull(row(all, "城市夜景延时摄影"));
    }

    @Test
    public void guestFilterAndFollowGoToLogin() {
        Phone.signIn(null);
        open(0);
        a.findViewById(R.id.search_filter_btn).performClick();
        // A guest's first tap on the filter goes to login instead of opening the panel, which
        // stays gone.
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertEquals(View.GONE, a.findViewById(R.id.search_filter_cl).getVisibility());

        submit("光影艺术");
        RecyclerView people = results(1, "光影艺术馆|");
        row(people, "光影艺术馆").findViewById(R.id.item_search_eye_attention_ll).performClick();
        // The guest's follow tap may start login after a posted callback, so wait with peek, which
        // does not consume, and let started() take the intent.
        assertTrue(Phone.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000));
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }
}
