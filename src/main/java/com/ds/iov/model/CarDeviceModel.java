/*
 * Gives the car-device presenter two service streams, one reading the currently logged-in
 * head-unit device and one logging it out, both passed through from IovHttp.
 */
package com.ds.iov.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.CarDeviceInfoBean;
import com.ds.iov.http.IovHttp;
import com.ds.iov.presenter.contract.CarDeviceContract;

import io.reactivex.Observable;

/**
 * <p>车机管理</p>
 */
public class CarDeviceModel implements CarDeviceContract.Model {


    @Override
    public Observable<ResponseBean<CarDeviceInfoBean>> getDeviceLoginInfo() {
        // Takes no arguments; the device is chosen by the service call getCurrentDevice.
        return IovHttp.getInstance()
                .getService()
                .getCurrentDevice();
    }

    @Override
    public Observable<ResponseBean<Boolean>> logoutCarDevice() {
        return IovHttp.getInstance()
                .getService()
                .logoutDevice();
    }
}
