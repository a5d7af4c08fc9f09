/*
 * Pairs the Model and View interfaces of the campaign join screen. The Model returns unsubscribed
 * Observables for the two API calls, and the View receives the presenter's outcomes.
 */
package com.ds.campaign.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.campaign.bean.DistributorBean;
import com.ds.campaign.bean.req.ReqCampaignJoinBean;
import com.ds.campaign.bean.req.ReqDistributorBean;

import io.reactivex.Observable;

public class CampaignJoinContract {

    public interface Model extends IBaseModel {
        Observable<ResponseBean<Boolean>> joinCampaign(ReqCampaignJoinBean reqBean);
        Observable<ResponseBean<DistributorBean>> getDistributorInfo(ReqDistributorBean reqBean);
    }

    public interface View extends IBaseView {
        void onGetDistributorSuccess(DistributorBean distributorBean);
        void onJoinSuccess();
        /**
         * Receives the error code and the user-facing message of a failed join.
         */
        void onJoinFail(String errorCode, String message);
    }
}
