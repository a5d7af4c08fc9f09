/*
 * Pairs an empty model marker with view callbacks for the success or coded failure of updating car
 * information.
 */
package com.ds.certification.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;

public class CarUpdateContract {

    public interface Model extends IBaseModel { }

    public interface View extends IBaseView {

        /**
         * 更新车辆信息结果
         */
        void onUpdateSuccess();

        void onUpdateFail(String code, String msg);
    }
}
