/*
 * Lists the remote vehicle-control operations. Single commands cover doors, trunk, mirrors,
 * locating, lights, windows, air conditioning, horn, engine, sunroof, wipers, air circulation,
 * steering-wheel heating, seat heating and ventilation, defrost and charging. Batch commands cover
 * lights, doors, seats and general commands. Every operation returns an Observable of ResponseBean
 * holding a String, and this contract declares only a model with no view callbacks. Most single
 * commands take a CarControlReqBean, batch commands take a CarControlListReqBean and the
 * temperature command takes an AirConditionReq.
 */
package com.ds.iov.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.req.AirConditionReq;
import com.ds.iov.bean.req.CarConditionReqBean;
import com.ds.iov.bean.req.CarControlListReqBean;
import com.ds.iov.bean.req.CarControlReqBean;
import com.ds.iov.bean.req.RequestIdentifier;

import io.reactivex.Observable;

public class CarControlContract {

    /**
     * 车控 Model接口
     */
    public interface Model extends IBaseModel {
        /**
         * The status query reuses the CarConditionReqBean of the condition queries rather than a
         * control bean.
         */
        Observable<ResponseBean<String>> queryControlStatus(CarConditionReqBean accessorsReqBean);

        /**
         * Cancellation identifies the pending command by a long appRequestId plus a
         * RequestIdentifier, not by a request bean.
         */
        Observable<ResponseBean<String>> cancelControlRequest(long appRequestId, RequestIdentifier requestIdentifier);

        /**
         * Each batch variant carries several commands in one CarControlListReqBean and returns a
         * single Observable.
         */
        Observable<ResponseBean<String>> batchControlLights(CarControlListReqBean carControlListReqBean);

        Observable<ResponseBean<String>> batchControlDoors(CarControlListReqBean carControlListReqBean);

        Observable<ResponseBean<String>> batchControlSeats(CarControlListReqBean carControlListReqBean);

        Observable<ResponseBean<String>> batchControlCommands(CarControlListReqBean carControlListReqBean);

        Observable<ResponseBean<String>> lockDoors(CarControlReqBean accessorsReqBean);


        /**
         * Locking and unlocking are separate methods with the same request type, so the direction
         * is set by which method is called.
         */
        Observable<ResponseBean<String>> unlockDoors(CarControlReqBean accessorsReqBean);

        Observable<ResponseBean<String>> closeTrunk(CarControlReqBean accessorsReqBean);

        Observable<ResponseBean<String>> openTrunk(CarControlReqBean accessorsReqBean);

        Observable<ResponseBean<String>> setMirrorFold(CarControlReqBean accessorsReqBean);

        Observable<ResponseBean<String>> locateCar(CarControlReqBean accessorsReqBean);

        Observable<ResponseBean<String>> flashLights(CarControlReqBean accessorsReqBean);

        Observable<ResponseBean<String>> closeWindows(CarControlReqBean accessorsReqBean);

        Observable<ResponseBean<String>>  startAirConditioner(CarControlReqBean accessorsReqBean);

        /**
         * The temperature command is the only one with its own request type, AirConditionReq.
         */
        Observable<ResponseBean<String>> setAirConditionTemperature(AirConditionReq accessorsReqBean);

        Observable<ResponseBean<String>> openWindows(CarControlReqBean accessorsReqBean);
        Observable<ResponseBean<String>>  honkHorn(CarControlReqBean accessorsReqBean);
        Observable<ResponseBean<String>> startEngine(CarControlReqBean accessorsReqBean);

        Observable<ResponseBean<String>> stopEngine(CarControlReqBean accessorsReqBean);

        Observable<ResponseBean<String>> controlSunroof(CarControlReqBean accessorsReqBean);

        Observable<ResponseBean<String>> setWiperMode(CarControlReqBean accessorsReqBean);

        Observable<ResponseBean<String>> setAirCirculation(CarControlReqBean accessorsReqBean);

        Observable<ResponseBean<String>> setSteeringWheelHeat(CarControlReqBean accessorsReqBean);

        Observable<ResponseBean<String>> setSeatHeating(CarControlReqBean accessorsReqBean);
        Observable<ResponseBean<String>> setSeatVentilation(CarControlReqBean accessorsReqBean);

        Observable<ResponseBean<String>> setDefrost(CarControlReqBean accessorsReqBean);

        /**
         * The retry settings arrive as a JSON string plus a maximum retry count, alongside the
         * control bean.
         */
        Observable<ResponseBean<String>> sendControlWithRetry(String retryParamsJson, int maxRetryCount, CarControlReqBean retryInfo);

        /**
         * Takes a method name, a timeout given as timeoutMs, and the control bean.
         */
        Observable<ResponseBean<String>> sendControlWithTimeout(String methodName, int timeoutMs, CarControlReqBean timeoutInfo);

        /**
         * The charging commands reuse the generic control bean.
         */
        Observable<ResponseBean<String>> setChargeLimit(CarControlReqBean accessorsReqBean);

        Observable<ResponseBean<String>> openChargePort(CarControlReqBean accessorsReqBean);
    }

}
