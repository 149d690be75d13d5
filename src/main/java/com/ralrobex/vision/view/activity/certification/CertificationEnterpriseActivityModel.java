/*
 * Runs the two enterprise-certification network calls through ViseHttp: a multipart image upload
 * and a JSON POST. Both pass the outcome to the caller's callback unchanged, so any checks on the
 * result are left to the presenter and view.
 */
package com.ralrobex.vision.view.activity.certification;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.mode.GsonUtil;
import com.cybevia.android.lib_common.http.request.ApiPostRequest;
import com.cybevia.android.lib_common.http.request.ApiUploadRequest;

import java.io.File;
import java.util.Map;

/**
 * 描述:企业认证model层
 */
public class CertificationEnterpriseActivityModel extends BaseModel implements CertificationEnterpriseActivityContract.Model {

    /**
     * 上传图片
     *
     * @param params key 文件字段名, headImg 图片路径
     * @param callback json解析
     */
    @Override
    public void uploadImgData(Map<String, String> params, ACallback<DataBean> callback) {
        // Attaches the file at "headImg" under the field name taken from "key", and also sends the
        // same map as ordinary parameters. A missing "headImg" makes new File throw
        // NullPointerException before any request is made.
        ViseHttp.BASE(new ApiUploadRequest("upload/uploadImg")
                        .addFile(params.get("key"), new File(params.get("headImg"))))
                        .addParams(params)
                        .request(new ACallback<DataBean>() {
                            @Override
                            public void onSuccess(DataBean data) {
                                // Passes the parsed DataBean straight to the presenter's callback.
                                callback.onSuccess(data);
                            }
                            @Override
                            public void onFail(int error, String errMsg) {
                                // Error code and message are passed on as received.
                                callback.onFail(error, errMsg);
                            }
                        });
    }

    /**
     * 提交企业认证
     *
     * @param params img1 正面照, img2 反面照, img3 执照
     * @param callback json解析
     */
    @Override
    public void getSubmitEnterpriseCertData(Map<String, String> params, ACallback<Object> callback) {
        // The whole map becomes the JSON body, for example
        // {"img1":"...","img2":"...","img3":"..."}, so every entry in the map is sent to the
        // server.
        ViseHttp.BASE(new ApiPostRequest("enterprise/submitEnterpriseCert")
                .setJson(GsonUtil.gson().toJson(params)))
                .request(new ACallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The raw response object is passed on without conversion; the activity
                        // later casts it to Boolean.
                        callback.onSuccess(data);
                    }
                    @Override
                    public void onFail(int error, String errMsg) {
                        callback.onFail(error, errMsg);
                    }
                });
    }

}
