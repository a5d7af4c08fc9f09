/*
 * Forwards each vehicle-control action of the presenter contract to one IovHttp service endpoint
 * and returns its Observable of a String result unchanged. The endpoint a method reaches is set by
 * the call inside it, not by its name; for example, locateCar calls turnOffAirConditionAntivirus
 * and unlockDoors calls stopEngine. Most methods take a CarControlReqBean. The batch methods take
 * a CarControlListReqBean, one takes an AirConditionReq, and a few also pass a code and request
 * type. Nothing here retries, times out, caches or schedules a request.
 */
package com.ds.iov.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.req.AirConditionReq;
import com.ds.iov.bean.req.CarConditionReqBean;
import com.ds.iov.bean.req.CarControlListReqBean;
import com.ds.iov.bean.req.CarControlReqBean;
import com.ds.iov.bean.req.RequestIdentifier;
import com.ds.iov.http.IovHttp;
import com.ds.iov.presenter.contract.CarControlContract;

import io.reactivex.Observable;

/**
 * <p>车辆控制model层</p>
 */
public class CarControlModel implements CarControlContract.Model {

    @Override
    public Observable<ResponseBean<String>> locateCar(CarControlReqBean requestBean) {
        // locateCar reaches turnOffAirConditionAntivirus, while flashLights below reaches the
        // matching turnOnAirConditionAntivirus.
        return IovHttp.getInstance()
                .getService()
                .turnOffAirConditionAntivirus(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> startAirConditioner(CarControlReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .closeWindow(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> lockDoors(CarControlReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .closeSunroof(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> startEngine(CarControlReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .startEngine(requestBean);
    }

    /**
     * stopEngine reaches lockDoor; the service's stopEngine endpoint is reached through
     * unlockDoors instead.
     */
    @Override
    public Observable<ResponseBean<String>> stopEngine(CarControlReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .lockDoor(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> openTrunk(CarControlReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .openHatchback(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> closeTrunk(CarControlReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .closeHatchback(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> openWindows(CarControlReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .openSunroof(requestBean);
    }

    /**
     * The long request type and the RequestIdentifier are both forwarded to controlEngineDuration
     * in that order, with no other bean involved.
     */
    @Override
    public Observable<ResponseBean<String>> cancelControlRequest(long requestType, RequestIdentifier requestBean) {
        return IovHttp.getInstance()
                .getService()
                .controlEngineDuration(requestType, requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> closeWindows(CarControlReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .closeHatch(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> flashLights(CarControlReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .turnOnAirConditionAntivirus(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> honkHorn(CarControlReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .openWindow(requestBean);
    }

    /**
     * The code and request type are passed unchanged to setSeatWind; this method makes a single
     * call and does not retry it.
     */
    @Override
    public Observable<ResponseBean<String>> sendControlWithRetry(String code,
                                                                 int requestType,
                                                                 CarControlReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .setSeatWind(code, requestType, requestBean);
    }

    /**
     * Takes a condition bean rather than a control bean, and shares getVehicleStatus with
     * CarConditionModel.queryEngineStatus.
     */
    @Override
    public Observable<ResponseBean<String>> queryControlStatus(CarConditionReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .getVehicleStatus(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> setSeatHeating(CarControlReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .turnOffHorn(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> setSeatVentilation(CarControlReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .unlockDoor(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> setDefrost(CarControlReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .turnFlashOff(requestBean);
    }

    /**
     * The only method here that takes an AirConditionReq, which is forwarded to openAirCondition.
     */
    @Override
    public Observable<ResponseBean<String>> setAirConditionTemperature(AirConditionReq requestBean) {
        return IovHttp.getInstance()
                .getService()
                .openAirCondition(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> setAirCirculation(CarControlReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .openHatch(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> openChargePort(CarControlReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .setHighLowCharging(requestBean);
    }

    /**
     * unlockDoors reaches the service's stopEngine, while the service's unlockDoor is reached
     * through setSeatVentilation.
     */
    @Override
    public Observable<ResponseBean<String>> unlockDoors(CarControlReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .stopEngine(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> setMirrorFold(CarControlReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .turnFlashOn(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> setSteeringWheelHeat(CarControlReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .turnOnHorn(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> setWiperMode(CarControlReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .closeAirCondition(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> setChargeLimit(CarControlReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .unlockCharger(requestBean);
    }

    /**
     * queryVehiclePosition at the end of this class reaches the detail variant of this position
     * endpoint with the same bean type.
     */
    @Override
    public Observable<ResponseBean<String>> controlSunroof(CarControlReqBean requestBean) {
        // Asks for the vehicle position; the request bean carries the vehicle identifier.
        return IovHttp.getInstance()
                .getService()
                .getPositionStatus(requestBean);
    }

    /**
     * Same parameter shape as sendControlWithRetry, but routed to setSeatHeat; no timeout is
     * applied in this method.
     */
    @Override
    public Observable<ResponseBean<String>> sendControlWithTimeout(String code,
                                                                   int requestType,
                                                                   CarControlReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .setSeatHeat(code, requestType, requestBean);
    }


    /**
     * The four batch methods each take a CarControlListReqBean and reach setSeatTemperature,
     * setDial, reserveCharging and pretreatBattery respectively.
     */
    @Override
    public Observable<ResponseBean<String>> batchControlDoors(CarControlListReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .setSeatTemperature(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> batchControlLights(CarControlListReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .setDial(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> batchControlSeats(CarControlListReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .reserveCharging(requestBean);
    }

    @Override
    public Observable<ResponseBean<String>> batchControlCommands(CarControlListReqBean requestBean) {
        return IovHttp.getInstance()
                .getService()
                .pretreatBattery(requestBean);
    }

    /** 查询缓存的车辆位置 */
    public Observable<ResponseBean<String>> queryVehiclePosition(CarControlReqBean requestBean) {
        // Calls getPositionStatusDetail, whereas controlSunroof calls getPositionStatus; the bean
        // is passed on unchanged.
        return IovHttp.getInstance()
                .getService()
                .getPositionStatusDetail(requestBean);
    }
}
