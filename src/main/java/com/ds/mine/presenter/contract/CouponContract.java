/*
 * Fetches a list of CoinCertifiateTypeBean items for a ReqCouponBean query; the view is the
 * generic list view with nothing added.
 */
package com.ds.mine.presenter.contract;

import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.mine.bean.message.CoinCertifiateTypeBean;
import com.ds.mine.bean.req.ReqCouponBean;

import io.reactivex.Observable;

public class CouponContract {

    public interface Model extends IBaseModel {

        Observable<ResponseBean<BaseListBean<CoinCertifiateTypeBean>>> getCouponList(ReqCouponBean reqCouponBean);
    }


    /**
     * T is left unbound here, so nothing ties the view's item type to the model's
     * CoinCertifiateTypeBean.
     */
    public interface View<T> extends IBaseListView<T> {
    }
    
}
