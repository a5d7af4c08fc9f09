/*
 * Lets the user change their password with old, new and confirmation fields. The save button is
 * tied to a TextInputUtils helper, and eye icons toggle the visibility of each field. On save, the
 * entries are checked locally and only a passing set is sent to ChangePwdPresenter as a
 * ChangePwdBean. The outcome returns through onChangePwdSuccess, onChangePwdFail or showError. A
 * forgot-password link routes to the forget screen.
 */
package com.ds.account.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.account.R;
import com.ds.account.R2;
import com.ds.account.bean.req.ChangePwdBean;
import com.ds.account.presenter.ChangePwdPresenter;
import com.ds.account.presenter.contract.ChangePwdContract;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.RegexUtils;
import com.ds.baselib.util.TextInputUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.util.PasswordUtils;

@Route(path = "/account/changePassWord")
public class ChangePassWordActivity extends BaseActivity implements ChangePwdContract.View {
    @BindView(R2.id.et_account_old_password)
    public EditText etCommonOldPassword;
    @BindView(R2.id.et_account_new_password)
    public EditText etCommonNewPassword;
    @BindView(R2.id.et_account_new_password_again)
    public EditText etCommonNewPasswordAgain;
    @BindView(R2.id.btn_account_save)
    public Button btnCommonSave;
    @BindView(R2.id.iv_account_old_password_eye)
    public ImageView ivCommonOldPasswordEye;
    @BindView(R2.id.iv_account_new_password_eye)
    public ImageView ivCommonNewPasswordEye;
    @BindView(R2.id.iv_account_confirm_password_eye)
    public ImageView ivCommonConfirmPasswordEye;
    /**
     * Created in init around the save button and released in onDestroy.
     */
    public TextInputUtils inputValidator;
    @AutoPresenter
    public ChangePwdPresenter changePwdPresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.account_activity_change_password;
    }

    @Override
    public void init() {
        inputValidator = new TextInputUtils(btnCommonSave);
        // All three password fields are registered with the same value 6. The call chains because
        // each addTextView returns the helper.
        inputValidator.addTextView(etCommonOldPassword, 6).addTextView(etCommonNewPassword, 6).addTextView(etCommonNewPasswordAgain, 6);
    }

    @OnClick({R2.id.btn_account_save, R2.id.tv_account_forget_password})
    public void onViewClicked(View view) {
        String oldPassword = etCommonOldPassword.getText().toString().trim();
        String newPassword = etCommonNewPassword.getText().toString().trim();
        // Old, new and confirmation passwords are all trimmed, so the first check ignores
        // leading and trailing whitespace.
        String confirmPassword = etCommonNewPasswordAgain.getText().toString().trim();
        // One handler serves both the save button and the forgot-password link, so it branches on
        // the view id.
        int i = view.getId();
        if (i == R.id.btn_account_save) {
            // The checks run in a fixed order: mismatch, then same as old, then format. For
            // example, with new "abc123" and confirm "abc124", only the first toast shows and both
            // new fields are cleared while the old field keeps its text.
            if (!newPassword.equals(confirmPassword)) {
                ToastUtils.show("新密码两次输入不一致");
                etCommonNewPassword.setText("");
                etCommonNewPasswordAgain.setText("");
            } else if (oldPassword.equals(confirmPassword)) {
                ToastUtils.show("新旧密码不能相同");
                etCommonNewPassword.setText("");
                etCommonNewPasswordAgain.setText("");
            } else if (RegexUtils.isPassword(confirmPassword)) {
                // Only entries that pass all three checks reach the presenter, which receives all
                // three trimmed values.
                changePwdPresenter.changePassword(new ChangePwdBean(oldPassword, newPassword, confirmPassword));
            } else {
                ToastUtils.show("密码应为6-16位字母或数字");
                etCommonNewPassword.setText("");
                etCommonNewPasswordAgain.setText("");
            }
        } else if (i == R.id.tv_account_forget_password) {
            ARouter.getInstance().build("/account/forget").navigation();
        }
    }

    @OnClick({R2.id.iv_account_old_password_eye, R2.id.iv_account_new_password_eye, R2.id.iv_account_confirm_password_eye})
    public void onEyeClicked(View view) {
        int i = view.getId();
        // Each eye icon toggles only its own field and swaps that icon between the open and closed
        // images.
        if (i == R.id.iv_account_old_password_eye) {
            PasswordUtils.togglePasswordVisibility(etCommonOldPassword, ivCommonOldPasswordEye, R.mipmap.common_eye_open, R.mipmap.common_eye_close);
        } else if (i == R.id.iv_account_new_password_eye) {
            PasswordUtils.togglePasswordVisibility(etCommonNewPassword, ivCommonNewPasswordEye, R.mipmap.common_eye_open, R.mipmap.common_eye_close);
        } else if (i == R.id.iv_account_confirm_password_eye) {
            PasswordUtils.togglePasswordVisibility(etCommonNewPasswordAgain, ivCommonConfirmPasswordEye, R.mipmap.common_eye_open, R.mipmap.common_eye_close);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The release only happens when init has created the helper.
        if (inputValidator != null) {
            inputValidator.release();
        }
    }

    @Override
    public void onChangePwdFail(String errorCode, String errorMsg) {
        // Empty failure messages are skipped here, while showError toasts whatever message it
        // receives.
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.show(errorMsg);
        }
    }

    @Override
    public void onChangePwdSuccess() {
        // On success, the toast is shown and the screen closes.
        ToastUtils.show("密码设置成功");
        finish();
    }

    @Override
    public void showError(String errorCode, String errorMsg) {
        ToastUtils.show(errorMsg);
    }
}
