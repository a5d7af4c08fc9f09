/*
 * Fetches a car's detail record through CertificationModel.getCarDetail and hands it to the view
 * in one of two ways. loadDetail passes the whole bean to onGetDetailSuccess, while
 * loadSimCertStatus sends the same kind of request and forwards only the SIM certification status
 * to onDetailIndexChanged. Both report failures through onGetDetailFail with the error's code and
 * display message, so that callback alone does not tell the view which call failed.
 */
package com.ds.certification.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.certification.bean.req.ReqDetailBean;
import com.ds.certification.bean.resp.CarDetailBean;
import com.ds.certification.model.CertificationModel;
import com.ds.certification.presenter.contract.CarDetailContract;

public class CarDetailPresenter extends BasePresenter<CarDetailContract.View, CertificationModel> {
    public void loadDefaultDetail() {
        // Requests the default car with a null car id and type 0; carId is a boxed Long so null
        // can be passed.
        loadDetail(null, 0);
    }

    public void loadDetail(Long carId, int type) {
        ReqDetailBean reqDetailBean = new ReqDetailBean(carId, type);
        getModel().getCarDetail(reqDetailBean).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<CarDetailBean>(context, getView()) {
                    @Override
                    public void showError(BaseException error) {
                        CarDetailPresenter.this.getView().onGetDetailFail(error.getCode(), error.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(CarDetailBean result) {
                        CarDetailPresenter.this.getView().onGetDetailSuccess(result);
                    }
                });
    }

    public void loadSimCertStatus(long refId, int type) {
        ReqDetailBean reqDetailBean = new ReqDetailBean(refId, type);
        getModel().getCarDetail(reqDetailBean).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<CarDetailBean>(context, getView()) {
                    @Override
                    public void showError(BaseException error) {
                        CarDetailPresenter.this.getView().onGetDetailFail(error.getCode(), error.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(CarDetailBean result) {
                        // Only the SIM certification status leaves this callback; the rest of the
                        // detail bean is not passed on.
                        CarDetailPresenter.this.getView().onDetailIndexChanged(result.getSimCertStatus());
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }
                });
    }
}
