/*
 * Shows one news item in detail and keeps its comments, related news, video, audio and follow,
 * like and collect state in sync with a presenter. initData reads the news id from the launching
 * or new intent. It builds a header view for the related-news list, sets up the comment list with
 * manual load-more, and asks the presenter for the detail. getNewsDetailSuccess fills the page
 * according to data.type, loads the content URL into a web view, and only then requests the first
 * comment page. The presenter's success methods update fields such as dataBean, collectStatus and
 * thumbsStatus, which the click handlers read. Because of that, those handlers assume the detail
 * has already loaded. The video player and its OrientationUtils are tracked through isPlay,
 * curPlayer and itemPlayer, and are released in onPause, onDestroy and on auto-complete.
 */
package com.ralrobex.vision.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lzx.starrysky.manager.PlaybackStage;
import com.ralrobex.vision.R;
import com.ralrobex.vision.adapter.CommendAdapter;
import com.ralrobex.vision.adapter.CommonRvAdapter;
import com.ralrobex.vision.databinding.ActivityInfoBinding;
import com.ralrobex.vision.utils.CallBack;
import com.ralrobex.vision.utils.FocusUtils;
import com.ralrobex.vision.utils.ShareUtils;
import com.ralrobex.vision.utils.SocializeMedia;
import com.ralrobex.vision.utils.audio.manager.AudioManager;
import com.ralrobex.vision.videoview.VideoGsyPlayerView;
import com.ralrobex.vision.view.activity.eye.EyePersonActivity;
import com.ralrobex.vision.view.popup.CommentPopup;
import com.ralrobex.vision.view.popup.SharePopup;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.glide.LoadImageUtils;
import com.cybevia.android.lib_common.http.mode.GsonUtil;
import com.cybevia.android.lib_common.toast.ToastUtils;
import com.cybevia.android.lib_common.utils.CheckUtils;
import com.cybevia.android.lib_common.utils.LogUtils;
import com.cybevia.android.lib_common.widget.round.RoundLinearLayout;
import com.cybevia.android.lib_common.widget.round.RoundViewDelegate;
import com.cybevia.android.lib_common.widget.web.X5WebView;
import com.cybevia.mvp_annotation.MethodName;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the contract's View: the presenter from createPresenter calls back into the ...Success
 * methods and onFail defined here.
 */
public class InfoActivity extends BaseActivity<ActivityInfoBinding, InfoActivityContract.View, InfoActivityPresenter> implements InfoActivityContract.View {

    /**
     * Intent extra key; start writes the id under it and initData reads it back with a default of
     * 0.
     */
    public static final String news_id = "news_id";
    boolean abort;
    /**
     * One-based comment page. It is reset to 1 on refresh, after posting a comment and after
     * liking a comment, raised by load-more and lowered again when a load-more fails.
     */
    int pageNum = 1;
    /**
     * Sent with every comment request and also used in getCommentSuccess to decide whether a first
     * page is already the last one.
     */
    int pageSize = 10;
    /**
     * Related-news list; a new instance is built on every initData call, with the detail header
     * view attached.
     */
    CommonRvAdapter abortAdapter;
    CommendAdapter commendAdapter;
    private TextView mTvAuthor;
    private ImageView mIvWeChat;
    private ImageView mIvWeChatCircle;
    private ImageView mIvCollection;
    private RoundLinearLayout mConLike;
    private ImageView mIvLike;
    private TextView mTvLikeNum;
    /**
     * Null until getNewsDetailSuccess runs; the follow, recommend, listen and scroll handlers
     * dereference it, so they rely on the detail having loaded.
     */
    private DataBean dataBean;
    /**
     * Id of the news shown, taken from the intent; used for collect, comments, sharing and
     * reporting.
     */
    private int newId;
    /**
     * Each annotated String field carries a path, url and request or response type for one call,
     * and the presenter methods called later (getNewsDetail, getComment, postFocusAccount and so
     * on) carry the same names.
     */
    @MethodName(path = "news", url = "getNewsDetail")
    String getNewsDetail;
    @MethodName(path = "newsComment", responseType = 1, url = "getNewsComment")
    String getComment;
    @MethodName(path = "peopleyesAccountFocus", requestType = 3, responseType = 2, url = "focusPeopleyesAccount")
    String postFocusAccount;
    @MethodName(path = "newsCollection", requestType = 3, responseType = 2, url = "addCollection")
    String postAddCollection;
    @MethodName(path = "news", requestType = 3, url = "newsThumbs")
    String postNewThumbs;
    @MethodName(path = "newsComment", requestType = 3, url = "newsCommentThumbs")
    String postNewsCommentThumbs;
    private X5WebView mTvInfo;
    private VideoGsyPlayerView mVideoPublic;
    private View mLineAbortRecommendView;
    private TextView mLineAbortRecommendFlag;
    /**
     * True while the comment section is on screen; the scroll listener sets it and the recommend
     * button click reads and flips it to pick a scroll direction.
     */
    private boolean isScrollTop = false;
    private List<DataListBean> commendDataListBean;
    /**
     * 是否收藏
     */
    private boolean collectStatus;
    /**
     * 是否有点赞
     */
    private boolean thumbsStatus;
    /**
     * Latest like count from the detail or a like reply; passed to the share popup together with
     * thumbsStatus and collectStatus.
     */
    private String thumbsCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    protected void setStatusBar() {
        // Dark status bar icons, with the title bar view padded below the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.title_bar)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The first load and onNewIntent both go through initData, so setup is the same in both
        // cases.
        initData(getIntent());
    }

    @Override
    protected InfoActivityPresenter createPresenter() {
        return new InfoActivityPresenter();
    }

    /**
     * Pauses the shared GSY player before launching, so a video on the calling page stops before
     * the new detail page opens.
     */
    public static void start(Context context, int newId) {
        GSYVideoManager.instance().pause();
        Intent intent = new Intent(context, InfoActivity.class);
        intent.putExtra(news_id, newId);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Audio of the previous news is stopped and released before this instance reloads with the
        // id from the new intent.
        AudioManager.INSTANCE.stopMusic();
        AudioManager.INSTANCE.releasePlayer(this);
        if (intent != null) {
            initData(intent);
        }
    }

    private void initData(Intent intent) {
        // A missing extra yields 0, which is then sent as the newsId of the detail request.
        newId = intent.getIntExtra(news_id, 0);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mBinding.coordinatorAppBar.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        // Returning true lets the app bar be dragged directly by touch, not only through the
        // nested scroll view.
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return true;
            }
        });

        // The loading GIF stays visible until the web view's onPageFinished hides infoLoadText.
        LoadImageUtils.loadGifImageView(R.drawable.loading_gif, mBinding.infoLoadTextIv);

        // Resets scroll and expands the app bar, so a reload through refresh or a new intent
        // starts from the header.
        mBinding.infoNsl.smoothScrollTo(0, mBinding.lineCommend.getTop());
        mBinding.coordinatorAppBar.setExpanded(true, true);
        abortAdapter = new CommonRvAdapter();
        // The header is inflated without a parent and its child views are cached in fields; these
        // include the web view, the second player, the author, the share icons and the like
        // control.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_info_abort_recommend_layout, null);
        mTvInfo = view.findViewById(R.id.tv_info);
        mVideoPublic = view.findViewById(R.id.video_public);
        mTvAuthor = view.findViewById(R.id.tv_author);
        mIvWeChat = view.findViewById(R.id.iv_wechat);
        mIvWeChatCircle = view.findViewById(R.id.iv_wechat_circle);
        mIvCollection = view.findViewById(R.id.iv_collection);
        mConLike = view.findViewById(R.id.con_like);
        mIvLike = view.findViewById(R.id.iv_like);
        mTvLikeNum = view.findViewById(R.id.tv_like_num);
        mLineAbortRecommendView = view.findViewById(R.id.line_abort_recommend_view);
        mLineAbortRecommendFlag = view.findViewById(R.id.line_abort_recommend_flag);
        // Adding the header moves every list row down by the header count, which is why the focus
        // callback below adds getHeaderLayoutCount when notifying.
        abortAdapter.addHeaderView(view);

        abortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // 点击推荐新闻，进入新的详情界面时停止播放视频
                GSYVideoManager.instance().pause();
                // Related news opens another detail screen through start, which pauses the shared
                // player again.
                InfoActivity.start(mContext, abortAdapter.getData().get(position).id);
            }
        });
        abortAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            DataListBean dataListBean = (DataListBean) adapter.getData().get(position);

            if (view1.getId() == R.id.line_abort) {
                // Sends the row's current follow status. On success only the local flag is flipped
                // and the row redrawn; for example, data index 2 with one header refreshes adapter
                // position 3.
                FocusUtils.focusPeople(dataListBean.focusStatus, dataListBean.getPeopleyesAccountId(), new CallBack() {
                    @Override
                    public void onSuccess() {
                        dataListBean.setFocusStatus(!dataListBean.isFocusStatus());
                        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                    }

                    @Override
                    public void onFail(String msg) {
                        // Failure messages are shown unless they are empty or the literal text
                        // "null".
                        if (!msg.isEmpty() && !msg.equals("null")) {
                            ToastUtils.showShort(mContext, msg);
                        }
                    }
                });
            } else if (view1.getId() == R.id.con_user) {
                EyePersonActivity.start(mContext, dataListBean.getPeopleyesAccountId());
            }
        });
        mBinding.rvAbort.setAdapter(abortAdapter);

        commendAdapter = new CommendAdapter();
        commendAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the like icon of a comment row are handled; the reply in
                // postNewsCommentThumbsSuccess reloads comments from page 1.
                if (view.getId() == R.id.iv_like) {
                    DataListBean dataListBean = commendAdapter.getData().get(position);
                    likeComment(dataListBean.id);
                }
            }
        });
        loadMoreModule = commendAdapter.getLoadMoreModule();
        // Load-more never fires on its own while scrolling; the load-more module starts onLoadMore
        // instead.
        loadMoreModule.setAutoLoadMore(false);
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // The page is raised before the request; onFail lowers it again if the load-more
                // fails, so a retry asks for the same page.
                pageNum++;
                getCommentList();
            }
        });

        mBinding.rvCommend.setAdapter(commendAdapter);

        HashMap<String, String> map = new HashMap<>();
        map.put("newsId", newId + "");
        // The detail reply arrives in getNewsDetailSuccess or onFail; the first comment page is
        // requested only after a successful detail.
        mPresenter.getNewsDetail(map);
        initOnClick();
        mBinding.infoSmartRefresh.setOnRefreshListener(refreshLayout -> {
            // A pull-to-refresh starts over: first comment page, rebuilt adapters and a new detail
            // request for the same intent.
            pageNum = 1;
            initData(intent);
        });
    }

    private void initOnClick() {
        mBinding.titleBar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mConLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setLike();
            }
        });
        /*
         * 关注(订阅)功能
         */
        mBinding.top.lineAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int type;//1是关注 2是取消关注
                if (dataBean.focusStatus) {
                    type = 2;
                } else {
                    type = 1;
                }
                // authorId is set in getNewsDetailSuccess, so before the detail arrives this sends
                // its default of 0.
                postFocusAccount(type, String.valueOf(authorId));
            }
        });
        /*
         * 关注(订阅)功能
         */
        RxView.clicks(mBinding.titleBar.topTitleAttention).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            int type;//1是关注 2是取消关注
            if (dataBean.focusStatus) {
                type = 2;
            } else {
                type = 1;
            }
            postFocusAccount(type, String.valueOf(authorId));
        });
        mBinding.rConComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a successful comment the list reloads from page 1, so the new comment
                // shows with the first page.
                CommentPopup commentPopup = new CommentPopup(mContext, newId);
                commentPopup.addCommentCallBack(new CommentPopup.CommentCallBack() {
                    @Override
                    public void commentSuccess() {
                        /**
                         * 在评论成功后回到第一页
                         */
                        pageNum = 1;
                        getCommentList();
                    }
                });
                new XPopup.Builder(mContext).asCustom(commentPopup).show();
            }
        });
        mBinding.ivCommendCollect.setOnClickListener(view -> {
            setCollect();
        });
        //分享
        mBinding.titleBar.ivMore.setOnClickListener(view -> {
            // The top share popup gets mode 0 plus the current like and collect state; the bottom
            // share button opens mode 1 without that state.
            SharePopup sharePopup = new SharePopup(mContext, 0, newId, thumbsCount, thumbsStatus, collectStatus);
            sharePopup.addCommentCallBack(callBack);
            new XPopup.Builder(mContext).asCustom(sharePopup).show();
        });

        mBinding.ivCommendShare.setOnClickListener(view -> {
            SharePopup sharePopup = new SharePopup(mContext, 1, newId);
            sharePopup.addCommentCallBack(callBack);
            new XPopup.Builder(mContext).asCustom(sharePopup).show();
        });
        //分享到微信
        mIvWeChat.setOnClickListener(view -> {
            ShareUtils.shareInfoWeChat(mContext, newId, SocializeMedia.WEIXIN);
        });
        //分享朋友圈
        mIvWeChatCircle.setOnClickListener(view -> {
            ShareUtils.shareInfoWeChat(mContext, newId, SocializeMedia.WEIXIN_CIRCLE);
        });
        //分享到微信收藏
        mIvCollection.setOnClickListener(view -> {
            ShareUtils.shareInfoWeChat(mContext, newId, SocializeMedia.WEIXIN_FAVORITE);
        });
        //推荐
        RxView.clicks(mBinding.infoRecommendNum).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // A count of "0" hides the label. Otherwise each click alternates: with isScrollTop
            // true it scrolls to the top, expands the app bar and shows the count; with it false
            // it scrolls to the comments, collapses the bar and shows the body label.
            if (dataBean.commentCount.equals("0")) {
                mBinding.tvRecommendNum.setVisibility(View.GONE);
            } else {
                if (isScrollTop) {
                    mBinding.tvRecommendNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_EC5B4F));
                    mBinding.tvRecommendNum.setText(String.valueOf(dataBean.commentCount));
                    isScrollTop = false;
                    mBinding.coordinatorAppBar.setExpanded(true, true);
                    mBinding.infoNsl.fullScroll(View.FOCUS_UP);
                } else {
                    mBinding.tvRecommendNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF191919));
                    mBinding.tvRecommendNum.setText("正文");
                    mBinding.infoNsl.smoothScrollTo(0, mBinding.lineCommend.getTop());
                    mBinding.coordinatorAppBar.setExpanded(false, true);
                    isScrollTop = true;
                }
                mBinding.tvRecommendNum.setVisibility(View.VISIBLE);
            }
        });
        /*
         *声音功能
         */
        mBinding.titleBar.ivVolume.setOnClickListener(view -> {
            // Mute is a setting on the shared GSYVideoManager, not on this player, so the icon
            // here and in the video callbacks reads it back from there.
            if (GSYVideoManager.instance().isNeedMute()) {
                GSYVideoManager.instance().setNeedMute(false);
                LogUtils.e(TAG, "点击了取消静音");
                LoadImageUtils.loadImageView(R.drawable.icon_volume, mBinding.titleBar.ivVolume);
            } else {
                GSYVideoManager.instance().setNeedMute(true);
                LogUtils.e(TAG, "点击了静音");
                LoadImageUtils.loadImageView(R.drawable.icon_volume_0, mBinding.titleBar.ivVolume);
            }
        });
        /**
         * 点击跳转到个人界面
         */
        RxView.clicks(mBinding.top.ivPublic).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // Opens the author's page using authorId from the detail, which is 0 for items without
            // an author account.
            int peopleyesAccountId = authorId;
            EyePersonActivity.start(mContext, peopleyesAccountId);
        });

        /*
         *声音播放功能
         */
        RxView.clicks(mBinding.titleBar.ivListener).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // Does nothing when the detail has no audio URL; otherwise one button starts playback
            // or pauses it, depending on the current playing state.
            String btnText = dataBean.getAudioUrl();
            if (!CheckUtils.isEmpty(btnText)) {
                if (!AudioManager.INSTANCE.isPlaying()) {
                    AudioManager.INSTANCE.startMusicByUrl(btnText);
                } else {
                    AudioManager.INSTANCE.pauseMusic();
                }
            }
        });
        // Observing with this activity as lifecycle owner stops updates after destroy; the listen
        // icon follows each playback stage.
        AudioManager.INSTANCE.onPlaybackState().observe(this, new Observer<PlaybackStage>() {
            @Override
            public void onChanged(PlaybackStage stage) {
                switch (stage.getStage()) {
                    case "PLAYING":
                        LoadImageUtils.loadImageView(R.drawable.listen_to_record_play_icon, mBinding.titleBar.ivListener);
                        break;
                    case "ERROR":
                        LogUtils.e(TAG, "播放失败：" + stage.getErrorMsg());
                        LoadImageUtils.loadImageView(R.drawable.listen_to_record_pause_icon, mBinding.titleBar.ivListener);
                        break;
                    case "PAUSE":
                        LoadImageUtils.loadImageView(R.drawable.listen_to_record_pause_icon, mBinding.titleBar.ivListener);
                        break;
                    case "IDEA":
                        // The IDEA stage is also reached after an explicit stop, so the
                        // stop-and-release runs only when the manager is not already stopped.
                        if(!AudioManager.INSTANCE.isStop()){
                            LogUtils.e(TAG, "播放完成");
                            AudioManager.INSTANCE.stopMusic();
                            AudioManager.INSTANCE.releasePlayer(mActivity);
                            LoadImageUtils.loadImageView(R.drawable.listen_to_record_pause_icon, mBinding.titleBar.ivListener);
                        }

                        break;
                }
            }
        });


    }

    /*
     * 分享回调
     */
    SharePopup.CommentCallBack callBack = new SharePopup.CommentCallBack() {
        @Override
        public void shareWeChat() {

        }

        @Override
        public void shareWeChatCircle() {

        }

        @Override
        public void shareWeibo() {

        }

        @Override
        public void shareLike() {
            setLike();
        }

        @Override
        public void shareCollect() {
            setCollect();
        }

        @Override
        public void shareReport() {
            ReportActivity.start(mContext, newId);
        }
    };

    private void setLike() {
        // Uses the id from the loaded detail, so it needs dataBean; the reply redraws the like
        // control through postNewThumbsSuccess.
        thumbsNews("" + dataBean.getId());
    }

    private void setCollect() {
        // Uses the intent's news id; on success postAddCollectionSuccess flips collectStatus
        // locally instead of reading the reply.
        collectNews("" + newId);
    }

    BaseLoadMoreModule loadMoreModule;

    /**
     * All values are sent as strings, for example newsId "42", pageSize "10", pageNum "2"; the
     * reply goes to getCommentSuccess or onFail.
     */
    private void getCommentList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("newsId", newId + "");
        map.put("pageSize", pageSize + "");
        map.put("pageNum", pageNum + "");
        mPresenter.getComment(map);
    }

    @Override
    public void getNewsDetailSuccess(DataBean data) {
        // A null detail returns before any view is changed, leaving the refresh spinner and hidden
        // views as they were.
        if (data == null) {
            return;
        }
        // Kept for the JavaScript bridge, which serialises it to JSON when an image in the page is
        // tapped.
        imgList = data.getImgList();
        mBinding.infoSmartRefresh.setVisibility(View.VISIBLE);
        mBinding.lineBottom.setVisibility(View.VISIBLE);
        mBinding.titleBar.ivMore.setVisibility(View.VISIBLE);
        dataBean = data;
        authorId = data.getAuthorId();
        // An authorId of 0 shows the backstage author block instead of the user block, and the
        // offset listener below also keeps the compact title name hidden for it.
        if (authorId != 0) {
            mBinding.top.conUser.setVisibility(View.VISIBLE);
            mBinding.top.conBackstage.setVisibility(View.GONE);
        } else {
            mBinding.top.conUser.setVisibility(View.GONE);
            mBinding.top.conBackstage.setVisibility(View.VISIBLE);
        }
        mTvAuthor.setText(data.author);
        mBinding.infoSmartRefresh.finishRefresh();
        LoadImageUtils.loadCircleCropImage(mContext, data.authorAvatar, mBinding.top.ivPublic);
        mBinding.top.tvPublicName.setText(data.author);
        mBinding.top.tvPublicNameBackstage.setText(data.author);
        mBinding.top.tvPublicDesc.setText(data.pushTime);
        mBinding.top.tvPublicDescBackstage.setText(data.pushTime);

        mBinding.titleBar.topTitleName.setText(data.author);
        LoadImageUtils.loadImageView(data.authorAvatar, mBinding.titleBar.topTitleHeadImg);
        //设置订阅功能是否被选中
        setAbortButton(data);
        //标题栏显示隐藏
        mBinding.coordinatorAppBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            boolean b = isNikeNameShow(mBinding.coordinatorLl);
            if (b) {
                mBinding.titleBar.topTitleBar.setVisibility(View.INVISIBLE);
            } else {
                //如果authorId == 0，那么说明是后台人员发的不显示标题的名字
                if (authorId == 0) {
                    mBinding.titleBar.topTitleBar.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.titleBar.topTitleBar.setVisibility(View.VISIBLE);
                }


            }
        });

        // Type 1 is text with an optional listen button. Types 2 and 7 play data.videoUrl in the
        // page's main player. Type 3 shows only the header player. Any other type leaves
        // visibility as the layout has it.
        switch (data.type) {
            case 1:
                mBinding.tvTitle.setVisibility(View.VISIBLE);
                mBinding.video.setVisibility(View.GONE);
                mVideoPublic.setVisibility(View.GONE);
                mBinding.titleBar.ivListener.setVisibility(data.isHasAudio() ? View.VISIBLE : View.GONE);
                mBinding.titleBar.ivVolume.setVisibility(View.GONE);
                mBinding.infoVideoDesc.setVisibility(View.GONE);
                break;
            case 2:
            case 7:
                mBinding.titleBar.ivListener.setVisibility(View.GONE);
                mBinding.titleBar.ivVolume.setVisibility(View.VISIBLE);
                mBinding.tvTitle.setVisibility(View.VISIBLE);
                mBinding.video.setVisibility(View.VISIBLE);
                mBinding.video.getBackButton().setVisibility(View.GONE);
                // The full-screen button goes through resolveFullBtn, which rotates via
                // OrientationUtils before opening the window full screen.
                mBinding.video.getFullscreenButton().setOnClickListener(view -> {
                    // 横竖屏切换
                    resolveFullBtn(mBinding.video);
                });
                // Full screen's share icon opens the page's own share sheet.
                mBinding.video.setShareClickListener(view -> mBinding.titleBar.ivMore.performClick());
                mVideoPublic.setVisibility(View.GONE);
                mBinding.video.setCoverImage(data.getCoverImg());
                // Uses GSY's setUp with cache-while-playing on and an empty title, then starts
                // playback right away.
                mBinding.video.setUp(data.videoUrl, true, "");
                mBinding.video.startPlayLogic();
                mBinding.infoVideoDesc.setVisibility(View.VISIBLE);
                mBinding.infoVideoDesc.setText(data.getDescription());
                LoadImageUtils.loadImageView(GSYVideoManager.instance().isNeedMute() ? R.drawable.icon_volume_0 : R.drawable.icon_volume, mBinding.titleBar.ivVolume);
                mBinding.video.setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                        super.onClickStartIcon(url, objects);
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        LoadImageUtils.loadImageView(GSYVideoManager.instance().isNeedMute() ? R.drawable.icon_volume_0 : R.drawable.icon_volume, mBinding.titleBar.ivVolume);

                        // Captured before the rest of the callback so OrientationUtils starts in
                        // landscape mode if playback was prepared in full screen.
                        boolean isFullscreen = mBinding.video.getCurrentPlayer().isIfCurrentIsFullscreen();

                        if (mBinding.video.getCurrentPlayer().isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setLastListener(mBinding.video);
                        }
                        // The callback passes the playing player as objects[1]; it and itemPlayer
                        // are kept for release in onPause and onDestroy and for configuration
                        // changes.
                        curPlayer = (StandardGSYVideoPlayer) objects[1];
                        itemPlayer = mBinding.video;
                        isPlay = true;
                        // getListNeedAutoLand always returns true, so each prepare creates a new
                        // OrientationUtils and enables it through onPrepared.
                        if (getListNeedAutoLand()) {
                            initOrientationUtils(mBinding.video, isFullscreen);
                            InfoActivity.this.onPrepared();
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (getListNeedAutoLand()) {
                            InfoActivity.this.onQuitFullscreen();
                        }
                        // The full-screen button hidden on entering full screen is shown again,
                        // and the volume icon is redrawn in case mute changed while full screen.
                        mBinding.video.getCurrentPlayer().getFullscreenButton().setVisibility(View.VISIBLE);
                        LoadImageUtils.loadImageView(GSYVideoManager.instance().isNeedMute() ? R.drawable.icon_volume_0 : R.drawable.icon_volume, mBinding.titleBar.ivVolume);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        // objects[0] is cast to the title string for the full-screen title bar.
                        mBinding.video.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                        mBinding.video.getCurrentPlayer().getFullscreenButton().setVisibility(View.GONE);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // After playback ends nothing is tracked as playing, so onPause and
                        // onDestroy skip releasing curPlayer and onAutoComplete drops
                        // OrientationUtils.
                        curPlayer = null;
                        itemPlayer = null;
                        isPlay = false;
                        if (getListNeedAutoLand()) {
                            InfoActivity.this.onAutoComplete();
                        }
                    }
                });
                break;
            case 3:
                mBinding.infoVideoDesc.setVisibility(View.GONE);
                mBinding.titleBar.ivListener.setVisibility(View.GONE);
                mBinding.titleBar.ivVolume.setVisibility(View.GONE);
                mBinding.tvTitle.setVisibility(View.GONE);
                mBinding.video.setVisibility(View.GONE);
                mVideoPublic.setVisibility(View.VISIBLE);
                // Only visibility and the back button are set for the header player; the rest of
                // the layout hides the title, main player, description and audio buttons.
                mVideoPublic.getBackButton().setVisibility(View.GONE);
                break;
            default:
                break;
        }

        mBinding.tvTitle.setText(data.title);

        LogUtils.e(TAG, "html5地址；" + data.getContentUrl());
        mTvInfo.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // The web view is made visible when loading starts; the loading indicator outside
                // it is hidden only when the page finishes.
                mTvInfo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                mBinding.infoLoadText.setVisibility(View.GONE);
            }
        });
        // Pages loaded here can call imgClickPosition on the object named "InfoActivity". The call
        // is moved to the UI thread before it starts the image viewer with the tapped index and
        // the detail's image list as JSON.
        mTvInfo.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void imgClickPosition(int index) {
                runOnUiThread(() -> {
                    LogUtils.e(TAG, "before==>" + index);
                    Intent intent = new Intent(mActivity, InfoImageActivity.class);
                    intent.putExtra("position", index);
                    intent.putExtra("photoList", GsonUtil.gson().toJson(imgList));
                    startActivity(intent);
                });

            }
        }, "InfoActivity");
        mTvInfo.loadUrl(data.getContentUrl());
        // Collect state starts from the server value; afterwards it changes only by local toggles
        // in postAddCollectionSuccess.
        collectStatus = data.collectStatus;
        //设置收藏是否选择功能
        setCollectButton(collectStatus);
        setLikeButton(data);
        mTvLikeNum.setText(data.thumbsCount + "");
        //如果没有相关阅读，则隐藏
        if (data.aboutNews.size() == 0) {
            mLineAbortRecommendView.setVisibility(View.GONE);
            mLineAbortRecommendFlag.setVisibility(View.GONE);
        } else {
            mLineAbortRecommendView.setVisibility(View.VISIBLE);
            mLineAbortRecommendFlag.setVisibility(View.VISIBLE);
            mBinding.rvAbort.setVisibility(View.VISIBLE);
            abortAdapter.setList(data.aboutNews);
        }

        // Comments are first requested here rather than in initData, so a failed detail request
        // shows no comments either.
        getCommentList();

        // The comment count arrives as a string and is compared with "0"; a nonzero count is shown
        // in red and is what the recommend button toggles from.
        if (data.commentCount.equals("0")) {
            mBinding.tvRecommendNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_191919));
            mBinding.tvRecommendNum.setText("正文");
        } else {
            mBinding.tvRecommendNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_EC5B4F));
            mBinding.tvRecommendNum.setText(String.valueOf(data.commentCount));
        }
        mBinding.infoNsl.setOnScrollChangeListener(onScrollChangeListener);


    }

    /**
     * The result comes from getLocalVisibleRect alone, which is true while any part of the given
     * layout is visible; the passed rect is overwritten with that visible part.
     */
    private boolean isNikeNameShow(LinearLayout mClTop) {
        //获取当前界面高度
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        int windowWidth = point.x;
        int windowHeight = point.y;
        Rect rect = new Rect(0, 0, windowWidth, windowHeight);

        int[] location = new int[2];
        mClTop.getLocationInWindow(location);

        //判断整个矩形是否在指定区域内
        boolean b = mClTop.getLocalVisibleRect(rect);
        if (b) {
            //整个矩形在身当前窗口的指定矩形区域内
            return true;
        } else {
            return false;
        }
    }

    private void setCollectButton(boolean collectStatus) {
        if (collectStatus) {
            mBinding.ivCommendCollect.setImageResource(R.drawable.icon_commend_collect_yello);
        } else {
            mBinding.ivCommendCollect.setImageResource(R.drawable.icon_commend_collect);
        }
    }

    /**
     * Both the follow chip in the header and the follow icon in the compact title bar follow
     * data.focusStatus.
     */
    private void setAbortButton(DataBean data) {
        RoundViewDelegate areaAbortDelegate = mBinding.top.lineAbort.getDelegate();
        if (data.focusStatus) {
            mBinding.top.tvAbort.setText("已关注");
            mBinding.top.tvAbort.setTextColor(ContextCompat.getColor(mContext, R.color.color_A3A3A3));
            areaAbortDelegate.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F6F7F9));
            areaAbortDelegate.setStrokeColor(ContextCompat.getColor(mContext, R.color.color_F6F7F9));
        } else {
            mBinding.top.tvAbort.setText("+ 关注");
            mBinding.top.tvAbort.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            areaAbortDelegate.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_EC5B4F));
            areaAbortDelegate.setStrokeColor(ContextCompat.getColor(mContext, R.color.color_EC5B4F));
        }
        if (data.focusStatus) {
            LoadImageUtils.loadImageView(R.drawable.info_top_title_attention_selected_icon, mBinding.titleBar.topTitleAttention);
        } else {
            LoadImageUtils.loadImageView(R.drawable.info_top_title_attention_normal_icon, mBinding.titleBar.topTitleAttention);
        }
    }

    /**
     * Stores the like state and count for the share popup as well as drawing them; called with
     * both the detail and the like reply.
     */
    private void setLikeButton(DataBean data) {
        thumbsStatus = data.thumbsStatus;
        thumbsCount = data.thumbsCount;
        mTvLikeNum.setText(data.thumbsCount + "");
        if (data.thumbsStatus) {
            mTvLikeNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_EC5B4F));
            mIvLike.setImageResource(R.drawable.icon_red_like);
        } else {
            mTvLikeNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_A3A3A3));
            mIvLike.setImageResource(R.drawable.icon_gray_like);
        }
    }

    @Override
    public void getCommentSuccess(List<DataListBean> data) {
        // Page 1 replaces the list. An empty first page hides the comment section and the toggle
        // label. A first page with fewer than 10 items, for example 7, ends load-more at once.
        if (pageNum == 1) {
            if (data.size() == 0) {
                mBinding.lineCommend.setVisibility(View.GONE);
                mBinding.tvRecommendNum.setVisibility(View.GONE);
            } else {
                mBinding.lineCommend.setVisibility(View.VISIBLE);
                mBinding.tvRecommendNum.setVisibility(View.VISIBLE);
                commendAdapter.setList(data);
                if (data.size() < pageSize) {
                    loadMoreModule.loadMoreEnd();
                }
            }
        } else {
            // Later pages are appended; only an empty page ends load-more, so a last page of 10
            // items needs one more empty request before the list stops.
            loadMoreModule.loadMoreComplete();
            commendAdapter.addData(data);
            if (data.size() == 0) {
                loadMoreModule.loadMoreEnd();
            }
        }
    }

    private NestedScrollView.OnScrollChangeListener onScrollChangeListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            LogUtils.e(TAG, "scrollX==>" + scrollX + "\n" + "scrollY===>" + scrollY + "\n" + "oldScrollX==>" + oldScrollX + "\n" + "oldScrollY==>" + oldScrollY);
            Rect rect = new Rect();
            // The scroll view's hit rect is passed in but overwritten by getLocalVisibleRect; only
            // the returned flag decides which label to show.
            mBinding.infoNsl.getHitRect(rect);
            if (dataBean.commentCount.equals("0")) {
                mBinding.tvRecommendNum.setVisibility(View.GONE);
            } else {
                mBinding.tvRecommendNum.setVisibility(View.VISIBLE);
                // Once any part of the comment section is visible, the label switches to the body
                // text and the next button click scrolls back to the top.
                if (mBinding.lineCommend.getLocalVisibleRect(rect)) {
                    isScrollTop = true;
                    mBinding.tvRecommendNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF191919));
                    mBinding.tvRecommendNum.setText("正文");
                } else {
                    mBinding.tvRecommendNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_D32F2F));
                    mBinding.tvRecommendNum.setText(String.valueOf(dataBean.commentCount));
                    isScrollTop = false;
                }
            }
        }
    };


    /**
     * 收藏功能
     */
    private void collectNews(String newsId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("newsId", newsId);
        mPresenter.postAddCollection(map);
    }

    private void thumbsNews(String newsId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("newsId", newsId);
        mPresenter.postNewThumbs(map);
    }

    /**
     * 关注(订阅)功能
     */
    private void postFocusAccount(int type, String peopleyesAccountId) {
        HashMap<String, String> map = new HashMap<>();
        // Type is 1 to follow and 2 to unfollow, as chosen from dataBean.focusStatus by the two
        // follow buttons.
        map.put("type", type + "");
        map.put("peopleyesAccountId", peopleyesAccountId);
        mPresenter.postFocusAccount(map);
    }

    private void likeComment(int id) {
        // Unlike the other requests, this map carries the comment id as an Integer rather than a
        // string.
        HashMap map = new HashMap<>();
        map.put("newsCommentId", id);
        mPresenter.postNewsCommentThumbs(map);
    }

    @Override
    public void postNewThumbsSuccess(DataBean data) {
        setLikeButton(data);
    }

    private int authorId;
    private StandardGSYVideoPlayer curPlayer;
    private VideoGsyPlayerView itemPlayer;

    /**
     * The reply is not read: the follow flag is flipped locally on every success, so local state
     * assumes the server applied the requested change.
     */
    @Override
    public void postFocusAccountSuccess(Object data) {
        dataBean.focusStatus = !dataBean.focusStatus;
        setAbortButton(dataBean);
    }

    @Override
    public void postAddCollectionSuccess(Object data) {
        collectStatus = !collectStatus;
        setCollectButton(collectStatus);
    }

    /**
     * A liked comment is shown by reloading the first page, which drops any later pages loaded
     * before.
     */
    @Override
    public void postNewsCommentThumbsSuccess(DataBean data) {
        pageNum = 1;
        getCommentList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every GSY video when the page leaves the foreground. isPause then makes
        // onConfigurationChanged ignore rotations until onResume.
        GSYVideoManager.releaseAllVideos();
        if (isPlay && curPlayer != null) {
            curPlayer.getCurrentPlayer().release();
        }
        isPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
        isPause = false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases video, then OrientationUtils, then clears the X5 web view cache and stops and
        // releases audio.
        GSYVideoManager.releaseAllVideos();
        if (isPlay && curPlayer != null) {
            curPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
            orientationUtils = null;
        }
        /*
         * 在页面销毁的时候清理webView缓存
         */
        QbSdk.clearAllWebViewCache(mActivity, true);
        AudioManager.INSTANCE.stopMusic();
        AudioManager.INSTANCE.releasePlayer(mActivity);
    }


    @Override
    public void onFail(int code, String message) {
        // A failed refresh stops the spinner. A failed load-more steps the page back and marks
        // load-more as failed, so the next try asks for the same page again.
        mBinding.infoSmartRefresh.finishRefresh();
        // Only a failure during load-more lowers pageNum; a failed first page or detail request
        // leaves it unchanged.
        if (loadMoreModule.isLoading()) {
            pageNum--;
            loadMoreModule.loadMoreFail();
        }
        // Any code other than 1000 hides the bottom bar, volume and share buttons, and shows the
        // message unless it is empty or the text "null".
        if (code != 1000) {
            mBinding.lineBottom.setVisibility(View.GONE);
            mBinding.titleBar.ivVolume.setVisibility(View.GONE);
            mBinding.titleBar.ivMore.setVisibility(View.GONE);
            if (!message.isEmpty() && !message.equals("null")) {
                ToastUtils.showShort(mContext, message);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Portrait is restored through OrientationUtils first; if GSY then leaves window full
        // screen, the back press is consumed and the activity stays open.
        onBackPressAdapter();

        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 视频播放需要
     */
    protected OrientationUtils orientationUtils;
    private boolean isPlay;
    private boolean isPause;

    /**
     * With OrientationUtils present the screen is rotated first, then the player opens in window
     * full screen with the action bar kept hidden and the status bar shown.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        //直接横屏
        if (getListNeedAutoLand() && orientationUtils != null) {
            resolveFull();
        }
        standardGSYVideoPlayer.startWindowFullscreen(mContext, false, true);

    }

    /**
     * Any earlier OrientationUtils stops listening before being replaced. The new one stays
     * disabled until onPrepared, and setIsLand records 1 for full screen or 0 otherwise.
     */
    private void initOrientationUtils(StandardGSYVideoPlayer gsyPlayer, boolean isFullscreen) {
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        orientationUtils = new OrientationUtils((Activity) mContext, gsyPlayer);
        orientationUtils.setEnable(false);
        orientationUtils.setIsLand(isFullscreen ? 1 : 0);
    }

    /**
     * Rotates only when OrientationUtils exists; it is null before the first video is prepared and
     * after playback completes.
     */
    private void resolveFull() {
        if (!getListNeedAutoLand()) {
            return;
        }

        if (orientationUtils != null) {
            orientationUtils.resolveByClick();
        }
    }

    private void onQuitFullscreen() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }


    }

    /**
     * Clears OrientationUtils and isPlay after playback ends, so later rotations no longer reach
     * the player.
     */
    public void onAutoComplete() {


        if (orientationUtils != null) {
            orientationUtils.setEnable(false);
            orientationUtils.releaseListener();
            orientationUtils = null;
        }
        isPlay = false;

    }

    /**
     * Turns on sensor-driven rotation only if initOrientationUtils ran first; the prepared
     * callback keeps that order.
     */
    public void onPrepared() {

        if (orientationUtils == null) {

            return;
        }
        orientationUtils.setEnable(true);

    }


    /**
     * Forwards the new configuration to the page's player only while a video is playing and
     * OrientationUtils exists.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {

        if (isPlay && itemPlayer != null && orientationUtils != null) {
            itemPlayer.onConfigurationChanged(activity, newConfig, orientationUtils, false, true);
        }
    }

    /**
     * 屏幕发生改变调用的方法
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Skipped while paused, so a rotation in the background does not resize a released player.
        super.onConfigurationChanged(newConfig);
        if (getListNeedAutoLand() && !isPause) {
            onConfigurationChanged(this, newConfig);
        }
    }

    /**
     * Always true, so every auto-rotation branch that checks it runs.
     */
    public boolean getListNeedAutoLand() {
        return true;
    }

    public OrientationUtils getOrientationUtils() {
        return orientationUtils;
    }

    /**
     * Called first in onBackPressed so a rotated video returns to portrait before full screen is
     * left.
     */
    private void onBackPressAdapter() {
        if (getListNeedAutoLand()) {
            if (orientationUtils != null) {
                orientationUtils.backToProtVideo();
            }
        }
    }
    /**
     * Image URLs from the last detail, read by the JavaScript bridge when an image in the page is
     * tapped.
     */
    private List<String> imgList;


}
