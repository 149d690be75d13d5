/*
 * Bottom sheet that shares a person's account, identified by peopleEyeAccountId, to one of three
 * WeChat targets. It reuses the popup_share layout and hides that layout's bottom row and divider
 * in onCreate. Each target button calls ShareUtils.sharePeopleWeChat with its own SocializeMedia
 * value and then dismisses the sheet.
 */
package com.ralrobex.vision.view.popup

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.lxj.xpopup.core.BottomPopupView
import com.ralrobex.vision.R
import com.ralrobex.vision.utils.ShareUtils
import com.ralrobex.vision.utils.SocializeMedia

class SharePersonPopup(context: Context, var peopleEyeAccountId: Int) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_share
    }

    override fun onCreate() {
        super.onCreate()
        // Hides line_bottom and its divider; listeners go only to cancel and the three share
        // targets.
        findViewById<LinearLayout>(R.id.line_bottom).visibility = View.GONE
        findViewById<View>(R.id.view).visibility = View.GONE
        findViewById<View>(R.id.bt_cancel).setOnClickListener(View.OnClickListener { dismiss() })
        findViewById<View>(R.id.line_wechat).setOnClickListener(View.OnClickListener {
            ShareUtils.sharePeopleWeChat(context,peopleEyeAccountId,SocializeMedia.WEIXIN)
            dismiss()
        })
        findViewById<View>(R.id.line_wechat_circle).setOnClickListener {
            ShareUtils.sharePeopleWeChat(context,peopleEyeAccountId,SocializeMedia.WEIXIN_CIRCLE)
            dismiss()
        }
        findViewById<View>(R.id.line_collection).setOnClickListener {
            ShareUtils.sharePeopleWeChat(context,peopleEyeAccountId,SocializeMedia.WEIXIN_FAVORITE)
            dismiss()
        }
    }
}
