/*
 * Links the video release view to its model. Uploads and news posts go to the model, success goes
 * to getUploadImgSuccess or postNewsSuccess, and every failure goes to the view's onFail.
 */
package com.ralrobex.vision.mvp.presenter;

import com.ralrobex.vision.mvp.contract.EyeReleaseVideoFragmentContract;
import com.ralrobex.vision.mvp.model.EyeReleaseVideoFragmentModel;
import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

public class EyeReleaseVideoFragmentPresenter extends BasePresenter<EyeReleaseVideoFragmentContract.View> implements EyeReleaseVideoFragmentContract.Presenter {

	/**
	 * One model instance per presenter, reused by both requests.
	 */
	private EyeReleaseVideoFragmentModel model = new EyeReleaseVideoFragmentModel();

	@Override
	public void getUploadImg(Map<String, String> map) {
		model.getUploadImgData(map, new ACallback<DataBean>() {
			@Override
			public void onSuccess(DataBean bean) {
				// The response comes back asynchronously, so a null view at that moment means the
				// result is discarded.
				if (getView() != null) {
					getView().getUploadImgSuccess(bean);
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
	public void postNews(Map<String, String> map) {
		model.postNewsData(map, new ACallback<Object>() {
			@Override
			public void onSuccess(Object bean) {
				if (getView() != null) {
					getView().postNewsSuccess(bean);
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
