/*
 * Preference-backed flag recording whether recording and storage permissions were already granted.
 */
package com.ralrobex.vision.utils.audio.config

import com.lzx.starrysky.utils.KtPreferences

object SPConstant : KtPreferences() {
    /**
     * 表示是否已获取录音及存储权限
     */
    var HAS_PERMISSION by booleanPref()
}
