/*
 * Flags clicks that arrive within 800 ms of the previous call, using shared static state.
 */
package com.cybevia.android.lib_common.utils;

/**
 * 防止快速点击工具类；
 *
 */
public class NoDoubleClickUtils {
    private static long lastClickTime;
    private static final int SPACE_TIME = 800;//快速点击时间

    //初始化点击时间(一般放在ondestroy中)
    public static void initLastClickTime() {
        lastClickTime = 0;
    }

    public synchronized static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        // Example: calls at 1000 and 1700 ms differ by 700, so the second returns true.
        // lastClickTime is updated either way, so steady rapid tapping keeps returning true.
        boolean isClick = (currentTime - lastClickTime) <= SPACE_TIME;
        lastClickTime = currentTime;
        return isClick;
    }
}
