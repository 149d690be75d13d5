// Stand-in for StarrySky (com.lzx.starrysky), written from this app's callers.
package com.lzx.starrysky.intercept

import com.lzx.starrysky.SongInfo

interface InterceptorCallback {
    /** Lets the song go on to the next interceptor, then the player. */
    fun onContinue(songInfo: SongInfo?)

    /** Stops the song; the player reports ERROR with the message. */
    fun onInterrupt(exception: Throwable?)
}
