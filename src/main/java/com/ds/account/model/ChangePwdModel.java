/*
 * Serves the change-password screen with two requests from the shared AccountHttp service: an
 * account lookup and the password change itself.
 */
package com.ds.account.model;

import com.ds.account.bean.AccountCancelInfoBean;
import com.ds.account.bean.req.ChangePwdBean;
import com.ds.account.http.AccountHttp;
import com.ds.account.presenter.contract.ChangePwdContract;
import com.ds.baselib.http.ResponseBean;

import io.reactivex.Observable;

/**
 * <p>Package: com.ds.account.model</p>
 * <p>ClassName: ChangePwdModel</p>
 * <p>Description: 修改密码</p>
 */
public class ChangePwdModel implements ChangePwdContract.Model {


    /**
     * The account details come from the cancelled-info endpoint, so the result is typed
     * AccountCancelInfoBean even though it feeds the change-password view.
     */
    @Override
    public Observable<ResponseBean<AccountCancelInfoBean>> getAccountInfo() {
        return AccountHttp.getInstance().getService().getCancelInfo();
    }

    @Override
    public Observable<ResponseBean<Boolean>> changePassword(ChangePwdBean changePwdBean) {
        return AccountHttp.getInstance().getService().changePassword(changePwdBean);
    }
}
