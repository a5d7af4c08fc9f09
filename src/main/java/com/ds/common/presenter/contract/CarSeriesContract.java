/*
 * Pairs a view callback with a model call that loads the enabled car series for a request bean.
 */
package com.ds.common.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.CarEnableSeriesDetailBean;
import com.ds.common.bean.req.CarEnableSeriesBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>
 * 类说明： 车系相关请求
 */
public class CarSeriesContract {
    /**
     * The success callback has an empty default body, so an implementer only has to write
     * onGetCarSeriesFail and can skip the success case.
     */
    public interface View extends IBaseView {
        /**
         * 获取可用车系请求成功
         *
         * @param data 响应数据
         */
        default void onGetEnableCarSeriesSuccess(List<CarEnableSeriesDetailBean> data) {
        }

        /**
         * 获取可用车系请求失败
         *
         * @param code code
         * @param msg  描述
         */
        void onGetCarSeriesFail(String code, String msg);
    }

    public interface Model extends IBaseModel {
        /**
         * 获取可用车系请求
         *
         * @param reqBean 请求bean
         */
        Observable<ResponseBean<List<CarEnableSeriesDetailBean>>> getEnableCarSeries(CarEnableSeriesBean reqBean);
    }
}
