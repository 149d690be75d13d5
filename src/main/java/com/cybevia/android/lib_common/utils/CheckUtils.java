/*
 * Null-or-empty checks, where the Object overload picks a typed overload by runtime type.
 */
package com.cybevia.android.lib_common.utils;

import java.util.Collection;
import java.util.Map;

/** Emptiness checks for text, collections, maps and arbitrary values. */
public final class CheckUtils {
    private CheckUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> m) {
        return m == null || m.isEmpty();
    }

    /**
     * For example, "" and an empty list count as empty, but an empty array or the number 0 do not,
     * because other types are empty only when null.
     */
    public static boolean isEmpty(Object o) {
        if (o instanceof CharSequence) return isEmpty((CharSequence) o);
        if (o instanceof Collection) return isEmpty((Collection<?>) o);
        if (o instanceof Map) return isEmpty((Map<?, ?>) o);
        return o == null;
    }
}
