/*
 * Connects the interest screen to InterestModel: each public method subscribes to one model
 * request and routes the outcome to a pair of view callbacks. RxResponseTransformer turns each
 * ResponseBean stream into a stream of its data, as the subscriber types show, and every
 * ProgressSubscriber gets the context and view held by BasePresenter. Each onError runs the base
 * handling first and then the view's failure callback with the code and display message.
 */
package com.ds.interest.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.interest.bean.InterestCircleBean;
import com.ds.interest.bean.UserInterestBean;
import com.ds.interest.model.InterestModel;
import com.ds.interest.presenter.contract.InterestContract;

import java.util.List;

public class InterestPresenter extends BasePresenter<InterestContract.View, InterestModel> {

    public void loadInterestList(int type){
        // The type picks which setting list the server returns and is sent as the query parameter.
        getModel().getInterestCircles(type)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<List<InterestCircleBean>>(context, getView()) {
                    @Override
                    public void onError(BaseException exception) {
                        super.onError(exception);
                        InterestPresenter.this.getView().onGetInterestListFail(exception.getCode(), exception.getDisplayMessage());
                    }
                    @Override
                    public void onSuccess(List<InterestCircleBean> data) {
                        // The list is handed to the view without filtering.
                        InterestPresenter.this.getView().onGetInterestListSuccess(data);
                    }
                });
    }

    public void loadUserInterest(){
        getModel().getUserInterest()
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<UserInterestBean>(context, getView()) {
                    @Override
                    public void onError(BaseException exception) {
                        super.onError(exception);
                        // A failed load of the user record reports through onGetInterestListFail,
                        // the same callback as a failed list load, so the view cannot tell the two
                        // apart by callback.
                        InterestPresenter.this.getView().onGetInterestListFail(exception.getCode(), exception.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(UserInterestBean userInterestBean) {
                        InterestPresenter.this.getView().onGetUserInterestSuccess(userInterestBean);
                    }
                });
    }

    public void saveUserInterest(UserInterestBean bean){
        // Final save: goes through saveUserInterestTemporary, which posts to the create endpoint.
        getModel().saveUserInterestTemporary(bean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void onError(BaseException exception) {
                        super.onError(exception);
                        InterestPresenter.this.getView().onSaveUserInterestFail(exception.getCode(), exception.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(Boolean b) {
                        // b is the server's Boolean result, passed on unchecked, so it may be
                        // false even when the request succeeded.
                        InterestPresenter.this.getView().onSaveUserInterestSuccess(b);
                    }
                });
    }

    public void saveTemporaryUserInterest(UserInterestBean bean){
        // Temporary save: goes through saveUserInterest, which posts to the staging endpoint.
        getModel().saveUserInterest(bean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void onError(BaseException exception) {
                        super.onError(exception);
                        InterestPresenter.this.getView().onSaveUserInterestTemporaryFail(exception.getCode(), exception.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(Boolean b) {
                        InterestPresenter.this.getView().onSaveUserInterestTemporarySuccess(b);
                    }
                });
    }

}
