/*
 * Checks that the first-run flag reads true at first and false after setFirstRun. It stays false
 * after init builds a new instance, which shows the flag is kept outside the instance.
 */
package com.cybevia.android.lib_common.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpUtilsHelperTest {
    @Test
    public void firstRunTurnsFalseAndStaysFalseForNewInstance() {
        SpUtilsHelper.init(RuntimeEnvironment.getApplication());
        SpUtilsHelper first = SpUtilsHelper.getInstance();
        assertTrue(first.getFirstRun());
        first.setFirstRun();
        assertFalse(first.getFirstRun());

        SpUtilsHelper.init(RuntimeEnvironment.getApplication());
        // Proves that init replaced the instance, so the next read cannot come from state held by
        // first.
        assertNotSame(first, SpUtilsHelper.getInstance());
        assertFalse(SpUtilsHelper.getInstance().getFirstRun());
    }
}
