/*
 * Handles selections on the home tab bar. Picking the tab that is already current posts a
 * TabClickEvent with its index on the default EventBus, and every selection also advances a
 * counter kept on the activity.
 */
package com.bradelio.yqju.module.home_tab;

import com.ahzy.common.topon.InterstitialAdHelper;
import com.bradelio.yqju.databinding.FragmentTabHomeBinding;

import event.TabClickEvent;
import org.greenrobot.eventbus.EventBus;
import tabbar.TabBar;

public final class HomeTabPageListener implements TabBar.OnTabSelectedListener {
    public final HomeTabActivity activity;

    public HomeTabPageListener(HomeTabActivity homeTabActivity) {
        this.activity =homeTabActivity;
    }

    @Override
    public final void onTabSelected(int i) {
        HomeTabActivity homeTabActivity = activity;
        // 点击当前所在的标签时发送事件
        if (((FragmentTabHomeBinding) homeTabActivity.getBinding()).tabhost.getCurrentTab() == i) {
            EventBus.getDefault().post(new TabClickEvent(i));
        }
        homeTabActivity.tabClickCount++;
        // The counter goes 1, 2, 3 and then resets, so the interstitial shows on every third
        // selection.
        if (homeTabActivity.tabClickCount == 3) {
            InterstitialAdHelper.show(new InterstitialAdHelper(homeTabActivity, "tab_inter"), new AdActionWrapper(EmptyAdAction.INSTANCE));
            homeTabActivity.tabClickCount = 0;
        }
    }
}
