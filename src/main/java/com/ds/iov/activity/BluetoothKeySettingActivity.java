/*
 * Shows a vertical list of three Bluetooth key setting entries and opens a routed screen for the
 * tapped one. The vin and defaultFlag fields come from the launch extras, and the header and list
 * views are bound to their fields. init builds the list and registers this activity as the item
 * click handler. Item positions follow the order in which buildSettingList adds entries, so
 * reordering that list changes which screen each row opens.
 */
package com.ds.iov.activity;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.widget.TitleBar;
import com.ds.iov.R;
import com.ds.iov.R2;
import com.ds.iov.adapter.IovBaseSettingAdapter;
import com.ds.iov.bean.IovSettingBean;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/iov/bluetoothKeySetting")
public class BluetoothKeySettingActivity extends BaseActivity implements OnItemClickListener {
    @Autowired
    public String vin;

    @Autowired
    public boolean defaultFlag;

    @BindView(R2.id.hv_iov_base_head)
    public TitleBar headView;

    @BindView(R2.id.rv_iov_base_setting)
    public RecyclerView rvSettingList;

    /**
     * Builds the rows in a fixed order: calibration, general setting, repair. Each row has an
     * icon, a title string and a message string read from resources.
     */
    private List<IovSettingBean> buildSettingList() {
        Resources resources = getResources();
        List<IovSettingBean> beans = new ArrayList<>();
        beans.add(new IovSettingBean(R.mipmap.iov_base_icon_calibration, resources.getString(R.string.iov_base_setting_title1), resources.getString(R.string.iov_base_setting_msg1)));
        beans.add(new IovSettingBean(R.mipmap.iov_base_icon_setting, resources.getString(R.string.iov_base_setting_title2), resources.getString(R.string.iov_base_setting_msg2)));
        beans.add(new IovSettingBean(R.mipmap.iov_base_icon_repair, resources.getString(R.string.iov_base_setting_title3), resources.getString(R.string.iov_base_setting_msg3)));
        return beans;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_activity_bluetooth_key_setting;
    }

    @Override
    public void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvSettingList.setLayoutManager(layoutManager);
        // The adapter gets the row layout and the list, and click events reach onItemClick below.
        IovBaseSettingAdapter settingAdapter = new IovBaseSettingAdapter(R.layout.iov_base_item_meg, buildSettingList());
        settingAdapter.setOnItemClickListener(this);
        rvSettingList.setAdapter(settingAdapter);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Position 0 forwards both vin and the default flag, position 1 forwards only vin, and
        // position 2 forwards nothing; any other position does nothing.
        switch (position) {
            case 0:
                ARouter.getInstance().build("/iov/bluetoothCalibration").withString("vin", vin).withBoolean("isDefaultFlag", defaultFlag).navigation();
                break;
            case 1:
                ARouter.getInstance().build("/iov/bluetoothGeSetting").withString("vin", vin).navigation();
                break;
            case 2:
                ARouter.getInstance().build("/iov/bluetoothRepair").navigation();
                break;
        }
    }
}
