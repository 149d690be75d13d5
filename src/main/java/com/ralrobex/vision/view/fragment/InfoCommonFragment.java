/*
 * Shows a web page in a fragment. newInstance stores the URL in the arguments, and initView loads
 * it into the web view of the fragment_info_common layout.
 */
package com.ralrobex.vision.view.fragment;

import android.os.Bundle;

import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.FragmentInfoCommonBinding;
import com.cybevia.android.lib_common.base.BaseFragment;
import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;

public class InfoCommonFragment extends BaseFragment<FragmentInfoCommonBinding, IBaseView, BasePresenter<IBaseView>> {

    public static InfoCommonFragment newInstance(String webUrl) {
        Bundle args = new Bundle();
        InfoCommonFragment fragment = new InfoCommonFragment();
        args.putString("webUrl", webUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Nothing is loaded when the fragment has no arguments. When the arguments lack the
        // "webUrl" key, the null value is still passed on to loadUrl.
        if (getArguments() != null) {
            String webUrl = getArguments().getString("webUrl");
            mBinding.fragmentInfoCommonWeb.loadUrl(webUrl);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_common;
    }

}
