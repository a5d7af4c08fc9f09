/*
 * Sends like requests for dynamics and articles through DynamicLikeModel and reports each outcome
 * to the view. Each method makes one independent request and keeps no state.
 */
package com.ds.complex.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.complex.bean.DynamicLikeBean;
import com.ds.complex.bean.InfoLikeBean;
import com.ds.complex.model.DynamicLikeModel;
import com.ds.complex.presenter.contract.DynamicLikeContract;

public class DynamicLikePresenter extends BasePresenter<DynamicLikeContract.View, DynamicLikeModel> {

    /**
     * Sends the dynamic id and status as given. A failure reaches the view through onLikeComplete
     * after the base subscriber has shown the error, and a success hands the server's bean to
     * onDynamicLiked.
     */
    public void likeDynamic(long dynamicId, int status) {
        getModel().likeDynamic(dynamicId, status)
                .compose(
                        RxResponseTransformer.transformer()
                )
                .subscribe(new ProgressSubscriber<DynamicLikeBean>(context, getView()) {
                    @Override
                    public void showError(BaseException e) {
                        super.showError(e);
                        DynamicLikePresenter.this.getView().onLikeComplete();
                    }

                    @Override
                    public void onSuccess(DynamicLikeBean dynamicLikeBean) {
                        DynamicLikePresenter.this.getView().onDynamicLiked(dynamicLikeBean);
                    }

                    // Overridden to return true only for dynamic likes; the article-like
                    // subscriber keeps the base setting.
                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }
                });

    }

    /**
     * The request bean carries only the article id. A failure ends in onLikeError, and a success
     * hands the server's InfoLikeBean to onInfoLiked.
     */
    public void likeArticle(long artickeId) {
        InfoLikeBean artickeLikeBean = new InfoLikeBean();
        artickeLikeBean.setArticleId(artickeId);
        getModel().likeInfo(artickeLikeBean)
                .compose(
                        RxResponseTransformer.transformer()
                )
                .subscribe(new ProgressSubscriber<InfoLikeBean>(context, getView()) {
                    @Override
                    public void showError(BaseException e) {
                        super.showError(e);
                        DynamicLikePresenter.this.getView().onLikeError();
                    }

                    @Override
                    public void onSuccess(InfoLikeBean infoLikeBean) {
                        DynamicLikePresenter.this.getView().onInfoLiked(infoLikeBean);
                    }
                });

    }

}
