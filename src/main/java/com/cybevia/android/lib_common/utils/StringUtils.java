package com.cybevia.android.lib_common.utils;

import java.math.BigDecimal;

/** Text for loosely typed JSON values (Gson reads bare numbers into an Object field as Double). */
public final class StringUtils {
    private StringUtils() {
    }

    /** null gives "0"; a whole number loses its ".0" (12.0 gives "12"); anything else its toString(). */
    public static String objectToString(Object o) {
        if (o == null) return "0";
        if (o instanceof Number) {
            return new BigDecimal(o.toString()).stripTrailingZeros().toPlainString();
        }
        return o.toString();
    }
}
