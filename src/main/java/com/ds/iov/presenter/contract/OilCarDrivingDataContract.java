/*
 * Lists trips, fetches one trip's data and an oil car's overall driving data, and deletes trips.
 * The trip queries take a ReqOilCarTravelBean, the driving-data query takes a ReqOilCarStatusBean,
 * and deletion takes a DeleteTravelReqBean and returns Boolean. Every view callback is a default
 * no-op, and each failure arrives as a single message.
 */
package com.ds.iov.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.ItemTravelDayBean;
import com.ds.iov.bean.OilCarDrivingDataBean;
import com.ds.iov.bean.OilCarTravelDataBean;
import com.ds.iov.bean.TravelListBean;
import com.ds.iov.bean.req.DeleteTravelReqBean;
import com.ds.iov.bean.req.ReqOilCarStatusBean;
import com.ds.iov.bean.req.ReqOilCarTravelBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

public class OilCarDrivingDataContract {

    public interface View extends IBaseView {

        /**
         * Receives a List of ItemTravelDayBean, a different shape from the TravelListBean that
         * queryTravelList returns.
         */
        default void onGetTravelListSuccess(List<ItemTravelDayBean> datas) {
        }

        default void onGetTravelListFail(String msg) {
        }

        default void onGetTravelDataSuccess(OilCarTravelDataBean data) {
        }

        default void onGetTravelDataFail(String msg) {
        }

        default void onGetDrivingDataSuccess(OilCarDrivingDataBean data) {
        }

        default void onGetDrivingDataFail(String msg) {
        }
        /**
         * A successful delete carries no data, matching the bare Boolean that deleteTravel
         * returns.
         */
        default void onDeteleTraveSuccess() {

        }

        default void onDeteleTravelFail(String msg) {
        }
    }

    public interface Model extends IBaseModel {

        Observable<ResponseBean<TravelListBean>> queryTravelList(@Body ReqOilCarTravelBean carStatusBean);

        Observable<ResponseBean<OilCarTravelDataBean>> queryOilCarTravelData(@Body ReqOilCarTravelBean carStatusBean);

        Observable<ResponseBean<OilCarDrivingDataBean>> queryOilCarDrivingData(@Body ReqOilCarStatusBean carStatusBean);

        Observable<ResponseBean<Boolean>> deleteTravel(DeleteTravelReqBean deleteTravelReqBeans);
    }
}
