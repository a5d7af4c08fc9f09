/*
 * Reports share actions to the server through the model, either as separate fields or as a
 * prepared request bean. Both calls pass through the shared response transformer into a progress
 * subscriber bound to the view. Both ignore the Boolean result, so the view gets nothing beyond
 * what the base subscriber does.
 */
package com.ds.complex.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.complex.bean.req.ShareTaskReqBean;
import com.ds.complex.model.ShareTaskModel;
import com.ds.complex.presenter.contract.ShareTaskContract;

public class ShareTaskPresenter extends BasePresenter<ShareTaskContract.View, ShareTaskModel> {

    /**
     * Posts a share by source type, business id, material id and activity id; the caller gets no
     * result back.
     */
    public void submitShareTask(int fromType, long businessId, int shareMaterialId, long activityId) {
        getModel().postShareTask(fromType, businessId, shareMaterialId, activityId)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    // The Boolean outcome is dropped on success.
                    @Override
                    public void onSuccess(Boolean baseBean) {
                    }
                });
    }

    public void submitShareRequest(ShareTaskReqBean shareTaskReqBean) {
        getModel().postShareRequest(shareTaskReqBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void onSuccess(Boolean baseBean) {
                    }
                });
    }
}
