/*
 * Drives three custom widgets in a Robolectric activity: HtmlEdittext splitting and rejoining text
 * around an inserted image, TextBanner switching items on the main looper's clock, and SwitchView
 * handing its state change to a listener. JUnit builds a new instance for each test, so every test
 * gets its own activity from the field initializer.
 */
package com.cybevia.android.lib_common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cybevia.android.lib_common.widget.switchs.SwitchView;
import com.cybevia.android.lib_common.widget.textbanner.BaseAdapter;
import com.cybevia.android.lib_common.widget.textbanner.TextBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * setup() runs create, start and resume, so setContentView works on an activity that is
     * already live.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void htmlEdittextSplitsTextAtCursorForImageAndJoinsItOnRemove() {
        HtmlEdittext editor = new HtmlEdittext(activity);
        activity.setContentView(editor);
        // A one-element array lets the lambda count listener calls.
        int[] changes = {0};
        editor.setOnRtChangeListener(() -> changes[0]++);
        // The editor's first child is a column that holds its text fields and image blocks in
        // document order.
        ViewGroup column = (ViewGroup) editor.getChildAt(0);
        EditText first = (EditText) column.getChildAt(0);
        first.setText("hello world");
        // Cursor after hello, so insertImage splits there into hello, the image, then " world"
        // with its leading space.
        first.setSelection(5);
        editor.insertImage("http://127.0.0.1:1/a.png");
        List<HtmlEdittext.EditData> data = editor.buildEditData();
        assertEquals(3, data.size());
        assertEquals("hello", data.get(0).inputStr);
        assertEquals("http://127.0.0.1:1/a.png", data.get(1).imagePath);
        assertEquals(" world", data.get(2).inputStr);
        assertTrue(changes[0] > 0);

        ((ViewGroup) column.getChildAt(1)).getChildAt(1).performClick();
        data = editor.buildEditData();
        assertEquals(1, data.size());
        assertEquals("hello world", data.get(0).inputStr);
    }

    @Test
    public void textBannerShowsTheNextItemEachIntervalAndRestartsOnNewData() {
        TextBanner banner = new TextBanner(activity);
        activity.setContentView(banner);
        BaseAdapter<String> adapter = new BaseAdapter<String>(activity, Arrays.asList("a", "b", "c")) {
            @Override public View onCreateView(ViewGroup parent) { return new TextView(parent.getContext()); }
            @Override public void onBindViewData(View convertView, int position) { ((TextView) convertView).setText(getItem(position)); }
        };
        // shown idles 600 ms before reading, so the first item has been placed by then.
        banner.setAdapter(adapter);
        assertEquals("a", shown(banner));
        // This 3100 ms, plus the 600 ms in shown, moves the clock past one switch, so b is
        // visible.
        shadowOf(Looper.getMainLooper()).idleFor(3100, TimeUnit.MILLISECONDS);
        assertEquals("b", shown(banner));
        // New data restarts from its first item and leaves a single child view.
        adapter.setData(Arrays.asList("x"));
        assertEquals("x", shown(banner));
        assertEquals(1, banner.getChildCount());
    }

    /**
     * Idles 600 ms so a running switch finishes, then returns the text of the last visible child,
     * or null if none is visible.
     */
    private static String shown(ViewGroup banner) {
        shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS);
        String text = null;
        for (int i = 0; i < banner.getChildCount(); i++) {
            View v = banner.getChildAt(i);
            if (v.getVisibility() == View.VISIBLE) text = ((TextView) v).getText().toString();
        }
        return text;
    }

    @Test
    public void switchViewLeavesTheChangeToItsListener() {
        SwitchView view = new SwitchView(activity);
        // Without a listener the click toggles the state itself.
        view.performClick();
        assertTrue(view.isOpened());
        String[] asked = {null};
        view.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override public void toggleToOn(SwitchView v) { asked[0] = "on"; }
            @Override public void toggleToOff(SwitchView v) { asked[0] = "off"; }
        });
        // With a listener the click only reports the direction asked for; isOpened keeps its value
        // until the listener or setOpened changes it.
        view.performClick();
        assertEquals("off", asked[0]);
        assertTrue(view.isOpened());
        // setOpened(false) sets the state directly, so the next click asks for on.
        view.setOpened(false);
        view.performClick();
        assertEquals("on", asked[0]);
        assertFalse(view.isOpened());
    }
}
