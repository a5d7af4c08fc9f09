/*
 * Declares the doctor model's remote calls. Each one returns an RxJava Observable of a
 * ResponseBean that wraps the result. Calls that target a server path take a ReqDoctorBean,
 * archives saving takes the ArchivesBean itself, and consumption takes a ReqConsumeBean.
 * RecordPresenter shows the usual pattern: compose the Observable with
 * RxResponseTransformer.handleResult and then subscribe.
 */
package com.ds.doctor.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.http.ResponseBean;
import com.ds.doctor.bean.ArchivesBean;
import com.ds.doctor.bean.req.ReqConsumeBean;
import com.ds.doctor.bean.req.ReqDoctorBean;
import com.ds.doctor.bean.resp.BeforeBean;
import com.ds.doctor.bean.resp.ChatBean;
import com.ds.doctor.bean.resp.DoctorBean;
import com.ds.doctor.bean.resp.HistoryBean;
import com.ds.doctor.bean.resp.StatusBean;

import io.reactivex.Observable;

import java.util.List;

public class DoctorContract {
    public interface Model extends IBaseModel {
        /**
         * RecordPresenter calls this with a ReqDoctorBean that carries start_num, count and the
         * problem list path.
         */
        Observable<ResponseBean<List<HistoryBean>>> getProblemList(ReqDoctorBean reqDoctorBean);

        Observable<ResponseBean<StatusBean>> getStatus(ReqDoctorBean reqDoctorBean);

        Observable<ResponseBean<Boolean>> setArchives(ArchivesBean archivesBean);

        /**
         * Takes no request bean, and neither do getConsultStatus and checkRemainTimes.
         */
        Observable<ResponseBean<ArchivesBean>> getArchives();

        Observable<ResponseBean<BeforeBean>> getConsultStatus();

        Observable<ResponseBean<Boolean>> checkRemainTimes();

        Observable<ResponseBean<ChatBean>> getChat(ReqDoctorBean reqDoctorBean);

        Observable<ResponseBean<DoctorBean>> getDoctor(ReqDoctorBean reqDoctorBean);

        Observable<ResponseBean<Boolean>> consumeTimes(ReqConsumeBean time);

        Observable<ResponseBean<StatusBean>> checkStatus(ReqDoctorBean reqDoctorBean);

        Observable<ResponseBean<StatusBean>> closeConsult(ReqDoctorBean reqDoctorBean);
    }
}
