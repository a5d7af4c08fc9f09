/*
 * Reports the red packet as expired to the view on every showHongbao call, without any model
 * request.
 */
package com.ds.home.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.home.model.HongbaoModel;
import com.ds.home.presenter.contract.HongbaoContract;

/**
 * 红包控制器
 *
 */
public class HongbaoPresenter extends BasePresenter<HongbaoContract.View, HongbaoModel> {

    public void showHongbao() {
        getView().onHongbaoExpired();
    }
}
