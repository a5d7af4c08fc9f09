/*
 * Searches users by keyword in a paged list whose rows can follow or unfollow. search stores the
 * keyword and refreshes at once only if the fragment is resumed and past its first resume.
 * Otherwise onResumeAgain compares the keyword of the last first-page request with the current one
 * and refreshes when they differ. loadData sends a request only for a non-empty keyword. Follow
 * results come back through the FansContract callbacks, which update the adapter by position.
 */
package com.ds.mine.fragment;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListLazyFragment;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.complex.bean.PageSearch;
import com.ds.complex.presenter.UserSearchPresenter;
import com.ds.mine.R;
import com.ds.mine.adapter.FansAdapter;
import com.ds.mine.presenter.FansPresenter;
import com.ds.mine.presenter.contract.FansContract;

@Route(path = "/mine/userListPage")
public class UserListFragment extends BaseListLazyFragment<PageLayoutBean> implements PageSearch, FansContract.View<PageLayoutBean> {
    @AutoPresenter
    public UserSearchPresenter searchPresenter;
    @AutoPresenter
    public FansPresenter fansPresenter;

    private String searchKeyword = "";
    // Keyword of the last first-page request, used to detect a changed search on resume
    private String lastSearchKeyword = "";

    /**
     * Example: search("abc") while hidden leaves lastSearchKeyword at its initial value. On return
     * onResumeAgain sees the mismatch and refreshes, and the page-1 load here records "abc", so a
     * later resume with no new search reloads nothing. An empty keyword sends no request but is
     * still recorded.
     */
    @Override
    public void loadData() {
        if(!TextUtils.isEmpty(searchKeyword)){
            if(page==1){
                lastSearchKeyword = searchKeyword;
            }
            searchPresenter.searchUsers(page, pageSize, searchKeyword);
        } else {
            lastSearchKeyword = searchKeyword;
        }
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        FansAdapter adapter = new FansAdapter(R.layout.mine_item_fans, 1);
        adapter.setPresenter(fansPresenter);
        return adapter;
    }

    @Override
    public boolean enableAdapterClick() {
        return false;
    }

    @Override
    public void search(String keyword) {
        this.searchKeyword = keyword;
        // When not resumed, or on the first resume, the keyword is only stored, and the comparison
        // in onResumeAgain picks up the change later.
        if (isResumed() && !isFirstResume()) {
            recyclerView.smoothScrollToPosition(0);
            refresh();
        }
    }

    @Override
    public void showMessage(String message) {
        if(!TextUtils.isEmpty(message)) {
            ToastUtils.showToastText(message);
        }
    }

    @Override
    public int getEmptyTextRes() {
        // A non-empty keyword switches the empty-list text to the no-related-search message.
        if (!TextUtils.isEmpty(searchKeyword)) {
            return R.string.complex_no_related_search;
        }
        return R.string.base_no_data;
    }

    @Override
    public void init(){
        super.init();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.mine_fragment_search_user_list;
    }

    @Override
    public void onFollowSuccess(int position) {
        ((FansAdapter) getAdapter()).markClickedFollowed(position);
    }

    @Override
    public void onCancelFollowSuccess(int position) {
        ToastUtils.showToastText(ResourcesUtils.getString(R.string.mine_fans_cancel_toast));
        ((FansAdapter) getAdapter()).resetClickedItem();
    }

    @Override
    public void onResumeAgain() {
        if(!TextUtils.equals(lastSearchKeyword, searchKeyword)){
            recyclerView.smoothScrollToPosition(0);
            refresh();
        }
    }
}
