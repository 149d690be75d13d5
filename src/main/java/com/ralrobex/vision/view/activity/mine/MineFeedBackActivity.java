/*
 * Feedback screen where the user types text, picks up to three images, and submits. On submit the
 * images are uploaded one at a time, then a single post carries the text and the returned image
 * URLs. The images list holds local paths, and showImages mirrors it into the adapter with a
 * trailing empty entry that acts as the add button. uploadImages recurses from its success
 * callback and uses the count of URLs gathered so far as the index of the next image, so uploads
 * run strictly in order. A failed request shows a toast and stops the chain.
 */
package com.ralrobex.vision.view.activity.mine;

import android.content.Intent;
import android.os.Bundle;

import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.mode.GsonUtil;
import com.cybevia.android.lib_common.http.request.ApiPostRequest;
import com.cybevia.android.lib_common.http.request.ApiUploadRequest;
import com.cybevia.android.lib_common.toast.ToastUtils;
import com.cybevia.android.lib_common.widget.GlideEngine;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.ralrobex.vision.R;
import com.ralrobex.vision.adapter.FeedBackImgAdapter;
import com.ralrobex.vision.databinding.ActivityMineFeedBackLayoutBinding;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 *  意见反馈页面
 */
public class MineFeedBackActivity extends BaseActivity<ActivityMineFeedBackLayoutBinding,IBaseView, BasePresenter<IBaseView>> {

    private Intent mIntent;
    /**
     * Sets the picker's limit, decides when the add entry is shown, and is the denominator of the
     * "n/3" counter.
     */
    private static final int MAX_IMAGES = 3;
    // 选中图片的本地路径
    private final List<String> images = new ArrayList<>();
    private final FeedBackImgAdapter imgAdapter = new FeedBackImgAdapter();

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.mine_feed_back_toolbar_cl)
                .statusBarColor(R.color.transparent)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initData();
        initOnClick();
        initListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_feed_back_layout;
    }

    private void initData(){
        mIntent = new Intent();
    }

    /**
     *  添加点击事件
     */
    private void initOnClick(){
        /*
            反馈返回按钮被点击
         */
        RxView.clicks(mBinding.mineFeedBackIv)
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(o -> finish());
        /*
            提交按钮被点击
         */
        RxView.clicks(mBinding.mineFeedBackSubmit)
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The text is trimmed first, so input made only of whitespace counts as empty
                    // and nothing is sent.
                    String content = mBinding.mineFeedBackEdit.getText().toString().trim();
                    if (content.isEmpty()) {
                        ToastUtils.showShort(mContext, "请输入您的意见或建议");
                        return;
                    }
                    // The URL list starts empty and uploadImages fills it. With no images picked,
                    // the call goes straight to postFeedBack.
                    uploadImages(content, new ArrayList<>());
                });
    }

    private void initListener(){
        // The counter shows the current length over 200. Only the label text is changed here.
        RxTextView.textChanges(mBinding.mineFeedBackEdit).subscribe(text -> mBinding.mineFeedBackNum.setText(text.length() + "/200"));
        mBinding.mineFeedBackRv.setAdapter(imgAdapter);
        // 最后一项是添加按钮
        imgAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the trailing add entry opens the picker. With one image the list is [path, ""]
            // and position 1 equals size 1. With three images there is no add entry, so no
            // position matches.
            if (position == images.size()) selectImages();
        });
        showImages();
    }

    private void showImages() {
        List<String> items = new ArrayList<>(images);
        // The empty string marks the add-button slot and is left off once the cap is reached.
        if (images.size() < MAX_IMAGES) items.add("");
        imgAdapter.setList(items);
        mBinding.mineFeedBackImgNum.setText(images.size() + "/" + MAX_IMAGES);
    }

    private void selectImages() {
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(MAX_IMAGES - images.size())
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            // The size check keeps the cap even if the picker hands back more
                            // results; extra picks are dropped.
                            if (images.size() < MAX_IMAGES) images.add(media.getRealPath());
                        }
                        showImages();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 逐张上传图片，全部上传后提交反馈
     */
    private void uploadImages(String content, List<String> urls) {
        // Base case: once every image has a URL, the feedback is posted. Example with two images:
        // index 0 is uploaded, then index 1, then urls.size() 2 equals images.size() 2 and the
        // post runs.
        if (urls.size() == images.size()) {
            postFeedBack(content, urls);
            return;
        }
        // The next image is images.get(urls.size()), sent as the multipart field "file".
        ViseHttp.BASE(new ApiUploadRequest("upload/uploadImg").addFile("file", new File(images.get(urls.size()))))
                .request(new ACallback<DataBean>() {
                    @Override
                    public void onSuccess(DataBean data) {
                        // Each returned URL is appended before recursing, which keeps urls in the
                        // same order as images.
                        urls.add(data.getImgUrl());
                        uploadImages(content, urls);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // A failed upload ends the chain, so no feedback is posted. The next
                        // submit starts again from the first image with a new list.
                        ToastUtils.showShort(mContext, errMsg);
                    }
                });
    }

    private void postFeedBack(String content, List<String> urls) {
        Map<String, Object> params = new HashMap<>();
        // The body becomes one JSON object such as {"content":"text","imgList":["url1"]}. imgList
        // is an empty array when no images were attached.
        params.put("content", content);
        params.put("imgList", urls);
        ViseHttp.BASE(new ApiPostRequest("feedback/addFeedback").setJson(GsonUtil.gson().toJson(params)))
                .request(new ACallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showShort(mContext, "提交成功");
                        // The screen closes only after the server accepts the post.
                        finish();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.showShort(mContext, errMsg);
                    }
                });
    }


}
