/*
 * Reacts to a broadcast carrying a SongInfo and a bundle that names a target Activity class. It
 * opens that Activity with the song's id, but only while StarrySky's activity stack holds at least
 * one Activity.
 */
package com.ralrobex.vision.utils.audio.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.lzx.starrysky.SongInfo
import com.lzx.starrysky.StarrySky
import com.lzx.starrysky.utils.getTargetClass

/**
 * 描述 : 音乐播放服务自定义Receiver
 */
class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val songInfo = intent?.getParcelableExtra<SongInfo>("songInfo")
        val bundleInfo = intent?.getBundleExtra("bundleInfo")
        // The class name string is resolved through StarrySky's helper; a missing bundle or key
        // leaves targetClass null, and nothing is launched.
        val targetClass = bundleInfo?.getString("targetClass")?.let { getTargetClass(it) }
        // 应用仍有存活的 Activity 时才跳转到目标页面
        if (context != null && targetClass != null && StarrySky.activityStack?.isEmpty() == false) {
            val mainIntent = Intent(context, targetClass)
            mainIntent.putExtra("songId", songInfo?.songId)
            // A receiver's context is not an Activity, so starting an Activity from it needs
            // NEW_TASK; songId is null when no songInfo was sent.
            mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(mainIntent)
        }
    }
}
