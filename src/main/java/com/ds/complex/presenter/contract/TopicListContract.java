/*
 * Declares a topic list view with no callbacks beyond IBaseListView, and a model that returns
 * paged topics either by keyword alone or by keyword and topic group.
 */
package com.ds.complex.presenter.contract;

import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.TopicBean;

import io.reactivex.Observable;

import retrofit2.http.Query;

public class TopicListContract {
    public interface View extends IBaseListView<TopicBean> {}

    public interface Model extends IBaseModel {
        Observable<ResponseBean<BaseListBean<TopicBean>>> getTopicList(@Query("pageNo") int pageNo,
                                                            @Query("pageSize") int pageSize, @Query("searchParam") String searchParam);

        /**
         * The filtered variant takes a boxed group id, which may be null.
         */
        Observable<ResponseBean<BaseListBean<TopicBean>>> getTopicListFiltered(int pageNo, int pageSize,
                                                                                String searchParam, Long topicGroupId);
    }
}
