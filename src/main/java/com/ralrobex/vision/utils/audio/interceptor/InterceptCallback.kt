package com.ralrobex.vision.utils.audio.interceptor

import com.lzx.starrysky.SongInfo

/**
 *  拦截器回调
 */
interface InterceptCallback {
    /**
     * 继续
     */
    fun onNext(songInfo: SongInfo)

    /**
     * 终止
     */
    fun onInterrupt(msg:String)
}
