/*
 * Declares the two POST endpoints of the campaign sign-up flow for Retrofit: one fetches
 * distributor sign-up info for a campaign, and the other submits a join request. Each sends its
 * request bean as the body and emits a ResponseBean wrapping the payload.
 */
package com.ds.campaign.http;

import com.ds.baselib.http.ResponseBean;
import com.ds.campaign.bean.DistributorBean;
import com.ds.campaign.bean.req.ReqCampaignJoinBean;
import com.ds.campaign.bean.req.ReqDistributorBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CampaignApiService {

    @POST("social-cms-app/frontend/activity/sign-info")
    Observable<ResponseBean<DistributorBean>> getDistributorInfo(@Body ReqDistributorBean reqBean);

    @POST("social-cms-app/frontend/activity-sign/to-sign")
    Observable<ResponseBean<Boolean>> joinCampaign(@Body ReqCampaignJoinBean reqCampaignBean);
}
