/*
 * Fetches an oil car's overall status and its position, and sends the car a wake-up. Each call
 * takes a ReqOilCarStatusBean and returns a typed bean or a Boolean inside ResponseBean. The view
 * has one default no-op success and fail pair per call, and only the wake-up failure carries an
 * error code as well as a message.
 */
package com.ds.iov.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.OilCarAllStatusBean;
import com.ds.iov.bean.OilCarPositionBean;
import com.ds.iov.bean.req.ReqOilCarStatusBean;

import io.reactivex.Observable;

import retrofit2.http.Body;

public class OilCarConditionContract {

    public interface View extends IBaseView {

        default void onReqCarConditionSuccess(OilCarAllStatusBean data) {
        }

        default void onReqCarConditionFail(String msg) {
        }

        /**
         * Takes a primitive boolean, while sendOilCarWakeUp yields a boxed Boolean, so the value
         * is unboxed before this call.
         */
        default void onSendOilCarWakeUpSuccess(boolean data) {
        }

        default void onSendOilCarWakeUpFail(String code, String msg) {
        }

        default void onReqCarPositionSuccess(OilCarPositionBean data) {

        }

        default void onReqCarPositionFail(String msg) {
        }
    }

    public interface Model extends IBaseModel {
        Observable<ResponseBean<OilCarAllStatusBean>> queryOilCarStatus(@Body ReqOilCarStatusBean carStatusBean);

        Observable<ResponseBean<Boolean>> sendOilCarWakeUp(@Body ReqOilCarStatusBean carStatusBean);

        Observable<ResponseBean<OilCarPositionBean>> queryOilCarPosition(@Body ReqOilCarStatusBean carStatusBean);
    }
}
