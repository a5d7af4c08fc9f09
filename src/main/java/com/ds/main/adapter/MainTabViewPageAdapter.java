/*
 * Builds the five fragments of the main screen's bottom tabs from router paths and serves them to
 * a ViewPager2, while a TabManager drives the tab bar that switches pages. The constructor
 * resolves every fragment up front. setupTabView or bindViewPager must then run to store the
 * pager, create the tab items once and select a tab. Later calls such as notifyMallFragment or
 * selectTabAndSubIndex reuse that stored pager. Tab selection flows from TabManager's listener to
 * setCurrentItem and the tab animations, and sub-tab and mall requests reach the fragment through
 * its interface.
 */
package com.ds.main.adapter;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.base.BaseFragment;
import com.ds.baselib.base.ISubTabIndexFragment;
import com.ds.common.fragment.ISubMallFragment;
import com.ds.log.LogUtils;
import com.ds.main.fragment.DegradeTabFragment;

import java.util.ArrayList;
import java.util.List;

public final class MainTabViewPageAdapter extends FragmentStateAdapter {

    private static final String TAG = "MainTabViewPageAdapter";
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Static, so each newly built adapter replaces the activity and TabManager seen by every
     * instance.
     */
    private static FragmentActivity activity;
    private static TabManager tabMannager;
    /**
     * Set by bindViewPager; notifyMallFragment and selectTabAndSubIndex rebind through it, so they
     * need an earlier setupTabView or bindViewPager.
     */
    private ViewPager2 viewPager;
    /**
     * Matches the five routes in initFragments and the five entries of each TabManager array;
     * getItemCount and the tab-creation loop both use it.
     */
    private static final int TAB_COUNT = 5;

    public MainTabViewPageAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        activity = fragmentActivity;
        tabMannager = new TabManager(activity);
        initFragments();
    }

    private void initFragments() {
        // This order fixes the tab index: 0 home, 1 car, 2 myspace, 3 mall, 4 mine. A route that
        // yields no fragment gets the degrade tip page in its tab.
        fragments.add(tabFragment("/home/home"));
        fragments.add(tabFragment("/car/index"));
        fragments.add(tabFragment("/myspace/index"));
        fragments.add(tabFragment("/mall/index"));
        fragments.add(tabFragment("/mine/mineFragment"));
    }

    private Fragment tabFragment(String path) {
        // The callback takes the lost route, so the degrade service does not open its page here.
        Object fragment = ARouter.getInstance().build(path).navigation(activity, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
            }
        });
        // A null result and a non-Fragment result both fail the instanceof check and get the
        // fallback.
        return fragment instanceof Fragment ? (Fragment) fragment : new DegradeTabFragment();
    }

    /**
     * getTabItem clamps a negative index to tab 0 and returns null past the last tab, so such an
     * index changes nothing here.
     */
    public void setTabIcon(int tabIndex, @DrawableRes int icon) {
        TabManager.TabItem tabItem = tabMannager.getTabItem(tabIndex);
        if (tabItem != null) {
            tabItem.setIcon(icon);
        }
    }

    /**
     * The enable value is stored as the tab item's checked flag, which isTabEnabled reads back; an
     * empty text leaves the label as it was.
     */
    public void setTabTextAndState(int tabIndex, String text, boolean enable) {
        TabManager.TabItem tabItem = tabMannager.getTabItem(tabIndex);
        if (tabItem != null) {
            tabItem.setText(text);
            tabItem.setChecked(enable);
        }
    }

    public void setTabText(int tabIndex, String text) {
        TabManager.TabItem tabItem = tabMannager.getTabItem(tabIndex);
        if (tabItem != null) {
            tabItem.setText(text);
        }
    }

    public void notifyMallFragment(long mallId) {
        // Proceeds only when at least five fragments exist, so index 3 below is present.
        if (fragments == null || fragments.size() <= 4) {
            return;
        }
        // index 3 is the mall tab
        bindViewPager(viewPager, 3);
        // The switch to the mall tab happens before the id is passed, so the sub-mall choice is
        // applied after the pager has moved to that page.
        Fragment fragment = fragments.get(3);
        if (fragment instanceof ISubMallFragment) {
            ((ISubMallFragment) fragment).selectSubMall(mallId);
        }
    }

    /**
     * Restores TabManager's static selected position, so a rebuilt screen reopens the last chosen
     * tab; it is 0 before any selection.
     */
    public void setupTabView(ViewPager2 viewPager2) {
        LogUtils.log(TAG, "setupTabView currSelectedPosition=" + tabMannager.getCurrentPosition());
        bindViewPager(viewPager2, tabMannager.getCurrentPosition());
    }

    public void bindViewPager(ViewPager2 pager, int initPosition) {
        viewPager = pager;
        // With swiping off, pages change only through tab selection; an offscreen limit of five
        // keeps every tab page alive once created.
        pager.setUserInputEnabled(false);
        pager.setOffscreenPageLimit(getItemCount());
        // Tab items and the select listener are created only while TabManager holds none, so
        // repeated binds reuse them, and the listener keeps the pager of the bind that created it;
        // after clearTabs the next bind creates and wires them again.
        if (!tabMannager.hasTabs()) {
            int i = 0;
            while (i < TAB_COUNT) {
                TabManager.TabItem tabItem = new TabManager.TabItem(activity, i);
                tabMannager.addTab(tabItem);
                i++;
            }
            tabMannager.setOnTabSelectListener(new TabManager.OnTabSelectListener() {
                @Override
                public void onTabSelected(TabManager.TabItem tabItem, int position) {
                    if (tabItem != null) {
                        // Passing false jumps straight to the page without a scroll animation.
                        pager.setCurrentItem(position, false);
                        tabItem.playSelectedAnimation();
                    }
                }

                @Override
                public void onTabUnselected(TabManager.TabItem tabItem, int position) {
                    if (tabItem != null) {
                        tabItem.playUnselectedAnimation();
                    }
                }
            });
        }
        // Runs on every bind, so the old tab plays its unselected animation and initPosition its
        // selected one, even when both are the same tab.
        selectTab(initPosition);
    }

    public void clearTabs() {
        tabMannager.clearTabs();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance built in the constructor rather than creating a new one on each
        // call.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return TAB_COUNT;
    }

    /**
     * Gives the flag set by setTabTextAndState; false past the last tab, and tab 0's flag for a
     * negative index.
     */
    public boolean isTabEnabled(int tabIndex) {
        TabManager.TabItem tabItem = tabMannager.getTabItem(tabIndex);
        if (tabItem != null) {
            return tabItem.isChecked();
        }
        return false;
    }

    public void selectTab(int position) {
        tabMannager.selectTab(position);
    }

    public void selectTabAndSubIndex(int tabIndex, int ind) {
        // A negative tab index does nothing; a negative sub index switches the tab but skips the
        // sub-tab request.
        if (tabIndex >= 0) {
            bindViewPager(viewPager, tabIndex);
            if (ind >= 0) {
                notifySubTabIndex(tabIndex, ind);
            }
        }
    }

    public void setOnTabClickListener(TabManager.OnTabClickListener listener) {
        tabMannager.setOnTabClickListener(listener);
    }

    public void notifySubTabIndex(int tabIndex, int ind) {
        LogUtils.log(TAG, "tab索引:" + tabIndex + " " + ind);
        // Only the upper bound is checked here; calls through selectTabAndSubIndex already exclude
        // negative indexes.
        if (fragments == null || tabIndex >= fragments.size()) {
            return;
        }
        Fragment fragment = fragments.get(tabIndex);
        // A fragment without this interface ignores the request.
        if (fragment instanceof ISubTabIndexFragment) {
            ((ISubTabIndexFragment) fragment).selectSubTab(ind);
        }
    }
}
