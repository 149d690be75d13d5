// Stand-in for StarrySky (com.lzx.starrysky), written from this app's callers.
package com.lzx.starrysky.intercept

import com.lzx.starrysky.SongInfo

/** Runs before each song is played and decides, maybe later, whether it plays. */
abstract class AsyncInterceptor {
    abstract fun getTag(): String

    abstract fun process(songInfo: SongInfo?, callback: InterceptorCallback)
}
