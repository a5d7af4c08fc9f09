/*
 * Forwards each contract call to the shared InterestService and returns its Observable unchanged,
 * so the caller decides when the request runs by subscribing.
 */
package com.ds.interest.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.interest.bean.InterestCircleBean;
import com.ds.interest.bean.UserInterestBean;
import com.ds.interest.http.InterestHttp;
import com.ds.interest.presenter.contract.InterestContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * 兴趣收集Model
 */
public class InterestModel implements InterestContract.Model {

    /**
     * 根据类型查询列表
     * @param type
     */
    @Override
    public Observable<ResponseBean<List<InterestCircleBean>>> getInterestCircles(int type) {
        // The singleton is looked up on each call, so the first call also builds it.
        return InterestHttp.getInstance().getService().getCircleSettings(type);
    }

    @Override
    public Observable<ResponseBean<UserInterestBean>> getUserInterest() {
        return InterestHttp.getInstance().getService().getUserInterest();
    }

    @Override
    public Observable<ResponseBean<Boolean>> saveUserInterest(UserInterestBean bean) {
        return InterestHttp.getInstance().getService().stagingUserInterest(bean);
    }

    @Override
    public Observable<ResponseBean<Boolean>> saveUserInterestTemporary(UserInterestBean bean) {
        // Posts to the create endpoint; InterestPresenter.saveUserInterest reaches create through
        // this method, while saveTemporaryUserInterest reaches staging through saveUserInterest.
        return InterestHttp.getInstance().getService().createUserInterest(bean);
    }

}
