/*
 * Declares the four interest API calls as Retrofit endpoints relative to the client's base URL,
 * each returning an Observable of a ResponseBean.
 */
package com.ds.interest.http;

import com.ds.baselib.http.ResponseBean;
import com.ds.interest.bean.InterestCircleBean;
import com.ds.interest.bean.UserInterestBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface InterestService {
    /**
     * 兴趣信息查询详细
     */
    @GET("user-soa/frontend/interested/collecting/detail")
    Observable<ResponseBean<UserInterestBean>> getUserInterest();

    /**
     * 暂存兴趣信息
     */
    @POST("user-soa/frontend/interested/collecting/staging")
    Observable<ResponseBean<Boolean>> stagingUserInterest(@Body UserInterestBean bean);

    /**
     * 提交用户兴趣收集
     */
    @POST("user-soa/frontend/interested/collecting/create")
    Observable<ResponseBean<Boolean>> createUserInterest(@Body UserInterestBean bean);

    /**
     * 根据类型查询列表
     */
    @GET("user-soa/admin/interested/collecting/getSettingByType")
    Observable<ResponseBean<List<InterestCircleBean>>> getCircleSettings(@Query("type") int type);
}
