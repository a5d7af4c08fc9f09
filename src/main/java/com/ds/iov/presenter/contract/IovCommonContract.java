/*
 * Sets and queries a vehicle's capability data and sends a location. Every view callback is a
 * default no-op. Capability results come with the VIN and a CapabilityData object, and a location
 * failure carries a code and message. The model returns raw Strings inside ResponseBean for all
 * three calls.
 */
package com.ds.iov.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.iov.base.CapabilityData;
import com.ds.iov.bean.req.CarControlReqBean;
import com.ds.iov.bean.req.SendLocationReqBean;

import io.reactivex.Observable;

public class IovCommonContract {

    public interface View extends IBaseView {
        default void onReqCapabilitySetSuccess(String vin, CapabilityData antitheft) {
        }

        default void onReqCapabilitySetFail(String message) {
        }

        default void onCapabilityUpdated() {

        }

        default void onSendLocationSuccess() {

        }

        default void onSendLocationFail(String errorCode, String msg) {

        }
        default void onQueryCapabilitySuccess(String vin, CapabilityData capabilityData) {
        }

        default void onQueryCapabilityFail(String errorCode) {
        }

    }

    public interface Model extends IBaseModel {

        //设置
        Observable<ResponseBean<String>> setCapability(CarControlReqBean ing);

        /**
         * Takes the query as a ready-made string named json, unlike setCapability, which takes a
         * CarControlReqBean.
         */
        Observable<ResponseBean<String>> queryCapability(String json);

        Observable<ResponseBean<String>> sendLocation(SendLocationReqBean locationReqBean);
    }
}
