/*
 * Checks three things about BusManager: it routes each posted event to @Subscribe methods by
 * parameter type, it delivers posts from both the test thread and a second thread, and it stops
 * delivering once the receiver is unregistered.
 */
package com.cybevia.android.lib_common.event;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BusManagerTest {
    static class Receiver {
        final List<String> keys = new ArrayList<>();
        /**
         * Counts ChannelSettingEvent deliveries; the count must stay 0, because only EventBean is
         * posted.
         */
        int channelEvents;

        @Subscribe
        public void event(EventBean bean) {
            // Records the key followed by the value, so EventBean("login", 1) adds "login1".
            keys.add(bean.getKey() + bean.getValue());
        }

        @Subscribe
        public void channel(ChannelSettingEvent e) {
            channelEvents++;
        }
    }

    @Test
    public void deliversToRegisteredSubscribersOnlyUntilUnregister() throws Exception {
        Receiver r = new Receiver();
        BusManager.getBus().register(r);
        BusManager.getBus().post(new EventBean("login", 1));
        // Joining t guarantees that its post call has returned before the main looper is idled.
        Thread t = new Thread(() -> BusManager.getBus().post(new EventBean("refresh_eye", 1)));
        t.start();
        t.join();
        // Idles the main looper so that deliveries queued there run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("login1", "refresh_eye1"), r.keys);
        assertEquals(0, r.channelEvents);

        BusManager.getBus().unregister(r);
        BusManager.getBus().post(new EventBean("login", 1));
        shadowOf(Looper.getMainLooper()).idle();
        // Still 2: the post made after unregister reached no handler.
        assertEquals(2, r.keys.size());
    }
}
