/*
 * Fetches data for MineContract.View: profile info, the unread count and a status check. Each
 * request runs through MineModel, RxResponseTransformer and a ProgressSubscriber whose callbacks
 * forward results to the view. The three calls share no state with one another.
 */
package com.ds.mine.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.mine.bean.MineBean;
import com.ds.mine.model.MineModel;
import com.ds.mine.presenter.contract.MineContract;

public class MinePresenter extends BasePresenter<MineContract.View, MineModel> {

    public void loadMineInfo(boolean login) {
        getModel().getMineInfo()
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<MineBean>(context, getView()) {
                    @Override
                    public void onSuccess(MineBean data) {
                        // The caller's login flag is written into the bean before the view sees
                        // it; a null body produces no callback at all.
                        if (data != null) {
                            data.setLogin(login);
                            MinePresenter.this.getView().onGetMineInfoSuccess(data);
                        }
                    }
                });
    }

    public void loadCount() {
        getModel().getUnreadCount()
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Integer>(context, getView()) {
                    // Any error reports an unread count of 0 instead of calling super, so the
                    // default error display does not run for this request.
                    @Override
                    public void showError(BaseException e) {
                        MinePresenter.this.getView().onGetUnreadCount(0);
                    }

                    @Override
                    public void onSuccess(Integer data) {
                        MinePresenter.this.getView().onGetUnreadCount(data);
                    }
                });
    }

    /**
     * Reports the status the server answers; a null body counts as false. Errors go to
     * onGetMineInfoFail with code and message.
     */
    public void loadStatus() {
        getModel().checkStatus()
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    // Without a super call, the default error handling is skipped for this
                    // request.
                    @Override
                    public void showError(BaseException e) {
                        MinePresenter.this.getView().onGetMineInfoFail(e.getCode(), e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(Boolean data) {
                        MinePresenter.this.getView().onCheckStatusResult(Boolean.TRUE.equals(data));
                    }

                });
    }
}
