/*
 * Loads questions for a list view, either as a filtered list from a request bean or as a keyword
 * search. Both results reach the view the same way. Categories are fetched separately and
 * delivered through showCategories or showCategoriesError.
 */
package com.ds.qa.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressListSubscriber;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.complex.bean.QaListBean;
import com.ds.complex.bean.req.QaListReqBean;
import com.ds.qa.bean.res.QaCategoryResBean;
import com.ds.qa.model.QaModel;
import com.ds.qa.presenter.contract.QaContract;

import java.util.List;

public class QaListPresenter extends BasePresenter<QaContract.View<QaListBean>, QaModel> {

    public void loadQaList(QaListReqBean reqBean) {
        // Both list loads subscribe with a stock ProgressListSubscriber bound to the view, so a
        // page reaches the view the same way whether it came from listQa or searchQa.
        getModel().listQa(reqBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressListSubscriber<QaListBean>(context, getView()));
    }

    public void searchQa(int pageNo, int pageSize, String searchParam) {
        // The search uses the paged search endpoint; pageNo and pageSize go out as query
        // parameters.
        getModel().searchQaByPage(pageNo, pageSize, searchParam)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressListSubscriber<QaListBean>(context, getView()));
    }

    public void loadCategories() {
        getModel().getQaCategories()
                .compose(RxResponseTransformer.<List<QaCategoryResBean>>transformer())
                .subscribe(new ProgressSubscriber<List<QaCategoryResBean>>(context, getView()) {
                    @Override
                    public void showError(BaseException ex) {
                        // super runs first, so the base error handling still happens. Then the
                        // view also gets the code and message through showCategoriesError. The answer and
                        // send presenters skip the super call.
                        super.showError(ex);
                        QaListPresenter.this.getView().showCategoriesError(ex.getCode(), ex.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(List<QaCategoryResBean> categoryResBeans) {
                        // The list is handed over as received, with no null or empty check.
                        QaListPresenter.this.getView().showCategories(categoryResBeans);
                    }
                });
    }

}
