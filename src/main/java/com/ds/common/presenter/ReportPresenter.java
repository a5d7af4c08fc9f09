/*
 * Loads the available complaint types and submits a complaint form, reporting to the view through
 * a separate success and failure callback for each request. Only submitReport turns on the
 * subscriber's loading option.
 */
package com.ds.common.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.common.bean.ReportTypeBean;
import com.ds.common.bean.req.ReportQueryBean;
import com.ds.common.model.ReportModel;
import com.ds.common.presenter.contract.ReportContract;

/**
 * 这是presenter
 */

public class ReportPresenter extends BasePresenter<ReportContract.View, ReportModel> {
    /**
     * 获取所有投诉类型
     */
    public void loadReportTypes(){
        getModel().getReportTypes()
                .compose( RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<ReportTypeBean>(context,getView()){
                    @Override
                    public void showError(BaseException e) {
                        super.showError(e);
                        // The ProgressSubscriber's own showError runs first, then the view
                        // receives the code and display message.
                        ReportPresenter.this.getView().onGetReportTypeFail(e.getCode(),e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(ReportTypeBean result) {
                        if (result != null) {
                            // Only the type list inside the bean is forwarded; a null bean
                            // produces no callback at all.
                            ReportPresenter.this.getView().onGetReportTypeSuccess(result.getTypeList());
                        }
                    }
                });
    }

    /**
     * 提交投诉表单
     */
    public void submitReport(ReportQueryBean reportQueryBean){
        getModel().submitReport(reportQueryBean)
                .compose( RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context,getView()){
                    @Override
                    public void showError(BaseException e) {
                        super.showError(e);
                        // Submission errors use their own failure callback, separate from the
                        // type-list one.
                        ReportPresenter.this.getView().onReportsFail(e.getCode(),e.getDisplayMessage());
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        // Only an explicit true triggers onReportsSuccess; a false or null result
                        // produces neither the success nor the failure callback.
                        if (result != null && result) {
                            ReportPresenter.this.getView().onReportsSuccess();
                        }
                    }
                });
    }
}
