/*
 * Supplies the mall home data, which is the category list and a page of goods. Both are read
 * through the shared MallHttp service and returned without subscribing.
 */
package com.ds.mall.model;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.mall.bean.CategoryBean;
import com.ds.mall.bean.GoodsBean;
import com.ds.mall.http.MallApiService;
import com.ds.mall.http.MallHttp;
import com.ds.mall.presenter.constact.MallContract;

import io.reactivex.Observable;

import java.util.List;

public class MallModel implements MallContract.Model {

    @Override
    public Observable<ResponseBean<List<CategoryBean>>> getCategories() {
        return MallHttp.getInstance().getService().queryCategories();
    }

    @Override
    public Observable<ResponseBean<BaseListBean<GoodsBean>>> getGoodsList(int page, int size,
            int type) {
        // The time argument is null here, unlike in GoodsModel, so only the paging values and the
        // type, which sits in the category position, go to queryGoods.
        return MallHttp.getInstance().getService().queryGoods(page, size, null,
                type);
    }

}
