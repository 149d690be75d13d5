/*
 * Wraps each image request in one static call that picks the request manager, sets the source and
 * any transformation, and loads into the view. with() unwraps the context to its Activity. When
 * that activity is finishing or destroyed, with() falls back to the application context, because
 * starting a load on a destroyed activity throws. Blur is a custom transformation that Glide
 * caches by its equals, hashCode and disk key.
 */
package com.cybevia.android.lib_common.glide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Every image load of the app, through Glide (GlideApp). A load whose screen is already gone goes through the application. */
public final class LoadImageUtils {
    private LoadImageUtils() {
    }

    public static void loadImageView(String url, ImageView iv) {
        with(iv.getContext()).load(url).into(iv);
    }

    public static void loadImageView(int drawableRes, ImageView iv) {
        with(iv.getContext()).load(drawableRes).into(iv);
    }

    public static void loadImageWithError(String url, int errorRes, ImageView iv) {
        with(iv.getContext()).load(url).error(errorRes).into(iv);
    }

    public static void loadCircleCropImage(Context context, String url, ImageView iv) {
        with(context).load(url).apply(RequestOptions.circleCropTransform()).into(iv);
    }

    /** radius in dp; the image is centre-cropped to the view first. */
    public static void loadRoundCornerImage(Context context, String url, int radius, ImageView iv) {
        // Converts dp to pixels at the screen density, rounds, and never goes below 1. Example:
        // radius 8 at density 2.75 gives 22 px, and radius 0 still gives 1.
        int px = Math.max(1, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius,
                context.getResources().getDisplayMetrics())));
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap that
        // fills the view.
        with(context).load(url).transform(new CenterCrop(), new RoundedCorners(px)).into(iv);
    }

    public static void loadGifImageView(int gifRes, ImageView iv) {
        with(iv.getContext()).asGif().load(gifRes).into(iv);
    }

    /** A video's frame at one second (or the picture itself when url is an image), centre-cropped. */
    public static void loadVideoCoverImageView(String url, ImageView iv) {
        // frameOf takes microseconds, so 1_000_000 is one second into the video.
        with(iv.getContext()).load(url).apply(RequestOptions.frameOf(1_000_000L).centerCrop()).into(iv);
    }

    /** A blurred, centre-cropped picture: the backdrop behind a profile header. */
    public static void loadTransformation(String url, ImageView iv) {
        with(iv.getContext()).load(url).transform(new CenterCrop(), new Blur()).into(iv);
    }

    private static GlideRequests with(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        if (c instanceof Activity && (((Activity) c).isFinishing() || ((Activity) c).isDestroyed())) {
            // This load is not tied to any screen's lifecycle, so it is not stopped when a screen
            // goes away.
            return GlideApp.with(context.getApplicationContext());
        }
        return GlideApp.with(context);
    }

    /** Blurs by shrinking the bitmap to 1/16 with filtering; the view scales it back up smoothly. */
    static final class Blur extends BitmapTransformation {
        private static final byte[] KEY = "lib_common.glide.LoadImageUtils.Blur".getBytes(StandardCharsets.UTF_8);

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap src, int outWidth, int outHeight) {
            // Example: a 1080x720 bitmap becomes 67x45 (1080/16 = 67, 720/16 = 45). Math.max turns
            // a 10x10 source into 1x1 rather than 0. outWidth and outHeight are not used.
            return Bitmap.createScaledBitmap(src, Math.max(1, src.getWidth() / 16), Math.max(1, src.getHeight() / 16), true);
        }

        @Override
        public boolean equals(Object o) {
            // All Blur instances are equal, so Glide's caches treat them as one transformation.
            // equals, hashCode and the disk key must change together if Blur ever gains
            // parameters.
            return o instanceof Blur;
        }

        @Override
        public int hashCode() {
            return Blur.class.hashCode();
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(KEY);
        }
    }
}
