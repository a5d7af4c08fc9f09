/*
 * Menu page whose two entries open the PIN reset page and the PIN validity page by router path,
 * through click handlers bound to the layout's entry views.
 */
package com.ds.iov.activity;

import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.base.BaseActivity;
import com.ds.iov.R;
import com.ds.iov.R2;

/**
 * pin设置页面
 */
@Route(path = "/iov/pinSetting")
public class PinSettingActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_activity_pin_setting;
    }

    /**
     * Nothing to set up; all behavior comes from the two click handlers.
     */
    @Override
    public void init() {

    }

    @OnClick(R2.id.cl_iov_pin_reset)
    public void clickResetPin(View view){
        ARouter.getInstance().build("/iov/pinReset").navigation();
    }

    @OnClick(R2.id.cl_iov_pin_effective_time)
    public void clickSetPinEffectiveTime(View view){
        ARouter.getInstance().build("/iov/pinEffective").navigation();
    }
}
