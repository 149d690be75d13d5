/*
 * Lets the user compose an image-and-text post (a title, an optional cover picture and a rich-text
 * body) and publish it through the presenter. Tapping an add button sets chooseCover and opens the
 * picker. The chosen image is downscaled, rotated and recompressed, and its file path goes to
 * uploadImg. The reply arrives in getUploadImgSuccess, where chooseCover decides whether the
 * returned URL becomes the cover or is inserted into the body. isComplete re-runs on title and
 * body changes and on cover changes, enabling publishing only when both title and body are
 * non-empty. The visibility choice returns through onActivityResult into bean, which release reads
 * when building the request.
 */
package com.ralrobex.vision.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.ralrobex.vision.R;
import com.ralrobex.vision.bean.EyeReleaseVisibleBean;
import com.ralrobex.vision.databinding.FragmentEyeReleasePhotoBinding;
import com.ralrobex.vision.mvp.contract.EyeReleasePhotoFragmentContract;
import com.ralrobex.vision.mvp.presenter.EyeReleasePhotoFragmentPresenter;
import com.ralrobex.vision.view.activity.EyeReleaseVisibleActivity;
import com.cybevia.android.lib_common.base.BaseFragment;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.glide.LoadImageUtils;
import com.cybevia.android.lib_common.toast.ToastUtils;
import com.cybevia.android.lib_common.utils.BitmapUtils;
import com.cybevia.android.lib_common.utils.CheckUtils;
import com.cybevia.android.lib_common.utils.PictureSelectorUtil;
import com.cybevia.android.lib_common.widget.GlideEngine;
import com.cybevia.android.lib_common.widget.HtmlEdittext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

//看点发布-美图
public class EyeReleasePhotoFragment extends BaseFragment<FragmentEyeReleasePhotoBinding, EyeReleasePhotoFragmentContract.View, EyeReleasePhotoFragmentPresenter>
        implements EyeReleasePhotoFragmentContract.View {
    /**
     * Sent as the type field of every post from this screen; the video screen sends its own value.
     */
    private int releaseType = 1;
    /**
     * Server URL of the uploaded cover, or empty for no cover; release adds coverImg only when it
     * is non-empty, and the delete button resets it.
     */
    String coverPath = "";
    /**
     * Rebuilt by each getEditData call with the body's image paths in document order.
     */
    List<String> insertImg;
    /**
     * Visibility choice, starting at see type 1 until EyeReleaseVisibleActivity returns another;
     * release sends its getSeeType as seeType.
     */
    EyeReleaseVisibleBean bean = new EyeReleaseVisibleBean("公开", 1, true);

    public static EyeReleasePhotoFragment instance() {
        return new EyeReleasePhotoFragment();
    }


    @Override
    public void onFail(int resultId, String errorCode) {
        super.onFail(resultId, errorCode);
        // An empty message or the literal text "null" produces no toast; any other text is shown
        // as is.
        if (!errorCode.isEmpty() && !errorCode.equals("null")) {
            ToastUtils.showShort(mContext, errorCode);
        }
    }

    @Override
    protected EyeReleasePhotoFragmentPresenter createPresenter() {
        return new EyeReleasePhotoFragmentPresenter();
    }

    /**
     * Read only when the upload reply arrives, so tapping the other add button before then changes
     * where that reply goes.
     */
    private boolean chooseCover = true;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mBinding.rbtRelease.setOnClickListener(v -> {
            release();
        });
        //编辑可见性
        mBinding.rLineSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EyeReleaseVisibleActivity.class);
                // Request code 1111 is not compared in onActivityResult; any OK result is read as
                // a visibility choice.
                startActivityForResult(intent, 1111);
            }
        });
        //添加封面图片
        mBinding.ivAddCover.setOnClickListener(v -> {
            chooseCover = true;
            addFile();
        });
        //添加正文图片
        mBinding.ivAddImage.setOnClickListener(v -> {
            chooseCover = false;
            addFile();
        });
        //删除封面
        RxView.clicks(mBinding.ivCoverDelete)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // throttleFirst drops repeat taps within one second; deleting restores the add
                    // icon, clears coverPath and re-evaluates the publish button.
                    mBinding.ivCoverDelete.setVisibility(View.INVISIBLE);
                    LoadImageUtils.loadImageView(R.drawable.icon_add_file, mBinding.ivAddCover);
                    coverPath = "";
                    isComplete();
                });
        //标题输入监听
        mBinding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isComplete();
            }
        });
        //内容输入监听
        mBinding.etNewContent.setOnRtChangeListener(new HtmlEdittext.OnRtChangeListener() {
            @Override
            public void change() {
                isComplete();
            }
        });
        // Initial check, so the button starts disabled while title and body are empty.
        isComplete();
    }

    /**
     * The title is trimmed, so a whitespace-only title counts as empty; the body is checked by
     * rebuilding its HTML through getEditData. Enabled state and background colour are switched
     * together, one colour for each state.
     */
    private void isComplete() {
        String title = mBinding.etTitle.getText().toString().trim();
        String eidtData = this.getEditData();

        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(eidtData)) {
            mBinding.rbtRelease.setEnabled(false);
            mBinding.rbtRelease.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFD2CE));
        } else {
            mBinding.rbtRelease.setEnabled(true);
            mBinding.rbtRelease.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFD22318));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // On RESULT_OK the result Intent must carry an EyeReleaseVisibleBean under see_type;
            // it replaces the current choice and its title is displayed.
            bean = (EyeReleaseVisibleBean) data.getSerializableExtra("see_type");
            mBinding.tvShowStatus.setText(bean.getTitle());
        }
    }

    private void release() {
        // Only an empty title is caught here, and the toast reuses the title label's text as the
        // field name; an empty body is kept out by isComplete disabling the button.
        if (mBinding.etTitle.getText().toString().length() == 0) {
            ToastUtils.showShort(mContext, "请输入" + mBinding.tvTitle.getText());
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("title", mBinding.etTitle.getText().toString());
        if (!CheckUtils.isEmpty(coverPath)) {
            params.put("coverImg", coverPath);
        }
        // For example, one text block and one image give <p>text</p><p><img src="url"/></p>.
        params.put("content", getEditData());
        params.put("type", releaseType + "");
        params.put("seeType", bean.getSeeType() + "");
        mPresenter.postNews(params);
    }

    private void addFile() {
        // Opens a single-choice image picker with the camera tile and compression enabled; the
        // pick arrives in the callback below, not in onActivityResult.
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .imageSpanCount(3)
                .isCamera(true)
                .imageFormat(".jpeg")
                .imageEngine(GlideEngine.createGlideEngine())
                .isEnableCrop(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .isCompress(true)
                .minimumCompressSize(100)
                .compressSavePath(PictureSelectorUtil.getImgPath())
                .isDragFrame(true)
                .withAspectRatio(1, 1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // A null or empty result is ignored, leaving coverPath and the body
                        // unchanged.
                        if (result == null || result.size() == 0) {
                            return;
                        }
                        // Only the first item is used, matching SINGLE selection mode.
                        String path = result.get(0).getRealPath();
                        // The rotation is read from the original file, since the JPEG bytes
                        // produced by getBytes carry no EXIF tags.
                        int degree = BitmapUtils.getBitmapDegree(path);
                        // getBytes returns a downsampled, recompressed JPEG of the file, which is
                        // decoded back into a Bitmap here.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(getBytes(path), 0, getBytes(path).length);
                        if (degree != 0) {
                            Bitmap resizeBitmap = BitmapUtils.rotateImageView(degree, bitmap);
                            bitmap = resizeBitmap;
                        }
                        // The possibly rotated bitmap is written to a compressed file by
                        // BitmapUtils, and only that file's path is uploaded.
                        File compressFile = BitmapUtils.compressPptImage(bitmap, mActivity.getApplication());
                        uploadImg(compressFile.getPath());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * Sends the local path under headImg with key file; the presenter answers through
     * getUploadImgSuccess or onFail.
     */
    private void uploadImg(String filePath) {
        Log.e(TAG, "uploadImg: " + filePath);
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "file");
        params.put("headImg", filePath);
        mPresenter.getUploadImg(params);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_eye_release_photo;
    }

    @Override
    public void postNewsSuccess(Object o) {
        ToastUtils.showShort(mContext, "发布成功");
        // A successful post closes the hosting activity, so the fragment must still be attached
        // when this runs.
        getActivity().finish();
    }

    @Override
    public void getUploadImgSuccess(DataBean d) {
        // In the cover branch the button is re-checked and the delete icon shown; in the body
        // branch the URL is inserted as an image.
        if (chooseCover) {
            coverPath = d.getImgUrl();
            isComplete();
            LoadImageUtils.loadRoundCornerImage(mContext, coverPath, 16, mBinding.ivAddCover);
            mBinding.ivCoverDelete.setVisibility(View.VISIBLE);
        } else {
            mBinding.etNewContent.insertImage(d.getImgUrl());
        }
    }

    /**
     * Decodes in two passes: bounds only to read width and height, then a full decode with
     * inSampleSize taken from the longer side. For example, 3000x2000 is wider and over 1200, so
     * scale = (int)(3000 / 1200f) + 1 = 2 + 1 = 3. Sides of 1200 or less keep scale 1.
     */
    private byte[] getBytes(String filePath) {
        //得到文件的宽高
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 设置成了true,不占用内存，只获取bitmap宽高
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inJustDecodeBounds = false;//设置成false,重新加载bitmap实例
        int height = options.outHeight;
        int width = options.outWidth;
        int scale = 1;//初始压缩比
        // Width wins ties, so 1500x1500 uses this branch: (int)1.25 + 1 = 2.
        if (width >= height && width > 1200) {
            scale = (int) (options.outWidth / (float) 1200);
            scale++;
        } else if (width < height && height > 1200) {//如果高度高的话根据高度固定大小缩放
            scale = (int) (options.outHeight / (float) 1200);
            scale++;

        }
        // BitmapFactory rounds inSampleSize down to a power of two, so 3 decodes as 2.
        options.inSampleSize = scale;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inPurgeable = true;
        options.inInputShareable= true;
        //重新读入图片
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);

        //---对jpeg图片局部压缩
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality starts at 100 and drops by 5 while the output exceeds 100 * 1024 bytes. An image
        // that fits at 85 is compressed at 100, 95, 90 and 85; at 5 the loop stops even if the
        // result is still larger.
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.toByteArray().length>100 * 1024) { // 循环判断如果压缩后图片是否大于100Kb,大于继续压缩
            // Without reset, each retry would append its JPEG after the previous bytes.
            baos.reset();// 重置baos即清空baos
            quality -= 5;// 每次都减少5
            if (quality <= 5) {
                quality = 5;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);// 按quality%压缩，把压缩后的数据存放到baos中
            if (quality == 5) {
                break;
            }

        }
        return baos.toByteArray();
    }

    /****
     * 数据的分离，返回给后台的数据格式为：<p>,<img>,<p>，插入图片的时候顺便添加<p>标签。
     */
    public String getEditData() {
        // Each block with text becomes one paragraph, and an image block without text becomes an
        // img paragraph. A block with both keeps only the text, and a block with neither adds
        // nothing. On an exception the HTML built so far is returned, so isComplete and release
        // see a shorter or empty body.
        StringBuilder content = new StringBuilder();
        insertImg = new ArrayList<>();
        try {
            List<HtmlEdittext.EditData> editDataList = mBinding.etNewContent.buildEditData();
            for (HtmlEdittext.EditData itemData : editDataList) {
                if (!TextUtils.isEmpty(itemData.inputStr)) {
                    content .append("<p>") .append(itemData.inputStr) .append("</p>");
                } else if (itemData.imagePath != null) {
                    insertImg.add(itemData.imagePath);
                    content .append("<p>") .append("<img src=\"") .append(itemData.imagePath) .append("\"/>") .append("</p>");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content.toString();
    }
}
