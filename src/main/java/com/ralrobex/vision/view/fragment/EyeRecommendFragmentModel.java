/*
 * Issues the three GET requests behind the recommendation screen and passes each result or error,
 * unchanged, to the callback the presenter supplies. Every method builds an ApiGetRequest for a
 * fixed path, adds the caller's map entries as request parameters, and wraps the callback in an
 * ACallback that only forwards. Nothing is cached or altered here, so any null handling or
 * filtering happens in the presenter or the fragment.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;

import java.util.List;
import java.util.Map;

public class EyeRecommendFragmentModel extends BaseModel implements EyeRecommendFragmentContract.Model {
    /**
     * Called by the fragment with an empty map; the returned DataBean supplies the showApply and
     * showFocus flags.
     */
    @Override
    public void getFocusAndApplyData(Map<String, String> map, ACallback<DataBean> callback) {
        ViseHttp.BASE(new ApiGetRequest("peopleyesAccount/getFocusAndApplyStatus"))
                .addParams(map)
                .request(new ACallback<DataBean>() {
                    @Override
                    public void onSuccess(DataBean data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        callback.onFail(errCode, errMsg);
                    }
                });
    }

    /**
     * Receives pageNum and pageSize from the fragment; the result feeds getListSuccess.
     */
    @Override
    public void getListData(Map<String, String> map, ACallback<List<DataListBean>> callback) {
        ViseHttp.BASE(new ApiGetRequest("news/getPeopleyesAccountNews"))
                .addParams(map)
                .request(new ACallback<List<DataListBean>>() {
                    @Override
                    public void onSuccess(List<DataListBean> list) {
                        callback.onSuccess(list);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        callback.onFail(errCode, errMsg);
                    }
                });
    }

    /**
     * Receives pageNum and pageSize for the recommended accounts; the result is stored in the
     * fragment's focusList.
     */
    @Override
    public void getRecommendPeopleData(Map<String, String> map, ACallback<List<DataListBean>> callback) {
        ViseHttp.BASE(new ApiGetRequest("peopleyesAccountFocus/getRecommendPeopleyesAccount"))
                .addParams(map)
                .request(new ACallback<List<DataListBean>>() {
                    @Override
                    public void onSuccess(List<DataListBean> list) {
                        callback.onSuccess(list);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        callback.onFail(errCode, errMsg);
                    }
                });
    }
}
