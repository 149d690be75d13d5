/*
 * Tests the release screen reached from the mine tab by an approved eye account owner. Covers its
 * two pages, a photo post shown only to followers, and a video post shown only to the owner. Each
 * test signs in as seed-token-2 and walks the screens by tapping as a user would. It then checks
 * the outcome by querying the backend directly under different tokens. The backend lives for the
 * whole class, so posts from one test remain for the others; each check therefore looks for its
 * own title.
 */
package com.ralrobex.vision.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrobex.vision.Phone;
import com.ralrobex.vision.R;
import com.ralrobex.vision.view.activity.eye.EyePersonActivity;
import com.ralrobex.vision.view.fragment.EyeReleasePhotoFragment;
import com.ralrobex.vision.view.fragment.EyeReleaseVideoFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** Publishing from an approved eye account's page (seed user 2, account 101), against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EyeReleaseTest {

    @BeforeClass
    public static void start() {
        Phone.startBackend();
    }

    @AfterClass
    public static void stop() {
        Phone.stopBackend();
    }

    /** The mine tab's "publish" opens the own account page, whose publish icon opens the release screen. */
    private static EyeReleaseActivity openRelease() {
        // Signs in before main, so the global headers carry this user's token.
        Phone.signIn("seed-token-2");
        Phone.main(3).findViewById(R.id.mine_function_release).performClick();
        // The type of next() comes from the variable it is assigned to.
        EyePersonActivity page = Phone.next();
        page.findViewById(R.id.eye_person_release_iv).performClick();
        return Phone.next();
    }

    private static <F extends Fragment> F page(EyeReleaseActivity a, Class<F> type) {
        // Fails the test with the missing type's name rather than returning null.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void releaseScreenHasPhotoAndVideoPages() {
        EyeReleaseActivity a = openRelease();
        ViewPager pager = a.findViewById(R.id.vp_release);
        assertEquals(2, pager.getAdapter().getCount());
        View videoTab = find(a.findViewById(R.id.tab_layout), "视频");
        assertTrue(find(a.findViewById(R.id.tab_layout), "图片") != null && videoTab != null);
        // Tapping the video tab must switch the pager to index 1.
        videoTab.performClick();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void photoNewsIsPublishedForFollowersOnly() throws Exception {
        EyeReleaseActivity a = openRelease();
        View v = page(a, EyeReleasePhotoFragment.class).getView();
        View publish = v.findViewById(R.id.rbt_release);
        ((EditText) v.findViewById(R.id.et_title)).setText("春日街景");
        // Publish stays disabled until both title and body have text; the checks that follow clear
        // each in turn.
        assertFalse("no content yet", publish.isEnabled());
        // The body editor is the first EditText found inside et_new_content.
        EditText body = (EditText) find(v.findViewById(R.id.et_new_content), null);
        body.setText("街角的花开了");
        assertTrue(publish.isEnabled());
        ((EditText) v.findViewById(R.id.et_title)).setText("");
        assertFalse("no title", publish.isEnabled());
        ((EditText) v.findViewById(R.id.et_title)).setText("春日街景");

        pick(v.findViewById(R.id.iv_add_image), Phone.jpeg("street.jpg"));
        // Runs the looper up to 10 s until an ImageView appears anywhere under the editor.
        assertTrue(Phone.until(() -> editorHasImage(v.findViewById(R.id.et_new_content)), 10000));
        pick(v.findViewById(R.id.iv_add_cover), Phone.jpeg("cover.jpg"));
        // The cover counts as set once its delete icon shows.
        assertTrue(Phone.until(() -> v.findViewById(R.id.iv_cover_delete).getVisibility() == View.VISIBLE, 10000));
        // Position 1 is the option whose label the row then shows as followers-only.
        chooseVisibility(a, v.findViewById(R.id.rLine_select), 1);
        assertEquals("关注的人可见", ((TextView) v.findViewById(R.id.tv_show_status)).getText().toString());

        publish.performClick();
        // Success finishes the activity; the looper runs up to 10 s for it.
        assertTrue(Phone.until(a::isFinishing, 10000));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // seeType 2: the owner and the account's followers see it, others don't.
        String list = "news/getPeopleyesAccountNewsById?peopleyesAccountId=101&type=1&pageNum=1&pageSize=50";
        assertTrue(Phone.api("seed-token-2", list, null).contains("春日街景"));
        // seed-token-1 does not see the post until it follows account 101.
        assertFalse(Phone.api("seed-token-1", list, null).contains("春日街景"));
        Phone.api("seed-token-1", "peopleyesAccountFocus/focusPeopleyesAccount", "{\"type\":\"1\",\"peopleyesAccountId\":101}");
        assertTrue(Phone.api("seed-token-1", list, null).contains("春日街景"));
    }

    @Test
    public void videoNewsIsUploadedAndPublishedForTheOwnerOnly() throws Exception {
        EyeReleaseActivity a = openRelease();
        View v = page(a, EyeReleaseVideoFragment.class).getView();
        View publish = v.findViewById(R.id.rbt_release);
        ((EditText) v.findViewById(R.id.et_title)).setText("河边晨跑");
        assertFalse("no video yet", publish.isEnabled());
        // A 4096-byte file of zeros named run.mp4 is the video that gets picked.
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "run.mp4");
        try (OutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[4096]);
        }
        pick(v.findViewById(R.id.iv_add), clip);
        // The video list shows as soon as the pick arrives; publish is enabled only after the
        // upload, so the looper runs up to 10 s for it.
        assertEquals(View.VISIBLE, v.findViewById(R.id.video_rcl).getVisibility());
        assertTrue("uploaded", Phone.until(publish::isEnabled, 10000));
        // Position 2 is the option the test name calls owner only; seed-token-1 must not see the
        // post.
        chooseVisibility(a, v.findViewById(R.id.rl_select), 2);

        publish.performClick();
        assertTrue(Phone.until(a::isFinishing, 10000));
        String list = "news/getPeopleyesAccountNewsById?peopleyesAccountId=101&type=2&pageNum=1&pageSize=50";
        assertTrue(Phone.api("seed-token-2", list, null).contains("河边晨跑"));
        assertFalse(Phone.api("seed-token-1", list, null).contains("河边晨跑"));
    }

    /** Taps an add button: the app opens the picture selector, and the user picks the file. */
    private static void pick(View add, File file) throws Exception {
        // The selector's class must come from the picture library's package, proving the tap
        // opened it and not another screen.
        assertTrue(Phone.pick(add, file).getComponent().getClassName().startsWith("com.luck.picture.lib."));
    }

    /** Opens the visibility screen from the row, picks the option at position and hands the result back. */
    private static void chooseVisibility(EyeReleaseActivity host, View row, int position) {
        row.performClick();
        // Peeked before next() takes it, because receiveResult needs that same request intent to
        // route the result back.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        EyeReleaseVisibleActivity visible = Phone.next();
        RecyclerView options = visible.findViewById(R.id.rv_select);
        // measure(0, 0) gives both sides UNSPECIFIED, so the list sizes to its items; the layout
        // then creates the view holders that are looked up.
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1920);
        options.findViewHolderForAdapterPosition(position).itemView.performClick();
        visible.findViewById(R.id.rbt_complete).performClick();
        assertTrue(visible.isFinishing());
        // Robolectric does not return results on finish, so the chooser's code and intent are
        // handed to the host by hand.
        shadowOf(host).receiveResult(request, shadowOf(visible).getResultCode(), shadowOf(visible).getResultIntent());
    }

    private static boolean editorHasImage(View editor) {
        // True at the first ImageView anywhere under the view.
        if (editor instanceof android.widget.ImageView) return true;
        if (!(editor instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) editor).getChildCount(); i++) if (editorHasImage(((ViewGroup) editor).getChildAt(i))) return true;
        return false;
    }

    /** The first view under root showing the text, or with text null the first EditText. */
    private static View find(View root, String text) {
        // With text null any EditText matches; otherwise a TextView whose text equals it exactly.
        // The search is depth-first, a parent before its children.
        if (text == null ? root instanceof EditText : root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View f = find(((ViewGroup) root).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
