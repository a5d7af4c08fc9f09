/*
 * Drives a campaign list view. It loads campaign pages either through the filtered query or
 * through a request bean, looks up an area code from a province value, and runs a plain keyword
 * search. Every call unwraps the response with RxResponseTransformer. List results go to a
 * ProgressListSubscriber that delivers pages to the view, while the city lookup uses a
 * ProgressSubscriber with its own success and failure callbacks.
 */
package com.ds.complex.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressListSubscriber;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.common.bean.ProvinceAndCityBean;
import com.ds.complex.bean.CampaignBean;
import com.ds.complex.bean.req.CampaignListReqBean;
import com.ds.complex.model.CampaignModel;
import com.ds.complex.presenter.contract.CampaignContract;

public class CampaignPresenter extends BasePresenter<CampaignContract.View<CampaignBean>, CampaignModel> {

    public void loadCampaigns(Long categoryId, int page, int pageSize, int sortOrder, boolean useNewApi, Long communityId, Integer locationMode, String provinceCode, String areaCode, String goodAssociatedCode, int pageType, String campaignName){
        // When useNewApi is true, the filters go as separate arguments to getCampaignListFiltered.
        // When it is false, they are packed into a CampaignListReqBean for getCampaignListByReq.
        // pageType is used only on the bean path.
        if(useNewApi){
            getModel().getCampaignListFiltered(categoryId,page,pageSize,sortOrder,communityId,locationMode,provinceCode,areaCode,goodAssociatedCode,campaignName)
                    .compose(RxResponseTransformer.transformer())
                    .subscribe(new ProgressListSubscriber<CampaignBean>(context,getView()));
        }else{
            // The constructor order is category, paging, sort, community, location, province,
            // area, goods code, pageType and then name.
            CampaignListReqBean campaignReqBean = new CampaignListReqBean(categoryId,page,pageSize,sortOrder,communityId,locationMode,provinceCode,areaCode,goodAssociatedCode,pageType,campaignName);
            getModel().getCampaignListByReq(campaignReqBean)
                    .compose(RxResponseTransformer.transformer())
                    .subscribe(new ProgressListSubscriber<CampaignBean>(context,getView()));
        }
    }

    public void fetchCityCode(String provinceName){
        // The argument is handed to getProvinceCities unchanged, as the province code for the
        // lookup.
        getModel().getProvinceCities(provinceName)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<ProvinceAndCityBean>(context,getView()){
                    @Override
                    public void showError(BaseException ex) {
                        super.showError(ex);
                        // The base error handling runs first. The view is then told only that the
                        // lookup failed, with no code or message.
                        CampaignPresenter.this.getView().onGetCityCodeFail();
                    }

                    @Override
                    public void onSuccess(ProvinceAndCityBean areaBean) {
                        // A null body is ignored, so in that case the view receives neither the
                        // success callback nor the failure callback.
                        if(areaBean != null){
                            CampaignPresenter.this.getView().onGetCityCodeSuccess(areaBean.getAreaCode());
                        }
                    }
                });
    }

    public void loadCampaignPage(int pageNumber, int pageSize, String campaignName) {
        // This is a plain keyword search with no filters. Its results reach the view through the
        // same list subscriber as loadCampaigns.
        getModel().getCampaignList(pageNumber, pageSize, campaignName)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressListSubscriber<CampaignBean>(context,getView()));
    }

}
