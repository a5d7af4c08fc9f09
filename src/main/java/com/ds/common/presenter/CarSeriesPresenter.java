/*
 * Requests the list of enabled car series and hands it to the view, or reports the error code and
 * message on failure. loadEnableSeries is a fixed-argument shortcut into requestCarSeries, which
 * callers can also use with their own request bean.
 */
package com.ds.common.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.common.bean.CarEnableSeriesDetailBean;
import com.ds.common.bean.req.CarEnableSeriesBean;
import com.ds.common.model.CarSeriesModel;
import com.ds.common.presenter.contract.CarSeriesContract;

import java.util.List;

/**
 * 这是presenter
 */
public class CarSeriesPresenter extends BasePresenter<CarSeriesContract.View, CarSeriesModel> {

    /**
     * 获取可用车系列表
     */
    public void loadEnableSeries(){
        // Uses the fixed constructor values 999 and 1; callers needing other values call
        // requestCarSeries directly.
        CarEnableSeriesBean carEnableSeriesBean=new CarEnableSeriesBean(999,1);
        requestCarSeries(carEnableSeriesBean);
    }

    /**
     * 请求车系表
     */
    public void requestCarSeries(CarEnableSeriesBean carEnableSeriesBean){
        getModel().getEnableCarSeries(carEnableSeriesBean)
            .compose( RxResponseTransformer.transformer())
            .subscribe(new ProgressSubscriber<List<CarEnableSeriesDetailBean>>(context,getView()){
                @Override
                public void showError(BaseException e) {
                    super.showError(e);
                    CarSeriesPresenter.this.getView().onGetCarSeriesFail(e.getCode(),e.getDisplayMessage());
                }
                @Override
                public void onSuccess(List<CarEnableSeriesDetailBean> result) {
                    // A null list produces no view callback at all, neither success nor failure.
                    if(result!=null){
                        CarSeriesPresenter.this.getView().onGetEnableCarSeriesSuccess(result);
                    }
                }
            });
    }
}
