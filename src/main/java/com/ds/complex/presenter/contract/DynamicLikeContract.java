/*
 * Declares callbacks for liking a dynamic or an info item and the model calls behind them; every
 * view callback defaults to doing nothing.
 */
package com.ds.complex.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.complex.bean.DynamicLikeBean;
import com.ds.complex.bean.InfoLikeBean;

import io.reactivex.Observable;

public class DynamicLikeContract {

    public interface View extends IBaseView {

        default void onDynamicLiked(DynamicLikeBean dynamicLikeBean){};

        default void onInfoLiked(InfoLikeBean infoLikeBean){}

        default void onLikeComplete() {}

        default void onLikeError() {}
    }

    public interface Model extends IBaseModel {
        /**
         * Dynamic likes are keyed by id plus an int type, while info likes send a whole
         * InfoLikeBean and get one back.
         */
        Observable<ResponseBean<DynamicLikeBean>> likeDynamic(long dynamicId, int type);



        Observable<ResponseBean<InfoLikeBean>> likeInfo(InfoLikeBean infoLikeBean);

    }
}
