// Stand-in for StarrySky (com.lzx.starrysky), written from this app's callers.
package com.lzx.starrysky.utils

import android.content.Context
import android.os.Environment
import com.lzx.starrysky.StarrySky
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** The path under external storage, e.g. "/vision/music" -> "/sdcard/vision/music". */
fun String.toSdcardPath(): String = Environment.getExternalStorageDirectory().absolutePath + this

/** The class of that name, or null. */
fun getTargetClass(className: String): Class<*>? = try {
    Class.forName(className)
} catch (e: ClassNotFoundException) {
    null
}

/** Properties kept in SharedPreferences (a file per subclass), read and written through delegates. */
open class KtPreferences {
    private val prefs
        get() = StarrySky.context().getSharedPreferences(javaClass.simpleName, Context.MODE_PRIVATE)

    fun booleanPref(default: Boolean = false) = object : ReadWriteProperty<Any, Boolean> {
        override fun getValue(thisRef: Any, property: KProperty<*>) = prefs.getBoolean(property.name, default)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            prefs.edit().putBoolean(property.name, value).apply()
        }
    }
}
