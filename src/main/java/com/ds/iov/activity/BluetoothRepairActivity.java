/*
 * Routed Bluetooth repair screen that supplies its layout and a bound title bar; init adds no
 * setup of its own. This is the path the settings list opens for its third row.
 */
package com.ds.iov.activity;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.widget.TitleBar;
import com.ds.iov.R;
import com.ds.iov.R2;

@Route(path = "/iov/bluetoothRepair")
public class BluetoothRepairActivity extends BaseActivity {
    @BindView(R2.id.hv_iov_base_head)
    public TitleBar headView;

    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_activity_bluetooth_repair;
    }

    @Override
    public void init() {

    }
}
