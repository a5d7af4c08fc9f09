/*
 * Searches users by keyword in pages, optionally scoped by topicId, which is boxed so callers can
 * pass null. The service's Observable of FansBean pages is returned unchanged.
 */
package com.ds.complex.model;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.complex.bean.FansBean;
import com.ds.complex.http.ComplexService;
import com.ds.complex.presenter.contract.UserSearchContract;

import io.reactivex.Observable;

public class UserSearchModel implements UserSearchContract.Model {
    @Override
    public Observable<ResponseBean<BaseListBean<FansBean>>> getUserSearch(int pageNumber, int pageSize, String keyword, Long topicId) {
        return ComplexService.getInstance().getService().searchUsers(pageNumber, pageSize, keyword, topicId);
    }

}
