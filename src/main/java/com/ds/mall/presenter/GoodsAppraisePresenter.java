/*
 * Submits a goods appraisal and reports the outcome to the appraisal view. The model's Observable
 * is transformed to its Boolean payload and observed by a ProgressSubscriber that is bound to the
 * inherited context and view.
 */
package com.ds.mall.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.mall.bean.req.GoodsAppraiseReqBean;
import com.ds.mall.model.GoodsAppraiseModel;
import com.ds.mall.presenter.constact.GoodsAppraiseContract;

public class GoodsAppraisePresenter extends
        BasePresenter<GoodsAppraiseContract.View, GoodsAppraiseModel> {

    public void submitAppraise(GoodsAppraiseReqBean bean) {
        getModel()
                .sendAppraise(bean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(
                        new ProgressSubscriber<Boolean>(context, getView()) {
                            @Override
                            public void showError(BaseException exception) {
                                // The base error handling runs first, and then the view gets the
                                // error code and display message for its own failure state.
                                super.showError(exception);
                                GoodsAppraisePresenter.this.getView().onSendAppraiseFail(exception.getCode(),
                                        exception.getDisplayMessage());
                            }

                            @Override
                            public void onSuccess(Boolean res) {
                                // Only a true result reaches onSendAppraiseSuccess, and a false
                                // one produces no view callback at all.
                                if (res) {
                                    GoodsAppraisePresenter.this.getView().onSendAppraiseSuccess();
                                }
                            }
                        });
    }
}
