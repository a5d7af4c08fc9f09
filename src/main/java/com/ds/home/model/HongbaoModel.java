/*
 * Implements HongbaoContract.Model's single status method, which is declared to yield a Boolean
 * ResponseBean.
 */
package com.ds.home.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.home.presenter.contract.HongbaoContract;

import io.reactivex.Observable;

public class HongbaoModel implements HongbaoContract.Model{
    @Override
    public Observable<ResponseBean<Boolean>> getHongbaoStatus() {
        return null;
    }
}
