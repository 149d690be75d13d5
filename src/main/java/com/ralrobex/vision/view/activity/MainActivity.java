/*
 * Hosts the app's four-tab main screen and runs the startup version check. initView either shows
 * the privacy dialog or starts the check at once, clears any tab fragments the system restored,
 * builds the tabs and selects the one named by the "position" extra. The version check goes from
 * getCheckAppVersion through the presenter and model and comes back in
 * onGetCheckAppVersionSuccess, which may open the update dialog. The fragment fields are filled
 * once in initTabLayout, and tab reselection and onNewIntent use them to refresh a tab. The back
 * key goes through a two-press exit.
 */
package com.ralrobex.vision.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralrobex.vision.R;
import com.ralrobex.vision.bean.MainTabBean;
import com.ralrobex.vision.databinding.ActivityMainBinding;
import com.ralrobex.vision.view.dialog.UpdateVersionDialog;
import com.ralrobex.vision.view.dialog.UserPrivacyDialogFragment;
import com.ralrobex.vision.view.fragment.EyeNumberFragment;
import com.ralrobex.vision.view.fragment.MineFragment;
import com.ralrobex.vision.view.fragment.NewFragment;
import com.ralrobex.vision.view.fragment.VideoFragment;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.helper.SpUtilsHelper;
import com.cybevia.android.lib_common.toast.SuperToastUtils;
import com.cybevia.android.lib_common.toast.ToastUtils;
import com.cybevia.android.lib_common.utils.LogUtils;
import com.cybevia.mvp_annotation.MethodName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainActivityContract.View, MainActivityPresenter>
        implements MainActivityContract.View {
    @MethodName(path = "appVersion", url = "checkAppVersion")
    String onGetCheckAppVersion;

    /**
     * Time of the last back press that showed the hint; because it starts at 0, the first press
     * always shows the hint.
     */
    private long exitTime = 0;
    private NewFragment newFragment;
    private EyeNumberFragment eyeNumberFragment;
    private VideoFragment videoFragment;
    private MineFragment mineFragment;

    /**
     * Index i of the titles, both icon arrays and the fragments list describes the same tab, so
     * all of them must keep the same order and length.
     */
    private String[] mTitles = {"首页", "人民眼光号", "视频", "我的"};

    private int[] mIconNormalIds = {
            R.drawable.main_new_normal_icon, R.drawable.main_eye_number_normal_icon,
            R.drawable.main_video_normal_icon, R.drawable.main_mine_normal_icon
    };
    private int[] mIconSelectIds = {
            R.drawable.main_new_select_icon, R.drawable.main_eye_number_select_icon,
            R.drawable.main_video_select_icon, R.drawable.main_mine_select_icon
    };
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected MainActivityPresenter createPresenter() {
        return new MainActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    private int currentPosition = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // On a first run the version check waits for the privacy dialog.
        if (SpUtilsHelper.getInstance().getFirstRun()) {
            showUserPrivacyDialog();
        } else {
            getCheckAppVersion();//获取更新信息
        }
        if (savedInstanceState != null) {
            // Tab fragments restored by the system are dropped, since the tab layout adds new ones.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof NewFragment || fragment instanceof EyeNumberFragment
                        || fragment instanceof VideoFragment || fragment instanceof MineFragment) {
                    transaction.remove(fragment);
                }
            }
            // commitNow finishes the removals synchronously, before initTabLayout attaches new
            // instances to the same container.
            transaction.commitNow();
        }
        initTabLayout();
        // A missing extra gives 0, the first tab.
        currentPosition = getIntent().getIntExtra("position", 0);
        mBinding.mainTabLayout.setCurrentTab(currentPosition);
    }

    private void initTabLayout() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new MainTabBean(mTitles[i], mIconSelectIds[i], mIconNormalIds[i]));
        }
        newFragment = NewFragment.newInstance();
        eyeNumberFragment = EyeNumberFragment.newInstance();
        videoFragment = VideoFragment.newInstance();
        mineFragment = MineFragment.newInstance();

        fragments.add(newFragment);
        fragments.add(eyeNumberFragment);
        fragments.add(videoFragment);
        fragments.add(mineFragment);
        // Tab i shows fragments.get(i) in main_frame_layout. The fragment fields are kept so that
        // reselection and onNewIntent can refresh a tab directly.
        mBinding.mainTabLayout.setTabData(mTabEntities, this, R.id.main_frame_layout, fragments);

        mBinding.mainTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentPosition = position;
            }

            // Reselecting the tab already shown refreshes it. The first two tabs call
            // onRefreshOnlyCurrent and the last two call onRefresh, so a reselect at position 2
            // calls videoFragment.onRefresh().
            @Override
            public void onTabReselect(int position) {
                LogUtils.e(TAG, "position" + position);
                currentPosition = position;
                if (position == 0 && newFragment != null) {
                    newFragment.onRefreshOnlyCurrent();
                } else if (position == 1 && eyeNumberFragment != null) {
                    eyeNumberFragment.onRefreshOnlyCurrent();
                } else if (position == 2 && videoFragment != null) {
                    videoFragment.onRefresh();
                } else if (position == 3 && mineFragment != null) {
                    mineFragment.onRefresh();
                }
            }
        });
    }

    //用户隐私协议 dialog弹窗
    private void showUserPrivacyDialog() {
        UserPrivacyDialogFragment dialog = UserPrivacyDialogFragment.newInstance();
        dialog.show(getSupportFragmentManager(), "showUserPrivacyDialog");
        // The listener starts the version check that initView skipped on a first run.
        dialog.setListener(() -> getCheckAppVersion());
    }

    /**
     * 查询版本接口
     */
    private void getCheckAppVersion() {
        // The only parameter is source, set to "2". The result comes back in
        // onGetCheckAppVersionSuccess or in the view's onFail.
        Map<String, String> map = new HashMap<>();
        map.put("source", String.valueOf(2));
        mPresenter.onGetCheckAppVersion(map);
    }

    //查版本接口
    @Override
    public void onGetCheckAppVersionSuccess(DataBean dataBean) {
        // A null body is ignored, and the update dialog opens only when updateStatus is true;
        // forceStatus and the other fields are passed to it as they are.
        if (dataBean == null) {
            return;
        }
        boolean forceStatus = dataBean.isForceStatus();
        boolean updateStatus = dataBean.isUpdateStatus();
        String content = dataBean.getContent();
        String currentVersion = dataBean.getCurrentVersion();
        String pkgUrl = dataBean.getPkgUrl();
        if (updateStatus) {
            UpdateVersionDialog.newInstance(forceStatus, content, currentVersion, pkgUrl).show(getSupportFragmentManager(), "UpdateVersionDialog");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.d("onNewIntent =" + getLocalClassName() + "intent=" + intent.getData());
        // A missing extra selects the first tab. Here every tab is refreshed with onRefresh,
        // including the first two.
        currentPosition = intent.getIntExtra("position", 0);
        //刷新当前fragment并跳到当前fragment
        mBinding.mainTabLayout.setCurrentTab(currentPosition);
        if (currentPosition == 0 && newFragment != null) {
            newFragment.onRefresh();
        } else if (currentPosition == 1 && eyeNumberFragment != null) {
            eyeNumberFragment.onRefresh();
        } else if (currentPosition == 2 && videoFragment != null) {
            videoFragment.onRefresh();
        } else if (currentPosition == 3 && mineFragment != null) {
            mineFragment.onRefresh();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes only to exit(), not to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void exit() {
        // After a hint at 9000 ms, a press at 10000 ms (gap 1000) exits. A press at 12000 ms (gap
        // 3000) shows the hint again and restarts the 2000 ms window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtils.showShort(getApplicationContext(), "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            // finishAffinity needs API 16; the hint toast is cancelled first so that it is not
            // left on screen.
            if (Build.VERSION.SDK_INT >= 16) {
                if (SuperToastUtils.getToast() != null) {
                    SuperToastUtils.getToast().cancel();
                }
                finishAffinity();
            }
        }
    }
}
