/*
 * Declares how vehicle condition data is requested and reported. The model has one query per area:
 * engine, tyres, lights, windows, charging, doors, alarms, mileage, fuel, body, remote, seats,
 * warnings and whole-vehicle status. Each query takes the same CarConditionReqBean and returns an
 * Observable of ResponseBean holding a raw String, while the view's success method takes a
 * structured VehicleStatusAll. A separate DrivingOverviewView reports driving-behaviour results,
 * with a state string passed on both success and failure.
 */
package com.ds.iov.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.accessor.DrivingOverviewAccessorsBean;
import com.ds.iov.bean.req.CarConditionReqBean;
import com.ds.iov.bean.res.VehicleStatusAll;

import io.reactivex.Observable;

import retrofit2.http.Body;

public class CarConditionContract {

    /**
     * Both callbacks are abstract, so every implementer must handle success and failure.
     */
    public interface View extends IBaseView {

    /**
     * The SuppressWarnings strings serve here as descriptive labels rather than as warning names.
     */
    @SuppressWarnings(" 请求车况数据异常")
    void onReqCarConditionFail(String state);
    @SuppressWarnings(" 请求车况数据成功")
    void onReqCarConditionSuccess(VehicleStatusAll data);
    }

    public interface Model extends IBaseModel {

         Observable<ResponseBean<String>> queryEngineStatus(@Body CarConditionReqBean accessorsReqBean);

         Observable<ResponseBean<String>> queryTireStatus(@Body CarConditionReqBean accessorsReqBean);

         Observable<ResponseBean<String>> queryLightStatus(@Body CarConditionReqBean accessorsReqBean);

         Observable<ResponseBean<String>> queryWindowStatus(@Body CarConditionReqBean accessorsReqBean);

         Observable<ResponseBean<String>> queryChargeStatus(@Body CarConditionReqBean accessorsReqBean) ;

         Observable<ResponseBean<String>> queryDoorStatus(@Body CarConditionReqBean accessorsReqBean);

         Observable<ResponseBean<String>> queryAlarmStatus(@Body CarConditionReqBean accessorsReqBean);

         Observable<ResponseBean<String>> queryMileage(@Body CarConditionReqBean accessorsReqBean);

        Observable<ResponseBean<String>> queryFuelStatus(@Body CarConditionReqBean carConditionReqBean);
        /**
         * The whole-vehicle status query sits beside the per-area queries and, like them, returns
         * an unparsed String.
         */
        Observable<ResponseBean<String>> queryVehicleStatus(@Body CarConditionReqBean carConditionReqBean);
        Observable<ResponseBean<String>> queryBodyStatus(@Body CarConditionReqBean carConditionReqBean);
        Observable<ResponseBean<String>> queryRemoteStatus(@Body CarConditionReqBean carConditionReqBean);
        Observable<ResponseBean<String>> querySeatStatus(@Body CarConditionReqBean carConditionReqBean);

        /**
         * Warnings use the same request bean and String payload as the other condition queries.
         */
        Observable<ResponseBean<String>> queryWarningStatus(@Body CarConditionReqBean carConditionReqBean);
    }

    /**
     * 驾驶行为数据View接口
     */
    public interface DrivingOverviewView extends IBaseView {
        /**
         * 驾驶行为数据成功
         *
         * @param bean  数据
         * @param state
         */
        void onDrivingOverviewSuccess(DrivingOverviewAccessorsBean bean, String state);

        /**
         * 驾驶行为数据失败
         *
         * @param state 状态
         */
        void onDrivingOverviewFail(String state);

    }



}
