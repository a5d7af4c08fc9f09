/*
 * Sends a remark name for a target user through RemarkModel and reports success or failure to
 * FansContract.RemarkNameView.
 */
package com.ds.mine.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.mine.bean.req.ReqRemarkNameBean;
import com.ds.mine.model.RemarkModel;
import com.ds.mine.presenter.contract.FansContract;

public class RemarkNamePresenter extends BasePresenter<FansContract.RemarkNameView, RemarkModel> {

    public void setRemarkName(long targetUserId, String remarkName) {
        getModel().setRemarkName(new ReqRemarkNameBean(targetUserId, remarkName))
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void showError(BaseException e) {
                        // Default error handling runs first, then the view receives the display
                        // message through onRemarkNameFail.
                        super.showError(e);
                        RemarkNamePresenter.this.getView().onRemarkNameFail(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(Boolean data) {
                        // Only a Boolean true body counts as success. A false or null body
                        // produces neither callback, so the view hears nothing for that response.
                        if (data != null && data) {
                            RemarkNamePresenter.this.getView().onRemarkNameSuccess();
                        }
                    }
                });
    }
}
