/*
 * Bottom sheet that shares a video web page, built from title, shareImage, description and
 * webpageUrl, to three WeChat targets. Each target button goes through shareWeChat into
 * ShareUtils.shareVideoWeChat. It then notifies the optional SharePopup.CommentCallBack set
 * through addCommentCallBack, and then dismisses the sheet. Only the share hooks of that callback
 * are ever called here.
 */
package com.ralrobex.vision.view.popup

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.lxj.xpopup.core.BottomPopupView
import com.ralrobex.vision.R
import com.ralrobex.vision.utils.ShareUtils
import com.ralrobex.vision.utils.SocializeMedia

class ShareVideoPopup(
    context: Context,
    var title: String,
    var shareImage: String,
    var description: String,
    var webpageUrl: String
) : BottomPopupView(context) {
    private var commentCallBack: SharePopup.CommentCallBack? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_share
    }

    override fun onCreate() {
        super.onCreate()
        // The bottom row and divider are always hidden for video shares, so no like, collect or
        // report listeners are attached.
        findViewById<LinearLayout>(R.id.line_bottom).visibility = View.GONE
        findViewById<View>(R.id.view).visibility = View.GONE
        findViewById<View>(R.id.bt_cancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.line_wechat).setOnClickListener {
            shareWeChat(SocializeMedia.WEIXIN)
            commentCallBack?.shareWeChat()
            dismiss()
        }
        findViewById<View>(R.id.line_wechat_circle).setOnClickListener {
            shareWeChat(SocializeMedia.WEIXIN_CIRCLE)
            commentCallBack?.shareWeChatCircle()
            dismiss()
        }
        findViewById<View>(R.id.line_collection).setOnClickListener {
            shareWeChat(SocializeMedia.WEIXIN_FAVORITE)
            commentCallBack?.shareWeibo()
            dismiss()
        }
    }

    /**
     * Reads the popup's public vars at click time, so changes made to them after construction are
     * what gets shared.
     */
    private fun shareWeChat(type: SocializeMedia) {
        ShareUtils.shareVideoWeChat(context, title, shareImage, description, webpageUrl, type)
    }

    fun addCommentCallBack(commentCallBack: SharePopup.CommentCallBack?) {
        this.commentCallBack = commentCallBack
    }
}
