/*
 * Wraps the two lottery endpoints, which both take the same GetLotteryBean, and returns them as
 * Retrofit Observables from the HomeHttp singleton.
 */
package com.ds.home.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.home.bean.LotteryBean;
import com.ds.home.bean.PrizeBean;
import com.ds.home.bean.req.GetLotteryBean;
import com.ds.home.http.HomeHttp;
import com.ds.home.presenter.contract.LotteryContract;

import io.reactivex.Observable;

public class LotteryModel implements LotteryContract.Model{

    @Override
    public Observable<ResponseBean<LotteryBean>> drawLottery(GetLotteryBean requestBean) {
        // Calls activityPrize/detail and yields a LotteryBean.
        return HomeHttp.getInstance().getService().getPrizeDetail(requestBean);
    }

    @Override
    public Observable<ResponseBean<PrizeBean>> claimPrize(GetLotteryBean requestBean) {
        // Calls activityPrize/lotter and yields a PrizeBean.
        return HomeHttp.getInstance().getService().drawLottery(requestBean);
    }
}
