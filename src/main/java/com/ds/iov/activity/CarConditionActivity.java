/*
 * Hosts two tabs in a ViewPager2 linked to a TabLayout: a car status fragment created directly,
 * and a diagnosis fragment obtained through the router. Tab titles come from the adapter's title
 * list in the order fragments are added. Swiping between pages is turned off, so pages change
 * through the tabs rather than by dragging. The back image finishes the activity.
 */
package com.ds.iov.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.base.BaseStateAdapter;
import com.ds.iov.R;
import com.ds.iov.R2;
import com.ds.iov.fragment.CarStatusFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

@Route(path = "/iov/carCondition")
public class CarConditionActivity extends BaseActivity {

    @BindView(R2.id.tl_iov_car_condition)
    public TabLayout tabLayout;

    @BindView(R2.id.vp_iov_base_car_condition)
    public ViewPager2 viewPager;

    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_activity_car_condition;
    }

    @Override
    public void init() {
        initViewPager();
    }


    private void initViewPager() {
        BaseStateAdapter stateAdapter = new BaseStateAdapter(this);
        Fragment fragment = new CarStatusFragment();
        stateAdapter.addFragmentWithTitle(fragment, "车辆状态");
        // The router returns an Object, which is cast here to Fragment, so the second tab's
        // content depends on what is registered under this path.
        fragment = (Fragment) ARouter.getInstance().build("/iov/carDiagnosis").navigation();
        stateAdapter.addFragmentWithTitle(fragment, "车辆诊断");
        viewPager.setAdapter(stateAdapter);

        viewPager.setOffscreenPageLimit(1);
        TabLayoutMediator layoutMediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // The position indexes the titles in insertion order: 0 for the status tab and 1
                // for the diagnosis tab.
                tab.setText((CharSequence) stateAdapter.getTitles().get(position));
            }
        });
        layoutMediator.attach();
        viewPager.setUserInputEnabled(false);
        // With two fragments the limit becomes 2, replacing the value of 1 set above, so both
        // pages stay alive off screen.
        viewPager.setOffscreenPageLimit(stateAdapter.getFragments().size());

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick({R2.id.iv_iov_car_condition_back})
    public void clickView(View view) {
        if (view.getId() == R.id.iv_iov_car_condition_back) {
            finish();
        }
    }
}
