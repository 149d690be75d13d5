/*
 * Trims before testing, so "   " counts as empty while " a " does not.
 */
package com.cybevia.mvp_annotation;

/** Text emptiness check kept beside the annotations: null, "" and blank text count as empty. */
public final class CheckEmpty {
    private CheckEmpty() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
