/*
 * Declares Retrofit endpoints for addresses, partner and invite data, articles, comments,
 * feedback, sign-in counts, coupons, messages, followers, media certification, account info and
 * device registration. Each method returns an RxJava Observable of a ResponseBean wrapper, so
 * callers subscribe to run the request and then unwrap the data. MineHttp builds the
 * implementation against its base URL.
 */
package com.ds.mine.http;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.complex.bean.FansBean;
import com.ds.mine.bean.AddressDetailBean;
import com.ds.mine.bean.InviteRecord;
import com.ds.mine.bean.InviterInfoBean;
import com.ds.mine.bean.MediaCertificationInfoBean;
import com.ds.mine.bean.MineBean;
import com.ds.mine.bean.PersonalInfoBean;
import com.ds.mine.bean.PersonalPageBean;
import com.ds.mine.bean.PromoteRecord;
import com.ds.mine.bean.SignInInfo;
import com.ds.mine.bean.SubscribeNumBean;
import com.ds.mine.bean.message.CoinCertifiateTypeBean;
import com.ds.mine.bean.message.MessageBean;
import com.ds.mine.bean.req.AddressAddBean;
import com.ds.mine.bean.req.AddressDeleteBean;
import com.ds.mine.bean.req.AddressReviseBean;
import com.ds.mine.bean.req.FeedBackBean;
import com.ds.mine.bean.req.InviteCodeReqBean;
import com.ds.mine.bean.req.JgReqBean;
import com.ds.mine.bean.req.MediaCertificationReqBean;
import com.ds.mine.bean.req.ReqCommentBean;
import com.ds.mine.bean.req.ReqCouponBean;
import com.ds.mine.bean.req.ReqDeleteMessageBean;
import com.ds.mine.bean.req.ReqFansBean;
import com.ds.mine.bean.req.ReqFollowBean;
import com.ds.mine.bean.req.ReqMessageListBean;
import com.ds.mine.bean.req.ReqRemarkNameBean;
import com.ds.mine.bean.req.SetPersonalInfoBean;
import com.ds.mine.bean.req.SignInQueryBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MineApiService {

    /**
     * A path without a leading slash, like this one, resolves relative to the base URL, including
     * any path segment the base URL carries.
     */
    @GET("aftersale-soa/frontend/maintenance/myReserveNumber")
    Observable<ResponseBean<SubscribeNumBean>> getSubscribeNumber();

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path of
     * the base URL. The same applies to the other slash-prefixed endpoints.
     */
    @GET("/life-main-app/frontend/questionnaire/count")
    Observable<ResponseBean<Integer>> getQuestionnaireCount();

    @POST("customer-app/customer/addr/add")
    Observable<ResponseBean<Integer>> addAddress(@Body AddressAddBean parm);

    @POST("customer-app/customer/addr/update")
    Observable<ResponseBean<Integer>> updateAddress(@Body AddressReviseBean parm);

    @POST("customer-app/customer/addr/remove")
    Observable<ResponseBean<Integer>> deleteAddress(@Body AddressDeleteBean parm);

    /**
     * This request header accepts a cached response only if it is at most one second old, so
     * repeated calls within that window can be answered from a cache rather than the network.
     */
    @Headers("Cache-Control: public, max-age=1")
    @POST("customer-app/customer/addr/queryUserAddrList")
    Observable<ResponseBean<BaseListBean<AddressDetailBean>>> getAddressList();

    @Headers("Cache-Control: public, max-age=1")
    @POST("life-main-app/frontend/partner/record/statsInviteCount")
    Observable<ResponseBean<InviteRecord>> getInviteStats();

    @POST("life-main-app/frontend/partner/user/isPartner")
    Observable<ResponseBean<Boolean>> isPartner();

    @POST("life-main-app/frontend/partner/user/bindInviterPartner")
    Observable<ResponseBean<Boolean>> bindInviter(@Body InviteCodeReqBean parm);

    @GET("platform-cms-app/frontend/article/querySystem")
    Observable<ResponseBean<String>> getSystemArticle(@Query("articleId") long articleId);

    @POST("/social-cms-app/frontend/comment/add")
    Observable<ResponseBean<Integer>> addComment(@Body ReqCommentBean parm);

    /**
     * Annotation order has no effect: the POST and cache header combine exactly as on the
     * endpoints above.
     */
    @POST("customer-app/customer/user/info")
    @Headers("Cache-Control: public, max-age=1")
    Observable<ResponseBean<MineBean>> getMineInfo();


    @POST("customer-app/feedback/save")
    Observable<ResponseBean<Integer>> submitFeedback(@Body FeedBackBean parm);


    @Headers("Cache-Control: public, max-age=1")
    @POST("customer-app/task-mapi/sign-count")
    Observable<ResponseBean<SignInInfo>> getSignInInfo(@Body SignInQueryBean param);

    @POST("user-soa/user/account/get-userinfo-by-token")
    @Headers("Cache-Control: public, max-age=1")
    Observable<ResponseBean<PersonalInfoBean>> getPersonalInfo();

    /**
     * The result is wrapped twice, a BaseListBean inside the ResponseBean, and the request
     * parameters travel in the ReqCouponBean body.
     */
    @POST("customer-app/coupon/getCouponList")
    Observable<ResponseBean<BaseListBean<CoinCertifiateTypeBean>>>
    getCouponList(@Body ReqCouponBean param);

    @POST("/customer-app/innerMsg/deleteMsg")
    Observable<ResponseBean<Integer>> deleteMessage(@Body ReqDeleteMessageBean param);

    @POST("customer-app/innerMsg/queryByPage")
    Observable<ResponseBean<BaseListBean<MessageBean>>> queryMessages(@Body ReqMessageListBean param);

    /**
     * Object as the payload type leaves the response data untyped, so callers have to inspect or
     * cast it themselves.
     */
    @GET("/life-main-app/frontend/reserveArriveShop/latestRecord")
    Observable<ResponseBean<Object>> getLatestArriveRecord();

    @POST("social-cms-app/frontend/userFollowers/listFollowerOrFans")
    Observable<ResponseBean<BaseListBean<FansBean>>> listFans(@Body ReqFansBean param);

    @Headers("Cache-Control: public, max-age=1")
    @POST("life-main-app/frontend/partner/user/myPopularize")
    Observable<ResponseBean<PromoteRecord>> getMyPopularize();

    /**
     * Sends the user id as the "id" query parameter, also under the one-second cache header.
     */
    @Headers("Cache-Control: public, max-age=1")
    @GET("social-cms-app/frontend/userFollowers/userHomePage")
    Observable<ResponseBean<PersonalPageBean>> getUserHomePage(@Query("id") long userId);

    @POST("social-cms-app/frontend/userFollowers/followOrCancelRtnState")
    Observable<ResponseBean<Integer>> followOrCancelFollow(@Body ReqFollowBean param);

    @POST("social-cms-app/frontend/userFollowers/updateRemarkName")
    Observable<ResponseBean<Boolean>> updateRemarkName(@Body ReqRemarkNameBean param);

    /**
     * Takes the bean that MediaCertificationDelegate.fillRequestBean fills.
     */
    @POST("life-main-app/frontend/media/certification/add")
    Observable<ResponseBean<Boolean>> addMediaCertification(@Body MediaCertificationReqBean param);

    /**
     * Takes no parameters, and its result type is the one
     * MediaCertificationDelegate.showCertification reads.
     */
    @GET("life-main-app/frontend/media/certification/queryByUserId")
    Observable<ResponseBean<MediaCertificationInfoBean>> getMediaCertification();

    @POST("user-soa/user/account/update")
    Observable<ResponseBean<Boolean>> updatePersonalInfo(@Body SetPersonalInfoBean param);

    @POST("user-soa/user/account/jg-device/add")
    Observable<ResponseBean<Boolean>> addJgDevice(@Body JgReqBean param);

    /**
     * The argument is sent under the query name inviteCodeOrMobile, for example
     * "?inviteCodeOrMobile=ABC", and the leading slash again resolves from the host root.
     */
    @GET("/life-main-app/frontend/partner/user/inviterPartnerInfo")
    Observable<ResponseBean<InviterInfoBean>>  getInviterInfo(@Query("inviteCodeOrMobile") String inviteCode);
}
