/*
 * Shows a full-screen update prompt with a version label and release notes, and on confirm
 * downloads the package and hands it to the system installer. The version, text, URL and a forced
 * flag travel in the fragment arguments; the forced flag makes the dialog non-cancelable and hides
 * the close control. Confirm first requests storage permissions, then downloads into a cache
 * directory while updating a progress bar, and on success opens the installer and closes. On
 * failure the bar hides and both buttons are re-enabled so the user can try again.
 */
package com.ralrobex.vision.view.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.AppUpdateLayoutBinding;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.cybevia.android.lib_common.base.BaseDialogFragment;
import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.utils.DownloadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UpdateVersionDialog extends BaseDialogFragment<AppUpdateLayoutBinding, IBaseView, BasePresenter<IBaseView>> {

    /**
     * Built in getFragmentDialog and later used by the click handlers and installApk to dismiss,
     * so those must run after the dialog exists.
     */
    private Dialog dialog;

    private File apkFile;

    public static UpdateVersionDialog newInstance() {
        UpdateVersionDialog fragment = new UpdateVersionDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When isShowUpdateDialog is true the update is treated as mandatory: the close control is
     * hidden and the dialog cannot be cancelled.
     */
    public static UpdateVersionDialog newInstance(boolean isShowUpdateDialog, String content, String versionCode, String apkUrl) {
        UpdateVersionDialog fragment = new UpdateVersionDialog();
        Bundle args = new Bundle();
        args.putBoolean("isShowUpdateDialog", isShowUpdateDialog);
        args.putString("content", content);
        args.putString("versionCode", versionCode);
        args.putString("apkUrl", apkUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Dialog getFragmentDialog() {
        dialog = new Dialog(mContext, R.style.bottomDialogStyle);
        dialog.setContentView(R.layout.app_update_layout);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Only a bundle with the flag set makes the dialog non-cancelable. With no arguments
            // at all, neither branch runs and the dialog keeps its default cancel behaviour.
            boolean isShowUpdateDialog = arguments.getBoolean("isShowUpdateDialog", false);
            if (isShowUpdateDialog) {
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
            } else {
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
            }
        }
        Window window = dialog.getWindow();
        dialogTopBar(window);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        return dialog;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // getArguments is read without a null check, so one of the newInstance factories must have
        // set a bundle. The no-argument factory gives an empty bundle, so the flag reads false and
        // the text values read null.
        boolean isShowUpdateDialog = arguments.getBoolean("isShowUpdateDialog", false);
        String content = arguments.getString("content");
        String versionCode = arguments.getString("versionCode");
        // Kept in a field because downLoad reads it later, after the permission callback.
        apkUrl = arguments.getString("apkUrl");
        mBinding.tvUpdate.setEnabled(true);
        mBinding.llClose.setEnabled(true);

        if (isShowUpdateDialog) {
            // INVISIBLE rather than GONE keeps the close control's space in the layout.
            mBinding.llClose.setVisibility(View.INVISIBLE);
        } else {
            mBinding.llClose.setVisibility(View.VISIBLE);
        }
        // A version of 2.1.0 displays as "V 2.1.0"; a null version shows "V null".
        mBinding.tvVersionCode.setText("V " + versionCode);
        mBinding.tvContent.setText(content);
        /**
         * 初始化点击
         */
        initOnClick();
    }

    private String apkUrl;

    private void initOnClick() {
        //关闭
        RxView.clicks(mBinding.llClose)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // Taps are throttled to the first one per second, which keeps a quick double
                    // tap on confirm from starting two permission requests.
                    dialog.dismiss();
                });
        //确认更新
        RxView.clicks(mBinding.tvUpdate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // Both storage permissions are requested together, and the download starts
                    // only when every one of them is granted.
                    List<String> listPermission = new ArrayList<>();
                    listPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    listPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    PermissionX.init(mActivity)
                            .permissions(listPermission)
                            .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                                @Override
                                public void onExplainReason(final ExplainScope scope, final List<String> deniedList, final boolean beforeRequest) {
                                    // Lists the denied permissions with a reason before they are
                                    // asked for again.
                                    scope.showRequestReasonDialog(deniedList,
                                            "即将申请的权限是程序必须依赖的权限",
                                            "我已明白"
                                    );
                                }
                            })
                            .onForwardToSettings(new ForwardToSettingsCallback() {
                                @Override
                                public void onForwardToSettings(final ForwardScope scope, final List<String> deniedList) {
                                    // For permissions that can no longer be requested in the app,
                                    // points the user to the app's settings page instead.
                                    scope.showForwardToSettingsDialog(deniedList,
                                            "您需要去应用程序设置当中手动开启权限",
                                            "我已明白"
                                    );
                                }
                            })
                            .request(new RequestCallback() {
                                @Override
                                public void onResult(final boolean allGranted, final List<String> grantedList, final List<String> deniedList) {
                                    // If any permission is refused, nothing further happens and
                                    // the buttons stay enabled, so confirm can be tapped again.
                                    if (allGranted) {
                                        /**
                                         * 下载
                                         */
                                        downLoad();
                                    }
                                }
                            });
                });
        // Consuming the back key means back never closes the dialog, whether or not the update is
        // mandatory. Only the close control, or an outside touch where allowed, dismisses it.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (KeyEvent.KEYCODE_BACK == keyCode) {

                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Disables both controls and shows the progress area before starting, so the dialog cannot be
     * closed or a second download started while one runs.
     */
    final void downLoad() {
        mBinding.llClose.setEnabled(false);
        mBinding.tvUpdate.setEnabled(false);
        mBinding.relBar.setVisibility(View.VISIBLE);
        // The file lands at the path from getSDFilePath plus "/rmyg/rmyg.apk". start7Install
        // rebuilds this same path, so the folder and file name must stay in step with it.
        String pathName = getSDFilePath() + "/rmyg";
        DownloadUtil.get().download(apkUrl, pathName, "rmyg.apk", new DownloadUtil.OnDownloadListener() {

            @Override
            public void onDownloadSuccess(final File file) {
                //跳转系统安装的代码
                apkFile = file;
                // Records the downloaded file for the pre-N branch of installApk before starting
                // the install.
                installApk();
            }

            @Override
            public void onDownloading(final int progress) {
                // Progress is moved to the UI thread before any view is touched; a progress of 45
                // sets the bar to 45 and shows "45%".
                mActivity.runOnUiThread(() -> {
                    Log.e("TAG", "progress : " + progress);
                    mBinding.pro.setProgress(progress);
                    mBinding.tvJindu.setText(progress + "%");
                });
            }

            @Override
            public void onDownloadFailed(final Exception e) {
                // Restores the state from before the download so confirm can be tapped again.
                mActivity.runOnUiThread(() -> {
                    Log.e("TAG", "download failed", e);
                    mBinding.relBar.setVisibility(View.GONE);
                    mBinding.llClose.setEnabled(true);
                    mBinding.tvUpdate.setEnabled(true);
                });
            }
        });

    }

    /**
     * 安装
     */
    private void installApk() {
        //利用隐式Intent去跳转系统安装软件
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only this view change is posted to the UI thread; the install intent below is
                // started directly from the calling thread.
                mBinding.relBar.setVisibility(View.GONE);
            }
        });
        // From API 24 a plain file URI cannot be handed to another app, so those versions go
        // through start7Install and a FileProvider URI. Older versions pass the downloaded file
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            start7Install();
        } else {
            Intent in1 = new Intent(Intent.ACTION_VIEW);
            in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            in1.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            startActivity(in1);
        }
        // The dialog closes right after the installer is launched, whichever branch ran.
        dialog.dismiss();
    }

    /**
     * Rebuilds the download path instead of reading apkFile, using the same storage choice as
     * getSDFilePath. Both must keep choosing the same directory for the URI to point at the
     * downloaded file.
     */
    private void start7Install() {
        //文件存储路径
        File imagePath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment
                .isExternalStorageRemovable()) {
            imagePath = new File(mActivity.getExternalCacheDir().getPath(), "rmyg");
        } else {
            imagePath = new File(mActivity.getCacheDir().getPath(), "rmyg");
        }
        File newFile = new File(imagePath, "rmyg.apk");
        Intent in1 = new Intent(Intent.ACTION_VIEW);
        in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) {//Android 7.0
            //参数一：上下文context,参数二：清单文件中provider的authorities参数,参数三：共享的文件。
            Uri apkUri = FileProvider.getUriForFile(mActivity, "com.ralrobex.vision.FileProvider", newFile);
            // Grants the installer temporary read access to the content URI; without it the
            // installer cannot open the file.
            in1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            in1.setDataAndType(apkUri, "application/vnd.android.package-archive");
            Log.e("TAG", "newFile:" + newFile + ",imagePath:" + imagePath + ",apkUri:" + apkUri.getPath());
        } else {
            in1.setDataAndType(Uri.fromFile(newFile), "application/vnd.android.package-archive");
        }
        startActivity(in1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取下载文件存放的缓存目录路径
     *
     * @return 外部缓存目录，外部存储不可用时为内部缓存目录
     */
    public String getSDFilePath() {
        String path;
        // Built-in, non-removable external storage counts as usable even when it is not reported
        // as mounted.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment
                .isExternalStorageRemovable()) {
            path = mContext.getExternalCacheDir().getPath();
        } else {
            path = mContext.getCacheDir().getPath();
        }
        return path;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_update_layout;
    }
}
