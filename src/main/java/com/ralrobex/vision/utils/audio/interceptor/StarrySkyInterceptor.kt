package com.ralrobex.vision.utils.audio.interceptor

import com.lzx.starrysky.SongInfo

/**
 *  拦截器基类，子类通过 InterceptCallback 放行或终止
 */
abstract class StarrySkyInterceptor {
    /***
     * 当前拦截器的 Tag
     */
    abstract fun getTag(): String
    /**
     * 拦截操作，默认不做处理
     */
    open fun process(songInfo: SongInfo?, callback: InterceptCallback) {
    }


}
