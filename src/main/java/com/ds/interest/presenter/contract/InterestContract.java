package com.ds.interest.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.interest.bean.InterestCircleBean;
import com.ds.interest.bean.UserInterestBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Pairs the data side (Model) and the screen side (View) of the interest feature; every Model call
 * has a matching success and fail callback on the View.
 */
public class InterestContract {
    /**
     * Every call returns the server response still wrapped in ResponseBean; the subscriber unwraps
     * it and routes the result to the View.
     */
    public interface Model extends IBaseModel {
        /**
         * 获取兴趣圈数据
         *
         * @param type 兴趣圈类型
         * @return 兴趣圈数据
         */
        Observable<ResponseBean<List<InterestCircleBean>>> getInterestCircles(final int type);

        /**
         * 获取用户兴趣信息
         *
         * @return 用户兴趣信息
         */
        Observable<ResponseBean<UserInterestBean>> getUserInterest();

        /**
         * 保存用户兴趣
         *
         * @param bean 用户兴趣信息
         * @return 是否保存成功
         */
        Observable<ResponseBean<Boolean>> saveUserInterest(final UserInterestBean bean);

        /**
         * 暂存用户兴趣
         *
         * @param bean 用户兴趣信息
         * @return 是否保存成功
         */
        Observable<ResponseBean<Boolean>> saveUserInterestTemporary(final UserInterestBean bean);
    }

    /**
     * Fail callbacks take the message first and the code second, both as strings, while success
     * callbacks take the unwrapped payload.
     */
    public interface View extends IBaseView {
        /**
         * 兴趣圈数据获取成功
         *
         * @param bean 兴趣圈列表
         */
        void onGetInterestListSuccess(final List<InterestCircleBean> bean);

        /**
         * 兴趣圈数据获取失败
         *
         * @param msg  错误信息
         * @param code 错误码
         */
        void onGetInterestListFail(final String msg, final String code);

        /**
         * 用户兴趣数据获取成功
         *
         * @param bean 用户兴趣数据
         */
        void onGetUserInterestSuccess(final UserInterestBean bean);

        /**
         * 用户兴趣数据获取失败
         *
         * @param msg  错误信息
         * @param code 错误码
         */
        void onGetUserInterestFail(final String msg, final String code);

        /**
         * 用户兴趣数据保存成功
         *
         * @param bean 保存结果
         */
        void onSaveUserInterestSuccess(final Boolean bean);

        /**
         * 用户兴趣数据保存失败
         *
         * @param msg  错误信息
         * @param code 错误码
         */
        void onSaveUserInterestFail(final String msg, final String code);

        /**
         * 用户兴趣数据暂存成功
         *
         * @param bean 保存结果
         */
        void onSaveUserInterestTemporarySuccess(final Boolean bean);

        /**
         * 用户兴趣数据暂存失败
         *
         * @param msg  错误信息
         * @param code 错误码
         */
        void onSaveUserInterestTemporaryFail(final String msg, final String code);

    }
}
