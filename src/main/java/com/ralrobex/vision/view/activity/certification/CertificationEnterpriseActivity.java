/*
 * Enterprise certification form. The user fills three image slots: front, reverse and business
 * license. Each picked image is rotated if needed, shrunk and recompressed to JPEG, saved to a
 * file and uploaded through the presenter, and the returned URL is stored in the slot named by the
 * shared type field. That field is set before the picker opens and read when the upload result
 * arrives. Submit is enabled only when all three URLs are present and the agreement box is
 * checked. A submit response finishes the CertificationActivity screen and, on a true result,
 * reopens it in review mode.
 */
package com.ralrobex.vision.view.activity.certification;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.ActivityCertificationEnterpriseBinding;
import com.ralrobex.vision.view.activity.mine.MineUserAgreePrivacyActivity;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.glide.LoadImageUtils;
import com.cybevia.android.lib_common.toast.ToastUtils;
import com.cybevia.android.lib_common.utils.BitmapUtils;
import com.cybevia.android.lib_common.utils.CheckUtils;
import com.cybevia.android.lib_common.utils.LogUtils;
import com.cybevia.android.lib_common.utils.PictureSelectorUtil;
import com.cybevia.android.lib_common.widget.GlideEngine;
import com.cybevia.mvp_annotation.MethodName;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 描述:企业认证activity
 */
public class CertificationEnterpriseActivity extends BaseActivity<ActivityCertificationEnterpriseBinding,
        CertificationEnterpriseActivityContract.View, CertificationEnterpriseActivityPresenter>
        implements CertificationEnterpriseActivityContract.View {

    public static CertificationEnterpriseActivity instance;
    private Intent mIntent;
    /**
     * Agreement checkbox state, one of the four conditions that gate submission.
     */
    private boolean mChecked = false;
    /**
     * If another slot is tapped before an earlier upload returns, that earlier result is stored in
     * the newly chosen slot, because only the latest value is read in uploadImgSuccess.
     */
    private int type = 0;           // 选择框 0 代表正面,1代表反面,2代表营业执照
    /**
     * An empty string means that slot has no uploaded image yet; the three URL fields are checked
     * with CheckUtils.isEmpty in both the submit handler and isAllSelect.
     */
    private String frontImg = "";       // 正面照
    private String reverseImg = "";     // 反面照
    private String businessLicenseImg = "";   // 营业执照照片

    /**
     * The path and url pair here matches the "enterprise/submitEnterpriseCert" endpoint that the
     * model posts to.
     */
    @MethodName(path = "enterprise", url = "submitEnterpriseCert", requestType = 3, responseType = 2)
    String getSubmitEnterpriseCert;     // 提交企业认证

    /**
     * The path and url pair here matches the "upload/uploadImg" endpoint that the model uploads
     * to.
     */
    @MethodName(path = "upload", url = "uploadImg", requestType = 2)
    String uploadImg;

    /**
     * 设置沉侵式状态栏
     */
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.certification_enterprise_toolbar_cl)
                .statusBarColor(R.color.white)
                .navigationBarEnable(false)
                .statusBarDarkFont(true,0.2f)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification_enterprise;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        instance = this;
        mIntent = new Intent();
        initOnClick();
        initListener();
    }

    /**
     * init点击事件
     */
    private void initOnClick() {
        // 退出页面
        RxView.clicks(mBinding.certificationEnterpriseBackIv).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    finish();
                });

        // Each slot handler sets type before opening the picker, so the later upload result is
        // written to this slot.
        RxView.clicks(mBinding.certificationEnterpriseFrontCl).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // 选择图片
                    type = 0;
                    selectAndUploadFile();
                });

        RxView.clicks(mBinding.certificationEnterpriseReverseCl).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // 选择图片
                    type = 1;
                    selectAndUploadFile();
                });

        RxView.clicks(mBinding.certificationEnterpriseBusinessLicenseCl).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // 选择图片
                    type = 2;
                    selectAndUploadFile();
                });

        // 阅读协议
        RxView.clicks(mBinding.certificationEnterpriseProtocolTv).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // 跳转协议详情页
                    mIntent.setClass(mContext, MineUserAgreePrivacyActivity.class);
                    // The agreement page receives type 2 on the shared Intent; this extra stays on
                    // that Intent for later starts.
                    mIntent.putExtra("type", 2);
                    startActivity(mIntent);
                });

        // 提交申请企业认证
        RxView.clicks(mBinding.certificationEnterpriseRtv).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // 判断是否填完
                    if(!CheckUtils.isEmpty(frontImg) && !CheckUtils.isEmpty(reverseImg) && !CheckUtils.isEmpty(businessLicenseImg) && mChecked) {
                        submitEnterpriseCert();
                    }
                });
    }

    private void initListener() {

        // 是否选择申请企业认证
        mBinding.certificationEnterpriseCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Every toggle of the checkbox re-runs isAllSelect so the button state follows it at
            // once.
            mChecked = isChecked;
            isAllSelect();
        });
    }

    @Override
    protected CertificationEnterpriseActivityPresenter createPresenter() {
        return new CertificationEnterpriseActivityPresenter();
    }

    /**
     * 上传图片文件
     *
     * @param file 文件
     */
    private void uploadImg(String file) {
        // "key" gives the multipart field name and "headImg" the local file path; the model reads
        // both and also sends the whole map as form parameters.
        Map<String, String> params = new HashMap<>();
        params.put("key", "file");
        params.put("headImg", file);
        mPresenter.uploadImg(params);
    }

    /**
     * 提交企业认证
     */
    private void submitEnterpriseCert() {
        // img1 to img3 hold the server URLs returned by the three uploads, not local paths.
        Map<String, String> params = new HashMap<>();
        params.put("img1", frontImg);
        params.put("img2", reverseImg);
        params.put("img3", businessLicenseImg);
        mPresenter.getSubmitEnterpriseCert(params);
    }

    /**
     * 上传图片
     */
    private void selectAndUploadFile() {
        // Opens the gallery for a single image with the camera allowed and cropping turned off.
        // The picker's own compression writes to PictureSelectorUtil.getImgPath, but the callback
        // below reads the real path of the picked file instead.
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                // 单选多选
                .selectionMode(PictureConfig.SINGLE)
                // 每行个数
                .imageSpanCount(3)
                // 是否开启拍照
                .isCamera(true)
                // 拍照保存图片格式后缀
                .imageFormat(".jpeg")
                // 加载方式
                .imageEngine(GlideEngine.createGlideEngine())
                // 是否开启裁剪
                .isEnableCrop(false)
                // 是否开启圆形裁剪
                .circleDimmedLayer(false)
                // 设置裁剪窗口是否为矩形
                .showCropFrame(true)
                // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .showCropGrid(true)
                // 是否可旋转图片
                .rotateEnabled(true)
                // 是否可放大缩小图片
                .scaleEnabled(true)
                // 是否压缩
                .isCompress(true)
                // 小于该值不压缩,100kb
                .minimumCompressSize(100)
                // 图片压缩后输出路径
                .compressSavePath(PictureSelectorUtil.getImgPath())
                // 裁剪框拖动
                .isDragFrame(true)
                // 裁剪 正方形
                .withAspectRatio(1,1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> localMediaList) {
                        // A null or empty result, for example when nothing was chosen, returns
                        // without uploading and leaves the slot unchanged.
                        if (localMediaList == null || localMediaList.size() == 0) return;

                        // 原图路径
                        String compressPath = localMediaList.get(0).getRealPath();
                        // A non-zero degree means the stored pixels are turned, so the bitmap is
                        // rotated before it is re-saved, so the uploaded image appears upright.
                        int degree = BitmapUtils.getBitmapDegree(compressPath);
                        File newFile;
                        if (degree != 0) {
                            // 旋转图片
                            Bitmap bitmap=BitmapUtils.rotateImageView(degree,
                                    BitmapFactory.decodeByteArray(getBytes(compressPath), 0, getBytes(compressPath).length));
                            newFile=BitmapUtils.compressPptImage(bitmap, mActivity.getApplication());
                        } else {
                            newFile=BitmapUtils.compressPptImage(BitmapFactory.decodeByteArray(getBytes(compressPath),
                                    0,getBytes(compressPath).length), mActivity.getApplication());
                        }

                        // 上传图片文件
                        uploadImg(newFile.getPath());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 上传文件时，大于100kb压缩
     *
     * @param path 压缩之前的地址
     * @return 压缩后返回byte数组
     */
    private byte[] getBytes(String path) {
        // JPEG quality starts at full and is lowered in steps of 5 by the loop below.
        int DEFAULT_QUALITY = 100;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without loading the pixels; the bitmap
        // it returns is not used.
        options.inJustDecodeBounds = true;    //只采集原始大小，不加载图片到内存中去
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        //inJustDecodeBounds=false： 表示这次调用decodeFile后，Bitmap被加载到内存当中去，
        //inJustDecodeBounds=true： 表示这次调用decodeFile后，Bitmap不被加载到内存当中去
        options.inJustDecodeBounds = false;

        int w = options.outWidth;
        int h = options.outHeight;
        float hh = 1200f;    //这里设置高度为1200f
        float ww = 1200f;    //这里设置宽度为1200f
        //缩放比。由于是按比例缩放，只用处理，大于待缩放对象。否则按原图输出
        int be = 1;
        // The longer side is divided by 1200 and rounded up. For example, 3000x2000 gives
        // (int)(3000/1200)+1 = 3, and 1000x2500 gives (int)(2500/1200)+1 = 3. At exactly 1200x800
        // neither branch applies, because 1200 is not greater than 1200, so be stays 1. The
        // decoder may round the sample size down to a power of two.
        if (w >= h && w > ww) {
            //如果宽度大的话根据宽度固定大小缩放
            be = (int) (options.outWidth / ww) + 1;
        } else if (w < h && h > hh) {
            //如果高度高的话根据高度固定大小缩放
            be = (int) (options.outHeight / hh) + 1;
        }

        // Sample size 3 reads about one pixel in three along each side; a value of 1 keeps full
        // size.
        options.inSampleSize = be;//设置缩放比例
        //重新读入图片，读入单个像素耗时为4个字节
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inPurgeable = true;// 同时设置才会有效
        options.inInputShareable = true;// 当系统内存不够时候图片自动被回收
        // This second decode loads the downsampled pixels now that inJustDecodeBounds is false.
        bitmap = BitmapFactory.decodeFile(path, options);

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, DEFAULT_QUALITY, output);
        //此处判断图片是否过大，if分支为过大的情况
        while (output.toByteArray().length > 100 * 1024) {
            output.reset();
            DEFAULT_QUALITY -= 5;
            // Clamping keeps quality at least 5, which is also the value the break below checks
            // for.
            if(DEFAULT_QUALITY <= 5) {
                DEFAULT_QUALITY=5;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, DEFAULT_QUALITY, output);
            //此处判断是否已经小到无法再缩小
            if (DEFAULT_QUALITY == 5) {
                break;
            }
        }

        return output.toByteArray();
    }

    @Override
    public void uploadImgSuccess(DataBean resp) {
        LogUtils.e(TAG, "imgUrl==>"+resp.getImgUrl());
        // The value of type at the time of the response picks the slot. Values outside 0 to 2
        // store nothing, but the button state is still refreshed.
        if(type == 0) {
            LogUtils.e(TAG, "imgUrl-->正面"+"==>"+resp.getImgUrl());
            frontImg = resp.getImgUrl();
            // Shows the uploaded URL with corner radius 5 and hides that slot's placeholder icon
            // and hint text.
            LoadImageUtils.loadRoundCornerImage(mContext, frontImg, 5, mBinding.certificationEnterpriseFront);
            mBinding.certificationEnterpriseFrontHead.setVisibility(View.GONE);
            mBinding.certificationEnterpriseFrontTv.setVisibility(View.GONE);
        } else if(type == 1) {
            LogUtils.e(TAG, "imgUrl-->反面"+"==>"+resp.getImgUrl());
            reverseImg = resp.getImgUrl();
            LoadImageUtils.loadRoundCornerImage(mContext, reverseImg, 5, mBinding.certificationEnterpriseReverse);
            mBinding.certificationEnterpriseReverseHead.setVisibility(View.GONE);
            mBinding.certificationEnterpriseReverseTv.setVisibility(View.GONE);
        } else if(type == 2) {
            LogUtils.e(TAG, "imgUrl-->营业执照"+"==>"+resp.getImgUrl());
            businessLicenseImg = resp.getImgUrl();
            LoadImageUtils.loadRoundCornerImage(mContext, businessLicenseImg, 5, mBinding.certificationEnterpriseBusinessLicense);
            mBinding.certificationEnterpriseBusinessLicenseHead.setVisibility(View.GONE);
            mBinding.certificationEnterpriseBusinessLicenseTv.setVisibility(View.GONE);
        }
        // Re-checks the submit conditions now that a slot may have been filled.
        isAllSelect();
    }

    @Override
    public void getSubmitEnterpriseCertSuccess(Object resp) {
        // The response is cast to Boolean, so it must be a Boolean; a null response would fail
        // when it is unboxed.
        boolean isSuccess = (Boolean) resp;
        // The chooser screen is closed whatever the result, so a false result leaves only this
        // form open.
        CertificationActivity.instance.finish();

        if(isSuccess) {
            // 跳转认证审核中页面(2：认证审核中)
            mIntent.setClass(mContext, CertificationActivity.class);
            mIntent.putExtra("type", 2);
            startActivity(mIntent);
            finish();
        }
    }

    @Override
    public void onFail(int code, String msg) {
        // After the base handling, the message is shown as a toast unless it is empty or the
        // literal text "null".
        super.onFail(code, msg);
        if(!msg.isEmpty() && !msg.equals("null")) {
            ToastUtils.showShort(mContext, msg);
        }
    }

    /**
     * 判断是否全部选择
     */
    private void isAllSelect() {

        // 选择按钮
        if(!CheckUtils.isEmpty(frontImg) && !CheckUtils.isEmpty(reverseImg) && !CheckUtils.isEmpty(businessLicenseImg) && mChecked) {
            // The button is enabled with the active colour only when all three URLs are set and
            // the box is checked; otherwise it is disabled with the pale colour.
            mBinding.certificationEnterpriseRtv.setEnabled(true);
            mBinding.certificationEnterpriseRtv.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFD22318));
        } else {
            mBinding.certificationEnterpriseRtv.setEnabled(false);
            mBinding.certificationEnterpriseRtv.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFD2CE));
        }
    }

}
