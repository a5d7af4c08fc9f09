/*
 * Shows a lazily loaded, paged list of page-layout blocks that is either a tabbed feed or the
 * results for a search keyword. loadData picks the path from whether searchKeyword is empty, and
 * both paths ask the presenter, which reports back through onReqListSuccess. Tab switches, login
 * events and keyword changes all lead to refresh(). refreshData also clears the presenter's index
 * before loading. Video autoplay is scheduled through onTick after a first page arrives and on
 * resume, and stopped on pause.
 */
package com.ds.home.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListLazyFragment;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.bean.BaseListBean;
import com.ds.common.bean.DynamicDataSyncBean;
import com.ds.common.helper.IndexOnScrollHelper;
import com.ds.common.util.TokenUtils;
import com.ds.complex.adapter.PageBlockAdapter;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.complex.bean.PageSearch;
import com.ds.home.R;
import com.ds.home.presenter.DynamicListPresenter;
import com.ds.home.presenter.contract.DynamicListContract;
import com.ds.video.util.AutoPlayListener;
import com.ds.video.util.AutoPlayUtils;
import com.ds.video.util.VideoPlayUtils;

/**
 * 动态
 */
@Route(path = "/home/dynamicFragment")
public class DynamicFragment extends BaseListLazyFragment<PageLayoutBean> implements AutoPlayListener, DynamicListContract.View,
        PageSearch {
    @BindView(R.id.cl_home_dynamic_top_tabs)
    public ConstraintLayout clTopTabs;
    @BindView(R.id.rb_home_dynamic_attention)
    public RadioButton rbAttention;
    @BindView(R.id.rb_home_dynamic_latest)
    public RadioButton rbLatest;
    @BindView(R.id.rb_home_dynamic_essence)
    public RadioButton rbEssence;
    @BindView(R.id.tv_home_dynamic_joined_circles)
    public TextView tvMyCircles;

    /**
     * An empty keyword means feed mode; a non-empty one switches the load path, the adapter, the
     * empty-state text and image, and hides the tab bar in initTabs.
     */
    private String searchKeyword = "";
    /**
     * The keyword of the last load that started from page 1, empty for the feed. onResumeAgain
     * compares against it to spot a keyword that changed while the fragment was away.
     */
    private String lastSearchKeyword = "";
    /**
     * These codes go to loadDynamicFeed as tabType. The attention default is overwritten in
     * initTabs, to latest when nobody is logged in.
     */
    private final int tabLatest = 0;//最新
    private final int tabEssence = 1;//精华
    private final int tabAttention = 2;//关注
    private int tabType = tabAttention;
    @AutoPresenter
    public DynamicListPresenter presenter;

    /**
     * On login this shows the attention tab and the circles link. On logout it hides them and
     * moves a checked attention tab to latest, so the feed never asks for the attention tab
     * without a login.
     */
    private void refreshLoginTabs() {
        if (TokenUtils.isLoggedIn()) {
            rbAttention.setVisibility(View.VISIBLE);
            tvMyCircles.setVisibility(View.VISIBLE);
        } else {
            tvMyCircles.setVisibility(View.GONE);
            rbAttention.setVisibility(View.GONE);
            rbLatest.setVisibility(View.VISIBLE);
            if (rbAttention.isChecked()) {
                // Clicking the latest button checks it, which fires onTabCheckedChange, so tabType
                // switches and the list reloads.
                rbLatest.performClick();
            }
        }
    }

    private void requestDynamicList() {
        // While refreshing no cursor is sent, so the feed starts over. Later pages pass the id
        // from getPageLastId to continue after the rows already shown.
        Long lastPageId = refreshing ? null : getPageLastId();
        // Only a page-1 load starts a new result set, so only it records the keyword that
        // onResumeAgain compares against.
        if (page == 1) {
            lastSearchKeyword = searchKeyword;
        }
        presenter.loadDynamicFeed(page, pageSize, lastPageId, tabType);
    }

    @Override
    public void loadData() {
        if (!TextUtils.isEmpty(searchKeyword)) {
            requestSearchResult();
        } else {
            requestDynamicList();
        }
    }

    private void requestSearchResult() {
        // A first search page starts a fresh result set, so the presenter's index is cleared
        // before it, as refreshData does.
        if (page == 1) {
            presenter.clearIndex();
            lastSearchKeyword = searchKeyword;
        }
        presenter.loadDynamicByKeyword(page, pageSize, searchKeyword);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The adapter is built once, so its kind follows the keyword at creation time; later
        // keyword changes do not swap it.
        if (!TextUtils.isEmpty(searchKeyword)) {
            return new PageBlockAdapter(this, 1);
        } else {
            return new PageBlockAdapter(this);
        }
    }

    /**
     * 搜索关键字
     */
    @Override
    public void search(String keyword) {
        this.searchKeyword = keyword;
        // The keyword is always stored, but it is reloaded at once only while resumed after the
        // first resume. For example, search("a") while paused leaves lastSearchKeyword as "", so
        // onResumeAgain sees the mismatch and refreshes.
        if (isResumed() && !isFirstResume()) {
            recyclerView.smoothScrollToPosition(0);
            refresh();
        }
    }

    @Override
    public boolean onBackPressed() {
        // A playing video makes the fragment report the back press as handled, so it goes no
        // further.
        if (VideoPlayUtils.isPlaying()) {
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public void onResumeAgain() {
        if (!TextUtils.equals(lastSearchKeyword, searchKeyword)) {
            recyclerView.smoothScrollToPosition(0);
            refresh();
        }
    }

    @Override
    public int getEmptyTextRes() {
        if (!TextUtils.isEmpty(searchKeyword)) {
            return R.string.complex_no_related_search;
        } else {
            return R.string.base_no_data;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // onTick can run before the list view is bound, so a null recyclerView skips autoplay.
        if (recyclerView != null) {
            AutoPlayUtils.autoPlayDelayed(recyclerView, R.id.jz_home_video, getAdapter(), millisUntilFinished);
        }
    }

    public void onTabCheckedChange(CompoundButton buttonView, boolean isChecked) {
        // Unchecking the other two buttons fires this listener again with isChecked false, which
        // is ignored here. So each selection causes one refresh.
        if (isChecked) {
            int id = buttonView.getId();
            if (id == R.id.rb_home_dynamic_latest) {
                tabType = tabLatest;
                rbAttention.setChecked(false);
                rbEssence.setChecked(false);
            }

            if (id == R.id.rb_home_dynamic_attention) {
                tabType = tabAttention;
                rbLatest.setChecked(false);
                rbEssence.setChecked(false);
            }

            if (id == R.id.rb_home_dynamic_essence) {
                tabType = tabEssence;
                rbAttention.setChecked(false);
                rbLatest.setChecked(false);
            }

            refresh();
            // The reload is requested first, then the list jumps to the top so the new tab starts
            // from its first row.
            recyclerView.scrollToPosition(0);
        }
    }

    public void onEnterCircleClick() {
        // Opens the circle list with enterType 1 and type 2. The joined-circles link in onClick
        // uses type 1 and needLogin instead.
        ARouter.getInstance().build("/home/circleList").withInt("enterType", 1)
                .withInt("type", 2)
                .navigation();
    }

    @Override
    public void init() {
        // super.init runs first so recyclerView exists before the scroll and autoplay helpers
        // attach to it.
        super.init();
        initTabs();
        IndexOnScrollHelper.attachScrollListener(recyclerView);
        AutoPlayUtils.bindAutoPlay(recyclerView, R.id.jz_home_video);
    }

    @OnClick(R.id.tv_home_dynamic_joined_circles)
    public void onClick(View v) {
        ARouter.getInstance().build("/home/circleList")
                .withBoolean("needLogin", true)
                .withInt("enterType", 1)
                .withInt("type", 1)
                .navigation();
    }

    @Override
    public boolean enableAdapterClick() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Autoplay stops whenever the fragment pauses; onResume schedules it again with
        // onTick(1500).
        AutoPlayUtils.stopAutoPlay();
    }

    @Override
    public void onReqListSuccess(BaseListBean<PageLayoutBean> data) {
        // Refreshing is finished before the null check, so the refresh indicator stops even when
        // no data arrives.
        finishRefreshing();
        if (data == null) {
            return;
        }
        setListData(extractList(data), hasMore(data));
        // Clearing refreshing after the list is set makes the next loadData send a cursor. The
        // presenter then indexes the new items.
        refreshing = false;
        presenter.indexBeanItems(data);
        // Only a first page schedules autoplay, with 1500 ms passed as the remaining delay to
        // autoPlayDelayed.
        if (page == 1) {
            onTick(1500L);
        }
        // Load-more is re-enabled only when this page had rows; an empty page leaves the setting
        // as it is.
        if (!extractList(data).isEmpty()) {
            pullToRefresh.setEnableLoadMore(enableLoadMore());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoPlayUtils.setImageDisplayType();
        onTick(1500L);
        IndexOnScrollHelper.postScrollState(recyclerView);
    }

    public boolean isSearchKeywordEmpty() {
        return TextUtils.isEmpty(searchKeyword);
    }

    @Override
    public int getEmptyImageRes() {
        if (!TextUtils.isEmpty(searchKeyword)) {
            return R.mipmap.complex_no_related_search;
        } else {
            return R.mipmap.base_no_data;
        }
    }

    @Override
    public void refreshData() {
        // The presenter's index is cleared before every full reload, feed or search.
        presenter.clearIndex();
        loadData();
    }

    public int getEnterCircleTextRes() {
        return R.string.home_circle_enter_circle;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.home_fragment_dynamic_list;
    }

    @Override
    public void onReceiveEvent(BaseEvent event) {
        if (event == null) {
            return;
        }
        // Code 1003 reloads the whole list. Code 1010 must carry a DynamicDataSyncBean, which the
        // presenter applies to the current adapter without a reload.
        if (event.getCode() == 1003) {
            refresh();
        } else if (event.getCode() == 1010) {
            DynamicDataSyncBean dataSyncBean = (DynamicDataSyncBean) event.getData();
            presenter.applyDataSync(dataSyncBean, getAdapter());
        }
    }

    @Override
    public void onReceiveStickyEvent(BaseEvent event) {
        // Codes 1000 and 1001 re-check login state. Code 1008 must carry an Integer position, and
        // only position 0 while this fragment is resumed scrolls to the top and starts a refresh
        // after 200 ms.
        if (event.getCode() == 1000 || event.getCode() == 1001) {
            refreshLoginTabs();
        } else if (event.getCode() == 1008) {
            int position = (int) event.getData();
            if (position == 0 && isFragmentResumed()) {
                recyclerView.scrollToPosition(0);
                pullToRefresh.autoRefresh(200);
            }
        }
    }

    private void initTabs() {
        // Listeners are attached before the first setChecked, so any checked-state change below
        // passes through onTabCheckedChange; tabType is then set explicitly either way.
        rbAttention.setOnCheckedChangeListener(this::onTabCheckedChange);
        rbLatest.setOnCheckedChangeListener(this::onTabCheckedChange);
        rbEssence.setOnCheckedChangeListener(this::onTabCheckedChange);

        if (TokenUtils.isLoggedIn()) {
            rbAttention.setVisibility(View.VISIBLE);
            // A logged-in user sees attention but not latest; a logged-out user sees latest
            // without the attention tab or the circles link.
            rbLatest.setVisibility(View.GONE);
            rbAttention.setChecked(true);
            tabType = tabAttention;
        } else {
            rbAttention.setVisibility(View.GONE);
            tvMyCircles.setVisibility(View.GONE);
            rbLatest.setChecked(true);
            tabType = tabLatest;
        }
        boolean hasSearchKey = !TextUtils.isEmpty(searchKeyword);
        // The tab bar is shown or hidden only here, from the keyword known at init.
        clTopTabs.setVisibility(hasSearchKey ? View.GONE : View.VISIBLE);
    }
}
