/*
 * Reads and updates personal info through the mine HTTP service. The getter takes no arguments,
 * while the setter sends a SetPersonalInfoBean and gets back a Boolean.
 */
package com.ds.mine.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.mine.bean.PersonalInfoBean;
import com.ds.mine.bean.req.SetPersonalInfoBean;
import com.ds.mine.http.MineApiService;
import com.ds.mine.http.MineHttp;
import com.ds.mine.presenter.contract.PersonalContract;

import io.reactivex.Observable;

public class PersonalModel implements PersonalContract.Model {


    @Override
    public Observable<ResponseBean<Boolean>> setPersonalInfo(SetPersonalInfoBean bean) {
        return MineHttp.getInstance().getService().updatePersonalInfo(bean);
    }

    @Override
    public Observable<ResponseBean<PersonalInfoBean>> getPersonalInfo() {
        return MineHttp.getInstance().getService().getPersonalInfo();
    }
}
