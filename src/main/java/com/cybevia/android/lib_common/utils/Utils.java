package com.cybevia.android.lib_common.utils;

public final class Utils {
    private Utils() {
    }

    /**
     * Returns its argument unchanged so it can be used inline, and throws a NullPointerException
     * with no message on null.
     */
    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }
}
