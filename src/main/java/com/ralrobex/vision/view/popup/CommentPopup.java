/*
 * Bottom sheet for writing a comment on one news item. Tapping release posts the typed text, with
 * the newsId given to the constructor, as JSON to newsComment/pushNewsComment. On success it
 * notifies the registered CommentCallBack, if any, and dismisses itself. On failure it shows the
 * server message. The callback is read only when a reply arrives, so it must be added before then
 * to be told.
 */
package com.ralrobex.vision.view.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lxj.xpopup.core.BottomPopupView;
import com.ralrobex.vision.R;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.mode.GsonUtil;
import com.cybevia.android.lib_common.http.request.ApiPostRequest;
import com.cybevia.android.lib_common.toast.ToastUtils;

import java.util.HashMap;

public class CommentPopup extends BottomPopupView {

    private int newsId;


    public CommentPopup(Context context, int newsId) {
        super(context);
        this.newsId = newsId;
    }

    private CommentCallBack commentCallBack;

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText etComment = findViewById(R.id.et_comment);
        findViewById(R.id.rbt_release).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input sends nothing. Text made only of spaces still passes, since only the
                // length is checked.
                if (etComment.getText().length() ==0)
                    return;
                // The body looks like {"newsId":12,"content":"Nice"}. newsId is written as a JSON
                // number because the map holds the boxed int.
                HashMap<String, Object> map = new HashMap<>();
                map.put("newsId", newsId);
                map.put("content", etComment.getText().toString());
                commentContent(map);
            }
        });
    }

    private void commentContent(HashMap<String, Object> map) {
        ViseHttp.BASE(new ApiPostRequest("newsComment/pushNewsComment")
                .setJson(GsonUtil.gson().toJson(map)))
                .request(new ACallback<DataBean>() {
                    @Override
                    public void onSuccess(DataBean model) {
                        // The popup is dismissed only on success. On failure it stays open with
                        // the text intact and shows the server message.
                        if (commentCallBack!=null){
                            commentCallBack.commentSuccess();
                        }
                        dismiss();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Same filter as the video list: no toast for a null or empty message or
                        // for the literal text "null".
                        if (!TextUtils.isEmpty(errMsg) && !errMsg.equals("null")) {
                            ToastUtils.showShort(getContext(), errMsg);
                        }
                    }
                });
    }


    /**
     * Only one callback is kept. A later call replaces the earlier one, and passing null removes
     * it.
     */
    public void addCommentCallBack(CommentCallBack commentCallBack) {
        this.commentCallBack = commentCallBack;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_comment;
    }

    /**
     * Called only after the server accepts the comment, just before the popup dismisses itself.
     */
    public interface CommentCallBack {
        void commentSuccess();
    }

}
