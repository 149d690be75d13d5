/*
 * Hooks into Robolectric's per-test lifecycle to cancel every ViseHttp request after each test and
 * then run the main looper, so work left by one test finishes before the next begins.
 */
package com.ralrobex.vision;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cybevia.android.lib_common.http.ViseHttp;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * The app's own Application (Robolectric takes Test + its name from the test class path), with one step after each
 * test: the test ends its own work, so no answer to one of its requests reaches a later test.
 */
public class TestVisionApplication extends VisionApplication implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        ViseHttp.cancelAll();
        // Runs what was already posted to the looper, still within this test.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
