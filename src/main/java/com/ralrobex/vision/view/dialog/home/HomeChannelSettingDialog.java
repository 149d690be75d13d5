/*
 * Loads the user's home channel settings from the server, shows the two default-channel buttons
 * and a channel picker, and sends each edit back to the server. The dialog fragment is the view.
 * Its requests go to the presenter, which passes them to the model for the HTTP call, and results
 * come back through the view's success callbacks. defaultChannel is shared by the click handlers
 * and those callbacks: it is set before a request and read when the reply arrives. Close, cancel
 * and item edits are passed on to the listener set by the host.
 */
package com.ralrobex.vision.view.dialog.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.DialogHomeChannelSettingLayoutBinding;
import com.cybevia.android.lib_common.base.BaseDialogFragment;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.event.BusManager;
import com.cybevia.android.lib_common.event.ChannelSettingEvent;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.mode.GsonUtil;
import com.cybevia.android.lib_common.http.request.ApiPostRequest;
import com.cybevia.android.lib_common.utils.LogUtils;
import com.cybevia.android.lib_common.widget.selection.Label;
import com.cybevia.android.lib_common.widget.selection.LabelSelectionFragment;
import com.cybevia.android.lib_common.widget.selection.LabelSelectionItem;
import com.cybevia.android.lib_common.widget.selection.OnItemAddOrDeleteClickListener;
import com.cybevia.mvp_annotation.MethodName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HomeChannelSettingDialog extends BaseDialogFragment<
        DialogHomeChannelSettingLayoutBinding, HomeChannelSettingDialogContract.View, HomeChannelSettingDialogPresenter
        > implements HomeChannelSettingDialogContract.View{
    private static final String TAG = "HomeChannelSettingDialog";
    private Dialog dialog;
    /**
     * The chosen default channel, 1 for the home button and 2 for the recommend button. It is
     * filled from the server on load and overwritten on each button tap, before that tap's request
     * goes out.
     */
    private int defaultChannel;
    /**
     * Host callback. It may stay null, since every use is null-checked, but then close and
     * item-edit events go nowhere.
     */
    private OnItemClickListener listener;
    /**
     * Gives the fragment an empty arguments bundle, so the dialog reads no arguments.
     */
    public static HomeChannelSettingDialog newInstance() {
        HomeChannelSettingDialog dialog = new HomeChannelSettingDialog();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected HomeChannelSettingDialogPresenter createPresenter() {
        return new HomeChannelSettingDialogPresenter();
    }

    @Override
    protected Dialog getFragmentDialog() {
        // Builds the dialog with the bottom dialog style. A tap outside it or the back key cancels
        // it, which leads to onCancel below.
        dialog = new Dialog(mContext, R.style.bottomDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_home_channel_setting_layout);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window dialogWindow = dialog.getWindow();
        dialogTopBar(dialogWindow);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Both sizes are MATCH_PARENT so the dialog window fills the screen instead of wrapping
        // its content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_home_channel_setting_layout;
    }

    @Override
    protected void initView(View view, Bundle bundle) {
        // The settings request starts first, and the click handlers are attached while it is in
        // flight. The button labels and colours stay at their layout defaults until
        // onGetIndexChannelSettingSuccess runs.
        initData();
        initOnClick();
        initListener();
    }
    private void initData(){
        getIndexChannelSetting();
    }

    private void initOnClick(){
        // With throttleFirst, a tap passes only if no tap has passed in the last second. Two taps
        // 300 ms apart send one event.
        RxView.clicks(mBinding.homeChannelSettingClose)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if(listener != null){
                        listener.onCancel();
                    }
                });

        RxView.clicks(mBinding.homeChannelSettingHome)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // The value is stored before the request because
                    // onGetEditIndexDefaultChannelSuccess repaints from this field, not from the
                    // reply.
                    defaultChannel = 1;
                    getEditIndexDefaultChannel(1);
                });

        RxView.clicks(mBinding.homeChannelSettingRecommend)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    defaultChannel = 2;
                    getEditIndexDefaultChannel(2);
                });
    }

    private void initListener(){

    }

    /**
     * 获取首页频道设置
     */
    @MethodName(path = "newsChannel", url = "indexChannelSetting")
    String onGetIndexChannelSetting;
    /**
     * Sends an empty parameter map. The model adds it as query parameters to a GET, so no
     * parameters are sent.
     */
    private void getIndexChannelSetting(){
        Map<String, String> params = new HashMap<>(8);
        mPresenter.onGetIndexChannelSetting(params);
    }

    @MethodName(path = "newsChannel", requestType = 3, responseType = 2, url = "editIndexDefaultChannel")
    String onGetEditIndexDefaultChannel;
    /**
     * 编辑首页默认频道
     */
    private void getEditIndexDefaultChannel(int id){
        // The id goes to the server as a string, for example {"defaultChannel":"2"} after a tap on
        // the recommend button.
        Map<String, String> params = new HashMap<>();
        params.put("defaultChannel", String.valueOf(id));
        mPresenter.onGetEditIndexDefaultChannel(params);
    }

    @Override
    public void onGetEditIndexDefaultChannelSuccess(Object data) {
        // The reply data is expected to be a Boolean. Only true repaints the buttons; on false
        // they keep their old colours even though defaultChannel has already changed.
        Boolean flag = (Boolean) data;
        if(flag){
            changeSetting(defaultChannel);
        }
    }

    @Override
    public void onGetDeleteMyChannelSuccess(Object data) {

    }

    /**
     * Kept in a field so the listeners below are attached to the same instance that is placed in
     * the container.
     */
    private LabelSelectionFragment labelSelectionFragment;
    @Override
    public void onGetIndexChannelSettingSuccess(DataBean dataBean) {
        defaultChannel = dataBean.getDefaultChannel();
        List<Label> channel = dataBean.getMyChannel();
        // Expects at least two entries in myChannel. The first names the home button and the
        // second names the recommend button, which matches the values 1 and 2 used for
        // defaultChannel.
        mBinding.homeChannelSettingHome.setText(channel.get(0).getName());
        mBinding.homeChannelSettingRecommend.setText(channel.get(1).getName());
        changeSetting(defaultChannel);
        // replace rather than add means a second load swaps out the old picker instead of stacking
        // a new one on top of it.
        labelSelectionFragment = LabelSelectionFragment.newInstance(dataBean.getMyChannel(), dataBean.getMoreChannel());
        getChildFragmentManager().beginTransaction()
                .replace(R.id.home_channel_content_view, labelSelectionFragment)
                .commit();
        // Edit clicks are not handled here. They go straight to the host listener when one is set.
        labelSelectionFragment.setOnItemEditClickListener(item -> {
            if(listener != null){
                listener.onClick(item);
            }
        });
        // Add and delete taps each start a server request by channel id. Add results come back
        // through onGetAddToMyChannelSuccess.
        labelSelectionFragment.setOnItemAddOrDeleteClickListener(new OnItemAddOrDeleteClickListener() {
            @Override
            public void onAddClick(int id) {
                getAddMyChannel(id);
            }

            @Override
            public void onDeleteClick(int id) {
                getDeleteMyChannel(id);
            }
        });
        labelSelectionFragment.setOnEditFinishListener((list1, list2, list3) -> {
            LogUtils.e(TAG, list1);
            LogUtils.e(TAG, list2);
            LogUtils.e(TAG, list3);
            // Builds the new order from the user channel ids of list3 first, then list1. For
            // example, list3 with ids 7 and 9 and list1 with id 3 gives ["7","9","3"]. list2 is
            // only logged.
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < list3.size(); i++) {
                list.add(String.valueOf(list3.get(i).getUserChannelId()));
            }
            for (int i = 0; i < list1.size(); i++) {
                list.add(String.valueOf(list1.get(i).getUserChannelId()));
            }
            LogUtils.e(TAG, "list===>" + list.toString());
            getExchangeMyChannelSort(list);
        });
    }

    @MethodName(path = "newsChannel", requestType = 3, url = "addToMyChannel")
    String onGetAddToMyChannel;
    private void getAddMyChannel(int id){
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        mPresenter.onGetAddToMyChannel(params);
    }

    @MethodName(path = "newsChannel", requestType = 3, responseType = 2, url = "deleteMyChannel")
    String onGetDeleteMyChannel;
    private void getDeleteMyChannel(int id){
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        mPresenter.onGetDeleteMyChannel(params);
    }

    @MethodName(path = "newsChannel", requestType = 3, responseType = 2, url = "exchangeMyChannelSort")
    String onGetExchangeMyChannelSort;
    /**
     * Posts {"myChannelList":[...]} as JSON straight through the HTTP client rather than through
     * the presenter. Its callbacks are empty, so onGetExchangeMyChannelSortSuccess is not reached
     * from this path.
     */
    private void getExchangeMyChannelSort(ArrayList<String> list){
        Map<String, ArrayList<String>> params = new HashMap<>();
        params.put("myChannelList", list);
        ViseHttp.BASE(new ApiPostRequest("newsChannel/exchangeMyChannelSort")
                .setJson(GsonUtil.gson().toJson(params)))
                .request(new ACallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onFail(int i, String s) {

                    }
                });
    }

    @Override
    public void onGetExchangeMyChannelSortSuccess(Object data) {

    }

    @Override
    public void onGetAddToMyChannelSuccess(DataBean data) {
        // Publishes the new user channel id from the reply on the event bus as a
        // ChannelSettingEvent, for subscribers outside this dialog.
        int id = data.getUserChannelId();
        BusManager.getBus().post(new ChannelSettingEvent(id));
    }

    /**
     * Any type other than 1 selects the recommend style. The selected button gets white text on
     * the strong red background, and the other button gets red text on the pale background.
     */
    private void changeSetting(int type){
        if(type == 1){
            mBinding.homeChannelSettingHome.setTextColor(mContext.getResources().getColor(R.color.white));
            mBinding.homeChannelSettingRecommend.setTextColor(mContext.getResources().getColor(R.color.color_FFD22318));
            mBinding.homeChannelSettingHome.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFD22318));
            mBinding.homeChannelSettingRecommend.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFD2CE));
        }else{
            mBinding.homeChannelSettingHome.setTextColor(mContext.getResources().getColor(R.color.color_FFD22318));
            mBinding.homeChannelSettingRecommend.setTextColor(mContext.getResources().getColor(R.color.white));
            mBinding.homeChannelSettingHome.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFD2CE));
            mBinding.homeChannelSettingRecommend.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFD22318));
        }
    }
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        // Back or an outside tap closes the dialog too: reload the channels as the close icon does.
        if(listener != null){
            listener.onCancel();
        }
    }

    /**
     * Host callbacks. onCancel runs on the close icon and on dialog cancel; onClick receives
     * picker items chosen for editing.
     */
    public interface OnItemClickListener{
        void onCancel();
        void onClick(LabelSelectionItem item);
    }

    /**
     * Replaces any earlier listener. Passing null turns the callbacks off.
     */
    public void setOnItemEditClickListener(OnItemClickListener mListener){
        listener = mListener;
    }
}
