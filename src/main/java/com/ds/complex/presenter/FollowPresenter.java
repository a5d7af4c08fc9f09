/*
 * Sends one follow request per call through FansModel and reports to the view either the server's
 * result type or the failure message.
 */
package com.ds.complex.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.complex.bean.req.ReqFollowBean;
import com.ds.complex.model.FansModel;
import com.ds.complex.presenter.contract.FollowContract;

public class FollowPresenter extends BasePresenter<FollowContract.View, FansModel> {
    public void follow(int followType, long followeeId) {
        // The third request field is fixed at -1L for every call made from here.
        getModel().followUser(new ReqFollowBean(followType, followeeId, -1L))
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Integer>(context, getView()) {
                    @Override
                    public void showError(BaseException e) {
                        super.showError(e);
                        FollowPresenter.this.getView().onFollowFail(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(Integer resultType) {
                        // The followee id comes from the method argument, captured by the
                        // subscriber, so the view learns which user the result belongs to.
                        FollowPresenter.this.getView().onFollowChanged(resultType, followeeId);
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }
                });
    }
}
