/*
 * Declares loading report types and submitting a report, with success and failure callbacks for
 * each of the two steps.
 */
package com.ds.common.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.ReportTypeBean;
import com.ds.common.bean.req.ReportQueryBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

public class ReportContract {
    public interface View extends IBaseView {
        /**
         * Receives only the list of ReportMainType entries, whereas getReportTypes emits the whole
         * ReportTypeBean.
         */
        void onGetReportTypeSuccess(List<ReportTypeBean.ReportMainType> data);

        void onGetReportTypeFail(String code, String msg);

        void onReportsSuccess();

        void onReportsFail(String code, String msg);
    }

    public interface Model extends IBaseModel {
        Observable<ResponseBean<ReportTypeBean>> getReportTypes();

        Observable<ResponseBean<Boolean>> submitReport(@Body ReportQueryBean queryBean);
    }
}
