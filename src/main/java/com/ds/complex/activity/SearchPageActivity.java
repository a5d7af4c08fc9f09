/*
 * Search entry screen that shows the hint it was given, focuses the input and requests a list of
 * popular keywords. It opens the result screen when the user submits a keyword or taps one. The
 * tab index it was launched with is forwarded unchanged to the result screen. It also refreshes
 * its history list when the result screen reports a saved search.
 */
package com.ds.complex.activity;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.bean.BaseEvent;
import com.ds.common.widget.SearchEditTextView;
import com.ds.common.widget.SearchHistoryView;
import com.ds.complex.R;
import com.ds.complex.presenter.SearchConfigPresenter;
import com.ds.complex.presenter.contract.PageConfigContract;
import com.ds.log.LogUtils;

import java.util.List;

@Route(path = "/complex/search")
public class SearchPageActivity extends BaseActivity implements SearchEditTextView.SearchButtonListener, SearchHistoryView.TagClickListener, PageConfigContract.SearchView {
    @AutoPresenter
    private SearchConfigPresenter presenter;
    @BindView(8577)
    public SearchEditTextView searchEditTextView;
    @BindView(8575)
    public SearchHistoryView searchHistoryView;
    @Autowired(name = "searchHintText")
    public String hintText = "";
    @Autowired(name = "tabIndex")
    public int tabIndex = 0;

    /**
     * Passes the keyword under the searchHintText key, which the result screen reads as its first
     * search, together with the tab index this screen received.
     */
    private void startSearchResult(String keyword) {
        ARouter.getInstance()
                .build("/complex/searchResult")
                .withString("searchHintText", keyword)
                .withInt("tabIndex", tabIndex)
                .navigation();
    }

    private void initListener() {
        searchEditTextView.setSearchButtonListener(this);
        searchHistoryView.setTagClickListener(this);
    }

    @Override
    public void onReceiveEvent(BaseEvent event) {
        // 1012 is the code SearchResultPageActivity posts after saving a keyword to history. The
        // null check covers events that arrive after unbind has cleared the view fields.
        if (event.getCode() == 1012) {
            if (searchHistoryView != null) {
                searchHistoryView.refreshHistory();
            }
        }
    }

    @Override
    public void click(String keyword) {
        startSearchResult(keyword);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.complex_activity_search;
    }

    @Override
    public void init() {
        searchEditTextView.setSearchHint(hintText);
        searchEditTextView.focusInput();
        // The reply comes back through onReqSearchConfigSuccess, which fills searchHistoryView, or
        // through onReqSearchConfigFail, which only logs the message.
        presenter.searchConfig("SEARCH_SYX_01");
        initListener();
    }

    @Override
    public void onReqSearchConfigFail(String code, String msg) {
        LogUtils.log(tag, msg);
    }

    @Override
    public void onReqSearchConfigSuccess(List<String> data) {
        searchHistoryView.showPopular(data);
    }

    @Override
    public void search(String keyword) {
        startSearchResult(keyword);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }
}
