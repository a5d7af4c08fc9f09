/*
 * Shows the order id and amount passed in by the router and lets the user pick Alipay or WeChat.
 * On confirm it asks the presenter for payment data, then hands the returned payCode to PayUtils
 * for the chosen method. Payment outcomes arrive as event-bus BaseEvents with code 9000 carrying a
 * PayEvent. Each outcome becomes a DsPayResult in payResult: 0 success, -2 cancel, -1 fail, or -3
 * when the user confirms leaving. finishWithResult returns payResult to the caller and closes the
 * screen.
 */
package com.ds.pay.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.ConvertUtils;
import com.ds.baselib.util.FastClickUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.TitleBar;
import com.ds.dialog.CommonDialog;
import com.ds.log.LogUtils;
import com.ds.pay.Pay;
import com.ds.pay.R;
import com.ds.pay.R2;
import com.ds.pay.bean.DsPayResult;
import com.ds.pay.bean.PayResBean;
import com.ds.pay.event.PayEvent;
import com.ds.pay.presenter.PayPresenter;
import com.ds.pay.presenter.contract.PayContract;
import com.ds.pay.util.PayUtils;
import com.google.gson.Gson;

/**
 * 收银台Activity
 */
@Route(path = "/pay/cashier")
public class CashierActivity extends BaseActivity implements PayContract.View {

    @BindView(R2.id.tb_title)
    public TitleBar titleBar;
    @BindView(R2.id.rb_pay_weixin_select)
    public RadioButton rbPayWeixinSelect;
    @BindView(R2.id.rb_pay_ali_select)
    public RadioButton rbPayAliSelect;
    @BindView(R2.id.tv_pay_order_num)
    public TextView tvPayOrderNum;
    @BindView(R2.id.tv_pay_order_money)
    public TextView tvPayOrderMoney;
    /**
     * Filled from the extra of the same name, which Pay.pay sets.
     */
    @Autowired
    public String orderId;
    @Autowired
    public String orderMoney;
    /**
     * Pay.pay never sets an extra called expand; the value is only forwarded to requestPayInfo.
     */
    @Autowired
    public String expand;
    @AutoPresenter
    public PayPresenter presenter;
    /**
     * 交易结果
     */
    public DsPayResult payResult;

    /**
     * 提交支付
     */
    private void submitPayment() {
        // Nothing is requested until one of the two radio buttons is checked; the user gets a
        // toast asking for a payment method.
        if (!rbPayWeixinSelect.isChecked() && !rbPayAliSelect.isChecked()) {
            ToastUtils.showToastRes(R.string.pay_select_pay_method);
            return;
        }
        if (FastClickUtils.isFastClick()) {
            return;
        }
        // An empty order id ends the submit silently, with no toast.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        // 1: 支付宝, 4: 微信
        int payType = rbPayAliSelect.isChecked() ? 1 : 4;
        // The payType sent here (1 Alipay, 4 WeChat) is the id that onReqGetPayInfoSuccess reads
        // back from getPaymentMethodId.
        presenter.requestPayInfo(orderId, payType, expand);
    }


    /**
     * Static entry point used by the anonymous dialog listeners to finish this activity with its
     * current result.
     */
    public static void returnResult(CashierActivity activity) {
        activity.finishWithResult();
    }

    /**
     * 返回传递支付结果参数
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        // The same result goes out twice, as an object extra "resultObj" and as Gson JSON under
        // "result"; Gson renders a null payResult as the text "null".
        String json = new Gson().toJson(payResult);
        intent.putExtra("resultObj", payResult);
        intent.putExtra("result", json);
        // The result code is always RESULT_OK, so the caller tells outcomes apart by the code
        // inside the DsPayResult, for example -3 after leaving through the back dialog.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    /**
     * 处理支付宝回调结果
     */
    private void handleAliPayResult(PayEvent event) {
        // Clears the previous outcome before this event sets a new one.
        payResult = null;
        // 支付宝 回调就直接返回错误码
        String code = event.getPayCode();
        // Alipay codes arrive as strings and are mapped to the same numeric codes the WeChat
        // handler produces.
        LogUtils.log(tag, "toHandleAliPayRes code = " + code);
        // 交易成功
        if ("9000".equals(code)) {
            String msg = ResourcesUtils.getString(R.string.pay_success);
            ToastUtils.showToastText(msg);
            onPaySuccess(0, msg);
        }
        // 支付取消
        else if ("6001".equals(code)) {
            String msg = ResourcesUtils.getString(R.string.pay_cancel);
            ToastUtils.showToastText(msg);
            onPayCancel(-2, msg);
        } else {
            String msg = ResourcesUtils.getString(R.string.pay_fail);
            ToastUtils.showToastText(msg);
            onPayFail(-1, msg);
        }
    }

    /**
     * 处理微信支付回调结果
     */
    private void handleWxPayResult(PayEvent event) {
        payResult = null;
        // The WeChat errCode arrives as text; -1 is the default passed to the conversion, which
        // lands in the failure branch. For example "-2" becomes -2 and is handled as a cancel.
        int code = ConvertUtils.toInteger(event.getPayCode(), -1);
        LogUtils.log(tag, "toHandleWxPayRes code = " + code);
        if (code == 0) {
            // 交易成功
            String msg = ResourcesUtils.getString(R.string.pay_success);
            ToastUtils.showToastText(msg);
            onPaySuccess(0, msg);
        } else if (-2 == code) {
            // 支付取消
            String msg = ResourcesUtils.getString(R.string.pay_cancel);
            ToastUtils.showToastText(msg);
            onPayCancel(-2, msg);
        } else {
            String msg = ResourcesUtils.getString(R.string.pay_fail);
            ToastUtils.showToastText(msg);
            onPayFail(-1, msg);
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(BaseEvent event) {
        // 支付回调
        if (event.getCode() == 9000) {
            PayEvent payEvent = (PayEvent) event.getData();
            if (payEvent.getPayType() == PayEvent.PayType.WX_PAY) {
                handleWxPayResult(payEvent);
            } else if (payEvent.getPayType() == PayEvent.PayType.ALI_PAY) {
                handleAliPayResult(payEvent);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pay_activity_cashier;
    }


    @Override
    public void init() {
        titleBar.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Concatenating with "" shows a null orderId as the text "null".
        tvPayOrderNum.setText(orderId + "");
        // An empty amount is replaced in the field itself, so the screen shows ¥0.0.
        if (TextUtils.isEmpty(orderMoney)) {
            orderMoney = "0.0";
        }
        tvPayOrderMoney.setText("¥" + orderMoney);
    }

    @Override
    public void onBackPressed() {
        // The title-bar back arrow and the system back both come here. The left button leaves with
        // result -3; the right button only dismisses the dialog so payment can continue.
        new CommonDialog.Builder(this)
                .setHasShadow(true)
                .setContent(ResourcesUtils.getString(R.string.pay_leave_confirm_tip))
                .setLeftText(ResourcesUtils.getString(R.string.pay_confirm_text))
                .setLeftListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        // Skips a tap that comes too quickly after the previous one, so that
                        // returnResult is not repeated.
                        if (FastClickUtils.isFastClick()) {
                            return;
                        }
                        payResult = new DsPayResult(-3, "离开收银台");
                        returnResult(CashierActivity.this);
                    }
                })
                .setRightText(ResourcesUtils.getString(R.string.pay_continue_pay))
                .setRightDismiss(true)
                .showDialog();
    }


    @OnClick(R2.id.btn_pay_confirm)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_pay_confirm) {
            submitPayment();
        }
    }


    /**
     * 支付关闭(已取消)
     */
    public void onPayCancel(int code, String errMsg) {
        // Only records the outcome; unlike onPaySuccess it opens no dialog and leaves the screen
        // open so the user can retry.
        payResult = new DsPayResult(code, errMsg);
    }

    /**
     * 支付失败
     */
    public void onPayFail(int code, String errMsg) {
        payResult = new DsPayResult(code, errMsg);
    }

    /**
     * 支付成功
     */
    public void onPaySuccess(int code, String msg) {
        // The success dialog has only the left button, and that button returns the result and
        // closes the screen.
        payResult = new DsPayResult(code, msg);
        new CommonDialog.Builder(this)
                .setIconRes(R.mipmap.pay_succ_icon)
                .setContent(ResourcesUtils.getString(R.string.pay_complete))
                .setLeftText(ResourcesUtils.getString(R.string.pay_to_order))
                .setLeftListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        returnResult(CashierActivity.this);
                    }
                }).showDialog();
    }


    @Override
    public void onReqGetPayInfoSuccess(PayResBean result) {
        // Method id 4 goes to WeChat with the app id from Pay, which throws if none is configured;
        // id 1 goes to Alipay; any other id does nothing.
        if (result.getPaymentMethodId() == 4) {
            PayUtils.getInstance().payByWechat(this, Pay.getInstance().getWxAppId(), result.getPayCode());
        } else if (result.getPaymentMethodId() == 1) {
            PayUtils.getInstance().payByAlipay(this, result.getPayCode());
        }
    }

    @OnClick({R2.id.ll_pay_weixin, R2.id.ll_pay_ali})
    public void onSelectPay(View view) {
        // Unchecks the other button by hand so that submitPayment never sees both methods
        // selected.
        int id = view.getId();
        if (id == R.id.ll_pay_weixin) {
            rbPayWeixinSelect.setChecked(true);
            rbPayAliSelect.setChecked(false);
        } else if (id == R.id.ll_pay_ali) {
            rbPayWeixinSelect.setChecked(false);
            rbPayAliSelect.setChecked(true);
        }
    }

    @Override
    public void showError(String code, String errorMsg) {
        // The error code is ignored; only the message is shown.
        ToastUtils.showToastText(errorMsg);
    }

}
