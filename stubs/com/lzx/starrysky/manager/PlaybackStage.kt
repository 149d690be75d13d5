// Stand-in for StarrySky (com.lzx.starrysky), written from this app's callers.
package com.lzx.starrysky.manager

import com.lzx.starrysky.SongInfo

/** A player state change: stage is one of the constants below (IDEA = idle, after a stop or the end). */
data class PlaybackStage(
    var stage: String = IDEA,
    var songInfo: SongInfo? = null,
    var errorMsg: String? = null,
    var isStop: Boolean = false
) {
    companion object {
        const val IDEA = "IDEA"
        const val PLAYING = "PLAYING"
        const val PAUSE = "PAUSE"
        const val ERROR = "ERROR"
    }
}
