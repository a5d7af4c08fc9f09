/*
 * Submits one FeedBackBean and reports either success, or failure with code and message, to the
 * view.
 */
package com.ds.mine.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.mine.bean.req.FeedBackBean;

import io.reactivex.Observable;

public class FeedBackContract {

    public interface Model extends IBaseModel {

        /**
         * The Integer payload is not forwarded, because onFeedBackSuccess takes no arguments.
         */
        Observable<ResponseBean<Integer>> submitFeedBack(FeedBackBean feedBackBean);
    }


    public interface View extends IBaseView {

        void onFeedBackSuccess();
        /**
         * Code and message arrive as strings for the view to show or act on.
         */
        void onFeedBackFail(String code, String message);
    }

}
