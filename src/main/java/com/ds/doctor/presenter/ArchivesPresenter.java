/*
 * Loads the user's archive record and submits edits to it through DoctorModel, reporting each
 * result to the view. Submission can take two passes. A first call without captcha data may fail
 * with captchaErrorCode, which tells the view to run a captcha. The view then calls submitArchives
 * again with the captcha result, which marks the request as step 2 and attaches its rand string
 * and ticket.
 */
package com.ds.doctor.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.common.util.CaptchaUtils;
import com.ds.doctor.bean.ArchivesBean;
import com.ds.doctor.model.DoctorModel;
import com.ds.doctor.presenter.contract.ArchivesContract;

/**
 * <pre>
 *     @desc  档案Presenter<p></p>
 * </pre>
 */
public class ArchivesPresenter extends BasePresenter<ArchivesContract.View, DoctorModel> {

    /**
     * Error code that routes a failed submission to onNeedCaptcha; any other code goes to
     * onSetArchivesFail.
     */
    private final static String captchaErrorCode = "captcha0001";

    public void loadArchives() {
        getModel().getArchives()
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<ArchivesBean>(context, getView()) {
                    @Override
                    public void onSuccess(ArchivesBean archivesBean) {
                        // A null body produces no view callback at all.
                        if (archivesBean != null) {
                            ArchivesPresenter.this.getView().onGetArchivesSuccess(archivesBean);
                        }
                    }
                });
    }

    public void submitArchives(String name, int age, String gender, String phoneNumber, CaptchaUtils.Result result) {
        ArchivesBean archivesBean = new ArchivesBean(name, age, gender, phoneNumber);
        // A null result means the first pass, so step, rand string and ticket are not set here.
        if (result != null) {
            archivesBean.setStep(2);
            archivesBean.setRandStr(result.getRandstr());
            archivesBean.setTicket(result.getTicket());
        }
        getModel().setArchives(archivesBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void showError(BaseException e) {
                        if (captchaErrorCode.equals(e.getCode())) {
                            ArchivesPresenter.this.getView().onNeedCaptcha();
                        } else {
                            ArchivesPresenter.this.getView().onSetArchivesFail(e.getCode(), e.getDisplayMessage());
                        }
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        ArchivesPresenter.this.getView().onSetArchivesSuccess();
                    }

                    // Forces the progress indicator on while the submission runs.
                    @Override
                    public boolean isShowProgress() {
                        return true;
                    }
                });
    }
}
