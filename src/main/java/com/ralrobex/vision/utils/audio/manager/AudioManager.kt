/*
 * Singleton facade that implements AudioPlayManagerInterface by forwarding each call to
 * StarrySky.with(). init configures StarrySky once from the Application, registering
 * PermissionInterceptor, caching, focus handling, notification settings and a service connection
 * listener. The playback, seek and query methods then act on that configured player. Empty URLs
 * are logged and ignored rather than passed on.
 */
package com.ralrobex.vision.utils.audio.manager

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lzx.starrysky.OnPlayProgressListener
import com.lzx.starrysky.StarrySky
import com.lzx.starrysky.manager.PlaybackStage
import com.lzx.starrysky.notification.NotificationConfig
import com.lzx.starrysky.utils.toSdcardPath
import com.ralrobex.vision.utils.audio.server.AudioServiceConnection
import com.cybevia.android.lib_common.utils.LogUtils

object  AudioManager: AudioPlayManagerInterface{
    override fun init(content: Application) {
        val notificationConfig = NotificationConfig.create {
            // 设置点击通知栏之后的目标类
            targetClass { "com.ralrobex.vision.utils.audio.receiver.NotificationReceiver" }
            pendingIntentMode { 2 }
        }
        // Cached audio goes under the vision/music directory, which toSdcardPath resolves against
        // external storage. The interceptor added here gates playback on permissions.
        StarrySky.init(content)
            .setDebug(false)
            .setOpenCache(true)//是否开启缓存
            .setAutoManagerFocus(true)
            .setCacheDestFileDir("/vision/music".toSdcardPath())
            .setNotificationSwitch(true)//设置是否使用内置通知栏
            .addInterceptor(PermissionInterceptor())//动态权限拦截器
            .isStartService(true)
            .connServiceListener(AudioServiceConnection(content))
            .setNotificationSwitch(false)
            .setNotificationType(1)
            .setNotificationConfig(notificationConfig)
            .apply()
    }

    override fun isSkipMediaQueue(isSkipMediaQueue: Boolean) {
        StarrySky.with().skipMediaQueue(isSkipMediaQueue)
    }
    /**
     * 预加载音频，只做解码
     */
    override fun prepareByUrl(audioPath: String){
        // An empty path is never handed to the player; it only produces an error log, so the call
        // does nothing else.
        if (audioPath.isNotEmpty()){
            StarrySky.with().prepareByUrl(audioPath)
        }else{
            LogUtils.e("audioManager: 音频地址为空")
        }

    }

    override fun startMusicByUrl(audioPath: String){
        if (audioPath.isNotEmpty()){
            StarrySky.with().playMusicByUrl(audioPath)
        }else{
            LogUtils.e("audioManager: 音频地址为空")
        }
    }

    override fun switchPositionStart(position: Long,isPlayWhenPaused: Boolean) {
        StarrySky.with().seekTo(position,isPlayWhenPaused)
    }

    override fun pauseMusic() {
        StarrySky.with().pauseMusic()
    }

    override fun restoreMusic() {
        StarrySky.with().restoreMusic()
    }

    override fun replayCurrMusic() {
        StarrySky.with().replayCurrMusic()
    }

    override fun stopMusic() {
        StarrySky.with().stopMusic()
    }

    override fun releasePlayer(activity: Activity) {
        // Clears the play list first, then resets player state tied to the given activity.
        StarrySky.with().clearPlayList()
        StarrySky.with().resetVariable(activity)
    }

    override fun getPlayingPosition(): Long {
        return StarrySky.with().playingPosition
    }

    override fun getDuration(): Long {
        return StarrySky.with().duration
    }

    /**
     * Reads the flag live on each call; nothing is stored in this object.
     */
    override fun isPlaying(): Boolean {
        return StarrySky.with().isPlaying
    }

    override fun isPause(): Boolean {
        return StarrySky.with().isPaused
    }

    override fun isStop(): Boolean {
        // When the playback LiveData has no value yet, a fresh PlaybackStage is used, so the
        // result comes from its default isStop instead of throwing.
        return (StarrySky.with().playbackState().value ?: PlaybackStage()).isStop
    }

    override fun onPlayProgressListener(listener: OnPlayProgressListener) {
        StarrySky.with().setOnPlayProgressListener(listener)
    }

    override fun onPlaybackState(): MutableLiveData<PlaybackStage> {
       // Callers observe this LiveData for stage changes; isStop reads the same source.
       return StarrySky.with().playbackState()
    }

    const val IDEA:String = "IDEA"
    const val PLAYING:String = "PLAYING"
    const val PAUSE:String = "PAUSE"
    const val ERROR:String = "ERROR"

}
