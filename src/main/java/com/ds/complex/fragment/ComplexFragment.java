/*
 * Search result tab that turns a keyword into a list of related results followed by paged content.
 * A refresh resets the presenter and asks for related results first. Their response, or their
 * failure, triggers the content request, whose result is merged by applyListData according to
 * dataLoaded. lastKeyword holds the keyword of the last first-page search, and onResumeAgain
 * refreshes only when it differs from keyword. Video auto-play is bound to the list by the
 * jz_home_video id: it starts on resume and on the first page, and stops on pause. Events with
 * code 1010 are passed on to the presenter to sync item state.
 */
package com.ds.complex.fragment;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListLazyFragment;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.bean.BaseListBean;
import com.ds.common.bean.DynamicDataSyncBean;
import com.ds.complex.R;
import com.ds.complex.adapter.PageBlockAdapter;
import com.ds.complex.bean.PageSearch;
import com.ds.complex.presenter.SearchResultPagePresenter;
import com.ds.complex.presenter.contract.SearchPageContract;
import com.ds.video.util.AutoPlayUtils;
import com.ds.video.util.VideoPlayUtils;

import java.util.List;

/**
 * Registered with ARouter under this path, so it is reached by the path string.
 */
@Route(path = "/complex/complexFragment")
public class ComplexFragment extends BaseListLazyFragment implements SearchPageContract.SearchComplexView, PageSearch {


    /**
     * Not assigned anywhere here, yet every request and state sync goes through it.
     */
    @AutoPresenter
    public SearchResultPagePresenter searchPresenter;

    /**
     * Starts empty, so the first onResumeAgain sees no change unless search ran.
     */
    private String keyword = "";

    /**
     * Written only on a first-page search and read only by onResumeAgain.
     */
    private String lastKeyword = "";
    /**
     * True after related results arrive and false after they fail; it keeps that value until the
     * next related response.
     */
    private boolean dataLoaded = false;


    /**
     * When a refresh is not possible yet, the keyword is only stored; onResumeAgain later sees it
     * differ from lastKeyword and refreshes then.
     */
    @Override
    public void search(String keyword) {
        this.keyword = keyword;
        if (isResumed() && !isFirstResume()) {
            // 确保在Fragment视图未创建时不刷新
            refresh();
        }
    }

    @Override
    public void init() {
        super.init();
        AutoPlayUtils.bindAutoPlay(recyclerView, R.id.jz_home_video);
    }

    private void searchByKeyword() {
        // Only a fresh search records its keyword, so loading more pages does not change what
        // onResumeAgain compares.
        if (page == 1) {
            lastKeyword = keyword;
        }
        // Asks only for related results; the content page follows from onRelatedLoaded or
        // onRelatedFail.
        searchPresenter.searchRelated(keyword);
    }

    private void requestPage() {
        searchPresenter.searchContent(page, pageSize, keyword);
    }

    @Override
    public void loadData() {
        // Requests the next content page directly, without the related search that refreshData
        // starts.
        requestPage();
    }

    @Override
    public boolean enableAdapterClick() {
        return false;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new PageBlockAdapter(this, true, 1);
    }

    @Override
    public void refreshData() {
        // The reset comes before the new search chain starts.
        searchPresenter.reset();
        searchByKeyword();
    }


    @Override
    public void onSearchLoaded(BaseListBean data) {
        // Runs before the null check, so a null response still ends refreshing, though the
        // refreshing flag is then left unchanged.
        finishRefreshing();
        if (data == null) {
            return;
        }
        searchPresenter.recordDynamicPositions(data);
        List list = extractList(data);
        boolean hasMore = hasMore(data);
        // dataLoaded tells applyListData whether related results were already put on the list by
        // setListData.
        applyListData(list, hasMore, dataLoaded);
        refreshing = false;
        // Auto-play is started again only for the first page, not for pages added later.
        if (page == 1) {
            AutoPlayUtils.autoPlay(recyclerView, R.id.jz_home_video, getAdapter());
        }
    }

    @Override
    public void onSearchFail(String code, String message) {
        onReqListFail(code, message);
    }

    @Override
    public void onResumeAgain() {
        // Example: a search for "a" runs, then search("b") arrives while the fragment is paused;
        // on return "a" and "b" differ, so the list scrolls to the top and refreshes, while a
        // second return with no new keyword does nothing.
        if (!TextUtils.equals(lastKeyword, keyword)) {
            recyclerView.scrollToPosition(0);
            // 有变化才刷新
            refresh();
        }
    }

    @Override
    public void onRelatedLoaded(BaseListBean data) {
        // A null response returns before requestPage, so no content page is requested in that
        // case.
        if (data == null) {
            return;
        }
        searchPresenter.recordDynamicPositions(data);
        // Sent before the related list is set; the content answer arrives later through
        // onSearchLoaded.
        requestPage();
        List list = extractList(data);
        setListData(list, true);
        dataLoaded = true;
    }

    @Override
    public void onRelatedFail(String code, String message) {
        // Content is still requested when related results fail, so the tab can show the content
        // page alone.
        dataLoaded = false;
        requestPage();
    }

    @Override
    public int getEmptyTextRes() {
        return R.string.complex_no_related_search;
    }

    @Override
    public int getEmptyImageRes() {
        return R.mipmap.complex_no_related_search;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(BaseEvent event) {
        int code = event.getCode();
        // Only code 1010 is handled, and its data is cast to DynamicDataSyncBean without a type
        // check; other codes are ignored.
        if (code == 1010) {
            DynamicDataSyncBean data = (DynamicDataSyncBean) event.getData();
            searchPresenter.syncDynamicState(data, getAdapter());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback when the tab leaves the screen; onResume starts it again.
        AutoPlayUtils.stopAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the display type before auto-play restarts on the current adapter.
        VideoPlayUtils.setImageDisplayType();
        AutoPlayUtils.autoPlay(recyclerView, R.id.jz_home_video, getAdapter());
    }
}
