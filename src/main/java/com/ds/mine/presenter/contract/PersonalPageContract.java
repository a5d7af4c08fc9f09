/*
 * Fetches one PersonalPageBean for a numeric user id and reports it, or a failure message, to the
 * view.
 */
package com.ds.mine.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.mine.bean.PersonalPageBean;

import io.reactivex.Observable;

public class PersonalPageContract {

    public interface Model extends IBaseModel {
        //个人主页
        Observable<ResponseBean<PersonalPageBean>> getPersonalPage(long userId);

    }

    public interface View extends IBaseView {
        //个人主页
        void getPersonalPageSuccess(PersonalPageBean personalPageBean);
        /**
         * Failure passes only a message string, with no code.
         */
        void getPersonalPageFailed(String message);

    }
}
