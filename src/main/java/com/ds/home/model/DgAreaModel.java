/*
 * Fetches a zone's module data by id through HomeHttp. The response is an unpaged List, and the
 * request runs when the Observable is subscribed.
 */
package com.ds.home.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.complex.bean.DgModelDataBean;
import com.ds.home.http.HomeHttp;
import com.ds.home.presenter.contract.DgAreaContract;

import io.reactivex.Observable;

import java.util.List;

public class DgAreaModel implements DgAreaContract.Model{
    @Override
    public Observable<ResponseBean<List<DgModelDataBean>>> getDgModelData(int id) {
        return HomeHttp.getInstance().getService().getZoneModules(id);
    }
}
