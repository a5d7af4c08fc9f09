/*
 * Loads recent driving data, single trips and a paged trip list for the SDK's current state,
 * deletes trips, and turns each list page into rows split by day. Every request stamps the SDK's
 * last update time and subscribes a ProgressSubscriber that forwards a display message on failure
 * or the result on success. The list path keeps state across calls: lastKey is the paging cursor,
 * and currentDay with dayHeaderAdded lets day headers continue correctly from one page to the
 * next. These fields persist between calls, so a reload from the first page relies on them being
 * reset before getTravelList runs.
 */
package com.ds.iov.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.baselib.util.TimeUtils;
import com.ds.iov.IovSdk;
import com.ds.iov.bean.ItemTravelBean;
import com.ds.iov.bean.ItemTravelDayBean;
import com.ds.iov.bean.OilCarDrivingDataBean;
import com.ds.iov.bean.OilCarTravelDataBean;
import com.ds.iov.bean.TravelListBean;
import com.ds.iov.bean.req.DeleteTravelReqBean;
import com.ds.iov.bean.req.ReqOilCarStatusBean;
import com.ds.iov.bean.req.ReqOilCarTravelBean;
import com.ds.iov.model.OilCarDrivingDataModel;
import com.ds.iov.presenter.contract.OilCarDrivingDataContract;

import java.util.ArrayList;
import java.util.List;

public class OilCarDrivingDataPresenter extends BasePresenter<OilCarDrivingDataContract.View, OilCarDrivingDataModel> {
    /**
     * Holds the key of the last trip on the most recent non-empty page, which is sent as the
     * cursor for the next page. It starts null, and an empty page leaves it as it was.
     */
    public String lastKey;

    /**
     * 获取车辆近期驾驶数据
     */
    public void getDrivingData() {
        ReqOilCarStatusBean reqOilCarStatusBean = new ReqOilCarStatusBean(IovSdk.getInstance().getLastUpdateTime(), IovSdk.getInstance().getDeviceId());
        getModel().queryOilCarDrivingData(reqOilCarStatusBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<OilCarDrivingDataBean>(context, getView()) {

                    @Override
                    public void showError(BaseException e) {
                        super.showError(e);
                        OilCarDrivingDataPresenter.this.getView().onGetDrivingDataFail(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(OilCarDrivingDataBean oilCarDrivingDataBean) {
                        OilCarDrivingDataPresenter.this.getView().onGetDrivingDataSuccess(oilCarDrivingDataBean);
                    }
                });
    }

    /**
     * 获取单条行程数据
     */
    public void getTravelData(String key) {
        // The key identifies the trip. Unlike the drivng-data request, no device id is sent here,
        // only the last update time and the key.
        ReqOilCarTravelBean reqOilCarTravelBean = new ReqOilCarTravelBean(IovSdk.getInstance().getLastUpdateTime(), key);
        getModel().queryOilCarTravelData(reqOilCarTravelBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<OilCarTravelDataBean>(context, getView()) {

                    @Override
                    public void showError(BaseException e) {
                        super.showError(e);
                        OilCarDrivingDataPresenter.this.getView().onGetTravelDataFail(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(OilCarTravelDataBean oilCarTravelDataBean) {
                        OilCarDrivingDataPresenter.this.getView().onGetTravelDataSuccess(oilCarTravelDataBean);
                    }
                });
    }

    /**
     * 获取行程列表
     */
    public void getTravelList() {
        // Requests 10 trips after lastKey. When lastKey is null, the cursor is sent as null.
        ReqOilCarTravelBean reqOilCarTravelBean = new ReqOilCarTravelBean(IovSdk.getInstance().getLastUpdateTime(), lastKey, 10);
        getModel().queryTravelList(reqOilCarTravelBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<TravelListBean>(context, getView()) {
                    @Override
                    public void showError(BaseException e) {
                        super.showError(e);
                        OilCarDrivingDataPresenter.this.getView().onGetTravelListFail(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(TravelListBean travelListBean) {
                        // The cursor moves only when the page has items. A null or empty page
                        // keeps the previous cursor, so a repeat call asks for the same position
                        // again.
                        if (travelListBean.getList() != null && travelListBean.getList().size() > 0) {
                            lastKey = travelListBean.getList().get(travelListBean.getList().size() - 1).getKey();
                        }

                        // Rows are built after the cursor update, and the view receives the
                        // flattened day-split list rather than the raw bean.
                        OilCarDrivingDataPresenter.this.getView().onGetTravelListSuccess(buildDayItems(travelListBean));
                    }
                });
    }

    /**
     * 删除一条行程
     *
     * @param key
     */
    public void deleteTravel(String key) {
        DeleteTravelReqBean deleteTravelReqBean = new DeleteTravelReqBean(IovSdk.getInstance().getLastUpdateTime(), key);
        getModel().deleteTravel(deleteTravelReqBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {

                    @Override
                    public void showError(BaseException e) {
                        super.showError(e);
                        OilCarDrivingDataPresenter.this.getView().onDeteleTravelFail(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // The returned Boolean is not inspected, so any successful response calls
                        // the success callback.
                        OilCarDrivingDataPresenter.this.getView().onDeteleTraveSuccess();
                    }
                });
    }

    /**
     * Holds the day string of the last header emitted, formatted yyyy-MM-dd with a trailing space.
     * It carries across pages, so a day that continues onto the next page gets no second header.
     */
    public String currentDay = "";
    /**
     * Stays false until the first header is built and is true after that. Each header row receives
     * this value as its second constructor argument, which marks whether it is the first header.
     */
    public boolean dayHeaderAdded = false;

    /**
     * 构建带按天分割的列表
     *
     * @param data
     * @return
     */
    private List<ItemTravelDayBean> buildDayItems(TravelListBean data) {
        // Walks the records in order and inserts a header row whenever a record's start day
        // differs from currentDay, followed by the record row itself. For example, with fresh
        // state and records on days A, A, B, the rows are header(A, false), record, record,
        // header(B, true), record. On the next page, a record still on day B adds only its record
        // row.
        List<ItemTravelDayBean> list = new ArrayList<>();
        if (data.getList() != null && data.getList().size() > 0) {
            for (ItemTravelBean record : data.getList()) {
                // The start time is read as yyyy-MM-dd HH:mm:ss and reduced to its date part. The
                // result is compared with currentDay, so both sides carry the same trailing space.
                String thisDay = TimeUtils.convertDateFormat(record.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd ");
                if (!thisDay.equals(currentDay)) {
                    currentDay = thisDay;
                    ItemTravelDayBean itemBean = new ItemTravelDayBean(currentDay, dayHeaderAdded);
                    dayHeaderAdded = true;
                    list.add(itemBean);
                }

                // Each record row also carries the page's channel value from the response.
                list.add(new ItemTravelDayBean(record, data.getChannel()));
            }
        }
        // A null or empty page yields an empty list and leaves currentDay and dayHeaderAdded
        // untouched.
        return list;
    }
}
