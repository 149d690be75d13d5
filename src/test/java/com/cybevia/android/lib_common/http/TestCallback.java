/*
 * Records the outcome of a request and lets a Robolectric test pump the main looper until that
 * outcome arrives. Both onSuccess and onFail end in finish, which notes whether the call ran on
 * the main looper and then sets done. await polls for done for up to 15 seconds. It fails if no
 * callback came or if it ran off the main thread.
 */
package com.cybevia.android.lib_common.http;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.function.BooleanSupplier;

/** Records what a request delivers; subclass it anonymously (new TestCallback<X>(){}) so the data type is known. */
public class TestCallback<T> extends ACallback<T> {
    public T data;
    public Integer code;
    public String msg;
    /**
     * volatile, so the polling thread sees a write made on another thread.
     */
    volatile boolean done;
    boolean onMain;

    @Override
    public void onSuccess(T data) {
        this.data = data;
        finish();
    }

    @Override
    public void onFail(int code, String msg) {
        this.code = code;
        this.msg = msg;
        finish();
    }

    private void finish() {
        // Written before the volatile done, so a reader that sees done also sees this value.
        onMain = Looper.myLooper() == Looper.getMainLooper();
        done = true;
    }

    /** Idles the main looper until the callback ran (on the main thread). */
    public TestCallback<T> await() {
        idleUntil(() -> done, 15000);
        assertTrue("no callback", done);
        assertTrue("callback off the main thread", onMain);
        return this;
    }

    public static void idleUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        // Ends without failing on timeout; callers assert the condition afterwards, as await does.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
