/*
 * Supplies a ViewPager2 with one order-list fragment per tab and links the pager to a TabLayout.
 * titles and statuses are parallel arrays: position i shows titles[i] and gets a fragment built
 * through the /mall/orderlist route with status statuses[i]. Call bindTabLayout only after this
 * adapter is set on the pager, because TabLayoutMediator.attach throws when the pager has no
 * adapter.
 */
package com.ds.mall.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class OrderTabAdapter extends FragmentStateAdapter {
    private final String[] titles = new String[]{"全部", "待付款", "待发货", "待收货"};
    /**
     * Must be at least as long as titles. getItemCount uses titles.length, and createFragment
     * indexes this array by the same position.
     */
    private final int[] statuses = new int[]{0, 5, 100, 140};

    public OrderTabAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        int orderState = statuses[position];
        // FragmentStateAdapter calls this when a page is needed and keeps the fragment's state
        // itself. The route result is cast to BaseFragment before it is returned.
        return (BaseFragment) ARouter.getInstance()
                .build("/mall/orderlist")
                .withInt("status", orderState)
                .navigation();
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    public void bindTabLayout(ViewPager2 viewPager, TabLayout tabLayout, int selectedTab) {
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        });
        mediator.attach();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Position 0 and out-of-range values are skipped. Tab 0 keeps the default selection, and
        // an index at or past getItemCount has no tab to select.
        if (selectedTab > 0 && selectedTab < getItemCount()) {
            TabLayout.Tab tab = tabLayout.getTabAt(selectedTab);
            if (tab != null)
                tabLayout.selectTab(tab);
        }
    }
}
