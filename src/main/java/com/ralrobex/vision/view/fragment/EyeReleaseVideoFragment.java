/*
 * Lets the user compose a video post (a title plus one picked video, with a visibility choice) and
 * publish it through the presenter. Picking a video shows the local file in the player at once and
 * starts an upload. When getUploadImgSuccess receives the reply, the server URL, resource id and
 * cover image replace the local source. releaseVideoPath stays empty until that reply, and
 * isComplete keeps the publish button disabled until both the trimmed title and releaseVideoPath
 * are present. deleteFile hides the player and clears the path, and a reply that arrives while the
 * player is hidden is dropped.
 */
package com.ralrobex.vision.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.ralrobex.vision.R;
import com.ralrobex.vision.bean.EyeReleaseVisibleBean;
import com.ralrobex.vision.databinding.FragmentEyeReleaseVideoBinding;
import com.ralrobex.vision.mvp.contract.EyeReleaseVideoFragmentContract;
import com.ralrobex.vision.mvp.presenter.EyeReleaseVideoFragmentPresenter;
import com.ralrobex.vision.view.activity.EyeReleaseVisibleActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.cybevia.android.lib_common.base.BaseFragment;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.toast.ToastUtils;
import com.cybevia.android.lib_common.utils.LogUtils;
import com.cybevia.android.lib_common.utils.PictureSelectorUtil;
import com.cybevia.android.lib_common.widget.GlideEngine;

import java.util.HashMap;
import java.util.List;

//看点发布-视频
public class EyeReleaseVideoFragment extends BaseFragment<FragmentEyeReleaseVideoBinding, EyeReleaseVideoFragmentContract.View, EyeReleaseVideoFragmentPresenter>
        implements EyeReleaseVideoFragmentContract.View {
    /**
     * Sent as the type field of every post from this screen.
     */
    private int releaseType = 2;
    /**
     * Server URL from the upload reply, not the local path; empty means no uploaded video, which
     * keeps the button disabled.
     */
    private String releaseVideoPath = "";
    /**
     * Resource id from the last upload reply, sent as videoResId with the post.
     */
    private String videoResId = "";
    /**
     * Visibility choice, starting at see type 1 and replaced by the result of
     * EyeReleaseVisibleActivity.
     */
    EyeReleaseVisibleBean bean = new EyeReleaseVisibleBean("公开", 1, true);

    public static EyeReleaseVideoFragment instance() {
        return new EyeReleaseVideoFragment();
    }

    @Override
    protected EyeReleaseVideoFragmentPresenter createPresenter() {
        return new EyeReleaseVideoFragmentPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mBinding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addFile();
            }
        });
        mBinding.llCloseMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteFile();
            }
        });
        // The player is used only as a preview, so its back and fullscreen controls are hidden.
        mBinding.video.getBackButton().setVisibility(View.GONE);
        mBinding.video.getFullscreenButton().setVisibility(View.GONE);
        mBinding.rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EyeReleaseVisibleActivity.class);
                // Request code 2222 is not compared in onActivityResult; any OK result is read as
                // a visibility choice.
                startActivityForResult(intent, 2222);
            }
        });
        mBinding.rbtRelease.setOnClickListener(v -> {
            release();
        });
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
        // Initial check disables the button, since no video has been uploaded yet.
        isComplete();
    }

    /**
     * Hides the preview and releases all players, then clears releaseVideoPath so the button is
     * disabled again. The hidden preview also makes getUploadImgSuccess ignore a late upload
     * reply.
     */
    private void deleteFile() {
        mBinding.ivAdd.setVisibility(View.VISIBLE);
        mBinding.videoRcl.setVisibility(View.GONE);
        GSYVideoManager.releaseAllVideos();
        mBinding.llCloseMedia.setVisibility(View.GONE);
        releaseVideoPath = "";
        isComplete();
    }


    private void isComplete() {
        String title = mBinding.etTitle.getText().toString().trim();
        // Here the content requirement is the uploaded video URL rather than body text.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(releaseVideoPath)) {
            mBinding.rbtRelease.setEnabled(false);
            mBinding.rbtRelease.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFD2CE));
        } else {
            mBinding.rbtRelease.setEnabled(true);
            mBinding.rbtRelease.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFD22318));
        }
    }

    @Override
    public void onFail(int resultId, String errorCode) {
        super.onFail(resultId, errorCode);
        // An empty message or the literal text "null" produces no toast.
        if (!errorCode.isEmpty() && !errorCode.equals("null")) {
            ToastUtils.showShort(mContext, errorCode);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback when the fragment leaves the foreground; onDestroy releases the players
        // entirely.
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }


    private void addFile() {
        // Opens a single-choice video picker with the camera tile; the pick arrives in the
        // callback below.
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofVideo())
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
                        // 结果回调
                        if (result == null || result.size() == 0) {
                            return;
                        }
                        // The preview is made visible before the upload starts, because
                        // getUploadImgSuccess accepts a reply only while it is visible.
                        mBinding.ivAdd.setVisibility(View.GONE);
                        mBinding.videoRcl.setVisibility(View.VISIBLE);
                        mBinding.llCloseMedia.setVisibility(View.VISIBLE);
                        try {
                            // Falls back from the real path to the original path and then to the
                            // Android Q copy whenever the previous one is empty; any exception in
                            // this block is shown as a long toast.
                            String videoPath = result.get(0).getRealPath();
                            if (videoPath.isEmpty()) {
                                videoPath = result.get(0).getOriginalPath();
                                if (videoPath.isEmpty()) {
                                    videoPath = result.get(0).getAndroidQToPath();
                                }
                            }
                            // The local file plays right away and is set up again with the server
                            // URL once the upload returns.
                            mBinding.video.setUp(videoPath, true, "");
                            uploadVideo(videoPath);
                        } catch (Exception e) {
                            ToastUtils.showLong(mContext, e.toString());
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    /**
     * Uses the same upload call and field names as the photo screen, passing the video's local
     * path under headImg.
     */
    private void uploadVideo(String filePath) {
        Log.e(TAG, "uploadImg: " + filePath);
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "file");
        params.put("headImg", filePath);
        mPresenter.getUploadImg(params);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            bean = (EyeReleaseVisibleBean) data.getSerializableExtra("see_type");
            mBinding.tvShowStatus.setText(bean.getTitle());
        }
    }

    private void release() {
        if (mBinding.etTitle.getText().toString().length() == 0) {
            ToastUtils.showShort(mContext, "请输入" + mBinding.tvTitle.getText());
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("title", mBinding.etTitle.getText().toString());
        // releaseVideoPath is the server URL, and release relies on the disabled button to avoid
        // running without one.
        params.put("videoUrl", releaseVideoPath);
        params.put("videoResId", videoResId);
        params.put("type", releaseType + "");
        params.put("seeType", bean.getSeeType() + "");
        mPresenter.postNews(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_eye_release_video;
    }

    @Override
    public void getUploadImgSuccess(DataBean d) {
        // A hidden preview means deleteFile ran after the upload started, so the reply is
        // discarded.
        if (mBinding.videoRcl.getVisibility() != View.VISIBLE) {
            return;
        }
        releaseVideoPath = d.getImgUrl();
        // The button is re-checked as soon as the URL is set; the resource id, cover and player
        // source follow.
        isComplete();
        videoResId = d.getVideoResId();
        LogUtils.e(TAG, "fengmian" + d.getVideoCoverImg());
        mBinding.video.setCoverImage(d.getVideoCoverImg());
        mBinding.video.setUp(releaseVideoPath, true, "");
    }

    @Override
    public void postNewsSuccess(Object o) {
        ToastUtils.showShort(mContext, "发布成功");
        // A successful post closes the hosting activity.
        getActivity().finish();
    }


}
