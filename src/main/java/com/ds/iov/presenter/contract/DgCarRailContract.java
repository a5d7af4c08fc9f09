/*
 * Reads and saves vehicle map-rail data. getCarMapRail takes the ReqOilCarStatusBean also used by
 * the oil-car queries and returns a CarMapRailBean, while saveCarMapRail takes a ReqCarMapRailBean
 * and returns Boolean. The view must implement all four callbacks. Query and save failures arrive
 * as a bare error code, and a successful save carries no data.
 */
package com.ds.iov.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.CarMapRailBean;
import com.ds.iov.bean.req.ReqCarMapRailBean;
import com.ds.iov.bean.req.ReqOilCarStatusBean;

import io.reactivex.Observable;

public class DgCarRailContract {

    /**
     * 底盘互联View接口
     */
    public interface View extends IBaseView {
        void onCarMapRailSuccess(CarMapRailBean CarMapRailBean);

        void onRailSaved();

        void onRailQueryFail(String errorCode);

        void onRailSaveFail(String errorCode);
    }

    /**
     * 底盘互联 Model接口
     */

    public interface Model extends IBaseModel {

        /*
          查询车辆轨道数据
         * @return 底盘互联信息
         */
        Observable<ResponseBean<CarMapRailBean>> getCarMapRail(ReqOilCarStatusBean status);
        /*
          保存车辆轨道数据
         */

        Observable<ResponseBean<Boolean>> saveCarMapRail(ReqCarMapRailBean mapRailBean);

    }

}
