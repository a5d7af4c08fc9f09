/*
 * Builds the goods list queries for the list presenter. One query filters by time and category and
 * the other by keyword, and each returns the service's not-yet-subscribed paged Observable.
 */
package com.ds.mall.model;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.mall.bean.GoodsBean;
import com.ds.mall.http.MallApiService;
import com.ds.mall.http.MallHttp;
import com.ds.mall.presenter.constact.GoodsListContract;

import io.reactivex.Observable;

public class GoodsModel implements GoodsListContract.Model {

    @Override
    public Observable<ResponseBean<BaseListBean<GoodsBean>>> queryGoodsListByTime(int page, int size,
            long time, int categoryId) {
        // Concatenating with an empty string turns the long time into its decimal text, so 1700
        // becomes "1700", because queryGoods takes the time as a string.
        return MallHttp.getInstance().getService().queryGoods(page, size,
                time + "", categoryId);
    }

    @Override
    public Observable<ResponseBean<BaseListBean<GoodsBean>>> queryGoodsListByKeyword(int page,
            int size, String keyword) {
        return MallHttp.getInstance().getService().searchGoods(page, size,
                keyword);
    }
}
