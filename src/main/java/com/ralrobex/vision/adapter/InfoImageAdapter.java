/*
 * Shows one zoomable image per row for a list of paths. Glide first downloads each path to a local
 * file, which is then fed to a subsampling image view. The path is stored as the view's tag when
 * the row is bound, and a download that finishes after the row has been rebound to another path is
 * ignored. Tapping the image finishes the hosting activity.
 */
package com.ralrobex.vision.adapter;

import android.app.Activity;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.ItemPhotoViewBinding;
import com.cybevia.android.lib_common.glide.GlideApp;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class InfoImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Used both as the Glide lifecycle owner and as the screen that a tap closes.
     */
    private Activity activity;


    public InfoImageAdapter(List<String> list, Activity activity) {
        super(R.layout.item_photo_view,list);
        this.activity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String path) {
        // The row view is bound to its generated binding every time, so the photo view is reached
        // through that binding.
        ItemPhotoViewBinding itemBind = DataBindingUtil.bind(baseViewHolder.itemView);
        itemBind.photoView.setZoomEnabled(true);//是否允许缩放
        itemBind.photoView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
        //双击和双指缩放时的dpi设置
        itemBind.photoView.setDoubleTapZoomDpi(1);
        // The tag records which path this view is bound to, for the check when the download
        // finishes.
        itemBind.photoView.setTag(path);

        // downloadOnly gives a local file instead of a decoded bitmap, which the subsampling view
        // needs in order to decode the image in tiles.
        GlideApp.with(activity)
                .downloadOnly()
                .load(path)
                .into(new CustomTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        // Rows get recycled, so a download for a path the view no longer shows is
                        // discarded instead of overwriting the newer image.
                        if (!Objects.equals(itemBind.photoView.getTag(), path)) {
                            return;
                        }
                        // The image starts at scale 0 and centre (0,0) with no rotation. The
                        // view's own minimum-scale rules then decide the first fit.
                        itemBind.photoView.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                        itemBind.photoView.setOnImageEventListener(new SubsamplingScaleImageView.DefaultOnImageEventListener() {
                            @Override
                            public void onReady() {
                                // Runs only when the computed maximum scale has fallen below the
                                // minimum. The scale is reset and the maximum raised to 10 so
                                // zooming still works.
                                if (itemBind.photoView.getMaxScale() < itemBind.photoView.getMinScale()) {
                                    //重置缩放视图
                                    itemBind.photoView.resetScaleAndCenter();
                                    itemBind.photoView.setZoomEnabled(true);
                                    //控制初次初始化时图片的缩放展示规则
                                    itemBind.photoView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
                                    //设置初始化图片的最小缩放比例
                                    itemBind.photoView.setMinScale(itemBind.photoView.getMinScale());
                                    //设置初始化图片的最大缩放比例
                                    itemBind.photoView.setMaxScale(10f);
                                }
                            }
                        });

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
        // Tapping the photo closes the screen that shows it.
        itemBind.photoView.setOnClickListener(v -> {
            activity.finish();
        });
    }
}
