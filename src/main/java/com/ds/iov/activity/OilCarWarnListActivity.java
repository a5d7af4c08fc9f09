/*
 * Hosts two swipeable message lists, vehicle alarms and system messages, under a tab strip. init
 * builds both list fragments by router path and hands them, with their titles, to a state adapter
 * on the ViewPager2. A TabLayoutMediator then labels each tab from the adapter's title list by
 * position.
 */
package com.ds.iov.activity;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.base.BaseFragment;
import com.ds.baselib.base.BaseStateAdapter;
import com.ds.iov.R;
import com.ds.iov.R2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

@Route(path = "/iov/oilCarMsgList")
public class OilCarWarnListActivity extends BaseActivity {

    @BindView(R2.id.tab_menu)
    public TabLayout tabMenu;
    @BindView(R2.id.vp_content)
    public ViewPager2 vpContent;
    private TabLayoutMediator tabMediator;


    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_activity_oli_car_warn_list;
    }

    @Override
    public void init() {
        initTabs();
    }

    private void initTabs() {
        // navigation() returns an Object, and these casts assume both routes resolve to
        // BaseFragment subclasses; any other type throws a ClassCastException here.
        BaseFragment warnListFragment = (BaseFragment) ARouter.getInstance().build("/iov/oilCarWarnList").navigation();
        BaseFragment systemMsgListFragment = (BaseFragment) ARouter.getInstance().build("/iov/oilCarSystemMsgList").navigation();
        BaseStateAdapter stateAdapter = new BaseStateAdapter(this);
        stateAdapter.addFragmentWithTitle(warnListFragment, "车辆告警");
        stateAdapter.addFragmentWithTitle(systemMsgListFragment, "系统消息");
        vpContent.setAdapter(stateAdapter);
        tabMediator = new TabLayoutMediator(tabMenu, vpContent, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Position indexes the titles in the order they were added, so tab 0 shows the
                // alarm list and tab 1 the system message list.
                tab.setText((CharSequence) stateAdapter.getTitles().get(position));
            }
        });
        // attach must run after setAdapter above; it creates the tabs and keeps the selected tab
        // in step with page swipes.
        tabMediator.attach();
    }
}
