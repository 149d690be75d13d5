/*
 * Shares web pages to WeChat through its open SDK. News and account shares first fetch the title,
 * description, image URL and page URL from the server, then build the message on a new thread.
 * Video shares take those values directly. WeChatShare downloads and compresses the thumbnail,
 * maps SocializeMedia to a WeChat scene and hands the request to the WeChat app.
 */
package com.ralrobex.vision.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;

public class ShareUtils {
	/**
	 * App id passed to WXAPIFactory on every share.
	 */
	public static String appid = "YOUR_WECHAT_APP_ID"; //填应用AppId
	/**
	 * Thumbnail budget in bytes (32768), passed as kb to compressImage.
	 */
	public static int THUMB_SIZE = 32*1024;

	/**
	 * Looks up share data for a news item by id. On failure only the message reaches the callback,
	 * and the error code is dropped.
	 */
	private static void getNewsShare(int id,ShareCallBack callBack) {
		ViseHttp.BASE(new ApiGetRequest("share/getNewsShareInfo"))
				.addParam("newsId", String.valueOf(id))
				.request(new ACallback<DataBean>() {
					@Override
					public void onSuccess(DataBean bean) {
						callBack.onSuccess(bean);
					}

					@Override
					public void onFail(int i, String s) {
						callBack.onFail(s);
					}
				});
	}

	/**
	 * Same lookup as getNewsShare, but for an account, sent as peopleyesAccountId.
	 */
	private static void getPeopleShare(int base_id,ShareCallBack callBack) {
		ViseHttp.BASE(new ApiGetRequest("share/getPeopleyesAccountShareInfo"))
				.addParam("peopleyesAccountId", String.valueOf(base_id))
				.request(new ACallback<DataBean>() {
					@Override
					public void onSuccess(DataBean bean) {
						callBack.onSuccess(bean);
					}

					@Override
					public void onFail(int i, String s) {
						callBack.onFail(s);
					}
				});
	}

	/**
	 * The thumbnail download runs inline here, so this must not run on the main thread. A null
	 * img_url sends no thumbnail. A failed download gives compressImage null, which yields an
	 * empty thumbData array.
	 */
	public static void WeChatShare(Context context, String title, String desribe, String img_url, String url, SocializeMedia type) {
		WXWebpageObject webpageObject = new WXWebpageObject();
		webpageObject.webpageUrl = url;
		WXMediaMessage msg = new WXMediaMessage(webpageObject);
		msg.title = title;
		msg.description = desribe;
		if (img_url != null) {
			Bitmap bmp = BitmapUtils.getHtmlBitmap(img_url);
			//设置缩略图
			byte[] bytes = BitmapUtils.compressImage(bmp, THUMB_SIZE);
			msg.thumbData = bytes;
		}
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// With a clock reading of 12345, this gives "webpage12345", a per-request tag.
		req.transaction = buildTransaction("webpage");
		req.message = msg;
		//设置发送目标
		req.scene = getShareType(type);
		//调用api接口，发送数据到微信
		IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, appid, true);
		iwxapi.sendReq(req);
	}

	private static String buildTransaction(final String type) {
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}

	private static int getShareType(SocializeMedia med) {
		// Stays -1 only for a value outside the three cases below.
		int shareType = -1;
		switch (med) {
			case WEIXIN://微信好友
				shareType = SendMessageToWX.Req.WXSceneSession;
				break;
			case WEIXIN_CIRCLE://微信朋友圈
				shareType = SendMessageToWX.Req.WXSceneTimeline;
				break;
			case WEIXIN_FAVORITE://微信收藏
				shareType = SendMessageToWX.Req.WXSceneFavorite;
				break;
		}
		return shareType;
	}

	/**
	 * Fetches the news item's share data, then shares it. If the lookup fails, nothing is shared.
	 */
	public static void shareInfoWeChat(final Context context, int newsId, final SocializeMedia type) {
		getNewsShare(newsId,new ShareCallBack() {
			@Override
			public void onSuccess(DataBean bean) {
				//需要使用线程异步进行分享
					new Thread(() -> {
						WeChatShare(context, bean.title, bean.getDescription(), bean.getShareImage(),
								bean.getWebpageUrl(), type);
					}).start();
			}

			@Override
			public void onFail(String msg) {

			}
		});
	}

	public static void sharePeopleWeChat(final Context context, int id, final SocializeMedia type) {
		getPeopleShare(id, new ShareCallBack() {
			@Override
			public void onSuccess(DataBean bean) {
				//需要使用线程异步进行分享
				new Thread(() -> {
					WeChatShare(context, bean.title, bean.getDescription(), bean.getShareImage(),
							bean.getWebpageUrl(), type);
				}).start();
			}

			@Override
			public void onFail(String msg) {

			}
		});
	}

	/**
	 * img_url comes before desribe here, while WeChatShare takes desribe first; the call below
	 * passes them in WeChatShare's order.
	 */
	public static void shareVideoWeChat(final Context context, String title, String img_url, String desribe,
	                                    String url, final SocializeMedia type) {
		//需要使用线程异步进行分享
		new Thread(() -> {
			WeChatShare(context, title, desribe, img_url,
					url, type);
		}).start();
	}
}
