/*
 * Sends a lottery draw request for a draw id and hands a non-null result to the view. On an error
 * or a null result it advances the shared JobQueueUtils queue instead, so the next queued job can
 * go ahead.
 */
package com.ds.home.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.dialog.util.JobQueueUtils;
import com.ds.home.bean.LotteryBean;
import com.ds.home.bean.req.GetLotteryBean;
import com.ds.home.model.LotteryModel;
import com.ds.home.presenter.contract.LotteryContract;

/**
 * 处理抽奖结果
 *
 */
public class LotteryPresenter extends BasePresenter<LotteryContract.View, LotteryModel> {

    /**
     * 抽奖
     */
    public void drawLottery(long drawId) {

        final GetLotteryBean getLotteryBean = new GetLotteryBean(drawId);
        getModel().drawLottery(getLotteryBean).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<LotteryBean>(context, getView()) {
                    @Override
                    public void showError(BaseException exception) {
                        super.showError(exception);
                        // The view gets no callback on failure, so advancing here, after the base
                        // error display, keeps the job queue from stalling.
                        JobQueueUtils.getInstance().advanceQueue();
                    }

                    @Override
                    public void onSuccess(LotteryBean lotteryBean) {
                        // A null body is handled like a failure: the queue advances and the view
                        // is not told.
                        if (lotteryBean != null) {
                            LotteryPresenter.this.getView().onLotteryDrawn(lotteryBean);
                        } else {
                            JobQueueUtils.getInstance().advanceQueue();
                        }
                    }
                });
    }

}
