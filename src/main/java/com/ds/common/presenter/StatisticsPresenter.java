/*
 * Sends activity statistics to the server once per call and only logs the Boolean outcome; this
 * class adds no view callback for success or failure.
 */
package com.ds.common.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.common.model.StatisticsModel;
import com.ds.common.presenter.contract.StatisticsContract;
import com.ds.log.LogUtils;

/**
 * 这是presenter
 */

public class StatisticsPresenter extends BasePresenter<StatisticsContract.View, StatisticsModel> {
    public void uploadActivityStatistics(){
        getModel().uploadStatistics()
                .compose( RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context,getView()){
                    @Override
                    public void showError(BaseException e) {
                        // Only the ProgressSubscriber's own showError runs on failure.
                        super.showError(e);
                    }
                    @Override
                    public void onSuccess(Boolean result) {
                        // Logs under the class's simple name as tag, with the result appended to
                        // the message.
                        LogUtils.log(StatisticsPresenter.class.getSimpleName(),"统计活跃度成功:"+result);
                    }
                });
    }
}
