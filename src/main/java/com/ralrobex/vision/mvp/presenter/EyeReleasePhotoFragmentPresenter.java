/*
 * Links the photo release view to its model. Each call hands the view's map to the model and
 * routes success to a matching view method. Both failure paths go to the view's shared onFail.
 */
package com.ralrobex.vision.mvp.presenter;

import com.ralrobex.vision.mvp.contract.EyeReleasePhotoFragmentContract;
import com.ralrobex.vision.mvp.model.EyeReleasePhotoFragmentModel;
import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

public class EyeReleasePhotoFragmentPresenter extends BasePresenter<EyeReleasePhotoFragmentContract.View> implements EyeReleasePhotoFragmentContract.Presenter {
	/**
	 * Created with the presenter and reused for every request it makes.
	 */
	private EyeReleasePhotoFragmentModel model = new EyeReleasePhotoFragmentModel();

	@Override
	public void postNews(Map<String, String> map) {
		model.postNewsData(map, new ACallback<Object>() {
			@Override
			public void onSuccess(Object bean) {
				// The result arrives later through the callback, and when getView() returns null
				// it is dropped instead of delivered.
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

	@Override
	public void getUploadImg(Map<String, String> map) {
		model.getUploadImgData(map, new ACallback<DataBean>() {
			@Override
			public void onSuccess(DataBean bean) {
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
}
