/*
 * Screen where a user picks or types a refund reason for an order and submits it. The order id
 * arrives through ARouter injection. A radio group offers two preset reasons or a free-text third
 * option, and both the radio listener and the text watcher keep refundCause current and re-check
 * whether the commit button is enabled. Clicking commit hands the id and reason to
 * OrderOperatorPresenter, whose view callbacks report back; on success the screen returns
 * RESULT_OK and closes.
 */
package com.ds.mall.activity;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.TitleBar;
import com.ds.mall.R;
import com.ds.mall.R2;
import com.ds.mall.presenter.OrderOperatorPresenter;
import com.ds.mall.presenter.constact.OrderContract;

@Route(path = "/mall/applyRrfound")
public class ApplyRefoundActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, OrderContract.OrderOperateView {

    @Autowired
    public String orderId;

    @BindView(R2.id.tb_mall_apply_refound_title)
    public TitleBar tbMallApplyRefoundTitle;
    @BindView(R2.id.rg_mall_refound_cause)
    public RadioGroup rgMallRefoundCause;
    @BindView(R2.id.et_mall_refound_cause)
    public EditText etMallRefoundCause;
    @BindView(R2.id.tv_mall_refound_tips)
    public TextView tvMallRefoundTips;
    @BindView(R2.id.btn_mall_refound_commit)
    public Button btnMallRefoundCommit;

    @BindView(R2.id.rb_mall_refound_cause1)
    public RadioButton rbMallRefoundCause1;
    @BindView(R2.id.rb_mall_refound_cause2)
    public RadioButton rbMallRefoundCause2;
    @BindView(R2.id.rb_mall_refound_cause3)
    public RadioButton rbMallRefoundCause3;

    @AutoPresenter
    public OrderOperatorPresenter orderOperatorPresenter;

    /**
     * Current reason text: a preset button's label, or the edit text's content while the third
     * option is checked; null until a button is chosen.
     */
    public String refundCause;

    @Override
    public int getLayoutResId() {
        return R.layout.mall_activity_apply_refound;
    }

    @Override
    public void init() {
        rgMallRefoundCause.setOnCheckedChangeListener(this);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Preset reasons lock the edit text so only the third option accepts typing; choosing the
        // third option takes whatever text is already in the box.
        if (checkedId == R.id.rb_mall_refound_cause1) {
            refundCause = rbMallRefoundCause1.getText().toString();
            etMallRefoundCause.setEnabled(false);
        } else if (checkedId == R.id.rb_mall_refound_cause2) {
            refundCause = rbMallRefoundCause2.getText().toString();
            etMallRefoundCause.setEnabled(false);
        } else if (checkedId == R.id.rb_mall_refound_cause3) {
            refundCause = etMallRefoundCause.getText().toString();
            etMallRefoundCause.setEnabled(true);
        }
        updateCommitButton();
    }

    private void updateCommitButton() {
        // Enables commit only for reasons of five or more characters: "abcd" (4) stays disabled,
        // "abcde" (5) enables it; before any choice refundCause is null and the button stays
        // disabled.
        if (TextUtils.isEmpty(refundCause) || refundCause.length() <= 4) {
            btnMallRefoundCommit.setEnabled(false);
        } else {
            btnMallRefoundCommit.setEnabled(true);
        }
    }


    @OnTextChanged(value = R2.id.et_mall_refound_cause, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        // Typing is ignored while a preset reason is checked, so the box's text never overwrites a
        // preset label.
        if (rbMallRefoundCause3.isChecked()) {
            refundCause = editable.toString();
            updateCommitButton();
        }
    }


    @OnClick(R2.id.btn_mall_refound_commit)
    public void onClick() {
        // With a missing order id or reason the click does nothing.
        if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(refundCause)) {
            orderOperatorPresenter.refundOrder(orderId, refundCause);
        }
    }

    @Override
    public void onConfirmOrderSuccess(Boolean isSuccess) {
        // do nothing
    }

    @Override
    public void onCancelOrderSuccess(Boolean isSuccess) {
        // do nothing
    }

    @Override
    public void onRefundOrderSuccess(Boolean isSuccess) {
        // A false result leaves the screen open without any message.
        if (isSuccess) {
            ToastUtils.showToastText("退款申请已提交");
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onRefundOrderFail(String error) {
        if (error != null) {
            ToastUtils.showToastText(error);
        }
    }
}
