/*
 * Covers drawing a lottery and claiming its prize. Both calls take the same GetLotteryBean request
 * type, and each Model call returns a ResponseBean-wrapped result as an RxJava Observable.
 */
package com.ds.home.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.home.bean.LotteryBean;
import com.ds.home.bean.PrizeBean;
import com.ds.home.bean.req.GetLotteryBean;

import io.reactivex.Observable;

import retrofit2.http.Body;

public class LotteryContract {
    public interface Model extends IBaseModel {
        Observable<ResponseBean<LotteryBean>> drawLottery(GetLotteryBean reqBean);

        Observable<ResponseBean<PrizeBean>> claimPrize(@Body GetLotteryBean reqBean);

    }

    public interface View extends IBaseView {
        /**
         * The View has just this one callback, which receives the drawn LotteryBean.
         */
        void onLotteryDrawn(LotteryBean lotteryBean);



    }

}
