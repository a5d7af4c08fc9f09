/*
 * Fetches a coupon list for the coupon contract. The request bean goes to the mine service
 * unchanged, and the reply arrives as a BaseListBean of CoinCertifiateTypeBean items.
 */
package com.ds.mine.model;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.mine.bean.message.CoinCertifiateTypeBean;
import com.ds.mine.bean.req.ReqCouponBean;
import com.ds.mine.http.MineApiService;
import com.ds.mine.http.MineHttp;
import com.ds.mine.presenter.contract.CouponContract;

import io.reactivex.Observable;

public class CouponCotractModel implements CouponContract.Model {


    @Override
    public Observable<ResponseBean<BaseListBean<CoinCertifiateTypeBean>>> getCouponList(ReqCouponBean reqCouponBean) {
        return MineHttp.getInstance().getService().getCouponList(reqCouponBean);
    }
}
