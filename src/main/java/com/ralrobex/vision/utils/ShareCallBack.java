/*
 * Receives the server's share data, or only the error message on failure.
 */
package com.ralrobex.vision.utils;

import com.cybevia.android.lib_common.bean.DataBean;

public interface ShareCallBack {

	void onSuccess(DataBean bean);
	void onFail(String msg);
}
