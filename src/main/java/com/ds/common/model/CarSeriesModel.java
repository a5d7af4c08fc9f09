/*
 * Queries purchasable car series one page at a time, returning the list Observable from
 * HttpService.
 */
package com.ds.common.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.CarEnableSeriesDetailBean;
import com.ds.common.bean.req.CarEnableSeriesBean;
import com.ds.common.http.HttpService;
import com.ds.common.presenter.contract.CarSeriesContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * 查询可购买车系
 */
public class CarSeriesModel  implements CarSeriesContract.Model{

    @Override
    public Observable<ResponseBean<List<CarEnableSeriesDetailBean>>> getEnableCarSeries(CarEnableSeriesBean requestBean) {
        // Only the page size and page number are read from the bean, with page size passed first.
        return HttpService.getInstance().getService().getEnableSeriesList(
                requestBean.getPageSize(), requestBean.getPageNo());
    }
}
