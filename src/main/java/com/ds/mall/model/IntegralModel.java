/*
 * Fetches the user's integral balance through the service's queryBalance call and returns the
 * not-yet-subscribed Integer response for IntegralPresenter to handle.
 */
package com.ds.mall.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.mall.http.MallApiService;
import com.ds.mall.http.MallHttp;
import com.ds.mall.presenter.constact.IntegralContract;

import io.reactivex.Observable;

public class IntegralModel implements IntegralContract.Model {

    @Override
    public Observable<ResponseBean<Integer>> getIntegral() {
        return MallHttp.getInstance().getService().queryBalance();
    }
}
