/*
 * Data source for campaign screens. Each method turns a presenter's request into one call on the
 * shared complex API service and returns that Observable unchanged, leaving unwrapping and error
 * handling to the subscriber. Categories, keyword search, filtered queries, request-bean queries
 * and province lookups each go to a separate endpoint, and the class keeps no state of its own.
 */
package com.ds.complex.model;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.ProvinceAndCityBean;
import com.ds.complex.bean.CampaignBean;
import com.ds.complex.bean.CampaignCategoryResBean;
import com.ds.complex.bean.req.CampaignListReqBean;
import com.ds.complex.http.ComplexApiService;
import com.ds.complex.http.ComplexService;
import com.ds.complex.presenter.contract.CampaignContract;

import io.reactivex.Observable;

import java.util.List;

public class CampaignModel implements CampaignContract.Model {

    @Override
    public Observable<ResponseBean<List<CampaignCategoryResBean>>> getCampaignCategories() {
        // The service is looked up through the singleton on every call, and no reference to it is
        // stored in this class.
        return ComplexService.getInstance().getService().getCampaignCategories();
    }

    @Override
    public Observable<ResponseBean<BaseListBean<CampaignBean>>> getCampaignList(int pageNumber, int pageSize, String keyword) {
        // Keyword search uses a different endpoint from the filtered query below, and only paging
        // and the keyword are sent.
        return ComplexService.getInstance().getService().searchCampaigns(pageNumber, pageSize, keyword);
    }

    @Override
    public Observable<ResponseBean<BaseListBean<CampaignBean>>> getCampaignListFiltered(Long categoryId, int pageNumber, int pageSize, int sortOrder, Long communityId, Integer locationMode, String provinceCode, String areaCode, String keyword, String goodAssociatedCode) {
        // Arguments pass through in the order the service method declares them. Boxed parameters
        // such as categoryId and communityId may be null, and this method adds no defaults.
        return ComplexService.getInstance().getService().queryCampaigns(categoryId, pageNumber, pageSize, sortOrder, communityId, locationMode, provinceCode, areaCode, keyword, goodAssociatedCode);
    }

    @Override
    public Observable<ResponseBean<ProvinceAndCityBean>> getProvinceCities(String provinceCode) {
        return ComplexService.getInstance().getService().queryProvinceAndCity(provinceCode);
    }

    @Override
    public Observable<ResponseBean<BaseListBean<CampaignBean>>> getCampaignListByReq(CampaignListReqBean campaignReqBean) {
        // All filters travel inside one request bean instead of as separate arguments, so adding a
        // filter means changing CampaignListReqBean rather than this signature.
        return ComplexService.getInstance().getService().queryCampaignsV2(campaignReqBean);
    }
}
