/*
 * Immutable event carrying one user channel id, for posting on BusManager.
 */
package com.cybevia.android.lib_common.event;

public class ChannelSettingEvent {
    private final int userChannelId;

    public ChannelSettingEvent(int userChannelId) {
        this.userChannelId = userChannelId;
    }

    public int getUserChannelId() {
        return userChannelId;
    }
}
