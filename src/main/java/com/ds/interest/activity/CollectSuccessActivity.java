/*
 * Screen opened through the router path /interest/interestCollectSuccess; it needs no setup and
 * closes itself when btn_to_stroll is clicked.
 */
package com.ds.interest.activity;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.base.BaseActivity;
import com.ds.interest.R;

@Route(path = "/interest/interestCollectSuccess")
public class CollectSuccessActivity extends BaseActivity {

	@Override
	public int getLayoutResId() {
		return R.layout.interest_activity_collect_success;
	}

	@Override
	public void init() {
	}

	@OnClick(R.id.btn_to_stroll)
	public void onClick() {
		finish();
	}
}
