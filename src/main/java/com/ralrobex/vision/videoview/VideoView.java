/*
 * Customizes the GSY standard video player with its own layout, progress drawables and cover
 * image, lets callers show or hide the back, fullscreen and title views, and picks the start
 * button's look from the current play state. The base player drives the state and calls the
 * overridden methods, which read its protected fields.
 */
package com.ralrobex.vision.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.ralrobex.vision.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.cybevia.android.lib_common.glide.LoadImageUtils;

import moe.codeest.enviews.ENPlayView;

public class VideoView extends StandardGSYVideoPlayer {

    public VideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        // Runs after super.init so the progress fields exist. The seek bar gets a custom thumb and
        // shares one progress drawable with the bottom bar.
        super.init(context);
        mProgressBar.setThumb(mContext.getResources().getDrawable(R.drawable.video_bottom_progress_thumb));
        mProgressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.video_bottom_progress));
        mBottomProgressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.video_bottom_progress));
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_normal;
    }

    /**
     * 设置封面图
     */
    public void setCoverImage(String path){
        // Each call builds a fresh ImageView, lets LoadImageUtils fill it from the path, and
        // installs it as the thumb.
        ImageView imageView = new ImageView(getContext());
        LoadImageUtils.loadVideoCoverImageView(path,imageView);
        setThumbImageView(imageView);
    }

    public void setBackButton(boolean isShow) {
        // GONE, not INVISIBLE, so a hidden view frees its layout space; the fullscreen and title
        // toggles below do the same.
        getBackButton().setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        // Forces the thumb layout visible so the cover stays shown while the video prepares.
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
    }

    public void setFullscreenButton(boolean isShow) {
        getFullscreenButton().setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setTitleTextView(boolean isShow) {
        getTitleTextView().setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    @Override
    protected void updateStartImage() {
        // ENPlayView animates over 500 ms: it shows play for CURRENT_STATE_PLAYING and pause for
        // every other state, error included.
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
            } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_PAUSE || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START || mCurrentState == CURRENT_STATE_PREPAREING) {
                imageView.setImageResource(R.drawable.icon_video);
            } else {
                imageView.setImageResource(R.drawable.video_click_play_selector);
            }
        }
    }


}
