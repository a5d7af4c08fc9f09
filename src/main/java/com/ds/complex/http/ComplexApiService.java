/*
 * Retrofit declaration of the HTTP calls used by this module: page configuration, campaigns,
 * community content, follows, likes, search, share tasks, topics and video URLs. Each call returns
 * an Observable of a ResponseBean around its payload, either a paged BaseListBean, a plain list or
 * a single value. Cache-Control headers let a configured cache reuse some responses: 300 seconds
 * for page configuration, categories and the sign-in task flag, and 1 second for the campaign
 * list. Paths that begin with a slash resolve from the host root and drop any path in the base
 * URL, while the others are appended to it.
 */
package com.ds.complex.http;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.CommonPageConfigBean;
import com.ds.common.bean.ProvinceAndCityBean;
import com.ds.common.bean.TopicBean;
import com.ds.common.bean.req.PageReqBean;
import com.ds.common.bean.req.TopicReqBean;
import com.ds.complex.bean.CampaignBean;
import com.ds.complex.bean.CampaignCategoryResBean;
import com.ds.complex.bean.CommunityRespBean;
import com.ds.complex.bean.CommunityTabBean;
import com.ds.complex.bean.DynamicLikeBean;
import com.ds.complex.bean.FansBean;
import com.ds.complex.bean.InfoLikeBean;
import com.ds.complex.bean.RelatedTopicAndGoodBean;
import com.ds.complex.bean.ReqFansBean;
import com.ds.complex.bean.SearchComplexContentBean;
import com.ds.complex.bean.req.CampaignListReqBean;
import com.ds.complex.bean.req.CommunityReqBean;
import com.ds.complex.bean.req.ReqFollowBean;
import com.ds.complex.bean.req.ShareTaskReqBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ComplexApiService {
    /**
     * 获取推荐的pageId对应的配置
     *
     * @param pageId
     * @param orgCode
     * @return
     */
    @GET("life-main-app/common/pageRecommend/currency")
    Observable<ResponseBean<BaseListBean<CommonPageConfigBean>>> getPageConfig(@Query("blockPageId") String pageId, @Query("code") String orgCode);

    /**
     * 获取推荐的pageId对应的配置,带缓存的
     *
     * @param pageId
     * @param orgCode
     * @return
     */
    @Headers("Cache-Control: public, max-age=300")
    @GET("life-main-app/common/pageRecommend/currency")
    Observable<ResponseBean<BaseListBean<CommonPageConfigBean>>> getCachedPageConfig(@Query("blockPageId") String pageId, @Query("code") String orgCode);

    /**
     * Sends each filter as a query parameter; Retrofit leaves out null values such as an empty
     * pageLastId or actTypeValue, while the primitive paging fields and type are always sent.
     */
    @GET("social-cms-app/frontend/activity/queryByPage")
    Observable<ResponseBean<BaseListBean<CampaignBean>>> queryCampaigns(
            @Query("fansUserId") Long fansUserId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("type") int type, @Query("pageLastId") Long pageLastId, @Query("actTypeValue") Integer actTypeValue
            , @Query("cityCode") String cityCode
            , @Query("lat") String lat
            , @Query("lng") String lng
            , @Query("vin") String vin
    );

    /**
     * The one-second max-age limits reuse of a cached list to one second, while the body carries
     * the same filters as the GET variant.
     */
    @Headers("Cache-Control: public, max-age=1")
    @POST("social-cms-app/frontend/activity/queryByPage/v2")
    Observable<ResponseBean<BaseListBean<CampaignBean>>> queryCampaignsV2(@Body CampaignListReqBean activityConditionBean);

    @Headers("Cache-Control: public, max-age=300")
    @GET("social-cms-app/frontend/activity/getActCategory")
    Observable<ResponseBean<List<CampaignCategoryResBean>>> getCampaignCategories();

    /**
     * All four parameters are primitives, so each is always sent; the answer is a single Boolean.
     */
    @GET("social-cms-app/frontend/data/point")
    Observable<ResponseBean<Boolean>> queryPoint(@Query("businessType") int businessType, @Query("businessId") long businessId, @Query("indexType") int indexType, @Query("fromUserId") long fromUserId);

    /**
     * The leading slash makes this path start at the host root rather than under any base URL
     * path.
     */
    @GET("/social-cms-app/frontend/communityContent/communityTabList")
    Observable<ResponseBean<List<CommunityTabBean>>> getCommunityTabs();

    @POST("/social-cms-app/frontend/communityContent/queryByPage")
    Observable<ResponseBean<BaseListBean<CommunityRespBean>>> queryCommunities(@Body CommunityReqBean reqBean);


    /**
     * Declares no body parameter, and it returns a plain list rather than a paged BaseListBean.
     */
    @POST("/social-cms-app/frontend/communityContent/randomRecommend")
    Observable<ResponseBean<List<CommunityRespBean>>> getRandomRecommendCommunities();


    @GET("/life-main-app/common/areactrl/queryByAreaName")
    Observable<ResponseBean<ProvinceAndCityBean>> queryProvinceAndCity(@Query("areaName") String areaName);

    /**
     * The annotation order does not matter here; the payload is left as Object, so callers must
     * read it themselves.
     */
    @GET("/user-soa/frontend/signInRretroactive/isTaskDisable")
    @Headers("Cache-Control: public, max-age=300")
    Observable<ResponseBean<Object>> isSignInTaskDisabled();

    @POST("/social-cms-app/frontend/communityContent/recommendUsersPage")
    Observable<ResponseBean<BaseListBean<FansBean>>> recommendUsers(@Body PageReqBean bean);

    @POST("social-cms-app/frontend/userFollowers/listFollowerOrFans")
    Observable<ResponseBean<BaseListBean<FansBean>>> listFollowersOrFans(@Body ReqFansBean bean);

    /**
     * Returns the follow state as an Integer after the toggle.
     */
    @POST("social-cms-app/frontend/userFollowers/followOrCancelRtnState")
    Observable<ResponseBean<Integer>> followOrCancelUser(@Body ReqFollowBean bean);

    @POST("/platform-cms-app/frontend/article/doLikeRtnState")
    Observable<ResponseBean<InfoLikeBean>> likeArticle(@Body InfoLikeBean bean);

    @POST("social-cms-app/frontend/dynamic/liked")
    Observable<ResponseBean<DynamicLikeBean>> likeDynamic(@Body DynamicLikeBean bean);


    /**
     * The keyword goes in searchParam, with the page number and size as separate parameters.
     */
    @GET("es-app/frontend/search/complexContent/queryByPage")
    Observable<ResponseBean<BaseListBean<SearchComplexContentBean>>> searchComplexContents(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("searchParam") String keyword);

    /**
     * Not paged: one bean holds the related topics and goods for the keyword.
     */
    @GET("es-app/frontend/search/complexTopicAndGoods/queryByPage")
    Observable<ResponseBean<RelatedTopicAndGoodBean>> searchRelatedTopicAndGoods(@Query("searchParam") String keyword);


    @GET("es-app/frontend/search/activity/queryByPage")
    Observable<ResponseBean<BaseListBean<CampaignBean>>> searchCampaigns(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("searchParam") String keyword);

    @GET("es-app/frontend/search/topic/queryByPage")
    Observable<ResponseBean<BaseListBean<TopicBean>>> searchTopics(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("searchParam") String keyword);

    /**
     * uid is boxed, so a null value drops the parameter from the request.
     */
    @GET("es-app/frontend/search/user/queryByPage")
    Observable<ResponseBean<BaseListBean<FansBean>>> searchUsers(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("searchParam") String keyword, @Query("uid") Long uid);

    @POST("customer-app/integral-task/complete/share")
    Observable<ResponseBean<Boolean>> completeShareTask(@Body ShareTaskReqBean taskReqBean);

    @POST("social-cms-app/frontend/dynamic/topic/queryByPage")
    Observable<ResponseBean<BaseListBean<TopicBean>>> queryDynamicTopics(@Body TopicReqBean topicReqBean);

    /**
     * 获取短视频播放
     *
     * @param videoId
     * @return
     */
    @GET("qu-video/vodVideo/getVideoById")
    Observable<ResponseBean<String>> getVideoUrl(@Query("videoId") String videoId);
}
