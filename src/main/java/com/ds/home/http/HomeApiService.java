/*
 * Declares the Retrofit endpoints the home module calls, each returning an RxJava Observable of a
 * ResponseBean that wraps the decoded payload. @POST methods that take a request bean send it as a
 * JSON body, and @GET methods send their arguments as query parameters named by the @Query
 * annotations. A path with a leading slash resolves from the host root and ignores any path on the
 * base URL, while a path without one is appended to the base URL, so the two forms reach the same
 * place only when the base URL has no path. The model classes reach these methods through
 * HomeHttp.getInstance().getService(), and some first wrap plain ids into request beans.
 */
package com.ds.home.http;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.CheckCircleBean;
import com.ds.common.bean.CirCleBean;
import com.ds.common.bean.CoCreationShopBean;
import com.ds.common.bean.JoinCircleResultBean;
import com.ds.common.bean.req.CirCleListReqBean;
import com.ds.common.bean.req.JoinCircleBean;
import com.ds.common.bean.req.PageReqBean;
import com.ds.complex.bean.CampaignBean;
import com.ds.complex.bean.CircleFollowCountBean;
import com.ds.complex.bean.DgModelDataBean;
import com.ds.complex.bean.DynamicBean;
import com.ds.complex.bean.QaAnswerBean;
import com.ds.complex.bean.QaListBean;
import com.ds.complex.bean.req.QaListReqBean;
import com.ds.home.bean.CommentBean;
import com.ds.home.bean.HomeTabListBean;
import com.ds.home.bean.LotteryBean;
import com.ds.home.bean.PrizeBean;
import com.ds.home.bean.ProvinceAndCityBean;
import com.ds.home.bean.RecommendBean;
import com.ds.home.bean.req.ActivityReqBean;
import com.ds.home.bean.req.CircleReqBean;
import com.ds.home.bean.req.CoCreationShopListReqBean;
import com.ds.home.bean.req.CommentReqBean;
import com.ds.home.bean.req.DynamicReqBean;
import com.ds.home.bean.req.GetLotteryBean;
import com.ds.home.bean.req.PersonalDynamicReqBean;
import com.ds.home.bean.req.QaAnswerDeleteReqBean;
import com.ds.home.bean.req.QaDeleteReqBean;
import com.ds.home.bean.req.SendDynamicReqBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation from these annotations, and each call returns a cold
 * Observable, so no request is sent until something subscribes.
 */
public interface HomeApiService {
    @POST("social-cms-app/frontend/circle/circleList")
    Observable<ResponseBean<CirCleBean>> queryCircleList(@Body CirCleListReqBean bean);

    @POST("social-cms-app/frontend/dynamic/add")
    Observable<ResponseBean<Long>> addDynamic(@Body SendDynamicReqBean bean);

    @POST("social-cms-app/frontend/circle/joinCircleCheck")
    Observable<ResponseBean<CheckCircleBean>> checkJoinCircle(@Body JoinCircleBean bean);

    /**
     * Paging is by pageNo and pageSize query parameters, and the leading slash makes this resolve
     * from the host root.
     */
    @GET("/life-main-app/common/pageRecommend/actCircleRecommendContent")
    Observable<ResponseBean<BaseListBean<RecommendBean>>> queryActCircleRecommend(@Query("pageNo") int pageNo,
                                                                                  @Query("pageSize") int size);

    @GET("social-cms-app/frontend/dynamic/queryByPage")
    @Headers("Cache-Control: public, max-age=1")
    Observable<ResponseBean<BaseListBean<DynamicBean>>> queryDynamicByPage(@Query("pageNo") int pageNo,
                                                                            @Query("pageSize") int pageSize,
                                                                             @Query("pageLastId") Long lastId,
                                                                             @Query("type") int type,
                                                                            @Query("dimensionType") int dimensionType);

    @POST("social-cms-app/frontend/circle/joinCircle")
    Observable<ResponseBean<JoinCircleResultBean>> joinCircle(@Body JoinCircleBean bean);

    /**
     * Paging and filters go in a JSON body here, unlike queryDynamicByPage, which uses query
     * parameters.
     */
    @POST("social-cms-app/frontend/dynamic/my/queryByPage")
        Observable<ResponseBean<BaseListBean<DynamicBean>>> queryMyDynamicByPage(@Body PersonalDynamicReqBean bean);


    @POST("social-cms-app/frontend/qa/list")
    Observable<ResponseBean<BaseListBean<QaListBean>>> queryQaList(@Body QaListReqBean bean);

    @POST("/social-cms-app/frontend/circle/userJoinedByPage")
    Observable<ResponseBean<BaseListBean<CirCleBean.CirCleItemBean>>> queryUserJoinedCircles(@Body CircleReqBean bean);

    @GET("/life-main-app/common/areactrl/queryByAreaName")
    Observable<ResponseBean<ProvinceAndCityBean>> queryAreaByName(@Query("areaName") String areaName);

    /**
     * Search uses a different service prefix from the social-cms endpoints, and Retrofit
     * URL-encodes searchParam into the query string.
     */
    @GET("es-app/frontend/search/dynamic/queryByPage")
    Observable<ResponseBean<BaseListBean<DynamicBean>>> searchDynamic(@Query("pageNo") int pageNo,
                                                                      @Query("pageSize") int pageSize,
                                                                      @Query("searchParam") String searchParam);
    @POST("social-cms-app/frontend/circle/circleFollowCount")
    @Headers("Cache-Control: public, max-age=1")
    Observable<ResponseBean<CircleFollowCountBean>> getCircleFollowCount();

    /**
     * Same path as getGoodRecommendPage. The only difference is this header, which accepts a
     * cached response up to 300 seconds old.
     */
    @GET("life-main-app/common/pageRecommend/goodRecommend")
    @Headers("Cache-Control: public, max-age=300")
    Observable<ResponseBean<BaseListBean<RecommendBean>>> getGoodRecommend(@Query("pageNo") int pageNo,
                                                                          @Query("pageSize") int pageSize);

    /**
     * Returns a plain List rather than a BaseListBean, so there is no paging, and the id selects
     * the zone.
     */
    @GET("/social-cms-app/frontend/zone/moduleCompositeInfoList")
    Observable<ResponseBean<List<DgModelDataBean>>> getZoneModules(@Query("id") int id);

    /**
     * Takes the same GetLotteryBean as drawLottery, but reads activityPrize/detail and yields a
     * LotteryBean.
     */
    @POST("lottery-app/activityPrize/detail")
    Observable<ResponseBean<LotteryBean>> getPrizeDetail(@Body GetLotteryBean bean);

    /**
     * An unpaged list of circle items, used by both CircleListModel and CircleModel.
     */
    @GET("/social-cms-app/frontend/circle/getRecommendCircles")
    Observable<ResponseBean<List<CirCleBean.CirCleItemBean>>> getRecommendCircles();

    @POST("/social-cms-app/frontend/activity/wonderfulActivity")
    Observable<ResponseBean<List<CampaignBean>>> getWonderfulActivities(@Body ActivityReqBean bean);

    @POST("/social-cms-app/frontend/shop/carOwner/queryByPage")
    Observable<ResponseBean<BaseListBean<CoCreationShopBean>>> queryCoCreationShops(@Body CoCreationShopListReqBean bean);

    @GET("/social-cms-app/frontend/tab/listAll")
    Observable<ResponseBean<HomeTabListBean>> listHomeTabs();

    @POST("/social-cms-app/frontend/circle/queryByPage")
    Observable<ResponseBean<BaseListBean<CirCleBean.CirCleItemBean>>> queryCircles(@Body CircleReqBean bean);

    @POST("social-cms-app/frontend/qa/my-answer-list")
    Observable<ResponseBean<BaseListBean<QaAnswerBean>>> queryMyQaAnswers(@Body QaListReqBean bean);

    /**
     * No Cache-Control header, so this call does not ask for a cached goodRecommend response.
     */
    @GET("life-main-app/common/pageRecommend/goodRecommend")
    Observable<ResponseBean<BaseListBean<RecommendBean>>> getGoodRecommendPage(@Query("pageNo") int pageNo,
                                                                               @Query("pageSize") int pageSize);

    /**
     * The delete endpoints return a Boolean inside ResponseBean, and their request beans carry the
     * target id.
     */
    @POST("social-cms-app/frontend/dynamic/delete")
    Observable<ResponseBean<Boolean>> deleteDynamic(@Body DynamicReqBean bean);

    @POST("social-cms-app/frontend/comment/delete")
    Observable<ResponseBean<Boolean>> deleteComment(@Body CommentReqBean bean);

    @POST("social-cms-app/frontend/qa/answer-delete")
    Observable<ResponseBean<Boolean>> deleteQaAnswer(@Body QaAnswerDeleteReqBean bean);

    /**
     * Posts to activityPrize/lotter and yields a PrizeBean. LotteryModel.claimPrize calls it.
     */
    @POST("lottery-app/activityPrize/lotter")
    Observable<ResponseBean<PrizeBean>> drawLottery(@Body GetLotteryBean bean);

    @POST("social-cms-app/frontend/comment/my/queryByPage")
    Observable<ResponseBean<BaseListBean<CommentBean>>> queryMyComments(@Body PageReqBean bean);

    @POST("social-cms-app/frontend/qa/delete")
    Observable<ResponseBean<Boolean>> deleteQa(@Body QaDeleteReqBean bean);
}
