/*
 * Handles complaints through two calls. submitReport passes the query bean to addComplaint and
 * yields a Boolean. getReportTypes fetches the available complaint types from getComplainTypes.
 */
package com.ds.common.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.ReportTypeBean;
import com.ds.common.bean.req.ReportQueryBean;
import com.ds.common.http.HttpService;
import com.ds.common.presenter.contract.ReportContract;

import io.reactivex.Observable;

/**
 * 举报相关
 */
public class ReportModel implements ReportContract.Model {
    /**
     * 提交举报
     *
     * @return
     */
    @Override
    public Observable<ResponseBean<Boolean>> submitReport(ReportQueryBean reportQueryBean) {
        return HttpService.getInstance().getService().addComplaint(reportQueryBean);
    }

    @Override
    public Observable<ResponseBean<ReportTypeBean>> getReportTypes() {
        return HttpService.getInstance().getService().getComplainTypes();
    }
}
