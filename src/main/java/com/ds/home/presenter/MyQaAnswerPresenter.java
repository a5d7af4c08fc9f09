/*
 * Loads the user's Q&A answers page by page into a list view, and deletes an answer by id. Paging
 * results go straight to a ProgressListSubscriber. After a delete, only a true result reaches the
 * view, through onAnswerEmpty.
 */
package com.ds.home.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressListSubscriber;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.complex.bean.req.QaListReqBean;
import com.ds.home.model.MyQaModel;
import com.ds.home.presenter.contract.MyQaContract;

public class MyQaAnswerPresenter extends BasePresenter<MyQaContract.AnswerView, MyQaModel> {

    public void loadAnswers(int pageNo, int pageSize) {
        // The request bean is built from the page number and size only.
        QaListReqBean qaListReqBean = new QaListReqBean(pageNo, pageSize);
        // The view must also implement IBaseListView for this cast to succeed.
        getModel().getQaAnswerList(qaListReqBean).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressListSubscriber<>(context, (IBaseListView) getView()));
    }

    public void deleteAnswer(long id) {
        getModel().deleteAnswer(id).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void showError(BaseException exception) {
                        super.showError(exception);
                        // The view gets the display message only after the base subscriber's own
                        // error handling.
                        MyQaAnswerPresenter.this.getView().onAnswerError(exception.getDisplayMessage());
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        // Returning true turns on the loading indicator while the delete request
                        // runs.
                        return true;
                    }

                    @Override
                    public void onSuccess(Boolean isEmpty) {
                        // A null or false result calls nothing on the view. Only true triggers
                        // onAnswerEmpty.
                        if (isEmpty != null && isEmpty) {
                            MyQaAnswerPresenter.this.getView().onAnswerEmpty();
                        }
                    }
                });
    }
}
