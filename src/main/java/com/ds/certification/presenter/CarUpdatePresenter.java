/*
 * Submits edited vehicle details (plate, engine number, VIN, brand code) for a car channel through
 * CertificationModel.updateCar. The view is then told onUpdateSuccess, or onUpdateFail with the
 * error's code and display message.
 */
package com.ds.certification.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.certification.bean.CarUpdateBean;
import com.ds.certification.model.CertificationModel;
import com.ds.certification.presenter.contract.CarUpdateContract;

public class CarUpdatePresenter extends BasePresenter<CarUpdateContract.View, CertificationModel> {
    public void updateCar(long carChannelId, String plateNo, String engineNo, String vin, String carBrandCode) {
        // The five arguments go into one CarUpdateBean in the same order; no field is checked
        // locally before sending.
        CarUpdateBean carUpdateBean = new CarUpdateBean(carChannelId, plateNo, engineNo, vin, carBrandCode);
        getModel().updateCar(carUpdateBean).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
            @Override
            public void showError(BaseException exception) {
                CarUpdatePresenter.this.getView().onUpdateFail(exception.getCode(), exception.getDisplayMessage());
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                // The returned Boolean is not inspected, so any successful response counts as an
                // update.
                CarUpdatePresenter.this.getView().onUpdateSuccess();
            }

            @Override
            public boolean isLoadingEnabled() {
                return true;
            }
        });
    }
}
