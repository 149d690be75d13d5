/*
 * A key string with a check flag, both public and mutable.
 */
package com.cybevia.android.lib_common.bean;

public class KeyValueBean {
    public boolean check;
    public String key;
}
