/*
 * Downloads a remote image as a Bitmap and fits a Bitmap's JPEG encoding within a byte budget. It
 * first halves the image until quality 0 fits, then picks the highest quality, in steps of ten,
 * that stays within the budget.
 */
package com.ralrobex.vision.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitmapUtils {
	/**
	 * 获取网络图片
	 */
	public static Bitmap getHtmlBitmap(String imageUri) {
		// A null or empty URI, a non-200 response, an IOException or an undecodable stream each
		// yield null. The request runs on the calling thread, so Android callers must keep it off
		// the main thread.
		if (imageUri != null && !imageUri.isEmpty()) {
			Bitmap bitmap = null;
			try {
				URL myFileUrl = new URL(imageUri);
				HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
				if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
					InputStream is = conn.getInputStream();
					bitmap = BitmapFactory.decodeStream(is);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			return bitmap;
		}
		return null;
	}

	/**
	 * 压缩图片
	 */
	public static byte[] compressImage(Bitmap bitmap, int kb) {
		if (null == bitmap) {
			// Null input yields an empty array, not null.
			return new byte[0];
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Quality 0 gives the smallest encoding. If even that exceeds kb, measured in bytes, the
		// image is halved in each dimension and retried, so 800x600 becomes 400x300.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 0, baos);
		//判断如果图片在最低质量下仍大于kb,进行缩小比例
		if (baos.size() > kb) {
			Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
			return compressImage(scaledBitmap, kb);
		}
		baos.reset();
		//不压缩
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		int option = 100;
		int length = baos.size();
		//循环判断如果压缩后图片是否大于kb,大于继续压缩
		while (length > kb && option != 0) {
			baos.reset();//重置baos, 清空baos
			option -= 10;//每次都减少10
			bitmap.compress(Bitmap.CompressFormat.JPEG, option, baos); //根据option的数值压缩, 并把得到的数据存放到baos中
			length = baos.size();
		}
		return baos.toByteArray();
	}
}
