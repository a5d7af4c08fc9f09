/*
 * Declares the follow view callbacks and the model call that posts a follow request and returns an
 * Integer result.
 */
package com.ds.complex.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.complex.bean.FansBean;
import com.ds.complex.bean.req.ReqFollowBean;

import io.reactivex.Observable;

public class FollowContract {

    public interface View extends IBaseView {

        /**
         * The only callback without a default, so every follow view must handle the new state for
         * an account id.
         */
        void onFollowChanged(int state, long accountId);

        default void onFollowComplete() {}

        default void onFollowFail(String msg) {}
        default void onFollowersLoaded(BaseListBean<FansBean> list) {};
    }

    public interface Model extends IBaseModel {

        Observable<ResponseBean<Integer>> followUser(ReqFollowBean reqFollowBean);
    }
}
