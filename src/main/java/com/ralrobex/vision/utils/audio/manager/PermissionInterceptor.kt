/*
 * Asynchronous StarrySky interceptor, registered in AudioManager.init, that lets playback proceed
 * only after recording and storage permissions are granted. The outcome is stored in
 * SPConstant.HAS_PERMISSION, so once it is granted, later songs continue without a new request; a
 * denial clears it and interrupts.
 */
package com.ralrobex.vision.utils.audio.manager

import android.Manifest
import com.lzx.starrysky.SongInfo
import com.lzx.starrysky.intercept.AsyncInterceptor
import com.lzx.starrysky.intercept.InterceptorCallback
import com.ralrobex.vision.utils.audio.config.SPConstant
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener

/**
 *  动态权限拦截器：未获取权限时先申请录音及存储权限，获取后再放行播放
 */
open class PermissionInterceptor : AsyncInterceptor() {
    override fun getTag(): String {
        return "PermissionInterceptor"
    }

    override fun process(songInfo: SongInfo?, callback: InterceptorCallback) {
        // A null song cannot continue, so the chain is interrupted with an error instead.
        if (songInfo == null) {
            callback.onInterrupt(Throwable("SongInfo is null"))
            return
        }

        if (SPConstant.HAS_PERMISSION) {
            callback.onContinue(songInfo)
            return
        }
        //录音权限 存储权限
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE), object : CheckRequestPermissionsListener {
            override fun onAllPermissionOk(allPermissions: Array<Permission>) {
                SPConstant.HAS_PERMISSION = true
                callback.onContinue(songInfo)
            }

            // Every denial resets the flag so the next song asks again.
            override fun onPermissionDenied(refusedPermissions: Array<Permission>) {
                SPConstant.HAS_PERMISSION = false
                callback.onInterrupt(Throwable("没有权限，播放失败"))
            }
        })
    }
}
