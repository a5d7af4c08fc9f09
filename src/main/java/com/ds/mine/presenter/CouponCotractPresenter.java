/*
 * Requests a page of coupons described by a ReqCouponBean and passes the resulting list or error
 * to the view. The ProgressListSubscriber's own success and error handling runs first each time,
 * then the view gets its explicit onReqListSuccess or onReqListFail callback. Any list handling in
 * the base subscriber therefore happens before the view's own callback.
 */
package com.ds.mine.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressListSubscriber;
import com.ds.mine.bean.message.CoinCertifiateTypeBean;
import com.ds.mine.bean.req.ReqCouponBean;
import com.ds.mine.model.CouponCotractModel;
import com.ds.mine.presenter.contract.CouponContract;

public class CouponCotractPresenter extends BasePresenter<CouponContract.View<CoinCertifiateTypeBean>, CouponCotractModel> {

    public void loadCoupons(ReqCouponBean reqCouponBean) {
        getModel().getCouponList(reqCouponBean).compose(RxResponseTransformer.transformer()).subscribe(new ProgressListSubscriber<CoinCertifiateTypeBean>(context, getView()) {
            @Override
            public void onSuccess(BaseListBean<CoinCertifiateTypeBean> listBean) {
                super.onSuccess(listBean);
                CouponCotractPresenter.this.getView().onReqListSuccess(listBean);
            }

            @Override
            public boolean isLoadingEnabled() {
                return true;
            }

            @Override
            public void showError(BaseException error) {
                super.showError(error);
                // The failure carries the exception's getMessage text, while the other presenters
                // here pass getDisplayMessage.
                CouponCotractPresenter.this.getView().onReqListFail(error.getCode(), error.getMessage());
            }
        });
    }
}
