/*
 * Declares the MVP contract for the report screen. One request loads dictionary items for a code
 * as a list of DataListBean, and the other posts a report. Presenter and model methods take
 * matching parameter maps. The report map holds Object values, unlike the String-only dictionary
 * query, so non-string fields can be sent.
 */
package com.ralrobex.vision.mvp.contract;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

/**
 * desc： 举报页面接口契约
 *
 */
public class ReportActivityContract {

    public interface View extends IBaseView {

        void onGetDictItemByCodeSuccess(List<DataListBean> dataBeans);

        void postReportSuccess(Object dataBeans);
    }

    public interface Presenter extends IBasePresenter {
        /**
         * 根据编码获取字典项
         *
         * @param params 请求参数
         */
        void onGetDictItemByCode(Map<String, String> params);

        /**
         * 举报内容
         * @param params 请求参数
         */
        void postReport(Map<String, Object> params);
    }

    public interface Model extends IBaseModel {

        void onGetDictItemByCodeData(Map<String, String> params, ACallback<List<DataListBean>> callback);

        /**
         * The report result is untyped, so the view's postReportSuccess also receives a plain
         * Object.
         */
        void postReportData(Map<String, Object> params, ACallback<Object> callback);
    }
}
