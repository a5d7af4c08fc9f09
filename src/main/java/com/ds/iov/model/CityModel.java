/*
 * Serves the city list for CityContrct.Model by returning the getAllCities Observable directly,
 * with the list passed through unfiltered and unsorted.
 */
package com.ds.iov.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.res.CityBean;
import com.ds.iov.http.IovHttp;
import com.ds.iov.presenter.contract.CityContrct;

import io.reactivex.Observable;

import java.util.List;

public class CityModel implements CityContrct.Model {
    @Override
    public Observable<ResponseBean<List<CityBean>>> queryCityList() {
        return IovHttp.mockHttp().getApiService().getAllCities();
    }
}
