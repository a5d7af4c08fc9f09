/*
 * PIN-setting page built on a generic code-input screen. It fills its texts from resources, takes
 * the input mode from the routed channel, and sends the entered PIN to the presenter. Skipping and
 * a successful save both notify a static listener and then finish. Only a successful save also
 * routes to tab 1 of the main page.
 */
package com.ds.iov.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.util.ToastUtils;
import com.ds.iov.R;
import com.ds.iov.presenter.PinCodeSavePresenter;
import com.ds.iov.presenter.contract.PinCodeContract;

@Route(path = "/iov/pinSet")
public class CarPinSaveActivity extends BaseCodeInputActivity implements PinCodeContract.SaveView {


    public interface OnPinSaveListener{
        void onPinSaved(CarPinSaveActivity activity);
    }
    /**
     * The listener is static, so a single listener is shared across all instances. It stays
     * registered after this page closes until a caller replaces it.
     */
    private static  OnPinSaveListener saveListener;

    public static void setOnPinSaveListener(OnPinSaveListener listener) {
        saveListener = listener;
    }

    @Autowired
    public int channel;

    @AutoPresenter
    public PinCodeSavePresenter presenter;

    private void jumpToMain(){
        // Skips the route interceptors' fast-click guard, which would drop the real-name page the listener opened.
        ARouter.getInstance().build("/main/index").withInt("tabIndex", 1).greenChannel().navigation();
    }

    @Override
    public void initData() {
        super.initData();
        title = getString(R.string.iov_base_pin_title);
        tips = getString(R.string.iov_base_pin_tips);
        hint = getString(R.string.iov_base_pin_hint);
        btnText = getString(R.string.iov_base_confirm);
        // The input mode follows the channel extra the caller routed with.
        mode = channel;
    }

    @Override
    public void onConfirm(String text) {
        presenter.updatePinCode(text,null);
    }

    @Override
    public void onSkip() {
        if(saveListener!=null)
            saveListener.onPinSaved(this);
        finish();
    }

    @Override
    public void onReqPinCodeSaveSuccess() {
        // The listener runs before finish and before jumpToMain, so anything it opens is started
        // first.
        if(saveListener!=null)
            saveListener.onPinSaved(this);
        ToastUtils.showToastText("设置PIN码成功");
        finish();
        jumpToMain();
    }

    @Override
    public void onReqPinCodeSaveFail(String errMsg) {
        // On failure the page stays open, so the user can enter the PIN again.
        ToastUtils.showToastText(errMsg);
    }
}
