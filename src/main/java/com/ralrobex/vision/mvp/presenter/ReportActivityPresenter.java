/*
 * Links the report view to its model. Report posts and dictionary lookups are forwarded, and each
 * outcome goes back to a view method, with both failure paths sharing onFail.
 */
package com.ralrobex.vision.mvp.presenter;

import com.ralrobex.vision.mvp.contract.ReportActivityContract;
import com.ralrobex.vision.mvp.model.ReportActivityModel;
import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class ReportActivityPresenter extends BasePresenter<ReportActivityContract.View> implements ReportActivityContract.Presenter {
	/**
	 * Built with the presenter and used for both report posting and dictionary lookup.
	 */
	private ReportActivityModel model = new ReportActivityModel();

	@Override
	public void postReport(Map<String, Object> map) {
		model.postReportData(map, new ACallback<Object>() {
			@Override
			public void onSuccess(Object bean) {
				if (getView() != null) {
					getView().postReportSuccess(bean);
				}
			}

			@Override
			public void onFail(int errCode, String errMsg) {
				if (getView() != null) {
					getView().onFail(errCode, errMsg);
				}
			}
		});
	}

	@Override
	public void onGetDictItemByCode(Map<String, String> map) {
		model.onGetDictItemByCodeData(map, new ACallback<List<DataListBean>>() {
			@Override
			public void onSuccess(List<DataListBean> bean) {
				// The list reaches the view only if getView() is still non-null when the
				// asynchronous response arrives.
				if (getView() != null) {
					getView().onGetDictItemByCodeSuccess(bean);
				}
			}

			@Override
			public void onFail(int errCode, String errMsg) {
				if (getView() != null) {
					getView().onFail(errCode, errMsg);
				}
			}
		});
	}
}
