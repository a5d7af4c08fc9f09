/*
 * Hosts the question list and the answer list as two tabs in a ViewPager2. Each child fragment is
 * created through ARouter from its route path and added to the adapter together with its title. A
 * TabLayoutMediator then labels each tab with the title at the same position. Swiping is turned
 * off, so the user changes pages only by tapping a tab.
 */
package com.ds.home.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.base.BaseLazyFragment;
import com.ds.baselib.base.BaseStateAdapter;
import com.ds.home.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

@Route(path = "/home/myQa")
public class MyQaFragment extends BaseLazyFragment {
    @BindView(R.id.tab_home_my_qa_menu)
    public TabLayout tabLayout;
    @BindView(R.id.vp_home_my_qa)
    public ViewPager2 viewPager;
    //菜单管理
    private TabLayoutMediator tabLayoutMediator;


    @Override
    public void init() {
        super.init();
        setupTabs();
    }

    private void setupTabs() {
        BaseStateAdapter adapter = new BaseStateAdapter(this);
        // Fragments are added in order, and that order fixes the tab positions: questions at 0,
        // answers at 1. The result of navigation() is cast to Fragment.
        adapter.addFragmentWithTitle((Fragment) (ARouter.getInstance().build("/home/myAskQa").navigation()), "我的提问");
        adapter.addFragmentWithTitle((Fragment) (ARouter.getInstance().build("/home/myAnswerQa").navigation()), "我的回答");
        viewPager.setAdapter(adapter);
        // A limit equal to the page count (2) keeps both lists alive once created, so switching
        // tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(adapter.getFragments().size());
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Position lookup works only because each title was added in the same order as its
                // fragment.
                tab.setText((CharSequence) adapter.getTitles().get(position));
            }
        });
        // attach() fills the TabLayout from the adapter and links tab taps to pager pages; until
        // it runs, the tabs stay empty.
        tabLayoutMediator.attach();
        // 禁止手势滑动切换页面
        viewPager.setUserInputEnabled(false);
        viewPager.setOffscreenPageLimit(adapter.getFragments().size());
    }


    @Override
    public int getLayoutResId() {
        return R.layout.home_fragment_my_qa;
    }
}
