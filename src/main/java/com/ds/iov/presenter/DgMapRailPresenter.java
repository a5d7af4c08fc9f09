/*
 * Reads and saves a vehicle's map rail through the model and passes the results to the view.
 * loadMapRail sends an update time and a device id; submitMapRail sends a caller-built
 * ReqCarMapRailBean. Both compose the shared response transformer and subscribe with
 * ProgressSubscriber, and the class keeps no state.
 */
package com.ds.iov.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.iov.bean.CarMapRailBean;
import com.ds.iov.bean.req.ReqCarMapRailBean;
import com.ds.iov.bean.req.ReqOilCarStatusBean;
import com.ds.iov.model.DgCarRailModel;
import com.ds.iov.presenter.contract.DgCarRailContract;

public class DgMapRailPresenter extends BasePresenter<DgCarRailContract.View, DgCarRailModel> {


    /**
     * The request reuses ReqOilCarStatusBean with updateTime first and deviceId second. updateTime
     * is a boxed Long and is passed through as given.
     */
    public void loadMapRail(Long updateTime, String deviceId) {

        ReqOilCarStatusBean reqOilCarStatusBean = new ReqOilCarStatusBean(updateTime, deviceId);

        getModel().getCarMapRail(reqOilCarStatusBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<CarMapRailBean>(context, getView()) {
                    @Override
                    public void showError(BaseException error) {
                        // Only the base error handling runs here. Unlike submitMapRail, the view
                        // receives no failure callback when a load fails.
                        super.showError(error);
                    }

                    @Override
                    public void onSuccess(CarMapRailBean response) {
                        DgMapRailPresenter.this.getView().onCarMapRailSuccess(response);
                    }

                });

    }


    /***
     * 提交地图响应的定位点列表
     * @param reqCarMapRailBean 定位点列表请求
     */
    public void submitMapRail(ReqCarMapRailBean reqCarMapRailBean) {

        getModel().saveCarMapRail(reqCarMapRailBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void showError(BaseException error) {
                        super.showError(error);
                        // After the base handling, the view gets the display message so it can
                        // report why the save failed.
                        DgMapRailPresenter.this.getView().onRailSaveFail(error.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(Boolean response) {

                        // The Boolean body is not checked; any successful response counts as
                        // saved.
                        DgMapRailPresenter.this.getView().onRailSaved();

                    }
                });
    }
}
