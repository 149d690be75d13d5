// Stand-in for StarrySky (com.lzx.starrysky), written from this app's callers.
package com.lzx.starrysky

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ServiceConnection
import android.os.Bundle
import com.lzx.starrysky.control.PlayerControl
import com.lzx.starrysky.intercept.AsyncInterceptor
import com.lzx.starrysky.notification.NotificationConfig
import java.util.Stack

/**
 * The audio player: init(app)...apply() sets it up, with() gives the player control.
 * Playback runs in-process on android.media.MediaPlayer.
 */
object StarrySky {
    private var app: Application? = null
    private var control: PlayerControl? = null
    internal val interceptors = mutableListOf<AsyncInterceptor>()
    internal var autoManagerFocus = false

    /** The app's live activities, oldest first. */
    var activityStack: Stack<Activity>? = null
        private set

    fun init(application: Application): Install {
        if (app !== application) {
            control = null
            activityStack = null
        }
        app = application
        return Install(application)
    }

    fun context(): Context = app ?: throw IllegalStateException("StarrySky.init(application) was not called")

    fun with(): PlayerControl = control ?: PlayerControl(context()).also { control = it }

    /** Set-up. Songs stream without a cache, and no notification or service is shown here. */
    class Install internal constructor(private val application: Application) {
        private val interceptors = mutableListOf<AsyncInterceptor>()
        private var autoManagerFocus = false

        fun setDebug(debug: Boolean) = this
        fun setOpenCache(open: Boolean) = this
        fun setAutoManagerFocus(auto: Boolean) = apply { autoManagerFocus = auto }
        fun setCacheDestFileDir(dir: String) = this
        fun setNotificationSwitch(on: Boolean) = this
        fun setNotificationType(type: Int) = this
        fun setNotificationConfig(config: NotificationConfig) = this
        fun addInterceptor(interceptor: AsyncInterceptor) = apply { interceptors.add(interceptor) }
        fun isStartService(start: Boolean) = this
        fun connServiceListener(connection: ServiceConnection) = this

        fun apply() {
            StarrySky.interceptors.clear()
            StarrySky.interceptors.addAll(interceptors)
            StarrySky.autoManagerFocus = autoManagerFocus
            if (activityStack == null) {
                val stack = Stack<Activity>()
                activityStack = stack
                application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                    override fun onActivityCreated(a: Activity, b: Bundle?) { stack.push(a) }
                    override fun onActivityDestroyed(a: Activity) { stack.remove(a) }
                    override fun onActivityStarted(a: Activity) {}
                    override fun onActivityResumed(a: Activity) {}
                    override fun onActivityPaused(a: Activity) {}
                    override fun onActivityStopped(a: Activity) {}
                    override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
                })
            }
        }
    }
}
