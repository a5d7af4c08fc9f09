/*
 * Screen for setting a password. A text watcher enables the save button only once 6 or more
 * characters are entered. The eye icon switches the field between hidden and visible password
 * input and keeps the cursor at the end. Save checks the text with RegexUtils.isPassword, then
 * calls the presenter, whose result comes back through onSetPassWordSuccess.
 */
package com.ds.account.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.account.R;
import com.ds.account.R2;
import com.ds.account.presenter.SetPwdPresenter;
import com.ds.account.presenter.contract.SetPwdContract;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.RegexUtils;
import com.ds.baselib.util.ToastUtils;

@Route(path = "/account/setPassWord")
public class SetPassWordActivity extends BaseActivity implements SetPwdContract.View {
    @BindView(R2.id.et_account_set_password)
    public EditText etCommonSetPassword;
    @BindView(R2.id.iv_account_password_eye)
    public ImageView ivCommonPasswordEye;
    @BindView(R2.id.btn_account_save)
    public Button btnCommonSave;

    private boolean isPasswordShown = false;

    @AutoPresenter
    public SetPwdPresenter presenter;
    /**
     * These are Android input types: 129 is TYPE_CLASS_TEXT (1) plus TYPE_TEXT_VARIATION_PASSWORD
     * (128), and 145 is TYPE_CLASS_TEXT plus TYPE_TEXT_VARIATION_VISIBLE_PASSWORD (144).
     */
    public static int passwordUnVisiable = 129;
    public static int passwordisVisiable = 145;

    @Override
    public int getLayoutResId() {
        return R.layout.account_activity_set_password;
    }

    @Override
    public void init() {
        initListener();
    }

    private void initListener() {
        etCommonSetPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The length check is above 5, so "abc12" (5 characters) leaves the button
                // disabled and "abc123" enables it.
                btnCommonSave.setEnabled(s.length() > 5);
            }
        });
    }

    @OnClick({R2.id.iv_account_password_eye})
    public void onClickPassWordVisiable() {
        isPasswordShown = !isPasswordShown;
        // The branch reads the field's current input type, not isPasswordShown. Any type other
        // than 129 is switched to 129 (hidden), and only 129 is switched to 145.
        if (etCommonSetPassword.getInputType() == passwordUnVisiable) {
            etCommonSetPassword.setInputType(passwordisVisiable);
            ivCommonPasswordEye.setImageResource(R.mipmap.common_eye_open);
        } else{
            etCommonSetPassword.setInputType(passwordUnVisiable);
            ivCommonPasswordEye.setImageResource(R.mipmap.common_eye_close);
        }
        // Moves the cursor back to the end after the input type changes.
        etCommonSetPassword.setSelection(etCommonSetPassword.getText().length());
    }

    @OnClick(R2.id.btn_account_save)
    public void onClickSave() {
        // Text that fails the regex shows a hint about 6 to 16 letters or digits, and the
        // presenter is not called.
        if (!RegexUtils.isPassword(etCommonSetPassword.getText().toString())) {
            ToastUtils.show("密码应为6-16位字母或数字");
            return;
        }
        presenter.setPassword();
    }

    @Override
    public void onSetPassWordSuccess() {
    }

}
