/*
 * Sends a prize claim request for a draw id and passes the result to the view's onGetPrize. Errors
 * get only the base subscriber's own handling.
 */
package com.ds.home.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.home.bean.PrizeBean;
import com.ds.home.bean.req.GetLotteryBean;
import com.ds.home.model.LotteryModel;
import com.ds.home.presenter.contract.PrizeContract;

/**
 * 处理领取奖品结果
 *
 */
public class PrizePresenter extends BasePresenter<PrizeContract.View, LotteryModel> {

    /**
     * 领取奖品
     */
    public void drawPrize(long drawId) {
        final GetLotteryBean getLotteryBean = new GetLotteryBean(drawId);
        // The request reuses the lottery request bean and model, with the same draw id that
        // identifies the lottery draw.
        getModel().claimPrize(getLotteryBean).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<PrizeBean>(context, getView()) {
                    @Override
                    public void onSuccess(PrizeBean prizeBean) {
                        // The result goes to the view without a null check.
                        PrizePresenter.this.getView().onGetPrize(prizeBean);
                    }
                });
    }

}
