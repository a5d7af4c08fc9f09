/*
 * Fetches two facts for the home screen through DoctorModel: the consultation status, and whether
 * consult times remain. Each result, or the error code and display message, is passed to the view,
 * and both requests force the progress indicator on.
 */
package com.ds.doctor.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.doctor.bean.resp.BeforeBean;
import com.ds.doctor.model.DoctorModel;
import com.ds.doctor.presenter.contract.HomeContract;

/**
 * <pre>
 *     @desc 首页面Presenter<p></p>
 * </pre>
 */
public class HomePresenter extends BasePresenter<HomeContract.View, DoctorModel> {

    /**
     * Passes the BeforeBean to the view as it is, without checking for a null body.
     */
    public void loadConsultStatus() {
        getModel().getConsultStatus().compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<BeforeBean>(context, getView()) {
                    @Override
                    public void showError(BaseException e) {
                        HomePresenter.this.getView().onGetConsultStatusFail(e.getCode(), e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(BeforeBean beforeBean) {
                        HomePresenter.this.getView().onGetConsultStatusSuccess(beforeBean);
                    }

                    // Overrides the subscriber's default so a progress indicator shows while the
                    // request runs.
                    @Override
                    public boolean isShowProgress() {
                        return true;
                    }
                });
    }

    /**
     * The Boolean from checkAccountNumber reaches onGetRemainTimesSuccess unchanged; the view acts
     * on true or false.
     */
    public void loadRemainTimes() {
        getModel().checkRemainTimes().compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void showError(BaseException e) {
                        HomePresenter.this.getView().onGetRemainTimesFail(e.getCode(), e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        HomePresenter.this.getView().onGetRemainTimesSuccess(result);
                    }

                    @Override
                    public boolean isShowProgress() {
                        return true;
                    }
                });
    }
}
