/*
 * A FrameLayout that stacks four state panels (empty, loading, error and no-network) over an
 * optional bound content view and shows one at a time. The constructor inflates each panel from a
 * styleable layout attribute or a default layout, adds it as a child and then hides all of them.
 * Each show method first hides or reveals the bound view, then calls setGone to hide every panel
 * and stop the loading spin, and only then makes its own panel visible. showSuccess reveals the
 * bound view with no panel. The bound view is toggled only if bindView was called before the show
 * methods.
 */
package com.cybevia.android.lib_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybevia.android.lib_common.R;
import com.cybevia.android.lib_common.glide.LoadImageUtils;
import com.cybevia.android.lib_common.widget.round.RoundTextView;

public class EmptyLayout extends FrameLayout {

    private Context mContext;
    private View mEmptyView,mErrorView,mLoadingView,mNoNetView;

    private TextView mEmptyText,tvLoadingText;
    private RoundTextView mBtnReset;
    public RoundTextView mBtnNetReset;

    /**
     * ivLoading is null when a custom loading layout has no load_iv view; setGone and showLoading
     * check for this before touching the animation.
     */
    private ImageView mEmptyIv,errorIv,ivLoading,mNoNetIv;


    /**
     * Null means the show methods change only the panels and leave the content alone.
     */
    private View mBindView; //需要绑定的View



    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyLayout(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // The empty and loading panels fill the layout, while the error and no-network panels wrap
        // their content and sit centered.
        LayoutParams params_wrap= new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutParams params_match_parent = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params_wrap.gravity = Gravity.CENTER;
        //style属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyLayout, 0, 0);

        //添加EmptyView
        int emptyViewId = typedArray.getResourceId(R.styleable.EmptyLayout_elEmptyLayout, R.layout.layout_empty);
        // Inflated with a null root, so the panel's size comes from the params given to addView.
        mEmptyView = inflate(context, emptyViewId, null);
        mEmptyText = mEmptyView.findViewById(R.id.tvEmptyText);
        mEmptyIv = mEmptyView.findViewById(R.id.tvEmptyIv);
        addView(mEmptyView, params_match_parent);

        //添加LoadingView
        int loadingViewId = typedArray.getResourceId(R.styleable.EmptyLayout_elLoadingLayout, R.layout.layout_loading);
        mLoadingView =  inflate(context,loadingViewId, null);
        tvLoadingText = mLoadingView.findViewById(R.id.tvLoadingText);
        ivLoading =  mLoadingView.findViewById(R.id.load_iv);
        addView(mLoadingView, params_match_parent);

        //添加ErrorView
        int errorViewId = typedArray.getResourceId(R.styleable.EmptyLayout_elErrorLayout, R.layout.layout_error);
        mErrorView = inflate(context,errorViewId, null);
        mBtnReset =  mErrorView.findViewById(R.id.btnReset);
        errorIv =  mErrorView.findViewById(R.id.imageView);
        addView(mErrorView,params_wrap);

        //添加NonNetWorkView
        int noNetWorkViewId= typedArray.getResourceId(R.styleable.EmptyLayout_elNoNetWorkLayout, R.layout.layout_no_network);
        mNoNetView = inflate(context,noNetWorkViewId, null);
        mNoNetIv=mNoNetView.findViewById(R.id.no_network_iv);
        mBtnNetReset =  mNoNetView.findViewById(R.id.btnReset);
        addView(mNoNetView,params_wrap);


        // All panels start hidden, so nothing shows until a show method is called.
        setGone();
        typedArray.recycle();
    }


    public void setEmptyView(int emptyViewId){
        setEmptyView(inflate(mContext,emptyViewId,null));
    }

    public void setEmptyView(View emptyView){
        // The old empty panel is removed only while it is still a child; the new one is added with
        // default params.
        if (indexOfChild(mEmptyView)!=-1){
            removeView(mEmptyView);
        }
        this.mEmptyView = emptyView;
        addView(mEmptyView);
        // The new panel is hidden at once, like the others, until showEmpty makes it visible.
        setGone();
    }

    public void bindView(View bindView){
        this.mBindView=bindView;
    }


    /**
     * 空数据 图片默认
     */
    public void showEmpty(String emptyMsg){
        if (mBindView!=null){
            mBindView.setVisibility(GONE);
        }
        setGone();
        // The image is not set here, so it keeps the layout default or the last drawable given to
        // the two-argument showEmpty.
        mEmptyView.setVisibility(VISIBLE);
        mEmptyText.setText(emptyMsg);
    }


    /**
     * 空数据 图片自定义
     */
    public void showEmpty(String emptyMsg, int drawableRes){
        if (mBindView!=null){
            mBindView.setVisibility(GONE);
        }
        setGone();
        mEmptyView.setVisibility(VISIBLE);
        mEmptyText.setText(emptyMsg);
        // The drawable stays on mEmptyIv for later calls to showEmpty(String).
        LoadImageUtils.loadImageView(drawableRes,mEmptyIv);
    }


    public void showError(){
        showError(null);
    }


    /**
     * 错误页面
     */
    public void showError(String errorMsg){
        if (mBindView!=null){
            mBindView.setVisibility(GONE);
        }
        // A null or empty message keeps the previous button text. For example, showError() passes
        // null, so the text stays as it was last set.
        if (!TextUtils.isEmpty(errorMsg)){
            mBtnReset.setText(errorMsg);
        }
        setGone();
        mErrorView.setVisibility(VISIBLE);
    }


    public void showNoNet(){
        if (mBindView!=null){
            mBindView.setVisibility(GONE);
        }
        setGone();
        mNoNetView.setVisibility(VISIBLE);
        // The no-network image is loaded again on every call.
        LoadImageUtils.loadImageView(R.drawable.no_network,mNoNetIv);
    }



    public void showLoading(String loadingText) {
        if (mBindView!=null){
            mBindView.setVisibility(GONE);
        }
        // A null or empty text keeps the previous loading label, so showLoading() leaves it
        // unchanged.
        if (!TextUtils.isEmpty(loadingText)){
            tvLoadingText.setText(loadingText);
        }
        setGone();
        mLoadingView.setVisibility(VISIBLE);
        // Without an image view, the panel shows with no spin.
        if (ivLoading == null) {
            return;
        }
        // A new animation is loaded on each call; setGone above has already cleared the previous
        // one, so spins do not stack.
        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
                mContext, R.anim.rotate_anim);
        LinearInterpolator animInterpolator = new LinearInterpolator();
        hyperspaceJumpAnimation.setInterpolator(animInterpolator);
        if (hyperspaceJumpAnimation != null) {
            ivLoading.startAnimation(hyperspaceJumpAnimation); // Start
        } else {
            ivLoading.setAnimation(hyperspaceJumpAnimation);
            ivLoading.startAnimation(hyperspaceJumpAnimation);
        }
    }



    public void showLoading(String loadingText,boolean isShowLoadingView){
        if (mBindView!=null){
            // INVISIBLE instead of GONE keeps the bound view's space in the layout while the
            // loading panel shows.
            mBindView.setVisibility(INVISIBLE);
        }
        if (!TextUtils.isEmpty(loadingText)){
            tvLoadingText.setText(loadingText);
        }
        setGone();

        mLoadingView.setVisibility(VISIBLE);
        if (ivLoading == null) {
            return;
        }
        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
                mContext, R.anim.rotate_anim);
        LinearInterpolator animInterpolator = new LinearInterpolator();
        hyperspaceJumpAnimation.setInterpolator(animInterpolator);
        if (hyperspaceJumpAnimation != null) {
            ivLoading.startAnimation(hyperspaceJumpAnimation); // Start
        } else {
            ivLoading.setAnimation(hyperspaceJumpAnimation);
            ivLoading.startAnimation(hyperspaceJumpAnimation);
        }
    }


    public void showLoading(){
        showLoading(null);
    }

    public void showLoading(boolean isShowLoadingView){
        showLoading(null,isShowLoadingView);
    }



    /**
     * 页面重新加载按钮点击事件
     */
    public void setOnButtonClick(OnClickListener onClickListener){
        // The listener is attached to the error panel's button; the no-network panel has its own
        // button, set through setNoNetBtnClick.
        mBtnReset.setOnClickListener(onClickListener);
    }


    /**
     * 无网络页面重新加载按钮点击事件
     */
    public void setNoNetBtnClick(OnClickListener onClickListener) {
        mBtnNetReset.setOnClickListener(onClickListener);
    }

    /**
     * Hides every panel and stops the loading spin. Each show method calls it before showing its
     * own panel, so at most one of the four panels is visible afterwards.
     */
    private void setGone(){
        mEmptyView.setVisibility(GONE);
        mErrorView.setVisibility(GONE);
        mLoadingView.setVisibility(GONE);
        mNoNetView.setVisibility(GONE);
        if (ivLoading!=null) {
            ivLoading.clearAnimation();
        }
    }


    //显示成功布局
    public void showSuccess(){
        // The bound view is shown again and every panel is hidden, which is the only way back to
        // the content.
        if (mBindView!=null){
            mBindView.setVisibility(VISIBLE);
        }
        setGone();
    }

}
