/*
 * Issues vehicle-status queries through CarConditionModel and routes the results to
 * CarConditionContract.View. Each public method builds an Rx chain: a model query, then
 * RxResponseTransformer to unwrap the response, then an IovProgressSubscriber whose handleError
 * and onDataParsed callbacks report back. Only queryCarCondition, queryCarConditionWithNotice,
 * queryCarConditionByMode and requestCarConditionByGrade pass results to the view, through
 * onReqCarConditionSuccess and onReqCarConditionFail. The refresh methods leave errors to the base
 * subscriber and do nothing with the parsed status. requestCarConditionByGrade is the one path
 * that can skip the model: it sends the forced real-time request through the remote-control helper
 * instead.
 */
package com.ds.iov.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.iov.IovSdk;
import com.ds.iov.bean.enums.GradeEnum;
import com.ds.iov.bean.enums.OperationStatusEnum;
import com.ds.iov.bean.req.CarConditionReqBean;
import com.ds.iov.bean.res.CarControlResultResBean;
import com.ds.iov.bean.res.VehicleStatusAll;
import com.ds.iov.handler.ExecuteListener;
import com.ds.iov.helper.CarControlHelper;
import com.ds.iov.http.IovProgressSubscriber;
import com.ds.iov.model.CarConditionModel;
import com.ds.iov.presenter.contract.CarConditionContract;
import com.ds.iov.util.IovJsonUtils;

import io.reactivex.annotations.NonNull;

public class CarConditionPresenter extends BasePresenter<CarConditionContract.View, CarConditionModel> {

    public void queryCarCondition(CarConditionReqBean reqStatusBean) {
        // The data comes from the model's queryDoorStatus call. Failures pass the raw display
        // message, without the OperationStatusEnum mapping used by queryCarConditionWithNotice.
        getModel().queryDoorStatus(reqStatusBean).compose(RxResponseTransformer.transformer())
                .subscribe(new IovProgressSubscriber<VehicleStatusAll>(context, getView()) {
                    @Override
                    public void handleError(BaseException ex) {
                        // super.handleError runs first, so the subscriber's own error handling
                        // still happens before the view is told.
                        super.handleError(ex);
                        CarConditionPresenter.this.getView().onReqCarConditionFail(ex.getDisplayMessage());
                    }

                    @Override
                    public void onDataParsed(@NonNull VehicleStatusAll carStatusInfo) {
                        CarConditionPresenter.this.getView().onReqCarConditionSuccess(carStatusInfo);
                    }
                });
    }

    public void refreshCarCondition(CarConditionReqBean reqStatusBean) {
        // Sends the remote-status query. Errors reach only the base handler and the parsed status
        // is dropped, so callers get no view callback from this method.
        getModel().queryRemoteStatus(reqStatusBean).compose(RxResponseTransformer.transformer())
                .subscribe(new IovProgressSubscriber<VehicleStatusAll>(context, getView()) {
                    @Override
                    public void handleError(BaseException ex) {
                        super.handleError(ex);
                    }

                    @Override
                    public void onDataParsed(@NonNull VehicleStatusAll status) {

                    }
                });
    }

    public void refreshWarningStatus(CarConditionReqBean reqStatusBean) {
        // Same pattern as refreshCarCondition, applied to the model's warning-status query.
        getModel().queryWarningStatus(reqStatusBean).compose(RxResponseTransformer.transformer())
                .subscribe(new IovProgressSubscriber<VehicleStatusAll>(context, getView()) {
                    @Override
                    public void handleError(BaseException ex) {
                        super.handleError(ex);
                    }

                    @Override
                    public void onDataParsed(@NonNull VehicleStatusAll status) {

                    }
                });
    }

    public void refreshChargeStatus(CarConditionReqBean reqStatusBean) {
        // Same pattern, applied to the charge-status query; the view is not notified either way.
        getModel().queryChargeStatus(reqStatusBean).compose(RxResponseTransformer.transformer())
                .subscribe(new IovProgressSubscriber<VehicleStatusAll>(context, getView()) {
                    @Override
                    public void handleError(BaseException ex) {
                        super.handleError(ex);
                    }

                    @Override
                    public void onDataParsed(@NonNull VehicleStatusAll status) {

                    }
                });
    }

    public void refreshLightStatus(CarConditionReqBean reqStatusBean) {
        // Same pattern, applied to the light-status query.
        getModel().queryLightStatus(reqStatusBean).compose(RxResponseTransformer.transformer())
                .subscribe(new IovProgressSubscriber<VehicleStatusAll>(context, getView()) {
                    @Override
                    public void handleError(BaseException ex) {
                        super.handleError(ex);
                    }

                    @Override
                    public void onDataParsed(@NonNull VehicleStatusAll status) {

                    }
                });
    }

    public void queryCarConditionWithNotice(CarConditionReqBean reqStatusBean) {
        // Reads from the model's queryVehicleStatus call, and maps failures to a notice instead of
        // passing the raw message.
        getModel().queryVehicleStatus(reqStatusBean).compose(RxResponseTransformer.transformer())
                .subscribe(new IovProgressSubscriber<VehicleStatusAll>(context, getView()) {
                    @Override
                    public void handleError(BaseException ex) {
                        super.handleError(ex);
                        // OperationStatusEnum.getOperationNotice builds the shown text from both
                        // the error code and the display message, unlike queryCarCondition, which
                        // passes the display message as is.
                        String content = OperationStatusEnum.getOperationNotice(ex.getCode(), ex.getDisplayMessage());
                        CarConditionPresenter.this.getView().onReqCarConditionFail(content);
                    }

                    @Override
                    public void onDataParsed(@NonNull VehicleStatusAll carStatusInfo) {
                        CarConditionPresenter.this.getView().onReqCarConditionSuccess(carStatusInfo);
                    }
                });
    }

    public void refreshWindowStatus(CarConditionReqBean reqStatusBean) {
        // Same pattern as the other refresh methods, applied to the window-status query.
        getModel().queryWindowStatus(reqStatusBean).compose(RxResponseTransformer.transformer())
                .subscribe(new IovProgressSubscriber<VehicleStatusAll>(context, getView()) {
                    @Override
                    public void handleError(BaseException ex) {
                        super.handleError(ex);
                    }

                    @Override
                    public void onDataParsed(@NonNull VehicleStatusAll status) {

                    }
                });
    }

    public void refreshTireStatus(CarConditionReqBean reqStatusBean) {
        // Same pattern, applied to the tire-status query.
        getModel().queryTireStatus(reqStatusBean).compose(RxResponseTransformer.transformer())
                .subscribe(new IovProgressSubscriber<VehicleStatusAll>(context, getView()) {
                    @Override
                    public void handleError(BaseException ex) {
                        super.handleError(ex);
                    }

                    @Override
                    public void onDataParsed(@NonNull VehicleStatusAll status) {

                    }
                });
    }

    public void queryCarConditionByMode(CarConditionReqBean reqStatusBean) {
        // Reads from the model's alarm-status query and reports success and failure the same way
        // queryCarCondition does, with the raw display message.
        getModel().queryAlarmStatus(reqStatusBean).compose(RxResponseTransformer.transformer())
                .subscribe(new IovProgressSubscriber<VehicleStatusAll>(context, getView()) {
                    @Override
                    public void handleError(BaseException ex) {
                        super.handleError(ex);
                        CarConditionPresenter.this.getView().onReqCarConditionFail(ex.getDisplayMessage());
                    }

                    @Override
                    public void onDataParsed(@NonNull VehicleStatusAll carStatusInfo) {
                        CarConditionPresenter.this.getView().onReqCarConditionSuccess(carStatusInfo);
                    }
                });
    }

    public void refreshBodyStatus(CarConditionReqBean reqStatusBean) {
        // Same pattern as the other refresh methods, applied to the body-status query.
        getModel().queryBodyStatus(reqStatusBean).compose(RxResponseTransformer.transformer())
                .subscribe(new IovProgressSubscriber<VehicleStatusAll>(context, getView()) {
                    @Override
                    public void handleError(BaseException ex) {
                        super.handleError(ex);
                    }

                    @Override
                    public void onDataParsed(@NonNull VehicleStatusAll status) {

                    }
                });
    }

    public void refreshFuelStatus(CarConditionReqBean reqStatusBean) {
        // Same pattern, applied to the fuel-status query.
        getModel().queryFuelStatus(reqStatusBean).compose(RxResponseTransformer.transformer())
                .subscribe(new IovProgressSubscriber<VehicleStatusAll>(context, getView()) {
                    @Override
                    public void handleError(BaseException ex) {
                        super.handleError(ex);
                    }

                    @Override
                    public void onDataParsed(@NonNull VehicleStatusAll status) {

                    }
                });
    }

    /**
     * 根据请求类型，查询车况
     */
    public void requestCarConditionByGrade(GradeEnum grade) {
        // Grades are compared by identity. Any grade other than the two handled here, including
        // null, reaches the RuntimeException at the end.
        if (grade == GradeEnum.FORCE_REAL_TIME_DATA) {
            // 请求方式为强制车辆上报
            CarConditionReqBean reqStatusBean = new CarConditionReqBean(IovSdk.getInstance().getDeviceId(), GradeEnum.FORCE_REAL_TIME_DATA.getValue());
            // The forced request goes through the remote-control helper rather than the model,
            // with the device id from IovSdk and the grade's value in the request bean.
            CarControlHelper.getInstance().getRemoteControl().queryCarCondition(reqStatusBean,
                    new ExecuteListener<CarControlResultResBean>() {
                        @Override
                        public void onSuccess(String json) {
                            // The listener delivers raw JSON, so the status object is parsed here
                            // with the shared Gson instance before it reaches the view.
                            VehicleStatusAll carStatusInfo = IovJsonUtils.getGson().fromJson(json, VehicleStatusAll.class);
                            getView().onReqCarConditionSuccess(carStatusInfo);
                        }

                        @Override
                        public void onProgress(String msg, String code) {
                            // Each onProgress call is reported to the view as a failure carrying
                            // its message; the code argument is not passed on.
                            getView().onReqCarConditionFail(msg);
                        }
                    });

        } else if (grade == GradeEnum.CACHE_DATA) {
            // 请求方式为车辆缓存状态
            CarConditionReqBean reqStatusBean = new CarConditionReqBean(IovSdk.getInstance().getDeviceId(), GradeEnum.CACHE_DATA.getValue());
            // Cached state is read through the model's engine-status query, using the CACHE_DATA
            // grade value in the request.
            getModel().queryEngineStatus(reqStatusBean).compose(RxResponseTransformer.transformer())
                    .subscribe(new IovProgressSubscriber<VehicleStatusAll>(context, getView()) {

                        @Override
                        public boolean showsProgress() {
                            // Forces the progress indicator on for this cached query, while the
                            // other subscribers in this class keep the default.
                            return true;
                        }

                        @Override
                        public void handleError(BaseException ex) {
                            super.handleError(ex);
                            // Uses the same error-notice mapping as queryCarConditionWithNotice,
                            // so cached-read failures show the mapped text.
                            String content = OperationStatusEnum.getOperationNotice(ex.getCode(), ex.getDisplayMessage());
                            CarConditionPresenter.this.getView().onReqCarConditionFail(content);
                        }

                        @Override
                        public void onDataParsed(@NonNull VehicleStatusAll carStatusInfo) {
                            CarConditionPresenter.this.getView().onReqCarConditionSuccess(carStatusInfo);
                        }
                    });
        } else {
            // Thrown to the caller before any request is made, so callers must pass one of the two
            // supported grades.
            throw new RuntimeException("不支持模式");
        }
    }

    public void refreshSeatStatus(CarConditionReqBean reqStatusBean) {
        // Same pattern as the other refresh methods, applied to the model's seat-status query;
        // nothing reaches the view.
        getModel().querySeatStatus(reqStatusBean).compose(RxResponseTransformer.transformer())
                .subscribe(new IovProgressSubscriber<VehicleStatusAll>(context, getView()) {
                    @Override
                    public void handleError(BaseException ex) {
                        super.handleError(ex);
                    }

                    @Override
                    public void onDataParsed(@NonNull VehicleStatusAll status) {

                    }
                });
    }
}
