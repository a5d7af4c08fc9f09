/*
 * Defines a circle list screen where the user can check and join circles. The View receives
 * CirCleItemBean list items plus success and failure callbacks for the check and join steps. The
 * Model supplies circle data in three shapes (a whole CirCleBean, a plain list, and a paged
 * BaseListBean) along with the check and join requests, each as an RxJava Observable of a
 * ResponseBean.
 */
package com.ds.home.presenter.contract;

import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.CheckCircleBean;
import com.ds.common.bean.CirCleBean;
import com.ds.common.bean.JoinCircleResultBean;
import com.ds.common.bean.req.CirCleListReqBean;
import com.ds.common.bean.req.JoinCircleBean;
import com.ds.home.bean.req.CircleReqBean;

import io.reactivex.Observable;

import java.util.List;

public class CirCleListContract {
    public interface View extends IBaseListView<CirCleBean.CirCleItemBean> {
        void onCheckCircleSuccess(long circleId);
        void onCheckCircleFail(String errorMessage);
        /**
         * Reports the join outcome as a boxed Boolean, so an implementation should handle null as
         * well as true and false.
         */
        void onReqJoinCircleSuccess(Boolean isJoin);
        void onReqJoinCircleFail(String errorCode, String errorMessage);

    }

    public interface Model extends IBaseModel {
        Observable<ResponseBean<CirCleBean>> getCirCleList(CirCleListReqBean reqBean);
        Observable<ResponseBean<CheckCircleBean>> checkCircle(JoinCircleBean reqBean);
        Observable<ResponseBean<JoinCircleResultBean>> joinCircle(JoinCircleBean reqBean);
        Observable<ResponseBean<List<CirCleBean.CirCleItemBean>>> getCircleItemList( );
        Observable<ResponseBean<BaseListBean<CirCleBean.CirCleItemBean>>> getMyCircleList( CircleReqBean reqBean);
    }
}
