/*
 * Submits identity information and checks verification status, both returning Boolean inside
 * ResponseBean. Two separate views split the outcomes, and one Model serves both. CheckView
 * receives the verified status, or a code and message. SaveView learns of a completed save, or a
 * code and message.
 */
package com.ds.iov.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.IdentityInformationBean;

import io.reactivex.Observable;

public class IdentityContract {

    public interface CheckView extends IBaseView {
        void onCheckVerifiedStatusSuccess(Boolean status);

        void onCheckVerifiedStatusFail(String errCode,String msg);
    }

    public interface SaveView extends IBaseView{
        void onSaveIdentityInformationSuccess();
        void onSaveIdentityInformationFail(String errCode,String msg);
    }

    public interface Model extends IBaseModel {
        Observable<ResponseBean<Boolean>> submitIdentityInformation(IdentityInformationBean identityInformation);

        Observable<ResponseBean<Boolean>> queryVerifiedStatus();
    }
}
