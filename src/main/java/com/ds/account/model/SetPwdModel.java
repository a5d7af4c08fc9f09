/*
 * Model half of the set-password contract; its one method takes no input and is declared to return
 * a String response stream.
 */
package com.ds.account.model;

import com.ds.account.presenter.contract.SetPwdContract;
import com.ds.baselib.http.ResponseBean;

import io.reactivex.Observable;

/**
 * <p>Package: com.ds.account.model</p>
 * <p>ClassName: SetPwdModel</p>
 * <p>Description: 设置密码model实现</p>
 */
public class SetPwdModel implements SetPwdContract.Model {

    @Override
    public Observable<ResponseBean<String>> setPassword() {
        return null;
    }
}
