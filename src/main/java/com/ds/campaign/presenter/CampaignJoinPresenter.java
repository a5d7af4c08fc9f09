/*
 * Drives the campaign join screen. Each method asks CampaignJoinModel for a request Observable,
 * unwraps the ResponseBean with RxResponseTransformer, and subscribes a ProgressSubscriber bound
 * to the view. Results return to the view through the CampaignJoinContract.View callbacks.
 */
package com.ds.campaign.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.campaign.bean.DistributorBean;
import com.ds.campaign.bean.req.ReqCampaignJoinBean;
import com.ds.campaign.bean.req.ReqDistributorBean;
import com.ds.campaign.model.CampaignJoinModel;
import com.ds.campaign.presenter.contract.CampaignJoinContract;

public class CampaignJoinPresenter
        extends BasePresenter<CampaignJoinContract.View, CampaignJoinModel> {

    /**
     * Fetches distributor info for the given campaign id. Errors are left to ProgressSubscriber's
     * default handling, because showError is not overridden here.
     */
    public void loadDistributorInfo(long campaignId){

        ReqDistributorBean reqBean =
                new ReqDistributorBean(campaignId);

        getModel()
                .getDistributorInfo(reqBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<DistributorBean>(context, getView()) {
                    @Override
                    public void onSuccess(DistributorBean distributorBean) {
                        // A null payload is dropped, so the view is not called at all instead of
                        // receiving null.
                        if (distributorBean != null){
                            CampaignJoinPresenter.this.getView().onGetDistributorSuccess(distributorBean);
                        }
                    }
                });
    }

    /**
     * Submits a join request. A failure reaches the view as onJoinFail with the exception's code
     * and display message, in place of the default error display.
     */
    public void joinCampaign(ReqCampaignJoinBean reqCampaignBean) {

        getModel()
                .joinCampaign(reqCampaignBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()){
                    @Override
                    public void showError(BaseException error) {
                        CampaignJoinPresenter.this.getView().onJoinFail(error.getCode(), error.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        CampaignJoinPresenter.this.getView().onJoinSuccess();
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }
                });
    }
}
