/*
 * Sends the photo release screen's two network calls through ViseHttp: a JSON post of news fields
 * and a multipart image upload. Each method wraps the caller's ACallback in its own and forwards
 * success and failure unchanged, so the presenter gets the library's result as is.
 */
package com.ralrobex.vision.mvp.model;

import com.ralrobex.vision.mvp.contract.EyeReleasePhotoFragmentContract;
import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.mode.GsonUtil;
import com.cybevia.android.lib_common.http.request.ApiPostRequest;
import com.cybevia.android.lib_common.http.request.ApiUploadRequest;

import java.io.File;
import java.util.Map;

public class EyeReleasePhotoFragmentModel extends BaseModel implements EyeReleasePhotoFragmentContract.Model {
	@Override
	public void postNewsData(Map<String, String> map, ACallback<Object> callback) {
		// Gson turns the whole map into the JSON body, so every entry goes out as a string field.
		ViseHttp.BASE(new ApiPostRequest("news/pushNews").setJson(GsonUtil.gson().toJson(map)))
				.request(new ACallback<Object>() {
					@Override
					public void onSuccess(Object bean) {
						callback.onSuccess(bean);
					}

					@Override
					public void onFail(int errCode, String errMsg) {
						callback.onFail(errCode, errMsg);
					}
				});
	}

	@Override
	public void getUploadImgData(Map<String, String> map, ACallback<DataBean> callback) {
		// The map must hold "key" (the form field name for the file) and "headImg" (a local file
		// path). The whole map, those two entries included, is also sent as form params, with each
		// timeout set to 20.
		ViseHttp.BASE(new ApiUploadRequest("upload/uploadImg").addFile(map.get("key"), new File(map.get("headImg")))
				.connectTimeOut(20).readTimeOut(20).writeTimeOut(20)).addParams(map).request(new ACallback<DataBean>() {
			@Override
			public void onSuccess(DataBean bean) {
				callback.onSuccess(bean);
			}

			@Override
			public void onFail(int errCode, String errMsg) {
				callback.onFail(errCode, errMsg);
			}
		});
	}
}
