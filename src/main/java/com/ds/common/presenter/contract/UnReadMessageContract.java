/*
 * Declares loading the unread message list and updating the unread status. Only the load has a
 * view callback.
 */
package com.ds.common.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.UnReadMessageBean;
import com.ds.common.bean.req.FixUnReadMessageBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

public class UnReadMessageContract {
    public interface View extends IBaseView {
        void getUnReadCountSuccess(List<UnReadMessageBean> beans);
    }

    public interface Model extends IBaseModel {
        /**
         * 获取未读消息
         */
        Observable<ResponseBean<List<UnReadMessageBean>>> getUnReadMessages();

        /**
         * 改变未读消息状态
         */
        Observable<ResponseBean<Integer>> fixUnReadMessages(@Body FixUnReadMessageBean bean);
    }
}
