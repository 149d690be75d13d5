package com.ralrobex.vision.utils.audio.interceptor

/**
 *  在那个线程执行
 */
object InterceptorThread {
    /**
     * 主线程
     */
    const val UI = "UI"
    /**
     * 子线程
     */
    const val IO = "IO"
}
