/*
 * Lets the user pick one of four PIN verification options and saves the choice. init asks the
 * presenter for the current mode, and onReqPinCodeModeSuccess preselects it. submit sends the
 * selected position back, and the presenter reports the outcome through the save callbacks as
 * toasts. The selected position is used as the mode value in both directions, so the label order
 * must match the presenter's mode numbering.
 */
package com.ds.iov.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.iov.R;
import com.ds.iov.bean.res.PinCodeModeResBean;
import com.ds.iov.helper.PinCodeHelper;
import com.ds.iov.presenter.PinCodeSavePresenter;
import com.ds.iov.presenter.contract.PinCodeContract;

import java.util.ArrayList;
import java.util.List;

/**
 * pin码有效期
 */
@Route(path = "/iov/pinEffective")
public class PinEffectiveTimeSetActivity extends ChooseBaseActivity implements PinCodeContract.SaveView {
    @AutoPresenter
    private PinCodeSavePresenter presenter;

    @Override
    public String setPageTitle() {
        return ResourcesUtils.getString(R.string.iov_base_pin_effective_time_text);
    }

    @Override
    public List<String> getOptionLabels() {
        // Order matters: a label's list position is the mode number that submit sends and that
        // onReqPinCodeModeSuccess matches.
        List<String> labels=new ArrayList<>();
        labels.add(ResourcesUtils.getString(R.string.iov_base_pin_verify_type_1));
        labels.add(ResourcesUtils.getString(R.string.iov_base_pin_verify_type_2));
        labels.add(ResourcesUtils.getString(R.string.iov_base_pin_verify_type_3));
        labels.add(ResourcesUtils.getString(R.string.iov_base_pin_verify_type_4));
        return labels;
    }

    @Override
    public void submit() {
        int mode= getSingleSelection();
        Log.d(tag, "mode =="+mode);
        // mode 3 needs the current PIN to be verified first
        if(mode == 3){
            // The mode is saved only from onSuccess, so nothing is sent unless the PIN check
            // succeeds.
            PinCodeHelper.getInstance().checkPinCode(this, 3, new PinCodeHelper.OnPinCodeCheckListener() {
                @Override
                public void onSuccess() {
                    presenter.setPinCodeMode(mode);
                }
            });
        }else{
            presenter.setPinCodeMode(mode);
        }

    }

    @Override
    public void init() {
       super.init();
        presenter.requestPinCodeMode();
    }

    @Override
    public void onReqPinCodeSaveSuccess() {
        ToastUtils.showToastRes(R.string.iov_base_pin_set_mode_success);
    }

    @Override
    public void onReqPinCodeSaveFail(String msg) {
        // The presenter's message is ignored here and a fixed failure text is shown instead.
        ToastUtils.showToastRes(R.string.iov_base_pin_set_mode_fail);
    }

    @Override
    public void onReqPinCodeModeSuccess(PinCodeModeResBean data) {
        // A null reply leaves the selection as it was.
        if(data  != null){
            setSingleSelected(data.getX9eMode());
        }
    }
}
