/*
 * Serves two list screens from one Model, one for QaListBean questions and one for QaAnswerBean
 * answers. Both list requests take the same QaListReqBean. Each item kind has its own delete-by-id
 * call returning a Boolean, and each View has its own empty and error callbacks.
 */
package com.ds.home.presenter.contract;

import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.complex.bean.QaAnswerBean;
import com.ds.complex.bean.QaListBean;
import com.ds.complex.bean.req.QaListReqBean;

import io.reactivex.Observable;

public class MyQaContract {
    public interface View extends IBaseListView<QaListBean> {

        void onQaEmpty();
        void onQaError(String message);
    }

    /**
     * A separate view type, so an answers screen can be typed to QaAnswerBean items instead of
     * QaListBean.
     */
    public interface AnswerView extends IBaseListView<QaAnswerBean> {

        void onAnswerEmpty();
        void onAnswerError(String message);
    }


    public interface Model extends IBaseModel {
        Observable<ResponseBean<BaseListBean<QaListBean>>> getQaList(QaListReqBean reqBean);
        Observable<ResponseBean<Boolean>> deleteQa(long id);

        Observable<ResponseBean<Boolean>> deleteAnswer(long id);
        Observable<ResponseBean<BaseListBean<QaAnswerBean>>> getQaAnswerList( QaListReqBean reqBean);
    }

}
