/*
 * Runs one reverse-geocode request per call. It wraps latitude and longitude in a request bean,
 * sends it through the model, applies the shared response transformer and subscribes with a
 * progress subscriber bound to the view. Success hands the raw string payload to showAddress, and
 * errors reach showAddressError with their code and display message.
 */
package com.ds.http.common.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.http.common.bean.amap.ReqAMapGeoInfoBean;

public class MyAMapGeoPresenter extends BasePresenter<MyAMapGeoContract.View, MyAMapGeoModel> {
    public void requestRegoAddress(double lat, double lon) {
        ReqAMapGeoInfoBean reqAMapGeoInfoBean = new ReqAMapGeoInfoBean(lat, lon);
        // 发请求
        getModel().reverseGeo(reqAMapGeoInfoBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<String>(context, getView()) {
                    @Override
                    public void showError(BaseException e) {
                        super.showError(e);
                        MyAMapGeoPresenter.this.getView().showAddressError(e.getCode(), e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(String data) {
                        // The payload is passed through unparsed.
                        MyAMapGeoPresenter.this.getView().showAddress(data);
                    }
                });

    }
}
