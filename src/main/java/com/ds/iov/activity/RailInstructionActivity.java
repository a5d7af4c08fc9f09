/*
 * Instruction screen for trajectory planning, with a do-not-show-again checkbox. Confirming stores
 * the checkbox state under a fixed preference key and shows a toast saying the feature is being
 * upgraded. recordId and vin are filled from the intent by the router's injection.
 */
package com.ds.iov.activity;

import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.SPUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.iov.R;
import com.ds.iov.R2;

/**
 * 轨迹规划使用说明页面
 */
@Route(path = "/iov/railInstruction")
public class RailInstructionActivity extends BaseActivity {

    private final String hintKey = "isNotRailHint";

    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_activity_rail_instruction;
    }

    @Override
    public void init() {
    }

    @BindView(R2.id.cb_rail_instruction_not_hint)
    public CheckBox cbIsNotHint;

    @Autowired
    public long recordId;

    @Autowired
    public String vin;

    @OnClick(R2.id.bt_rail_instruction_confirm)
    public void onClick() {
        // Stores true when the box is ticked, so the key records that the hint should not be shown
        // again.
        SPUtils.put(hintKey, cbIsNotHint.isChecked());
        ToastUtils.showToastText("功能正在升级，敬请期待");
    }
}
