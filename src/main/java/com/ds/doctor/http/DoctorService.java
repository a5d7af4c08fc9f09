/*
 * Retrofit interface for the doctor and user-account endpoints; each method POSTs to a path
 * relative to the client's base URL and returns an RxJava Observable of a ResponseBean wrapping
 * the typed result. Six methods share one request path and differ only in the type the reply is
 * parsed into, so what comes back depends on the ReqDoctorBean body.
 */
package com.ds.doctor.http;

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

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DoctorService {

    /**
     * 更新账户信息
     */
    @POST("user-soa/user/account/update")
    Observable<ResponseBean<Boolean>> updateAccount(@Body ArchivesBean archivesBean);

    /**
     * checkAccountNumber and checkPhysicianVisits send no request body.
     */
    @POST("aftersale-soa/springRainDoctor/checkAccountNumber")
    Observable<ResponseBean<Boolean>> checkAccountNumber();

    @POST("aftersale-soa/springRainDoctor/physicianVisitsCheck")
    Observable<ResponseBean<BeforeBean>> checkPhysicianVisits();

    /**
     * 扣除积分
     */
    @POST("aftersale-soa/springRainDoctor/deductIntegral")
    Observable<ResponseBean<Boolean>> deductIntegral(@Body ReqConsumeBean reqConsumeBean);

    /**
     * requestStatus, requestConsultStatus and requestSessionStatus are the same call with the same
     * StatusBean result; they differ only by name.
     */
    @POST("aftersale-soa/springRainDoctor/request")
    Observable<ResponseBean<StatusBean>> requestStatus(@Body ReqDoctorBean reqDoctorBean);

    @POST("aftersale-soa/springRainDoctor/request")
    Observable<ResponseBean<StatusBean>> requestConsultStatus(@Body ReqDoctorBean reqDoctorBean);

    @POST("aftersale-soa/springRainDoctor/request")
    Observable<ResponseBean<StatusBean>> requestSessionStatus(@Body ReqDoctorBean reqDoctorBean);

    /**
     * 获取历史记录
     */
    @POST("aftersale-soa/springRainDoctor/request")
    Observable<ResponseBean<List<HistoryBean>>> requestHistory(@Body ReqDoctorBean reqDoctorBean);

    /**
     * 获取会话信息
     */
    @POST("aftersale-soa/springRainDoctor/request")
    Observable<ResponseBean<ChatBean>> requestChat(@Body ReqDoctorBean reqDoctorBean);

    /**
     * 获取医生信息
     */
    @POST("aftersale-soa/springRainDoctor/request")
    Observable<ResponseBean<DoctorBean>> requestDoctorInfo(@Body ReqDoctorBean reqDoctorBean);

    /**
     * 获取用户信息
     */
    @POST("user-soa/user/account/get-userinfo-by-token")
    Observable<ResponseBean<ArchivesBean>> getUserInfo();

}
