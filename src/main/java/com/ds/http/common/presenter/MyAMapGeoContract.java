package com.ds.http.common.presenter;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.http.common.bean.amap.ReqAMapGeoInfoBean;

import io.reactivex.Observable;

public class MyAMapGeoContract {
    public interface Model extends IBaseModel {
        /**
         * The response data is an unparsed String.
         */
        Observable<ResponseBean<String>> reverseGeo(ReqAMapGeoInfoBean reqInfoBean);
    }

    /**
     * showAddressError gets the failure's code and display message after the subscriber's own error
     * handling has run.
     */
    public interface View extends IBaseView {
        void showAddress(String address);

        void showAddressError(String code, String msg);
    }
}
