/*
 * Immutable pair of a string key and an int value, kept in the event package for posting on
 * BusManager.
 */
package com.cybevia.android.lib_common.event;

public class EventBean {
    private final String key;
    private final int value;

    public EventBean(String key, int value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public int getValue() {
        return value;
    }
}
