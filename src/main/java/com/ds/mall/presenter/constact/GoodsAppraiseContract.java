/*
 * Defines the contract for submitting a goods review: the Model sends a GoodsAppraiseReqBean as an
 * Observable request answered with a Boolean, and the View hears of success, or of failure with a
 * code and message.
 */
package com.ds.mall.presenter.constact;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.mall.bean.req.GoodsAppraiseReqBean;

import io.reactivex.Observable;

/**
 * 商品评价
 */
public class GoodsAppraiseContract {

    public interface View extends IBaseView {

        /**
         * 提交评价成功
         */
        void onSendAppraiseSuccess();

        /**
         * 提交评价失败
         *
         * @param code
         * @param msg
         */
        void onSendAppraiseFail(String code, String msg);
    }

    public interface Model extends IBaseModel {

        /**
         * 提交评价
         */
        public Observable<ResponseBean<Boolean>> sendAppraise(GoodsAppraiseReqBean bean);
    }
}
