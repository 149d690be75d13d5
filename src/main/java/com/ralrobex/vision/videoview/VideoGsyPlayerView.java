/*
 * Extends the GSY standard player with its own layout, progress drawables and start-button images,
 * and adds share and mute icons that appear only on the full-screen copy of the player. When full
 * screen opens, the base class hands back a player whose full-window player is made ready: its
 * icons are shown, given click handlers and set from the mute flag held by the GSYVideoManager
 * singleton. When full screen closes, the icons on the player handed back are hidden again. Drags
 * on the surface have their seek, volume and brightness flags cleared, and the page supplies the
 * cover image and the share action.
 */
package com.ralrobex.vision.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.cybevia.android.lib_common.glide.LoadImageUtils;
import com.cybevia.android.lib_common.utils.LogUtils;

import java.util.concurrent.TimeUnit;

import moe.codeest.enviews.ENPlayView;

/**
 * Description:视频播放器示例
 */
public class VideoGsyPlayerView extends StandardGSYVideoPlayer {

    /**
     * Tag for every log line written by this class.
     */
    private static final String TAG = "VideoView";

    /**
     * Both icons come from info_video_layout; they stay hidden on a normal player and are shown
     * only on the full-screen player.
     */
    private ImageView mInfoFullShare;
    private ImageView mInfoFullVolume;

    /**
     * Holds the player returned by the base class on entering full screen, then the player passed
     * back on leaving it.
     */
    private VideoGsyPlayerView videoViewPlayer;
    // What the fullscreen share icon does, handed in by the page that shows the player.
    private OnClickListener shareClickListener;


    public VideoGsyPlayerView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public VideoGsyPlayerView(Context context) {
        super(context);
    }

    public VideoGsyPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * super.init inflates the layout named by getLayoutId, so findView must run after it or the
     * lookups find no views.
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        findView();
        initView();
        //重写进度的颜色
        mProgressBar.setThumb(mContext.getResources().getDrawable(R.drawable.video_bottom_progress_thumb));
        mProgressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.video_bottom_progress));
        mBottomProgressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.video_bottom_progress));
    }


    /**
     * The base method decides from the drag distances which gesture to start; clearing the three
     * flags afterwards means a drag changes neither the playback position, the volume nor the
     * brightness.
     */
    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        mChangePosition  = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    /** =========================控件初始化，点击等等设置========================== */
    private void findView() {
        mInfoFullShare = (ImageView) findViewById(R.id.info_full_share);
        mInfoFullVolume = (ImageView) findViewById(R.id.info_full_volume);
    }

    /**
     * Hidden by default so they never show on the normal, non-full-screen player.
     */
    private void initView() {
        mInfoFullShare.setVisibility(GONE);
        mInfoFullVolume.setVisibility(GONE);
    }

    /**
     * The base class creates a separate full-screen player, so the icons, click handlers and mute
     * image are set on that player's views, not on this one, and again on every entry to full
     * screen.
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        videoViewPlayer = (VideoGsyPlayerView) super.startWindowFullscreen(context, actionBar, statusBar);
        VideoGsyPlayerView videoView = (VideoGsyPlayerView) videoViewPlayer.getFullWindowPlayer();
        //改变分享和静音图片显示
        setViewShowState(videoView.mInfoFullShare, VISIBLE);
        setViewShowState(videoView.mInfoFullVolume, VISIBLE);
        //设置点击事件
        initOnClick(videoView);
        // The mute flag lives in the GSYVideoManager singleton, so the icon shows whatever state
        // was left the last time it was toggled.
        initMuteStatus(videoView);
        return videoViewPlayer;
    }


    //初始化静音的图标
    private void initMuteStatus(VideoGsyPlayerView videoView) {
        if (GSYVideoManager.instance().isNeedMute()) {
            //如果静音了
            LoadImageUtils.loadImageView(R.drawable.info_full_volume_mute_icon, videoView.mInfoFullVolume);
            LogUtils.e(TAG, "静音了");
        } else {
            //没有静音
            LoadImageUtils.loadImageView(R.drawable.info_full_volume_normal_icon, videoView.mInfoFullVolume);
            LogUtils.e(TAG, "有声音了");
        }
    }

    //设置全屏后的点击事件
    private void initOnClick(VideoGsyPlayerView videoView) {
        //分享
        RxView.clicks(videoView.mInfoFullShare).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            LogUtils.e(TAG, "点击==>分享");
            if (shareClickListener != null) shareClickListener.onClick(videoView.mInfoFullShare);
        });

        //静音
        RxView.clicks(videoView.mInfoFullVolume).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (GSYVideoManager.instance().isNeedMute()) {
                //如果静音，执行取消静音
                GSYVideoManager.instance().setNeedMute(false);
                LoadImageUtils.loadImageView(R.drawable.info_full_volume_normal_icon, videoView.mInfoFullVolume);
                LogUtils.e(TAG, "点击==>有声音了");
            } else {
                //没有静音，按钮执行静音
                GSYVideoManager.instance().setNeedMute(true);
                LoadImageUtils.loadImageView(R.drawable.info_full_volume_mute_icon, videoView.mInfoFullVolume);
                LogUtils.e(TAG, "点击==>静音了");
            }
        });
    }

    //退出全屏，主要用于返回键
    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        if (gsyVideoPlayer != null) {
            videoViewPlayer = (VideoGsyPlayerView) gsyVideoPlayer;
            VideoGsyPlayerView videoView = videoViewPlayer;
            //改变分享和静音图片显示
            setViewShowState(videoView.mInfoFullShare, GONE);
            setViewShowState(videoView.mInfoFullVolume, GONE);
        }
    }

    //设置封面
    public void setCoverImage(String coverUrl) {
        ImageView imageView = new ImageView(getContext());
        LoadImageUtils.loadVideoCoverImageView(coverUrl, imageView);
        setThumbImageView(imageView);
    }

    public void setShareClickListener(OnClickListener listener) {
        shareClickListener = listener;
    }

    //获取分享按钮
    public ImageView getFullShareButton() {
        return mInfoFullShare;
    }

    //获取静音按钮
    public ImageView getFullVolumeButton() {
        return mInfoFullVolume;
    }
    //设置返回键
    public void setBackButton(boolean flag){
        getBackButton().setVisibility(flag ? VISIBLE : GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.info_video_layout;
    }

    @Override
    protected void changeUiToPreparingShow() {
        // After the base class has set up the preparing UI, the thumbnail layout is forced visible
        // so the cover stays on screen while the video loads.
        super.changeUiToPreparingShow();
        //UI显示准备中的时候，展示缩略图
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    //是否显示或者关闭全屏按钮
    public void setFullscreenButton(boolean flag){
        getFullscreenButton().setVisibility(flag ? VISIBLE : GONE);
    }
    //是否显示或者关闭视频的文字
    public void setTitleTextView(boolean flag){
        getTitleTextView().setVisibility(flag ? VISIBLE : GONE);
    }

    /**
     * With an ENPlayView button, the playing state runs its play animation over 500 ms and every
     * other state runs pause. With an ImageView, playing shows the pause icon, error shows the
     * error selector, and pause, auto complete, normal, buffering start and preparing show
     * icon_video; any other state falls to the play selector. For example,
     * CURRENT_STATE_PLAYING_BUFFERING_START gives icon_video.
     */
    @Override
    protected void updateStartImage() {
        if (mStartButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) mStartButton;
            enPlayView.setDuration(500);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.play();
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                enPlayView.pause();
            } else {
                enPlayView.pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.video_pause_icon);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_error_selector);

            } else if (mCurrentState == CURRENT_STATE_PAUSE
                    || mCurrentState == CURRENT_STATE_AUTO_COMPLETE
                    || mCurrentState == CURRENT_STATE_NORMAL
                    || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START
                    || mCurrentState == CURRENT_STATE_PREPAREING) {
                imageView.setImageResource(R.drawable.icon_video);
            } else {
                imageView.setImageResource(R.drawable.video_click_play_selector);
            }
        }
    }
}
