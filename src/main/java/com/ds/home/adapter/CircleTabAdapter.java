/*
 * Feeds a ViewPager2 three circle-list pages, one per category, and ties them to a TabLayout. Each
 * page is built through the router path /home/circleListFragment, using the category code from
 * circleTypes at the same index. titles supplies the matching tab labels, so both arrays must stay
 * the same length and order.
 */
package com.ds.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class CircleTabAdapter extends FragmentStateAdapter {

    private final String[] titles = {"全部", "兴趣圈子", "车友圈子"};
    /**
     * Indexes line up with titles: position 0 passes -1 (all circles), position 1 passes 0
     * (interest) and position 2 passes 1 (car owners).
     */
    private final int[] circleTypes = {-1, 0, 1};  //-1表示全部, 0表示兴趣, 1表示车友

    public CircleTabAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        int circleType = circleTypes[position];
        return (BaseFragment) ARouter.getInstance()
                .build("/home/circleListFragment")
                .withInt("circleType", circleType)
                .navigation();
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    public void bindTabLayout(ViewPager2 viewPager, TabLayout tabLayout, int initialPosition) {
        // attach links tab and page selection and creates one tab per page, labelled by
        // onConfigureTab.
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        }).attach();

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

        // 设置初始选中位置
        if (initialPosition > 0 && initialPosition < getItemCount()) {
            TabLayout.Tab tab = tabLayout.getTabAt(initialPosition);
            if (tab != null) {
                tabLayout.selectTab(tab);
            }
        }
    }
}
