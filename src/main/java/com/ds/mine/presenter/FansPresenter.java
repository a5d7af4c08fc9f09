/*
 * Loads a page of fans for a user and toggles following of another user. The list load relies
 * entirely on ProgressListSubscriber. The follow toggle picks its view callback from the same type
 * value it sends in the request.
 */
package com.ds.mine.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressListSubscriber;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.complex.bean.FansBean;
import com.ds.mine.bean.req.ReqFansBean;
import com.ds.mine.bean.req.ReqFollowBean;
import com.ds.mine.model.FansModel;
import com.ds.mine.presenter.contract.FansContract;

public class FansPresenter extends BasePresenter<FansContract.View<FansBean>, FansModel> {

    /**
     * All four arguments go straight into ReqFansBean; none of them, including type, is
     * interpreted here.
     */
    public void loadFans(int curPage, int pageSize, int type, long userId) {
        getModel().getFansList(new ReqFansBean(curPage, pageSize, type, userId)).compose(RxResponseTransformer.transformer()).subscribe(new ProgressListSubscriber<FansBean>(context, getView()) {
        });
    }

    public void toggleFollow(int type, long userId) {
        getModel().followUser(new ReqFollowBean(type, userId, -1)).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<Integer>(context, getView()) {
            @Override
            public void onSuccess(Integer o) {
                // A type of 0 is treated as an unfollow and reports onCancelFollowSuccess. Any
                // other value, for example 1, reports onFollowSuccess. Both pass on the server's
                // Integer result.
                if(type == 0) {
                    FansPresenter.this.getView().onCancelFollowSuccess(o);
                } else {
                    FansPresenter.this.getView().onFollowSuccess(o);
                }
            }

            @Override
            public void showError(BaseException error) {
                super.showError(error);
                // Failures are shown as a plain message rather than through a dedicated fail
                // callback.
                FansPresenter.this.getView().showMessage(error.getDisplayMessage());
            }

            @Override
            public boolean isLoadingEnabled() {
                return true;
            }
        });
    }

}
