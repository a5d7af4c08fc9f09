package com.ds.iov.presenter.contract;

import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.req.RequestIdentifier;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * HTTP轮询控制指令的状态使用
 */
public class PollingHttpContract {

    /**
     * 数据层
     */
    public interface Model {

        /**
         * 远控处理状态通知
         *
         * @param bean 请求标识
         * @return observable
         */
        Observable<ResponseBean<String>> pollStatus(@Body RequestIdentifier bean);
    }
}
