/*
 * Searches users by keyword one page at a time, with an optional group filter, and sends each page
 * of FansBean results to a list view through the shared list subscriber.
 */
package com.ds.complex.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressListSubscriber;
import com.ds.complex.bean.FansBean;
import com.ds.complex.model.UserSearchModel;
import com.ds.complex.presenter.contract.UserSearchContract;

public class UserSearchPresenter extends BasePresenter<UserSearchContract.View<FansBean>, UserSearchModel> {

    /**
     * Unfiltered search: the same request with a null group id.
     */
    public void searchUsers(int pageNum, int pageSize, String searchKey) {
        searchUsersFiltered(pageNum, pageSize, searchKey, null);
    }

    public void searchUsersFiltered(int pageNum, int pageSize, String searchKey, Long groupId) {
        // The group id is passed as the model's tagCateId parameter.
        getModel().getUserSearch(pageNum, pageSize, searchKey, groupId)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressListSubscriber<>(context, getView()));
    }
}
