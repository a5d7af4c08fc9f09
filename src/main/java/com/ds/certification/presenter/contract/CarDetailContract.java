/*
 * Declares the callbacks for a car detail screen. Failure sits in the base view, while the
 * sub-interface adds success and an optional position hook.
 */
package com.ds.certification.presenter.contract;

import com.ds.baselib.base.IBaseView;
import com.ds.certification.bean.resp.CarDetailBean;

public class CarDetailContract {

    public interface BaseDetailView extends IBaseView {

        void onGetDetailFail(String code, String msg);
    }

    public interface View extends BaseDetailView {

        void onGetDetailSuccess(CarDetailBean carDetailBean);

        /**
         * This has an empty default, so implementers override it only when they react to index
         * changes.
         */
        default void onDetailIndexChanged(int position) { }
    }

}
