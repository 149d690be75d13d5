/*
 * Sends the video release screen's news post and upload through ViseHttp. Each call relays the
 * caller's ACallback unchanged. The upload differs from the photo screen only in its longer
 * timeouts.
 */
package com.ralrobex.vision.mvp.model;

import com.ralrobex.vision.mvp.contract.EyeReleaseVideoFragmentContract;
import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.mode.GsonUtil;
import com.cybevia.android.lib_common.http.request.ApiPostRequest;
import com.cybevia.android.lib_common.http.request.ApiUploadRequest;

import java.io.File;
import java.util.Map;

public class EyeReleaseVideoFragmentModel extends BaseModel implements EyeReleaseVideoFragmentContract.Model {
	@Override
	public void getUploadImgData(Map<String, String> map, ACallback<DataBean> callback) {
		// The map needs "key" as the file's form field name and "headImg" as the local path. The
		// whole map is also added as params. Each timeout is 40, double the photo upload's 20.
		ViseHttp.BASE(new ApiUploadRequest("upload/uploadImg").addFile(map.get("key"), new File(map.get("headImg")))
				.connectTimeOut(40).readTimeOut(40).writeTimeOut(40)).addParams(map).request(new ACallback<DataBean>() {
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

	@Override
	public void postNewsData(Map<String, String> map, ACallback<Object> callback) {
		// The map is serialized as the JSON body of news/pushNews, so every value is sent as a
		// string.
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
}
