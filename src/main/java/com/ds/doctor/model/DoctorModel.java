/*
 * Implements the doctor contract's model by forwarding every call to the service obtained from the
 * DoctorHttp singleton and returning that service's Observable unchanged. No request data is
 * built, checked or cached here; presenters compose the result with RxResponseTransformer and
 * subscribe to it. Method names differ from the service names they map to, so to trace an
 * endpoint, follow the mapping rather than the name.
 */
package com.ds.doctor.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.doctor.bean.ArchivesBean;
import com.ds.doctor.bean.req.ReqConsumeBean;
import com.ds.doctor.bean.req.ReqDoctorBean;
import com.ds.doctor.bean.resp.BeforeBean;
import com.ds.doctor.bean.resp.ChatBean;
import com.ds.doctor.bean.resp.DoctorBean;
import com.ds.doctor.bean.resp.HistoryBean;
import com.ds.doctor.bean.resp.StatusBean;
import com.ds.doctor.http.DoctorHttp;
import com.ds.doctor.http.DoctorService;
import com.ds.doctor.presenter.contract.DoctorContract;

import io.reactivex.Observable;

import java.util.List;

public class DoctorModel implements DoctorContract.Model {

    /**
     * Maps to requestStatus; ConsultPresenter uses it to post chat content, with the endpoint path
     * carried inside the ReqDoctorBean.
     */
    @Override
    public Observable<ResponseBean<StatusBean>> closeConsult(ReqDoctorBean bean) {
        return DoctorHttp.getInstance().getService().requestStatus(bean);
    }

    @Override
    public Observable<ResponseBean<BeforeBean>> getConsultStatus() {
        return DoctorHttp.getInstance().getService().checkPhysicianVisits();
    }

    @Override
    public Observable<ResponseBean<Boolean>> consumeTimes(ReqConsumeBean bean) {
        return DoctorHttp.getInstance().getService().deductIntegral(bean);
    }

    /**
     * Maps to requestConsultStatus; QuickPresenter uses it to create a free problem.
     */
    @Override
    public Observable<ResponseBean<StatusBean>> checkStatus(ReqDoctorBean bean) {
        return DoctorHttp.getInstance().getService().requestConsultStatus(bean);
    }

    @Override
    public Observable<ResponseBean<List<HistoryBean>>> getProblemList(ReqDoctorBean bean) {
        return DoctorHttp.getInstance().getService().requestHistory(bean);
    }

    /**
     * Maps to requestSessionStatus; ConsultPresenter uses it to close a problem.
     */
    @Override
    public Observable<ResponseBean<StatusBean>> getStatus(ReqDoctorBean bean) {
        return DoctorHttp.getInstance().getService().requestSessionStatus(bean);
    }

    @Override
    public Observable<ResponseBean<Boolean>> checkRemainTimes() {
        return DoctorHttp.getInstance().getService().checkAccountNumber();
    }

    /**
     * Maps to requestChat; the first history load and each later poll both go through it.
     */
    @Override
    public Observable<ResponseBean<ChatBean>> getChat(ReqDoctorBean bean) {
        return DoctorHttp.getInstance().getService().requestChat(bean);
    }

    @Override
    public Observable<ResponseBean<Boolean>> setArchives(ArchivesBean bean) {
        return DoctorHttp.getInstance().getService().updateAccount(bean);
    }

    @Override
    public Observable<ResponseBean<DoctorBean>> getDoctor(ReqDoctorBean bean) {
        return DoctorHttp.getInstance().getService().requestDoctorInfo(bean);
    }

    @Override
    public Observable<ResponseBean<ArchivesBean>> getArchives() {
        return DoctorHttp.getInstance().getService().getUserInfo();
    }
}
