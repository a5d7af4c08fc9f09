/*
 * Loads Q&A questions for an id, page by page, into a list view, and deletes a question by id.
 * Paging results go straight to a ProgressListSubscriber. After a delete, only a true result
 * reaches the view, through onQaEmpty.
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

public class MyQaAskPresenter extends BasePresenter<MyQaContract.View, MyQaModel> {

    public void loadQuestions(long id, int pageNo, int pageSize) {
        // Unlike the answer list, this request bean also carries the id passed by the caller.
        QaListReqBean qaListReqBean = new QaListReqBean(id, pageNo, pageSize);
        // The view must also implement IBaseListView for this cast to succeed.
        getModel().getQaList(qaListReqBean).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressListSubscriber<>(context, (IBaseListView) getView()));
    }

    public void deleteQuestion(long id) {
        getModel().deleteQa(id).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void showError(BaseException exception) {
                        super.showError(exception);
                        // The view gets the display message only after the base subscriber's own
                        // error handling.
                        MyQaAskPresenter.this.getView().onQaError(exception.getDisplayMessage());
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
                        // onQaEmpty.
                        if (isEmpty != null && isEmpty) {
                            MyQaAskPresenter.this.getView().onQaEmpty();
                        }
                    }
                });
    }

}
