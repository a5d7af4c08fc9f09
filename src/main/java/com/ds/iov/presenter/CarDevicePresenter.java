/*
 * Fetches the device's login info and logs the car device out through CarDeviceModel, reporting
 * each outcome to CarDeviceContract.View through a ProgressSubscriber.
 */
package com.ds.iov.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.iov.bean.CarDeviceInfoBean;
import com.ds.iov.model.CarDeviceModel;
import com.ds.iov.presenter.contract.CarDeviceContract;

public class CarDevicePresenter extends BasePresenter<CarDeviceContract.View, CarDeviceModel> {

    public void queryDeviceLoginInfo() {
        getModel().getDeviceLoginInfo().compose(RxResponseTransformer.<CarDeviceInfoBean>transformer())
                .subscribe(new ProgressSubscriber<CarDeviceInfoBean>(context, getView()) {
            @Override
            public void showError(BaseException ex) {
                // This override does not call super.showError, so the base error handling is
                // replaced and only the view's fail callback handles the error.
                CarDevicePresenter.this.getView().onGetDeviceLoginInfoFail(ex.getDisplayMessage());
            }

            @Override
            public void onSuccess(CarDeviceInfoBean carDeviceBean) {
                CarDevicePresenter.this.getView().onGetDeviceLoginInfoSuccess(carDeviceBean);
            }
        });
    }

    public void logoutCarDevice() {
        getModel().logoutCarDevice().compose(RxResponseTransformer.<Boolean>transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
            @Override
            public void showError(BaseException ex) {
                // As with the login-info query, the base error handling is replaced here, not
                // extended.
                CarDevicePresenter.this.getView().onLogoutCarDeviceFail(ex.getDisplayMessage());
            }

            @Override
            public void onSuccess(Boolean carDeviceBean) {
                // Only a true result reports logout success; a false result triggers neither the
                // success callback nor the fail callback.
                if (carDeviceBean) {
                    CarDevicePresenter.this.getView().onLogoutCarDeviceSuccess();
                }
            }
        });
    }
}
