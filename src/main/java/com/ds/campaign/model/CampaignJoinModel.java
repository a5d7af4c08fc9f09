/*
 * Implements the contract's Model by passing each request bean to the matching CampaignApiService
 * call on the shared CampaignHttp client. It returns the Observable without subscribing, so no
 * request is sent until the presenter subscribes.
 */
package com.ds.campaign.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.campaign.bean.DistributorBean;
import com.ds.campaign.bean.req.ReqCampaignJoinBean;
import com.ds.campaign.bean.req.ReqDistributorBean;
import com.ds.campaign.http.CampaignApiService;
import com.ds.campaign.http.CampaignHttp;
import com.ds.campaign.presenter.contract.CampaignJoinContract;

import io.reactivex.Observable;

public class CampaignJoinModel implements CampaignJoinContract.Model {
    @Override
    public Observable<ResponseBean<Boolean>> joinCampaign(ReqCampaignJoinBean reqBean) {
        // getInstance builds the client on first use, so the first call here reads API_URL.
        CampaignApiService service = CampaignHttp.getInstance().getService();

        Observable<ResponseBean<Boolean>> observable =
                service.joinCampaign(reqBean);

        return observable;
    }

    @Override
    public Observable<ResponseBean<DistributorBean>> getDistributorInfo(ReqDistributorBean reqBean) {
        Observable<ResponseBean<DistributorBean>> observable =
                CampaignHttp.getInstance().getService().getDistributorInfo(reqBean);
        return observable;
    }
}
