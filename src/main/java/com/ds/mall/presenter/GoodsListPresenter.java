/*
 * Loads goods pages for a list view, filtered either by time and category or by a search keyword.
 * Both paths hand the view straight to a ProgressListSubscriber, which receives the unwrapped list
 * result, and no callbacks are overridden here.
 */
package com.ds.mall.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressListSubscriber;
import com.ds.mall.bean.GoodsBean;
import com.ds.mall.model.GoodsModel;
import com.ds.mall.presenter.constact.GoodsListContract;

public class GoodsListPresenter extends BasePresenter<GoodsListContract.View<GoodsBean>, GoodsModel> {

    /**
     * The typeId is passed to the model in its categoryId position.
     */
    public void loadGoodsByTime(int page, int size, long time, int typeId) {
        getModel().queryGoodsListByTime(page, size, time, typeId)
                .compose(RxResponseTransformer.transformer()).subscribe(
                        new ProgressListSubscriber<GoodsBean>(context, getView()));
    }

    public void searchGoods(int page, int size, String keyword) {
        getModel().queryGoodsListByKeyword(page, size, keyword)
                .compose(RxResponseTransformer.transformer()).subscribe(
                        new ProgressListSubscriber<GoodsBean>(context, getView()));
    }
}
