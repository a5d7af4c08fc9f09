/*
 * Confirmation page shown after a car QR code has been scanned. Routed extras override the base
 * page's title, tip, icon and button text. On submit the scanned text goes to one of two presenter
 * requests, chosen by a type marker inside it. Each success shows a toast and closes pages; an
 * activation success also opens the PIN-setting route.
 */
package com.ds.iov.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.util.ActivityUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.iov.bean.IovScanResultBean;
import com.ds.iov.bean.res.CarScanResBean;
import com.ds.iov.presenter.CarScanPresenter;
import com.ds.iov.presenter.contract.CarScanContract;

@Route(path = "/iov/carLoginScanConfirm")
public class CarLoginScanConfirmActivity extends CarBaseScanActivity implements CarScanContract.View {
    @Autowired
    public String title,tips,btnText,qrText;
    @Autowired
    public int iconResId;

    @AutoPresenter
    public CarScanPresenter presenter;

    @Override
    public void prepareData() {
        super.prepareData();
        // Each override is applied only when its value is non-empty or nonzero, so otherwise the
        // base class's defaults stay visible.
        if(!TextUtils.isEmpty(title))
           tbTitle.setTitle(title);
        if(!TextUtils.isEmpty(tips))
           tvTips.setText(tips);
        if(iconResId!=0)
            ivIcon.setImageResource(iconResId);
        if (!TextUtils.isEmpty(btnText))
            btnSubmit.setText(btnText);
    }

    @Override
    public void onClickSubmit() {
        // 根据type区分业务接口
        if(qrText.contains("type=4")||qrText.contains("type=3")){
            presenter.verifyScanDg(qrText);
        } else {
            presenter.confirmScanLogin(qrText);
        }
    }

    @Override
    public void onScanVerifyDGSuccess(IovScanResultBean data) {
        // When the result is false the method returns without a toast and the page stays open.
        if (!data.isResult()) {
            return;
        }
        ActivityUtils.getInstance().finishTopActivities(-1);
        // Only type=3 counts as activation and leads to PIN setup at "/iov/pinSet". type=4 ends
        // with the login toast.
        if (qrText.contains("type=3")) {
            ToastUtils.showToastText("扫码激活成功");
            ARouter.getInstance().build("/iov/pinSet").navigation();
        } else {
            ToastUtils.showToastText("扫码登录成功");
        }
    }

    @Override
    public void onScanVerifyDGFail(String code, String msg) {
        // The server message is shown as it is, and the page stays open so the user can retry.
        ToastUtils.showToastText(msg);
    }

    @Override
    public void onConfirmScanLoginSuccess(CarScanResBean s) {
        ToastUtils.showToastText("扫码登录成功");
        ActivityUtils.getInstance().finishTopActivities(-1);
    }

    @Override
    public void onConfirmScanLoginFail(String code,String msg) {
        ToastUtils.showToastText(msg);
    }
}
