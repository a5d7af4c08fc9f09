/*
 * Backs the personal Q&A screens with paged questions and answers and deletion of either, all
 * through HomeHttp. The delete methods wrap a long id in their own request bean. The list methods
 * forward one shared QaListReqBean type, though they call different endpoints: qa/list and
 * qa/my-answer-list.
 */
package com.ds.home.model;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.complex.bean.QaAnswerBean;
import com.ds.complex.bean.QaListBean;
import com.ds.complex.bean.req.QaListReqBean;
import com.ds.home.bean.req.QaAnswerDeleteReqBean;
import com.ds.home.bean.req.QaDeleteReqBean;
import com.ds.home.http.HomeHttp;
import com.ds.home.presenter.contract.MyQaContract;

import io.reactivex.Observable;

public class MyQaModel implements MyQaContract.Model{
    @Override
    public Observable<ResponseBean<Boolean>> deleteQa(long bean) {
        // The parameter named bean is the numeric id, and it becomes the body of the qa/delete
        // call.
        QaDeleteReqBean requestBean = new QaDeleteReqBean(bean);
        return HomeHttp.getInstance().getService().deleteQa(requestBean);
    }

    @Override
    public Observable<ResponseBean<BaseListBean<QaListBean>>> getQaList(QaListReqBean requestBean) {
        return HomeHttp.getInstance().getService().queryQaList(requestBean);
    }

    @Override
    public Observable<ResponseBean<Boolean>> deleteAnswer(long answerId) {
        QaAnswerDeleteReqBean request = new QaAnswerDeleteReqBean(answerId);
        return HomeHttp.getInstance().getService().deleteQaAnswer(request);
    }

    @Override
    public Observable<ResponseBean<BaseListBean<QaAnswerBean>>> getQaAnswerList(QaListReqBean bean) {
        return HomeHttp.getInstance().getService().queryMyQaAnswers(bean);
    }
}
