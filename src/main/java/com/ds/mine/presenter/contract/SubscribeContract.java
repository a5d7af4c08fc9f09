/*
 * The model returns a SubscribeNumBean and takes no arguments, while the view has only a success
 * callback.
 */
package com.ds.mine.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.mine.bean.SubscribeNumBean;

import io.reactivex.Observable;

public class SubscribeContract {

    public interface Model extends IBaseModel {

        Observable<ResponseBean<SubscribeNumBean>> getSubscribeNum();
    }


    public interface View extends IBaseView {
        /**
         * With no failure callback, SubscribePresenter leaves errors to ProgressSubscriber's own
         * handling.
         */
        void onGetSubscribeNumSuccess(SubscribeNumBean subscribeNumBean);
    }
    
}
