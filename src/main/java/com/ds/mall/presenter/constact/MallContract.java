/*
 * Contract for the mall home page: the Model fetches one page of goods for a goods class and the
 * full category list, and the View receives either list or a failure code and message.
 */
package com.ds.mall.presenter.constact;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.mall.bean.CategoryBean;
import com.ds.mall.bean.GoodsBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 首页
 */
public class MallContract {

    public interface View extends IBaseView {

        /**
         * 获取商品列表成功
         */
        void showGoodsList(List<GoodsBean> goodsList);

        /**
         * 获取商品类别成功
         */
        void showCategories(List<CategoryBean> categories);

        /**
         * This is the view's only failure callback, and its arguments do not say which of the two
         * loads failed.
         */
        void onLoadFail(String code, String msg);
    }

    public interface Model extends IBaseModel {
        /**
         * 获取商品列表
         */
        Observable<ResponseBean<BaseListBean<GoodsBean>>> getGoodsList(int page, int pageSize, int goodClass);

        /**
         * 获取商品类别列表
         */
        Observable<ResponseBean<List<CategoryBean>>> getCategories();
    }
}
