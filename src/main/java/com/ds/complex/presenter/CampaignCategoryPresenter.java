/*
 * Loads campaign categories for a category view. It takes the model's Observable, unwraps the
 * response through RxResponseTransformer, and subscribes with a ProgressSubscriber bound to the
 * context and the view. Success and failure are then forwarded to the view's category callbacks.
 */
package com.ds.complex.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.complex.bean.CampaignCategoryResBean;
import com.ds.complex.model.CampaignModel;
import com.ds.complex.presenter.contract.CampaignContract;

import java.util.List;

public class CampaignCategoryPresenter extends BasePresenter<CampaignContract.CategoryView, CampaignModel> {

    public void loadCategories(){
        // A new subscription is made on every call, and nothing here cancels an earlier load that
        // is still running.
        getModel().getCampaignCategories()
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<List<CampaignCategoryResBean>>(context,getView()){
                    @Override
                    public void showError(BaseException ex) {
                        // The base error handling runs first. The view then receives the error
                        // code and display message so it can show its own failure state.
                        super.showError(ex);
                        CampaignCategoryPresenter.this.getView().onCategoryFail(ex.getCode(),ex.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(List<CampaignCategoryResBean> pageBean) {
                        // The unwrapped list goes straight to the view, with no empty-list or null
                        // check here.
                        CampaignCategoryPresenter.this.getView().onCategoriesLoaded(pageBean);
                    }
                });
    }
}
