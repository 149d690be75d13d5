/*
 * Listener interface with two no-argument callbacks, onBack and onFront, for implementers to react
 * to app status changes.
 */
package com.cybevia.android.lib_common.listener;

public interface OnAppStatusListener {
    void onBack();

    void onFront();
}
