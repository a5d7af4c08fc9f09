/*
 * Connects a Model that fetches a list of DgModelDataBean entries by integer id with a View that
 * receives page layouts or an error code and message.
 */
package com.ds.home.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.complex.bean.DgModelDataBean;
import com.ds.complex.bean.PageLayoutBean;

import io.reactivex.Observable;

import java.util.List;

public class DgAreaContract {
    public interface Model extends IBaseModel {
        Observable<ResponseBean<List<DgModelDataBean>>> getDgModelData(int id);
    }

    public interface View extends IBaseView {
        void onGetPageLayouts(List<PageLayoutBean> pageLayoutList);

        void onGetDgFail(String errorCode, String errorMessage);
    }
}
