/*
 * Inflates each listed layout through DataBindingUtil under an AppCompat theme. It checks that a
 * binding comes back and that its class is named after the layout plus BindingImpl. It then checks
 * that every public instance field of the generated binding is non-null, recursing into included
 * bindings. Two further checks cover includes: an include's id replaces the included root's id,
 * and an included view sits under its declared parent. The plain Application in @Config keeps the
 * app's own start-up out of this test.
 */
package com.ralrobex.vision.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.vision.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Inflates data-bound layouts through DataBindingUtil and checks that every slot of their Binding is filled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {
    /**
     * Each name must match a field of R.layout exactly, or getField throws NoSuchFieldException.
     */
    private static final String[] LAYOUTS = {
            // LinearLayout, ConstraintLayout, RelativeLayout, NestedScrollView, SmartRefreshLayout and FrameLayout roots
            "app_update_layout", "dialog_login_out", "item_photo_view", "fragment_mine_layout", "fragment_new_item",
            "public_user_top",
            // include hosts ("binding_N"-tagged parents and includes under the root)
            "fragment_eye_attention", "activity_info", "activity_apply_eye_one_layout",
            "dialog_comment", "dialog_delete_comment_layout", "dialog_eye_sort_picker_layout", "dialog_gender_layout",
            "dialog_home_channel_setting_layout", "dialog_select_head_img", "dialog_user_privacy_layout",
            "fragment_comment", "fragment_eye_focus_all", "fragment_eye_number_layout", "fragment_eye_person_layout",
            "fragment_eye_recommend", "fragment_eye_release_photo", "fragment_eye_release_video", "fragment_focus",
            "fragment_info_common", "fragment_new_layout", "fragment_search_all", "fragment_video_layout",
            "item_blogger_abort", "item_feed_back_img_layout", "item_mine_integral_layout", "layout_eye_audit_failure",
            "layout_eye_under_review", "layout_search_empty", "layout_search_result", "public_share", "public_title_bar"};

    @Test
    public void everySlotIsFound() throws Exception {
        // The AppCompat theme lets AppCompat and Material widgets in the layouts resolve their
        // attributes.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar));
        for (String name : LAYOUTS) {
            // Looks up the resource id by field name through reflection, from the name as written.
            int id = R.layout.class.getField(name).getInt(null);
            ViewDataBinding b = DataBindingUtil.inflate(inflater, id, null, false);
            assertNotNull(name, b);
            // For example, dialog_login_out must produce DialogLoginOutBindingImpl.
            assertEquals(name, camel(name) + "BindingImpl", b.getClass().getSimpleName());
            assertFilled(name, b);
        }
        // an include's id replaces its layout's root id (ImmersionBar finds the title bar by R.id.title_bar)
        ViewDataBinding info = DataBindingUtil.inflate(inflater, R.layout.activity_info, null, false);
        ViewDataBinding titleBar = (ViewDataBinding) info.getClass().getField("titleBar").get(info);
        assertEquals(R.id.title_bar, titleBar.getRoot().getId());
        FragmentEyeAttentionBinding att = DataBindingUtil.inflate(inflater, R.layout.fragment_eye_attention, null, false);
        assertEquals(att.lineAll, att.itemAll.getRoot().getParent());
    }

    private static void assertFilled(String where, ViewDataBinding b) throws IllegalAccessException {
        // getSuperclass() is the generated binding class that declares the public view and include
        // fields; fields declared only on the Impl are not checked.
        for (Field f : b.getClass().getSuperclass().getDeclaredFields()) {
            // Only public instance fields are checked; statics and non-public state are skipped.
            if (!Modifier.isPublic(f.getModifiers()) || Modifier.isStatic(f.getModifiers())) continue;
            Object v = f.get(b);
            assertNotNull(where + "." + f.getName(), v);
            // An include's own binding is checked the same way, with its path added to the
            // message.
            if (v instanceof ViewDataBinding) assertFilled(where + "." + f.getName(), (ViewDataBinding) v);
        }
    }

    private static String camel(String name) {
        StringBuilder s = new StringBuilder();
        // Splits at underscores and capitalizes each part's first letter, e.g. item_photo_view
        // gives ItemPhotoView; an empty part, as from a double underscore, would throw at
        // charAt(0).
        for (String p : name.split("_")) s.append(Character.toUpperCase(p.charAt(0))).append(p.substring(1));
        return s.toString();
    }
}
