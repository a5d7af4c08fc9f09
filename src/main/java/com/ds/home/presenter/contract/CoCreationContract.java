/*
 * Describes loading co-creation shops. The Model fetches a paged BaseListBean of shops from a
 * request bean, and the View gets either the shop list or an error code and message.
 */
package com.ds.home.presenter.contract;

import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.CoCreationShopBean;
import com.ds.home.bean.req.CoCreationShopListReqBean;

import io.reactivex.Observable;

import java.util.List;

public class CoCreationContract {
    public interface View extends IBaseListView {

        void onGetCoCreationShopListFail(String errorCode, String errorMessage);
        void onGetCoCreationShopListSuccess(List<CoCreationShopBean> bean);
    }

    public interface Model extends IBaseModel {
        Observable<ResponseBean<BaseListBean<CoCreationShopBean>>> getCoCreationShopList(CoCreationShopListReqBean reqBean);
    }
}
