/*
 * uploadStatistics sends no data of its own: it calls HttpService's getActiveCount and returns its
 * Boolean response.
 */
package com.ds.common.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.common.http.HttpService;
import com.ds.common.presenter.contract.StatisticsContract;

import io.reactivex.Observable;

/**
 * 统计数据
 */
public class StatisticsModel implements StatisticsContract.Model{

    @Override
    public Observable<ResponseBean<Boolean>> uploadStatistics() {
        return HttpService.getInstance().getService().getActiveCount();
    }
}
