/*
 * Requests a vehicle's position with a CarConditionReqBean and receives a raw String inside
 * ResponseBean. The view gets a PositionAccessorsBean or a failure state, and both abstract
 * callbacks carry a GradeEnum flag alongside the result.
 */
package com.ds.iov.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.accessor.PositionAccessorsBean;
import com.ds.iov.bean.enums.GradeEnum;
import com.ds.iov.bean.req.CarConditionReqBean;

import io.reactivex.Observable;

public class CarSeekContract {

    public interface View extends IBaseView {

        @SuppressWarnings(" 请求车辆数据异常")
        void onReqCarPositionFail(String state, GradeEnum flag);
        @SuppressWarnings(" 请求车辆数据成功")
        void onReqCarPositionSuccess(PositionAccessorsBean data, GradeEnum flag);
    }

    public interface Model extends IBaseModel {

         Observable<ResponseBean<String>> queryCarPosition(CarConditionReqBean accessorsReqBean);
    }


}
