/*
 * Account security screen: shows the current pin code mode, routes to the change password, pin
 * reset and pin validity screens, and starts account cancellation. The pin mode is requested in
 * init and again on every resume, so the label refreshes after the user returns from the pin
 * screens. Cancellation first loads account info, and whether an earlier cancellation exists
 * decides between the cancellation form and the result page.
 */
package com.ds.account.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.account.R;
import com.ds.account.R2;
import com.ds.account.bean.AccountCancelInfoBean;
import com.ds.account.presenter.ChangePwdPresenter;
import com.ds.account.presenter.contract.ChangePwdContract;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.bean.res.PinCodeModeResBean;
import com.ds.iov.presenter.PinCodeSavePresenter;
import com.ds.iov.presenter.contract.PinCodeContract;

@Route(path = "/account/accountSecurity")
public class AccountSecurityActivity extends BaseActivity implements PinCodeContract.SaveView, ChangePwdContract.View {
    @BindView(R2.id.tv_account_pincode_mode)
    public TextView tvPinCodeMode;
    @BindView(R2.id.cl_account_set_pincode_time)
    public ConstraintLayout clSettingPinCodeTime;

    @AutoPresenter
    public PinCodeSavePresenter pinCodeSavePresenter;
    @AutoPresenter
    public ChangePwdPresenter changePwdPresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.account_activity_security;
    }

    @Override
    public void init() {
        pinCodeSavePresenter.requestPinCodeMode();
    }

    @Override
    public void onResume() {
        super.onResume();
        pinCodeSavePresenter.requestPinCodeMode();
    }

    @OnClick({R2.id.cl_account_change_password, R2.id.cl_account_reset_pincode, R2.id.tv_account_set_pincode_time})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Every route opened here sets needLogin to true.
        if (id == R.id.cl_account_change_password) {
            //修改密码
            ARouter.getInstance().build("/account/changePassWord")
                    .withBoolean("needLogin", true)
                    .navigation();
        } else if (id == R.id.cl_account_reset_pincode) {
            //重置校验码
            ARouter.getInstance().build("/iov/pinReset").withBoolean("needLogin", true).navigation();
        } else if (id == R.id.tv_account_set_pincode_time) {
            //设置校验码有效期
            ARouter.getInstance().build("/iov/pinEffective").withBoolean("needLogin", true).navigation();
        }
    }

    @Override
    public void onReqPinCodeModeSuccess(PinCodeModeResBean data) {
        if (data != null) {
            tvPinCodeMode.setText(data.getModeStr());
        }
        // The validity row shows whenever the mode request succeeds, even with null data, and is
        // hidden on failure.
        clSettingPinCodeTime.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReqPinCodeModeFail(String errorCode, String errorMsg) {
        clSettingPinCodeTime.setVisibility(View.GONE);
    }

    @OnClick(R2.id.cl_account_change_cancel_account)
    public void onClickCancelAccount(View v) {
        // Navigation happens later, in onGetAccountInfoSuccess, once the info arrives.
        changePwdPresenter.loadAccountInfo();
    }

    @Override
    public void onGetAccountInfoSuccess(AccountCancelInfoBean bean) {
        // A null bean means no cancellation is on record, so the cancellation form opens.
        // Otherwise the result page shows the submitted title, tips and hint strings.
        if (bean == null) {
            //注销页面
            ARouter.getInstance().build("/account/cancelAccount")
                    .withBoolean("needLogin", true).navigation();
        } else {
            //注销结果页面
            ARouter.getInstance().build("/common/result")
                    .withString("title", ResourcesUtils.getString(R.string.account_cancel_submit_title))
                    .withString("tips", ResourcesUtils.getString(R.string.account_cancel_submit_success))
                    .withString("hint", ResourcesUtils.getString(R.string.account_cancel_submit_hint))
                    .navigation();
        }
    }
}
