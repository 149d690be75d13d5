/*
 * Contract for an app-wide audio player: one-time setup, loading by URL, transport controls,
 * seeking, state queries, and progress and playback-state listeners. AudioManager implements it
 * over StarrySky.
 */
package com.ralrobex.vision.utils.audio.manager

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lzx.starrysky.OnPlayProgressListener
import com.lzx.starrysky.manager.PlaybackStage

interface AudioPlayManagerInterface {
    /**
     * 在application里初始化
     */
    fun init(content: Application)

    /**
     * 是否跳过播放队列（true::跳过，false::不跳过）
     */
    fun isSkipMediaQueue(isSkipMediaQueue: Boolean)

    /**
     * 预加载音频，只做解码
     */
    fun prepareByUrl(audioPath: String)

    fun startMusicByUrl(audioPath: String)

    /**
     * position is the seek target, and isPlayWhenPaused governs behaviour when the player is
     * paused.
     */
    fun switchPositionStart(position: Long,isPlayWhenPaused: Boolean)

    fun pauseMusic()

    fun restoreMusic()

    fun replayCurrMusic()

    fun stopMusic()

    /**
     * Takes an Activity because the implementation resets player state bound to it.
     */
    fun releasePlayer(activity: Activity)
    /**
     * 获取播放进度
     */
    fun getPlayingPosition():Long

    /**
     * 获取音频时长
     */
    fun getDuration():Long
    fun isPlaying():Boolean
    fun isPause():Boolean
    fun isStop():Boolean
    /**
     * 设置播放进度监听
     */
    fun onPlayProgressListener(listener: OnPlayProgressListener)
    /**
     * 设置播放状态监听
     */
    fun onPlaybackState():MutableLiveData<PlaybackStage>
}
