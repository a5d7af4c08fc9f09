/*
 * Loads the full home tab list with one parameterless GET through HomeHttp, with no paging.
 */
package com.ds.home.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.home.bean.HomeTabListBean;
import com.ds.home.http.HomeHttp;
import com.ds.home.presenter.contract.HomeTabContract;

import io.reactivex.Observable;

public class HomeTabModel implements HomeTabContract.Model{
    @Override
    public Observable<ResponseBean<HomeTabListBean>> getHomeTabList() {
        return HomeHttp.getInstance().getService().listHomeTabs();
    }
}
