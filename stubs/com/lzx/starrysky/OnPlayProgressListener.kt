// Stand-in for StarrySky (com.lzx.starrysky), written from this app's callers.
package com.lzx.starrysky

/** Told the playing position and duration (ms) about once a second while playing. */
interface OnPlayProgressListener {
    fun onPlayProgress(currPos: Long, duration: Long)
}
