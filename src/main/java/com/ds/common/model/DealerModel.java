/*
 * Dealer lookup offering three queries, each returning HttpService's Observable of a dealer
 * BaseListBean. One sends the whole request bean. One filters by brand, province, city, district
 * and distance. One adds an after-sales flag, a district code, coordinates and paging.
 */
package com.ds.common.model;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.DealerInfoBean;
import com.ds.common.bean.req.ReqDealerQueryBean;
import com.ds.common.http.HttpService;
import com.ds.common.presenter.contract.DealerContract;

import io.reactivex.Observable;

/**
 * @Description: 经销商接口实现
 */
public class DealerModel implements DealerContract.Model {

    /**
     * 获取经销商
     *
     * @param reqDealerQueryBean
     * @return
     */
    @Override
    public Observable<ResponseBean<BaseListBean<DealerInfoBean>>> queryDealers(ReqDealerQueryBean reqDealerQueryBean) {
        return HttpService.getInstance().getService().queryDealers(reqDealerQueryBean);
    }

    /**
     * 根据省市区获取经销商
     *
     * @return
     */
    @Override
    public Observable<ResponseBean<BaseListBean<DealerInfoBean>>> queryDealersByArea(String brandCode,
                                                                                     String provinceName, String cityName,
                                                                                     String districtName, String distance) {
        // Calls queryDealersByDistance, passing the five strings in the order received.
        return HttpService.getInstance().getService().queryDealersByDistance(brandCode, provinceName,
                cityName, districtName, distance);
    }

    /**
     * 分页获取经销商
     *
     * @return
     */
    @Override
    public Observable<ResponseBean<BaseListBean<DealerInfoBean>>> queryDealersPaged(
            String brandCode, String provinceName, String cityName, boolean isAfterSaleService, String districtCode,
            String distance, String longitude, String latitude, String pageSize, String pageNo) {
        // The ten arguments go to queryDealerInfos in declaration order. Here the district is a
        // code rather than a name, and coordinates and paging values are strings passed as given.
        return HttpService.getInstance().getService().queryDealerInfos(brandCode, provinceName, cityName,
                isAfterSaleService, districtCode, distance, longitude, latitude, pageSize, pageNo);
    }
}
