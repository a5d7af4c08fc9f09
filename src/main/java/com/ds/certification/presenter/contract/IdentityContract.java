/*
 * The model emits Boolean responses for two operations: saving identity information and checking
 * verified status, which takes no request argument. Each operation has its own view interface with
 * a success and coded failure pair, so a screen implements only the one it uses. CheckView passes
 * the Boolean payload through as a boxed value.
 */
package com.ds.certification.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.certification.bean.IdentityInformationBean;

import io.reactivex.Observable;

public class IdentityContract {

    public interface Model extends IBaseModel {

        Observable<ResponseBean<Boolean>> saveIdentityInformation(IdentityInformationBean informationBean);

        Observable<ResponseBean<Boolean>> checkVerifiedStatus();

    }

    public interface SaveView extends IBaseView {

        void onSaveIdentityInformationSuccess();

        void onSaveIdentityInformationFail(String code, String msg);
    }

    public interface CheckView extends IBaseView {

        void onCheckVerifiedStatusSuccess(Boolean aBoolean);

        void onCheckVerifiedStatusFail(String code, String msg);
    }
}
