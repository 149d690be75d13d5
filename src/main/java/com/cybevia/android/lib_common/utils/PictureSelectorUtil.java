/*
 * Static helpers around the PictureSelector library. One helper creates an image folder on
 * external storage and returns its path. Three gallery launchers use fixed crop and compression
 * settings and deliver their results to the calling Activity's onActivityResult. A root-path
 * lookup serves as the compress save path. The context and the last File built are kept in static
 * fields shared by all callers.
 */
package com.cybevia.android.lib_common.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cybevia.android.lib_common.widget.GlideEngine;

import java.io.File;
import java.util.List;

//自定义功能
public class PictureSelectorUtil {

    //上下文
    private static Context mContext;
    /**
     * Overwritten on every getImgPath call; holds the last directory checked.
     */
    private static File file;
    //缓存目录
    public static String IMG_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/onlineStoreImg";

    /**
     * 初始化上下文
     */
    public static void PictureSelectorUtil(Context mContext) {
        // A static method, not a constructor, so it must be called explicitly to set the shared
        // context; the last call wins.
        PictureSelectorUtil.mContext = mContext;
    }


    /**
     * 初始化上传资源路径
     */

    public static String getImgPath() {

        // IMG_PATH is public and mutable, so the directory checked is whatever value it holds at
        // call time.
        file = new File(IMG_PATH);
        Log.e("TAG", "IMG_PATH:" + IMG_PATH + ",\n file:" + file.getPath());
        // An existing directory skips creation and goes straight to returning IMG_PATH.
        if (!file.exists()) {
            // 此处使用mkdirs()而不是mkdir()，在创建文件夹的时候，如果父目录不存在的话，mkdir()无法创建，而mkdirs()能够创建
            if (file.mkdirs()) {
                Log.e("TAG", "文件夹创建成功");
            } else {
                Log.e("TAG", "文件夹创建失败");
                // When the folder cannot be created, returns the absolute public Pictures directory plus
                // the folder name instead of IMG_PATH; IMG_PATH itself is not changed.
                return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/onlineStoreImg";
            }
        }
        Log.e("TAG", "VERSIONCode:" + Build.VERSION.SDK_INT);
        // Returned both when the folder already existed and when mkdirs succeeded.
        return IMG_PATH;
    }

    /**
     * 选择头象/单选
     */
    public static void selectHeadImg(Activity activity) {
        // Opens the gallery for one JPEG image, with a camera option, a fixed 1:1 crop and
        // synchronous compression. The result comes back to onActivityResult with
        // PictureConfig.CHOOSE_REQUEST as the request code.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//图片or视频
                .selectionMode(PictureConfig.SINGLE)// 多选or单选
                .imageSpanCount(3)// 每行显示个数
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".jpeg")
                .imageEngine(GlideEngine.createGlideEngine())
                .isEnableCrop(true)
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isDragFrame(true) // 是否可拖动裁剪框(固定)
                .isCompress(true)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true) //同步true或异步false壓縮 默认同步
                .withAspectRatio(1, 1)// 裁剪比例
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

    }

    /**
     * 选择图片/多选
     */
    public static void setSelectImage(Activity activity, int num, List<LocalMedia> selectMedias, int requestCode) {
        // Example: num 1 selects SINGLE mode, and any other value selects MULTIPLE with num as the
        // cap and at least one image required. Cropping is off here, and selectMedias are passed
        // in as the current selection.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//图片or视频
                .maxSelectNum(num)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .imageFormat(".png")
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(num == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)// 多选or单选
                .isPreviewImage(true) // 是否可预览图片
                .isCamera(true) // 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .isEnableCrop(false)
                .isCompress(true)
                .withAspectRatio(1, 1) // 裁剪比例
                .hideBottomControls(true) // 隐藏底部控件
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isPreviewEggs(true) // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true) //同步true或异步false壓縮 默认同步
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isDragFrame(true) // 是否可拖动裁剪框(固定)
                .selectionData(selectMedias)
                .forResult(requestCode); //结果回调onActivityResult code
    }

    /**
     * 批量图片添加
     *
     * @param activity      上下文
     * @param maxSelectNums 选择数量
     */
    public static void getSelectImage(Activity activity, int maxSelectNums, boolean isCameraAble, boolean isCutAble, List<LocalMedia> beforeMedias, int requestCode) {
        // Always uses MULTIPLE mode whatever maxSelectNums is. Camera and cropping follow the two
        // flags. Compressed files go to the path from getSDCardPathByEnvironment, which is an
        // empty string when storage is not mounted.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//图片or视频
                .maxSelectNum(maxSelectNums)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true) // 是否可预览图片
                .isCamera(isCameraAble) // 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .isEnableCrop(isCutAble)
                .isCompress(true)
                .withAspectRatio(1, 1) // 裁剪比例
                .hideBottomControls(true) // 隐藏底部控件
                .compressSavePath(getSDCardPathByEnvironment())//压缩图片保存地址
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isPreviewEggs(true) // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true) //同步true或异步false壓縮 默认同步
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isDragFrame(true) // 是否可拖动裁剪框(固定)
                .selectionData(beforeMedias)
                .forResult(requestCode); //结果回调onActivityResult code

    }

    /**
     * 获取sd下根目录
     *
     * @return
     */
    public static String getSDCardPathByEnvironment() {
        // Starts empty and stays so unless external storage reports MEDIA_MOUNTED, so callers get
        // either the absolute root path or an empty string.
        String sdcardPath = "";
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return sdcardPath;
    }
}
