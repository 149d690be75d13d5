package com.cybevia.android.lib_common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Photo helpers for uploads: EXIF rotation and JPEG compression into the app's cache folder. */
public final class BitmapUtils {
    private static final int HEAD_MAX_KB = 100, PICTURE_MAX_KB = 500;

    private BitmapUtils() {
    }

    /** The clockwise rotation (0, 90, 180 or 270) that the file's EXIF orientation asks for; 0 when unreadable. */
    public static int getBitmapDegree(String path) {
        if (path == null) return 0;
        try {
            int o = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (o) {
                case ExifInterface.ORIENTATION_ROTATE_90: return 90;
                case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                default: return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /** A copy of bitmap turned clockwise by degree. */
    public static Bitmap rotateImageView(int degree, Bitmap bitmap) {
        if (bitmap == null || degree % 360 == 0) return bitmap;
        Matrix m = new Matrix();
        m.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    /** A head image: JPEG of at most about 100 KB. */
    public static File compressImage(Bitmap bitmap, Context context) {
        return compress(bitmap, context, "head_", HEAD_MAX_KB);
    }

    /** A picture or document photo (licence, cover): JPEG of at most about 500 KB. */
    public static File compressPptImage(Bitmap bitmap, Context context) {
        return compress(bitmap, context, "img_", PICTURE_MAX_KB);
    }

    /** Lowers the JPEG quality step by step (not below 10) until the bytes fit maxKb, then writes a new cache file. */
    private static File compress(Bitmap bitmap, Context context, String prefix, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(dir, prefix + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        } catch (IOException e) {
            LogUtils.e("BitmapUtils", e);
        }
        return file;
    }
}
