/*
 * Shows a server-defined form as a list, lets the user fill it in, and posts the values back in
 * one request. On start it reads a status and an account id from the launching Intent. Status 5
 * takes the form rows passed in the Intent and marks the screen as a change; any other status
 * fetches the rows through the presenter. Both paths end in checkData, which enables submit only
 * when every required row has a value, and the adapter's chage callback re-runs that check as
 * fields are edited. Submit serializes the rows to JSON, posts them, then posts a refresh event on
 * the bus and closes.
 */
package com.ralrobex.vision.view.activity.eye;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.ralrobex.vision.R;
import com.ralrobex.vision.adapter.EyeApplyAdapter;
import com.ralrobex.vision.databinding.ActivityApplyEyeTwoLayoutBinding;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.bean.ApplyPeopleBean;
import com.cybevia.android.lib_common.bean.ApplyPeopleChangeBean;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.event.BusManager;
import com.cybevia.android.lib_common.event.EventBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.mode.GsonUtil;
import com.cybevia.android.lib_common.http.request.ApiPostRequest;
import com.cybevia.android.lib_common.toast.ToastUtils;
import com.cybevia.android.lib_common.utils.CheckUtils;
import com.cybevia.mvp_annotation.MethodName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 人民慧眼 - 账号申请
 */
public class ApplyEyeTwoActivity extends BaseActivity<ActivityApplyEyeTwoLayoutBinding, ApplyEyeTwoActivityContract.View, ApplyEyeTwoActivityPresenter>
        implements ApplyEyeTwoActivityContract.View , EyeApplyAdapter.ValueChange{


    /**
     * Annotation metadata whose path and url together match the endpoint that
     * applyPeopleyesAccountSecondStep posts to.
     */
    @MethodName(path = "peopleyesAccount", url = "applyPeopleyesAccountSecondStep", requestType = 3)
    String applyPeopleyesAccountSecondStep;

    /**
     * Names the same path and url that the model's GET request for the form rows uses.
     */
    @MethodName(path = "peopleyesAccount", url = "getPeopleyesAccountFormInfo", responseType = 1)
    String getPeopleEyeAccountFormInfo;




    EyeApplyAdapter eyeApplyAdapter;


    /**
     * Intent extra keys: ARG holds the account id, ARG1 the apply status, and ARG2 a serializable
     * list of form rows, which is read only when the status is 5.
     */
    public static String ARG = "peopleyesAccountId";
    public static String ARG1 = "apply_status";
    public static String ARG2 = "form_list";
    int applyStatus;
    int peopleyesAccountId;
    /**
     * True when the rows came from the caller (status 5); submit then sends each row's id along
     * with its name and value.
     */
    private boolean currentChange = false;

    /**
     * Launch form without rows, for statuses where initView fetches the form from the server.
     */
    public static void start(Context mContext, int id, int applyStatus) {
        Intent intent = new Intent(mContext, ApplyEyeTwoActivity.class);
        intent.putExtra(ARG, id);
        intent.putExtra(ARG1, applyStatus);
        mContext.startActivity(intent);
    }

    /**
     * Launch form that hands over existing rows. The cast needs a Serializable list implementation
     * such as ArrayList, otherwise it throws ClassCastException.
     */
    public static void start(Context mContext, int id, int applyStatus, List<DataListBean>  list) {
        Intent intent = new Intent(mContext, ApplyEyeTwoActivity.class);
        intent.putExtra(ARG, id);
        intent.putExtra(ARG1, applyStatus);
        intent.putExtra(ARG2, (Serializable) list);
        mContext.startActivity(intent);
    }


    /**
     * 修改状态栏
     */
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Places the toolbar below the status bar and uses dark status icons over the white bar.
        ImmersionBar.with(this).titleBarMarginTop(R.id.apply_eye_one_toolbar_cl).statusBarColor(R.color.white).navigationBarEnable(false).statusBarDarkFont(true,0.2f).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_eye_two_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Falls back to 99 when no status extra is present, and any value other than 5 leads to
        // the server fetch below.
        applyStatus = getIntent().getIntExtra(ARG1, 99);
        initData();
        initOnClick();
        eyeApplyAdapter = new EyeApplyAdapter();
        eyeApplyAdapter.addChangeValue(this);
        // Tapping a choice row copies the text shown in its tv_choose label into the row's
        // paramValue, so submit sends what the user sees.
        eyeApplyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.line_choose) {
                TextView tx = view.findViewById(R.id.tv_choose);
                DataListBean hotEntityListBean = eyeApplyAdapter.getData().get(position);
                hotEntityListBean.setParamValue(tx.getText().toString());
            }
        });
        mBinding.rvForm.setAdapter(eyeApplyAdapter);
        mBinding.applyEyeOneBackIv.setOnClickListener(v -> {
            finish();
        });
        currentChange = false;
        // Falls back to 0 when no id extra is present.
        peopleyesAccountId = getIntent().getIntExtra(ARG, 0);
        if (applyStatus == 5) {
            currentChange = true;
            List<DataListBean> list =  (List<DataListBean>) getIntent().getSerializableExtra(ARG2);
            eyeApplyAdapter.setList(list);
            checkData();
        } else {
            // The id goes out as a string query parameter, so it is concatenated into a String
            // map.
            HashMap<String, String> getPeopleEyeAccountFormInfoMap = new HashMap<>();
            getPeopleEyeAccountFormInfoMap.put("peopleyesAccountId", "" + peopleyesAccountId);
            mPresenter.getPeopleEyeAccountFormInfo(getPeopleEyeAccountFormInfoMap);
        }
    }

    private void initOnClick() {
        mBinding.applyEyeOneSubmitRtv.setOnClickListener(v -> {
            submit();
        });
    }

    private void initData() {

    }


    @Override
    protected ApplyEyeTwoActivityPresenter createPresenter() {
        return new ApplyEyeTwoActivityPresenter();
    }


    /**
     * 提交
     */
    private void submit() {
        // Builds the JSON body {formInfos, peopleyesAccountId}. With three rows, formInfos holds
        // three entries, each with the row's id only when currentChange is true.
        HashMap<String, Object> hashMap = new HashMap<>();
        List<DataListBean> dataList = eyeApplyAdapter.getData();
        if (currentChange) {
            ArrayList<ApplyPeopleChangeBean> list = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                DataListBean temp = dataList.get(i);
                list.add(new ApplyPeopleChangeBean(temp.getParamName(), temp.getParamValue(), temp.getId()));
            }
            hashMap.put("formInfos", list);
        } else {
            ArrayList<ApplyPeopleBean> list = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                DataListBean temp = dataList.get(i);
                list.add(new ApplyPeopleBean(temp.getParamName(), temp.getParamValue()));
            }
            hashMap.put("formInfos", list);
        }

        // Stored as an Integer, so Gson writes it as a JSON number, unlike the string used for the
        // fetch.
        hashMap.put("peopleyesAccountId", peopleyesAccountId);
        applyPeopleyesAccountSecondStep(hashMap);
    }

    private void applyPeopleyesAccountSecondStep(HashMap<String, Object> hashMap) {
        String requestData = GsonUtil.gson().toJson(hashMap);
        ViseHttp.BASE(new ApiPostRequest("peopleyesAccount/applyPeopleyesAccountSecondStep")
                .setJson(requestData))
                .request(new ACallback<DataBean>() {
                    @Override
                    public void onSuccess(DataBean data) {
                        // Posts the refresh_eye event before finish, so bus subscribers receive it
                        // even as this screen closes.
                        BusManager.getBus().post(new EventBean("refresh_eye", 1));
                        finish();
                    }

                    // Failures show the server message as a toast; the screen stays open and the
                    // button remains enabled.
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Skips the toast for empty text and for the literal string "null".
                        if (!TextUtils.isEmpty(errMsg) && !errMsg.equals("null")) {
                            ToastUtils.showShort(mContext, errMsg);
                        }
                    }
                });
    }

    /**
     * 检测文本状态
     */
    private void checkData() {
        //设置按钮，
        boolean isAbleButton = true;
        // A row blocks submission only if its value is empty and it is required; empty optional
        // rows are ignored. For rows [required "A", optional "", required ""], the third row
        // disables the button. An empty list leaves the button enabled.
        List<DataListBean> dataList = eyeApplyAdapter.getData();
        for (int i = 0; i < dataList.size(); i++) {
            if (TextUtils.isEmpty(dataList.get(i).getParamValue())) {
                if (dataList.get(i).isRequireStatus()) {
                    isAbleButton = false;
                    break;
                }
            }
        }
        // The button's enabled flag and its background colour are always set together, so they
        // match.
        if (isAbleButton) {
            mBinding.applyEyeOneSubmitRtv.setEnabled(true);
            mBinding.applyEyeOneSubmitRtv.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFD22318));
        } else {
            mBinding.applyEyeOneSubmitRtv.setEnabled(false);
            mBinding.applyEyeOneSubmitRtv.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFD2CE));
        }
    }

    @Override
    public void applyPeopleyesAccountSecondStepSuccess(DataBean data) {

    }

    /**
     * Replaces the adapter's rows with the fetched ones, then re-evaluates the button against the
     * new data.
     */
    @Override
    public void getPeopleEyeAccountFormInfoSuccess(List<DataListBean> list) {
        eyeApplyAdapter.setList(list);
        checkData();
    }

    /**
     * The base class handles the failure first, then a toast shows unless the message is empty or
     * the literal "null".
     */
    @Override
    public void onFail(int errCode, String errMsg) {
        super.onFail(errCode, errMsg);
        if (!errMsg.isEmpty() && !errMsg.equals("null")){
            ToastUtils.showShort(mContext,errMsg);
        }
    }

    /**
     * Called by the adapter when a field's value changes. An empty value disables the button at
     * once without scanning the rows; otherwise the full scan decides, since another required row
     * may still be empty.
     */
    @Override
    public void chage(String data) {        //检查文本信息
        //检测 EditText文本状态
        if (CheckUtils.isEmpty(data)) {
            mBinding.applyEyeOneSubmitRtv.setEnabled(false);
            mBinding.applyEyeOneSubmitRtv.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFD2CE));
        } else {
            checkData();
        }
    }
}
