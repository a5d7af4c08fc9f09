/*
 * Backs the search page with two service calls: a paged search over mixed content, and a lookup of
 * topics and goods related to the same keyword.
 */
package com.ds.complex.model;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.complex.bean.RelatedTopicAndGoodBean;
import com.ds.complex.bean.SearchComplexContentBean;
import com.ds.complex.http.ComplexService;
import com.ds.complex.presenter.contract.SearchPageContract;

import io.reactivex.Observable;

public class SearchModel implements SearchPageContract.Model {
    @Override
    public Observable<ResponseBean<BaseListBean<SearchComplexContentBean>>> getSearchContent(int pageNumber, int pageSize, String keyword) {
        // Paging values pass through as given, and the service returns one BaseListBean page of
        // mixed results.
        return ComplexService.getInstance().getService().searchComplexContents(pageNumber, pageSize, keyword);
    }

    @Override
    public Observable<ResponseBean<RelatedTopicAndGoodBean>> getRelatedTopicAndGoods(String keyword) {
        // This call is not paged. Only the keyword is sent, and one bean holding both the related
        // topics and the goods comes back.
        return ComplexService.getInstance().getService().searchRelatedTopicAndGoods(keyword);
    }
}
