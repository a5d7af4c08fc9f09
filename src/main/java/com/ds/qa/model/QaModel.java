/*
 * Implements QaContract.Model by forwarding each call unchanged to the QaHttp singleton's service,
 * except listTopics, which builds a TopicReqBean and calls ComplexService. The Observables come
 * straight from Retrofit, so no request is sent until a presenter subscribes.
 */
package com.ds.qa.model;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.TopicBean;
import com.ds.common.bean.req.TopicReqBean;
import com.ds.complex.bean.QaListBean;
import com.ds.complex.bean.req.QaListReqBean;
import com.ds.complex.http.ComplexService;
import com.ds.qa.bean.req.AnswerQaReqBean;
import com.ds.qa.bean.req.SendQaReqBean;
import com.ds.qa.bean.res.QaCategoryResBean;
import com.ds.qa.http.QaHttp;
import com.ds.qa.presenter.contract.QaContract;

import io.reactivex.Observable;

import java.util.List;

public class QaModel implements QaContract.Model {

    @Override
    public Observable<ResponseBean<BaseListBean<QaListBean>>> searchQaByPage(int pageNo, int pageSize, String searchParam) {
        // Each call goes through QaHttp.getInstance(), so the first model call of any kind creates
        // the singleton.
        return QaHttp.getInstance().getService().searchQaByPage(pageNo, pageSize, searchParam);
    }

    @Override
    public Observable<ResponseBean<Boolean>> addAnswer(AnswerQaReqBean bean) {
        return QaHttp.getInstance().getService().addAnswer(bean);
    }


    @Override
    public Observable<ResponseBean<BaseListBean<QaListBean>>> listQa(QaListReqBean bean) {
        return QaHttp.getInstance().getService().listQa(bean);
    }

    @Override
    public Observable<ResponseBean<BaseListBean<TopicBean>>> listTopics(int pageNo, int pageSize, String searchParam, boolean isHot, Long businessType) {
        // The constructor takes businessType before isHot, so listTopics(1, 20, "x", true, 5L)
        // builds TopicReqBean(1, 20, "x", 5L, true).
        TopicReqBean topicReqBean = new TopicReqBean(pageNo, pageSize, searchParam, businessType, isHot);
        // Topics go through ComplexService's client rather than QaHttp's, so the base URL and
        // interceptor set up in QaHttp do not apply to this request.
        return ComplexService.getInstance().getService().queryDynamicTopics(topicReqBean);
    }

    @Override
    public Observable<ResponseBean<List<QaCategoryResBean>>> getQaCategories() {
        return QaHttp.getInstance().getService().getQaCategories();
    }

    @Override
    public Observable<ResponseBean<Boolean>> addQa(SendQaReqBean bean) {
        return QaHttp.getInstance().getService().addQa(bean);
    }
}
