/*
 * Declares two views fed by page configuration: a search view that gets a list of strings and a
 * generic list view that gets a typed page, both with code-and-message failures. The model has two
 * requests that take the same request bean and return paged CommonPageConfigBean data.
 */
package com.ds.complex.presenter.contract;

import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.CommonPageConfigBean;
import com.ds.complex.bean.req.PageConfigReqBean;

import io.reactivex.Observable;

import java.util.List;

public class PageConfigContract {

    public interface SearchView extends IBaseView {
        void onReqSearchConfigSuccess(List<String> dataList);
        void onReqSearchConfigFail(String code, String message);
    }

    /**
     * Unlike SearchView, this view also inherits the list callbacks of IBaseListView.
     */
    public interface View<T> extends IBaseListView<T> {
        void onConfigLoaded(BaseListBean<T> baseBean);
        void onConfigFail(String code, String message);
    }

    public interface Model extends IBaseModel {
        Observable<ResponseBean<BaseListBean<CommonPageConfigBean>>> getPageConfig(PageConfigReqBean reqBean);
        Observable<ResponseBean<BaseListBean<CommonPageConfigBean>>> getPageConfigList(PageConfigReqBean pageConfigReqBean);
    }
}
