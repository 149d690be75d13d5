/*
 * Holds three values fixed at construction and hands them to the tab layout through the
 * CustomTabEntity getters, with one icon for each selection state.
 */
package com.ralrobex.vision.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/** One bottom tab of the main screen: its title and its selected and normal icons. */
public class MainTabBean implements CustomTabEntity {
    private final String title;
    private final int selectedIcon, unselectedIcon;

    /**
     * Icons are passed as int values, selected first and then unselected; swapping them would
     * invert the highlight.
     */
    public MainTabBean(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
