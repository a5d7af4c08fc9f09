/*
 * Takes an authorisation code and, depending on grantType, either accepts the grant at once or
 * runs a longer chain: check the grant, initialise the secure key for the vin, look up the owned
 * key for keyCode, download the shared key, then accept. Each presenter callback starts the next
 * step, and the entered code waits in authCode between steps so the final accept can reuse it.
 * Most failures in the chain go through showFailMsg, which clears the loading state, the input and
 * the stored code.
 */
package com.ds.certification.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.util.ToastUtils;
import com.ds.certification.R;
import com.ds.certification.presenter.CarGrantAcceptPresenter;
import com.ds.certification.presenter.contract.CarGrantAcceptContract;
import com.ds.common.util.TokenUtils;
import com.ds.iov.IovSdk;
import com.ds.iov.activity.BaseCodeInputActivity;
import com.ds.iov.bean.enums.ConnectSecureKeyStepEnum;
import com.ds.iov.presenter.BlueToothPresenter;
import com.ds.iov.presenter.contract.BlueToothContract;
import com.ds.log.LogUtils;

@Route(path = "/certification/carSetAuthCode")
public class CarAuthCodeSetActivity extends BaseCodeInputActivity implements CarGrantAcceptContract.View, BlueToothContract.View {

    /**
     * Filled from the intent by ARouter injection; carId and grantType, with authCode, are the
     * arguments of every grant call here.
     */
    @Autowired
    public long carId;
    //车架号
    @Autowired
    public String vin;
    @Autowired
    public int grantType;
    @Autowired
    public String keyCode;

    @AutoPresenter
    public CarGrantAcceptPresenter grantAcceptPresenter;
    @AutoPresenter
    public BlueToothPresenter blueToothPresenter;

    private String authCode = "";

    @Override
    public void onConfirm(String code) {
        this.authCode = code;
        if(TextUtils.isEmpty(vin)){
            ToastUtils.showToastText("vin码为空");
            return;
        }
        if(grantType==1){
            grantAcceptPresenter.acceptGrant(grantType,carId,this.authCode);
        }else{
            checkGrant();
        }

    }

    @Override
    public void initData() {
        super.initData();
        title = getString(R.string.certification_grant_code_title);
        tips = getString(R.string.certification_grant_code_tips, TokenUtils.getTel());
        btnText = getString(R.string.certification_confirm);
    }

    @Override
    public void onAcceptGrantFail(String code, String errorMsg) {
        ToastUtils.showToastText(errorMsg);
    }

    @Override
    public void onAcceptGrantSuccess() {
        ToastUtils.showToastText("接受授权成功");
        finish();
    }

    @Override
    public void onCheckGrantFail(String code, String errorMsg) {
        showFailMsg(TextUtils.isEmpty(errorMsg)?"授权失败":errorMsg);
    }

    @Override
    public void onCheckGrantSuccess(Boolean pass) {
        blueToothPresenter.initSecureKeyWithPermission(this, vin);//车架号
    }


    @Override
    public Boolean onConnectSecureKeySuccess(ConnectSecureKeyStepEnum step, String msg, Object data) {
        if(step == ConnectSecureKeyStepEnum.REQ_SECURE_KEY_INIT){
            blueToothPresenter.getOwnedSecureKeys(msg, keyCode, 1);
            return true;
        }
        return false;
    }

    @Override
    public void onConnectSecureKeyFail(ConnectSecureKeyStepEnum step, String code, String errorMsg) {
        // This failure does not go through showFailMsg, so the entered input and authCode are
        // kept.
        dismissLoading();
        ToastUtils.showToastText(errorMsg);
    }

    @Override
    public void onDownloadSharedSecureKeyFail(String error) {
        showFailMsg(error);
    }

    @Override
    public void onDownloadSharedSecureKeySuccess() {
        // Loading is dismissed before the accept call, so the spinner started in checkGrant is not
        // shown during it.
        dismissLoading();
        grantAcceptPresenter.acceptGrant(grantType,carId,this.authCode);//授权码
    }

    @Override
    public void onGetOwnedSecureKeyFailed(String error) {
        showFailMsg(error);
    }

    @Override
    public void onGetOwnedSecureKeySuccess(String secureKeyId) {
        if (!TextUtils.isEmpty(secureKeyId)){
            blueToothPresenter.downloadSharedSecureKey(secureKeyId);
        }else {
            showFailMsg("未查询到蓝牙钥匙");
        }
    }

    private void checkGrant(){
        showLoading();
        grantAcceptPresenter.checkGrant(grantType,carId,this.authCode);
    }
    /**
     * Resetting authCode means a retry must supply a fresh code through onConfirm.
     */
    public void showFailMsg(String msg){
        LogUtils.log(IovSdk.TAG, " showFailMsg="+msg);
        dismissLoading();
        clearInput();
        authCode="";
        ToastUtils.showToastText(msg);
    }
}
