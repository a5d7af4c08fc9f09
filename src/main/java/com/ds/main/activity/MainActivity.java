/*
 * Runs the five-tab main screen in a ViewPager2 and drives startup through the shared
 * JobQueueUtils queue. preInit builds the tabs. init then queues the startup jobs and applies any
 * tab extras from the launching intent, and onNewIntent applies them again for later intents. Jobs
 * that only fire a request call advanceQueue at once. The privacy, update, pop-window and
 * ad-config jobs wait until a callback or other code calls advanceQueue. Sticky events rename or
 * reselect tabs, and onDestroy empties the queue and the tabs.
 */
package com.ds.main.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.bean.BaseEvent;
import com.ds.common.bean.PrivacyPolicyBean;
import com.ds.common.bean.UnReadMessageBean;
import com.ds.common.bean.req.ReqIsNeedPlayWindowBean;
import com.ds.common.event.TabChangeEventData;
import com.ds.common.interceptor.MainInterceptor;
import com.ds.common.presenter.AdConfigPresenter;
import com.ds.common.presenter.AppPresenter;
import com.ds.common.presenter.IsPlayWindowPresenter;
import com.ds.common.presenter.StatisticsPresenter;
import com.ds.common.presenter.UnReadMessagePresenter;
import com.ds.common.presenter.contract.AdConfigContract;
import com.ds.common.presenter.contract.AppContract;
import com.ds.common.presenter.contract.IsPlayWindowContract;
import com.ds.common.presenter.contract.StatisticsContract;
import com.ds.common.presenter.contract.UnReadMessageContract;
import com.ds.common.bean.CommonPageConfigBean;
import com.ds.common.util.AppUpdateUtils;
import com.ds.common.util.ConfigUtils;
import com.ds.common.util.TokenUtils;
import com.ds.dialog.base.Job;
import com.ds.dialog.util.JobQueueUtils;
import com.ds.log.LogUtils;
import com.ds.main.R;
import com.ds.main.adapter.MainTabViewPageAdapter;
import com.ds.main.manger.GuideManager;
import com.ds.main.util.AdUtils;
import com.ds.main.util.UserAgreeUtils;

import java.util.List;

/**
 * 主页：底部五个tab，启动后按顺序执行启动任务队列
 */
@Route(path = "/main/index")
public class MainActivity extends BaseActivity implements AppContract.View, IsPlayWindowContract.View,
        StatisticsContract.View, UnReadMessageContract.View, AdConfigContract.View {

    /**
     * 配置项编码
     */
    private static final String APP_CONFIG_ITEM_CODE = "APP_CONFIG";
    /**
     * 开屏广告位类型
     */
    private static final String OPEN_AD_TYPE = "APP_OPEN_AD";
    /**
     * Guide labels in tab order.
     */
    private static final String[] TAB_GUIDES = {GuideManager.FAXIAN_GUIDE, GuideManager.XUANCHE_GUIDE,
            GuideManager.MY_SPACE_GUIDE, GuideManager.MALL_GUIDE, GuideManager.MINE_GUIDE};

    @AutoPresenter
    public AppPresenter appPresenter;
    @AutoPresenter
    public IsPlayWindowPresenter isPlayWindowPresenter;
    @AutoPresenter
    public StatisticsPresenter statisticsPresenter;
    /**
     * Also used in getUnReadCountSuccess to count the unread entries in the reply.
     */
    @AutoPresenter
    public UnReadMessagePresenter unReadMessagePresenter;
    /**
     * Fetches the open-ad placement config; its success and failure callbacks both advance the
     * queue.
     */
    @AutoPresenter
    public AdConfigPresenter adConfigPresenter;

    /**
     * Null until preInit. handleTabExtras, onReceiveStickyEvent and onDestroy check for null, so a
     * call before preInit changes no tab.
     */
    private MainTabViewPageAdapter tabAdapter;
    private ViewPager2 viewPager;

    @Override
    public int getLayoutResId() {
        return R.layout.main_activity_main;
    }

    @Override
    public boolean isRegisterEventBus() {
        // Opts into EventBus registration, which onReceiveStickyEvent depends on to get the tab
        // events.
        return true;
    }

    /**
     * The tabs are built before EventBus registration, so a sticky tab-title event finds them.
     */
    @Override
    public void preInit() {
        viewPager = findViewById(R.id.vp_main);
        tabAdapter = new MainTabViewPageAdapter(this);
        viewPager.setAdapter(tabAdapter);
        tabAdapter.setupTabView(viewPager);
    }

    @Override
    public void init() {
        // Startup jobs are queued before the tab extras are read, so any guide job that
        // handleTabExtras adds comes after them.
        startJobQueue();
        handleTabExtras(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent, so later reads of getIntent
        // see these extras rather than the launching ones.
        setIntent(intent);
        handleTabExtras(intent);
    }

    /**
     * Reads tabIndex/subTabIndex (or tabIndexCode), and categoryId for the mall tab.
     */
    private void handleTabExtras(Intent intent) {
        // With no intent, or with no tabs built yet, there is nothing to select.
        if (intent == null || tabAdapter == null) {
            return;
        }
        // -1 marks a missing extra for both indexes and is passed to the adapter unchanged.
        int tabIndex = intent.getIntExtra("tabIndex", -1);
        int subTabIndex = intent.getIntExtra("subTabIndex", -1);
        String tabIndexCode = intent.getStringExtra("tabIndexCode");
        // A non-empty tabIndexCode overrides tabIndex, with MainInterceptor mapping the code to a
        // position. subTabIndex still comes from its own extra.
        if (!TextUtils.isEmpty(tabIndexCode)) {
            tabIndex = new MainInterceptor().tabCodeToIndex(tabIndexCode);
        }
        LogUtils.log(tag, "tabIndex=" + tabIndex + " subTabIndex=" + subTabIndex);
        tabAdapter.selectTabAndSubIndex(tabIndex, subTabIndex);
        // categoryId is forwarded only when the extra exists, so the 0 default never reaches the
        // mall tab.
        if (intent.hasExtra("categoryId")) {
            tabAdapter.notifyMallFragment(intent.getLongExtra("categoryId", 0));
        }
        // Tab 0's guide is already queued at startup, so only indexes 1 to 4 add one here. For
        // example, tabIndex 3 queues job guide3 at priority 103, which shows TAB_GUIDES[3], the
        // mall guide. -1 and indexes of 5 or more add nothing.
        if (tabIndex > 0 && tabIndex < TAB_GUIDES.length) {
            addGuideJob(tabIndex);
            // startQueue is called after each guide job added here, both on first launch and on a
            // later onNewIntent.
            JobQueueUtils.getInstance().startQueue();
        }
    }

    /**
     * Wraps a Runnable in a named Job whose execute just runs it. The runnable itself decides when
     * advanceQueue is called.
     */
    private void addJob(String name, int priority, Runnable runnable) {
        Job job = new Job() {
            @Override
            public void execute() {
                runnable.run();
            }
        };
        job.name = name;
        JobQueueUtils.getInstance().addJobWithPriority(job, priority);
    }

    private void addGuideJob(int tabIndex) {
        // Guide priorities are 100 plus the tab index, above the 1 to 8 used by the startup jobs.
        // tabIndex must be a valid TAB_GUIDES index or the guide lookup throws when the job runs.
        addJob("guide" + tabIndex, 100 + tabIndex, () -> GuideManager.showGuide(this, TAB_GUIDES[tabIndex]));
    }

    /**
     * 启动任务队列：每个任务完成后调用advanceQueue，下一个任务才开始
     */
    private void startJobQueue() {
        JobQueueUtils queue = JobQueueUtils.getInstance();
        // Jobs that do their own advanceQueue call it right after sending their request, so the
        // next job starts without waiting for the reply.
        addJob("checkUserToken", 1, () -> {
            // The token check and, later, the unread count run only for logged-in users.
            // Logged-out users skip them but still advance.
            if (TokenUtils.isLoggedIn()) {
                appPresenter.checkUserToken();
            }
            queue.advanceQueue();
        });
        addJob("loadAppConfig", 2, () -> {
            // The reply arrives later in onReqAppConfigSuccess, which does not advance the queue,
            // because this job already did.
            appPresenter.loadAppConfig(APP_CONFIG_ITEM_CODE);
            queue.advanceQueue();
        });
        // Advanced by the presenter, or by the privacy dialog once agreed.
        addJob("privacyPolicy", 3, () -> appPresenter.checkPrivacyPolicy());
        // Advanced by CustomUpdateChecker after the check.
        addJob("appUpdate", 4, () -> AppUpdateUtils.checkAppUpdate(this));
        // Waits for onCheckNeedPlayWindowSuccess or onCheckNeedPlayWindowFail, and each of them
        // advances the queue.
        addJob("isPlayWindow", 5, () -> isPlayWindowPresenter.checkNeedPlayWindow(new ReqIsNeedPlayWindowBean()));
        addJob("statistics", 6, () -> {
            statisticsPresenter.uploadActivityStatistics();
            queue.advanceQueue();
        });
        addJob("unReadMessage", 7, () -> {
            if (TokenUtils.isLoggedIn()) {
                unReadMessagePresenter.loadUnReadCount();
            }
            queue.advanceQueue();
        });
        // Waits for onReqAdConfigSuccess or onReqAdConfigFail before the queue moves on.
        addJob("adConfig", 8, () -> adConfigPresenter.fetchAdConfigByType(OPEN_AD_TYPE));
        // The first tab's guide is queued at priority 100, after all eight startup jobs.
        addGuideJob(0);
        queue.startQueue();
    }

    @Override
    public void onCheckUserTokenSuccess(boolean validToken) {
        // An invalid token is cleared so the app shows the logged-out state.
        if (!validToken) {
            TokenUtils.clearToken();
        }
    }

    @Override
    public void onReqAppConfigSuccess(List<ConfigUtils.ConfigBean> list) {
        ConfigUtils.loadFromList(list);
    }

    @Override
    public void onGetLatestPrivacyPolicySuccess(PrivacyPolicyBean privacyPolicyBean) {
        // Hands the latest policy's content and version to the dialog. Within this class, the
        // queue moves on from here only through onAgreed.
        UserAgreeUtils.showPrivacyDialog(this, privacyPolicyBean.getContent(), privacyPolicyBean.getVersion(),
                new UserAgreeUtils.OnPrivacyListener() {
                    @Override
                    public void onAgreed() {
                        JobQueueUtils.getInstance().advanceQueue();
                    }
                });
    }

    @Override
    public void onCheckNeedPlayWindowSuccess(boolean result) {
        // The result is not used; this callback only releases the queue.
        JobQueueUtils.getInstance().advanceQueue();
    }

    @Override
    public void onCheckNeedPlayWindowFail() {
        // A failure advances too, so the queue does not stay stuck on the pop-window job.
        JobQueueUtils.getInstance().advanceQueue();
    }

    @Override
    public void getUnReadCountSuccess(List<UnReadMessageBean> beans) {
        // Only logs the count worked out by the presenter.
        LogUtils.log(tag, "unread=" + unReadMessagePresenter.countUnread(beans));
    }

    @Override
    public void onReqAdConfigSuccess(List<CommonPageConfigBean> list) {
        // The open-ad config is cached before the queue moves on, so later code can read it.
        AdUtils.cacheAdConfig(list);
        JobQueueUtils.getInstance().advanceQueue();
    }

    @Override
    public void onReqAdConfigFail(String code, String message) {
        JobQueueUtils.getInstance().advanceQueue();
    }

    @Override
    public void onReceiveStickyEvent(BaseEvent event) {
        if (tabAdapter == null) {
            return;
        }
        // Code 10011 must carry a TabChangeEventData payload. Its index and name retitle that tab,
        // and any other payload is ignored.
        if (event.getCode() == 10011 && event.getData() instanceof TabChangeEventData) {
            TabChangeEventData data = (TabChangeEventData) event.getData();
            tabAdapter.setTabText(data.getTabIndex(), data.getTabName());
        } else if (event.getCode() == 1001) {
            // 退出登录后回到首页tab
            tabAdapter.selectTab(0);
        }
    }

    @Override
    public void onDestroy() {
        // Queued jobs capture this activity, so the queue is emptied before the activity is torn
        // down.
        JobQueueUtils.getInstance().clearJobs();
        if (tabAdapter != null) {
            tabAdapter.clearTabs();
        }
        super.onDestroy();
    }
}
