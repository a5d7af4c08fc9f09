/*
 * Shows which third-party accounts (WeChat, Sina, Alipay) are bound and lets the user bind or
 * unbind each one with a switch. init asks the presenter for the bind state. The reply sets the
 * switches and only then attaches the change listener, so loading the state never starts a
 * request. Turning a switch on starts third-party authorization through the presenter, and its
 * completion builds a bind request; turning a switch off sends an unbind request. currentLoginType
 * records the last switch touched, and the rollback helpers and the unbind success handler read it
 * to know which switch they act on.
 */
package com.ds.account.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.account.AccountConstant;
import com.ds.account.R;
import com.ds.account.R2;
import com.ds.account.bean.AccountBindingBean;
import com.ds.account.bean.req.AccountBindQueryBean;
import com.ds.account.bean.req.AccountUnBindQueryBean;
import com.ds.account.presenter.AccountBindingPresenter;
import com.ds.account.presenter.contract.AccountBindingContract;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.bean.TokenBean;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.dialog.CommonDialog;
import com.ds.log.LogUtils;
import com.ds.login.emun.LoginTypeEnum;
import com.ds.login.util.ThirdLoginUtils;
import com.google.gson.Gson;
import com.hjq.bar.TitleBar;

import java.util.Map;

@Route(path = "/account/accountBinding")
public class AccountBindingActivity extends BaseActivity implements AccountBindingContract.View, CompoundButton.OnCheckedChangeListener {

    @AutoPresenter
    public AccountBindingPresenter presenter;
    @BindView(R2.id.titleBar_account_title)
    public TitleBar titleBar;

    @BindView(R2.id.sw_account_wechat)
    public SwitchCompat swMineWechat;
    @BindView(R2.id.sw_account_sina)
    public SwitchCompat swMineSina;
    @BindView(R2.id.sw_account_alipay)
    public SwitchCompat swMineAlipay;

    /**
     * Set on each switch change and read by resetSwitchState, setSwitchChecked and
     * thirdAccountUnBindSuccess. It is null until the first change and is overwritten if a second
     * switch is toggled before the first request answers.
     */
    private LoginTypeEnum currentLoginType;

    @Override
    public int getLayoutResId() {
        return R.layout.account_activity_account_binding;
    }

    @Override
    public void init() {
        presenter.queryBindingInfo();
    }

    /**
     * 跳转第三方登录
     */
    public void authorizeThirdLogin(LoginTypeEnum loginType) {
        presenter.authorizeThirdParty(this, loginType);
    }

    @Override
    public void getAccountBindingInfoSuccess(AccountBindingBean data) {
        // With null data the switches keep their layout state, yet the listeners are still
        // attached below.
        if (data != null) {
            swMineWechat.setChecked(data.isBindWx());
            swMineSina.setChecked(data.isBindWb());
            swMineAlipay.setChecked(data.isBindAlipay());
        }
        // Listeners are attached after setChecked, so applying the loaded state does not fire
        // onCheckedChanged and start authorization or unbinding.
        bindCheckedListeners();
    }

    private void bindCheckedListeners() {
        swMineWechat.setOnCheckedChangeListener(this);
        swMineSina.setOnCheckedChangeListener(this);
        swMineAlipay.setOnCheckedChangeListener(this);
    }

    /**
     * 选中时发起第三方授权，取消选中时向服务器发送取消绑定操作
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Maps the switch id to its login type. For example, turning the Sina switch on sets SINA
        // and starts authorization, while turning it off sends an unbind request with the cached
        // user id and SINA's id.
        int buttonId = buttonView.getId();
        if (buttonId == R.id.sw_account_wechat) {
            currentLoginType = LoginTypeEnum.WEIXIN;
        } else if (buttonId == R.id.sw_account_sina) {
            currentLoginType = LoginTypeEnum.SINA;
        } else if (buttonId == R.id.sw_account_alipay) {
            currentLoginType = LoginTypeEnum.ALIPAY;
        }
        if (isChecked && currentLoginType != null) {
            authorizeThirdLogin(currentLoginType);
        } else {
            AccountUnBindQueryBean accountUnBindQueryBean = new AccountUnBindQueryBean(UserInfoCacheUtils.getUserId(), currentLoginType.id);
            presenter.unbindThirdAccount(accountUnBindQueryBean);
        }
    }

    @Override
    public void thirdAuthorizeStart(LoginTypeEnum loginType) {
        LogUtils.e(tag, "=========thirdAuthorizeLoginStart==========");
        showLoading();
    }

    @Override
    public void thirdAuthorizeComplete(LoginTypeEnum loginType, Map<String, String> userData) {
        LogUtils.e(tag, "=========thirdAuthorizeLoginComplete==========" + new Gson().toJson(userData));
        // The bind request takes the "uid", "name" and "iconurl" entries of the authorization data
        // plus the login type's id; a missing key gives a null value.
        AccountBindQueryBean queryBean = new AccountBindQueryBean(userData.get("uid"), userData.get("name"), userData.get("iconurl"), loginType.id);
        presenter.bindThirdAccount(queryBean);
        // Loading is dismissed once the bind request is handed to the presenter; its outcome
        // arrives in thirdAccountBindSuccess or thirdAccountBindFail.
        dismissLoading();

    }

    @Override
    public void thirdAuthorizeError(LoginTypeEnum loginType, String error) {
        LogUtils.e(tag, "=========thirdAuthorizeLoginError==========" + error);
        dismissLoading();
        // The user switched it on but authorization did not finish, so the switch is turned back
        // off.
        resetSwitchState();
    }

    @Override
    public void thirdAuthorizeCancel(LoginTypeEnum loginType) {
        LogUtils.e(tag, "=========thirdAuthorizeCancel==========");
        dismissLoading();
        resetSwitchState();
    }

    /**
     * Turns off the current type's switch with its listener detached, so the programmatic change
     * does not fire onCheckedChanged and send an unbind request; the listener is put back
     * afterwards.
     */
    private void resetSwitchState(){
        if (currentLoginType.id == LoginTypeEnum.WEIXIN.id) {
            swMineWechat.setOnCheckedChangeListener(null);
            swMineWechat.setChecked(false);
            swMineWechat.setOnCheckedChangeListener(this);
        } else if (currentLoginType.id == LoginTypeEnum.SINA.id) {
            swMineSina.setOnCheckedChangeListener(null);
            swMineSina.setChecked(false);
            swMineSina.setOnCheckedChangeListener(this);
        } else if (currentLoginType.id == LoginTypeEnum.ALIPAY.id) {
            swMineAlipay.setOnCheckedChangeListener(null);
            swMineAlipay.setChecked(false);
            swMineAlipay.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void thirdAuthorizeFail(String error) {
        dismissLoading();
        resetSwitchState();
    }

    @Override
    public void thirdAuthorizeSuccess(TokenBean data) {
        dismissLoading();
    }

    @Override
    public void thirdAccountBindSuccess() {

    }

    @Override
    public void thirdAccountBindFail(String code, String message) {
        // The server refused the binding, so the switch goes back off before the message dialog;
        // an empty message shows no dialog.
        resetSwitchState();
        if(!TextUtils.isEmpty(message)){
            new CommonDialog.Builder(this)
                    .setIconRes(R.mipmap.account_ic_bind_failed)
                    .setContent(message)
                    .setLeftText("确定")
                    .setLeftDismiss(true).showDialog();
        }
    }

    @Override
    public void thirdAccountUnBindSuccess() {
        // After the server unbinds, the stored third-party authorization for the same type is
        // removed too.
        ThirdLoginUtils.deleteOauth(this,currentLoginType );
    }

    @Override
    public void thirdAccountUnBindFail(String code, String message) {
        ToastUtils.showToastText(message);
        // Unbinding failed, so the switch returns to on.
        setSwitchChecked();
    }

    /**
     * Mirror of resetSwitchState: re-checks the current type's switch with its listener detached,
     * so no authorization starts.
     */
    private void setSwitchChecked(){
        if (currentLoginType.id == LoginTypeEnum.WEIXIN.id) {
            swMineWechat.setOnCheckedChangeListener(null);
            swMineWechat.setChecked(true);
            swMineWechat.setOnCheckedChangeListener(this);
        } else if (currentLoginType.id == LoginTypeEnum.SINA.id) {
            swMineSina.setOnCheckedChangeListener(null);
            swMineSina.setChecked(true);
            swMineSina.setOnCheckedChangeListener(this);
        } else if (currentLoginType.id == LoginTypeEnum.ALIPAY.id) {
            swMineAlipay.setOnCheckedChangeListener(null);
            swMineAlipay.setChecked(true);
            swMineAlipay.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to ThirdLoginUtils.onActivityResult first, whatever its request code. The screen
        // closes only for RESULT_OK with AccountConstant.REQUEST_CODE.
        ThirdLoginUtils.onActivityResult(this,requestCode,resultCode,data);
        if(resultCode== Activity.RESULT_OK && requestCode== AccountConstant.REQUEST_CODE){
            finish();
        }

    }
}
