/*
 * Declares a Model for paged goods lists, queried either by keyword or by a time value plus
 * classify id, each returning an Observable page, and a list View.
 */
package com.ds.mall.presenter.constact;

import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.mall.bean.GoodsBean;

import io.reactivex.Observable;

/**
 * 列表商品
 */
public class GoodsListContract {

    public interface Model extends IBaseModel {

        /**
         * 根据关键字查询商品
         */
        Observable<ResponseBean<BaseListBean<GoodsBean>>> queryGoodsListByKeyword(int pageIndex, int pageSize, String keyword);

        /**
         * 根据时间查询商品
         */
        Observable<ResponseBean<BaseListBean<GoodsBean>>> queryGoodsListByTime(int pageIndex, int pageSize, long time, int classifyId);
    }

    /**
     * OrderItemBean here is only a type variable, not a class, and the view adds nothing beyond
     * IBaseListView.
     */
    public interface View<OrderItemBean> extends IBaseListView {
    }
}
