/*
 * Loads the city list. queryCityList takes no arguments and returns a List of CityBean inside
 * ResponseBean. The view must implement both the success method, which receives that list, and the
 * failure method, which takes an error code and a message.
 */
package com.ds.iov.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.res.CityBean;

import io.reactivex.Observable;

import java.util.List;

public class CityContrct {

    /**
     * 城市数据View接口
     */
    public interface View extends IBaseView {
        void getCityDataSucess(List<CityBean> cityBeanList);

        void getCityDataFail(String errorCode,String errorMessage);
    }
    /**
     * 城市数据 Model接口
     */
    public interface Model extends IBaseModel {
        Observable<ResponseBean<List<CityBean>>> queryCityList()  ;
    }

}
