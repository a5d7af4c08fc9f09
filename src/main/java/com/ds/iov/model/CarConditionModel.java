/*
 * Maps each vehicle-condition query of the presenter contract to one IovHttp service call and
 * returns that call's Observable of a String payload unchanged. The pairing follows the code, not
 * matching names: queryTireStatus reaches getLightStatus, queryMileage reaches
 * getSeatTemperatureStatus, and queryLightStatus reaches getWindowStatus. When tracing which
 * endpoint a screen uses, check the service call rather than the method name. No request is
 * altered, cached or scheduled here.
 */
package com.ds.iov.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.req.CarConditionReqBean;
import com.ds.iov.http.IovHttp;
import com.ds.iov.presenter.contract.CarConditionContract;

import io.reactivex.Observable;

/**
 * <p>车辆状态model层</p>
 */
public class CarConditionModel implements CarConditionContract.Model {

    @Override
    public Observable<ResponseBean<String>> queryTireStatus(CarConditionReqBean requestBean) {
        // Every method here has this shape: take the shared client, get its service, and call one
        // endpoint with the bean as given, leaving validation to the caller or the server.
        return IovHttp.getInstance()
                .getService()
                .getLightStatus(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> queryDoorStatus(CarConditionReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .getDoorStatus(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> queryWindowStatus(CarConditionReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .getHatchStatus(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> queryChargeStatus(CarConditionReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .getChargingStatus(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> queryEngineStatus(CarConditionReqBean requestBean) {
        // queryEngineStatus reaches getVehicleStatus, the same endpoint that
        // CarControlModel.queryControlStatus uses.
        return IovHttp.getInstance()
                .getService()
                .getVehicleStatus(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> queryAlarmStatus(CarConditionReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .getAirConditionStatus(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> queryMileage(CarConditionReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .getSeatTemperatureStatus(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> queryRemoteStatus(CarConditionReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .getDrivingOverviewStatus(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> querySeatStatus(CarConditionReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .getTyreStatus(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> queryWarningStatus(CarConditionReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .getEngineStatusInfo(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> queryFuelStatus(CarConditionReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .getSunroofStatus(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> queryVehicleStatus(CarConditionReqBean requestBean) {
        // queryVehicleStatus reaches getBatteryStatus, while getVehicleStatus is reached through
        // queryEngineStatus above.
        return IovHttp.getInstance()
                .getService()
                .getBatteryStatus(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> queryLightStatus(CarConditionReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .getWindowStatus(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> queryBodyStatus(CarConditionReqBean requestBean) {
        // queryBodyStatus reaches getBrakeStatus with the same bean type as every other query in
        // this class.
        return IovHttp.getInstance()
                .getService()
                .getBrakeStatus(requestBean);
    }


}
