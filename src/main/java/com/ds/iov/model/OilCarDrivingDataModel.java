/*
 * Reads, lists and deletes a car's driving records for OilCarDrivingDataContract.Model. The list
 * and detail queries take a ReqOilCarTravelBean, the recent-record query takes a
 * ReqOilCarStatusBean, and deletion takes a DeleteTravelReqBean. Each method forwards its bean to
 * one service call and returns that Observable as it is.
 */
package com.ds.iov.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.OilCarDrivingDataBean;
import com.ds.iov.bean.OilCarTravelDataBean;
import com.ds.iov.bean.TravelListBean;
import com.ds.iov.bean.req.DeleteTravelReqBean;
import com.ds.iov.bean.req.ReqOilCarStatusBean;
import com.ds.iov.bean.req.ReqOilCarTravelBean;
import com.ds.iov.http.IovHttp;
import com.ds.iov.presenter.contract.OilCarDrivingDataContract;

import io.reactivex.Observable;

public class OilCarDrivingDataModel implements OilCarDrivingDataContract.Model {

    @Override
    public Observable<ResponseBean<OilCarTravelDataBean>> queryOilCarTravelData(ReqOilCarTravelBean reqOilCarTravelBean) {
        return IovHttp.mockHttp().getApiService().getDrivingRecordDetail(reqOilCarTravelBean);
    }

    /**
     * Nothing here updates a list after a deletion, so a new queryTravelList call is needed to see
     * the change.
     */
    @Override
    public Observable<ResponseBean<Boolean>> deleteTravel(DeleteTravelReqBean deleteTravelReqBean) {
        return IovHttp.mockHttp().getApiService().deleteDrivingRecord(deleteTravelReqBean);
    }

    @Override
    public Observable<ResponseBean<OilCarDrivingDataBean>> queryOilCarDrivingData(ReqOilCarStatusBean reqOilCarStatusBean) {
        return IovHttp.mockHttp().getApiService().getRecentDrivingRecord(reqOilCarStatusBean);
    }

    @Override
    public Observable<ResponseBean<TravelListBean>> queryTravelList(ReqOilCarTravelBean reqOilCarTravelBean) {
        return IovHttp.mockHttp().getApiService().getDrivingRecordList(reqOilCarTravelBean);
    }
}
