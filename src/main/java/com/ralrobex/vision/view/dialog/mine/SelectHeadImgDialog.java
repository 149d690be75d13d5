/*
 * Dialog that lets the user choose or take a square-cropped avatar photo and hands it to a
 * listener as a compressed file. The photo action dismisses the dialog and opens the picture
 * selector. The selector's result callback reads the first item's cropped path and decodes it
 * through getBytes, which subsamples large images and re-encodes them as JPEG toward 100 KB. The
 * callback rotates the bitmap by any non-zero degree from BitmapUtils.getBitmapDegree and passes
 * the file from BitmapUtils.compressImage to SelectHeadImgDialogListener. No presenter or network
 * request takes part.
 */
package com.ralrobex.vision.view.dialog.mine;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.jakewharton.rxbinding3.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.DialogSelectHeadImgBinding;
import com.cybevia.android.lib_common.base.BaseDialogFragment;
import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.utils.BitmapUtils;
import com.cybevia.android.lib_common.utils.PictureSelectorUtil;
import com.cybevia.android.lib_common.widget.GlideEngine;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Uses the generic base view and presenter types, and no presenter method is called anywhere in
 * the class.
 */
public class SelectHeadImgDialog extends BaseDialogFragment<DialogSelectHeadImgBinding, IBaseView, BasePresenter<IBaseView>> {
    /**
     * May stay null; the picked image is then still decoded and compressed, but nothing is
     * delivered.
     */
    SelectHeadImgDialogListener listener;

    public static SelectHeadImgDialog newInstance() {
        SelectHeadImgDialog fragment = new SelectHeadImgDialog();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Assigned in getFragmentDialog and dismissed by both click handlers and by the picker result
     * callback.
     */
    Dialog dialog;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        RxView.clicks(mBinding.tvCancel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> dialog.dismiss());
        RxView.clicks(mBinding.tvSelectPhoto)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {

                    // The dialog is closed first, and the picker is then opened on mActivity
                    // rather than on this dialog.
                    dialog.dismiss();
                    // Configures single selection in a three-column grid with a camera entry, 1:1
                    // cropping with a frame and grid, rotate and scale gestures, and compression
                    // into the path from PictureSelectorUtil.
                    PictureSelector.create(mActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionMode(1)
                            .imageSpanCount(3)
                            .isCamera(true)
                            .imageFormat(".jpeg")
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isEnableCrop(true)
                            .circleDimmedLayer(false)
                            .showCropFrame(true)
                            .showCropGrid(true)
                            .rotateEnabled(true)
                            .scaleEnabled(true)
                            .isCompress(true)//是否压缩
                            .minimumCompressSize(100)
                            .compressSavePath(PictureSelectorUtil.getImgPath())
                            .isDragFrame(true)
                            .withAspectRatio(1,1)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> medias) {
                                    // A null or empty result is ignored.
                                    if (medias != null && medias.size() != 0) {
                                        // Only the first item is used, and its crop output is read
                                        // rather than the original file.
                                        String cutPath = medias.get(0).getCutPath();
                                        int bitmapDegree = BitmapUtils.getBitmapDegree(cutPath);
                                        Bitmap res;
                                        // A non-zero degree makes the decoded bitmap be rotated by
                                        // that amount before it is written out.
                                        if (bitmapDegree != 0) {
                                            res = BitmapUtils.rotateImageView(bitmapDegree, BitmapFactory
                                                    .decodeByteArray(getBytes(cutPath), 0,
                                                            getBytes(cutPath).length));

                                        } else {
                                            res = BitmapFactory.decodeByteArray(getBytes(cutPath), 0,
                                                    getBytes(cutPath).length);

                                        }
                                        // The file written here by compressImage is what reaches
                                        // the listener, not the file at cutPath.
                                        File file = BitmapUtils.compressImage(res, mActivity);
                                        Log.e("TAG", "file:" + file);
                                        if (listener != null) {
                                            listener.itemClick(file);

                                        }
                                        dialog.dismiss();


                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                });


    }

    @Override
    public Dialog getFragmentDialog() {
        dialog = new Dialog(mContext, R.style.bottomDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_head_img);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        dialogTopBar(window);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        return dialog;
    }

    /**
     * Decodes the image in two passes and returns JPEG bytes. The first pass reads only the
     * dimensions, and the longer side sets the sample size. For example, 3000x4000 gives
     * (int)(4000/1200) + 1 = 4, while 800x600 stays at 1. The second pass decodes the subsampled
     * bitmap, which is then encoded at quality 100 and lowered in steps of 5 until the output is
     * at most 100 KB or the quality reaches 5.
     */
    final byte[] getBytes(String filepath) {
        byte[] b;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeFile returns null and only fills outWidth and
        // outHeight.
        Bitmap bitmap = BitmapFactory.decodeFile(filepath, options);
        options.inJustDecodeBounds = false;

        int w = options.outWidth;
        int h = options.outHeight;
        int size = 0;
        // A square image larger than 1200 px matches this first branch, and both branches give the
        // same size for it.
        if (w <= h && h > 1200f) // 如果高大于宽
        {
            size = (int) (options.outHeight / 1200f) + 1;
        } else if (w >= h && w > 1200f) // 如果宽大于高
        {
            size = (int) (options.outWidth / 1200f) + 1;
        } else {
            size = 1;
        }
        // The decoder rounds a sample size that is not a power of two down to one, so 3 acts as 2.
        options.inSampleSize = size;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inPurgeable = true;
        options.inInputShareable = true;
        bitmap = BitmapFactory.decodeFile(filepath, options);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality steps through 100, 95, 90 and so on. At 5 the image is encoded one last time and
        // the loop stops, even if the output is still above 100 KB (102400 bytes).
        while (baos.toByteArray().length > 100 * 1024) {
            // reset discards the previous attempt, so each check measures only the newest
            // encoding.
            baos.reset();
            quality -= 5;
            if (quality <= 5) {
                quality = 5;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            if (quality == 5) {
                break;
            }
        }

        b = baos.toByteArray();
        return b;
    }

    public SelectHeadImgDialogListener getListener() {
        return listener;
    }

    public void setListener(SelectHeadImgDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Called with the compressed avatar file after a non-empty picker result has been processed.
     */
    public interface SelectHeadImgDialogListener {
        void itemClick(File file);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_head_img;
    }
}
