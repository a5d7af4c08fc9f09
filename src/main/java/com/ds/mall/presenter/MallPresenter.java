/*
 * Drives the mall home screen. loadCategories fetches the category list and loadGoods fetches one
 * page of goods for a category, each through MallModel and a ProgressSubscriber on the inherited
 * context and view. The two calls share no state in this class and can run in either order.
 */
package com.ds.mall.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.mall.bean.CategoryBean;
import com.ds.mall.bean.GoodsBean;
import com.ds.mall.model.MallModel;
import com.ds.mall.presenter.constact.MallContract;

import java.util.List;

public class MallPresenter extends BasePresenter<MallContract.View, MallModel> {

    public void loadCategories() {
        getModel()
                .getCategories()
                .compose(RxResponseTransformer.transformer())
                .subscribe(
                        new ProgressSubscriber<List<CategoryBean>>(context, getView()) {

                            @Override
                            public void showError(BaseException exception) {
                                // After the base handling, onLoadFail passes on the code and
                                // display message. Only the category load reports errors to the
                                // view this way, and goods load errors stay with the subscriber's
                                // defaults.
                                super.showError(exception);
                                MallPresenter.this.getView().onLoadFail(exception.getCode(),
                                        exception.getDisplayMessage());
                            }

                            @Override
                            public void onSuccess(List<CategoryBean> data) {
                                MallPresenter.this.getView().showCategories(data);
                            }
                        });
    }

    public void loadGoods(int page, int size, int categoryId) {
        getModel()
                .getGoodsList(page, size, categoryId)
                .compose(RxResponseTransformer.transformer())
                .subscribe(
                        new ProgressSubscriber<BaseListBean<GoodsBean>>(context, getView()) {

                            @Override
                            public void onSuccess(BaseListBean<GoodsBean> data) {
                                // Only the list inside the paged BaseListBean reaches the view,
                                // and its other paging fields are not passed on.
                                MallPresenter.this.getView().showGoodsList(data.getList());
                            }
                        });
    }

}
