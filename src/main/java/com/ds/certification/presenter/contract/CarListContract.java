/*
 * Callbacks for the car list screen. Every method has an empty default body, so an implementer
 * overrides only the results it handles and ignores the rest.
 */
package com.ds.certification.presenter.contract;

import com.ds.baselib.base.IBaseView;
import com.ds.certification.bean.CarListBean;
import com.ds.certification.bean.ExclusiveServiceBean;
import com.ds.certification.bean.resp.CarDetailBean;

import java.util.List;

public class CarListContract {

    public interface View extends IBaseView {

        /**
         * The two lists arrive as separate arguments, localList and msListBeans, rather than
         * merged into one.
         */
        default void onGetListSuccess(List<CarListBean> localList, List<CarListBean> msListBeans) { }

        default void onGetListFail(String code, String msg) { }

        default void onSetDefaultSuccess(String vin) { }

        default void onSetDefaultFail(String code, String msg) { }

        default void onGetCarDetailListSuccess(List<CarDetailBean> result) { }

        default void onGetExtraFail(String code, String msg) { }

        default void onGetExclusiveServiceSuccess(ExclusiveServiceBean bean) { }
    }

}
