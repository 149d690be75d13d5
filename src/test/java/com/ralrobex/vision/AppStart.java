/*
 * Walks the app from its launcher activity as a first start would. Each screen is built and
 * resumed by Robolectric, its visible texts and hints are printed, and it is drawn into a
 * 1080x1920 PNG under target/screens. The activity it started next becomes the following step. The
 * walk ends when a screen starts nothing or after ten screens. A BackendServer runs for the class
 * so screens that load data get answers. launch is also used by Phone to open any intent.
 */
package com.ralrobex.vision;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** Starts the app as the launcher does, follows the screens it opens, prints their texts and saves screenshots. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @BeforeClass
    public static void start() {
        Phone.startBackend();
    }

    @AfterClass
    public static void stop() {
        Phone.stopBackend();
    }

    /** The intent the launcher sends, resolved through the manifest. */
    public static Intent launcherIntent() {
        // setPackage limits resolution to this app's own manifest.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.ralrobex.vision");
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no launcher activity in the manifest", info);
        // The explicit component lets launch load the class by name; NEW_TASK matches a start from
        // outside an activity.
        return intent.setClassName(info.activityInfo.packageName, info.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must carry a component, as both resolved launcher intents and started intents
        // do here; the name is loaded so Robolectric can build that class.
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(c, intent).setup().get();
        // Runs what the lifecycle calls posted to the main looper, so the screen is returned
        // settled.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void launcherToScreens() throws Exception {
        File dir = new File(System.getProperty("user.dir") + "/target/screens");
        dir.mkdirs();
        Intent intent = launcherIntent();
        // The cap of 10 ends the walk even if screens keep starting each other in a cycle.
        for (int n = 1; intent != null && n <= 10; n++) {
            Activity a = launch(intent);
            String name = a.getClass().getSimpleName();
            System.out.println("== " + n + " " + a.getClass().getName());
            print(a.getWindow().getDecorView());
            View root = a.getWindow().getDecorView();
            // The decor view is measured and laid out by hand at phone size, since drawing needs
            // bounds.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            // NATIVE graphics mode makes this draw real pixels into the bitmap.
            root.draw(new Canvas(bitmap));
            // The step number is padded to two digits, e.g. step 3 gives 03-, so the files sort in
            // visit order.
            File png = new File(dir, String.format("%02d-%s.png", n, name));
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   screenshot " + png);
            // Null when the screen started nothing, which ends the loop.
            intent = shadowOf(a).getNextStartedActivity();
        }
    }

    private static void print(View v) {
        // A hidden view hides its whole subtree, so nothing under it is printed.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getText() == null ? "" : t.getText().toString();
            CharSequence hint = t.getHint();
            // Printed when there is text or a hint; EditText is named apart, since it is also a
            // TextView.
            if (!text.isEmpty() || hint != null)
                System.out.println("   " + (v instanceof EditText ? "EditText" : "TextView") + " \"" + text + "\""
                        + (hint != null ? " hint \"" + hint + "\"" : ""));
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
    }
}
