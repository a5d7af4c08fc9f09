/*
 * Base screen for entering a numeric code, with a title bar, tip and hint text, a code box, up to
 * two confirm buttons and a skip link. Its text comes from the injected intent extras. Subclasses
 * supply the behaviour by overriding initData, enableConfirm, onConfirm and onSkip. init runs
 * initData before initView, so a subclass that sets mode in initData decides which buttons
 * initView shows.
 */
package com.ds.iov.activity;

import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.widget.TitleBar;
import com.ds.iov.R;
import com.ds.iov.R2;
import com.ds.iov.widget.CodeEditText;

public abstract class BaseCodeInputActivity extends BaseActivity {

    @Autowired
    public String title;
    @Autowired
    public String tips;
    @Autowired
    public String hint;
    @Autowired
    public String btnText;

    /**
     * 记录模式，为 3 时显示跳过入口
     */
    public int mode;

    @BindView(R2.id.tb_certification_title)
    public TitleBar tbTitle;
    @BindView(R2.id.cet_certification_pin_input)
    public CodeEditText cetInput;
    @BindView(R2.id.tv_certification_pin_tips)
    public TextView tvTips;
    @BindView(R2.id.tv_certification_pin_hint)
    public TextView tvHint;
    @BindView(R2.id.btn_certification_pin_confirm)
    public Button btnConfirm;
    @BindView(R2.id.tv_certification_pin_skip)
    public android.widget.TextView tvCertificationPinSkip;
    @BindView(R2.id.btn_certification_pin_confirm_blue)
    public Button btnCertificationPinConfirmBlue;


    public BaseCodeInputActivity() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_activity_car_pin;
    }

    private void initView() {
        tbTitle.setTitle(title);
        tvTips.setText(tips);
        tvHint.setText(hint);
        if (!TextUtils.isEmpty(btnText)) {
            btnConfirm.setVisibility(View.VISIBLE);
            btnConfirm.setText(btnText);
        } else {
            btnConfirm.setVisibility(View.GONE);
        }
        cetInput.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        // When the code box reports that input is finished, the entered text goes to
        // enableConfirm, which a subclass can override to act on the code.
        cetInput.setOnTextFinishListener((charSequence, i) -> {
            onCodeInputFinished(charSequence, i);
        });
        // Mode 3 is applied after the btnText check, so it hides the default button even when
        // btnText is set.
        if (mode == 3) {
            //模式 3：显示蓝色确认按钮和跳过入口
            btnConfirm.setVisibility(View.GONE);
            btnCertificationPinConfirmBlue.setVisibility(View.VISIBLE);
            tvCertificationPinSkip.setVisibility(View.VISIBLE);
        }

    }

    private void onCodeInputFinished(CharSequence charSequence, int i) {
        enableConfirm(charSequence.toString());
    }

    /**
     * The base version enables the default confirm button whatever the text is.
     */
    public void enableConfirm(String codeStr) {
        btnConfirm.setEnabled(true);
    }

    public void clearInput() {
        cetInput.setText("");
    }


    public void initData() {
    }

    @Override
    public void init() {
        initData();
        initView();
    }

    @OnClick(R2.id.btn_certification_pin_confirm)
    public void onClickConfirm() {
        onConfirm(cetInput.getText().toString());
    }

    @OnClick(R2.id.tv_certification_pin_skip)
    public void onClickSkip() {
        onSkip();
    }

    /**
     * Both confirm buttons pass the current text in the code box to the same onConfirm hook.
     */
    @OnClick(R2.id.btn_certification_pin_confirm_blue)
    public void onClick() {
        onConfirm(cetInput.getText().toString());
    }

    /**
     * 点击确认
     */
    public void onConfirm(String codeStr) {
    }

    /**
     * 跳过
     */
    public void onSkip() {

    }
}
