package com.ds.common.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.DealerInfoBean;
import com.ds.common.bean.req.ReqDealerQueryBean;

import io.reactivex.Observable;

/**
 * <p>
 * 类说明：经销商相关
 */
public class DealerContract {
    public interface View extends IBaseView {
        /**
         * 经销商数据请求成功
         *
         * @param data 响应数据
         */
        void onGetDealerSuccess(BaseListBean<DealerInfoBean> data);

        /**
         * 经销商数据请求失败
         *
         * @param code code
         * @param msg  描述
         */
        void onGetDealerFail(String code, String msg);
    }

    /**
     * Three query variants share one response type: one takes a request bean, one takes area codes
     * and names, one takes search and paging values.
     */
    public interface Model extends IBaseModel {
        Observable<ResponseBean<BaseListBean<DealerInfoBean>>> queryDealers(ReqDealerQueryBean reqDealerQueryBean);

        Observable<ResponseBean<BaseListBean<DealerInfoBean>>> queryDealersByArea(String cityCode, String districtCode, String streetCode, String merchantName, String merchantShortName);

        /**
         * Page number and size are passed as strings, not ints; isAuth is the only non-string
         * parameter.
         */
        Observable<ResponseBean<BaseListBean<DealerInfoBean>>> queryDealersPaged(String brandCode, String provinceName, String cityName, boolean isAfterSaleService, String districtCode, String distance, String longitude, String latitude, String pageSize, String pageNo);
    }
}
