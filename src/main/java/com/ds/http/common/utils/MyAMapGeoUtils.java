/*
 * Turns a latitude and longitude into an address by asking a presenter and passing its reply on to
 * a listener. The constructor attaches this object as the presenter's view, and startLocation
 * starts the request. The presenter then calls showAddress with a Base64-encoded JSON string,
 * which is decoded as UTF-8 and parsed into an AMapRegBean, or calls showAddressError with a code
 * and message. Both outcomes go to the listener given through setListener, and are only logged
 * when none is set.
 */
package com.ds.http.common.utils;

import android.util.Base64;

import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.JsonUtils;
import com.ds.http.common.bean.amap.AMapRegBean;
import com.ds.http.common.callback.MyAMapGeoListener;
import com.ds.http.common.presenter.MyAMapGeoContract;
import com.ds.http.common.presenter.MyAMapGeoPresenter;
import com.ds.log.LogUtils;

import java.nio.charset.StandardCharsets;

/**
 * 高德地图的逆向地址解析工具类
 */
public class MyAMapGeoUtils implements MyAMapGeoContract.View {


    private static final String LOG_TAG = "MyAMapGeoUtils";


    /**
     * Attaches this object as the presenter's view with the application context, so results arrive
     * through showAddress or showAddressError below.
     */
    public MyAMapGeoUtils() {
        presenter = new MyAMapGeoPresenter();
        presenter.attach(this, ContextUtils.getAppContext());
    }

    private MyAMapGeoPresenter presenter;

    /**
     * 根据经纬度请求地址
     */
    public void startLocation(double la, double lo) {
        // Returns at once. The address is delivered later through showAddress or showAddressError, so
        // set the listener before calling this.
        presenter.requestRegoAddress(la, lo);
    }


    /**
     * Sole receiver of results; while it is null, replies are logged and then dropped.
     */
    private MyAMapGeoListener listener;

    /**
     * Returns this so it can be chained between construction and startLocation.
     */
    public MyAMapGeoUtils setListener(MyAMapGeoListener listener) {
        this.listener = listener;
        return this;
    }


    @Override
    public void showAddress(String source) {
        LogUtils.debug(LOG_TAG, "onAMapAddressSuccess,source：" + source);
        if (listener != null) {
            listener.onRegoAddressSuccess(parseRegBean(source));
        }
    }

    /**
     * 解析结果bean
     *
     * @param source Base64编码的json
     */
    private AMapRegBean parseRegBean(String source) {
        // Fallback result: if Base64 decoding or JSON parsing throws, this empty bean is returned,
        // so the listener still gets an object for a malformed payload.
        AMapRegBean regBean = new AMapRegBean();
        try {
            byte[] decode = Base64.decode(source, Base64.DEFAULT);
            String bodyValue = new String(decode, StandardCharsets.UTF_8);
            LogUtils.debug(LOG_TAG, "get result：" + bodyValue);
            return JsonUtils.fromJson(bodyValue, AMapRegBean.class);
        } catch (Exception e) {
            LogUtils.error(LOG_TAG, "json error:", e);
        }
        return regBean;
    }

    @Override
    public void showAddressError(String errorCode, String errorMessage) {
        LogUtils.debug(LOG_TAG, "onAMapAddressFailed,code:" + errorCode + ",msg:" + errorMessage);
        if (listener != null) {
            listener.onRegoAddressFailed(errorCode, errorMessage);
        }
    }


}
