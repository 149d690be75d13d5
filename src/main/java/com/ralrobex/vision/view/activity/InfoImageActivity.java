/*
 * Shows a full-screen, swipeable gallery of image URLs passed in as a JSON string array, and lets
 * the user save the current image to the public pictures folder. initView reads the start index
 * and list from the intent, fills the pager, and keeps the counter text and the position field in
 * step with swipes. The save button asks for storage permissions, downloads the current image
 * through Glide on an IO thread, copies the cached file with copy, asks the media scanner to index
 * it and shows a toast with the result.
 */
package com.ralrobex.vision.view.activity;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.ralrobex.vision.R;
import com.ralrobex.vision.adapter.InfoImageAdapter;
import com.ralrobex.vision.databinding.ActivityInfoImgLayoutBinding;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.toast.ToastUtils;
import com.cybevia.android.lib_common.utils.CheckUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class InfoImageActivity extends BaseActivity<ActivityInfoImgLayoutBinding, IBaseView, BasePresenter<IBaseView>> {
    /**
     * Index of the page on screen; set from the intent, updated on every swipe, and read when
     * saving.
     */
    int position;
    /**
     * Image URLs parsed from the intent; null when the photoList extra is absent, since Gson
     * returns null for null input.
     */
    List<String> list;
    private InfoImageAdapter photoAdapter;

    @Override
    protected void setStatusBar() {
        // The status bar is made transparent with light icons, and content is drawn behind it.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        position = getIntent().getIntExtra("position", 0);
        String str = getIntent().getStringExtra("photoList");
        Gson gson = new Gson();
        list = gson.fromJson(str, new TypeToken<List<String>>(){}.getType());
        photoAdapter = new InfoImageAdapter(list, this);
        mBinding.pager.setAdapter(photoAdapter);
        photoAdapter.setNewData(list);
        if (list != null) {
            // The counter is 1-based: starting at index 2 in a list of 5 shows 3/5.
            mBinding.tvNum.setText((position + 1) + "/" + list.size());
        }
        mBinding.pager.setCurrentItem(position, false);
        mBinding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The field is updated so the save button later saves the page now shown, not the
                // one the screen opened with.
                InfoImageActivity.this.position = position;
                mBinding.tvNum.setText((position + 1) + "/" + list.size());
            }
        });
        // 下载
        mBinding.vDown.setOnClickListener(v -> {
            // Both storage permissions are requested on every tap; the dialogs below explain the
            // reason before requesting and point to the app settings when a denial can no longer
            // be asked again.
            PermissionX.init(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                        @Override
                        public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                            scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "我已明白");
                        }
                    })
                    .onForwardToSettings(new ForwardToSettingsCallback() {
                        @Override
                        public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                            scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白");
                        }
                    })
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            // Nothing is saved, and no message is shown, unless every permission
                            // was granted and the list holds at least one URL.
                            if (allGranted && !CheckUtils.isEmpty(list)) {
                                // The URL is read here, so swiping during the download does not
                                // change which image is saved.
                                String urlPath = list.get(position);
                                Observable.create((ObservableOnSubscribe<File>)
                                        emitter -> {
                                            // With SIZE_ORIGINAL, downloadOnly fetches the
                                            // full-size image into Glide's cache, and get() blocks
                                            // until done, which is why this runs on the IO
                                            // scheduler; a failure reaches the error handler
                                            // below.
                                            File file = Glide.with(mContext).load(urlPath).downloadOnly(SIZE_ORIGINAL, SIZE_ORIGINAL).get();
                                            emitter.onNext(file);
                                            emitter.onComplete();
                                        }).subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.newThread())
                                        .subscribe(cacheImgFile -> {
                                            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                                            if (!file.exists()) {
                                                file.mkdirs();
                                            }
                                            // The current time in milliseconds names each saved
                                            // file, so repeated saves of one image create separate
                                            // files.
                                            String fileName = System.currentTimeMillis() + ".jpg";
                                            File saveImgFile = new File(file, fileName); //生成图片文件
                                            boolean saved = copy(cacheImgFile, saveImgFile);//直接将源文件copy成目标文件
                                            // Asks the media scanner to index the new file so
                                            // gallery apps can list it.
                                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(saveImgFile.getPath()))));
                                            // The toast is posted to the UI thread because this
                                            // subscriber runs on a new background thread.
                                            runOnUiThread(() -> ToastUtils.showShort(mContext, saved ? "保存成功，打开相册查看" : "保存失败"));
                                        }, throwable -> runOnUiThread(() -> ToastUtils.showShort(mContext, "保存失败")));
                            }
                        }
                    });
        });
        mBinding.vBack.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * copy(源文件, 目标文件)
     */
    public boolean copy(File fromFile, File toFile) {


        FileInputStream ins = null;

        FileOutputStream out = null;

        try {
            ins = new FileInputStream(fromFile);

            out = new FileOutputStream(toFile);

            // Bytes move through a 1 KB buffer; read returns -1 at end of file, ending the loop,
            // and each pass writes only the len bytes actually read.
            byte[] b = new byte[1024];

            int len;
            while ((len = ins.read(b)) > 0) {

                out.write(b, 0, len);
            }
            return true;
        } catch (Exception e) {

            e.printStackTrace();
            // Any failure while opening, reading or writing yields false, which the caller turns
            // into the failure toast.
            return false;

        } finally {
            try {
                // Either stream may still be null if opening failed, so each is checked before
                // closing.
                if (ins != null) {
                    ins.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {

                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_img_layout;
    }
}
