/*
 * Bottom sheet for sharing a news item by newsId to WeChat targets, with optional like, collect
 * and report actions. The share buttons call ShareUtils.shareInfoWeChat first and then notify the
 * CommentCallBack. The like, collect and report buttons only notify it. Each click uses whatever
 * callback addCommentCallBack last stored, or skips the notification if none is set. In onCreate,
 * type and newsId decide which rows are visible and whether the like and collect state is drawn.
 */
package com.ralrobex.vision.view.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView
import com.ralrobex.vision.R
import com.ralrobex.vision.utils.ShareUtils
import com.ralrobex.vision.utils.SocializeMedia

class SharePopup(context: Context, var type: Int, var newsId: Int) : BottomPopupView(context) {
    private var commentCallBack: CommentCallBack? = null
    var thumbsStatus = false
    var collectStatus = false
    var thumbsCount = ""

    /**
     * Also supplies the values that likeAndCollect draws; the primary constructor leaves
     * thumbsCount empty and both flags false.
     */
    constructor(
        context: Context,
        type: Int,
        newsId: Int,
        thumbsCount: String,
        thumbsStatus: Boolean,
        collectStatus: Boolean
    ) : this(context, type, newsId) {
        this.thumbsStatus = thumbsStatus
        this.collectStatus = collectStatus
        this.thumbsCount = thumbsCount
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_share
    }


    override fun onCreate() {
        super.onCreate()
        // Type 1 or a zero newsId hides the bottom row and divider. For example, type 0 with
        // newsId 42 keeps them, and type 0 with newsId 0 hides them.
        if(type == 1 || newsId == 0){
            findViewById<LinearLayout>(R.id.line_bottom).visibility = View.GONE
            findViewById<View>(R.id.view).visibility = View.GONE
        }
        findViewById<View>(R.id.bt_cancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.line_wechat).setOnClickListener {
            ShareUtils.shareInfoWeChat(context, newsId, SocializeMedia.WEIXIN)
            commentCallBack?.shareWeChat()
            dismiss()
        }
        findViewById<View>(R.id.line_wechat_circle).setOnClickListener {
            ShareUtils.shareInfoWeChat(context, newsId, SocializeMedia.WEIXIN_CIRCLE)
            commentCallBack?.shareWeChatCircle()
            dismiss()
        }
        findViewById<View>(R.id.line_collection).setOnClickListener {
            ShareUtils.shareInfoWeChat(context, newsId, SocializeMedia.WEIXIN_FAVORITE)
            commentCallBack?.shareWeibo()
            dismiss()
        }
        findViewById<View>(R.id.line_like).setOnClickListener {
            commentCallBack?.shareLike()
            dismiss()
        }
        findViewById<View>(R.id.line_collect).setOnClickListener {
            commentCallBack?.shareCollect()
            dismiss()
        }
        findViewById<View>(R.id.line_report).setOnClickListener {
            commentCallBack?.shareReport()
            dismiss()
        }

        // Only type 0 draws the like and collect state, and it still does so when newsId is 0.
        if (type == 0) {
            likeAndCollect()
        }
    }

    private fun likeAndCollect() {
        val ivLike = findViewById<ImageView>(R.id.iv_like)
        val ivCollect = findViewById<ImageView>(R.id.iv_collect)
        val tvLike = findViewById<TextView>(R.id.tv_like)
        // A count of exactly "0" shows the label 赞 instead; any other string, including the empty
        // default, is shown as is.
        tvLike.text = if (thumbsCount == "0") {
            "赞"
        } else {
            thumbsCount
        }
        ivLike.setImageResource(if (thumbsStatus) R.drawable.icon_red_like else R.drawable.icon_black_like)
        ivCollect.setImageResource(if (collectStatus) R.drawable.icon_commend_collect_yello else R.drawable.icon_commend_collect)
    }

    interface CommentCallBack {
        fun shareLike()
        fun shareCollect()
        fun shareReport()
        fun shareWeChat()
        fun shareWeChatCircle()
        fun shareWeibo()
    }

    fun addCommentCallBack(commentCallBack: CommentCallBack?) {
        this.commentCallBack = commentCallBack
    }
}
