// Stand-in for ViseUtils (com.vise.utils), written from this app's callers.
package com.vise.utils.assist;

public class Check {
    private Check() {
    }

    /** True for null and for an empty text. */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
