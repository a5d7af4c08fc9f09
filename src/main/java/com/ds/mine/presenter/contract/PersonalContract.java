/*
 * Reads and writes personal info. The view also hears about avatar uploads and captcha requests,
 * and neither of those has a model call here.
 */
package com.ds.mine.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.mine.bean.PersonalInfoBean;
import com.ds.mine.bean.req.SetPersonalInfoBean;

import io.reactivex.Observable;

public class PersonalContract {


    public interface Model extends IBaseModel {

        Observable<ResponseBean<PersonalInfoBean>> getPersonalInfo();

        /**
         * The Boolean result is not forwarded, because onSetInfoSuccess takes no arguments.
         */
        Observable<ResponseBean<Boolean>> setPersonalInfo(SetPersonalInfoBean setPersonalInfoBean);
    }


    public interface View extends IBaseView {
        void onGetInfoSuccess(PersonalInfoBean bean);

        void onUploadAvatarSuccess(String url);
        void onSetInfoSuccess();
        /**
         * Kept separate from onSetInfoSuccess; the view declares no general failure callback.
         */
        void onNeedCaptcha();
    }


}
