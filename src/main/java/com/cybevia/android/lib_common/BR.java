/*
 * Data-binding id table; _all, 0, denotes every bindable property.
 */
package com.cybevia.android.lib_common;

public class BR {
  public static final int _all = 0;
}
