/*
 * Groups the QA feature's MVP contracts: one Model interface that QaModel implements, and the view
 * interfaces that each presenter drives. List views extend IBaseListView. The answer and send
 * views extend IBaseView and add success and failure callbacks.
 */
package com.ds.qa.presenter.contract;

import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.TopicBean;
import com.ds.complex.bean.QaListBean;
import com.ds.complex.bean.req.QaListReqBean;
import com.ds.qa.bean.req.AnswerQaReqBean;
import com.ds.qa.bean.req.SendQaReqBean;
import com.ds.qa.bean.res.QaCategoryResBean;

import io.reactivex.Observable;

import java.util.List;

public class QaContract {

    /**
     * Each method returns an unsubscribed Observable of a ResponseBean, which the presenters
     * unwrap with RxResponseTransformer.
     */
    public interface Model extends IBaseModel {

        Observable<ResponseBean<BaseListBean<QaListBean>>> searchQaByPage(int pageNo, int pageSize, String searchParam);

        Observable<ResponseBean<Boolean>> addAnswer(AnswerQaReqBean bean);

        Observable<ResponseBean<BaseListBean<QaListBean>>> listQa(QaListReqBean reqBean);

        /**
         * QaTopicPresenter passes its searchBottom flag as isHot and its customId as businessType.
         */
        Observable<ResponseBean<BaseListBean<TopicBean>>> listTopics(int pageNo, int pageSize, String searchParam, boolean isHot, Long businessType);

        Observable<ResponseBean<List<QaCategoryResBean>>> getQaCategories();

        Observable<ResponseBean<Boolean>> addQa(SendQaReqBean sendQaReqBean);

    }

    /**
     * Used by QaListPresenter, which adds category callbacks to the generic list view.
     */
    public interface View<T> extends IBaseListView<T> {

        void showCategoriesError(String code, String displayMessage);

        void showCategories(List<QaCategoryResBean> data);
    }

    /**
     * Declares nothing beyond IBaseListView; QaTopicPresenter uses its onReqListSuccess.
     */
    public interface TopicView<T> extends IBaseListView<T> {

    }

    /**
     * Success is reported only for a true server result; failure carries the error code and
     * display message.
     */
    public interface AnswerQaView extends IBaseView{

        void answerQaSuccess();

        void answerQaFailed(String code, String message);
    }

    public interface SendQaView extends IBaseView{

        void sendQaSuccess();

        void sendQaFailed(String code, String message);
    }
}
