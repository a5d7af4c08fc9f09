/*
 * Reads and saves the user's profile and uploads an avatar file, forwarding results to
 * PersonalContract.View. Saving supports a two-step captcha flow. A call without a captcha result
 * that fails with captchaErrorCode triggers onNeedCaptcha. A call carrying a CaptchaUtils.Result
 * sends its randstr and ticket along with step 2.
 */
package com.ds.mine.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.common.bean.FileInfoBean;
import com.ds.common.util.CaptchaUtils;
import com.ds.common.util.FileUploadUtils;
import com.ds.mine.bean.PersonalInfoBean;
import com.ds.mine.bean.req.SetPersonalInfoBean;
import com.ds.mine.model.PersonalModel;
import com.ds.mine.presenter.contract.PersonalContract;

import java.io.File;

public class PersonalPresenter extends BasePresenter<PersonalContract.View, PersonalModel> {
    /**
     * Compared against BaseException.getCode in setPersonalInfo to tell a captcha demand apart
     * from other failures.
     */
    private static final String captchaErrorCode = "captcha0001";

    public void loadPersonalInfo() {
        getModel().getPersonalInfo()
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<PersonalInfoBean>(context, getView()) {
                    @Override
                    public void onSuccess(PersonalInfoBean bean) {
                        // A null body is ignored, so the view gets no callback for it.
                        if (bean != null) {
                            PersonalPresenter.this.getView().onGetInfoSuccess(bean);
                        }
                    }
                });
    }

    public void uploadAvatar(File file) {
        // FileUploadUtils receives the "avatar" label and 1 as given. Only the uploaded file's
        // name reaches the view, and a null result is ignored.
        FileUploadUtils.upload("avatar", file, 1, new ProgressSubscriber<FileInfoBean>(context, getView()) {

            @Override
            public boolean isLoadingEnabled() {
                return true;
            }

            @Override
            public void onSuccess(FileInfoBean result) {
                if (result != null) {
                    PersonalPresenter.this.getView().onUploadAvatarSuccess(result.getFileName());
                }
            }
        });
    }

    public void setPersonalInfo(String nickname,
                                String signature,
                                int gender,
                                String birthday,
                                String hometown,
                                String industry,
                                String school,
                                String company,
                                String motto,
                                CaptchaUtils.Result captchaResult) {
        SetPersonalInfoBean setPersonalInfoBean = new SetPersonalInfoBean(nickname, signature, gender, birthday, hometown, industry, school, company, motto);
        // Without a captcha result, step, randstr and ticket stay at SetPersonalInfoBean's
        // defaults.
        if(captchaResult != null) {
            setPersonalInfoBean.setStep(2);
            setPersonalInfoBean.setRandStr(captchaResult.getRandstr());
            setPersonalInfoBean.setTicket(captchaResult.getTicket());
        }
        getModel().setPersonalInfo(setPersonalInfoBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {

                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }

                    @Override
                    public void showError(BaseException e) {
                        // The comparison is written constant-first, so a null code falls through
                        // to the default error handling.
                        if (captchaErrorCode.equals(e.getCode())) {
                            PersonalPresenter.this.getView().onNeedCaptcha();
                        } else {
                            super.showError(e);
                        }
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        // The Boolean body is not inspected: any successful response, whether
                        // true, false or null, counts as saved.
                        PersonalPresenter.this.getView().onSetInfoSuccess();
                    }
                });
    }

}
