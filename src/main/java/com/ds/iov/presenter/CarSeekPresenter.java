/*
 * Fetches the vehicle's position in one of two modes and reports either a usable coordinate or a
 * failure message to the view, tagged with the mode that was requested. For FORCE_REAL_TIME_DATA
 * it asks the remote-control helper and parses the returned JSON with Gson. For CACHE_DATA it
 * queries the model through RxJava. Both paths pass the parsed VehiclePositionResBean through
 * parsePositionAccessors, which keeps only the first result's first position and rejects
 * coordinates below fixed thresholds. Any other mode throws.
 */
package com.ds.iov.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.IovSdk;
import com.ds.iov.R;
import com.ds.iov.bean.accessor.PositionAccessorsBean;
import com.ds.iov.bean.enums.GradeEnum;
import com.ds.iov.bean.enums.OperationStatusEnum;
import com.ds.iov.bean.req.CarControlReqBean;
import com.ds.iov.bean.res.CarControlResultResBean;
import com.ds.iov.bean.res.VehiclePositionResBean;
import com.ds.iov.handler.ExecuteListener;
import com.ds.iov.helper.CarControlHelper;
import com.ds.iov.http.IovProgressSubscriber;
import com.ds.iov.model.CarControlModel;
import com.ds.iov.presenter.contract.CarSeekContract;
import com.ds.iov.util.IovJsonUtils;
import com.ds.log.LogUtils;

import java.util.List;

public class CarSeekPresenter extends BasePresenter<CarSeekContract.View, CarControlModel> {


    /***
     * 取出第一个有效的位置信息, 无效时返回 null
     */
    private PositionAccessorsBean parsePositionAccessors(VehiclePositionResBean vehiclePositionResBean) {

        //marks 检测返回数据是否合法
        if (vehiclePositionResBean.getResults() == null || vehiclePositionResBean.getResults().isEmpty()) {
            // Reached when the results list is null or empty. Returning null makes both callers
            // report the position-acquire-failure string.
            LogUtils.debug(IovSdk.TAG, "vehiclePositionResBean is null");
            return null;
        }

        List<VehiclePositionResBean.VehiclePositionInfo> vehiclePositionInfoList = vehiclePositionResBean.getResults();

        // Only the first VehiclePositionInfo is used; any later entries in the list are ignored.
        VehiclePositionResBean.VehiclePositionInfo vehiclePositionInfo = vehiclePositionInfoList.get(0);

        // The same rule applies one level down: a null or empty accessor list means no position.
        if (vehiclePositionInfo.getPositionAccessors() == null || vehiclePositionInfo.getPositionAccessors().isEmpty()) {
            LogUtils.debug(IovSdk.TAG, "vehiclePositionResBean VehiclePositionInfo is null");
            return null;
        }

        PositionAccessorsBean positionAccessorsBean;

        // marks 检测 PositionAccessorsBean 有效值, 可能需要过滤掉默认的位置信息
        positionAccessorsBean = vehiclePositionInfo.getPositionAccessors().get(0);

        // A latitude below 1 or a longitude below 10 is rejected. For example, 0.0/0.0 returns
        // null, 30.0/120.0 passes, and 0.5/120.0 fails on latitude.
        if (positionAccessorsBean.latitude < 1 || positionAccessorsBean.longitude < 10) {
            LogUtils.debug(IovSdk.TAG, "vehiclePositionResBean VehiclePositionInfo positionAccessorsBean valid");
            return null;
        }

        return positionAccessorsBean;
    }

    /**
     * 请求车辆位置,传递两种模式进行请求
     *
     * @param grade 数据模式
     */
    public void requestCarPosition(final GradeEnum grade) {
        // grade is final so the anonymous callbacks can pass it back, which lets the view know
        // which mode each result belongs to.
        if (grade == GradeEnum.FORCE_REAL_TIME_DATA) {
            //强制实时数据
            getView().showLoading(false);

            // The real-time request carries the SDK's current device id and the mode's value; the
            // cache request below carries only the device id.
            CarControlReqBean reqBean = new CarControlReqBean(IovSdk.getInstance().getDeviceId(), grade.getValue());


            CarControlHelper.getInstance().getRemoteControl().getVehicleLocation(reqBean, new ExecuteListener<CarControlResultResBean>() {

                @Override
                public void onSuccess(String json) {

                    // Loading is dismissed before parsing, so the indicator clears even when the
                    // parse yields no usable position.
                    getView().dismissLoading();
                    //解析json
                    VehiclePositionResBean vehiclePositionResBean = IovJsonUtils.getGson().fromJson(json, VehiclePositionResBean.class);

                    PositionAccessorsBean positionAccessorsBean = CarSeekPresenter.this.parsePositionAccessors(vehiclePositionResBean);


                    if (positionAccessorsBean != null) {

                        getView().onReqCarPositionSuccess(positionAccessorsBean, grade);

                    } else {

                        // A null from parsePositionAccessors becomes a fixed localized failure
                        // string rather than a server message.
                        String format = ResourcesUtils.getString(R.string.iov_operation_car_position_acqure_fail);

                        getView().onReqCarPositionFail(format, grade);
                    }
                }

                @Override
                public void onProgress(String errorCode, String errorMessage) {

                    // The onProgress callback is handled as the failure path. Loading is dismissed
                    // and the raw errorCode, not a localized message, is passed to the view as the
                    // failure text.
                    getView().dismissLoading();
                    getView().onReqCarPositionFail(errorCode, grade);

                }
            });


        } else if (grade == GradeEnum.CACHE_DATA) {

            //查询缓存的车辆位置数据
            CarControlReqBean reqBean = new CarControlReqBean(IovSdk.getInstance().getDeviceId());

            // This path makes no showLoading or dismissLoading calls of its own; the subscriber's
            // showsProgress returns true instead.
            getModel().queryVehiclePosition(reqBean)
                    .compose(RxResponseTransformer.transformer())
                    .subscribe(new IovProgressSubscriber<VehiclePositionResBean>(context, getView()) {
                        @Override
                        public void handleError(BaseException error) {
                            // After the base handling, the error code and display message are
                            // mapped through OperationStatusEnum.getOperationNotice into the text
                            // shown to the view.
                            super.handleError(error);

                            String operationNotice = OperationStatusEnum.getOperationNotice(error.getCode(), error.getDisplayMessage());

                            CarSeekPresenter.this.getView().onReqCarPositionFail(operationNotice, grade);
                        }

                        @Override
                        public void onDataParsed(VehiclePositionResBean response) {

                            LogUtils.debug(IovSdk.TAG, " PositionAccessorsBean = " + response);

                            PositionAccessorsBean positionAccessorsBean = CarSeekPresenter.this.parsePositionAccessors(response);

                            LogUtils.debug(IovSdk.TAG, " PositionAccessorsBean = " + positionAccessorsBean);

                            if (positionAccessorsBean != null) {

                                CarSeekPresenter.this.getView().onReqCarPositionSuccess(positionAccessorsBean, grade);

                            } else {

                                String format = ResourcesUtils.getString(R.string.iov_operation_car_position_acqure_fail);

                                CarSeekPresenter.this.getView().onReqCarPositionFail(format, grade);
                            }

                        }

                        @Override
                        public boolean showsProgress() {
                            return true;
                        }
                    });


        } else {
            // Any mode other than the two handled above fails fast with an unchecked exception,
            // before any request is made.
            throw new RuntimeException("不支持模式");
        }

    }


}
