/*
 * Activity base that styles the support action bar in onCreate with a back icon, an enabled
 * home/up button and the title from setTitleId; setTitle(String) can later replace that title.
 */
package com.cybevia.android.lib_common.base;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.cybevia.android.lib_common.R;

abstract public class BaseActionBarActivity extends BaseActivity {
    protected ActionBar mActionBar;


    /**
     * 设置title
     */
    protected void setTitle(String title) {
        if (mActionBar != null) {
            mActionBar.setTitle(title);
        }
    }

    /**
     * Must return a string resource id, since it is passed to ActionBar.setTitle(int).
     */
    protected abstract int setTitleId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSupportActionBar is null when the theme has no action bar, so every use is guarded.
        mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setHomeAsUpIndicator(R.drawable.icon_back);
            mActionBar.setDisplayHomeAsUpEnabled(true);
            mActionBar.setHomeButtonEnabled(true);
            mActionBar.setTitle(setTitleId());
        }

    }
}
