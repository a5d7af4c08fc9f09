/*
 * Search result screen with eight tabs, each a page fetched by route and shown in a ViewPager2
 * linked to a TabLayout. The keyword from the launching intent appears in the search field and is
 * searched at once. Each later submit of a different non-empty keyword goes to every page that
 * implements PageSearch. It is then saved to search history and posted as event 1012. selectedTab
 * picks the starting page, and a new intent only switches the page.
 */
package com.ds.complex.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.base.BaseStateAdapter;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.EventBusUtils;
import com.ds.common.widget.SearchEditTextView;
import com.ds.common.widget.SearchHistoryView;
import com.ds.complex.R;
import com.ds.complex.bean.PageSearch;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

@Route(path = "/complex/searchResult")
public class SearchResultPageActivity extends BaseActivity implements SearchEditTextView.SearchButtonListener {

    @BindView(8793)
    public TabLayout tabLayout;
    @BindView(9387)
    public ViewPager2 viewPager;
    @BindView(8579)
    public SearchEditTextView searchResultEditTextView;
    @Autowired(name = "searchHintText")
    public String searchHint;
    @Autowired(name = "tabIndex")
    public int selectedTab = 0;
    /**
     * The last keyword handed to the pages; search compares against it to drop repeated submits.
     */
    private String currentKeyword;
    private BaseStateAdapter pagerAdapter;
    private TabLayoutMediator tabLayoutMediator;

    /**
     * Pages that don't implement PageSearch are skipped, including the empty placeholders from
     * pageOrEmpty.
     */
    private void notifyFragments() {
        for (Fragment fragment : pagerAdapter.getFragments()) {
            if (fragment instanceof PageSearch && !TextUtils.isEmpty(currentKeyword)) {
                ((PageSearch) fragment).search(currentKeyword);
            }
        }
    }

    /**
     * A tab whose route is not found (the degrade service has shown its tip) holds an empty page.
     */
    private static Fragment pageOrEmpty(Object page) {
        return page instanceof Fragment ? (Fragment) page : new Fragment();
    }

    /**
     * The order of the adds fixes the indexes that tabIndex refers to: 0 is the first route added
     * and 7 the last.
     */
    private void initViewPager() {
        pagerAdapter = new BaseStateAdapter(this);
        pagerAdapter.addFragmentWithTitle(pageOrEmpty(ARouter.getInstance().build("/complex/complexFragment").navigation()), "综合");
        pagerAdapter.addFragmentWithTitle(pageOrEmpty(ARouter.getInstance().build("/home/dynamicFragment").navigation()), "动态");
        pagerAdapter.addFragmentWithTitle(pageOrEmpty(ARouter.getInstance().build("/campaign/campaignList").withBoolean("needShowCategory", false).navigation()), "活动");
        pagerAdapter.addFragmentWithTitle(pageOrEmpty(ARouter.getInstance().build("/qa/qaFragment").withBoolean("needShowCategory", false).navigation()), "问答");
        pagerAdapter.addFragmentWithTitle(pageOrEmpty(ARouter.getInstance().build("/mine/userListPage").navigation()), "用户");
        pagerAdapter.addFragmentWithTitle(pageOrEmpty(ARouter.getInstance().build("/info/infoList").navigation()), "资讯");
        pagerAdapter.addFragmentWithTitle(pageOrEmpty(ARouter.getInstance().build("/home/topicSearchFragment").navigation()), "话题");
        pagerAdapter.addFragmentWithTitle(pageOrEmpty(ARouter.getInstance().build("/mall/goodsList").navigation()), "商品");
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(1);
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(pagerAdapter.getTitles().get(position));
            }
        });
        tabLayoutMediator.attach();
        viewPager.setUserInputEnabled(false);
        // Sets the offscreen limit to the page count, 8 here, so pages away from the current tab
        // are kept rather than recreated.
        viewPager.setOffscreenPageLimit(pagerAdapter.getFragments().size());
        // Switches without animation. Swiping is disabled just above, so pages change only through
        // the tabs or setCurrentItem.
        viewPager.setCurrentItem(selectedTab, false);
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
        // currentKeyword is still null here, so any non-empty hint passes the duplicate check. It
        // then triggers the first page search, the history save and the event. init afterwards
        // sets currentKeyword to the same value.
        search(searchHint);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.complex_activity_search_result;
    }

    @Override
    public void init() {
        searchResultEditTextView.setSearchText(searchHint);
        initViewPager();
        searchResultEditTextView.setSearchButtonListener(this);
        currentKeyword = searchHint;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The mediator is detached only if initViewPager created it, and the field is cleared so a
        // repeated call does nothing.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
            tabLayoutMediator = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing tabIndex falls back to 0; the keyword and the search field stay unchanged.
        int newTab = intent.getIntExtra("tabIndex", 0);
        if (viewPager != null) {
            viewPager.setCurrentItem(newTab, false);
        }
    }

    @Override
    public void search(String keyword) {
        // Example: with currentKeyword "a", search("a") returns at once. search("b") sets
        // currentKeyword, notifies the pages, saves "b" to history, then posts event 1012 carrying
        // "b".
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        if (keyword.equals(currentKeyword)) {
            return;
        }
        this.currentKeyword = keyword;
        notifyFragments();
        SearchHistoryView.saveSearchHistory(keyword);
        EventBusUtils.post(new BaseEvent<>(1012, keyword));
    }
}
