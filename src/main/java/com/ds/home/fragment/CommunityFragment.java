/*
 * Hosts the community page: a horizontal tab bar whose tabs come from the presenter, and one child
 * fragment per tab type shown in a shared container. init starts the tab request, and both success
 * and failure end in applyTabs. applyTabs falls back to three built-in tabs, wires the adapter and
 * selects the first tab. Selecting a tab maps its type to a child fragment created on first use
 * and swaps it in with hide and show, so each child keeps its state while hidden.
 */
package com.ds.home.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseFragment;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.widget.RecyclerViewEx;
import com.ds.complex.bean.CommunityTabBean;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.complex.presenter.CommunityPresenter;
import com.ds.complex.presenter.contract.CommunityContract;
import com.ds.home.R;
import com.ds.home.adapter.CommunityTabAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/commFragment")
public class CommunityFragment extends BaseFragment implements CommunityTabAdapter.TabListener, CommunityContract.View {

    @AutoPresenter
    public CommunityPresenter presenter;

    @BindView(R.id.rv_base_top)
    public RecyclerViewEx rvCommunityTab;

    private CommunityTabAdapter tabAdapter;
    private List<CommunityTabBean> tabs;
    private CommunityRecommendFragment recommendFragment;
    private CommunityNewFragment newFragment;
    private CommunityFollowFragment followFragment;

    private Fragment currentFragment;
    private CommunityTabBean currentTab;
    @Autowired
    public long userId = -1L;

    @Override
    public int getLayoutResId() {
        return R.layout.home_fragment_community;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void init() {
        super.init();
        presenter.loadTabs();
    }

    @Override
    public void onTabSelected(CommunityTabBean tabBean, int position) {
        // The same tab object means its fragment is already current, so nothing is swapped; this
        // also keeps switchFragment from hiding and showing the same fragment.
        if (currentTab == tabBean) {
            return;
        }
        currentTab = tabBean;
        showTabFragment(tabBean.getCommunityTabType());
    }

    private void showTabFragment(int tabType) {
        // Types 3, 1 and 2 pick the recommend, new and follow children, matching the fallback
        // tabs; any other type changes no fragment, though currentTab is already updated.
        switch (tabType) {
            case 3:
                if (recommendFragment == null) {
                    recommendFragment = new CommunityRecommendFragment();
                }
                switchFragment(recommendFragment);
                recommendFragment.switchTab();
                break;
            case 1:
                if (newFragment == null) {
                    newFragment = new CommunityNewFragment();
                }
                switchFragment(newFragment);
                newFragment.switchTab();
                break;
            case 2:
                if (followFragment == null) {
                    followFragment = new CommunityFollowFragment();
                }
                switchFragment(followFragment);
                followFragment.switchTab();
                break;
            default:
                break;
        }
    }

    public void switchFragment(Fragment fragment) {
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        // A fragment not yet added is added, hiding the current one if there is one; an added
        // fragment is shown while the current one is hidden. Each call commits its own transaction
        // and then records the fragment as current.
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                beginTransaction.hide(currentFragment).add(R.id.fl_community_content, fragment).commit();
            } else {
                beginTransaction.add(R.id.fl_community_content, fragment).commit();
            }
        } else {
            beginTransaction.hide(currentFragment).show(fragment).commit();
        }
        currentFragment = fragment;
    }

    @Override
    public void onTabsLoaded(List<CommunityTabBean> tabs) {
        applyTabs(tabs);
    }

    private void applyTabs(List<CommunityTabBean> tabs) {
        // Null or empty input, such as from onTabsFail, yields the three fallback tabs, so
        // this.tabs.get(0) below always has an element.
        if (tabs == null || tabs.size() == 0) {
            this.tabs = new ArrayList<>();
            this.tabs.add(new CommunityTabBean(3, "推荐"));
            this.tabs.add(new CommunityTabBean(1, "最新"));
            this.tabs.add(new CommunityTabBean(2, "关注"));
        } else {
            this.tabs = tabs;
        }
        tabAdapter = new CommunityTabAdapter(this.tabs, this);
        rvCommunityTab.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvCommunityTab.setAdapter(tabAdapter);
        // Marks the first tab as selected in the bar and shows its fragment; on the first load
        // currentTab is null, so the check in onTabSelected lets this through.
        tabAdapter.setSelectedTabType(this.tabs.get(0).getCommunityTabType());
        onTabSelected(this.tabs.get(0), 0);
    }

    @Override
    public void onTabsFail(String msg, String msg2) {
        applyTabs(null);
    }

    @Override
    public void onReqListFail(String msg, String msg2) {
    }

    @Override
    public void onReqListSuccess(BaseListBean<PageLayoutBean> data) {
    }

    @Override
    public void onReceiveEvent(BaseEvent event) {
    }
}
