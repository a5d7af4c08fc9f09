/*
 * Static screen, reachable through the ARouter path "/common/DegradeTipActivity", whose only
 * action is a back button that behaves like the system back key.
 */
package com.ds.common.activity;

import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.base.BaseActivity;
import com.ds.common.R;
import com.ds.common.R2;

@Route(path = "/common/DegradeTipActivity")
public class DegradeTipActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.common_activity_degrade_tip;
    }

    @Override
    public void init() {

    }

    @OnClick({R2.id.btn_common_back})
    public void onClick(View view) {
        if (R.id.btn_common_back == view.getId()) {
            onBackPressed();
        }
    }
}
