/*
 * Loads a personal page by user id and passes either the bean or the error's display message to
 * PersonalPageContract.View.
 */
package com.ds.mine.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.mine.bean.PersonalPageBean;
import com.ds.mine.model.PersonalPageModel;
import com.ds.mine.presenter.contract.PersonalPageContract;

public class PersonalPagePresenter extends BasePresenter<PersonalPageContract.View, PersonalPageModel> {

    public void loadPersonalPage(long userId) {
        getModel().getPersonalPage(userId)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<PersonalPageBean>(context, getView()) {
                    @Override
                    public void showError(BaseException e) {
                        // super runs first so the default error handling still happens, then the
                        // view also receives the display message.
                        super.showError(e);
                        PersonalPagePresenter.this.getView().getPersonalPageFailed(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(PersonalPageBean bean) {
                        // The bean is forwarded without a null check, so a null body reaches
                        // getPersonalPageSuccess as null.
                        PersonalPagePresenter.this.getView().getPersonalPageSuccess(bean);
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        // Returning false turns loading off for this request, unlike the write
                        // calls in PersonalPresenter, which return true.
                        return false;
                    }
                });
    }
}
