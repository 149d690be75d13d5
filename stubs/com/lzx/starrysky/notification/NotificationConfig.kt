// Stand-in for StarrySky (com.lzx.starrysky), written from this app's callers.
package com.lzx.starrysky.notification

/** Settings of the player notification: the activity class it opens and the PendingIntent mode. */
class NotificationConfig private constructor(val targetClass: String?, val pendingIntentMode: Int) {
    class Builder {
        private var targetClass: String? = null
        private var pendingIntentMode = 0

        fun targetClass(init: () -> String?) { targetClass = init() }
        fun pendingIntentMode(init: () -> Int) { pendingIntentMode = init() }
        fun build() = NotificationConfig(targetClass, pendingIntentMode)
    }

    companion object {
        fun create(init: Builder.() -> Unit): NotificationConfig = Builder().apply(init).build()
    }
}
