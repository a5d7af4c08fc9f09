/*
 * Shows the home layout and does no setup of its own.
 */
package com.ds.home.activity;

import com.ds.baselib.base.BaseActivity;
import com.ds.home.R;

public class HomeActivity extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.home_activity_home;
    }

    @Override
    public void init() {

    }
}
