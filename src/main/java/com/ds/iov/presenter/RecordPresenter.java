/*
 * Queries vehicle control records and gives the view a list of display items built from them. It
 * uses IovProgressSubscriber, whose handleError and onDataParsed hooks take the place of the
 * showError and onSuccess pair used by the other presenters.
 */
package com.ds.iov.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.iov.bean.req.ControlRecordReq;
import com.ds.iov.bean.res.ControlRecordResult;
import com.ds.iov.http.IovProgressSubscriber;
import com.ds.iov.model.RecordModel;
import com.ds.iov.presenter.contract.RecordContract;
import com.ds.iov.util.VehicleRecordUtils;
import com.ds.log.LogUtils;

public class RecordPresenter extends BasePresenter<RecordContract.View, RecordModel> {
    public void requestControlRecords(ControlRecordReq controlRecordReq) {
        getModel().queryControlRecord(controlRecordReq)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new IovProgressSubscriber<ControlRecordResult>(context, getView()) {
                    @Override
                    public void handleError(BaseException e) {
                        // Base handling runs first. Here the view's fail callback takes the
                        // message before the code.
                        super.handleError(e);
                        RecordPresenter.this.getView().onReqListFail(e.getDisplayMessage(), e.getCode());
                    }

                    @Override
                    public void onDataParsed(ControlRecordResult data) {
                        // The whole result is logged with the subscriber's tag before conversion.
                        LogUtils.log(tag, data.toString());
                        BaseListBean listBean = new BaseListBean();
                        // Only the list of the BaseListBean is set. Item building is delegated to
                        // VehicleRecordUtils, and nothing else from the result reaches the view.
                        listBean.setList(VehicleRecordUtils.buildRecordItems(data));
                        RecordPresenter.this.getView().onReqListSuccess(listBean);
                    }
                });
    }
}
