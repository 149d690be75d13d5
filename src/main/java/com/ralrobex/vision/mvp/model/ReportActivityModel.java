/*
 * Makes the report screen's two calls. It posts a report as JSON to newsReport/report and fetches
 * dictionary items with a GET to dict/getDictItemByCode. Each result is relayed to the caller's
 * callback unchanged.
 */
package com.ralrobex.vision.mvp.model;

import com.ralrobex.vision.mvp.contract.ReportActivityContract;
import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.mode.GsonUtil;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;
import com.cybevia.android.lib_common.http.request.ApiPostRequest;

import java.util.List;
import java.util.Map;

public class ReportActivityModel extends BaseModel implements ReportActivityContract.Model {
	@Override
	public void postReportData(Map<String, Object> map, ACallback<Object> callback) {
		// Values are Object here, so Gson writes numbers, booleans and nested values with their
		// own JSON types rather than as strings.
		ViseHttp.BASE(new ApiPostRequest("newsReport/report").setJson(GsonUtil.gson().toJson(map)))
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
	public void onGetDictItemByCodeData(Map<String, String> map, ACallback<List<DataListBean>> callback) {
		// Map entries become query parameters, and the success value arrives already typed as a
		// list of DataListBean.
		ViseHttp.BASE(new ApiGetRequest("dict/getDictItemByCode")).addParams(map)
				.request(new ACallback<List<DataListBean>>() {
					@Override
					public void onSuccess(List<DataListBean> bean) {
						callback.onSuccess(bean);
					}

					@Override
					public void onFail(int errCode, String errMsg) {
						callback.onFail(errCode, errMsg);
					}
				});
	}
}
