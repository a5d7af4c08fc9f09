/*
 * Queries the DG contract list and the oil-car status, and sends DG control commands. The view
 * callbacks are default no-ops. onSendDgContraling takes no arguments, while success and failure
 * carry the int businessType of the command. None of this view's callbacks takes the
 * OilCarAllStatusBean that queryOilCarStatusAll returns.
 */
package com.ds.iov.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.IovDgContractListBean;
import com.ds.iov.bean.OilCarAllStatusBean;
import com.ds.iov.bean.req.ReqDgContralBean;
import com.ds.iov.bean.req.ReqOilCarStatusBean;
import com.ds.iov.bean.res.SendDgCommonResBean;

import io.reactivex.Observable;

public class IovDgCommonContract {

    public interface View extends IBaseView {

        default void onDgContractListSuccess(IovDgContractListBean iovDgContractListBean){

        }

        default void onDgContractListFail(String state){

        }


        default void onSendDgContraling(){

        }

        default void onSendDgContralSuccess(int businessType){

        }

        default void onSendDgContralFail(int businessType ,String errorCode){

        }
    }

    public interface Model extends IBaseModel {
        Observable<ResponseBean<IovDgContractListBean>> queryDgContractList(ReqOilCarStatusBean iovVin);
        Observable<ResponseBean<OilCarAllStatusBean>> queryOilCarStatusAll(ReqOilCarStatusBean iovVin);
        /**
         * Returns a typed SendDgCommonResBean. Its view callbacks report only the businessType,
         * plus an error code on failure.
         */
        Observable<ResponseBean<SendDgCommonResBean>> sendDgContral(ReqDgContralBean carStatusBean);

    }
}
