/*
 * Builds and shows a centred, rounded alert dialog with a title, content text, and either two
 * buttons, one single button or no buttons. Callers set up the nested Builder with texts, colours,
 * sizes, listeners and width and height as fractions of the screen, then call build(), which
 * passes the Builder to the constructor. The constructor inflates the layout, sizes the window and
 * applies the settings through initDialog. Button clicks go through onClick and read their
 * listeners from the Builder, so the Builder stays in use for the dialog's whole life. Cancelling
 * dismisses the dialog before it notifies the cancel listener.
 */
package com.cybevia.android.lib_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cybevia.android.lib_common.R;
import com.cybevia.android.lib_common.utils.ScreenUtils;

public class NormalChangeBtnAlertDialog implements View.OnClickListener {

    private Dialog mDialog;
    /**
     * Kept after construction because onClick reads the listeners from the builder at click time,
     * so listeners set on the builder after build() still take effect.
     */
    private Builder mBuilder;
    private View mDialogView;
    private TextView mTitle;
    private TextView mContent;
    private TextView mLeftBtn;
    private TextView mRightBtn;
    private TextView mSingleBtn;
    private Space space;
    private Space spaceTop;
    private LinearLayout mBottomContainer;
    /**
     * Divider above the buttons; only tip mode hides it.
     */
    private final View line;

    public DialogCancelListener getCancelListener() {
        return cancelListener;
    }

    public NormalChangeBtnAlertDialog setCancelListener(DialogCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    /**
     * Set directly or through setCancelListener; it runs only from the dialog's cancel path, after
     * dismiss().
     */
    public DialogCancelListener cancelListener;
    /**
     * Runs only from dismiss(), and only when the dialog still has a window.
     */
    public DialogDismissListener dismissListener;

    public interface DialogDismissListener {
        void onDismiss();
    }

    public interface DialogCancelListener {
        public void onCancel();
    }

    public NormalChangeBtnAlertDialog(Builder builder) {
        mBuilder = builder;
        final Context context = builder.getContext();
        mDialog = new Dialog(context, R.style.NormalDialogStyle);
        mDialogView = View.inflate(context, R.layout.widget_dialog_round, null);
        mTitle = (TextView) mDialogView.findViewById(R.id.dialog_round_title);
        mContent = (TextView) mDialogView.findViewById(R.id.dialog_round_content);
        mLeftBtn = (TextView) mDialogView.findViewById(R.id.dialog_round_leftbtn);
        mRightBtn = (TextView) mDialogView.findViewById(R.id.dialog_round_rightbtn);
        mSingleBtn = (TextView) mDialogView.findViewById(R.id.dialog_round_singlebtn);
        space = (Space) mDialogView.findViewById(R.id.dialog_space);
        spaceTop = (Space) mDialogView.findViewById(R.id.space_top);
        line = mDialogView.findViewById(R.id.dialog_round_line);
        mBottomContainer = (LinearLayout) mDialogView.findViewById(R.id.dialog_bottom_ll);

        // A height of 0, the default, leaves the dialog sized to its content. A positive fraction
        // sets only a minimum: 0.3 on a 2000 px screen gives at least 600 px.
        if (builder.getHeight()>0) {
            mDialogView.setMinimumHeight((int) (ScreenUtils.getScreenHeight(context) * builder.getHeight()));
        }

        mDialog.setContentView(mDialogView);
        final Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is a fraction of the screen width, truncated to whole pixels: the default 0.65 on
        // a 1080 px screen gives 702 px.
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * builder.getWidth());
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;

        // 如果需要全屏
        if (builder.isFullScreen()) {
            // The listener only re-applies the flags when the system UI visibility changes, for
            // example when the bars reappear. Nothing here applies them when the dialog first
            // shows.
            dialogWindow.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // IMMERSIVE_STICKY exists only from API 19. Older versions get LOW_PROFILE in
                    // its place.
                    int uiOptions = Build.VERSION.SDK_INT >= 19 ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LOW_PROFILE;
                    dialogWindow.getDecorView().setSystemUiVisibility(uiOptions);
                }
            });
        }

        // The width, height and gravity changes on lp take effect only once they are written back
        // to the window here.
        dialogWindow.setAttributes(lp);
        initDialog(builder);
        // Runs when the back key or an outside touch cancels the dialog. dismiss() runs first, so
        // the dismiss listener fires before the cancel listener.
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dismiss();
                if(getCancelListener()!=null){
                    getCancelListener().onCancel();
                }
            }
        });
    }

    /**
     * isTouchOutside controls cancelling on an outside touch, and isKeyOutside controls cancelling
     * with the back key.
     */
    private void initDialog(Builder builder) {
        mDialog.setCanceledOnTouchOutside(builder.isTouchOutside());
        mDialog.setCancelable(builder.isKeyOutside());
        // 标题栏显示与隐藏
        if (builder.getTitleVisible()) {
            spaceTop.setVisibility(View.GONE);
            mTitle.setVisibility(View.VISIBLE);
            space.setVisibility(View.VISIBLE);

        } else {
            spaceTop.setVisibility(View.VISIBLE);
            space.setVisibility(View.GONE);
            mTitle.setVisibility(View.GONE);
        }

        if (builder.isSingleMode()) {
            mSingleBtn.setVisibility(View.VISIBLE);
            mBottomContainer.setVisibility(View.GONE);

        }
        // Checked after single mode, so tip mode wins and leaves no buttons at all, even when
        // single mode is also set.
        if (builder.isTipMode()) {
            line.setVisibility(View.GONE);
            mSingleBtn.setVisibility(View.GONE);
            mBottomContainer.setVisibility(View.GONE);
        }

        mTitle.setText(builder.getTitleText());
        mTitle.setTextColor(builder.getTitleTextColor());
        // Sizes are applied in dip units, not sp, which is why the Builder divides its default
        // sizes by the screen density.
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, builder.getTitleTextSize());

        mContent.setText(builder.getContentText());
        mContent.setTextColor(builder.getContentTextColor());
        mContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, builder.getContentTextSize());

        // The left and right buttons get no size here and keep the layout's size. buttonTextSize
        // affects only the single button.
        mLeftBtn.setText(builder.getLeftButtonText());
        mLeftBtn.setTextColor(builder.getLeftButtonTextColor());

        mRightBtn.setText(builder.getRightButtonText());
        mRightBtn.setTextColor(builder.getRightButtonTextColor());

        mSingleBtn.setText(builder.getSingleButtonText());
        mSingleBtn.setTextColor(builder.getSingleButtonTextColor());
        mSingleBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, builder.getButtonTextSize());

        mLeftBtn.setOnClickListener(this);
        mRightBtn.setOnClickListener(this);
        mSingleBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // No branch dismisses the dialog, so a listener that wants the dialog closed must call
        // dismiss() itself. A click with a null listener does nothing.
        int viewId = v.getId();
        if (viewId == R.id.dialog_round_leftbtn) {
            if (mBuilder.getOnclickListener() != null) {
                mBuilder.getOnclickListener().clickLeftButton(mLeftBtn);
            }

        } else if (viewId == R.id.dialog_round_rightbtn) {
            if (mBuilder.getOnclickListener() != null) {
                mBuilder.getOnclickListener().clickRightButton(mRightBtn);
            }

        } else if (viewId == R.id.dialog_round_singlebtn) {
            if (mBuilder.getSingleListener() != null) {
                mBuilder.getSingleListener().onClick(mSingleBtn);
            }

        }
    }

    /**
     * 显示Dialog
     */
    public void show() {
        mDialog.show();
    }

    /**
     * 移除Dialog
     */
    public void dismiss() {
        // Without a window nothing is dismissed, and the dismiss listener is not called either.
        if (mDialog.getWindow() != null) {
            mDialog.dismiss();
            //扩展关闭后回调
            if(getDismissListener()!=null){
                getDismissListener().onDismiss();
            }
        }
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    /**
     * Call after build(). It asks the Builder to drop its click listeners once the dialog's window
     * detaches.
     */
    public void clearOnDetach() {
        mBuilder.clearOnDetach(mDialog);
    }

    public static class Builder {
        /**
         * Used to inflate the layout and to resolve the colour resource ids passed to the colour
         * setters.
         */
        private Context mContext;
        private String titleText;
        private int titleTextColor;
        private CharSequence contentText;
        private int contentTextColor;
        private String leftButtonText;
        private int leftButtonTextColor;
        private String rightButtonText;
        private int rightButtonTextColor;
        private DialogOnClickListener onclickListener;
        private View.OnClickListener singleListener;
        private boolean isTitleVisible;
        private boolean isTouchOutside;
        private boolean isKeyOutside;
        private int titleTextSize;
        private int contentTextSize;

        // 是否替换掉左右按钮
        private boolean isSingleMode;
        private boolean isTipMode;
        private String singleButtonText;
        private int singleButtonTextColor;
        private int buttonTextSize;

        // 宽度和高度
        private float height;
        private float width;
        // is full screen or not
        private boolean isFullScreen;

        /**
         * Defaults: title hidden, cancellable by both outside touch and back key, width 0.65, no
         * minimum height, and all three text sizes taken from the sp_14 dimension.
         */
        public Builder(Context context) {
            this.mContext = context;
            this.titleText = "温馨提示";
            this.titleTextColor = ContextCompat.getColor(context, R.color.black_light);

            this.contentText = "";
            this.contentTextColor = ContextCompat.getColor(mContext, R.color.black_light);

            this.leftButtonText = "取消";
            this.leftButtonTextColor = ContextCompat.getColor(mContext, R.color.black_light);

            this.rightButtonText = "确定";
            this.rightButtonTextColor = ContextCompat.getColor(mContext, R.color.black_light);

            this.onclickListener = null;
            this.singleListener = null;
            this.isTitleVisible = false;
            this.isTouchOutside = true;
            this.isKeyOutside = true;
            this.isSingleMode = false;
            this.isTipMode=false;
            this.singleButtonText = "确定";
            this.singleButtonTextColor = ContextCompat.getColor(mContext, R.color.color_FFFFC910);
            this.width=0.65f;

            // getDimension returns pixels, including font scale for an sp value, and dividing by
            // density turns this into a dip number for initDialog. Example: 14sp at density 3 and
            // font scale 1 is 42 px, so the size is 14. At font scale 1.3 it is 54.6 px, which
            // rounds to 18.
            titleTextSize=Math.round(mContext.getResources().getDimension(R.dimen.sp_14) / mContext.getResources().getDisplayMetrics().density);
            contentTextSize=Math.round(mContext.getResources().getDimension(R.dimen.sp_14) / mContext.getResources().getDisplayMetrics().density);
            buttonTextSize=Math.round(mContext.getResources().getDimension(R.dimen.sp_14) / mContext.getResources().getDisplayMetrics().density);

            this.isFullScreen = false;
        }

        /**
         * Dialog解绑定
         */
        public void clearOnDetach(Dialog dialog) {
            // OnWindowAttachListener exists only from API 18. On older versions this method does
            // nothing.
            if (Build.VERSION.SDK_INT >= 18) {
                dialog.getWindow().getDecorView().getViewTreeObserver()
                        .addOnWindowAttachListener(new ViewTreeObserver.OnWindowAttachListener() {

                            @Override
                            public void onWindowDetached() {
                                // After detach, onClick finds both listeners null, so clicks on
                                // any button do nothing.
                                onclickListener = null;
                                singleListener = null;
                            }

                            @Override
                            public void onWindowAttached() {

                            }
                        });
            }
        }

        public String getTitleText() {
            return titleText;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public int getTitleTextColor() {
            return titleTextColor;
        }

        /**
         * Takes a colour resource id and stores the resolved colour, so the getter returns a
         * colour value, not the id. The content, left and right colour setters work the same way.
         */
        public Builder setTitleTextColor(int titleTextColor) {
            this.titleTextColor = ContextCompat.getColor(mContext, titleTextColor);
            return this;
        }

        public CharSequence getContentText() {
            return contentText;
        }

        /**
         * Accepts any CharSequence, so styled text passes through to the content view unchanged.
         */
        public Builder setContentText(CharSequence contentText) {
            this.contentText = contentText;
            return this;
        }

        public int getContentTextColor() {
            return contentTextColor;
        }

        public Builder setContentTextColor(int contentTextColor) {
            this.contentTextColor = ContextCompat.getColor(mContext, contentTextColor);
            return this;
        }

        public String getLeftButtonText() {
            return leftButtonText;
        }

        public Builder setLeftButtonText(String leftButtonText) {
            this.leftButtonText = leftButtonText;
            return this;
        }

        public int getLeftButtonTextColor() {
            return leftButtonTextColor;
        }

        public Builder setLeftButtonTextColor(int leftButtonTextColor) {
            this.leftButtonTextColor = ContextCompat.getColor(mContext, leftButtonTextColor);
            return this;
        }

        public String getRightButtonText() {
            return rightButtonText;
        }

        public Builder setRightButtonText(String rightButtonText) {
            this.rightButtonText = rightButtonText;
            return this;
        }

        public int getRightButtonTextColor() {
            return rightButtonTextColor;
        }

        public Builder setRightButtonTextColor(int rightButtonTextColor) {
            this.rightButtonTextColor = ContextCompat.getColor(mContext, rightButtonTextColor);
            return this;
        }

        public DialogOnClickListener getOnclickListener() {
            return onclickListener;
        }

        /**
         * Handles the left and right buttons. The single button uses singleListener instead.
         */
        public Builder setOnclickListener(DialogOnClickListener onclickListener) {
            this.onclickListener = onclickListener;
            return this;
        }

        public View.OnClickListener getSingleListener() {
            return singleListener;
        }

        public Builder setSingleListener(View.OnClickListener singleListener) {
            this.singleListener = singleListener;
            return this;
        }

        public boolean getTitleVisible() {
            return isTitleVisible;
        }

        public Builder setTitleVisible(boolean isTitleVisible) {
            this.isTitleVisible = isTitleVisible;
            return this;
        }

        public boolean isKeyOutside() {
            return isKeyOutside;
        }

        /**
         * 是否外部可触发关闭及是否禁止手机返回键
         */
        public Builder setCanceledOnTouchOutside(boolean isTouchOutside, boolean isKeyOutside) {
            this.isKeyOutside = isKeyOutside;
            this.isTouchOutside = isTouchOutside;
            return this;
        }

        public boolean isTouchOutside() {
            return isTouchOutside;
        }

        /**
         * 是否外部可触发关闭及是否禁止手机返回键
         */
        public Builder setCanceledOnTouchOutside(boolean isOutside) {
            this.isKeyOutside = isOutside;
            this.isTouchOutside = isOutside;
            return this;
        }

        public int getContentTextSize() {
            return contentTextSize;
        }

        /**
         * Interpreted in dip units when applied, like the title and button sizes.
         */
        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public int getTitleTextSize() {
            return titleTextSize;
        }

        public Builder setTitleTextSize(int titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        public float getHeight() {
            return height;
        }

        /**
         * A value of 0 or below leaves the minimum height unset.
         */
        public Builder setHeight(float height) {
            this.height = height;
            return this;
        }

        public float getWidth() {
            return width;
        }

        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public boolean isFullScreen() {
            return isFullScreen;
        }

        public Builder setFullScreen(boolean fullScreen) {
            this.isFullScreen = fullScreen;
            return this;
        }

        public boolean isSingleMode() {
            return isSingleMode;
        }

        public Builder setSingleMode(boolean singleMode) {
            isSingleMode = singleMode;
            return this;
        }

        public boolean isTipMode() {
            return isTipMode;
        }

        /**
         * Takes precedence over single mode when both are set.
         */
        public Builder setTipMode(boolean tipMode) {
            isTipMode = tipMode;
            return this;
        }

        public String getSingleButtonText() {
            return singleButtonText;
        }

        public Builder setSingleButtonText(String singleButtonText) {
            this.singleButtonText = singleButtonText;
            return this;
        }

        public int getSingleButtonTextColor() {
            return singleButtonTextColor;
        }

        /**
         * Unlike the other colour setters, this stores the value as given, so it expects a colour
         * value and not a resource id.
         */
        public Builder setSingleButtonTextColor(int singleButtonTextColor) {
            this.singleButtonTextColor = singleButtonTextColor;
            return this;
        }

        public int getButtonTextSize() {
            return buttonTextSize;
        }

        /**
         * Applied only to the single button.
         */
        public Builder setButtonTextSize(int buttonTextSize) {
            this.buttonTextSize = buttonTextSize;
            return this;
        }

        public Context getContext() {
            return mContext;
        }

        /**
         * Affects only later colour setters and later build() calls. Colours already resolved keep
         * the old context's values.
         */
        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        /**
         * Each call makes a new dialog from the current builder state. Dialogs built from one
         * builder share its listeners, because onClick reads them from the builder.
         */
        public NormalChangeBtnAlertDialog build() {
            return new NormalChangeBtnAlertDialog(this);
        }

    }

    public DialogDismissListener getDismissListener() {
        return dismissListener;
    }

    /**
     * Returns void, unlike setCancelListener, so it cannot be chained.
     */
    public void setDismissListener(DialogDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
