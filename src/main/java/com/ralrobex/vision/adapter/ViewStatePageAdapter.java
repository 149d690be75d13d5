/*
 * Serves fragments from a fixed list by position; the page count equals the list size, and a null
 * list counts as zero pages.
 */
package com.ralrobex.vision.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of fragments for a ViewPager. Only the page on screen is resumed, so the lazy fragments
 * (BaseLazyFragment loads in its first onResume) load when their page is first shown.
 */
public class ViewStatePageAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;

    public ViewStatePageAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT caps off-screen pages at STARTED, which is what
        // holds back their first onResume.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The list's own instance is returned each time.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
