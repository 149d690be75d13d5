// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written from this app's callers.
package com.shuyu.gsyvideoplayer.listener;

/** Told the player's new state (GSYVideoView.CURRENT_STATE_*) after each change. */
public interface GSYStateUiListener {
    void onStateChanged(int state);
}
