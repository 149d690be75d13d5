/*
 * Follows or unfollows an account by posting to the server. Only success, or the error message,
 * goes back through CallBack.
 */
package com.ralrobex.vision.utils;

import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.mode.GsonUtil;
import com.cybevia.android.lib_common.http.request.ApiPostRequest;

import java.util.HashMap;

public class FocusUtils {
	public static void focusPeople(boolean isFoucs, int id, CallBack callBack) {
		HashMap<String, String> params = new HashMap<>();
		// True sends type "2" and false sends "1". For example, id 7 with true gives
		// {"type":"2","peopleyesAccountId":"7"}.
		if (isFoucs) {
			params.put("type", "2");
		} else {
			params.put("type", "1");
		}
		params.put("peopleyesAccountId", id + "");
		ViseHttp.BASE(new ApiPostRequest("peopleyesAccountFocus/focusPeopleyesAccount")
				.setJson(GsonUtil.gson().toJson(params))).request(new ACallback<Object>() {
			@Override
			public void onSuccess(Object bean) {
				callBack.onSuccess();
			}

			@Override
			public void onFail(int errCode, String errMsg) {
				callBack.onFail(errMsg);
			}
		});
	}
}
