/*
 * Builds the home screen: a swipeable pager of content tabs with its own tab strip, a login hint
 * bar, a search entry and a popup menu for creating posts. Tabs come from a list cached in
 * SPUtils, or a built-in default list, and loadTabs turns each tab type into a page fragment
 * through ARouter, wires the pager, then builds the indicator strip from the same list. Presenters
 * report back through the contract callbacks, which update the search hint text and switch between
 * the two header layouts. init must run loadTabs before anything that reads pagerAdapter, since
 * selectSubTab and the pager callbacks depend on it.
 */
package com.ds.home.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseFragment;
import com.ds.baselib.base.BaseLazyFragment;
import com.ds.baselib.base.ISubTabIndexFragment;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.common.util.LinkUtils;
import com.ds.common.util.TokenUtils;
import com.ds.complex.presenter.IsTaskDisablePresenter;
import com.ds.complex.presenter.SearchConfigPresenter;
import com.ds.complex.presenter.contract.IsTaskDisableContract;
import com.ds.complex.presenter.contract.PageConfigContract;
import com.ds.home.R;
import com.ds.home.R2;
import com.ds.home.adapter.HomeStateAdapter;
import com.ds.home.bean.HomeTabBean;
import com.ds.home.bean.HomeTabListBean;
import com.ds.home.bean.enums.HomeTabEnum;
import com.ds.home.presenter.HomeTabPresenter;
import com.ds.home.presenter.contract.HomeTabContract;
import com.ds.home.widget.TabItemView;
import com.ds.log.LogUtils;
import com.ds.video.util.AutoPlayListener;
import com.ds.video.util.AutoPlayUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 摘要：首页
 */
@Route(path = "/home/home")
public class HomeFragment extends BaseLazyFragment implements ISubTabIndexFragment, PageConfigContract.SearchView
        , HomeTabContract.View, IsTaskDisableContract.View {
    /**
     * SPUtils key under which a previously saved tab list is read; a missing or empty entry falls
     * back to the default tabs in loadTabs.
     */
    private static final String tabListKey = "tabList";
    @BindView(R2.id.tab_menu)
    public TabLayout tabMenu;
    @BindView(R2.id.vp_fragment)
    public ViewPager2 viewPager;
    private TabLayoutMediator tabLayoutMediator;
    public HomeStateAdapter pagerAdapter;

    @BindView(R2.id.iv_home_add)
    public ImageView imgAdd;
    @BindView(R2.id.iv_home_no_integral_add)
    public ImageView imgIntegralAdd;
    @BindView(R2.id.cl_home_login_hint)
    public ConstraintLayout clLoginHint;

    @BindView(R2.id.tab_home)
    public MagicIndicator tabHome;
    private int tabIndex = 1;
    private PopupWindow addMenuWindow;

    @BindView(R2.id.ll_no_integral)
    public LinearLayout llNoIntegral;

    @BindView(R2.id.ll_have_integral)
    public LinearLayout llHaveIntegral;

    @BindView(R2.id.tv_home_serach_tip)
    public TextView tvSearchTip;
    /**
     * Hint text handed to the search page; stays null until a search-config callback sets it.
     */
    private String searchText;

    @AutoPresenter
    public SearchConfigPresenter searchConfigPresenter;
    @AutoPresenter
    public HomeTabPresenter homeTabPresenter;

    @AutoPresenter
    public IsTaskDisablePresenter isTaskDisablePresenter;

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }


    /**
     * Linear scan of the adapter's tab beans for the first one whose type matches. Returns -1 when
     * there is no adapter or no tabs, and 0 when tabs exist but none matches, so an unknown type
     * lands on the first page.
     */
    private int findTabPositionByType(int type) {
        if (pagerAdapter == null || pagerAdapter.getTabBeans() == null || pagerAdapter.getTabBeans().isEmpty()) {
            return -1;
        }
        for (int i = 0; i < pagerAdapter.getTabBeans().size(); i++) {
            if (pagerAdapter.getTabBeans().get(i).getType() == type) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Sub-tab routes take this callback, so a route that is not there leaves its tab to the
     * degrade tip page (HomeStateAdapter) without the degrade service opening its page, as the
     * main tabs do.
     */
    private static final NavCallback TAB_ROUTE = new NavCallback() {
        // NavCallback requires onArrival; nothing more is needed once a sub-tab route arrives.
        @Override
        public void onArrival(Postcard postcard) {
        }
    };

    /**
     * Builds the MagicIndicator strip: one TabItemView per tab bean, styled on select and
     * deselect, with a red line indicator. The strip is not tied to the pager by itself, so this
     * method also registers a pager callback that forwards every scroll event to it.
     */
    private void initTabNavigator(final List<HomeTabBean> tabs) {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Skim-over lets the strip scroll without its titles snapping to fill the width.
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                final TabItemView tabItemView = new TabItemView(context);
                tabItemView.setData(tabs.get(i));
                commonPagerTitleView.setContentView(tabItemView);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tabItemView.applyNormalStyle();
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        tabItemView.applySelectedStyle();
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });
                // A title tap only moves the pager; the forwarded page-change callback then moves
                // the indicator, so both stay in step.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(i);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the line a fixed 16dp wide under each title instead of
                // spanning the whole title.
                indicator.setColors(Color.parseColor("#EF5E5F"));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 16));
                return indicator;
            }
        });
        tabHome.setNavigator(commonNavigator);
        // Passes the pager's scroll state, offset and selection to the indicator so the line
        // follows finger drags as well as taps.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // tabHome is nulled by the view binding's unbind, and the pager can still send
                // events after that, hence the null checks.
                if (tabHome != null) {
                    tabHome.onPageScrollStateChanged(state);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (tabHome != null) {
                    tabHome.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (tabHome != null) {
                    tabHome.onPageSelected(position);
                }
            }
        });

    }

    /**
     * Creates one page per tab bean by route and adds page and bean together to a new
     * HomeStateAdapter, so adapter position and tab order match. After the pager is set up, the
     * strip is built from the same list.
     */
    private void loadTabs() {
        List<HomeTabBean> tabList = (List<HomeTabBean>) SPUtils.getObject(tabListKey);
        // Six fixed tabs, in enum order, are the fallback when nothing valid is cached.
        if (tabList == null || tabList.isEmpty()) {
            tabList = new ArrayList<>();
            tabList.add(new HomeTabBean(HomeTabEnum.SELECT.getName(), HomeTabEnum.SELECT.getValue()));
            tabList.add(new HomeTabBean(HomeTabEnum.DYNAMIC.getName(), HomeTabEnum.DYNAMIC.getValue()));
            tabList.add(new HomeTabBean(HomeTabEnum.ARTICLE.getName(), HomeTabEnum.ARTICLE.getValue()));
            tabList.add(new HomeTabBean(HomeTabEnum.CAMPAIGN.getName(), HomeTabEnum.CAMPAIGN.getValue()));
            tabList.add(new HomeTabBean(HomeTabEnum.QA.getName(), HomeTabEnum.QA.getValue()));
            tabList.add(new HomeTabBean(HomeTabEnum.INFO.getName(), HomeTabEnum.INFO.getValue()));
        }
        pagerAdapter = new HomeStateAdapter(this);
        // Types 1 to 9 each map to one route; a bean with any other type adds no page to the
        // adapter.
        for (int i = 0; i < tabList.size(); i++) {
            switch (tabList.get(i).getType()) {
                case 1:
                    //精选
                    BaseFragment selectFragment = (BaseFragment) ARouter.getInstance().build(
                            "/home/selectFragment").navigation();
                    pagerAdapter.addFragment(selectFragment, tabList.get(i));
                    break;
                case 2:
                    //动态
                    BaseFragment dynamic = (BaseFragment) ARouter.getInstance().build(
                            "/home/dynamicCardFragment").navigation();
                    pagerAdapter.addFragment(dynamic, tabList.get(i));
                    break;
                case 3:
                    //文章
                    BaseFragment article = (BaseFragment) ARouter.getInstance().build(
                            "/info/article").navigation(getActivity(), TAB_ROUTE);
                    pagerAdapter.addFragment(article, tabList.get(i));
                    break;
                case 4:
                    //活动
                    BaseFragment campaign = (BaseFragment) ARouter.getInstance().build(
                            "/campaign/campaignList").withBoolean("cache", false)
                            .withBoolean("needShowCategory", true)
                            .navigation(getActivity(), TAB_ROUTE);
                    pagerAdapter.addFragment(campaign, tabList.get(i));
                    break;
                case 5:
                    //问答
                    BaseFragment qaListFragment = (BaseFragment) ARouter.getInstance().build(
                            "/qa/qaFragment").withBoolean("needShowCategory", true).navigation(getActivity(), TAB_ROUTE);
                    pagerAdapter.addFragment(qaListFragment, tabList.get(i));
                    break;
                case 6:
                    //资讯
                    BaseFragment infoListFragment = (BaseFragment) ARouter.getInstance().build(
                            "/info/infoList").navigation(getActivity(), TAB_ROUTE);
                    pagerAdapter.addFragment(infoListFragment, tabList.get(i));
                    break;
                // This type's page is parameterised by the bean's zoneId, so several tabs of type
                // 7 can show different zones.
                case 7:
                    BaseFragment DGFragment = (BaseFragment) ARouter.getInstance().build(
                            "/home/dgFragment").withInt("zoneId", tabList.get(i).getZoneId()).navigation();
                    pagerAdapter.addFragment(DGFragment, tabList.get(i));
                    break;
                case 8:
                    //圈子
                    BaseFragment circleFragment = (BaseFragment) ARouter.getInstance().build(
                            "/home/circleFragment").navigation();
                    pagerAdapter.addFragment(circleFragment, tabList.get(i));
                    break;
                case 9:
                    //社区
                    BaseFragment commFragment = (BaseFragment) ARouter.getInstance().build(
                            "/home/commFragment").navigation();
                    pagerAdapter.addFragment(commFragment, tabList.get(i));
                    break;
            }
        }
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every tab's fragment alive while switching, so
        // pages are not recreated on each swipe.
        viewPager.setOffscreenPageLimit(pagerAdapter.getItemCount());
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // While a page is partly scrolled off, playing video is stopped. The page at
                // position then gets onTick if it implements AutoPlayListener, so it can re-check
                // what to auto-play.
                AutoPlayUtils.stopIfPartlyVisible(positionOffset);
                // getFragments is indexed by the same position the pager reports, which holds
                // because pages were added in tab order.
                Fragment fragment = pagerAdapter.getFragments().get(position);
                if (fragment instanceof AutoPlayListener) {
                    ((AutoPlayListener) fragment).onTick(500);
                }
            }
        });
        initTabNavigator(tabList);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.home_fragment_home;
    }

    @Override
    public void init() {
        super.init();
        // loadTabs runs first because it creates pagerAdapter, which later callbacks such as
        // selectSubTab read. The login hint is then set from current state before the tab list
        // request goes out.
        loadTabs();
        updateLoginHint();
        homeTabPresenter.loadTabList();
    }


    private void openSendDynamic(View view) {
        dismissAddMenu();
        ARouter.getInstance().build("/home/sendDynamic")
                .withBoolean("needLogin", true)
                .withBoolean("draft", true)
                .navigation();
    }

    private void openSendArticle(View view) {
        dismissAddMenu();
        ARouter.getInstance().build("/article/sendArticle").withBoolean("needLogin", true).navigation();
    }

    private void openSendQa(View view) {
        dismissAddMenu();
        ARouter.getInstance().build("/qa/sendQa").withBoolean("needLogin", true).navigation();
    }

    /**
     * Called first by each create action, so the popup is closed before the next page opens.
     */
    public void dismissAddMenu() {
        if (addMenuWindow != null && addMenuWindow.isShowing()) {
            addMenuWindow.dismiss();
        }
    }

    private void restoreWindowAlpha() {
        setWindowAlpha(1.0f);
    }

    /**
     * Dims or restores the whole host window by changing its attributes' alpha (1.0 is fully
     * opaque). It does nothing when context is not an AppCompatActivity.
     */
    public void setWindowAlpha(float alpha) {
        if (context instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) context;
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = alpha;
            activity.getWindow().setAttributes(params);
        }
    }

    /**
     * The popup is built and its click handlers are wired only on first use; later calls reuse the
     * same window and only reposition it under the given anchor.
     */
    public void showAddMenu(View view) {
        if (addMenuWindow == null) {
            View anchor = LayoutInflater.from(context).inflate(com.ds.home.R.layout.home_popup_add, null);
            anchor.findViewById(R.id.ll_home_add_dynamic).setOnClickListener(v -> openSendDynamic(v));
            anchor.findViewById(R.id.ll_home_add_article).setOnClickListener(v -> openSendArticle(v));
            anchor.findViewById(R.id.ll_home_add_qa).setOnClickListener(v -> openSendQa(v));
            // Measuring with UNSPECIFIED specs gives the content its natural size, so
            // getMeasuredWidth is usable below before the popup has ever been shown.
            anchor.measure(View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED);
            addMenuWindow = new PopupWindow(anchor,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable plus outside-touchable with a transparent background lets a tap outside or
            // the back key dismiss the popup, which then fires the dismiss listener.
            addMenuWindow.setFocusable(true);
            addMenuWindow.setOutsideTouchable(true);
            addMenuWindow.setBackgroundDrawable(new ColorDrawable(0));
            addMenuWindow.setAnimationStyle(R.style.PopupAnimStyle);
            // Every dismissal puts the window alpha back to 1.0, whichever way it was closed.
            addMenuWindow.setOnDismissListener(() -> restoreWindowAlpha());
        }
        setWindowAlpha(1.0f);
        int popupWidth = addMenuWindow.getContentView().getMeasuredWidth();
        // The x offset aligns the popup's right edge with the anchor's right edge, then shifts it
        // 6px right. Example: popup 300px wide, anchor 60px gives -300 + 60 + 6 = -234.
        addMenuWindow.showAsDropDown(view, -popupWidth + view.getWidth() + 6, 0);
    }

    @OnClick({R2.id.iv_home_add, R2.id.iv_home_no_integral_add, R2.id.ll_home_search, R2.id.iv_home_search, R2.id.iv_home_home_close_login_hint,
            R2.id.tv_home_to_login, R2.id.iv_home_sign_in})
    public void onClickView(View view) {
        int viewId = view.getId();
        // The two add-button checks sit outside the else-if chain below. Each needs a successful
        // TokenUtils.checkLogin(true) before the menu opens, anchored to whichever add icon is
        // currently on screen.
        if (view.getId() == R.id.iv_home_add) {
            if (TokenUtils.checkLogin(true)) {
                showAddMenu(imgAdd);
            }
        }
        if (view.getId() == R.id.iv_home_no_integral_add) {
            if (TokenUtils.checkLogin(true)) {
                showAddMenu(imgIntegralAdd);
            }
        }
        // searchText may still be null here if neither search-config callback has run yet.
        if (viewId == R.id.ll_home_search || viewId == R.id.iv_home_search) {
            ARouter.getInstance().build("/complex/search")
                    .withString("searchHintText", searchText)
                    .navigation();
        } else if (viewId == R.id.iv_home_home_close_login_hint) {
            // Stores today's day of month so updateLoginHint keeps the hint hidden for the rest of
            // that day.
            SPUtils.put("dayForLoginHint", Calendar.getInstance().get(Calendar.DATE));
            clLoginHint.setVisibility(View.GONE);
        } else if (viewId == R.id.tv_home_to_login) {
            TokenUtils.jumpToLogin();
        } else if (viewId == R.id.iv_home_sign_in) {
            openPointsTask();
        }
    }

    /**
     * 前往积分任务页面
     */
    private void openPointsTask() {
        // The points-task link opens only after checkLogin(true) passes.
        if (TokenUtils.checkLogin(true)) {
            LinkUtils.openLink(LinkUtils.buildUrl("/points/points-task"), false, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The mediator is detached only if one was attached.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
    }

    @Override
    public void selectSubTab(int tabType) {
        // Does nothing before the view is bound. Otherwise it jumps to the position
        // findTabPositionByType returns for tabType, with smooth scrolling.
        if (viewPager != null) {
            int position = findTabPositionByType(tabType);
            viewPager.setCurrentItem(position, true);
        }
    }

    @Override
    public void onReceiveStickyEvent(BaseEvent event) {
        // Code 1000 hides the hint outright, while 1001 re-runs the full visibility check.
        if (event.getCode() == 1000) {
            clLoginHint.setVisibility(View.GONE);
        } else if (event.getCode() == 1001) {
            updateLoginHint();
        }
    }

    /**
     * A logged-in user never sees the hint. Otherwise it shows unless today's day of month equals
     * the stored one; for example, closed on day 15, it stays hidden while DATE is 15 and
     * reappears on 16.
     */
    private void updateLoginHint() {
        boolean isLogin = TokenUtils.isLoggedIn();
        if (isLogin) {
            clLoginHint.setVisibility(View.GONE);
        } else {
            int day = Calendar.getInstance().get(Calendar.DATE);
            int lastDay = SPUtils.getInt("dayForLoginHint", 0);
            clLoginHint.setVisibility(day != lastDay ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onReqSearchConfigFail(String code, String msg) {
        LogUtils.log(tag, msg);
        SPUtils.put("hotSearch", ResourcesUtils.getString(R.string.complex_ou_lan_de));
        searchText = ResourcesUtils.getString(R.string.complex_ou_lan_de);
    }

    @Override
    public void onReqSearchConfigSuccess(List<String> data) {
        // Only the first entry is used. An empty list or an empty first string leaves searchText,
        // the saved value and the label unchanged.
        if (data.isEmpty() || TextUtils.isEmpty(data.get(0))) {
            return;
        }
        searchText = data.get(0);
        SPUtils.put("hotSearch", data.get(0));
        tvSearchTip.setText(searchText);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both lookups are repeated on every resume, so the hint and the header layout follow
        // changes made on other screens.
        searchConfigPresenter.searchConfig("SEARCH_SYX_01");
        isTaskDisablePresenter.checkTaskDisabled();
    }

    @Override
    public void onGetHomeTabSuccess(HomeTabListBean data) {
    }

    @Override
    public void onGetHomeTabFail(String errorCode, String errorMsg) {

    }

    @Override
    public void onTaskDisabledLoaded(Object data) {
        // Only a Boolean result is acted on. true shows the no-integral header and hides the
        // other; false does the reverse; anything else leaves both as they are.
        if (data != null && data instanceof Boolean) {
            boolean hide = (boolean) data;
            if (hide) {
                llNoIntegral.setVisibility(View.VISIBLE);
                llHaveIntegral.setVisibility(View.GONE);
            } else {
                llNoIntegral.setVisibility(View.GONE);
                llHaveIntegral.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onTaskDisabledFail() {

    }
}
