/*
 * Declares Retrofit endpoints, each returning an RxJava Observable of a ResponseBean that wraps
 * the payload. Paths resolve against the base URL that HttpService passes in with this interface.
 * The ones starting with a slash resolve from the host root, dropping any path in that base URL.
 * Several GET calls add a Cache-Control request header whose max-age, in seconds, is the oldest
 * cached response an HTTP cache may return in place of a network call. Request objects passed as
 * @Body are serialized into the request body.
 */
package com.ds.common.http;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.CarEnableSeriesDetailBean;
import com.ds.common.bean.CarIncompleteOrderBean;
import com.ds.common.bean.ColumnInfoBean;
import com.ds.common.bean.CommonPageConfigBean;
import com.ds.common.bean.DealerInfoBean;
import com.ds.common.bean.FileInfoBean;
import com.ds.common.bean.PrivacyPolicyBean;
import com.ds.common.bean.ProvinceAndCityBean;
import com.ds.common.bean.ReportTypeBean;
import com.ds.common.bean.UnReadMessageBean;
import com.ds.common.bean.req.ComVerifiCodeBean;
import com.ds.common.bean.req.FixUnReadMessageBean;
import com.ds.common.bean.req.LoginOutReqBean;
import com.ds.common.bean.req.ProvinceAndCityQueryBean;
import com.ds.common.bean.req.ReportQueryBean;
import com.ds.common.bean.req.ReqDealerQueryBean;
import com.ds.common.bean.req.ReqIsNeedPlayWindowBean;
import com.ds.common.bean.req.VerificationCodeBean;
import com.ds.common.util.ConfigUtils;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation from these annotations, so changing a path, query name or
 * header changes the request actually sent.
 */
public interface CommonApiService {
    //公共接口

    @GET("user-soa/customer/check/user-token")
    Observable<ResponseBean<Boolean>> checkUserToken();


    /**
     * Multipart POST in which each element of the list becomes one part of the body, with
     * blockNameType sent as a URL query parameter. It shares the path of uploadFile but decodes
     * the reply as a list wrapper of FileInfoBean.
     */
    @Multipart
    @POST("basic-app" + "/upload/uploadSingleFile")
    Observable<ResponseBean<BaseListBean<FileInfoBean>>> uploadFiles(@Query("blockNameType") int type, @Part List<MultipartBody.Part> file);


    /**
     * Sends a verification code for sign-in; a separate path from the general sendVerifyCode
     * below.
     */
    @POST("user-soa/user/verify-code/sign-in/send")
    Observable<ResponseBean<Boolean>> sendSignInVerifyCode(@Body VerificationCodeBean verificationCodeBean);


    /**
     * Sends a verification code through the common path, not the sign-in one above.
     */
    @POST("user-soa/comm/verify-code/send")
    Observable<ResponseBean<Boolean>> sendVerifyCode(@Body ComVerifiCodeBean verifiCodeBean);


    /**
     * Single-part form of the upload endpoint above; the response is decoded as one FileInfoBean
     * rather than a list.
     */
    @Multipart
    @POST("basic-app" + "/upload/uploadSingleFile")
    Observable<ResponseBean<FileInfoBean>> uploadFile(@Query("blockNameType") int type, @Part MultipartBody.Part part);

    /**
     * 获取隐私协议
     */
    @GET("life-main-app/frontend/privacyPolicy/latestPrivacyPolicy")
    Observable<ResponseBean<PrivacyPolicyBean>> getPrivacyPolicy(@Query("clientType") int clientType);


    /**
     * Paged query taking pageSize before pageNo. With max-age=3600, a cached response up to an
     * hour old may be reused, so recent server changes can stay hidden that long.
     */
    @GET("life-main-app/newCar/config/selectEnableList")
    @Headers("Cache-Control: public, max-age=3600")
    Observable<ResponseBean<List<CarEnableSeriesDetailBean>>> getEnableSeriesList(@Query("pageSize") int pageSize,
                                                                                  @Query("pageNo") int pageNo);


    /**
     * Same endpoint as getPageRecommendFresh; the only difference is the header, which accepts a
     * response cached up to 300 seconds.
     */
    @GET("life-main-app/common/pageRecommend/currency")
    @Headers("Cache-Control: public, max-age=300")
    Observable<ResponseBean<BaseListBean<CommonPageConfigBean>>> getPageRecommend(@Query("blockPageId") String blockPageId, @Query("code") String code);

    /**
     * max-age=1 accepts a cached copy only up to one second old, so in practice it fetches the
     * page configuration anew.
     */
    @GET("life-main-app/common/pageRecommend/currency")
    @Headers("Cache-Control: public, max-age=1")
    Observable<ResponseBean<BaseListBean<CommonPageConfigBean>>> getPageRecommendFresh(@Query("blockPageId") String blockPageId, @Query("code") String code);


    /**
     * Takes no parameters and sends no cache header; returns a single order bean.
     */
    @GET("order-soa/frontend/newCar/order/getIncompleteOrder")
    Observable<ResponseBean<CarIncompleteOrderBean>> getIncompleteOrder();


    //查询未读消息数量
    @GET("customer-app/innerMsg/getInnerMsgCount")
    Observable<ResponseBean<List<UnReadMessageBean>>> getUnReadMessageCount();

    /**
     * The body object decides the request, and the Boolean result comes back inside ResponseBean.
     */
    @POST("user-soa/user/isNeedPlayWindow")
    Observable<ResponseBean<Boolean>> isNeedPlayWindow(@Body ReqIsNeedPlayWindowBean ReqIsNeedPlayWindowBean);

    //举报
    @POST("social-cms-app/user/complain/add")
    Observable<ResponseBean<Boolean>> addComplaint(@Body ReportQueryBean reportQueryBean);


    //查询内购经销商
    @POST("/life-main-app/common/dealerctrl/queryByPage")
    Observable<ResponseBean<BaseListBean<DealerInfoBean>>> queryDealers(@Body ReqDealerQueryBean reqDealerQueryBean);


    //获取活动总数
    @GET("life-main-app/frontend/index/active/count")
    Observable<ResponseBean<Boolean>> getActiveCount();


    //查询举报类型
    @POST("social-cms-app/user/complain/type/list")
    Observable<ResponseBean<ReportTypeBean>> getComplainTypes();

    //根据距离查询经销商
    @GET("/life-main-app/common/dealerctrl/queryByPage/sortByDistance")
    Observable<ResponseBean<BaseListBean<DealerInfoBean>>> queryDealersByDistance(@Query("pageNo") String pageNo,
                                                                                  @Query("pageSize") String pageSize,
                                                                                  @Query("lat") String lat,
                                                                                  @Query("lng") String lng,
                                                                                  @Query("cityName") String cityName);

    /**
     * Looks up configuration entries by itemCode and returns them as a list of
     * ConfigUtils.ConfigBean; a cached answer up to 300 seconds old may be reused.
     */
    @GET("boss-admin-app/sysConfigItem/queryConfigByItemCodeV2")
    @Headers("Cache-Control: public, max-age=300")
    Observable<ResponseBean<List<ConfigUtils.ConfigBean>>> getConfigItems(@Query("itemCode") String itemCode);

    //栏目
    @GET("platform-cms-app/frontend/category/queryByPage")
    @Headers("Cache-Control: public, max-age=300")
    Observable<ResponseBean<BaseListBean<ColumnInfoBean>>> getColumnList(@Query("pageNo") int pageIndex,
                                                                         @Query("pageSize") int pageSize,
                                                                         @Query("type") int type,
                                                                         @Query("status") int status);

    //文章
    @GET("platform-cms-app/frontend/article/querySystem")
    Observable<ResponseBean<String>> getArticle(@Query("articleId") long articleId);


    /**
     * 查询经销商
     */
    @GET("aftersale-soa/frontend/dealerInfo/queryByPage")
    Observable<ResponseBean<BaseListBean<DealerInfoBean>>> queryDealerInfos
    (
            @Query("pageNo") String pageIndex,
            @Query("pageSize") String pageSize,
            //经销商In
            @Query("dealerCodeList") String dealerCodeList,
            //显示运营配置的经销商
            @Query("searchDefault") boolean searchDefault,
            @Query("provinceId") String provinceId,
            @Query("cityId") String cityId,
            //经纬度
            @Query("longitude") String longitude,
            @Query("latitude") String latitude,
            @Query("provinceName") String provinceName,
            @Query("cityName") String cityName);

    //查询全国省市
    @Headers("Cache-Control: public, max-age=864000")
    @POST("boss-app/common/areactrl/queryByPage")
    Observable<ResponseBean<BaseListBean<ProvinceAndCityBean>>> queryProvinceAndCities
    (@Body ProvinceAndCityQueryBean provinceAndCityQueryBean);


    /**
     * POSTs the given request object as the body and returns a Boolean inside ResponseBean.
     */
    @POST("user-soa/user/account/sign-out")
    Observable<ResponseBean<Boolean>> signOut
    (@Body LoginOutReqBean loginOutReqBean);

    //更新消息状态
    @POST("customer-app/innerMsg/updateMessageStatus")
    Observable<ResponseBean<Integer>> updateMessageStatus
    (@Body FixUnReadMessageBean fixUnReadMessageBean);
}
